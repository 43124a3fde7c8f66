/*
 * Binds the user-center screen. It maps the inflated layout's views into fields, then turns three
 * inputs into what the screen shows: an order-count object becomes badge text and visibility, the
 * UserFragment presenter becomes click handlers, and the User decides whether the login prompt or
 * the nickname shows. Each setter stores its input, ORs a bit into mDirtyFlags (0x1 order counts,
 * 0x2 presenter, 0x4 user, 0x8 everything) and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and runs only the sections whose mask matches. Clicks go
 * through small holder classes that forward to the presenter's methods.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

/**
 * FragmentUserBinding supplies the public view fields and the tradeOrderNum, presenter and user
 * fields assigned below; this class adds the remaining views and the binding logic.
 */
public class UserCenterBinding extends FragmentUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        // The layout has no included sub-layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Slots 35 to 42 hold views found by resource id; the other slots are filled from the
        // views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.nestedScrollView, 35);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_signin_score, 36);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_signin, 37);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_score, 38);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_coupon, 39);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_change, 40);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_user_function, 41);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_user_service, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * cardShadow (slot 1) is the tap area for onUserInfoClick.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout cardShadow;
    @NonNull
    private final android.widget.ImageView couponIcon;
    @NonNull
    private final android.widget.LinearLayout couponEntry;
    @NonNull
    private final android.widget.ImageView changeIcon;
    @NonNull
    private final android.widget.ImageView payedIcon;
    /**
     * Each order badge is a ShadowLayout wrapper plus a count TextView. The wrapper goes GONE when
     * its count is zero, while the text is still set.
     */
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout payedBadge;
    @NonNull
    private final android.widget.ImageView sendIcon;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout featureShadow;
    @NonNull
    private final android.widget.TextView payedCount;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout sendBadge;
    @NonNull
    private final android.widget.TextView sendCount;
    @NonNull
    private final android.widget.ImageView expressIcon;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout expressBadge;
    @NonNull
    private final android.widget.TextView expressCount;
    @NonNull
    private final android.widget.ImageView commentIcon;
    @NonNull
    private final android.widget.ImageView reviewIcon;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout flyDemandShadow;
    @NonNull
    private final android.widget.ImageView flyDemandIcon;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout collectEntry;
    @NonNull
    private final android.widget.ImageView favoriteIcon;
    @NonNull
    private final android.widget.LinearLayout signinEntry;
    @NonNull
    private final android.widget.ImageView scoreIcon;
    @NonNull
    private final android.widget.LinearLayout scoreEntry;
    // listeners
    private com.lanroza.cloudeye.databinding.UserCenterBinding.WalletClickListener walletClickListener;
    /**
     * These holders start null. executeBindings creates each one the first time a non-null
     * presenter is bound, and afterwards only re-points it, so the same click objects survive
     * later rebinds.
     */
    private com.lanroza.cloudeye.databinding.UserCenterBinding.SigninClickListener signinClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.IntegralClickListener integralClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.NicknameClickListener nicknameClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.UserInfoClickListener userInfoClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.ActivityClickListener activityClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.MoreClickListener moreClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.OrderClickListener orderClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.AvatarClickListener avatarClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.CollectClickListener collectClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.LoginClickListener loginClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.CouponClickListener couponClickListener;
    private com.lanroza.cloudeye.databinding.UserCenterBinding.FlyOrderClickListener flyOrderClickListener;

    /**
     * mapBindings walks the root and returns 43 slots (0 to 42), one per bound or id-mapped view,
     * which the private constructor unpacks by index.
     */
    public UserCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds and the layout, or these casts throw
     * ClassCastException. The 0 passed to super is the number of observed local fields, which is
     * why onFieldChange has nothing to handle.
     */
    private UserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // The inherited fields are already assigned by the super call. Clearing the tags that
        // mapBindings relied on frees each view's tag for other use.
        this.ivEntry.setTag(null);
        this.ivHead.setTag(null);
        this.orderAllLayout.setTag(null);
        this.orderPayLayout.setTag(null);
        this.orderSendLayout.setTag(null);
        this.orderReceiveLayout.setTag(null);
        this.orderRefundLayout.setTag(null);
        this.layoutSignin.setTag(null);
        // Views owned only by this class are taken from their slots and have their tags cleared in
        // the same way.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.cardShadow.setTag(null);
        this.couponIcon = (android.widget.ImageView) bindings[10];
        this.couponIcon.setTag(null);
        this.couponEntry = (android.widget.LinearLayout) bindings[11];
        this.couponEntry.setTag(null);
        this.changeIcon = (android.widget.ImageView) bindings[12];
        this.changeIcon.setTag(null);
        this.payedIcon = (android.widget.ImageView) bindings[15];
        this.payedIcon.setTag(null);
        this.payedBadge = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[16];
        this.payedBadge.setTag(null);
        this.payedCount = (android.widget.TextView) bindings[17];
        this.payedCount.setTag(null);
        this.sendIcon = (android.widget.ImageView) bindings[19];
        this.sendIcon.setTag(null);
        this.featureShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2];
        this.featureShadow.setTag(null);
        this.sendBadge = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[20];
        this.sendBadge.setTag(null);
        this.sendCount = (android.widget.TextView) bindings[21];
        this.sendCount.setTag(null);
        this.expressIcon = (android.widget.ImageView) bindings[23];
        this.expressIcon.setTag(null);
        this.expressBadge = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[24];
        this.expressBadge.setTag(null);
        this.expressCount = (android.widget.TextView) bindings[25];
        this.expressCount.setTag(null);
        this.commentIcon = (android.widget.ImageView) bindings[27];
        this.commentIcon.setTag(null);
        this.reviewIcon = (android.widget.ImageView) bindings[29];
        this.reviewIcon.setTag(null);
        this.flyDemandShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[30];
        this.flyDemandShadow.setTag(null);
        this.flyDemandIcon = (android.widget.ImageView) bindings[31];
        this.flyDemandIcon.setTag(null);
        this.collectEntry = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[32];
        this.collectEntry.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[33];
        this.favoriteIcon.setTag(null);
        this.signinEntry = (android.widget.LinearLayout) bindings[7];
        this.signinEntry.setTag(null);
        this.scoreIcon = (android.widget.ImageView) bindings[8];
        this.scoreIcon.setTag(null);
        this.scoreEntry = (android.widget.LinearLayout) bindings[9];
        this.scoreEntry.setTag(null);
        this.loginPrompt.setTag(null);
        this.rvService.setTag(null);
        this.tvNickName.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from the view.
        // invalidateAll comes last because it schedules a pass that reads every field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a full invalidation cannot fall
        // between that method's read and its clear.
        synchronized(this) {
                // This replaces the flags rather than ORing into them. Every section mask in
                // executeBindings (0x9, 0xa, 0xc, 0x8) includes 0x8, so one pass refreshes counts,
                // listeners, login state and icons.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears all bits as it starts, so
     * this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tradeOrderNum == variableId) {
            setOrderNum((com.lanroza.cloudeye.shop.models.TradeOrderNum) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.lanroza.cloudeye.user.UserFragment) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.lanroza.cloudeye.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderNum(@Nullable com.lanroza.cloudeye.shop.models.TradeOrderNum OrderNum) {
        this.tradeOrderNum = OrderNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeOrderNum);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.lanroza.cloudeye.user.UserFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.lanroza.cloudeye.user.User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int PayedVisibility = 0;
        // The flags are read and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and requests another pass, instead of being wiped by this clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PayedAndroidDatabindingR = null;
        // Bound values are copied into locals once, so every section of this pass sees the same
        // objects.
        com.lanroza.cloudeye.shop.models.TradeOrderNum OrderNum = this.tradeOrderNum;
        java.lang.String SendAndroidDatabindingR = null;
        int SendVisibility = 0;
        int PayedCount = 0;
        int SendCount = 0;
        com.lanroza.cloudeye.user.UserFragment Presenter = this.presenter;
        WalletClickListener PresenterOnWalletClickAndroidViewViewViewPresenter = null;
        SigninClickListener PresenterOnSigninClickAndroidViewViewViewPresenter = null;
        com.lanroza.cloudeye.user.User User = this.user;
        int LayoutVisibleVisibleLayoutGone = 0;
        IntegralClickListener PresenterOnIntegralClickAndroidViewViewViewPresenter = null;
        NicknameClickListener PresenterShowNicknameDialogAndroidViewViewViewPresenter = null;
        java.lang.String ExpressAndroidDatabindingR = null;
        UserInfoClickListener PresenterOnUserInfoClickAndroidViewViewViewPresenter = null;
        int ExpressCount = 0;
        ActivityClickListener PresenterOnActivityClickAndroidViewViewViewPresenter = null;
        int ExpressVisibility = 0;
        MoreClickListener PresenterOnMoreClickAndroidViewViewViewPresenter = null;
        OrderClickListener PresenterOnOrderClickAndroidViewViewViewPresenter = null;
        AvatarClickListener PresenterOnAvatarClickAndroidViewViewViewPresenter = null;
        CollectClickListener PresenterOnCollectClickAndroidViewViewViewPresenter = null;
        LoginClickListener PresenterOnLoginClickAndroidViewViewViewPresenter = null;
        CouponClickListener PresenterOnCouponClickAndroidViewViewViewPresenter = null;
        FlyOrderClickListener PresenterOnFlyOrderClickAndroidViewViewViewPresenter = null;
        boolean UserUserGuidIsEmpty = false;
        int NicknameTextVisibilityGoneNicknameTextVisibilityVisible = 0;

        // Badge section, for order counts or a full refresh. A null OrderNum leaves all three
        // counts at 0, giving text "0" and hidden badges. With 3 unpaid orders the paid badge
        // reads "3" and is VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
                if (OrderNum != null) {
                    PayedCount = OrderNum.getNotPayedNum();
                    SendCount = OrderNum.getNotSendNum();
                    ExpressCount = OrderNum.getExpressNum();
                }
                // The text is set for every count, zero included; only the wrapper's visibility
                // depends on the count.
                PayedAndroidDatabindingR = "" + PayedCount;
                boolean PayedCountIsZero = PayedCount == 0;
                boolean SendCountIsZero = SendCount == 0;
                SendAndroidDatabindingR = "" + SendCount;
                ExpressAndroidDatabindingR = "" + ExpressCount;
                boolean ExpressCountIsZero = ExpressCount == 0;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (PayedCountIsZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (SendCountIsZero) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (ExpressCountIsZero) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // badges are hidden while their count is zero
                PayedVisibility = PayedCountIsZero ? View.GONE : View.VISIBLE;
                SendVisibility = SendCountIsZero ? View.GONE : View.VISIBLE;
                ExpressVisibility = ExpressCountIsZero ? View.GONE : View.VISIBLE;
        }
        // Listener section, for the presenter or a full refresh. With a presenter, each holder is
        // created once and re-pointed to it. With a null presenter, every local stays null and the
        // later setOnClickListener calls clear the clicks.
        if ((dirtyFlags & 0xaL) != 0) {
                if (Presenter != null) {
                    // setPresenter returns the holder itself for a non-null presenter, so the
                    // local receives the reused instance.
                    PresenterOnWalletClickAndroidViewViewViewPresenter = (((this.walletClickListener == null) ? (this.walletClickListener = new WalletClickListener()) : this.walletClickListener).setPresenter(Presenter));
                    PresenterOnSigninClickAndroidViewViewViewPresenter = (((this.signinClickListener == null) ? (this.signinClickListener = new SigninClickListener()) : this.signinClickListener).setPresenter(Presenter));
                    PresenterOnIntegralClickAndroidViewViewViewPresenter = (((this.integralClickListener == null) ? (this.integralClickListener = new IntegralClickListener()) : this.integralClickListener).setPresenter(Presenter));
                    PresenterShowNicknameDialogAndroidViewViewViewPresenter = (((this.nicknameClickListener == null) ? (this.nicknameClickListener = new NicknameClickListener()) : this.nicknameClickListener).setPresenter(Presenter));
                    PresenterOnUserInfoClickAndroidViewViewViewPresenter = (((this.userInfoClickListener == null) ? (this.userInfoClickListener = new UserInfoClickListener()) : this.userInfoClickListener).setPresenter(Presenter));
                    PresenterOnActivityClickAndroidViewViewViewPresenter = (((this.activityClickListener == null) ? (this.activityClickListener = new ActivityClickListener()) : this.activityClickListener).setPresenter(Presenter));
                    PresenterOnMoreClickAndroidViewViewViewPresenter = (((this.moreClickListener == null) ? (this.moreClickListener = new MoreClickListener()) : this.moreClickListener).setPresenter(Presenter));
                    PresenterOnOrderClickAndroidViewViewViewPresenter = (((this.orderClickListener == null) ? (this.orderClickListener = new OrderClickListener()) : this.orderClickListener).setPresenter(Presenter));
                    PresenterOnAvatarClickAndroidViewViewViewPresenter = (((this.avatarClickListener == null) ? (this.avatarClickListener = new AvatarClickListener()) : this.avatarClickListener).setPresenter(Presenter));
                    PresenterOnCollectClickAndroidViewViewViewPresenter = (((this.collectClickListener == null) ? (this.collectClickListener = new CollectClickListener()) : this.collectClickListener).setPresenter(Presenter));
                    PresenterOnLoginClickAndroidViewViewViewPresenter = (((this.loginClickListener == null) ? (this.loginClickListener = new LoginClickListener()) : this.loginClickListener).setPresenter(Presenter));
                    PresenterOnCouponClickAndroidViewViewViewPresenter = (((this.couponClickListener == null) ? (this.couponClickListener = new CouponClickListener()) : this.couponClickListener).setPresenter(Presenter));
                    PresenterOnFlyOrderClickAndroidViewViewViewPresenter = (((this.flyOrderClickListener == null) ? (this.flyOrderClickListener = new FlyOrderClickListener()) : this.flyOrderClickListener).setPresenter(Presenter));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // TextUtils.isEmpty treats null and "" alike, so a null User, a null guid or an
                // empty guid all count as logged out.
                UserUserGuidIsEmpty = TextUtils.isEmpty(User != null ? User.getUserGuid() : null);
                if ((dirtyFlags & 0xcL) != 0) {
                    if (UserUserGuidIsEmpty) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
                // without a user guid the login prompt shows instead of the user name
                NicknameTextVisibilityGoneNicknameTextVisibilityVisible = UserUserGuidIsEmpty ? View.GONE : View.VISIBLE;
                // This is the complement of the nickname visibility, so exactly one of loginPrompt
                // and tvNickName is visible after the pass.
                LayoutVisibleVisibleLayoutGone = UserUserGuidIsEmpty ? View.VISIBLE : View.GONE;
        }
        // Views are written only after all values are computed. Each write block uses the same
        // mask as the section that produced its values, so no unset local reaches a view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.payedBadge.setVisibility(PayedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payedCount, PayedAndroidDatabindingR);
            this.sendBadge.setVisibility(SendVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCount, SendAndroidDatabindingR);
            this.expressBadge.setVisibility(ExpressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressCount, ExpressAndroidDatabindingR);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Handlers follow this wiring, not the view names. ivEntry calls onActivityClick and
            // ivHead calls onAvatarClick.
            this.ivEntry.setOnClickListener(PresenterOnActivityClickAndroidViewViewViewPresenter);
            this.ivHead.setOnClickListener(PresenterOnAvatarClickAndroidViewViewViewPresenter);
            // Five order layouts and rvService share one OrderClickListener, so onOrderClick has
            // to tell them apart by the view it receives.
            this.orderAllLayout.setOnClickListener(PresenterOnOrderClickAndroidViewViewViewPresenter);
            this.orderPayLayout.setOnClickListener(PresenterOnOrderClickAndroidViewViewViewPresenter);
            this.orderSendLayout.setOnClickListener(PresenterOnOrderClickAndroidViewViewViewPresenter);
            this.orderReceiveLayout.setOnClickListener(PresenterOnOrderClickAndroidViewViewViewPresenter);
            this.orderRefundLayout.setOnClickListener(PresenterOnOrderClickAndroidViewViewViewPresenter);
            this.layoutSignin.setOnClickListener(PresenterOnSigninClickAndroidViewViewViewPresenter);
            this.cardShadow.setOnClickListener(PresenterOnUserInfoClickAndroidViewViewViewPresenter);
            // couponEntry routes to onWalletClick, signinEntry to onIntegralClick and scoreEntry
            // to onCouponClick.
            this.couponEntry.setOnClickListener(PresenterOnWalletClickAndroidViewViewViewPresenter);
            this.featureShadow.setOnClickListener(PresenterOnMoreClickAndroidViewViewViewPresenter);
            this.flyDemandShadow.setOnClickListener(PresenterOnFlyOrderClickAndroidViewViewViewPresenter);
            this.collectEntry.setOnClickListener(PresenterOnCollectClickAndroidViewViewViewPresenter);
            this.signinEntry.setOnClickListener(PresenterOnIntegralClickAndroidViewViewViewPresenter);
            this.scoreEntry.setOnClickListener(PresenterOnCouponClickAndroidViewViewViewPresenter);
            this.loginPrompt.setOnClickListener(PresenterOnLoginClickAndroidViewViewViewPresenter);
            this.rvService.setOnClickListener(PresenterOnOrderClickAndroidViewViewViewPresenter);
            this.tvNickName.setOnClickListener(PresenterShowNicknameDialogAndroidViewViewViewPresenter);
        }
        // The icon paths are constants, so icons load only on a full invalidation (0x8), such as
        // construction or an explicit invalidateAll, and never after a plain setter.
        if ((dirtyFlags & 0x8L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.couponIcon, "/Images/app/icon_coupon2.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.changeIcon, "/Images/app/icon_change.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.payedIcon, "/Images/app/ic_l_157.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.sendIcon, "/Images/app/ic_l_153.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.expressIcon, "/Images/app/ic_l_085.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.commentIcon, "/Images/app/ic_l_154.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.reviewIcon, "/Images/app/ic_l_156.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.flyDemandIcon, "/Images/app/icon_fly_demand.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.favoriteIcon, "/Images/app/icon_favorite.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.scoreIcon, "/Images/app/icon_score.png");
        }
        // Applies the login/nickname visibility computed from the user guid.
        if ((dirtyFlags & 0xcL) != 0) {
            this.loginPrompt.setVisibility(LayoutVisibleVisibleLayoutGone);
            this.tvNickName.setVisibility(NicknameTextVisibilityGoneNicknameTextVisibilityVisible);
        }
    }
    // Listener Stub Implementations
    public static class WalletClickListener implements View.OnClickListener {
        /**
         * Each holder class keeps one presenter and forwards onClick to one of its methods,
         * passing the clicked view along.
         */
        private com.lanroza.cloudeye.user.UserFragment value;
        public WalletClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener to clear the click. executeBindings calls this only with a
            // non-null presenter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // value is non-null here whenever executeBindings attached this listener, because
            // attachment follows setPresenter with a non-null fragment.
            this.value.onWalletClick(view);
        }
    }
    public static class SigninClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public SigninClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to layoutSignin.
            this.value.onSigninClick(view);
        }
    }
    public static class IntegralClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public IntegralClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to signinEntry.
            this.value.onIntegralClick(view);
        }
    }
    public static class NicknameClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public NicknameClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to tvNickName, which is visible only when the user guid is non-empty.
            this.value.showNicknameDialog(view);
        }
    }
    public static class UserInfoClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public UserInfoClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to cardShadow.
            this.value.onUserInfoClick(view);
        }
    }
    public static class ActivityClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public ActivityClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to ivEntry.
            this.value.onActivityClick(view);
        }
    }
    public static class MoreClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public MoreClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to featureShadow.
            this.value.onMoreClick(view);
        }
    }
    /**
     * Shared by orderAllLayout, orderPayLayout, orderSendLayout, orderReceiveLayout,
     * orderRefundLayout and rvService.
     */
    public static class OrderClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public OrderClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            this.value.onOrderClick(view);
        }
    }
    public static class AvatarClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public AvatarClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to ivHead.
            this.value.onAvatarClick(view);
        }
    }
    public static class CollectClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public CollectClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to collectEntry.
            this.value.onCollectClick(view);
        }
    }
    public static class LoginClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public LoginClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to loginPrompt, which is visible only while the user guid is empty.
            this.value.onLoginClick(view);
        }
    }
    public static class CouponClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public CouponClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to scoreEntry.
            this.value.onCouponClick(view);
        }
    }
    public static class FlyOrderClickListener implements View.OnClickListener {
        private com.lanroza.cloudeye.user.UserFragment value;
        public FlyOrderClickListener setPresenter(com.lanroza.cloudeye.user.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Wired to flyDemandShadow.
            this.value.onFlyOrderClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OrderNum
        flag 1 (0x2L): presenter
        flag 2 (0x4L): User
        flag 3 (0x8L): null
    flag mapping end*/
}
