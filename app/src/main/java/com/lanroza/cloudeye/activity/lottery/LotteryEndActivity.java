/*
 * Shows the page for a finished lottery activity. It first posts the activity GUID from the intent
 * for the activity info. That info's three show flags decide whether the top banner, the user's
 * lucky-record section and the bottom ad list are visible, and it also supplies the banner images.
 * Only after that request succeeds does the page request the user's lucky records and the bottom
 * ads; each response fills its own adapter. The record list starts collapsed to four entries and
 * is toggled through expanded. Record and ad taps route to other pages, and the page finishes when
 * an EventClosePage is delivered.
 */
package com.lanroza.cloudeye.activity.lottery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.ActivityInfo;
import com.lanroza.cloudeye.activity.models.ActivityTopBanner;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.LotteryEndBinding;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryEndActivity extends BaseActivity<LotteryEndBinding> {

    private String activityGuid;
    /**
     * Adapter for the lucky records. handleLuckyRecords and setOnClickMoreUserLuckyPrize replace
     * its whole item list, never append to it.
     */
    private LoadMoreAdapter<UserLuckyRecord> luckyPrizeAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_user_lucky_prize, 24);
    /**
     * Full record list from the last successful response, while the adapter may hold only its
     * first four entries. The toggle reads it to switch between the short and full views.
     */
    private List<UserLuckyRecord> luckyRecords;
    private LoadMoreAdapter<TradeAdvPublicList> bottomAdAdapter = new LoadMoreAdapter<>(R.layout.item_lottery_bottom_ad, 24);

    /**
     * True while the adapter shows every record, false while it shows the first four. It is a
     * public ObservableBoolean so binding expressions can react to changes.
     */
    public ObservableBoolean expanded = new ObservableBoolean();

    @Override
    protected void initViews() {
        // Passing the activity to the generated binding is what lets layout expressions reach the
        // public expanded field and click methods.
        binding.setLotteryEndActivity(this);

        setupToolbar(binding.toolbar);

        // When the extra is missing or empty, loadActivityInfo returns at once and the page
        // loads nothing.
        activityGuid = intent.getStringExtra("ActivityGuid");

        // Both lists have nested scrolling and focus turned off, so they don't consume scroll
        // gestures or take focus themselves.
        binding.userLuckyRecordList.setNestedScrollingEnabled(false);
        binding.userLuckyRecordList.setFocusable(false);
        binding.userLuckyRecordList.setAdapter(luckyPrizeAdapter);

        binding.bottomAdList.setNestedScrollingEnabled(false);
        binding.bottomAdList.setFocusable(false);
        binding.bottomAdList.setAdapter(bottomAdAdapter);

        // Item views carry their UserLuckyRecord as the tag, and the tapped view's id picks the
        // target page. Taps on views whose tag is not a record are ignored.
        luckyPrizeAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (!(object instanceof UserLuckyRecord)) {
                    return;
                }

                Context context = v.getContext();
                UserLuckyRecord userLuckyRecord = (UserLuckyRecord) object;
                int luckyRecordButtonId = v.getId();

                if (luckyRecordButtonId == R.id.tv_score) {
                    ARouter.getInstance().build("/activity/integral/IntegralActivity").navigation();
                } else if (luckyRecordButtonId == R.id.tv_coupon) {
                    ARouter.getInstance().build("/activity/shop/CouponActivity")
                            .withBoolean("is_my", true)
                            .navigation();
                } else if (luckyRecordButtonId == R.id.tv_cash) {
                    ARouter.getInstance().build("/activity/wallet/WalletActivity").navigation();
                }

                // This check stands apart from the chain above. It opens LotteryPrizeActivity with
                // the three extras that activity reads: activity GUID, description and record ID.
                if (luckyRecordButtonId == R.id.tv_explain) {
                    startActivity(new Intent(context, LotteryPrizeActivity.class)
                            .putExtra("ActivityGuid", userLuckyRecord.getActivityGuid())
                            .putExtra("description", userLuckyRecord.getDescription())
                            .putExtra("RecordID", userLuckyRecord.getRecordID())
                    );
                }
            }
        });


        bottomAdAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns at once when CommonUtils.canClick reports false, so that tap does
                // nothing.
                if (!CommonUtils.canClick()) {
                    return;
                }
                Object object = v.getTag();
                if (object instanceof TradeAdvPublicList) {
                    try {
                        PageInfo pageInfo = ((TradeAdvPublicList) object).getPageInfo();
                        if (pageInfo != null) {
                            int pageType = pageInfo.getPageType();
                            String params = pageInfo.getParams();

                            // A page type of zero or less means the ad has no target. The login
                            // requirement is forwarded to PageNavigator along with the params.
                            if (pageType > 0) {
                                PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                            }
                        }
                    } catch (Exception ex) {
                        logMessage("");
                    }

                }

            }
        });

        // Records and ads are requested only after the activity-info request succeeds.
        loadActivityInfo();

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Delivered on the main thread, which is where finish() is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage close) {
        finish();
    }

    /**
     * Toggles between the short and full lists. With 7 records it shows 4 while collapsed; one tap
     * sets expanded to true and shows all 7, and another tap goes back to the first 4.
     * handleLuckyRecords makes rootLayout visible only when there are more than four records.
     */
    public void setOnClickMoreUserLuckyPrize(View view) {

        if (!CommonUtils.canClick()) {
            return;
        }

        if (expanded.get()) {
            expanded.set(false);
            // subList returns a view over luckyRecords, not a copy, and starts at index 0 with
            // four items.
            luckyPrizeAdapter.replaceItems(luckyRecords.subList(0, 4));
        } else {
            expanded.set(true);
            luckyPrizeAdapter.replaceItems(luckyRecords);
        }
    }

    private void loadActivityInfo() {
        if (TextUtils.isEmpty(activityGuid)) {
            return;
        }

        // The dialog is dismissed in both the success and failure callbacks.
        showDefaultLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("ActivityGuid", activityGuid);

        WebService.get().post("DeepLearningActitviy.svc/GetActivityInto", map, new GsonResponseHandler<ActivityInfo>() {
            @Override
            public void onSuccess(int statusCode, ActivityInfo response) {
                handleActivityInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void handleActivityInfo(int statusCode, ActivityInfo result) {

                dismissLoadingDialog();
                if (result != null) {
                    // Each flag shows its section only when it equals 1; any other value, 0
                    // included, hides it.
                    binding.topBanner.setVisibility(result.getIsShowTopBanner() == 1 ? View.VISIBLE : View.GONE);
                    binding.userLuckyRecordLayout.setVisibility(result.getIsShowMyLucky() == 1 ? View.VISIBLE : View.GONE);
                    binding.bottomAdList.setVisibility(result.getIsShowBottomAdv() == 1 ? View.VISIBLE : View.GONE);

                    // The banner adapter is set up whatever the flag says; the visibility set
                    // above stays in force.
                    showTopBanner(result.getTimeOverTopBanner());

                    // Reached only when the response is non-null. A null info leaves records and
                    // ads unrequested.
                    loadRecordsAndAds();
                }
            }
        });
    }

    /**
     * The two requests run independently, and their callbacks may arrive in either order.
     */
    private void loadRecordsAndAds() {

        loadUserLuckyRecords();
        // Location 60 is the ad slot sent to the ad service. It is passed through to showBottomAds
        // as well.
        loadBottomAds(60);
    }

    private void loadUserLuckyRecords() {
        // Without a user GUID no request is made. The record section keeps the visibility set from
        // the info flags, and the adapter stays empty.
        String userGuid = User.getInstance(this).getUserGuid();
        if (TextUtils.isEmpty(userGuid)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", userGuid);
        map.put("ActivityGuid", activityGuid);
        map.put("PageNumber", 1);
        // Page 1 with a page size of 10000 asks for the whole list in one response.
        map.put("PageSize", 10000);

        String method = "DeepLearningActitviy.svc/GetUserLuckyRecordList";
        WebService.get().post(method, map, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> response) {
                handleLuckyRecords(statusCode, response);
            }

            public void handleLuckyRecords(int statusCode, MainListObj<UserLuckyRecord> result) {
                // Cleared first, so a null response leaves the list empty rather than stale.
                luckyPrizeAdapter.clearItems();

                if (result != null) {
                    luckyRecords = result.getItems();
                    if (luckyRecords != null && luckyRecords.size() > 0) {
                        // Keeps VISIBLE if the info flag showed the section and otherwise sets
                        // GONE, so records never reveal a section that IsShowMyLucky hid.
                        binding.userLuckyRecordLayout.setVisibility(binding.userLuckyRecordLayout.getVisibility() == View.VISIBLE
                                ? View.VISIBLE : View.GONE);

                        // For example, 6 records make rootLayout visible and show records 0 to 3,
                        // while 3 records hide rootLayout and show all 3.
                        if (luckyRecords.size() > 4) {
                            binding.rootLayout.setVisibility(View.VISIBLE);

                            luckyPrizeAdapter.replaceItems(luckyRecords.subList(0, 4));
                        } else {
                            binding.rootLayout.setVisibility(View.GONE);

                            luckyPrizeAdapter.replaceItems(luckyRecords);
                        }
                    } else {
                        // A null or empty item list hides the section even if the info flag showed
                        // it.
                        binding.userLuckyRecordLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }


    /**
     * The parameter is final so the anonymous handler can pass it on to showBottomAds.
     */
    private void loadBottomAds(final int location) {

        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropData.getCropID());
        map.put("Location", location);
        // Asks for the first page of up to 99 ads.
        map.put("PageSize", 99);
        map.put("PageNumber", 1);
        map.put("LabelList", "");
        map.put("Position", 0);


        WebService.get().post(this, "TradeAdvService.svc/GetTradeAdvPublicList", map, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> response) {
                handleBottomAds(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleBottomAds(int statusCode, MainListObj<TradeAdvPublicList> result) {
                // A null response leaves the ad list and its visibility untouched.
                if (result != null) {
                    List<TradeAdvPublicList> items = result.getItems();

                    showBottomAds(location, items);
                }
            }
        });

    }

    private void showBottomAds(int location, List<TradeAdvPublicList> items) {
        if (items != null && items.size() > 0) {

            // As with the records, ads keep the list visible only if the info flag already made it
            // visible. Otherwise the list is set to GONE, while the adapter is still filled.
            binding.bottomAdList.setVisibility(binding.bottomAdList.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

            bottomAdAdapter.replaceItems(items);
        } else {
            binding.bottomAdList.setVisibility(View.GONE);
        }
    }

    /**
     * With no banner list in the info, the banner gets no adapter.
     */
    private void showTopBanner(MainListObj<ActivityTopBanner> mainList) {
        if (mainList == null) {
            return;
        }

        List<ActivityTopBanner> banners = mainList.getItems();

        binding.topBanner.setVisibility(binding.topBanner.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // Each banner item loads its FilePath image into the holder's image view. The lifecycle
        // observer ties the banner to this activity's lifecycle, and the circle indicator marks
        // the selected page in yellow.
        binding.topBanner.setAdapter(new BannerImageAdapter<ActivityTopBanner>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, ActivityTopBanner data, int position, int size) {

                bindBanner(holder, data, position, size);
            }

            public void bindBanner(BannerImageHolder holder, ActivityTopBanner banner, int position, int size) {
                ImageBindings.bindLoadImgNormal(holder.imageView, banner.getFilePath());
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.yellow_f74);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_end;
    }
}
