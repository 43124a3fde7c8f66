/*
 * Routed screen that hosts one shop activity. It reads the activity ID from the intent, fetches
 * that activity's info, styles the title bar by activity type and then adds the matching fragment
 * to the fragment container. An expired activity instead shows a confirm dialog whose only way out
 * closes the screen. The close button and EventClosePage events delivered on the main thread both
 * finish the activity.
 */
package com.lanroza.cloudeye.shop.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.AbstractShopActivityHomeBinding;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.shop.ActivityType;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/shop/ShopActivityHomeActivity")
public class ShopActivityHomeActivity extends BaseActivity<AbstractShopActivityHomeBinding> {

    @Autowired(name = "ActivityID")
    String injectedActivityId;

    /**
     * The ID that the info request and the chosen fragment receive, read straight from the intent
     * in initViews.
     */
    private String activityId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_activity_home;
    }

    @Override
    protected void initViews() {
        binding.setShopActivityHomeActivity(this);
        // A missing extra gives null; loadActivityInfo then returns at once, and the screen gets
        // no fragment.
        activityId = intent.getStringExtra("ActivityID");
        loadActivityInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    public void setOnClickByClose(View view) {
        finish();
    }

    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityId)) return;
        // The loading dialog is dismissed on both failure and success, before the info is checked.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", activityId);

        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetTradeActivityInfo", params, new GsonResponseHandler<TradeActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, TradeActivityInfo obj) {
                handleActivityInfo(statusCode, obj);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleActivityInfo(int statusCode, TradeActivityInfo info) {
                dismissLoadingDialog();
                if (info != null) {
                    // An expired activity stops here. Back presses and outside touches cannot
                    // dismiss the dialog, confirming finishes the screen, and no fragment is
                    // added.
                    if (info.getActivityStatus() == 2) { //活动已过期
                        new XPopup.Builder(ShopActivityHomeActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asConfirm(
                                        getString(R.string.str_hint),
                                        "本活动已过期，" + "敬请期待下次活动",
                                        "",
                                        getString(R.string.str_confirm),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        }, null, true)
                                .show();

                        return;
                    }

                    int activityType = info.getActivityType();
                    // Certain-price, new-customer and best-selling activities get a yellow bar
                    // with white text and the activity name as title; every other type gets a
                    // white bar with dark text.
                    if (activityType == ActivityType.ACTIVITY_CERTAIN_PRICE.code || activityType == ActivityType.ACTIVITY_NEW_CUSTOMER.code || activityType == ActivityType.ACTIVITY_BEST_SELLING.code) {
                        binding.titleView.setText(info.getName());
                        binding.titleView.setTextColor(getResources().getColor(R.color.text_white));
                        binding.closeIcon.setImageResource(R.drawable.ic_back_white);
                        binding.constraintLayout.setBackgroundResource(R.color.yellow);
                        ImmersionBar.with(ShopActivityHomeActivity.this).statusBarColor(R.color.yellow).navigationBarColor(android.R.color.black).autoDarkModeEnable(true).fitsSystemWindows(true).init();
                    } else {
                        // Among the other types only the specific-date type sets a title, taken
                        // from the topic title; the rest keep the layout's title.
                        if (activityType == ActivityType.ACTIVITY_SPECIFIC_DATE.code) {
                            binding.titleView.setText(info.getTopicTitle());
                        }
                        binding.titleView.setTextColor(getResources().getColor(R.color.text_primary));
                        binding.closeIcon.setImageResource(R.drawable.ic_back);
                        binding.constraintLayout.setBackgroundResource(R.color.white);
                        ImmersionBar.with(ShopActivityHomeActivity.this).statusBarColor(R.color.colorPrimary).navigationBarColor(android.R.color.black).autoDarkModeEnable(true).fitsSystemWindows(true).init();
                    }
                    // Reached only for non-expired info, after the bar has been styled.
                    showActivityFragment(info);
                }
            }
        });
    }

    private void showActivityFragment(TradeActivityInfo info) {
        String activityName = info.getName();
        String activityShortName = info.getShortName();
        int activityStatus = info.getActivityStatus();
        int activityType = info.getActivityType();
        // Picks the fragment by type, checked in this order: full reduction or discount,
        // limited-time snap, value group, special off or goods set, second off, certain price, new
        // customer, best selling, score, specific date; any other type gets the general fragment.
        // Example: a certain-price activity becomes a FreeActivityFragment with ID, type, status,
        // name and short name.
        addFragment(activityType == ActivityType.ACTIVITY_FULL_REDUCTION_ZONE.code || activityType == ActivityType.ACTIVITY_Discount.code ? FullReductionActivityFragment.newInstance(activityId, activityType, activityShortName, info.getIconUrl()) : activityType == ActivityType.ACTIVITY_LIMITED_TIME_SNAP.code ? SpikeFragment.newInstance(activityId, activityType, activityName, info.getActivityStatus()) : activityType == ActivityType.ACTIVITY_VALUE_GROUP.code ? GroupAmountFragment.newInstance(activityId, activityType, activityName, info.getActivityStatus()) : activityType == ActivityType.ACTIVITY_SPECIAL_OFF.code || activityType == ActivityType.ACTIVITY_GOODS_SET.code ? SpecialOfferFragment.newInstance(activityId, activityType, activityName) : activityType == ActivityType.ACTIVITY_SECOND_OFF.code ? GroupPurchaseFragment.newInstance(activityId, activityType, activityName, activityShortName) : activityType == ActivityType.ACTIVITY_CERTAIN_PRICE.code ? FreeActivityFragment.newInstance(activityId, activityType, activityStatus, activityName, activityShortName) : activityType == ActivityType.ACTIVITY_NEW_CUSTOMER.code ? NewUserActivityFragment.newInstance(activityId, activityType, activityName) : activityType == ActivityType.ACTIVITY_BEST_SELLING.code ? HotGoodsFragment.newInstance(activityId, activityType, activityName, info.getIconUrl()) : activityType == ActivityType.ACTIVITY_SCORE_ACTIVITY.code ? ScoreActivityFragment.newInstance(activityId) : activityType == ActivityType.ACTIVITY_SPECIFIC_DATE.code ? ActivityPageFragment.newInstance(activityId) : GeneralActivityFragment.newInstance(activityId, activityType, activityName));
    }

    /**
     * Uses add rather than replace, so a second call would stack another fragment in the
     * container; the caller ignores the value that commit returns.
     */
    private int addFragment(@NonNull Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        return fragmentTransaction.add(R.id.fragment_container, fragment).commit();
    }
}
