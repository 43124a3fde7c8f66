/*
 * Connects an order-details screen to two inputs: a PayFinishedDetailsActivity whose eight
 * ObservableBoolean fields choose which buttons and sections show, and an OrderInfo whose amounts,
 * texts and status fill the rest. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots those bits, reads both variables once and
 * writes to views only under the matching masks. Activity-derived and order-derived work are kept
 * apart, so a flag change never rewrites order text. Nine cached listener classes forward view
 * clicks to whichever activity was bound last.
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
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.shop.PayFinishedDetailsActivity;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * Binds a PayFinishedDetailsActivity and an OrderInfo to the pay-finished details views. Changes
 * are recorded as bits in mDirtyFlags, and executeBindings updates only the views whose source
 * changed.
 */
public class PayFinishedDetailsBinding2 extends com.lanroza.cloudeye.databinding.PayFinishedDetailsBinding {

    /**
     * Passed to mapBindings as null, so no view in this layout is bound as a nested binding. The
     * view with id include is mapped as a plain View in slot 82 and handed to the base constructor
     * like any other view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the array built by mapBindings. These take slots 45
     * to 89, after the tag-located views in slots 0 to 44.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click listeners are created lazily in executeBindings and kept for the life of the binding.
     * Each one is re-pointed at the current activity on every rebind.
     */
    private PayClickListener mPayListener;
    /**
     * Like mPayListener, this field and the seven below stay null until the first pass that runs
     * with a non-null activity while 0x100 or 0x400 is dirty. A binding that never receives an
     * activity never allocates any of them.
     */
    private ShareGroupClickListener mShareGroupListener;
    private CancelOrderClickListener mCancelOrderListener;
    private MoreGroupClickListener mMoreGroupListener;
    /**
     * The instance in mCompoundListener is attached only to tvCompound. That view has no
     * visibility binding in this class, so whether its click does anything depends only on whether
     * an activity is bound.
     */
    private CompoundClickListener mCompoundListener;
    private InsightClickListener mInsightListener;
    /**
     * The instances in mLookOrderListener and mInsightListener serve mboundView42 and
     * mboundView43. This class never sets the visibility of either view.
     */
    private LookOrderClickListener mLookOrderListener;
    private ExpressClickListener mExpressListener;
    private MoneyClickListener mMoneyListener;
    // Bits 0x1-0x80: the activity's observable flags, 0x100: activity, 0x200: order info, 0x400: full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views with no field on the base binding are held here so executeBindings can update them.
     * The number in each name is the view's slot in the bindings array; for example, mboundView11
     * is bindings[11].
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    /**
     * Slot 2 gets three separate bindings, each under its own mask: text from the order's
     * refundCancelOrder (0x600), visibility from showCancelButton (0x501) and clicks from the
     * cancel-order listener (0x500).
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final TextView mboundView27;
    /**
     * mboundView3 is shown or hidden by the activity's isNotPayed flag, and its clicks go to
     * setOnClickByPay.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final LinearLayout mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final LinearLayout mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    /**
     * mboundView4 follows isExpress and forwards its clicks to setOnClickByExpress.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView40;
    /**
     * mboundView41's visibility follows showGroupStatus, while its click listener is the same
     * more-group instance that tvMoreGroup uses.
     */
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView43;
    /**
     * mboundView5 follows showMoneyButton and forwards its clicks to setOnClickByMoney.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * mboundView6 is driven by the order's status code and not by any activity flag.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * mboundView9 receives the joined address string built in executeBindings.
     */
    @NonNull
    private final TextView mboundView9;

