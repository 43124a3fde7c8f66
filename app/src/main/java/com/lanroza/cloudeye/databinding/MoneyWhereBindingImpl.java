/*
 * Concrete binding for the refund-status layout. The constructor resolves the layout's views into
 * a 13-slot array, hands them to MoneyWhereBinding and queues a full bind. Changes are tracked in
 * mDirtyFlags: setRefundInfo sets one bit and invalidateAll another. The framework later calls
 * executeBindings, which snapshots and clears the flags under the object's lock. It then reads
 * total pay, user account and status text from the refund info and pushes them into three text
 * views.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.MoneyWhereActivity;
import com.lanroza.cloudeye.shop.models.OrderRefundInfo;
import com.lanroza.cloudeye.utils.CommonUtils;

public class MoneyWhereBindingImpl extends MoneyWhereBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 through 12 are views found by their layout id. Slots 1 to 3 (the amount, account
        // and status texts) carry binding expressions and are found by tag instead, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MoneyWhereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, one more than the highest index used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MoneyWhereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clear the binding tags that mapBindings used to locate the expression-bound views.
        this.accountText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.totalPayText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with just the full-refresh bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because the full-refresh bit alone selects
                // every update in executeBindings.
                mDirtyFlags = 0x4L;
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
        // variable ids: 50 = activity, 2 = refundInfo
        if (BR.activity == variableId) {
            setActivity((MoneyWhereActivity) variable);
        }
        else if (BR.data == variableId) {
            // The refund info is registered under BR.data, so callers must use that id; any other
            // unknown id returns false.
            setRefundInfo((OrderRefundInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MoneyWhereActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setRefundInfo(@Nullable OrderRefundInfo RefundInfo) {
        // The value is stored before the bit is set, so any bind triggered by the bit sees the new
        // reference.
        this.mRefundInfo = RefundInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
            // Copy and reset the flags in one locked step. Any bit a setter sets while the views
            // are being updated stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalPay = null;
        double refundInfoTotalPay = 0.0;
        java.lang.String userAccount = null;
        com.lanroza.cloudeye.shop.models.OrderRefundInfo refundInfo = mRefundInfo;
        java.lang.String currentStatusText = null;

        // 0x6 combines the refundInfo bit (0x2) and the full-refresh bit (0x4). For example, after
        // only setRefundInfo the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so the texts are
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null refundInfo nothing is read, so the amount text shows the formatted
                // value of 0.0 while account and status are set to null.
                if (refundInfo != null) {
                    // read refundInfo.totalPay
                    refundInfoTotalPay = refundInfo.getTotalPay();
                    // read refundInfo.userAccount
                    userAccount = refundInfo.getUserAccount();
                    // read refundInfo.currentStatusText
                    currentStatusText = refundInfo.getCurrentStatusText();
                }


                // format refundInfo.totalPay
                totalPay = CommonUtils.formatPrice(refundInfoTotalPay);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, userAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, currentStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPayText, totalPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): refundInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
