/*
 * Wires the address page's views to its activity and to theme strings read from
 * NewYearLotteryImages. The public constructor maps the inflated layout into a 17-slot array,
 * hands the shared views to the base class, keeps six root-level views itself and schedules a
 * first full bind. setActivity sets bit 0 and invalidateAll sets bit 1 of mDirtyFlags, each
 * followed by a rebind request. executeBindings then takes and clears those bits under the
 * object's lock and updates only what they cover. Theme images and styles follow bit 1 alone,
 * while the three click listeners follow either bit, so a full pass refreshes everything.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.newyear.NewYearAddressActivity;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.NewYearLotteryImages;

/**
 * Binds the address page: theme images and text styles from NewYearLotteryImages, plus close, save and
 * address click handlers that forward to the activity. Views are looked up once here and kept for
 * the life of the binding.
 */
public class NewYearAddressBinding2 extends NewYearAddressBinding {
    /**
     * One listener of each kind is created lazily on the first bind that has an activity and is
     * then reused; later binds only swap the activity it forwards to.
     */
    private SaveClickListener saveListener;
    private CloseClickListener closeListener;
    private AddressClickListener addressListener;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts incs = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view1111, 7);
        viewIds.put(R.id.view2222, 8);
        viewIds.put(R.id.tv_rules_1, 9);
        viewIds.put(R.id.et_consignee, 10);
        viewIds.put(R.id.et_phone, 11);
        viewIds.put(R.id.textView1, 12);
        viewIds.put(R.id.et_address, 13);
        viewIds.put(R.id.et_crop, 14);
        viewIds.put(R.id.et_area, 15);
        viewIds.put(R.id.toolbar, 16);
    }

    // bit 0: activity set, bit 1: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    public NewYearAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 17 is one more than the highest slot, 16, used in viewIds, so every index
        // read below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, incs, viewIds));
    }

    private NewYearAddressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base binding that no observable fields are tracked, which matches
        // onFieldChange returning false. Arguments are positional, so their order must match the
        // base constructor's parameters.
        super(bindingComponent, root, 0
                , (EditText) bindings[13]
                , (EditText) bindings[15]
                , (EditText) bindings[10]
                , (EditText) bindings[14]
                , (EditText) bindings[11]
                , (TextView) bindings[12]
                , (Toolbar) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[7]
                , (View) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to find the views, so each tagged view has its
        // tag cleared once it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Marks a full pass, so the first executeBindings loads the theme. It also attaches
        // listeners, or null ones if no activity is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 rather than OR-ing can drop a pending bit 0. Nothing is lost, because
            // executeBindings masks with 0x3 and so also rebinds the listeners on a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings resets the flags, and again
            // after each setActivity or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false and changes nothing. A value
        // under BR.activity that is not a NewYearAddressActivity fails the cast with
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((NewYearAddressActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewYearAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Setting only bit 0 refreshes the listeners without reloading images. For example,
            // with dirtyFlags 0x1 the pass computes themeDirty 0 and activityDirty 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting together under the lock means a setActivity arriving mid-pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewYearAddressActivity activity = this.mActivity;
        SaveClickListener activitySaveListener = null;
        CloseClickListener activityCloseListener = null;
        AddressClickListener activityAddressListener = null;
        String buttonStyle = null;
        String labelStyle = null;
        String secondaryImage = null;
        String primaryImage = null;
        long themeDirty = dirtyFlags & 0x2L;
        long activityDirty = dirtyFlags & 0x3L;

        // NewYearLotteryImages is read only here, so later changes to it show after the next invalidateAll.
        if (themeDirty != 0L) {
            buttonStyle = NewYearLotteryImages.lotteryButtonOneBg;
            labelStyle = NewYearLotteryImages.titleBg;
            secondaryImage = NewYearLotteryImages.scrollBottomImage;
            primaryImage = NewYearLotteryImages.scrollTopImage;
        }
        // With a null activity the three listener locals stay null.
        if (activityDirty != 0L && activity != null) {
            if (this.saveListener == null) {
                this.saveListener = new SaveClickListener();
            }
            activitySaveListener = this.saveListener.setValue(activity);
            if (this.closeListener == null) {
                this.closeListener = new CloseClickListener();
            }
            activityCloseListener = this.closeListener.setValue(activity);
            if (this.addressListener == null) {
                this.addressListener = new AddressClickListener();
            }
            activityAddressListener = this.addressListener.setValue(activity);
        }
        if (themeDirty != 0L) {
            ImageBindings.bindShowImageEmpty(this.mboundView1, primaryImage);
            ImageBindings.bindViewBackground(this.mboundView2, labelStyle);
            ImageBindings.bindViewBackground(this.mboundView5, buttonStyle);
            ImageBindings.bindShowImageEmpty(this.mboundView6, secondaryImage);
        }
        // Runs even when the activity is null, so a null activity clears the close, save and
        // address handlers instead of leaving ones bound to an earlier activity.
        if (activityDirty != 0L) {
            this.mboundView4.setOnClickListener(activityCloseListener);
            this.mboundView5.setOnClickListener(activitySaveListener);
            this.secondTextView.setOnClickListener(activityAddressListener);
        }
    }

    /**
     * Attached to secondTextView; passes the tapped view on to the activity's address handler.
     */
    public static class AddressClickListener implements View.OnClickListener {
        private NewYearAddressActivity value;

        /**
         * Returns null for a null activity so no listener is attached; otherwise returns this,
         * which is why value is non-null whenever executeBindings attaches it.
         */
        public AddressClickListener setValue(NewYearAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickByAddress(arg0);
        }
    }

    /**
     * Attached to mboundView4; passes the tapped view on to the activity's close handler.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private NewYearAddressActivity value;

        public CloseClickListener setValue(NewYearAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickByClose(arg0);
        }
    }

    /**
     * Attached to mboundView5, which also receives the button background style.
     */
    public static class SaveClickListener implements View.OnClickListener {
        private NewYearAddressActivity value;

        /**
         * Null in, null out, so a listener is attached only while it holds a non-null activity.
         */
        public SaveClickListener setValue(NewYearAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickBySave(arg0);
        }
    }
}
