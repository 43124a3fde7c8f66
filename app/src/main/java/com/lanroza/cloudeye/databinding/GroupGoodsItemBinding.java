/*
 * Binds a GoodsInfo and a click listener onto a group goods item. The item shows image, sold-out
 * seal, title, a group section with its condition text, selling-point labels, a common price and a
 * struck-through original price. Most views come from binding tags in slots 0 to 9, while layout_1
 * is found by id into slot 10. Setters and the goods observer mark bits in mDirtyFlags and request
 * a rebind. executeBindings reads the goods once per pass, decides which optional parts are
 * visible and writes everything. The group section is shown only when the goods type equals the
 * Group type value.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GroupGoodsItemBinding extends GroupGoodsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are located by id. Each entry maps an id to the array slot
        // it fills.
        sViewsWithIds = new SparseIntArray();
        // layout_1 lands in slot 10 and becomes the parent's shadowLayout.
        sViewsWithIds.put(R.id.layout_1, 10);
    }
    // views
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LabelsView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public GroupGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: tagged views 0 to 9 plus slot 10 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 10, 4 and 6 go to the parent as image, shadowLayout, contentLayout and
        // titleLayout, in that order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            );
        // shadowLayout, reached by id, is the only view here whose tag is left untouched.
        this.image.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LabelsView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the group check, seal image and listeners are applied on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x4 passes all three masks in executeBindings, so no
                // earlier bit needs keeping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by setGoods, setClickListener, onChangeGoods or invalidateAll reports
            // work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id the layout lacks. A wrongly typed value for a known id fails the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoods((GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable GoodsInfo Goods) {
        // Moves observation in slot 0 onto the new goods so its later change reports reach
        // onFieldChange.
        updateRegistration(0, Goods);
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a pass. Bit 0x1 redraws the goods-driven views, but not listeners or the
        // seal image.
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x2 passes only the 0x6 mask, which updates the listeners on the two ShadowLayouts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Anything else returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoods((GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoods(GoodsInfo Goods, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the goods dirty. Property-specific ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared together under the lock, so a bit set during this pass is kept for the
        // next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double goodsSpecOriginalPriceDouble0 = 0.0;
        GoodsInfo goods = mGoods;
        View.OnClickListener clickListener = mClickListener;
        String goodsImage = null;
        String goodsSellingPoint = null;
        String goodsName = null;
        String goodsGroupConditionText = null;
        String originalPriceText = null;
        int originalPriceVisibility = 0;
        int soldOutVisibility = 0;
        int groupVisibility = 0;
        int sellingPointVisibility = 0;

        // Runs when the goods changed (0x1) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // The Group type value is read on each pass and compared with goodsType below.
            int groupTypeValue = com.lanroza.cloudeye.shop.GoodsType2.Group.getValue();
            // Registers slot 0 again on the goods being rendered, so observation follows exactly
            // that object.
            updateRegistration(0, goods);
            int goodsType = 0;
            boolean goodsIsShowOriginalPrice = false;
            boolean goodsCanBuyBoolean = false;

                // When goods is null, the price stays 0.0, the type 0, both flags false and all
                // strings null.
                if (goods != null) {
                    goodsSpecOriginalPriceDouble0 = goods.getSpecOriginalPrice();
                    goodsImage = goods.getImage();
                    goodsType = goods.getGoodsType();
                    goodsIsShowOriginalPrice = goods.isShowOriginalPrice();
                    goodsCanBuyBoolean = goods.canBuy();
                    goodsSellingPoint = goods.getSellingPoint();
                    goodsName = goods.getGoodsName3();
                    goodsGroupConditionText = goods.getGroupConditionTextMemberAmount();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsIsShowOriginalPrice) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsCanBuyBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // For null goods this formats 0.0.
            String formattedOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(goodsSpecOriginalPriceDouble0);
            // Null goods leaves goodsType 0, so the group section shows only if the Group value is
            // itself 0.
            boolean goodsIsGroup = goodsType == groupTypeValue;
            originalPriceVisibility = goodsIsShowOriginalPrice ? View.VISIBLE : View.GONE;
            // the sold-out seal is shown only when the goods cannot be bought
            soldOutVisibility = goodsCanBuyBoolean ? View.GONE : View.VISIBLE;
            boolean goodsSellingPointEmpty = TextUtils.isEmpty(goodsSellingPoint);

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsIsGroup) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(goodsSellingPointEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // The original price text is a fixed prefix followed by the formatted price.
            originalPriceText = "\u00a5" + formattedOriginalPrice;
            // Example: goodsType equal to the Group value gives VISIBLE for contentLayout; any
            // other type gives GONE.
            groupVisibility = goodsIsGroup ? View.VISIBLE : View.GONE;
            sellingPointVisibility = goodsSellingPointEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.image, goodsImage);
            // contentLayout's visibility follows the group check alone, not its own contents.
            this.contentLayout.setVisibility(groupVisibility);
            this.mboundView0.setTag(goods);
            this.mboundView1.setTag(goods);
            this.mboundView3.setVisibility(soldOutVisibility);
            // Condition text is set whether or not the group section is visible.
            TextViewBindingAdapter.setText(this.mboundView5, goodsGroupConditionText);
            this.mboundView7.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.mboundView7, goodsSellingPoint);
            // Receives the goods object itself, null included, instead of a precomputed string.
            GoodsInfo.setGoodsCommonPrice(this.mboundView8, goods);
            this.mboundView9.setVisibility(originalPriceVisibility);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.mboundView9, originalPriceText);
            // The title comes from getGoodsName3, not getGoodsName.
            TextViewBindingAdapter.setText(this.titleLayout, goodsName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is applied as well, which clears any earlier listener on these
            // views.
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The seal image path is constant, so it is loaded only on a full invalidate and not
            // on each goods change.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.mboundView3, "/Images/app/img_seal_soldout.png");
        }
    }
    // dirty flags: 0x1 goods, 0x2 clickListener, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
