/*
 * Connects the user-info screen to UserInfoActivity: four text views forward their clicks to the
 * activity, and the finish text is shown only while the activity's fromLogin flag is true.
 * setActivity sets bit 0x1 and rebinds. executeBindings registers the binding on fromLogin as
 * observable slot 0, so a later change to that flag comes back through onFieldChange as bit 0x2
 * and reruns only the visibility step. The four listeners are built once and pointed at the
 * current activity on each pass that involves the activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the user's planting information (activity_user_info): the crop, location, finish and
 * complete clicks go to the activity; finish shows when the screen follows the login.
 */
public class UserInfoActivityBinding extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, the spinners and the acreage field have ids and go to the base class; slots
        // 0 to 4 are found by layout tag.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.spinner_crop, 6);
        sViewsWithIds.put(R.id.spinner_variety, 7);
        sViewsWithIds.put(R.id.et_acreage, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView chooseCropText;
    @NonNull
    private final android.widget.TextView finishText;
    @NonNull
    private final android.widget.TextView completeText;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x4 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public UserInfoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for fromLogin.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.Spinner) bindings[6]
                , (android.widget.Spinner) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseCropText = (android.widget.TextView) bindings[1];
        this.chooseCropText.setTag(null);
        this.finishText = (android.widget.TextView) bindings[2];
        this.finishText.setTag(null);
        this.completeText = (android.widget.TextView) bindings[3];
        this.completeText.setTag(null);
        // locationText is inherited from the base class and has its binding tag cleared here along
        // with the views this class owns.
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.user.UserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.user.UserInfoActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object notice that an ObservableBoolean sends on set, and other
        // property ids are ignored; with localFieldId 0, 0x2 << 0 gives bit 0x2, so a fromLogin
        // change marks only that bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on any dirty bit: 0x1 may bring a different fromLogin object, 0x2 a new value in
        // the same one, and 0x4 the first pass.
        if (dirtyFlags != 0) {
            com.lanroza.cloudeye.user.UserInfoActivity value = this.activity;
            androidx.databinding.ObservableBoolean fromLogin = value != null ? value.fromLogin : null;
            // Moves the slot-0 listener to the current activity's fromLogin and drops the old one;
            // a null activity passes null, which leaves the slot unregistered.
            updateRegistration(0, fromLogin);
            // A null activity or a null flag hides the finish text; for example,
            // fromLogin.set(true) sets bit 0x2 and the next pass shows it.
            this.finishText.setVisibility(fromLogin != null && fromLogin.get() ? View.VISIBLE : View.GONE);
        }
        // 0x5 is the activity bit or the full-rebind bit; a pass with only 0x2 skips this step,
        // because the listeners depend on the activity alone.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.user.UserInfoActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[4];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            if (clickListeners[2] == null) {
                clickListeners[2] = new ClickListener(2);
            }
            if (clickListeners[3] == null) {
                clickListeners[3] = new ClickListener(3);
            }
            this.chooseCropText.setOnClickListener(clickListeners[0].setValue(value));
            this.locationText.setOnClickListener(clickListeners[1].setValue(value));
            // Listener indices follow the handler switch, not the view order: finishText gets
            // index 3 (setOnClickByFinish) and completeText gets index 2 (setOnClickByComplete).
            this.finishText.setOnClickListener(clickListeners[3].setValue(value));
            this.completeText.setOnClickListener(clickListeners[2].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        private final int which;
        private com.lanroza.cloudeye.user.UserInfoActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.user.UserInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    value.setOnClickByChoiceCrop(view);
                    break;
                case 1:
                    value.setOnClickByChoiceLocation(view);
                    break;
                case 2:
                    value.setOnClickByComplete(view);
                    break;
                case 3:
                    value.setOnClickByFinish(view);
                    break;
                default:
                    break;
            }
        }
    }
}
