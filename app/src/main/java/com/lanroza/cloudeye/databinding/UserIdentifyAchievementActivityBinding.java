/*
 * Builds the achievement screen's binding from nineteen mapped views and wires one click, from the
 * detect-class text to the activity's setOnClickByDetectClassList. Views with ids, in slots 2 to
 * 18, go to the base class constructor in its parameter order, while the root and the detect-class
 * text, in slots 0 and 1, are kept here. setActivity sets dirty bit 0x1 and requests a rebind, and
 * executeBindings reinstalls a reused ClickListener that carries the current activity. The counts,
 * lists and multi-state layout receive no values from this binding.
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
 * Binds the user's recognition achievements (activity_user_identify_achievement): the class list
 * text forwards its clicks to the activity.
 */
public class UserIdentifyAchievementActivityBinding extends UserIdentifyAchievementActivityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The value for each id is its slot in the bindings array and must match the cast at that
        // index in the constructor; slots 0 and 1 are left for the views found by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.multiStateLayout, 3);
        sViewsWithIds.put(R.id.tv_use_days, 4);
        sViewsWithIds.put(R.id.tv_detect_times, 5);
        sViewsWithIds.put(R.id.tv_detect_rate, 6);
        sViewsWithIds.put(R.id.tv_city_count, 7);
        sViewsWithIds.put(R.id.city_layout, 8);
        sViewsWithIds.put(R.id.tv_rice_times, 9);
        sViewsWithIds.put(R.id.tv_rice_class_num, 10);
        sViewsWithIds.put(R.id.tv_wheat_times, 11);
        sViewsWithIds.put(R.id.tv_wheat_class_num, 12);
        sViewsWithIds.put(R.id.tv_corn_times, 13);
        sViewsWithIds.put(R.id.tv_corn_class_num, 14);
        sViewsWithIds.put(R.id.tv_cotton_times, 15);
        sViewsWithIds.put(R.id.tv_cotton_class_num, 16);
        sViewsWithIds.put(R.id.list_footprint, 17);
        sViewsWithIds.put(R.id.tv_empty, 18);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView detectClassText;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public UserIdentifyAchievementActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 19 is one more than the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserIdentifyAchievementActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; two swapped TextView
        // slots would still compile but would put each view in the wrong field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (cn.lanroza.multistatelayout.MultiStateLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detectClassText = (android.widget.TextView) bindings[1];
        // the layout's own tag: the model whose recognised classes the text opens (orange pest detection)
        this.detectClassText.setTag("4");
        setRootTag(root);
        // Forces the first pass to run even if setActivity is never called; with a null activity
        // that pass gives the text no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            // A variable with any other id is ignored, and false tells the caller it was not
            // applied.
            setActivity((com.lanroza.cloudeye.user.UserIdentifyAchievementActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.user.UserIdentifyAchievementActivity activity) {
        this.activity = activity;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 accepts the activity bit 0x1 or the full-rebind bit 0x2; for example, setActivity
        // after the first bind gives 0x1, which passes.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.user.UserIdentifyAchievementActivity value = this.activity;
            // The array and the listener are built once and kept across passes, so later binds
            // allocate nothing.
            if (clickListeners == null) {
                clickListeners = new ClickListener[1];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            this.detectClassText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Picks the handler in onClick; only index 0 is created here.
         */
        private final int which;
        private com.lanroza.cloudeye.user.UserIdentifyAchievementActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        /**
         * A rebind updates value in place, so a listener already on the view follows the newest
         * non-null activity.
         */
        public ClickListener setValue(com.lanroza.cloudeye.user.UserIdentifyAchievementActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is never null when detectClassText triggers this, because a null activity
            // leaves that view with no listener.
            switch (which) {
                case 0:
                    value.setOnClickByDetectClassList(view);
                    break;
                default:
                    break;
            }
        }
    }
}
