/*
 * Binds the "unlucky" new-year lottery page layout to a NewYearUnluckyPageActivity. It fills five
 * image and background slots from NewYearLotteryImages and shows one of two fixed labels on
 * tvSubtitle according to the activity's expanded ObservableBoolean. It also routes clicks on
 * tvTitle and tvSubtitle to the activity through two reusable listener objects. Changes are
 * recorded as bits in mDirtyFlags: 0x1 means expanded changed, 0x2 means the activity was set, and
 * 0x4 means everything is invalid. executeBindings later consumes these bits on a rebind and
 * updates only the views whose inputs are covered by the set bits.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.newyear.NewYearUnluckyPageActivity;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.NewYearLotteryImages;

public class NewYearUnluckyBinding extends NewYearUnluckyPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots 7 to 12 of the bindings array, so mapBindings can place views that
     * have ids but no binding expressions; slots 0 to 6 hold the views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_2, 7);
        sViewsWithIds.put(R.id.tv_luck_name_coupon, 8);
        sViewsWithIds.put(R.id.view111111, 9);
        sViewsWithIds.put(R.id.view222222, 10);
        sViewsWithIds.put(R.id.list_prize_2, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final ImageView imageLeft;
    @NonNull
    private final ImageView imageRight;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final ImageView imageBottom;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    private CollapseClickListener collapseListener;
    private ExpandClickListener expandListener;

    public NewYearUnluckyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into a 13-slot array, one slot per index used in
        // the constructor below (0 to 12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }

    private NewYearUnluckyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, id 0, which executeBindings fills with the
        // activity's expanded flag through updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[11]
                , (Toolbar) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers so they are not read as ordinary
        // view tags later.
        this.rootLayout4.setTag(null);
        this.imageLeft = (ImageView) bindings[1];
        this.imageLeft.setTag(null);
        this.imageRight = (ImageView) bindings[3];
        this.imageRight.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.textTitle.setTag(null);
        this.imageBottom = (ImageView) bindings[6];
        this.imageBottom.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // afterwards; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the "all" bit: it passes every mask in executeBindings (0x7, 0x6 and 0x4), so
            // the next pass fills the images and backgrounds, the listeners and the label.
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
            setActivity((NewYearUnluckyPageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewYearUnluckyPageActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x2 makes the next pass rebind the click listeners and re-read expanded, but it
            // leaves the image bits untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onExpandedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onExpandedChanged(ObservableBoolean Expanded, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the id an ObservableBoolean reports when its value is set. Marking 0x1
            // and returning true leads to a rebind that refreshes only the label.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewYearUnluckyPageActivity activity = this.activity;
        boolean expandedGet = false;
        ExpandClickListener expandedOnClickAfandroid = null;
        CollapseClickListener tvTitleAndroidOnClickActi = null;
        ObservableBoolean expanded = null;
        java.lang.String strExpand = null;
        java.lang.String imageLeftImageUrl = null;
        java.lang.String imageRightImageUrl = null;
        java.lang.String imageBottomImageUrl = null;
        java.lang.String textTitleTextBackground = null;
        java.lang.String strExpand2 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (activity != null) {
                // read expanded
                expanded = activity.expanded;
            }
            // Registering here, even with null, moves the observation to the current activity's
            // expanded field and drops any earlier one.
            updateRegistration(0, expanded);


            if (expanded != null) {
                // read expanded.get()
                expandedGet = expanded.get();
            }
            // Bits 0x10 and 0x8 record which branch was taken; nothing later in this method reads
            // them.
            if ((dirtyFlags & 0x7L) != 0) {
                if (expandedGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // A missing activity or a missing expanded leaves expandedGet false, so the label
            // falls back to the second text.
            strExpand = expandedGet ? "收起" : "展开";


            // Example: if only expanded changed, dirtyFlags is 0x1, so this block is skipped, and
            // the click listeners and images are not touched. Only the text update at the end
            // runs.
            if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                // listeners are cached and rebound to the current activity
                if (expandListener == null) {
                    expandListener = new ExpandClickListener();
                }
                // setActivity returns the listener itself when the activity is non-null. When the
                // activity is null this block is skipped, the locals stay null, and the views
                // below get null listeners, which clears their clicks.
                expandedOnClickAfandroid = expandListener.setActivity(activity);
                if (collapseListener == null) {
                    collapseListener = new CollapseClickListener();
                }
                tvTitleAndroidOnClickActi = collapseListener.setActivity(activity);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            imageLeftImageUrl = NewYearLotteryImages.headImageFour;
            imageRightImageUrl = NewYearLotteryImages.scrollTopImage;
            imageBottomImageUrl = NewYearLotteryImages.scrollBottomImage;
            textTitleTextBackground = NewYearLotteryImages.titleBg;
            strExpand2 = NewYearLotteryImages.lotteryButtonOneBg;
        }

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindings.bindShowImageEmpty(this.imageLeft, imageLeftImageUrl);
            ImageBindings.bindShowImageEmpty(this.imageRight, imageRightImageUrl);
            ImageBindings.bindViewBackground(this.textTitle, textTitleTextBackground);
            ImageBindings.bindShowImageEmpty(this.imageBottom, imageBottomImageUrl);
            // tvTitle and tvSubtitle share the same background source.
            ImageBindings.bindViewBackground(this.tvTitle, strExpand2);
            ImageBindings.bindViewBackground(this.tvSubtitle, strExpand2);
        }
        // Clicks on tvTitle go to the activity's setOnClickByBack, and clicks on tvSubtitle go to
        // setOnClickByExpand.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvTitle.setOnClickListener(tvTitleAndroidOnClickActi);
            this.tvSubtitle.setOnClickListener(expandedOnClickAfandroid);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, strExpand);
        }
    }

    /**
     * Kept in a field and reused across passes. Only its target activity is replaced, which keeps
     * the tvSubtitle click handler the same object from one pass to the next.
     */
    public static class ExpandClickListener implements android.view.View.OnClickListener {
        private NewYearUnluckyPageActivity activity;

        public ExpandClickListener setActivity(NewYearUnluckyPageActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // It is only attached after setActivity has received a non-null activity.
            this.activity.setOnClickByExpand(arg0);
        }
    }

    /**
     * Reused like ExpandClickListener. It forwards clicks on tvTitle to the activity's back
     * handler.
     */
    public static class CollapseClickListener implements android.view.View.OnClickListener {
        private NewYearUnluckyPageActivity activity;

        public CollapseClickListener setActivity(NewYearUnluckyPageActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByBack(arg0);
        }
    }
}