    static {
        // Each put pairs a layout id with a fixed slot. The private constructor casts exactly
        // these slots, so moving an id to another slot requires the same change in the
        // constructor's argument list.
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 45);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_orderStatusName, 46);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.constraintLayout11, 47);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.imageView30, 48);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view30, 49);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView30, 50);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView32, 51);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view31, 52);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView31, 53);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.constraintLayout12, 54);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.imageView31, 55);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view32, 56);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.imageView32, 57);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view33, 58);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView33, 59);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView35, 60);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.constraintLayout13, 61);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.imageView33, 62);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view34, 63);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView36, 64);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view35, 65);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView37, 66);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView38, 67);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.constraintLayout14, 68);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.imageView34, 69);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view36, 70);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.imageView35, 71);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view37, 72);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView39, 73);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView34, 74);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.constraintLayout15, 75);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView42, 76);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view38, 77);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView40, 78);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view39, 79);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView41, 80);
        // In the constructor, slots 81 and 85 are cast to CountdownView and slots 83 and 87 to
        // RecyclerView. The views with these ids must have those types, or construction throws.
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cv_not_payed_time, 81);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.include, 82);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.goodsList, 83);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView3, 84);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cv_grouping_time, 85);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView4, 86);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.groupMemberList, 87);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.view2, 88);
        // Slot 89 is the highest index used, one below the count of 90 given to mapBindings.
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.textView88, 89);
    }

    /**
     * 90 is the total slot count, covering indices 0 to 89. It must stay above the largest index
     * used in sViewsWithIds and in the constructor below.
     */
    public PayFinishedDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a single Object array for all 90 slots from one walk of the tree under
        // root. The private constructor below only reads from that array, and no field of this
        // class keeps it afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange and
     * updateRegistration. The argument order must match the base constructor's parameter order. A
     * cast throws ClassCastException if the layout's view at that slot has a different type.
     */
    private PayFinishedDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives each named view as a separate argument and keeps it. That
        // is why names such as layoutStatus, tvReceiver and viewGroupOrder can be used here
        // without being declared in this class. Tag-located slots below 45 and id-located slots
        // from 45 up are mixed in this list, in the base constructor's order.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[47]
            , (ConstraintLayout) bindings[54]
            , (ConstraintLayout) bindings[61]
            , (ConstraintLayout) bindings[68]
            , (ConstraintLayout) bindings[75]
            , (CountdownView) bindings[85]
            , (CountdownView) bindings[81]
            , (RecyclerView) bindings[83]
            , (RecyclerView) bindings[87]
            , (ImageView) bindings[48]
            , (ImageView) bindings[55]
            , (ImageView) bindings[57]
            , (ImageView) bindings[62]
            , (ImageView) bindings[69]
            , (ImageView) bindings[71]
            , (View) bindings[82]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[84]
            , (TextView) bindings[50]
            , (TextView) bindings[53]
            , (TextView) bindings[51]
            , (TextView) bindings[59]
            , (TextView) bindings[74]
            , (TextView) bindings[60]
            , (TextView) bindings[64]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[73]
            , (TextView) bindings[86]
            , (TextView) bindings[78]
            , (TextView) bindings[80]
            , (TextView) bindings[76]
            , (TextView) bindings[89]
            , (Toolbar) bindings[45]
            , (TextView) bindings[31]
            , (TextView) bindings[44]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[29]
            , (TextView) bindings[46]
            , (View) bindings[10]
            , (View) bindings[88]
            , (View) bindings[49]
            , (View) bindings[52]
            , (View) bindings[56]
            , (View) bindings[58]
            , (View) bindings[63]
            , (View) bindings[65]
            , (View) bindings[70]
            , (View) bindings[72]
            , (View) bindings[77]
            , (View) bindings[79]
            );
        // Clears the lookup tag each mapped view carried, so it does not stay on the view.
        this.layoutActFullReduce.setTag(null);
        this.layoutNewUserReduce.setTag(null);
        this.layoutStatus.setTag(null);
        // Slot 0 is kept only so its tag can be cleared. executeBindings never reads or changes
        // mboundView0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvReceiver, tvReceiverPhone and the other base-class fields in this group are all
        // written by executeBindings, through text, visibility or a click listener. Their tags are
        // therefore cleared here along with those of the slot-numbered views.
        this.tvReceiver.setTag(null);
        this.tvReceiverPhone.setTag(null);
        this.tvActFullReduce.setTag(null);
        this.tvCompound.setTag(null);
        this.tvMoreGroup.setTag(null);
        this.tvGroupHint.setTag(null);
        this.tvNewUserReduce.setTag(null);
        this.viewGroupOrder.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view even before any variable is
        // set. With both variables null, that pass hides all flag-driven and amount-driven views.
        invalidateAll();
    }

    /**
     * Besides the constructor, any caller that needs every view recomputed can use this. One
     * example is after the activity has replaced one of its observable fields with a new object.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock on this that the setters, the change handlers and executeBindings
        // take for mDirtyFlags.
        synchronized(this) {
                // Replacing the pending bits rather than adding to them is enough, because 0x400
                // is part of every mask that executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        // Schedules a pass instead of running executeBindings here. The 0x400 bit stays set until
        // that pass clears it, however many times invalidateAll runs first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. A single observable change, for example 0x10 alone, makes
            // this return true until the next pass clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 50 selects the activity and 18 the order info, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false to show that this layout has no such
     * variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setActivity((PayFinishedDetailsActivity) variable);
        } else {
            if (18 != variableId) {
                return false;
            }
            setOrderInfo((OrderInfo) variable);
        }
        // True is returned for either known id even when the value is null, because both setters
        // accept null.
        return true;
    }

    @Override
    public void setActivity(@Nullable PayFinishedDetailsActivity Activity) {
        // The field is stored before the dirty bit is set, so any pass that sees 0x100 reads the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bits that observable changes have already left pending. For example, 0x10
            // pending plus this call gives 0x110, and the next pass handles both.
            mDirtyFlags |= 0x100L;
        }
        // After property listeners are told, requestRebind schedules the pass that moves slots 0
        // to 7 onto the new activity's fields and re-points every click listener.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Null is accepted, and the next pass then treats every amount as 0.0 and every text as null.
     */
    @Override
    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {

        // The new value is written before the 0x200 bit, in the same order and for the same reason
        // as in setActivity.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // There is no equality check, so setting the same OrderInfo object again still marks
            // it dirty. OrderInfo itself is never registered as an observable here, so this call
            // or invalidateAll is how changes inside it reach the views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 showCancelOrder, 1 hideGroupLayout,
     * 2 showShareGroup, 3 showStatusLayout, 4 showMoney, 5 showExpress, 6 showMoreGroup, 7
     * showPay. Returning true means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold because executeBindings registers slots 0 to 7 only with
        // ObservableBoolean values or null.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowCancelOrder((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityHideGroupLayout((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityShowShareGroup((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActivityShowStatusLayout((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeActivityShowMoney((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeActivityShowExpress((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeActivityShowMoreGroup((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeActivityShowPay((ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no dirty bit is set and no rebind follows.
        return false;
    }
    /**
     * This handler and the seven below set bit (1 << localFieldId), from 0x1 to 0x80. fieldId 0 is
     * the whole-value change an ObservableBoolean reports on set(); any other id is ignored.
     */
    private boolean onChangeActivityShowCancelOrder(ObservableBoolean ActivityShowCancelOrder, int fieldId) {
        // Slot 0 watches activity.showCancelButton, and bit 0x1 makes the next pass recompute
        // mboundView2's visibility. The handler does not read the value: the pass calls get()
        // later, so several set() calls before that pass show only the last value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityHideGroupLayout(ObservableBoolean ActivityHideGroupLayout, int fieldId) {
        // Slot 1 watches activity.isGroupCountMet, and bit 0x2 makes the next pass recompute
        // mboundView12's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowShareGroup(ObservableBoolean ActivityShowShareGroup, int fieldId) {
        // Slot 2 watches activity.isGrouping, and bit 0x4 makes the next pass update mboundView14,
        // tvGroupHint and tvMoreGroup together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowStatusLayout(ObservableBoolean ActivityShowStatusLayout, int fieldId) {
        // Slot 3 watches activity.showRefundButton, and bit 0x8 makes the next pass update
        // layoutStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowMoney(ObservableBoolean ActivityShowMoney, int fieldId) {
        // Slot 4 watches activity.showMoneyButton, and bit 0x10 makes the next pass update
        // mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowExpress(ObservableBoolean ActivityShowExpress, int fieldId) {
        // Slot 5 watches activity.isExpress, and bit 0x20 makes the next pass update mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowMoreGroup(ObservableBoolean ActivityShowMoreGroup, int fieldId) {
        // Slot 6 watches activity.showGroupStatus, and bit 0x40 makes the next pass update
        // mboundView41.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowPay(ObservableBoolean ActivityShowPay, int fieldId) {
        // Slot 7 watches activity.isNotPayed, and bit 0x80 makes the next pass update mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, then works only from the
     * copy. A setter or observable change that arrives while views are being updated sets fresh
     * bits in mDirtyFlags and schedules another pass, so it is not lost. Each group of views below
     * is applied only when its mask matches the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once per pass. A setter called during the pass is picked up next
        // time, because its bit was set after the snapshot.
        PayFinishedDetailsActivity activity = mActivity;
        OrderInfo orderInfo = mOrderInfo;
        // orderTime is set to null where it is declared. Java's definite-assignment rule requires
        // every branch below to assign each of the other locals before it is read.
        String orderTime = null;
        int payVisibility;
        int moreGroupTextVisibility;
        int expressVisibility;
        int cancelOrderVisibility;
        int moneyVisibility;
        int moreGroupVisibility;
        MoneyClickListener moneyListener;
        InsightClickListener insightListener;
        CompoundClickListener compoundListener;
        LookOrderClickListener lookOrderListener;
        ExpressClickListener expressListener;
        PayClickListener payListener;
        CancelOrderClickListener cancelOrderListener;
        ShareGroupClickListener shareGroupListener;
        int groupLayoutVisibility;
        int statusLayoutVisibility;
        MoreGroupClickListener moreGroupListener;
        int shareGroupVisibility;

        // 0x5ff is 0x400 (full rebind), 0x100 (new activity) and 0xff (any of the eight observable
        // flags). Otherwise every activity-derived value is left at 0 or null. A 0 visibility
        // equals View.VISIBLE, so these placeholders are safe only because each is applied under a
        // mask that lies within 0x5ff.
        if ((dirtyFlags & 0x5ffL) != 0L) {
            // 0x501 is full rebind, new activity, or showCancelOrder changed. The other per-flag
            // masks follow the same pattern: 0x502, 0x504, 0x508, 0x510, 0x520, 0x540 and 0x580
            // add bits 0x2 through 0x80.
            long cancelOrderDirty = dirtyFlags & 0x501L;
            if (cancelOrderDirty != 0L) {
                ObservableBoolean activityShowCancelOrder;
                if (activity != null) {
                    // The field is read straight from the activity. If the activity later assigns
                    // a different ObservableBoolean to it, the binding keeps listening to the old
                    // object until setActivity or invalidateAll sets 0x100 or 0x400. The same
                    // holds for the other seven fields read below.
                    activityShowCancelOrder = activity.showCancelButton;
                } else {
                    activityShowCancelOrder = null;
                }
                // Listens to the current activity's flag in slot 0, so that its later set() calls
                // reach onFieldChange case 0. This runs whenever the activity is replaced, so the
                // slot follows the new activity's field rather than the old one's.
                updateRegistration(0, activityShowCancelOrder);
                boolean showCancelOrder;
                if (activityShowCancelOrder != null) {
                    // get() is read at pass time, so a flag that is set true and then false again
                    // before the pass shows as false.
                    showCancelOrder = activityShowCancelOrder.get();
                } else {
                    // A missing activity or missing field counts as false, which hides the cancel
                    // button.
                    showCancelOrder = false;
                }
                if (cancelOrderDirty != 0L) {
                    if (showCancelOrder) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // For example, true gives VISIBLE for mboundView2, and false gives GONE, so the
                // view takes no space in the layout.
                cancelOrderVisibility = showCancelOrder ? View.VISIBLE : View.GONE;
            } else {
                cancelOrderVisibility = 0;
            }
            // Listeners are built only for a non-null activity. With a null activity every
            // listener stays null, and the click handlers are removed from their views at the
            // 0x500 step.
            if ((dirtyFlags & 0x500L) != 0L && activity != null) {
                // The listener object is created once and reused after that. Because setValue
                // re-points it, a view that already holds it calls the new activity as soon as
                // this runs, even before setOnClickListener is called again further down.
                PayClickListener payProvider = mPayListener;
                if (payProvider == null) {
                    payProvider = new PayClickListener();
                    mPayListener = payProvider;
                }
                // Reuses the cached listener object and points it at the current activity, so a
                // rebind does not allocate new listeners.
                payListener = payProvider.setValue(activity);
                ShareGroupClickListener shareGroupProvider = mShareGroupListener;
                if (shareGroupProvider == null) {
                    shareGroupProvider = new ShareGroupClickListener();
                    mShareGroupListener = shareGroupProvider;
                }
                shareGroupListener = shareGroupProvider.setValue(activity);
                CancelOrderClickListener cancelOrderProvider = mCancelOrderListener;
                if (cancelOrderProvider == null) {
                    cancelOrderProvider = new CancelOrderClickListener();
                    mCancelOrderListener = cancelOrderProvider;
                }
                cancelOrderListener = cancelOrderProvider.setValue(activity);
                MoreGroupClickListener moreGroupProvider = mMoreGroupListener;
                if (moreGroupProvider == null) {
                    moreGroupProvider = new MoreGroupClickListener();
                    mMoreGroupListener = moreGroupProvider;
                }
                moreGroupListener = moreGroupProvider.setValue(activity);
                CompoundClickListener compoundProvider = mCompoundListener;
                if (compoundProvider == null) {
                    compoundProvider = new CompoundClickListener();
                    mCompoundListener = compoundProvider;
                }
                compoundListener = compoundProvider.setValue(activity);
                InsightClickListener insightProvider = mInsightListener;
                if (insightProvider == null) {
                    insightProvider = new InsightClickListener();
                    mInsightListener = insightProvider;
                }
                // The insight and look-order listeners are built like the others, even though no
                // flag in this class hides their views, mboundView43 and mboundView42.
                insightListener = insightProvider.setValue(activity);
                LookOrderClickListener lookOrderProvider = mLookOrderListener;
                if (lookOrderProvider == null) {
                    lookOrderProvider = new LookOrderClickListener();
                    mLookOrderListener = lookOrderProvider;
                }
                lookOrderListener = lookOrderProvider.setValue(activity);
                ExpressClickListener expressProvider = mExpressListener;
                if (expressProvider == null) {
                    expressProvider = new ExpressClickListener();
                    mExpressListener = expressProvider;
                }
                expressListener = expressProvider.setValue(activity);
                MoneyClickListener moneyProvider = mMoneyListener;
                if (moneyProvider == null) {
                    moneyProvider = new MoneyClickListener();
                    mMoneyListener = moneyProvider;
                }
                // Here setValue returns the same cached object, because activity is non-null in
                // this branch.
                moneyListener = moneyProvider.setValue(activity);
            } else {
                // This branch is also reached when only flag bits are set. These nulls are then
                // not applied, because the listener block further down needs 0x100 or 0x400.
                moneyListener = null;
                payListener = null;
                expressListener = null;
                shareGroupListener = null;
                cancelOrderListener = null;
                moreGroupListener = null;
                compoundListener = null;
                insightListener = null;
                lookOrderListener = null;
            }
            // This flag is inverted compared with the others: hideGroupLayout true gives GONE, and
            // false or a missing activity gives VISIBLE.
            long groupLayoutDirty = dirtyFlags & 0x502L;
            if (groupLayoutDirty != 0L) {
                ObservableBoolean activityHideGroupLayout;
                if (activity != null) {
                    activityHideGroupLayout = activity.isGroupCountMet;
                } else {
                    activityHideGroupLayout = null;
                }
                // Each per-flag block registers only its own slot, so a change to one flag never
                // re-registers the other seven.
                updateRegistration(1, activityHideGroupLayout);
                boolean hideGroupLayout;
                if (activityHideGroupLayout != null) {
                    hideGroupLayout = activityHideGroupLayout.get();
                } else {
                    hideGroupLayout = false;
                }
                if (groupLayoutDirty != 0L) {
                    if (hideGroupLayout) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                groupLayoutVisibility = hideGroupLayout ? View.GONE : View.VISIBLE;
            } else {
                groupLayoutVisibility = 0;
            }
            // One flag drives opposite visibilities. For example, showShareGroup true shows the
            // share button and the group tip and hides tvMoreGroup, while false reverses all
            // three.
            long shareGroupDirty = dirtyFlags & 0x504L;
            if (shareGroupDirty != 0L) {
                ObservableBoolean activityShowShareGroup;
                if (activity != null) {
                    // The share-group and more-group switch reads activity.isGrouping.
                    activityShowShareGroup = activity.isGrouping;
                } else {
                    activityShowShareGroup = null;
                }
                updateRegistration(2, activityShowShareGroup);
                boolean showShareGroup;
                if (activityShowShareGroup != null) {
                    showShareGroup = activityShowShareGroup.get();
                } else {
                    showShareGroup = false;
                }
                if (shareGroupDirty != 0L) {
                    if (showShareGroup) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000000000L;
                    }
                }
                shareGroupVisibility = showShareGroup ? View.VISIBLE : View.GONE;
                moreGroupTextVisibility = showShareGroup ? View.GONE : View.VISIBLE;
            } else {
                moreGroupTextVisibility = 0;
                shareGroupVisibility = 0;
            }
            long statusLayoutDirty = dirtyFlags & 0x508L;
            if (statusLayoutDirty != 0L) {
                ObservableBoolean activityShowStatusLayout;
                if (activity != null) {
                    // The status layout follows activity.showRefundButton. A missing activity or
                    // field gives false, and therefore INVISIBLE rather than GONE.
                    activityShowStatusLayout = activity.showRefundButton;
                } else {
                    activityShowStatusLayout = null;
                }
                updateRegistration(3, activityShowStatusLayout);
                boolean showStatusLayout;
                if (activityShowStatusLayout != null) {
                    showStatusLayout = activityShowStatusLayout.get();
                } else {
                    showStatusLayout = false;
                }
                if (statusLayoutDirty != 0L) {
                    if (showStatusLayout) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // INVISIBLE rather than GONE, so the status layout keeps its space while hidden.
                statusLayoutVisibility = showStatusLayout ? View.VISIBLE : View.INVISIBLE;
            } else {
                statusLayoutVisibility = 0;
            }
            long moneyDirty = dirtyFlags & 0x510L;
            if (moneyDirty != 0L) {
                ObservableBoolean activityShowMoney;
                if (activity != null) {
                    // showMoneyButton decides mboundView5. With no activity, the view is GONE.
                    activityShowMoney = activity.showMoneyButton;
                } else {
                    activityShowMoney = null;
                }
                updateRegistration(4, activityShowMoney);
                boolean showMoney;
                if (activityShowMoney != null) {
                    showMoney = activityShowMoney.get();
                } else {
                    showMoney = false;
                }
                if (moneyDirty != 0L) {
                    if (showMoney) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                moneyVisibility = showMoney ? View.VISIBLE : View.GONE;
            } else {
                moneyVisibility = 0;
            }
            long expressDirty = dirtyFlags & 0x520L;
            if (expressDirty != 0L) {
                ObservableBoolean activityShowExpress;
                if (activity != null) {
                    // isExpress alone decides mboundView4's visibility.
                    activityShowExpress = activity.isExpress;
                } else {
                    activityShowExpress = null;
                }
                updateRegistration(5, activityShowExpress);
                boolean showExpress;
                if (activityShowExpress != null) {
                    showExpress = activityShowExpress.get();
                } else {
                    showExpress = false;
                }
                if (expressDirty != 0L) {
                    if (showExpress) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                expressVisibility = showExpress ? View.VISIBLE : View.GONE;
            } else {
                expressVisibility = 0;
            }
            long moreGroupDirty = dirtyFlags & 0x540L;
            if (moreGroupDirty != 0L) {
                ObservableBoolean activityShowMoreGroup;
                if (activity != null) {
                    // showGroupStatus decides mboundView41 only. tvMoreGroup's visibility comes
                    // from isGrouping instead, so the two views that share the more-group listener
                    // can differ in visibility.
                    activityShowMoreGroup = activity.showGroupStatus;
                } else {
                    activityShowMoreGroup = null;
                }
                updateRegistration(6, activityShowMoreGroup);
                boolean showMoreGroup;
                if (activityShowMoreGroup != null) {
                    showMoreGroup = activityShowMoreGroup.get();
                } else {
                    showMoreGroup = false;
                }
                if (moreGroupDirty != 0L) {
                    if (showMoreGroup) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                moreGroupVisibility = showMoreGroup ? View.VISIBLE : View.GONE;
            } else {
                moreGroupVisibility = 0;
            }
            long payDirty = dirtyFlags & 0x580L;
            if (payDirty != 0L) {
                ObservableBoolean activityShowPay;
                if (activity != null) {
                    // This activity flag is separate from the order's status code. mboundView3
                    // follows isNotPayed, while mboundView6 follows orderStatus compared with
                    // OrderPayStatus.NotPayed, so the two are computed independently and can
                    // disagree.
                    activityShowPay = activity.isNotPayed;
                } else {
                    activityShowPay = null;
                }
                updateRegistration(7, activityShowPay);
                boolean showPay;
                if (activityShowPay != null) {
                    showPay = activityShowPay.get();
                } else {
                    showPay = false;
                }
                if (payDirty != 0L) {
                    if (showPay) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                payVisibility = showPay ? View.VISIBLE : View.GONE;
            } else {
                payVisibility = 0;
            }
        } else {
            // Reached when no activity-related bit is set, for example when only 0x200 changed.
            // None of these placeholders is applied, because every activity mask below needs
            // 0x400, 0x100 or a flag bit.
            lookOrderListener = null;
            expressListener = null;
            payListener = null;
            shareGroupListener = null;
            cancelOrderListener = null;
            moreGroupListener = null;
            compoundListener = null;
            insightListener = null;
            moneyListener = null;
            statusLayoutVisibility = 0;
            shareGroupVisibility = 0;
            groupLayoutVisibility = 0;
            moneyVisibility = 0;
            moreGroupVisibility = 0;
            expressVisibility = 0;
            cancelOrderVisibility = 0;
            payVisibility = 0;
            moreGroupTextVisibility = 0;
        }

        // 0x600 is order info replaced (0x200) or full rebind (0x400). Everything derived from the
        // order is recomputed and applied only then.
        long orderInfoDirty = dirtyFlags & 0x600L;
        int scoreReduceVisibility;
        String scoreReduceText;
        String voucherReduceText;
        String saleReduceText;
        String actDiscountReduceText;
        String address;
        String swapReduceText;
        String newUserReduceText;
        String actFullReduceText;
        String changeReduceText;
        String vipReduceText;
        int changeReduceVisibility;
        int saleReduceVisibility;
        int couponReduceVisibility;
        String totalPayText;
        int notPayedVisibility;
        int actDiscountReduceVisibility;
        int groupOrderVisibility;
        int swapReduceVisibility;
        int newUserReduceVisibility;
        int actFullReduceVisibility;
        int voucherReduceVisibility;
        int vipReduceVisibility;
        String receiverPhoneText;
        String receiver;
        String orderCode;
        String refundCancelOrder;
        String couponReduceText;
        String postageText;
        String goodsGroupTotalPrice;
        // There is no mask per order field, so any order change recomputes and rewrites every
        // order-derived view at once.
        if (orderInfoDirty != 0L) {
            double totalPay;
            double saleReduce;
            double couponReduceAmount;
            boolean showGroupOrderLayout;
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
            String province;
            int orderStatus;
            String city;
            String detail;
            String county;
            // With a null order info, every text is null, every amount is 0.0 and every show flag
            // is false. As a result, all reduction rows, the group-order views and the not-paid
            // section are hidden.
            if (orderInfo != null) {
                // Every order field is read once into a local here, and all texts and visibilities
                // below are derived from these locals.
                orderTime = orderInfo.getOrderTime();
                totalPay = orderInfo.getTotalPay();
                saleReduce = orderInfo.getSaleReduce();
                province = orderInfo.getProvince();
                couponReduceAmount = orderInfo.getCouponReduceAmount();
                orderCode = orderInfo.getOrderCode();
                orderStatus = orderInfo.getOrderStatus();
                // The group-order, new-user, full-reduce and VIP rows follow these show flags from
                // the order rather than a zero test on their amounts. For example, isShowVipReduce
                // true with getVipReduce 0.0 still shows the VIP row, with a formatted zero.
                showGroupOrderLayout = orderInfo.isShowGroupOrderLayout();
                actDiscountReduceAmount = orderInfo.getActDiscountReduceAmount();
                refundCancelOrder = orderInfo.getRefundCancelOrder();
                showNewUserReduce = orderInfo.isShowNewUserReduce();
                showActFullReduce = orderInfo.isShowActFullReduce();
                postage = orderInfo.getPostage();
                swapReduceAmount = orderInfo.getSwapReduceAmount();
                showVipReduce = orderInfo.isShowVipReduce();
                scoreReduseAmount = orderInfo.getScoreReduseAmount();
                // goodsGroupTotalPrice is already a String, and it reaches mboundView16 without
                // formatPrice or a suffix.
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
                province = null;
                city = null;
                detail = null;
                county = null;
                receiver = null;
                receiverPhone = null;
                orderCode = null;
                refundCancelOrder = null;
                goodsGroupTotalPrice = null;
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
                showGroupOrderLayout = false;
                showNewUserReduce = false;
                showActFullReduce = false;
                showVipReduce = false;
            }
            if (orderInfoDirty != 0L) {
                if (showGroupOrderLayout) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (showNewUserReduce) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (showActFullReduce) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (showVipReduce) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            // The total goes to mboundView38 as the result of formatPrice alone, with none of the
            // minus sign or suffix used for reductions.
            totalPayText = CommonUtils.formatPrice(totalPay);
            // A row is hidden only when its amount is exactly 0.0. For example, 0.0 gives GONE,
            // while 5.5 or even 0.001 gives VISIBLE. The same rule applies to the coupon, activity
            // discount, swap, score, voucher and change amounts below.
            boolean saleReduceZero = saleReduce == 0.0;
            // Amounts are formatted even when they are zero. The row is then hidden, but its text
            // is still set.
            String saleReduceStr = CommonUtils.formatPrice(saleReduce);
            String couponReduceAmountStr = CommonUtils.formatPrice(couponReduceAmount);
            boolean couponReduceZero = couponReduceAmount == 0.0;
            // The not-paid section (mboundView6) shows only when the status code equals
            // OrderPayStatus.NotPayed's code.
            boolean notPayed = orderStatus == OrderPayStatus.NotPayed.getCode();
            // This order flag shows or hides mboundView11 and viewGroupOrder, while mboundView12
            // follows the activity's isGroupCountMet. The two sources are computed independently.
            groupOrderVisibility = showGroupOrderLayout ? View.VISIBLE : View.GONE;
            String actDiscountReduceAmountStr = CommonUtils.formatPrice(actDiscountReduceAmount);
            boolean actDiscountReduceZero = actDiscountReduceAmount == 0.0;
            newUserReduceVisibility = showNewUserReduce ? View.VISIBLE : View.GONE;
            actFullReduceVisibility = showActFullReduce ? View.VISIBLE : View.GONE;
            String postageStr = CommonUtils.formatPrice(postage);
            boolean swapReduceZero = swapReduceAmount == 0.0;
            String swapReduceAmountStr = CommonUtils.formatPrice(swapReduceAmount);
            vipReduceVisibility = showVipReduce ? View.VISIBLE : View.GONE;
            boolean scoreReduceZero = scoreReduseAmount == 0.0;
            String scoreReduseAmountStr = CommonUtils.formatPrice(scoreReduseAmount);
            // Only the value returned by maskPhone reaches tvReceiverPhone; the raw phone string
            // is never set on a view.
            receiverPhoneText = CommonUtils.maskPhoneNumber(receiverPhone);
            String newUserReduceStr = CommonUtils.formatPrice(newUserReduce);
            String voucherReduceAmountStr = CommonUtils.formatPrice(voucherReduceAmount);
            boolean voucherReduceZero = voucherReduceAmount == 0.0;
            String actFullReduceStr = CommonUtils.formatPrice(actFullReduce);
            // The address parts are joined with no separator. For example, "P" + "C" + "X" + "D"
            // gives "PCXD".
            String provinceCity = province + city;
            boolean changeReduceZero = changeReduce == 0.0;
            String changeReduceStr = CommonUtils.formatPrice(changeReduce);
            String vipReduceStr = CommonUtils.formatPrice(vipReduce);
            if ((dirtyFlags & 0x600L) != 0L) {
                if (saleReduceZero) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (couponReduceZero) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (notPayed) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (actDiscountReduceZero) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (swapReduceZero) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (scoreReduceZero) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (voucherReduceZero) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x600L) != 0L) {
                if (changeReduceZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Here zero means hidden, which is the reverse of the show-flag rows above, where true
            // means visible. For example, couponReduceAmount 3.0 gives VISIBLE and 0.0 gives GONE.
            saleReduceVisibility = saleReduceZero ? View.GONE : View.VISIBLE;
            // With any status code other than NotPayed's, mboundView6 is GONE and takes no space.
            notPayedVisibility = notPayed ? View.VISIBLE : View.GONE;
            couponReduceVisibility = couponReduceZero ? View.GONE : View.VISIBLE;
            actDiscountReduceVisibility = actDiscountReduceZero ? View.GONE : View.VISIBLE;
            swapReduceVisibility = swapReduceZero ? View.GONE : View.VISIBLE;
            scoreReduceVisibility = scoreReduceZero ? View.GONE : View.VISIBLE;
            voucherReduceVisibility = voucherReduceZero ? View.GONE : View.VISIBLE;
            changeReduceVisibility = changeReduceZero ? View.GONE : View.VISIBLE;
            // Each reduction is shown as "-" + the formatted amount + the same suffix. For
            // example, if formatMoney returns s, the text is "-" + s + suffix. Postage below uses
            // "+ " with a trailing space instead.
            saleReduceText = "-" + saleReduceStr + "\u5143";
            couponReduceText = "-" + couponReduceAmountStr + "\u5143";
            actDiscountReduceText = "-" + actDiscountReduceAmountStr + "\u5143";
            // Postage has no visibility binding, so mboundView17 always shows its text. A postage
            // of 0.0 still reads "+ " followed by the formatted zero and the suffix.
            postageText = "+ " + postageStr + "\u5143";
            swapReduceText = "-" + swapReduceAmountStr + "\u5143";
            scoreReduceText = "-" + scoreReduseAmountStr + "\u5143";
            newUserReduceText = "-" + newUserReduceStr + "\u5143";
            voucherReduceText = "-" + voucherReduceAmountStr + "\u5143";
            actFullReduceText = "-" + actFullReduceStr + "\u5143";
            // The full address is province, city, county and detail, in that order. Java string
            // concatenation renders a null part as the four letters null; for example, province
            // null and city "C" give "nullC" at the start.
            address = provinceCity + county + detail;
            changeReduceText = "-" + changeReduceStr + "\u5143";
            vipReduceText = "-" + vipReduceStr + "\u5143";
        } else {
            // Reached when no order bit is set. These placeholders are not applied, because the
            // update block below needs the same 0x600 mask.
            goodsGroupTotalPrice = null;
            postageText = null;
            scoreReduceText = null;
            refundCancelOrder = null;
            couponReduceText = null;
            actDiscountReduceText = null;
            swapReduceText = null;
            vipReduceText = null;
            voucherReduceText = null;
            saleReduceText = null;
            changeReduceText = null;
            totalPayText = null;
            orderCode = null;
            orderTime = null;
            address = null;
            receiver = null;
            receiverPhoneText = null;
            actFullReduceText = null;
            newUserReduceText = null;
            actFullReduceVisibility = 0;
            newUserReduceVisibility = 0;
            groupOrderVisibility = 0;
            couponReduceVisibility = 0;
            scoreReduceVisibility = 0;
            actDiscountReduceVisibility = 0;
            swapReduceVisibility = 0;
            vipReduceVisibility = 0;
            voucherReduceVisibility = 0;
            saleReduceVisibility = 0;
            changeReduceVisibility = 0;
            notPayedVisibility = 0;
        }
        // Applies only the order-derived values, so an activity flag change does not reset any
        // order text.
        if ((dirtyFlags & 0x600L) != 0L) {
            // These two rows use named base-class views: layoutActFullReduce and
            // layoutNewUserReduce for visibility, and tvActFullReduce and tvNewUserReduce for the
            // text.
            this.layoutActFullReduce.setVisibility(actFullReduceVisibility);
            this.layoutNewUserReduce.setVisibility(newUserReduceVisibility);
            // mboundView11 and viewGroupOrder share groupOrderVisibility, so they always show and
            // hide together.
            this.mboundView11.setVisibility(groupOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, goodsGroupTotalPrice);
            TextViewBindingAdapter.setText(this.mboundView17, postageText);
            // mboundView18 is the score row's container and mboundView19 its text. The same
            // container-then-text pairing holds for slots 20 and 21 through 26 and 27, and for 32
            // and 33 through 36 and 37.
            this.mboundView18.setVisibility(scoreReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, scoreReduceText);
            // mboundView2 takes its text from the order, but its click listener and visibility
            // come from the activity (0x500 and 0x501). An order change alone therefore leaves its
            // listener and visibility as they were.
            TextViewBindingAdapter.setText(this.mboundView2, refundCancelOrder);
            this.mboundView20.setVisibility(couponReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, couponReduceText);
            this.mboundView22.setVisibility(actDiscountReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, actDiscountReduceText);
            this.mboundView24.setVisibility(swapReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView25, swapReduceText);
            this.mboundView26.setVisibility(vipReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView27, vipReduceText);
            this.mboundView32.setVisibility(voucherReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView33, voucherReduceText);
            this.mboundView34.setVisibility(saleReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView35, saleReduceText);
            this.mboundView36.setVisibility(changeReduceVisibility);
            TextViewBindingAdapter.setText(this.mboundView37, changeReduceText);
            // The total, order code and order time go to mboundView38, 39 and 40. Apart from the
            // total's formatting they are passed unchanged, and none of the three has a visibility
            // binding.
            TextViewBindingAdapter.setText(this.mboundView38, totalPayText);
            TextViewBindingAdapter.setText(this.mboundView39, orderCode);
            TextViewBindingAdapter.setText(this.mboundView40, orderTime);
            this.mboundView6.setVisibility(notPayedVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, address);
            // tvReceiver shows the receiver as the order returns it, without formatting.
            TextViewBindingAdapter.setText(this.tvReceiver, receiver);
            TextViewBindingAdapter.setText(this.tvReceiverPhone, receiverPhoneText);
            TextViewBindingAdapter.setText(this.tvActFullReduce, actFullReduceText);
            TextViewBindingAdapter.setText(this.tvNewUserReduce, newUserReduceText);
            this.viewGroupOrder.setVisibility(groupOrderVisibility);
        }
        // Each block below applies one activity flag's result, and only when that flag, the
        // activity or a full rebind is dirty.
        if ((dirtyFlags & 0x508L) != 0L) {
            // layoutStatus is the only flag-driven view that can become INVISIBLE. Every other
            // activity-driven visibility here switches between VISIBLE and GONE.
            this.layoutStatus.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            // With no activity, the inverted flag counts as false, so mboundView12 is VISIBLE.
            this.mboundView12.setVisibility(groupLayoutVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // Each view is given the listener built for the current activity, or null when there
            // is none. moreGroupListener is set on both mboundView41 and tvMoreGroup.
            this.mboundView14.setOnClickListener(shareGroupListener);
            // mboundView2 gets its handler here, but its visibility is set separately under 0x501,
            // so a GONE mboundView2 can still hold a listener.
            this.mboundView2.setOnClickListener(cancelOrderListener);
            this.mboundView3.setOnClickListener(payListener);
            this.mboundView4.setOnClickListener(expressListener);
            this.mboundView41.setOnClickListener(moreGroupListener);
            this.mboundView42.setOnClickListener(lookOrderListener);
            this.mboundView43.setOnClickListener(insightListener);
            this.mboundView5.setOnClickListener(moneyListener);
            // The click handler is the only thing this class ever sets on tvCompound.
            this.tvCompound.setOnClickListener(compoundListener);
            this.tvMoreGroup.setOnClickListener(moreGroupListener);
        }
        // shareGroupVisibility is applied to both mboundView14 and tvGroupHint, while tvMoreGroup
        // gets the opposite value.
        if ((dirtyFlags & 0x504L) != 0L) {
            this.mboundView14.setVisibility(shareGroupVisibility);
            this.tvMoreGroup.setVisibility(moreGroupTextVisibility);
            this.tvGroupHint.setVisibility(shareGroupVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            // With no activity, cancelOrderVisibility is GONE, whatever text refundCancelOrder
            // supplied.
            this.mboundView2.setVisibility(cancelOrderVisibility);
        }
        if ((dirtyFlags & 0x580L) != 0L) {
            // mboundView3 follows isNotPayed, which is computed from the activity alone.
            this.mboundView3.setVisibility(payVisibility);
        }
        if ((dirtyFlags & 0x520L) != 0L) {
            // mboundView4 is VISIBLE only when isExpress is true.
            this.mboundView4.setVisibility(expressVisibility);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            // mboundView41 follows showGroupStatus, independently of the tvMoreGroup visibility
            // set above.
            this.mboundView41.setVisibility(moreGroupVisibility);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            // The order of these final blocks does not matter, because no two of them write the
            // same property of the same view; mboundView2, for example, gets text, listener and
            // visibility in different blocks.
            this.mboundView5.setVisibility(moneyVisibility);
        }
    }
    /**
     * Forwards clicks on tvCompound to setOnClickByCompound. setValue returns null for a null
     * activity, so the view gets no listener. onClick therefore runs only after a non-null
     * activity was set.
     */
    public static class CompoundClickListener implements android.view.View.OnClickListener{
        /**
         * The only state is the activity from the most recent setValue call, and each call
         * replaces it.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public CompoundClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            // Returning this lets executeBindings put the cached instance straight into its local
            // listener variable.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded unchanged. value must be non-null here; that holds for
            // every listener executeBindings attaches, because it calls setValue only with a
            // non-null activity.
            this.value.setOnClickByCompound(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView41 and tvMoreGroup to setOnClickByMoreGroup.
     */
    public static class MoreGroupClickListener implements android.view.View.OnClickListener{
        /**
         * One instance of this class serves both mboundView41 and tvMoreGroup, and it is
         * re-pointed on every pass that rebuilds listeners.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public MoreGroupClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The view argument is whichever view was clicked, mboundView41 or tvMoreGroup, so the
            // activity gets the same call from either and can tell them apart only through that
            // argument.
            this.value.setOnClickByMoreGroup(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView2 to setOnClickByCancelOrder.
     */
    public static class CancelOrderClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView2, whose visibility follows showCancelButton.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public CancelOrderClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByCancelOrder(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView14 to setOnClickByShareGroup.
     */
    public static class ShareGroupClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView14, which is shown when isGrouping is true.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public ShareGroupClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByShareGroup(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView3 to setOnClickByPay.
     */
    public static class PayClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView3, which is shown when isNotPayed is true.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public PayClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByPay(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView5 to setOnClickByMoney.
     */
    public static class MoneyClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView5, which is shown when showMoneyButton is true.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public MoneyClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByMoney(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView43 to setOnClickByInsight.
     */
    public static class InsightClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView43, which this class never hides.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public InsightClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByInsight(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView42 to setOnClickByLookOrder.
     */
    public static class LookOrderClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView42, which this class also never hides.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public LookOrderClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByLookOrder(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView4 to setOnClickByExpress.
     */
    public static class ExpressClickListener implements android.view.View.OnClickListener{
        /**
         * This class is attached only to mboundView4, which is shown when isExpress is true.
         */
        private com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value;
        public ExpressClickListener setValue(com.lanroza.cloudeye.shop.PayFinishedDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByExpress(arg0);
        }
    }
}
