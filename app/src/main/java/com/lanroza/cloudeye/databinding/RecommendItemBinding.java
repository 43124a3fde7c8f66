/*
 * Binds one drug recommendation and a click listener to a list row holding index, quantity and
 * weight text, a rating bar, drug labels and two marker images. The setters mark a dirty bit (0x1
 * for the recommendation, 0x2 for the listener) and request a rebind, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits and derives strings and visibilities from the
 * recommendation. It then updates content when 0x1 or 0x4 is set and the row listener when 0x2 or
 * 0x4 is set. It loads the two fixed images only on a full refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.DrugRecommend;

public class RecommendItemBinding extends RecommendItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces the value with 0x4.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final TextView indexView;
    @NonNull
    private final TextView quantityView;
    @NonNull
    private final TextView weightView;
    @NonNull
    private final TextView saleTextView;
    @NonNull
    private final ImageView compoundImage;
    @NonNull
    private final ImageView saleImage;

    public RecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[5]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
        );
        // Clears the lookup tags so that rootLayout's tag can later hold the bound recommendation.
        this.labelsView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexView = (android.widget.TextView) bindings[1];
        this.indexView.setTag(null);
        this.quantityView = (android.widget.TextView) bindings[2];
        this.quantityView.setTag(null);
        this.weightView = (android.widget.TextView) bindings[3];
        this.weightView.setTag(null);
        this.saleTextView = (android.widget.TextView) bindings[6];
        this.saleTextView.setTag(null);
        this.compoundImage = (android.widget.ImageView) bindings[7];
        this.compoundImage.setTag(null);
        this.saleImage = (android.widget.ImageView) bindings[8];
        this.saleImage.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 also drops any pending 0x1 or 0x2. That does no harm, because 0x4
            // matches every mask below, including the 0x4-only image block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings, which zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item maps to the recommendation and BR.onClickListener to the listener; any other id
        // returns false.
        if (BR.item == variableId) {
            setRecommend((DrugRecommend.RecommendsBean) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever arrives to mark the binding
        // dirty.
        return false;
    }

    /**
     * Sets 0x1 under the lock before requesting a rebind; the next pass refreshes every content
     * view but not the row listener.
     */
    public void setRecommend(@Nullable DrugRecommend.RecommendsBean Recommend) {
        this.recommend = Recommend;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        java.lang.String callbackString0IntegerQuantity = null;
        java.lang.String callbackString0IntegerInitIndex = null;
        int matchInfoEmptyVISIBLEGONE = 0;
        java.lang.String stringFormatDecimalFloor1RecommendWeight_d = null;
        int integerQuantity = 0;
        java.util.List<com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean.DrugsBean.KeysBean> recommendKeys = null;
        double recommendWeight_d = 0;
        float floatWeight = 0f;
        int recommendIndex = 0;
        java.lang.String recommendMatch_info = null;
        long dirtyFlags = 0;
        boolean recommendOnSale = false;
        boolean recommendShowList = false;
        int recommendOnSaleVISIBLEGONE1 = 0;
        int recommendShowListVISIBLEGONE = 0;
        int recommendShowListVISIBLEGONE1 = 0;
        boolean matchInfoEmpty = false;
        // Takes and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the following one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.pesticide.models.DrugRecommend.RecommendsBean recommend = this.recommend;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null recommendation the defaults stand: index, quantity and weight are 0, the
            // lists and match info are null, and both flags are false.
            if (recommend != null) {
                recommendIndex = recommend.getIndex();
                floatWeight = recommend.getWeight();
                recommendOnSale = recommend.isOn_sale();
                integerQuantity = recommend.getQuantity();
                recommendKeys = recommend.getKeys();
                recommendShowList = recommend.isShowList();
                recommendMatch_info = recommend.getMatch_info();
                recommendWeight_d = recommend.getWeight_d();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (recommendOnSale) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (recommendShowList) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }


            // Example: index 3 and quantity 12 become the strings "3" and "12"; a null
            // recommendation shows "0" for both.
            callbackString0IntegerInitIndex = java.lang.Integer.valueOf(recommendIndex).toString();
            // read recommend.on_sale ? View.VISIBLE : View.GONE
            recommendOnSaleVISIBLEGONE1 = recommendOnSale ? View.VISIBLE : View.GONE;
            callbackString0IntegerQuantity = java.lang.Integer.valueOf(integerQuantity).toString();
            // read recommend.isShowList() ? View.GONE : View.VISIBLE
            recommendShowListVISIBLEGONE = recommendShowList ? View.GONE : View.VISIBLE;
            // read recommend.isShowList() ? View.VISIBLE : View.GONE
            recommendShowListVISIBLEGONE1 = recommendShowList ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" alike, so missing match info hides the compound
            // image with GONE, and any non-empty text shows it.
            matchInfoEmpty = android.text.TextUtils.isEmpty(recommendMatch_info);
            // The weight text comes from getWeight_d through CommonUtils.formatDecimalFloor1,
            // while the rating bar below uses the separate float getWeight.
            stringFormatDecimalFloor1RecommendWeight_d = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor1(recommendWeight_d);
            if ((dirtyFlags & 0x5L) != 0) {
                if (matchInfoEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read MatchInfoEmpty ? View.GONE : View.VISIBLE
            matchInfoEmptyVISIBLEGONE = matchInfoEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // When isShowList() is true, the labels are shown and saleTextView is hidden; when it
            // is false, the labels are hidden and saleTextView is shown. Both use GONE, so no
            // space is kept.
            this.labelsView.setVisibility(recommendShowListVISIBLEGONE1);
            com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity.bindDrugLabels(this.labelsView, recommendKeys);
            // The row view carries the recommendation as its tag, so the listener set on it
            // receives a view that holds the item.
            this.rootLayout.setTag(recommend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, callbackString0IntegerInitIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityView, callbackString0IntegerQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightView, stringFormatDecimalFloor1RecommendWeight_d);
            this.saleTextView.setVisibility(recommendShowListVISIBLEGONE);
            this.compoundImage.setVisibility(matchInfoEmptyVISIBLEGONE);
            this.saleImage.setVisibility(recommendOnSaleVISIBLEGONE1);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, floatWeight);
        }
        // A listener change alone (0x2) touches only the click handler, because the content
        // block's 0x5 mask does not match it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Runs only on a full refresh (construction or invalidateAll), because the image paths are
        // constants that never depend on the recommendation. The visibility of these views is
        // still set above from the data.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.compoundImage, "/Images/app/img_mark_compound.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.saleImage, "/Images/app/ic_flag_sale.png");
        }
    }
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): recommend not on sale
        flag 4 (0x10L): recommend on sale
        flag 5 (0x20L): list hidden
        flag 6 (0x40L): list shown
        flag 7 (0x80L): match info present
        flag 8 (0x100L): match info empty
        flag 9 (0x200L): list hidden
        flag 10 (0x400L): list shown
    flag mapping end*/
}
