/*
 * Binds an order-details screen to an activity and an order record by hand-written data-binding
 * code. The activity supplies six observable visibility flags and seven click handlers, and the
 * order supplies text, amounts and show flags for the price breakdown, receiver and status views.
 * Setters and observable callbacks only set bits in one shared dirty mask and request a rebind.
 * executeBindings later takes a snapshot of the mask and clears it, then recomputes and writes
 * only the groups of views whose bits are set. Reusable listener objects forward each click to a
 * method on the current activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.OrderDetailsActivity;
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * Extends the layout's abstract binding; the views passed to the superclass constructor become its
 * fields, and the rest are held here as private finals.
 */
public class ActivityOrderDetailsBinding2 extends ActivityOrderDetailsBinding {

    /**
     * Null because this layout maps no included layouts through data binding; the view with id
     * include is treated as a plain view in slot 52.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slot indices 43 through 70 of the bindings array, for views that have
        // ids but no bound expressions; slots 0 through 42 hold the bound views, which mapBindings
        // finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 43);
        sViewsWithIds.put(R.id.constraintLayout11, 44);
        sViewsWithIds.put(R.id.imageView30, 45);
        sViewsWithIds.put(R.id.view30, 46);
        sViewsWithIds.put(R.id.imageView31, 47);
        sViewsWithIds.put(R.id.view31, 48);
        sViewsWithIds.put(R.id.imageView32, 49);
        sViewsWithIds.put(R.id.textView32, 50);
        sViewsWithIds.put(R.id.cv_countdownView, 51);
        sViewsWithIds.put(R.id.include, 52);
        sViewsWithIds.put(R.id.goodsList, 53);
        sViewsWithIds.put(R.id.layout_logistics, 54);
        sViewsWithIds.put(R.id.textView17, 55);
        sViewsWithIds.put(R.id.textView18, 56);
        sViewsWithIds.put(R.id.textView20, 57);
        sViewsWithIds.put(R.id.textView201, 58);
        sViewsWithIds.put(R.id.textView201_1, 59);
        sViewsWithIds.put(R.id.textView30, 60);
        sViewsWithIds.put(R.id.textView40, 61);
        sViewsWithIds.put(R.id.textView19, 62);
        sViewsWithIds.put(R.id.view1, 63);
        sViewsWithIds.put(R.id.textView7, 64);
        sViewsWithIds.put(R.id.textView88, 65);
        sViewsWithIds.put(R.id.textView9, 66);
        sViewsWithIds.put(R.id.textView13, 67);
        sViewsWithIds.put(R.id.textView15, 68);
        sViewsWithIds.put(R.id.textView6, 69);
        sViewsWithIds.put(R.id.groupMemberList, 70);
    }

    /**
     * Listener objects are created lazily on the first rebind with an activity and are reused
     * afterwards, so each later rebind only swaps the activity they call into.
     */
    private ShareClickListener shareListener;
    private ContactServiceClickListener contactServiceListener;
    private ExpressClickListener expressListener;
    private CopyOrderCodeClickListener copyOrderCodeListener;
    private PayClickListener payListener;
    private CancelOrderClickListener cancelOrderListener;
    private LogisticsClickListener logisticsListener;
    /**
     * Bits 0x1 to 0x20 mark changes in the six observable flags (local field ids 0 to 5), 0x40 the
     * activity, 0x80 the order and 0x100 a full invalidation; it is written under a lock on this
     * object.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goodsTotalPriceText;
    @NonNull
    private final TextView postageText;
    @NonNull
    private final LinearLayout scoreReduceLayout;
    @NonNull
    private final TextView scoreReduceText;
    @NonNull
    private final LinearLayout couponReduceLayout;
    @NonNull
    private final TextView couponReduceText;
    @NonNull
    private final LinearLayout actDiscountLayout;
    @NonNull
    private final TextView actDiscountText;
    @NonNull
    private final LinearLayout swapReduceLayout;
    @NonNull
    private final TextView swapReduceText;
    @NonNull
    private final LinearLayout vipReduceLayout;
    @NonNull
    private final TextView vipReduceText;
    @NonNull
    private final LinearLayout voucherReduceLayout;
    @NonNull
    private final TextView voucherReduceText;
    @NonNull
    private final LinearLayout saleReduceLayout;
    @NonNull
    private final TextView saleReduceText;
    @NonNull
    private final LinearLayout changeReduceLayout;
    @NonNull
    private final TextView changeReduceText;
    @NonNull
    private final TextView totalPayText;
    @NonNull
    private final TextView payButton;
    @NonNull
    private final LinearLayout shareLayout;
    @NonNull
    private final LinearLayout newUserReduceLayout;
    @NonNull
    private final LinearLayout contactServiceLayout;
    @NonNull
    private final TextView expressButton;
    @NonNull
    private final LinearLayout addressLayout;
    @NonNull
    private final TextView addressText;

    /**
     * Public entry point: maps the inflated view tree into an array and hands it to the private
     * constructor, which casts each slot.
     */
    public ActivityOrderDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 71 covers every slot index used here, 0 through 70; a new id entry
        // above 70 would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields this binding can register, matching cases
        // 0 to 5 in onFieldChange and the updateRegistration ids in executeBindings; each later
        // argument is a slot cast to the superclass field's view type.
        super(bindingComponent, root, 6
                , (ConstraintLayout) bindings[44]
                , (CountdownView) bindings[51]
                , (RecyclerView) bindings[53]
                , (RecyclerView) bindings[70]
                , (ImageView) bindings[36]
                , (ImageView) bindings[45]
                , (ImageView) bindings[47]
                , (ImageView) bindings[49]
                , (android.view.View) bindings[52]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (Toolbar) bindings[43]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[63]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[48]
        );
        // Marks everything dirty as a start value; invalidateAll at the end of the constructor
        // then replaces it with 0x100.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers; each bound view gets the same treatment below.
        this.copyOrderCodeButton.setTag(null);
        this.actFullReduceLayout.setTag(null);
        this.newUserReduceLabel.setTag(null);
        this.bottomBarLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsTotalPriceText = (TextView) bindings[11];
        this.goodsTotalPriceText.setTag(null);
        this.postageText = (TextView) bindings[12];
        this.postageText.setTag(null);
        this.scoreReduceLayout = (LinearLayout) bindings[13];
        this.scoreReduceLayout.setTag(null);
        this.scoreReduceText = (TextView) bindings[14];
        this.scoreReduceText.setTag(null);
        this.couponReduceLayout = (LinearLayout) bindings[15];
        this.couponReduceLayout.setTag(null);
        this.couponReduceText = (TextView) bindings[16];
        this.couponReduceText.setTag(null);
        this.actDiscountLayout = (LinearLayout) bindings[17];
        this.actDiscountLayout.setTag(null);
        this.actDiscountText = (TextView) bindings[18];
        this.actDiscountText.setTag(null);
        this.swapReduceLayout = (LinearLayout) bindings[19];
        this.swapReduceLayout.setTag(null);
        this.swapReduceText = (TextView) bindings[20];
        this.swapReduceText.setTag(null);
        this.vipReduceLayout = (LinearLayout) bindings[21];
        this.vipReduceLayout.setTag(null);
        this.vipReduceText = (TextView) bindings[22];
        this.vipReduceText.setTag(null);
        this.voucherReduceLayout = (LinearLayout) bindings[27];
        this.voucherReduceLayout.setTag(null);
        this.voucherReduceText = (TextView) bindings[28];
        this.voucherReduceText.setTag(null);
        this.saleReduceLayout = (LinearLayout) bindings[29];
        this.saleReduceLayout.setTag(null);
        this.saleReduceText = (TextView) bindings[30];
        this.saleReduceText.setTag(null);
        this.changeReduceLayout = (LinearLayout) bindings[31];
        this.changeReduceLayout.setTag(null);
        this.changeReduceText = (TextView) bindings[32];
        this.changeReduceText.setTag(null);
        this.totalPayText = (TextView) bindings[33];
        this.totalPayText.setTag(null);
        this.payButton = (TextView) bindings[4];
        this.payButton.setTag(null);
        this.shareLayout = (LinearLayout) bindings[40];
        this.shareLayout.setTag(null);
        this.newUserReduceLayout = (LinearLayout) bindings[41];
        this.newUserReduceLayout.setTag(null);
        this.contactServiceLayout = (LinearLayout) bindings[42];
        this.contactServiceLayout.setTag(null);
        this.expressButton = (TextView) bindings[5];
        this.expressButton.setTag(null);
        this.addressLayout = (LinearLayout) bindings[6];
        this.addressLayout.setTag(null);
        this.addressText = (TextView) bindings[9];
        this.addressText.setTag(null);
        this.receiverNameText.setTag(null);
        this.orderNumberText.setTag(null);
        this.orderTimeText.setTag(null);
        this.orderStatusText.setTag(null);
        this.receiverPhoneText.setTag(null);
        this.userCommentsText.setTag(null);
        this.totalPayAmountText.setTag(null);
        this.actFullReduceText.setTag(null);
        this.cancelOrderButton.setTag(null);
        this.logisticsButton.setTag(null);
        this.newUserReduceText.setTag(null);
        this.orderStatusDescText.setTag(null);
        // Tags the root so the data-binding library can find this binding object again from the
        // root view.
        setRootTag(root);
        // Forces the first full bind, because 0x100 falls inside every mask that executeBindings
        // checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits pending at that moment are replaced; 0x100 alone still
        // makes every group recompute.
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        // Schedules executeBindings through the library instead of running it here, so several
        // changes made in one frame fold into one pass.
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the mask, so after a pass this stays false
     * until a setter or observable flag marks a change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id other than activity or order, so generic callers can tell
        // whether this layout used the value; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((OrderDetailsActivity) variable);
        } else if (BR.order == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable OrderDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies property observers of this binding first, then asks for the view rebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.info = orderInfo;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * Called by the library when a registered observable changes; localFieldId is the id given to
     * updateRegistration, and a true return marks the binding for rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id with no case, outside 0 to 5, is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onNewUserReduceVisibleChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onCancelOrderVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onBottomBarVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onShareVisibleChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onExpressVisibleChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onPayVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the id that ObservableBoolean's set reports, counts as a change; it sets
     * 0x1 so just the new-user-reduce layout visibility group reruns.
     */
    private boolean onNewUserReduceVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 for a change in the cancel-button flag; the 0x142 group then recomputes only the
     * cancel button's visibility.
     */
    private boolean onCancelOrderVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4 for a change in the bottom-bar flag, which reaches the 0x144 group.
     */
    private boolean onBottomBarVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8 for a change in the share flag (slot 3), which reaches the 0x148 group.
     */
    private boolean onShareVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10 for a change in the express flag (slot 4), which reaches the 0x150 group.
     */
    private boolean onExpressVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20 for a change in the pay flag (slot 5), which reaches the 0x160 group.
     */
    private boolean onPayVisibleChanged(ObservableBoolean flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: compute values for every dirty group from a local copy of the mask, then
     * write to views under the same masks. A value computed outside its group is a placeholder and
     * is never written, because the write uses the same test. For example, a change in the cancel
     * flag alone gives a mask of 0x2, so only cancelOrderButton's visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under one lock means a change that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep the whole pass on one activity and one order, even if a setter swaps
        // them during the pass.
        OrderDetailsActivity Activity = this.activity;
        OrderInfo orderInfo = this.info;
        String orderTime = null;
        int cancelOrderVisibility;
        int payVisibility;
        int newUserReduceLayoutVisibility;
        int shareVisibility;
        int expressVisibility;
        int bottomBarVisibility;
        android.view.View.OnClickListener logisticsClick;
        android.view.View.OnClickListener cancelOrderClick;
        android.view.View.OnClickListener expressClick;
        android.view.View.OnClickListener contactCustomerServiceClick;
        android.view.View.OnClickListener shareClick;
        android.view.View.OnClickListener payClick;
        android.view.View.OnClickListener copyOrderCodeClick;

        // 0x17f is every bit from 0x1 through 0x40 plus 0x100; if none is set, the activity-side
        // work is skipped and the else branch fills placeholders.
        if ((dirtyFlags & 0x17fL) != 0) {
            // 0x141 is the slot-0 flag, the activity or a full invalidation; a new activity must
            // re-read the flag because the observable object itself may differ.
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableBoolean newUserReduceVisible = null;
                if (Activity != null) {
                    newUserReduceVisible = Activity.showGroupMembers;
                }
                // Moves the slot-0 listener to the current observable; with a null activity it is
                // called with null, so no observable stays registered in that slot.
                updateRegistration(0, newUserReduceVisible);
                // A missing activity or flag counts as false, so the view is hidden rather than
                // left in an older state.
                boolean visible = newUserReduceVisible != null ? newUserReduceVisible.get() : false;
                if (visible) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
                // Example: showGroupMembers set to true gives VISIBLE; false or no activity gives
                // GONE.
                newUserReduceLayoutVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; the matching write below is skipped because this group's bits
                // are clear.
                newUserReduceLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableBoolean cancelOrderVisible = null;
                if (Activity != null) {
                    cancelOrderVisible = Activity.showCancelButton;
                }
                // Slot 1 follows showCancelButton; once registered, a later set on that flag
                // arrives through onFieldChange with id 1.
                updateRegistration(1, cancelOrderVisible);
                boolean visible = cancelOrderVisible != null ? cancelOrderVisible.get() : false;
                if (visible) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                cancelOrderVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                cancelOrderVisibility = 0;
            }
            // Listeners are rebuilt only when the activity changed or on a full invalidation; with
            // a null activity every click value is null, which detaches the handlers when they are
            // written.
            if ((dirtyFlags & 0x140L) != 0 && Activity != null) {
                // Creates the listener on first use, then points it at the current activity;
                // setValue returns the listener itself for a non-null activity.
                payClick = (((payListener == null) ? (payListener = new PayClickListener()) : payListener).setValue(Activity));
                cancelOrderClick = (((cancelOrderListener == null) ? (cancelOrderListener = new CancelOrderClickListener()) : cancelOrderListener).setValue(Activity));
                logisticsClick = (((logisticsListener == null) ? (logisticsListener = new LogisticsClickListener()) : logisticsListener).setValue(Activity));
                shareClick = (((shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener).setValue(Activity));
                contactCustomerServiceClick = (((contactServiceListener == null) ? (contactServiceListener = new ContactServiceClickListener()) : contactServiceListener).setValue(Activity));
                expressClick = (((expressListener == null) ? (expressListener = new ExpressClickListener()) : expressListener).setValue(Activity));
                copyOrderCodeClick = (((copyOrderCodeListener == null) ? (copyOrderCodeListener = new CopyOrderCodeClickListener()) : copyOrderCodeListener).setValue(Activity));
            } else {
                copyOrderCodeClick = null;
                payClick = null;
                logisticsClick = null;
                shareClick = null;
                contactCustomerServiceClick = null;
                expressClick = null;
                cancelOrderClick = null;
            }
            // The bottom bar follows showBottomBar through slot 2 under the 0x144 mask.
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableBoolean bottomBarVisible = null;
                if (Activity != null) {
                    bottomBarVisible = Activity.showBottomBar;
                }
                updateRegistration(2, bottomBarVisible);
                boolean visible = bottomBarVisible != null ? bottomBarVisible.get() : false;
                if (visible) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                // Unlike the other flags, false maps to INVISIBLE, so the bar keeps its space in
                // the layout while hidden.
                bottomBarVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                bottomBarVisibility = 0;
            }
            // Share visibility follows the activity's isGrouping flag through slot 3.
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean shareVisible = null;
                if (Activity != null) {
                    shareVisible = Activity.isGrouping;
                }
                updateRegistration(3, shareVisible);
                boolean visible = shareVisible != null ? shareVisible.get() : false;
                if (visible) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
                shareVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                shareVisibility = 0;
            }
            // Express-button visibility follows isExpress through slot 4.
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableBoolean expressVisible = null;
                if (Activity != null) {
                    expressVisible = Activity.isExpress;
                }
                updateRegistration(4, expressVisible);
                boolean visible = expressVisible != null ? expressVisible.get() : false;
                if (visible) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
                expressVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                expressVisibility = 0;
            }
            // Pay-button visibility follows isNotPayed through slot 5; it is separate from the
            // address visibility that the order's status decides further down.
            if ((dirtyFlags & 0x160L) != 0) {
                ObservableBoolean payVisible = null;
                if (Activity != null) {
                    payVisible = Activity.isNotPayed;
                }
                updateRegistration(5, payVisible);
                boolean visible = payVisible != null ? payVisible.get() : false;
                if (visible) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
                payVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                payVisibility = 0;
            }
        } else {
            // Nothing on the activity side is dirty, so these placeholders are set only to satisfy
            // definite assignment; no write below uses them in this case.
            copyOrderCodeClick = null;
            payClick = null;
            logisticsClick = null;
            shareClick = null;
            contactCustomerServiceClick = null;
            expressClick = null;
            cancelOrderClick = null;
            bottomBarVisibility = 0;
            payVisibility = 0;
            expressVisibility = 0;
            shareVisibility = 0;
            newUserReduceLayoutVisibility = 0;
            cancelOrderVisibility = 0;
        }

        int actDiscountVisibility;
        String postageStr;
        String scoreReduceStr;
        String saleReduceStr;
        String voucherReduceStr;
        String newUserReduceStr;
        String addressStr;
        String actFullReduceStr;
        String changeReduceStr;
        String vipReduceStr;
        int changeReduceVisibility;
        int swapReduceVisibility;
        String totalPayStr;
        int saleReduceVisibility;
        int addressVisibility;
        String orderCode;
        int newUserReduceLabelVisibility;
        int actFullReduceVisibility;
        String userComments;
        int couponReduceVisibility;
        int scoreReduceVisibility;
        String receiverPhoneStr;
        String goodsGroupTotalPrice;
        int voucherReduceVisibility;
        String refundCancelOrder;
        String totalPayWithUnit;
        String receiver;
        String couponReduceStr;
        String actDiscountStr;
        int vipReduceVisibility;
        String swapReduceStr;
        String orderStatusName;
        // 0x180 is the order bit or a full invalidation; every order-derived text and visibility
        // is recomputed together because the order arrives as one object.
        if ((dirtyFlags & 0x180L) != 0) {
            double totalPay;
            double saleReduce;
            double couponReduceAmount;
            double actDiscountReduceAmount;
            boolean showNewUserReduce;
            boolean showActFullReduce;
            double postage;
            double swapReduceAmount;
            boolean showVipReduce;
            double scoreReduseAmount;
            String receiverPhone;
            double newUserReduce;
            double voucherReduceAmount;
            double actFullReduce;
            double changeReduce;
            double vipReduce;
            String city;
            int orderStatus;
            String province;
            String detail;
            String county;
            // All getters are read once into locals so the formatting below works on one
            // consistent set of values.
            if (orderInfo != null) {
                orderTime = orderInfo.getOrderTime();
                totalPay = orderInfo.getTotalPay();
                saleReduce = orderInfo.getSaleReduce();
                province = orderInfo.getProvince();
                couponReduceAmount = orderInfo.getCouponReduceAmount();
                orderCode = orderInfo.getOrderCode();
                orderStatus = orderInfo.getOrderStatus();
                userComments = orderInfo.getUserComments();
                orderStatusName = orderInfo.getOrderStatusName();
                actDiscountReduceAmount = orderInfo.getActDiscountReduceAmount();
                refundCancelOrder = orderInfo.getRefundCancelOrder();
                showNewUserReduce = orderInfo.isShowNewUserReduce();
                showActFullReduce = orderInfo.isShowActFullReduce();
                postage = orderInfo.getPostage();
                swapReduceAmount = orderInfo.getSwapReduceAmount();
                showVipReduce = orderInfo.isShowVipReduce();
                scoreReduseAmount = orderInfo.getScoreReduseAmount();
                goodsGroupTotalPrice = orderInfo.getGoodsGroupTotalPrice();
                receiverPhone = orderInfo.getReceiverPhone();
                detail = orderInfo.getDetail();
                county = orderInfo.getCounty();
                newUserReduce = orderInfo.getNewUserReduce();
                voucherReduceAmount = orderInfo.getVoucherReduceAmount();
                actFullReduce = orderInfo.getActFullReduce();
                city = orderInfo.getCity();
                changeReduce = orderInfo.getChangeReduce();
                vipReduce = orderInfo.getVipReduce();
                receiver = orderInfo.getReceiver();
            } else {
                // With no order, every string is null and every amount is 0.0, so all amount rows
                // and flag-driven labels below come out hidden.
                orderTime = null;
                detail = null;
                province = null;
                county = null;
                city = null;
                orderCode = null;
                userComments = null;
                goodsGroupTotalPrice = null;
                receiverPhone = null;
                orderStatusName = null;
                refundCancelOrder = null;
                receiver = null;
                totalPay = 0.0;
                saleReduce = 0.0;
                couponReduceAmount = 0.0;
                actDiscountReduceAmount = 0.0;
                postage = 0.0;
                swapReduceAmount = 0.0;
                scoreReduseAmount = 0.0;
                newUserReduce = 0.0;
                voucherReduceAmount = 0.0;
                actFullReduce = 0.0;
                changeReduce = 0.0;
                vipReduce = 0.0;
                orderStatus = 0;
                showNewUserReduce = false;
                showActFullReduce = false;
                showVipReduce = false;
            }
            // The show flags come straight from the order, unlike the amount rows, which are
            // hidden or shown by comparing the amount with zero.
            if (showNewUserReduce) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
            if (showActFullReduce) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
            if (showVipReduce) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
            // Formatted without a suffix here; the same string is shown alone in
            // totalPayAmountText and with the unit suffix in totalPayText.
            totalPayStr = CommonUtils.formatPrice(totalPay);
            // Exact comparison with 0.0 decides each row: an amount of 0.0 hides its row, while
            // any other value, including a negative one, shows it.
            boolean saleReduceZero = saleReduce == 0.0;
            String saleReducePrice = CommonUtils.formatPrice(saleReduce);
            String couponReducePrice = CommonUtils.formatPrice(couponReduceAmount);
            boolean couponReduceZero = couponReduceAmount == 0.0;
            // The status code is compared with the NotPayed code from OrderPayStatus; a null order
            // gives status 0, so the result then depends on what that code is.
            boolean notPayed = orderStatus == OrderPayStatus.NotPayed.getCode();
            String actDiscountPrice = CommonUtils.formatPrice(actDiscountReduceAmount);
            boolean actDiscountZero = actDiscountReduceAmount == 0.0;
            newUserReduceLabelVisibility = showNewUserReduce ? View.VISIBLE : View.GONE;
            actFullReduceVisibility = showActFullReduce ? View.VISIBLE : View.GONE;
            String postagePrice = CommonUtils.formatPrice(postage);
            boolean swapReduceZero = swapReduceAmount == 0.0;
            String swapReducePrice = CommonUtils.formatPrice(swapReduceAmount);
            vipReduceVisibility = showVipReduce ? View.VISIBLE : View.GONE;
            boolean scoreReduceZero = scoreReduseAmount == 0.0;
            String scoreReducePrice = CommonUtils.formatPrice(scoreReduseAmount);
            // The phone number passes through CommonUtils.maskPhoneNumber before it reaches the
            // view, so the view shows that call's result and not the raw field.
            receiverPhoneStr = CommonUtils.maskPhoneNumber(receiverPhone);
            String newUserReducePrice = CommonUtils.formatPrice(newUserReduce);
            String voucherReducePrice = CommonUtils.formatPrice(voucherReduceAmount);
            boolean voucherReduceZero = voucherReduceAmount == 0.0;
            String actFullReducePrice = CommonUtils.formatPrice(actFullReduce);
            // Plain string concatenation; the address text becomes province, city, county and
            // detail joined with no separator.
            String provinceCity = province + city;
            boolean changeReduceZero = changeReduce == 0.0;
            String changeReducePrice = CommonUtils.formatPrice(changeReduce);
            String vipReducePrice = CommonUtils.formatPrice(vipReduce);
            if (saleReduceZero) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            if (couponReduceZero) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            if (notPayed) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
            if (actDiscountZero) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            if (swapReduceZero) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            if (scoreReduceZero) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            if (voucherReduceZero) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            if (changeReduceZero) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            // Appends a fixed unit suffix to the formatted total; the same suffix closes every
            // amount string below.
            totalPayWithUnit = totalPayStr + "\u5143";
            // Example: saleReduce of 0.0 hides saleReduceLayout; a saleReduce of 3.0 shows it with
            // the text "-" followed by formatPrice(3.0) and the suffix.
            saleReduceVisibility = saleReduceZero ? View.GONE : View.VISIBLE;
            couponReduceVisibility = couponReduceZero ? View.GONE : View.VISIBLE;
            // The address layout is shown only while the order's status equals the not-paid code,
            // and hidden for every other status.
            addressVisibility = notPayed ? View.VISIBLE : View.GONE;
            actDiscountVisibility = actDiscountZero ? View.GONE : View.VISIBLE;
            swapReduceVisibility = swapReduceZero ? View.GONE : View.VISIBLE;
            scoreReduceVisibility = scoreReduceZero ? View.GONE : View.VISIBLE;
            voucherReduceVisibility = voucherReduceZero ? View.GONE : View.VISIBLE;
            changeReduceVisibility = changeReduceZero ? View.GONE : View.VISIBLE;
            // Deductions get a leading minus with no space, while postage below uses a plus
            // followed by a space.
            saleReduceStr = "-" + saleReducePrice + "\u5143";
            couponReduceStr = "-" + couponReducePrice + "\u5143";
            actDiscountStr = "-" + actDiscountPrice + "\u5143";
            // Postage is always formatted, but there is no zero test for postage in this method,
            // so postageText gets a value even when postage is 0.0.
            postageStr = "+ " + postagePrice + "\u5143";
            swapReduceStr = "-" + swapReducePrice + "\u5143";
            scoreReduceStr = "-" + scoreReducePrice + "\u5143";
            newUserReduceStr = "-" + newUserReducePrice + "\u5143";
            voucherReduceStr = "-" + voucherReducePrice + "\u5143";
            actFullReduceStr = "-" + actFullReducePrice + "\u5143";
            addressStr = provinceCity + county + detail;
            changeReduceStr = "-" + changeReducePrice + "\u5143";
            vipReduceStr = "-" + vipReducePrice + "\u5143";
        } else {
            // Order side not dirty: placeholders only, because every order-derived write below
            // sits under the same 0x180 test.
            goodsGroupTotalPrice = null;
            postageStr = null;
            scoreReduceStr = null;
            couponReduceStr = null;
            actDiscountStr = null;
            swapReduceStr = null;
            vipReduceStr = null;
            voucherReduceStr = null;
            saleReduceStr = null;
            changeReduceStr = null;
            totalPayWithUnit = null;
            addressStr = null;
            receiver = null;
            orderCode = null;
            orderTime = null;
            orderStatusName = null;
            receiverPhoneStr = null;
            userComments = null;
            totalPayStr = null;
            actFullReduceStr = null;
            refundCancelOrder = null;
            newUserReduceStr = null;
            actFullReduceVisibility = 0;
            newUserReduceLabelVisibility = 0;
            scoreReduceVisibility = 0;
            couponReduceVisibility = 0;
            actDiscountVisibility = 0;
            swapReduceVisibility = 0;
            vipReduceVisibility = 0;
            voucherReduceVisibility = 0;
            saleReduceVisibility = 0;
            changeReduceVisibility = 0;
            addressVisibility = 0;
        }
        // Writes the seven click listeners together; when the activity is null, each listener is
        // set to null, which removes any previous handler.
        if ((dirtyFlags & 0x140L) != 0) {
            this.copyOrderCodeButton.setOnClickListener(copyOrderCodeClick);
            this.payButton.setOnClickListener(payClick);
            this.shareLayout.setOnClickListener(shareClick);
            this.contactServiceLayout.setOnClickListener(contactCustomerServiceClick);
            this.expressButton.setOnClickListener(expressClick);
            this.cancelOrderButton.setOnClickListener(cancelOrderClick);
            this.logisticsButton.setOnClickListener(logisticsClick);
        }
        // Writes every order-derived value; text goes through TextViewBindingAdapter.setText, the
        // library's text adapter for data binding, rather than a direct setText call.
        if ((dirtyFlags & 0x180L) != 0) {
            this.actFullReduceLayout.setVisibility(actFullReduceVisibility);
            this.newUserReduceLabel.setVisibility(newUserReduceLabelVisibility);
            // goodsGroupTotalPrice is shown as the order returns it, without the formatting and
            // suffix used for the other amounts.
            TextViewBindingAdapter.setText(this.goodsTotalPriceText, goodsGroupTotalPrice);
            TextViewBindingAdapter.setText(this.postageText, postageStr);
            this.scoreReduceLayout.setVisibility(scoreReduceVisibility);
            TextViewBindingAdapter.setText(this.scoreReduceText, scoreReduceStr);
            this.couponReduceLayout.setVisibility(couponReduceVisibility);
            TextViewBindingAdapter.setText(this.couponReduceText, couponReduceStr);
            this.actDiscountLayout.setVisibility(actDiscountVisibility);
            TextViewBindingAdapter.setText(this.actDiscountText, actDiscountStr);
            this.swapReduceLayout.setVisibility(swapReduceVisibility);
            TextViewBindingAdapter.setText(this.swapReduceText, swapReduceStr);
            this.vipReduceLayout.setVisibility(vipReduceVisibility);
            TextViewBindingAdapter.setText(this.vipReduceText, vipReduceStr);
            this.voucherReduceLayout.setVisibility(voucherReduceVisibility);
            TextViewBindingAdapter.setText(this.voucherReduceText, voucherReduceStr);
            this.saleReduceLayout.setVisibility(saleReduceVisibility);
            TextViewBindingAdapter.setText(this.saleReduceText, saleReduceStr);
            this.changeReduceLayout.setVisibility(changeReduceVisibility);
            TextViewBindingAdapter.setText(this.changeReduceText, changeReduceStr);
            // totalPayText gets the value with the unit suffix, while totalPayAmountText further
            // down gets the bare formatted number.
            TextViewBindingAdapter.setText(this.totalPayText, totalPayWithUnit);
            this.addressLayout.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.addressText, addressStr);
            TextViewBindingAdapter.setText(this.receiverNameText, receiver);
            TextViewBindingAdapter.setText(this.orderNumberText, orderCode);
            TextViewBindingAdapter.setText(this.orderTimeText, orderTime);
            TextViewBindingAdapter.setText(this.orderStatusText, orderStatusName);
            TextViewBindingAdapter.setText(this.receiverPhoneText, receiverPhoneStr);
            TextViewBindingAdapter.setText(this.userCommentsText, userComments);
            TextViewBindingAdapter.setText(this.totalPayAmountText, totalPayStr);
            TextViewBindingAdapter.setText(this.actFullReduceText, actFullReduceStr);
            // The cancel button's label comes from the order's refundCancelOrder text, while its
            // visibility comes from the activity flag under mask 0x142.
            TextViewBindingAdapter.setText(this.cancelOrderButton, refundCancelOrder);
            TextViewBindingAdapter.setText(this.newUserReduceText, newUserReduceStr);
            // The same status name is written to both orderStatusText and orderStatusDescText.
            TextViewBindingAdapter.setText(this.orderStatusDescText, orderStatusName);
        }
        // Each visibility write below uses its own group mask, so a single flag change touches
        // only its own view.
        if ((dirtyFlags & 0x144L) != 0) {
            this.bottomBarLayout.setVisibility(bottomBarVisibility);
        }
        // payButton also gets a click listener in the 0x140 block; visibility and handler are set
        // separately and can change at different times.
        if ((dirtyFlags & 0x160L) != 0) {
            this.payButton.setVisibility(payVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.shareLayout.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.newUserReduceLayout.setVisibility(newUserReduceLayoutVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            this.expressButton.setVisibility(expressVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Last write of the pass; after it the views match the snapshot taken at the start,
            // and any bits set meanwhile wait for the next pass.
            this.cancelOrderButton.setVisibility(cancelOrderVisibility);
        }
    }

    /**
     * Forwards a click on the share layout to setOnClickByShare on the held activity, passing the
     * clicked view.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByShare(arg0);
        }

        /**
         * Stores the activity and returns this listener, or null when the activity is null, so the
         * caller's result can go straight into setOnClickListener.
         */
        public ShareClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click on the express button to setOnClickByExpress; the same object is reused and
     * repointed on each rebind.
     */
    public static class ExpressClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByExpress(arg0);
        }

        public ExpressClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click on the copy-order-code button to setOnClickByCopyOrderCodeToClipboard on
     * the held activity.
     */
    public static class CopyOrderCodeClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByCopyOrderCodeToClipboard(arg0);
        }

        public CopyOrderCodeClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click on the pay button to setOnClickByPay; attached only when the activity is
     * non-null, because setValue returns null otherwise.
     */
    public static class PayClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByPay(arg0);
        }

        public PayClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click on the cancel-order button to setOnClickByCancelOrder on the held activity.
     */
    public static class CancelOrderClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByCancelOrder(arg0);
        }

        public CancelOrderClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click on the contact-service layout to setOnClickByContactCustomerService on the
     * held activity.
     */
    public static class ContactServiceClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByContactCustomerService(arg0);
        }

        public ContactServiceClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards a click on the logistics button to setOnClickByLogistics; like the other six
     * listeners, it holds only the activity last passed to setValue.
     */
    public static class LogisticsClickListener implements android.view.View.OnClickListener{
        private OrderDetailsActivity activity;

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByLogistics(arg0);
        }

        public LogisticsClickListener setValue(OrderDetailsActivity value) {
            this.activity = value;
            return value == null ? null : this;
        }
    }
}
