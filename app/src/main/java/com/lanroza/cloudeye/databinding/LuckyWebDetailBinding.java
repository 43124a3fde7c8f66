/*
 * Binds one LuckyData item onto a detail view with a picture, two texts, and a WebView that shows
 * the item's description as HTML. setLuckyData and the item's whole-object change notices set bits
 * in mDirtyFlags and request a rebind. executeBindings then refreshes all four views in one block.
 * Only the item drives this binding; there is no listener variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class LuckyWebDetailBinding extends LuckyWebDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView picture;
    @NonNull
    private final android.widget.TextView companyText;
    @NonNull
    private final android.widget.TextView descriptionText;
    /**
     * Bits: 0x1 means the item was replaced or changed as a whole, and 0x2 means full refresh. The
     * -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LuckyWebDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5: indices 0-3 are the container, picture and two texts, and index 4 is the
        // WebView handed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LuckyWebDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 holds the item.
        super(bindingComponent, root, 1
                , (android.webkit.WebView) bindings[4]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        this.companyText = (android.widget.TextView) bindings[2];
        this.companyText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the first pass fills every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setLuckyData((com.lanroza.cloudeye.activity.models.LuckyData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLuckyData(@Nullable com.lanroza.cloudeye.activity.models.LuckyData LuckyData) {
        // Registers the item at slot 0 so its change notices reach onFieldChange. Passing null
        // only detaches the previous item.
        updateRegistration(0, LuckyData);
        this.mLuckyData = LuckyData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataFieldChanged((com.lanroza.cloudeye.activity.models.LuckyData) object, fieldId);
        }
        return false;
    }

    private boolean onDataFieldChanged(com.lanroza.cloudeye.activity.models.LuckyData luckyData, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the view dirty. Other field ids
            // return false and cause no rebind.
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
            // Copy and clear under the lock, so bits set during this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String luckyDataCompanyName = null;
        java.lang.String luckyDataDescription = null;
        java.lang.String luckyDataName = null;
        java.lang.String luckyDataPicUrl = null;
        com.lanroza.cloudeye.activity.models.LuckyData luckyData = this.mLuckyData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every local stays null, so the texts clear and the image binder and
            // WebView loader receive null.
            if (luckyData != null) {
                // read luckyData.companyName
                luckyDataCompanyName = luckyData.getCompanyName();
                // read luckyData.luckyName1
                luckyDataName = luckyData.getLuckyName1();
                // read luckyData.description
                luckyDataDescription = luckyData.getDescription();
                // read luckyData.picUrl
                luckyDataPicUrl = luckyData.getPicUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.picture, luckyDataPicUrl);
            // companyText receives getLuckyName1() and descriptionText receives getCompanyName().
            // The description string goes only to the WebView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, luckyDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, luckyDataCompanyName);
            com.lanroza.cloudeye.utils.CommonUtils.loadHtmlData(this.webView, luckyDataDescription);
        }
    }
}
