/*
 * Shows the result of a pesticide-use recommendation. It loads a saved recommendation record from
 * a web service, using the record id in the launching intent, and fills four things: a target
 * grid, a numbered recommendation list, a warning line and, for authorized users, location and
 * month. Once targets are known, their names joined by commas drive three banner ad requests that
 * differ only by position code. Clicking a target or a recommendation opens a detail screen, and
 * recommendation clicks hand their data over through sticky EventBus posts. EventBus events close
 * the page, and a static binding adapter colors drug key labels by their action.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.DrugUseDetailsBaseBinding;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.DrugRecommend;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * 用药方案详情
 */
public class DrugUseDetailsActivity extends BaseActivity<DrugUseDetailsBaseBinding> {

    /**
     * 病虫害列表
     */
    private LoadMoreAdapter<DrugRecommend.TargetsBean> targetAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_pests_diseases, 24);
    /**
     * 用药推荐列表
     */
    private LoadMoreAdapter<DrugRecommend.RecommendsBean> recommendAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_drug_recommend, 24);

    /**
     * Static, so the last bound target list outlives a single instance until onDestroy clears it;
     * each bindRecommend call replaces it.
     */
    private static List<DrugRecommend.TargetsBean> targetList;
    /**
     * Set in bindRecommend to true only when there are recommendations and the current user is
     * authorized.
     */
    public ObservableBoolean isAuthorized = new ObservableBoolean();
    /**
     * True when the loaded entity has at least one recommendation; it also decides the visibility
     * of the failure layout.
     */
    public ObservableBoolean hasRecommends = new ObservableBoolean();
    /**
     * 复合作物ID
     */
    private int compoundCropId;
    /**
     * Last parsed recommendation, null until loadRecommendHistory succeeds; it is sent unchanged
     * inside the sticky MessageEvent when a recommendation is clicked.
     */
    private DrugRecommend recommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initImmersionBar() {
        // Grey status bar with automatic dark-mode icons, and the content is fitted below the
        // system bars.
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        // Clearing the static list here stops a finished activity's targets from lingering in the
        // class field.
        targetList = null;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // Exposes this activity to the layout's binding expressions, which is how the public
        // observables and the setOnClickBy handlers can be reached from the layout.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // Nested scrolling and focus are turned off on both lists so they scroll with the
        // enclosing page instead of taking focus themselves.
        binding.listDiseases.setNestedScrollingEnabled(false);
        binding.listDiseases.setFocusable(false);
        binding.listPests.setNestedScrollingEnabled(false);
        binding.listPests.setFocusable(false);
        // The target list gets a grid spacing decoration built with 2, a 1dp spacing converted to
        // pixels, and the grey300 color.
        binding.listDiseases.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.dipToPx(this, 1.0F), getResources().getColor(R.color.grey300)));
        binding.listDiseases.setAdapter(targetAdapter);
        // The list named listPests shows the recommendation adapter, not a list of pests.
        binding.listPests.setAdapter(recommendAdapter);
        targetAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only acts when the clicked view's tag is a TargetsBean; any other tag
                // is ignored.
                Object tag = view.getTag();
                if (tag instanceof DrugRecommend.TargetsBean) {
                    DrugRecommend.TargetsBean target = (DrugRecommend.TargetsBean) tag;
                    // Math.max clamps the compound crop id to zero or above before it is passed on
                    // alongside cropData and the target id.
                    startActivity(new Intent(view.getContext(), DiseaseDetailsActivity.class)
                            .putExtra("CropData", cropData)
                            .putExtra("compound_crop_id", Math.max(compoundCropId, 0))
                            .putExtra("", target.getId()));

                }
            }
        });

        recommendAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (tag instanceof DrugRecommend.RecommendsBean) {
                    DrugRecommend.RecommendsBean recommendBean = (DrugRecommend.RecommendsBean) tag;
                    // Both sticky events are posted before the activity starts, so the detail
                    // screen can still receive them after it subscribes; recommend may be null if
                    // loading never succeeded.
                    EventBus.getDefault().postSticky(recommendBean);
                    EventBus.getDefault().postSticky(new MessageEvent("compound_drug_program_details_disease", recommend));
                    startActivity(new Intent(view.getContext(), DrugUseProgramDetailsActivity.class)
                            .putExtra("CropData", cropData)
                            .putExtra("compound_crop_id", Math.max(compoundCropId, 0)));
                    // The tracking event is sent only after a valid recommendation tag was found
                    // and the detail page launched.
                    trackPageOpen(TrackingEvent.Click_Button_DrugUse_Results_Details);
                }
            }
        });

        // The click listeners read compoundCropId when a click happens, so reading it here after
        // they are set is fine; it defaults to 0, which makes loadBanner fall back to cropData's
        // crop id.
        compoundCropId = intent.getIntExtra("compound_crop_id", 0);
        final int recordID = intent.getIntExtra("RecordID", 0);
        // Only a positive record id triggers loading; with 0 or a missing extra, the lists stay
        // empty and nothing is bound.
        if (recordID > 0) {
            loadRecommendHistory(recordID);
        }
        // The optional QuestList extra is parsed from JSON; the rewards dialog is shown only when
        // it has items, and a parse failure is logged instead of stopping the screen.
        final String questList = intent.getStringExtra("QuestList");
        if (!TextUtils.isEmpty(questList)) {
            try {
                QuestList quest = JSON.parseObject(questList, QuestList.class);
                if (quest != null) {
                    List<QuestList.ItemsBean> items = quest.getItems();
                    if (items != null && items.size() > 0) {
                        CommonUtils.showQuestRewards(this, items);
                    }
                }
            } catch (Exception e) {
                logMessage("");
            }
        }
    }

    /**
     * Delivered on the main thread; the same event is posted by setOnClickByAgain, so that button
     * closes this page too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(DrugUseProgramDetailsActivity.BackDrugUseEvent event) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }


    public void setOnClickByAgain(View view) {
        // Posting the event instead of calling finish closes every subscriber to BackDrugUseEvent,
        // this activity included through onMsgEvent.
        EventBus.getDefault().post(new DrugUseProgramDetailsActivity.BackDrugUseEvent());
    }

    public void setOnClickByAd(View view) {
        // The ad object is read from the tag_image_ad key; when it is a TradeAdvPublicList,
        // EventClosePage is posted first, which closes this page, and then the shop_tab
        // MessageEvent is posted.
        Object tag = view.getTag(R.id.tag_image_ad);
        if (tag instanceof TradeAdvPublicList) {
            TradeAdvPublicList advert = (TradeAdvPublicList) tag;
            EventBus.getDefault().post(new EventClosePage());
            EventBus.getDefault().post(new MessageEvent("shop_tab", null));
        }
    }

    /**
     * 加载用药推荐记录
     */
    private void loadRecommendHistory(int recordId) {
        // The loading dialog is dismissed on both the failure and success paths.
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("RecordID", recordId);
        // The request body carries only the record id and the device id of the current user.
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post("DrugGoodService.svc/GetSearchRecommendHistoryByID", map,
                new RawResponseHandler() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        dismissLoadingDialog();
                        // The response is parsed as JSON whose ResponseData field holds the
                        // DrugRecommend JSON; empty content or a parse error leaves the screen
                        // unbound, and the error is only logged.
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject jsonObject = JSON.parseObject(content);
                                String rawData = jsonObject.getString("ResponseData");
                                recommend = JSON.parseObject(rawData, DrugRecommend.class);
                                bindRecommend(recommend);
                            } catch (Exception e) {
                                logMessage("出错了！");
                            }
                        }
                    }
                });
    }

    private void bindRecommend(DrugRecommend entity) {
        // Both adapters are cleared before the null check, so a null entity leaves both lists
        // empty.
        targetAdapter.clearItems();
        recommendAdapter.clearItems();
        if (entity == null) {
            return;
        }
        final String warning = entity.getWarning();
        binding.textWarning.setText(warning);
        // The warning row is hidden when the warning is null or empty.
        binding.textWarning.setVisibility(TextUtils.isEmpty(warning) ? View.GONE : View.VISIBLE);
        List<DrugRecommend.RecommendsBean> recommendsBeans = entity.getRecommends();
        hasRecommends.set(recommendsBeans != null && recommendsBeans.size() > 0);
        // The failure layout is visible exactly when there are no recommendations.
        binding.layoutFailure.setVisibility(!hasRecommends.get() ? View.VISIBLE : View.GONE);
        // Authorization needs both recommendations and an authorized user; otherwise location and
        // date are left untouched.
        isAuthorized.set(hasRecommends.get() && User.getInstance().isAuth());
        if (isAuthorized.get()) {
            Location location = LocationUtil.getInstance().getLoc();
            binding.textLocation.setText(location.getAddress());
            // Formats the current date as a four-digit year, a dash and a two-digit month.
            String date = new SimpleDateFormat("yyyy-MM").format(new Date());
            binding.textDate.setText(date);
        }

        targetList = entity.getTargets();
        targetAdapter.addItems(targetList);
        final List<DrugRecommend.RecommendsBean> recommends = entity.getRecommends();
        if (recommends != null) {
            // Recommendations are numbered from 1 in list order, so three items get indexes 1, 2
            // and 3.
            int i = 1;
            for (DrugRecommend.RecommendsBean beans : recommends) {
                beans.setIndex(i);
                i++;
            }
            recommendAdapter.addItems(recommends);
        }
        if (targetList != null && targetList.size() > 0) {
            StringBuilder strB = new StringBuilder();
            for (DrugRecommend.TargetsBean temp : targetList) {
                strB.append(temp.getName()).append(",");
            }
            // Names are joined with a trailing comma that substring drops: targets A and B build
            // "A,B," and become "A,B". The non-empty check guarantees at least one character to
            // drop.
            final String labelList = strB.substring(0, strB.length() - 1);
            // Three independent ad requests differ only in the position codes 10, 20 and 30; each
            // one fills its own banner.
            loadBanner(binding.banner1, 10, labelList);
            loadBanner(binding.banner2, 20, labelList);
            loadBanner(binding.banner3, 30, labelList);
        }
    }

    /**
     * Binding adapter for the attribute setCompoundDrugUseDetailsDrugRecommendLabels; it does
     * nothing when the list is null or empty.
     */
    @BindingAdapter({"setCompoundDrugUseDetailsDrugRecommendLabels"})
    public static void bindDrugLabels(LabelsView view, List<DrugRecommend.RecommendsBean.DrugsBean.KeysBean> data) {
        if (data != null && data.size() > 0) {
            final Context context = view.getContext();
            final int length = data.size();
            // Parallel arrays hold one background and one text color per label, in the same order
            // as the data list.
            final int[] idArray = new int[length];
            final int[] textColorArray = new int[length];
            int position = 0;
            final Resources resources = view.getResources();
            for (DrugRecommend.RecommendsBean.DrugsBean.KeysBean temp : data) {
                final String action = temp.getAction();
                if (TextUtils.isEmpty(action)) {
                    idArray[position] = R.drawable.shape_yellow_1a_bg_4dp;
                    textColorArray[position] = resources.getColor(R.color.text_yellow);
                } else {
                    // Only the action "forbid" gets the red style; an empty or any other action
                    // gets yellow.
                    if (action.equals("forbid")) {
                        idArray[position] = R.drawable.shape_red_1a_bg_4dp;
                        textColorArray[position] = resources.getColor(R.color.text_red);
                    } else {
                        idArray[position] = R.drawable.shape_yellow_1a_bg_4dp;
                        textColorArray[position] = resources.getColor(R.color.text_yellow);
                    }
                }
                position++;
            }
            view.setLabels(data, new LabelsView.LabelTextProvider() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, Object data) {
                            // Each label shows the key's getKey text.
                            return getKeyText(label, position, (DrugRecommend.RecommendsBean.DrugsBean.KeysBean) data);
                        }

                        public CharSequence getKeyText(TextView label, int position, DrugRecommend.RecommendsBean.DrugsBean.KeysBean data) {
                            return data.getKey();
                        }
                    }
            );
            // Text size, margins and padding are given in dp and converted to pixels for the view.
            view.setLabelTextSize(CommonUtils.dipToPx(context, 14.0F));
            view.setWordMargin(CommonUtils.dipToPx(context, 16.0F));
            view.setLineMargin(CommonUtils.dipToPx(context, 8.0F));
            view.setLabelTextPadding(CommonUtils.dipToPx(context, 8.0F), CommonUtils.dipToPx(context, 2.0F), CommonUtils.dipToPx(context, 8.0F), CommonUtils.dipToPx(context, 2.0F));
            // Any exception from applying the per-label backgrounds or colors is caught and
            // ignored.
            try {
                view.setLabelBackgroundDrawableMulti(idArray);
                view.setLabelTextColorMulti(textColorArray);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 加载广告
     */
    private void loadBanner(final Banner banner, int position, String labelList) {
        Map<String, Object> map = new HashMap<>();
        // CropID prefers a positive compound crop id; otherwise it uses the crop id from cropData.
        map.put("CropID", compoundCropId > 0 ? compoundCropId : cropData.getCropID());
        // Asks for the first page of up to 10 ads, with Location fixed at 10 and Position set by
        // the caller.
        map.put("PageSize", 10);
        map.put("PageNumber", 1);
        map.put("Location", 10);
        map.put("Position", position);
        map.put("LabelList", labelList);
        WebService.get().post("TradeAdvService.svc/GetTradeAdvPublicList", map, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> response) {
                // The status code is passed as handleResult's count argument, which does not use
                // it.
                handleResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleResult(int count, MainListObj<TradeAdvPublicList> response) {
                List<TradeAdvPublicList> list = response.getItems();
                // A banner is shown only when the response has at least one ad; otherwise it keeps
                // the visibility the layout gave it.
                if (list != null && list.size() > 0) {
                    showBanner(banner, list);
                }
            }
        });
    }

    private void showBanner(Banner banner, final List<TradeAdvPublicList> list) {
        // The banner is made visible before its adapter is set, and only when ads exist.
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                        bindImage(holder, data, position, size);
                    }

                    public void bindImage(final BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                        // Each slide loads the ad's image URL into the holder's image view.
                        ImageBindings.bindLoadImgNormal(holder.imageView, data.getImgUrl());
                    }
                })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(CommonUtils.getThemeColor(this))
                .setOnBannerListener(new OnBannerListener<TradeAdvPublicList>() {
                    @Override
                    public void OnBannerClick(TradeAdvPublicList data, int position) {
                        onBannerItemClick(data, position);
                    }

                    /**
                     * 广告点击事件
                     */
                    public void onBannerItemClick(TradeAdvPublicList data, int position) {
                        // The click is handled only when CommonUtils.canClick() returns true.
                        if (CommonUtils.canClick()) {
                            try {
                                // With PageInfo present, navigation happens only for a page type
                                // above 0; without it, the ad's link fields are copied into a
                                // PublishActivity and opened as an activity link.
                                final PageInfo pageInfo = data.getPageInfo();
                                if (pageInfo != null) {
                                    final int pageType = pageInfo.getPageType();
                                    String params = pageInfo.getParams();
                                    if (pageType > 0) {
                                        PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                                    }
                                } else {
                                    final PublishActivity entity = new PublishActivity();
                                    entity.setAppPathUrlH5(data.getAppPathUrlH5());
                                    entity.setAppPathUrlType(data.getAppPathUrlType());
                                    entity.setLocalUrlType(data.getLocalUrlType());
                                    entity.setActivityGuid(data.getActivityGuid());
                                    entity.setActivityID(data.getActivityID());
                                    entity.setAppUrlText(data.getAppUrlText());
                                    CommonUtils.openActivityLink(DrugUseDetailsActivity.this, entity);
                                }
                            } catch (Exception e) {
                                // Any failure while opening the ad is caught and logged, so a bad
                                // ad does not crash the page.
                                logMessage("");
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The layout bound to DrugUseDetailsBaseBinding through BaseActivity.
        return R.layout.activity_drug_use_details;
    }
}
