/*
 * Binds a WalletDetail to a five-view row: root layout, icon, explanation, time and amount.
 * setWalletDetail raises dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask. If either bit is set, it reads the item's texts, icon URL, examine status and
 * pay type. The pay type picks the amount's color and the examine status decides whether the
 * amount is shown.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class WalletDetailItemBinding extends WalletDetailBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView explainText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView amountText;

    public WalletDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots, from 0 for the root layout to 4 for the amount text, cast in that order
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalletDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // There are zero local observable fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.explainText = (android.widget.TextView) bindings[2];
        this.explainText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x2 replaces the all-ones start value and still passes the 0x3 test, so
                // the first pass runs even with no item set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is taken and cast to WalletDetail; other ids return false.
        if (BR.item == variableId) {
            setWalletDetail((com.lanroza.cloudeye.wallet.models.WalletDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletDetail(@Nullable com.lanroza.cloudeye.wallet.models.WalletDetail WalletDetail) {
        this.walletDetail = WalletDetail;
        synchronized(this) {
            // Bit 0x1 marks the new item; the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so a set made during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // walletDetail
        com.lanroza.cloudeye.wallet.models.WalletDetail walletDetail = this.walletDetail;
        // walletDetail.textTime()
        java.lang.String walletDetailTextTime = null;
        // walletDetail != null ? walletDetail.getExamineStatus() : 0
        int walletDetailExamineStatus = 0;
        // walletDetail.textAmount()
        java.lang.String walletDetailTextAmount = null;
        // walletDetail.getExamineStatus() == 2
        boolean walletDetailExamineStatusInt2 = false;
        // walletDetail != null ? walletDetail.getPayType() : 0
        int walletDetailPayType = 0;
        // walletDetailPayType == 1
        boolean walletDetailPayTypeInt1 = false;
        // walletDetail.textExplain()
        java.lang.String walletDetailTextExplain = null;
        // walletDetailPayTypeInt1 ? @color/text_yellow : @color/text_primary
        int walletDetailPayTypeTextYellowTextPrimary = 0;
        // walletDetail.getIconUrl()
        java.lang.String walletDetailIconUrl = null;
        // walletDetailExamineStatusInt2 ? View.GONE : View.VISIBLE
        int walletDetailExamineStatusInt2ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves null texts and a null URL, and 0 for both status and pay type,
            // which shows the amount in text_primary.
            if (walletDetail != null) {
                // read walletDetail.textTime()
                walletDetailTextTime = walletDetail.textTime();
                // read walletDetail.textAmount()
                walletDetailTextAmount = walletDetail.textAmount();
                // read walletDetail.getExamineStatus()
                walletDetailExamineStatus = walletDetail.getExamineStatus();
                // read walletDetail.getPayType()
                walletDetailPayType = walletDetail.getPayType();
                // read walletDetail.textExplain()
                walletDetailTextExplain = walletDetail.textExplain();
                // read walletDetail.getIconUrl()
                walletDetailIconUrl = walletDetail.getIconUrl();
            }


                // read walletDetail.getExamineStatus() == 2
                walletDetailExamineStatusInt2 = (walletDetailExamineStatus) == (2);
                // read walletDetailPayType == 1
                walletDetailPayTypeInt1 = (walletDetailPayType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(walletDetailExamineStatusInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(walletDetailPayTypeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read walletDetailExamineStatusInt2 ? View.GONE : View.VISIBLE
                walletDetailExamineStatusInt2ViewGONEViewVISIBLE = ((walletDetailExamineStatusInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read walletDetailPayTypeInt1 ? @color/text_yellow : @color/text_primary
                walletDetailPayTypeTextYellowTextPrimary = getColorFromResource(this.amountText, ((walletDetailPayTypeInt1) ? (R.color.text_yellow) : (R.color.text_primary)));
        }

        // Every view in the row is written together whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // bindLoadImgNormal receives the icon URL, which is null when the item is null.
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.iconView, walletDetailIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainText, walletDetailTextExplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, walletDetailTextTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, walletDetailTextAmount);
            // Pay type 1 gives text_yellow. Any other value, including 0 from a null item, gives
            // text_primary, resolved from amountText's resources.
            this.amountText.setTextColor(walletDetailPayTypeTextYellowTextPrimary);
            // Examine status 2 hides the amount with View.GONE, so it takes no space. Status 0, 1
            // or any other value shows it with View.VISIBLE.
            this.amountText.setVisibility(walletDetailExamineStatusInt2ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
