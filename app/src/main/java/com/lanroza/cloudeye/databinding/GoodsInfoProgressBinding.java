/*
 * Binds one GoodsInfo and one click listener onto eleven views: an image, name, price, condition
 * text, member amount, a percent label and a CBProgressBar, plus a hint and an info block that are
 * shown only for group condition 2. Setters record dirty bits (0x1 goods info, 0x2 listener, 0x4
 * full refresh) and ask for a rebind. executeBindings reads each needed GoodsInfo getter once,
 * derives the percent text and the visibility, and writes views only for the bits that were set.
 * Both shadow layouts share the listener and carry the item as their tag.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class GoodsInfoProgressBinding extends AbstractGoodsInfoProgressBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    
    private long dirtyFlags;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout cardShadow;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout groupShadow;
    @NonNull
    private final android.widget.TextView progressPercentText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView groupConditionText;
    @NonNull
    private final android.widget.TextView groupHintText;
    @NonNull
    private final android.widget.TextView groupMemberAmountText;
    @NonNull
    private final android.widget.LinearLayout groupInfoLayout;
    
    public GoodsInfoProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eleven bound views; indices 2 and 9 go to the base class as
        // goodsImage and progressBar, and the rest go to fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sparseIntArray));
    }
    private GoodsInfoProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, where setGoodsInfo registers the observed
        // GoodsInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.lanroza.cloudeye.view.CBProgressBar) bindings[9]
            );
        // All bits start set, then invalidateAll narrows them to 0x4, which passes both masks in
        // executeBindings, so the first pass fills every view.
        this.dirtyFlags = -1L;
        // Each view's tag is cleared once mapBindings has used it, which frees the shadow tags to
        // hold the item later.
        this.goodsImage.setTag(null);
        this.cardShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.cardShadow.setTag(null);
        this.groupShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.groupShadow.setTag(null);
        this.progressPercentText = (android.widget.TextView) bindings[10];
        this.progressPercentText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.groupConditionText = (android.widget.TextView) bindings[5];
        this.groupConditionText.setTag(null);
        this.groupHintText = (android.widget.TextView) bindings[6];
        this.groupHintText.setTag(null);
        this.groupMemberAmountText = (android.widget.TextView) bindings[7];
        this.groupMemberAmountText.setTag(null);
        this.groupInfoLayout = (android.widget.LinearLayout) bindings[8];
        this.groupInfoLayout.setTag(null);
        this.progressBar.setTag(null);
        // Links this binding to its root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means the views still lag
            // behind the data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than item and onClickListener are refused with false, and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Re-targets observation slot 0 to the new GoodsInfo, so its later change notices arrive
        // through onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind defers the view work, so several setters called in a row lead to one
        // executeBindings pass over their combined bits.
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onGoodsInfoChanged(com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo, int fieldId) {
        switch (fieldId) {
            // 0: every property of the goods info changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            // Only a notice for all properties (id 0) marks the item dirty; any other property id
            // returns false and schedules nothing.
            return false;
        }
        
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // The snapshot is taken and cleared under the lock, so bits that setters add
                // during this pass are kept for the next pass.
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            java.lang.String goodsInfoActivityPrice = null;
            // These defaults apply when GoodsInfo is null: progress 0, condition 0 and every
            // string null.
            float goodsInfoGroupConditionAmountProgress = 0;
            java.lang.String javaLangStringFormatIntegergoodsInfoGroupConditionAmountProgress = null;
            java.lang.String goodsInfoImage = null;
            com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = mGoodsInfo;
            android.view.View.OnClickListener clickListener = mClickListener;
            java.lang.String javaLangStringFormatIntegergoodsInfoGroupConditionAmountProgress1 = null;
            java.lang.String goodsInfoGroupConditionMemberAmountText = null;
            java.lang.String goodsInfoGoodsName = null;
            java.lang.String goodsInfoGroupConditionText = null;
            int goodsInfoGroupCondition = 0;
            boolean groupCoditionFlag = false;
            int groupCoditionFlagViewGONEViewVISIBLE = 0;
        
            // 0x5 is the goods-info bit or the full-refresh bit; the derived values are computed
            // only when one of them is set.
            if ((dirtyFlags & 0x5L) != 0) {
            
        
                        if (goodsInfo != null) {
                            // read goodsInfo.activityPrice
                            goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                            // read goodsInfo.image
                            goodsInfoImage = goodsInfo.getImage();
                            // read goodsInfo.groupConditionMemberAmountText
                            goodsInfoGroupConditionMemberAmountText = goodsInfo.getGroupConditionMemberAmountText();
                            // read goodsInfo.groupConditionAmountProgress
                            goodsInfoGroupConditionAmountProgress = goodsInfo.getGroupConditionAmountProgress();
                            // read goodsInfo.goodsName
                            goodsInfoGoodsName = goodsInfo.getGoodsName();
                            // read goodsInfo.groupConditionText
                            goodsInfoGroupConditionText = goodsInfo.getGroupConditionText();
                            // read goodsInfo.groupCondition
                            goodsInfoGroupCondition = goodsInfo.getGroupCondition();
                        }
                    // read CommonUtils.formatInteger(goodsInfo.groupConditionAmountProgress)
                    javaLangStringFormatIntegergoodsInfoGroupConditionAmountProgress = com.lanroza.cloudeye.utils.CommonUtils.formatInteger(goodsInfoGroupConditionAmountProgress);
                    // group condition 2 shows the group progress views
                    groupCoditionFlag = (goodsInfoGroupCondition) == (2);
                // Marks in the local copy of the flags which branch the condition took: 0x10 when
                // it was 2, 0x8 otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(groupCoditionFlag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read CommonUtils.formatInteger(goodsInfo.groupConditionAmountProgress) + "%"
                    javaLangStringFormatIntegergoodsInfoGroupConditionAmountProgress1 = javaLangStringFormatIntegergoodsInfoGroupConditionAmountProgress + "%";
                    // Example: condition 2 makes the hint and the info block VISIBLE. Condition 0,
                    // which is also the value for a null item, makes them GONE, which removes them
                    // from the layout and leaves no blank space.
                    if(groupCoditionFlag) {
                            groupCoditionFlagViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                            groupCoditionFlagViewGONEViewVISIBLE = android.view.View.GONE;
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
        
                com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.goodsImage, goodsInfoImage);
                // Both shadows carry the item as their tag, so a click on either one lets the
                // shared listener read the item with getTag().
                this.cardShadow.setTag(goodsInfo);
                this.groupShadow.setTag(goodsInfo);
                // The label is formatInteger's text followed by "%": for example, "45" becomes
                // "45%". A null item still yields formatInteger(0) with "%" appended.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressPercentText, javaLangStringFormatIntegergoodsInfoGroupConditionAmountProgress1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsInfoGoodsName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsInfoActivityPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupConditionText, goodsInfoGroupConditionText);
                this.groupHintText.setVisibility(groupCoditionFlagViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupMemberAmountText, goodsInfoGroupConditionMemberAmountText);
                this.groupInfoLayout.setVisibility(groupCoditionFlagViewGONEViewVISIBLE);
                // The bar takes the raw float progress, while the label shows the formatted value;
                // both come from the same getter read.
                this.progressBar.setProgress(goodsInfoGroupConditionAmountProgress);
            }
            // 0x6 is the listener bit or the full-refresh bit; a change to only the item (0x1)
            // leaves the listeners as they were.
            if ((dirtyFlags & 0x6L) != 0) {
        
                this.cardShadow.setOnClickListener(clickListener);
                this.groupShadow.setOnClickListener(clickListener);
            }
        }
}
