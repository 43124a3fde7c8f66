/*
 * Binds the OC4 end page layout by casting mapped views into the typed fields of
 * ActivityOc4EndPageBinding. On a full invalidation it hands eight fixed image paths to
 * ImageBindings helpers: four go to ImageViews through bindShowImageEmpty and four to plain Views
 * through bindViewBackground. No observables are registered. The activity given to setActivity is
 * stored but read by no binding. As a result, only invalidateAll, which the constructor calls
 * once, causes the images to be bound.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class OC4EndPageActivityBindingImpl extends ActivityOc4EndPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id fill slots 9 to 22; slots 0 to 8 come from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.linearLayout1, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.tv_rules_1, 13);
        sViewsWithIds.put(R.id.tv_rules_2, 14);
        sViewsWithIds.put(R.id.tv_rules_3, 15);
        sViewsWithIds.put(R.id.tv_rules_4, 16);
        sViewsWithIds.put(R.id.tv_rules_5, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.tv_empty_list_user_lucky, 19);
        sViewsWithIds.put(R.id.list_user_lucky, 20);
        sViewsWithIds.put(R.id.tv_red_bag_title, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    /**
     * executeBindings tests only bit 0x2, the full-invalidation bit. The initial -1 is narrowed to
     * 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OC4EndPageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots in total: 9 tagged views plus the 14 listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OC4EndPageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are reserved, which is why onFieldChange never has a
        // registered change to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.bgHeadImage.setTag(null);
        this.bgDrawTopImage.setTag(null);
        this.topImage.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.bgDrawMidView.setTag(null);
        this.bgDrawBottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 is the only bit executeBindings reads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means the image paths have not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than activity returns false and leaves the binding unchanged.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.oc4.OC4EndPageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.oc4.OC4EndPageActivity EndPageActivity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because no
        // binding here reads the activity.
        this.mEndPageActivity = EndPageActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every notification is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock so an invalidation arriving during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, invalidateAll sets 0x2, this pass binds all eight images and clears the
        // mask, and a later pass without another invalidateAll skips every call.
        if ((dirtyFlags & 0x2L) != 0) {
            // These four ImageViews take their image through bindShowImageEmpty.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.bgHeadImage, "/Images/miniInsight/activity/CitrusConference4/bg_head_004@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.bgDrawTopImage, "/Images/miniInsight/activity/CitrusConference4/bg_draw_top@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.topImage, "/Images/miniInsight/activity/CitrusConference4/img_top_001@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.headerImage, "/Images/miniInsight/activity/CitrusConference4/bg_head_002@2x.png");
            // These four plain Views take a background through bindViewBackground instead.
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.mboundView6, "/Images/miniInsight/activity/CitrusConference4/bg_print@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.mboundView8, "/Images/miniInsight/activity/CitrusConference4/bg_top_paper@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.bgDrawMidView, "/Images/miniInsight/activity/CitrusConference4/bg_draw_mid@2x.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.bgDrawBottomView, "/Images/miniInsight/activity/CitrusConference4/bg_draw_bottom@2x.png");
        }
    }
}
