/*
 * Binds one LuckyData item and a click listener onto a detail row. The row has a picture, a name,
 * an HTML description shown either as text or in a WebView, and a toggle label. Setters and item
 * change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and updates only the views they cover. The item's
 * isExpand() value picks which of descriptionText and contentWebView is visible, and which of two
 * fixed labels titleText shows. The constructor ends with invalidateAll, so the first pass fills
 * every view.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class LuckyDetailBinding2 extends LuckyDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView picture;
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.TextView descriptionText;
    /**
     * Bits: 0x1 means the item was replaced or changed as a whole, 0x2 means the listener was
     * replaced, 0x4 means item field 37 changed, and 0x8 means full refresh. The -1 start value is
     * overwritten with 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LuckyDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns its tagged views in an array of 6. Indices 0-3
        // are kept in this class, and indices 4 and 5 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LuckyDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local slots; slot 0 is the LuckyData registered in
        // setLuckyData.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.webkit.WebView) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has matched it; executeBindings later puts
        // the item into titleText's tag.
        this.container.setTag(null);
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[2];
        this.titleText3.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.contentWebView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 alone falls inside every mask executeBindings
            // tests (0xd, 0x9, 0xa, 0x8), so one full pass refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit waits; executeBindings resets the field to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR id. It returns false for ids this layout does not use, and the value is
        // then not stored.
        if (BR.item == variableId) {
            setLuckyData((com.lanroza.cloudeye.activity.models.LuckyData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLuckyData(@Nullable com.lanroza.cloudeye.activity.models.LuckyData LuckyData) {
        // Moves the property listener at slot 0 from the previous item to this one, so the item's
        // later changes arrive in onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, LuckyData);
        this.luckyData = LuckyData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind schedules a pass rather than running one, so several setter calls in a row
        // share one executeBindings.
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        // The listener is not observable and is not registered; only bit 0x2 marks it.
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onDataFieldChanged((com.lanroza.cloudeye.activity.models.LuckyData) object, fieldId);
        }
        return false;
    }

    private boolean onDataFieldChanged(com.lanroza.cloudeye.activity.models.LuckyData luckyData, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a whole-object change, so it is treated like a new item (bit
            // 0x1).
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 37 sets only 0x4. Example: with flags 0x4, the test 0x4 & 0x9 = 0 skips the
            // picture, name and description block, while 0x4 & 0xd = 4 runs the visibility and
            // label block.
            case 37: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass leaves fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String luckyDataName = null;
        java.lang.String luckyDataPicUrl = null;
        com.lanroza.cloudeye.activity.models.LuckyData luckyData = this.luckyData;
        int luckyDataIsExpand1Int0x0 = 0;
        int luckyDataIsExpand0Int8 = 0;
        java.lang.String stringValueOfLuckyDataIsExpandRECEIVEdefaultX = null;
        java.lang.String luckyDataDescription = null;
        boolean luckyDataIsExpand = false;
        java.lang.String stringDrawableXmlButton1 = null;
        android.view.View.OnClickListener clickHandler = this.clickListener;

        // 0xd is the item bit (0x1), plus the field 37 bit (0x4), plus the full-refresh bit (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {


                if (luckyData != null) {
                    // read luckyData.luckyName1
                    luckyDataName = luckyData.getLuckyName1();
                    // read luckyData.description
                    luckyDataDescription = luckyData.getDescription();
                    // read luckyData.picUrl
                    luckyDataPicUrl = luckyData.getPicUrl();
                }
            }
            // isExpand() is read outside the 0x9 check, so a change that sets only 0x4 still sees
            // the current value. With a null item the value stays false, so the text description
            // shows and the WebView is GONE.
            if (luckyData != null) {
                // read luckyData.isExpand()
                luckyDataIsExpand = luckyData.isExpand();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (luckyDataIsExpand) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read luckyData.isExpand() ? View.VISIBLE : View.GONE
            luckyDataIsExpand1Int0x0 = ((luckyDataIsExpand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read luckyData.isExpand() ? View.GONE : View.VISIBLE
            luckyDataIsExpand0Int8 = ((luckyDataIsExpand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The label is one of two fixed strings, chosen by isExpand().
            stringValueOfLuckyDataIsExpandRECEIVEdefaultX = luckyDataIsExpand ? "收起" : "展开";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This background value does not depend on the item, so it is read only on a full
            // refresh.
            stringDrawableXmlButton1 = com.lanroza.cloudeye.utils.NewYearLotteryImages.lotteryButtonOneBg;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.picture, luckyDataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, luckyDataName);
            com.lanroza.cloudeye.utils.CommonUtils.setHtmlContentText(this.descriptionText, luckyDataDescription);
            // titleText holds the item as its tag, and a listener on it can read the item back
            // with getTag().
            this.titleText.setTag(luckyData);
            // The same description string feeds both the HTML text view and the WebView, so
            // toggling only switches which one is visible.
            com.lanroza.cloudeye.utils.CommonUtils.loadHtmlData(this.contentWebView, luckyDataDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.descriptionText.setVisibility(luckyDataIsExpand0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringValueOfLuckyDataIsExpandRECEIVEdefaultX);
            this.contentWebView.setVisibility(luckyDataIsExpand1Int0x0);
        }
        // 0xa is the listener bit (0x2) plus the full-refresh bit (0x8). A listener-only change
        // (flags 0x2) skips every data block and just reattaches the listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.titleText, stringDrawableXmlButton1);
        }
    }
}
