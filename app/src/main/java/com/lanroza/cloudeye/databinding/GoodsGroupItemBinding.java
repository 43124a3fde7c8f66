/*
 * Binds one group-buy goods card. A GoodsInfo item fills the status text and colour, the name, the
 * price, the group condition texts, the progress bar and percent, the image and the countdown. An
 * OnClickListener is attached to three ShadowLayouts, which also carry the item as their tag. Each
 * setter ORs its bit into mDirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the flags, derives display values from the item and writes only the view groups whose
 * bits are set. Field changes on the registered item mark the item bit again through
 * onFieldChange.
 */
package com.lanroza.cloudeye.databinding;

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

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.CBProgressBar;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsGroupItemBinding extends GoodsCountdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ShadowLayout mboundView13;
    @NonNull
    private final ShadowLayout mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bit 1 is the goods item, bit 2 the click listener and bit 4 a full invalidation; the field
     * starts at -1 (all bits) until invalidateAll sets 4.
     */
    private long mDirtyFlags;

    public GoodsGroupItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Fourteen slots, indexes 0 to 13, matching the views cast in the private constructor.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private GoodsGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so the GoodsInfo can be observed in slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1, (CountdownView) bindings[2], (ImageView) bindings[4], (CBProgressBar) bindings[11]);
        this.mDirtyFlags = -1L;
        this.countdown.setTag((Object) null);
        this.image.setTag((Object) null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (ShadowLayout) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView3 = (ShadowLayout) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.item selects the goods item and id 33 the click listener; any other id returns false,
        // so the caller knows it was not consumed.
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setClickHandler((View.OnClickListener) variable);
        }
        return true;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Moves the observer in slot 0 from the previous item to this one, so field changes on the
        // new item reach onFieldChange with local id 0.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        // Marks only bit 2, so the next pass attaches the listeners again without recomputing any
        // item text.
        this.onClick = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onGoodsInfoChanged((GoodsInfo) object, fieldId);
    }

    private boolean onGoodsInfoChanged(GoodsInfo Object, int fieldId) {
        // Only field id 0, the whole-object notification, marks the item dirty; a change reported
        // for a single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String groupConditionText;
        String groupConditionMemberAmountText;
        float percent;
        int groupGoodsStatusTextColor;
        int goodsGroupingStatus;
        String goodsGroupingStatusText;
        int visibileFromBoolean;
        String goodsName;
        String price2;
        long dirtyFlags = 0;
        String groupConditionText2 = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs meanwhile sets
        // fresh bits and gets its own later pass.
        GoodsInfo goodsInfo = this.goodsInfo;
        View.OnClickListener onClickListener = this.onClick;
        double price = 0.0d;
        String imgSrc = null;
        // Mask 5 means the item changed or everything was invalidated; then all item-derived
        // values are recomputed, otherwise they stay at their defaults and are not written.
        if ((dirtyFlags & 5) != 0) {
            if (goodsInfo != null) {
                price = goodsInfo.getSpecGroupPrice();
                goodsGroupingStatus = goodsInfo.goodsGroupingStatus;
                imgSrc = goodsInfo.getImage();
                groupConditionMemberAmountText = goodsInfo.getGroupConditionMemberAmountText();
                goodsGroupingStatusText = goodsInfo.getGoodsGroupingStatusText();
                percent = goodsInfo.getGroupConditionAmountProgress();
                goodsName = goodsInfo.getGoodsName();
                groupConditionText = goodsInfo.getGroupConditionText();
                visibileFromBoolean = goodsInfo.getGroupCondition();
            } else {
                // A null item still produces output: price 0.0 is formatted, status 0 picks the
                // primary text colour and condition 0 hides the condition rows.
                visibileFromBoolean = 0;
                goodsName = null;
                groupConditionText = null;
                goodsGroupingStatusText = null;
                percent = 0.0f;
                groupConditionMemberAmountText = null;
                goodsGroupingStatus = 0;
            }
            price2 = CommonUtils.formatDecimalFloor2(price);
            // Grouping status 1 is the only value shown in red; every other status, including 0
            // for a null item, uses text_primary.
            boolean goodsGroupingStatus2 = goodsGroupingStatus == 1;
            String percent2 = CommonUtils.formatInteger(percent);
            // Group condition 2 makes the condition rows visible; the same local is then reused to
            // hold View.VISIBLE (0) or View.GONE (8).
            boolean isIntegralPay = visibileFromBoolean == 2;
            // These extra bits only record which branch was chosen; every later check tests masks
            // 5 and 6 only.
            if ((dirtyFlags & 5) != 0) {
                if (goodsGroupingStatus2) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (isIntegralPay) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (goodsGroupingStatus2) {
                groupGoodsStatusTextColor = getColorFromResource(this.mboundView1, R.color.red_d45);
            } else {
                groupGoodsStatusTextColor = getColorFromResource(this.mboundView1, R.color.text_primary);
            }
            // The percent text is formatInteger's result with a percent sign appended, while the
            // progress bar receives the raw float.
            StringBuilder sb = new StringBuilder();
            sb.append(percent2);
            sb.append("%");
            groupConditionText2 = sb.toString();
            if (isIntegralPay) {
                visibileFromBoolean = 0;
            } else {
                visibileFromBoolean = 8;
            }
        } else {
            // Defaults for a pass where only the listener changed; none of them is written,
            // because the apply block also requires mask 5.
            groupGoodsStatusTextColor = 0;
            goodsName = null;
            groupConditionText2 = null;
            goodsGroupingStatusText = null;
            groupConditionMemberAmountText = null;
            visibileFromBoolean = 0;
            price2 = null;
            groupConditionText = null;
            percent = 0.0f;
        }
        if ((dirtyFlags & 5) != 0) {
            // The countdown is set up by a static GoodsInfo helper, which receives the item even
            // when it is null.
            GoodsInfo.setGroupGoodsActivityCountdown(this.countdown, goodsInfo);
            ImageBindings.bindLoadImgNormal(this.image, imgSrc);
            // The item is stored as the tag of the three clickable ShadowLayouts, so it can be
            // read back from whichever card view receives the click.
            this.mboundView0.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.mboundView1, goodsGroupingStatusText);
            this.mboundView1.setTextColor(groupGoodsStatusTextColor);
            this.mboundView10.setVisibility(visibileFromBoolean);
            TextViewBindingAdapter.setText(this.mboundView12, groupConditionText2);
            this.mboundView13.setTag(goodsInfo);
            this.mboundView3.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.mboundView5, goodsName);
            TextViewBindingAdapter.setText(this.mboundView6, price2);
            TextViewBindingAdapter.setText(this.mboundView7, groupConditionText);
            this.mboundView8.setVisibility(visibileFromBoolean);
            TextViewBindingAdapter.setText(this.mboundView9, groupConditionMemberAmountText);
            this.progressBar.setProgress(percent);
        }
        // Mask 6 means the listener changed or everything was invalidated; the same listener,
        // possibly null, goes on all three ShadowLayouts.
        if ((dirtyFlags & 6) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
            this.mboundView13.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
        }
    }

    static {
        // Both are null because all fourteen views are found by their tags, so mapBindings needs
        // no id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
