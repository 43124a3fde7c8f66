/*
 * Binds a DrugRecommend.RecommendsBean item and a DrugUseProgramDetailsActivity to a detail
 * layout. The item drives the title, quantity, weight text, rating, mark image and label list. The
 * activity supplies the click handlers for add-goods, back and the description text. Setters store
 * a value, set a dirty bit under the object lock and ask for a rebind. executeBindings later swaps
 * the bits out and updates only the views tied to the bits that were set: 0x1 means the item
 * changed, 0x2 means the activity changed, and 0x4 means a full refresh.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.DrugUseDetailsActivity;
import com.lanroza.cloudeye.pesticide.DrugUseProgramDetailsActivity;
import com.lanroza.cloudeye.pesticide.models.DrugRecommend;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.youth.banner.Banner;

import java.util.List;

public class DrugUseProgramDetailsBindingImpl extends DrugUseProgramDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that no expression touches to slots 12–26 of the bindings array, so
     * mapBindings can place them; slots 0–11 hold the views that expressions update.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.list_diseases, 13);
        sViewsWithIds.put(R.id.tv_warning, 14);
        sViewsWithIds.put(R.id.banner1, 15);
        sViewsWithIds.put(R.id.label_list_drug, 16);
        sViewsWithIds.put(R.id.list_drug, 17);
        sViewsWithIds.put(R.id.tv_order, 18);
        sViewsWithIds.put(R.id.list_drug_order, 19);
        sViewsWithIds.put(R.id.banner2, 20);
        sViewsWithIds.put(R.id.label_list_physiology, 21);
        sViewsWithIds.put(R.id.list_physiology, 22);
        sViewsWithIds.put(R.id.label_list_notes, 23);
        sViewsWithIds.put(R.id.list_notes, 24);
        sViewsWithIds.put(R.id.tv_empty_list_notes, 25);
        sViewsWithIds.put(R.id.banner3, 26);
    }

    // views
    @NonNull
    private final TextView addGoodsText;
    @NonNull
    private final LinearLayout planHeader;
    @NonNull
    private final TextView planTitle;
    @NonNull
    private final LinearLayout quantityLayout;
    @NonNull
    private final TextView quantityText;
    @NonNull
    private final TextView weightText;
    @NonNull
    private final ImageView markImage;
    @NonNull
    private final TextView listLabel;
    @NonNull
    private final TextView backText;
    // listeners
    private BackClickListener backListener;
    /**
     * Listener instances are cached in these fields and reused on every rebind; each one is only
     * repointed at the current activity.
     */
    private AddGoodsClickListener addGoodsListener;
    private FeedbackClickListener feedbackListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DrugUseProgramDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count: the fifteen entries in sViewsWithIds plus the twelve views
        // at indexes 0–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DrugUseProgramDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable fields are registered; each cast index must
        // match the sViewsWithIds table and the layout's tagged views.
        super(bindingComponent, root, 0
                , (Banner) bindings[15]
                , (Banner) bindings[20]
                , (Banner) bindings[26]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[21]
                , (LabelsView) bindings[6]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[22]
                , (AppCompatRatingBar) bindings[4]
                , (Toolbar) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[25]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
        );
        // mapBindings needed these binding tags only to locate the views; clearing them returns
        // each view's tag to null.
        this.labelsView.setTag(null);
        this.planHeader = (LinearLayout) bindings[0];
        this.planHeader.setTag(null);
        this.planTitle = (TextView) bindings[1];
        this.planTitle.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[10];
        this.quantityLayout.setTag(null);
        this.addGoodsText = (TextView) bindings[11];
        this.addGoodsText.setTag(null);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        this.weightText = (TextView) bindings[3];
        this.weightText.setTag(null);
        this.markImage = (ImageView) bindings[5];
        this.markImage.setTag(null);
        this.listLabel = (TextView) bindings[7];
        this.listLabel.setTag(null);
        this.backText = (TextView) bindings[9];
        this.backText.setTag(null);
        this.ratingBar.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views pick up whatever values are set by the time
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh: it passes both the 0x5 and 0x6 masks in executeBindings
            // and also the 0x4-only block that loads the mark image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a known id with a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setDetails((DrugUseProgramDetailsActivity) variable);
        } else if (BR.item == variableId) {
            setRecommend((DrugRecommend.RecommendsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommend(@Nullable DrugRecommend.RecommendsBean Recommend) {
        // The item is published under BR.item, so observers of that id see this change; bit 0x1
        // routes its reprocessing through the 0x5 mask.
        this.recommend = Recommend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDetails(@Nullable DrugUseProgramDetailsActivity Details) {
        // The activity is published under BR.activity; bit 0x2 makes the next bind reattach the
        // three click listeners through the 0x6 mask.
        this.details = Details;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recommendGetMatchInfoJavaLangStringRecommendGetIndex = null;
        DrugRecommend.RecommendsBean recommend = this.recommend;
        DrugUseProgramDetailsActivity details = this.details;
        String stringValueOfRecommendGetQuantity = null;
        boolean recommendIsOnSale = false;
        int stringValueOfRecommendGetQuantityDetailsRecommendListIsEmpty = 0;
        String commonUtilsFormatDecimalFloor1RecommendGetWeight_d = null;
        int detailsRecommendListIsEmptyViewGONEViewVISIBLE = 0;
        int recommendIsOn_saleViewVISIBLEViewGONE = 0;
        float recommendGetWeight = 0f;
        String stringFormatjavaLangStringRRecommendGetIndex = null;
        List<DrugRecommend.RecommendsBean.DrugsBean.KeysBean> recommendGetKeysDetailsRecommendListIsEmpty = null;
        boolean detailsRecommendListIsEmpty = false;
        int recommendIsEmptyViewVISIBLEViewGONE = 0;
        boolean recommendIsShowList = false;
        int recommendGetIndex = 0;
        int recommendGetQuantity = 0;
        double recommendGetWeight_d = 0;
        FeedbackClickListener detailsFeedbackAndroidViewViewOnClickListener = null;
        AddGoodsClickListener detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener = null;
        BackClickListener detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener = null;

        // Runs when the item changed or on a full refresh. With a null item every value keeps its
        // default: index 0, quantity 0, not on sale, no list and null match info. That leaves the
        // quantity row, labels view and mark image GONE and the list label VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                if (recommend != null) {
                    // read recommend.index
                    recommendGetIndex = recommend.getIndex();
                    // read recommend.weight
                    recommendGetWeight = recommend.getWeight();
                    // read recommend.match_info
                    recommendGetMatchInfoJavaLangStringRecommendGetIndex = recommend.getMatch_info();
                    // read recommend.is_on_sale
                    recommendIsOnSale = recommend.isOn_sale();
                    // read recommend.quantity
                    recommendGetQuantity = recommend.getQuantity();
                    // read recommend.keys
                    recommendGetKeysDetailsRecommendListIsEmpty = recommend.getKeys();
                    // read recommend.isShowList
                    recommendIsShowList = recommend.isShowList();
                    // read recommend.weight_d
                    recommendGetWeight_d = recommend.getWeight_d();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (recommendIsOnSale) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (recommendIsShowList) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }


                // read String.format("方案%s", recommend.getIndex())
                stringFormatjavaLangStringRRecommendGetIndex = String.format("方案%s", recommendGetIndex);
            // read recommend.is_on_sale ? View.VISIBLE : View.GONE
            recommendIsOn_saleViewVISIBLEViewGONE = ((recommendIsOnSale) ? (View.VISIBLE) : (View.GONE));
            // read java.lang.String.valueOf(recommend.getQuantity())
            stringValueOfRecommendGetQuantity = String.valueOf(recommendGetQuantity);
            // read recommend.isShowList ? View.GONE : View.VISIBLE
            recommendIsEmptyViewVISIBLEViewGONE = ((recommendIsShowList) ? (View.GONE) : (View.VISIBLE));
            // read recommend.isShowList ? View.VISIBLE : View.GONE
            detailsRecommendListIsEmptyViewGONEViewVISIBLE = ((recommendIsShowList) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(recommend.getMatch_info())
            detailsRecommendListIsEmpty = TextUtils.isEmpty(recommendGetMatchInfoJavaLangStringRecommendGetIndex);
            // read CommonUtils.formatDecimalFloor1(recommend.getWeight_d())
            commonUtilsFormatDecimalFloor1RecommendGetWeight_d = CommonUtils.formatDecimalFloor1(recommendGetWeight_d);

            if ((dirtyFlags & 0x5L) != 0) {
                if (detailsRecommendListIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(recommend.getMatch_info()) ? View.GONE : View.VISIBLE
                stringValueOfRecommendGetQuantityDetailsRecommendListIsEmpty = ((detailsRecommendListIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs when the activity changed or on a full refresh. If the activity is null, the three
        // local listeners stay null, so the views below get null listeners and stop responding to
        // clicks.
        if ((dirtyFlags & 0x6L) != 0) {



                if (details != null) {
                    // read details::setOnClickByFeedback
                    detailsFeedbackAndroidViewViewOnClickListener = feedbackListener;
                    // The listener is built only on first use and then reused; setValue points it
                    // at the current activity and returns it, because details is non-null inside
                    // this branch.
                    if (feedbackListener == null) {
                        detailsFeedbackAndroidViewViewOnClickListener = new FeedbackClickListener();
                        feedbackListener = detailsFeedbackAndroidViewViewOnClickListener;
                    }
                    detailsFeedbackAndroidViewViewOnClickListener = detailsFeedbackAndroidViewViewOnClickListener.setValue(details);

                    // read details::setOnClickByAddGoods
                    detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener = addGoodsListener;
                    if (addGoodsListener == null) {
                        detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener = new AddGoodsClickListener();
                        addGoodsListener = detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener;
                    }
                    detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener = detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener.setValue(details);

                    // read details::setOnClickByBackDrugUse
                    detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener = backListener;
                    if (backListener == null) {
                        detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener = new BackClickListener();
                        backListener = detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener;
                    }
                    detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener = detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener.setValue(details);

                }

        }
        // isShowList picks which header shows: true makes labelsView VISIBLE and listLabel GONE,
        // false the reverse. The keys list is still passed to
        // DrugUseDetailsActivity.bindDrugLabels while the view is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelsView.setVisibility(detailsRecommendListIsEmptyViewGONEViewVISIBLE);
            DrugUseDetailsActivity.bindDrugLabels(this.labelsView,
                    recommendGetKeysDetailsRecommendListIsEmpty);

            // The title is the format pattern with the index put in place of %s; for example,
            // index 3 gives the pattern's prefix followed by 3.
            TextViewBindingAdapter.setText(this.planTitle, stringFormatjavaLangStringRRecommendGetIndex);
            // quantityLayout shows only for items that are on sale; quantityText shows the count
            // as plain digits, so 12 becomes "12".
            this.quantityLayout.setVisibility(recommendIsOn_saleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.quantityText, stringValueOfRecommendGetQuantity);
            // This text shows weight_d passed through CommonUtils.formatDecimalFloor1, while the
            // rating bar below takes the separate float weight.
            TextViewBindingAdapter.setText(this.weightText, commonUtilsFormatDecimalFloor1RecommendGetWeight_d);
            // markImage is hidden when match_info is null or empty and shown otherwise; its
            // picture is set only in the 0x4 block.
            this.markImage.setVisibility(stringValueOfRecommendGetQuantityDetailsRecommendListIsEmpty);
            this.listLabel.setVisibility(recommendIsEmptyViewVISIBLEViewGONE);
            RatingBarBindingAdapter.setRating(this.ratingBar, recommendGetWeight);
        }
        // Add-goods, back and the description text each forward clicks to their own method on the
        // activity.
        if ((dirtyFlags & 0x6L) != 0) {
            this.addGoodsText.setOnClickListener(detailsSetOnClickByAddGoodsAndroidViewViewOnClickListener);
            this.backText.setOnClickListener(detailsSetOnClickByBackDrugUseAndroidViewViewOnClickListener);
            this.textDescription.setOnClickListener(detailsFeedbackAndroidViewViewOnClickListener);
        }
        // The image path is a constant, so it is loaded only on a full refresh (constructor or
        // invalidateAll), not when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindings.bindShowImageEmpty(this.markImage, "/Images/app/img_mark_compound.png");
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    /**
     * Each listener class holds one activity reference and forwards onClick to a single method on
     * it.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private DrugUseProgramDetailsActivity value;

        /**
         * Returns null for a null activity, so the result can go straight to setOnClickListener
         * and clear the handler; otherwise it returns this.
         */
        public BackClickListener setValue(DrugUseProgramDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls through the stored activity; executeBindings attaches a listener only after
            // setValue has given it a non-null value.
            this.value.setOnClickByBackDrugUse(arg0);
        }
    }

    public static class AddGoodsClickListener implements android.view.View.OnClickListener {
        private DrugUseProgramDetailsActivity value;

        public AddGoodsClickListener setValue(DrugUseProgramDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByAddGoods(arg0);
        }
    }

    public static class FeedbackClickListener implements android.view.View.OnClickListener {
        private DrugUseProgramDetailsActivity value;

        public FeedbackClickListener setValue(DrugUseProgramDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByFeedback(arg0);
        }
    }

}
