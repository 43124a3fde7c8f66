/*
 * Shows the details of one recommended pesticide program. Two sticky EventBus messages supply the
 * data: the first carries the target pests and diseases, and the second carries the chosen
 * recommendation. Together they fill five RecyclerView adapters, switch sections on or off, and
 * start three ad-banner requests keyed by the joined target names. Clicks on list items open
 * disease, pesticide or active-ingredient screens, passing the inherited cropData and a crop id
 * that is never negative. Purchase actions post product ids to a cart service and open the
 * shopping cart on success. The static fields mirror instance state so the static data-binding
 * adapters can build their intents.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugUseProgramDetailsBinding;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.DrugOrder;
import com.lanroza.cloudeye.pesticide.models.DrugOrderGroup;
import com.lanroza.cloudeye.pesticide.models.DrugRecommend;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.shop.ShoppingCartActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrugUseProgramDetailsActivity extends BaseActivity<DrugUseProgramDetailsBinding> {

    /**
     * Static copy of the inherited cropData, set in initViews, so the static
     * bindEffectiveConstituent click handler can put it in its intent; onDestroy clears it.
     */
    private static CropData cropData2;
    /**
     * compoundCropId clamped to at least 0 (an extra of -1 becomes 0), read by the static
     * bindEffectiveConstituent handler.
     */
    private static int safeCropId;
    /**
     * Read from the "compound_crop_id" extra, defaulting to 0; when positive, loadTradeAdv uses it
     * instead of cropData's crop id, and outgoing intents clamp it with Math.max so a negative
     * value is sent as 0.
     */
    private int compoundCropId;

    private LoadMoreAdapter<DrugRecommend.TargetsBean> pestsDiseasesAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_pests_diseases, 24);
    private LoadMoreAdapter<DrugRecommend.RecommendsBean.DrugsBean> drugAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_drug, 24);
    private LoadMoreAdapter<DrugRecommend.RecommendsBean.AttentionsBean> notesAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_notes, 24);
    /**
     * Holds the spray-order groups that showRecommend builds from the drug list, each with up to
     * two orders.
     */
    private DrugOrderGroupAdapter orderGroupAdapter = new DrugOrderGroupAdapter();
    private LoadMoreAdapter<DrugRecommend.RecommendsBean.PhysiologicalBean> physiologicalAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_physiological, 24);

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_use_program_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference means the crop data is not kept by the class after this
        // screen is destroyed.
        if (cropData2 != null) {
            cropData2 = null;
        }
    }

    /**
     * As a sticky subscriber this also receives a matching event posted before the activity
     * registered; only the message with this key is handled, and its tag is cast to DrugRecommend.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        if (event.getMessage().equals("compound_drug_program_details_disease")) {
            DrugRecommend drugRecommend = (DrugRecommend) event.getTag();
            if (drugRecommend != null) {
                String warning = drugRecommend.getWarning();
                binding.textHarvest.setText(warning);
                // The warning line is hidden when the warning is null or empty.
                binding.textHarvest.setVisibility(!TextUtils.isEmpty(warning) ? View.VISIBLE : View.GONE);
                List<DrugRecommend.TargetsBean> diseases = drugRecommend.getTargets();
                if (diseases != null) {
                    //病虫害
                    pestsDiseasesAdapter.clearItems();
                    pestsDiseasesAdapter.addItems(diseases);
                    // Joins the target names with a trailing comma that is then cut off, e.g.
                    // targets A and B give "A,B"; an empty list gives "".
                    StringBuilder names = new StringBuilder();
                    for (DrugRecommend.TargetsBean item : diseases) {
                        names.append(item.getName());
                        names.append(",");
                    }
                    String dNames = names.length() > 0 ? names.substring(0, names.length() - 1) : "";
                    // All three banners share the same names and differ only in the Position value
                    // sent (10, 20, 30).
                    loadTradeAdv(binding.banner1, 10, dNames);
                    loadTradeAdv(binding.banner2, 20, dNames);
                    loadTradeAdv(binding.banner3, 30, dNames);
                }
                // Removing the sticky event once consumed stops it being delivered again to a
                // later registration; it stays sticky if the tag was null.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    /**
     * Second sticky subscriber, matched by type: it hands the recommendation to the layout
     * binding, fills the drug, notes, usage and growth lists, then removes the sticky copy.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(DrugRecommend.RecommendsBean recommend) {
        if (recommend != null) {
            binding.setRecommend(recommend);
            showRecommend(recommend);
            EventBus.getDefault().removeStickyEvent(recommend);
        }
    }

    /**
     * Non-sticky, so only an EventClosePage posted while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    @Override
    protected void initViews() {

        binding.setDetails(this);
        setupToolbar(binding.toolbar);
        // The static mirrors must be set here, before any data-binding click handler can read
        // them.
        cropData2 = cropData;
        compoundCropId = intent.getIntExtra("compound_crop_id", 0);
        safeCropId = Math.max(compoundCropId, 0);

        //病虫害
        binding.listPests.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.dipToPx(this, 1f), getResources().getColor(R.color.grey300)));
        binding.listPests.setAdapter(pestsDiseasesAdapter);
        // Each section list has nested scrolling and focus turned off so that the surrounding
        // layout handles scrolling.
        binding.listPests.setNestedScrollingEnabled(false);
        binding.listPests.setFocusable(false);

        //药剂
        binding.listDiseases.setNestedScrollingEnabled(false);
        binding.listDiseases.setFocusable(false);
        binding.listDiseases.setAdapter(drugAdapter);

        //注意事项
        binding.listNotes.setNestedScrollingEnabled(false);
        binding.listNotes.setFocusable(false);
        binding.listNotes.setAdapter(notesAdapter);

        //用药方式
        binding.listUsage.setNestedScrollingEnabled(false);
        binding.listUsage.setFocusable(false);
        binding.listUsage.setAdapter(orderGroupAdapter);

        //调节生长
        binding.listSteps.setNestedScrollingEnabled(false);
        binding.listSteps.setFocusable(false);
        binding.listSteps.setAdapter(physiologicalAdapter);

        //监听器
        pestsDiseasesAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item views carry their bound object as the view tag; clicks whose tag is not a
                // target are ignored.
                Object object = v.getTag();
                if (object instanceof DrugRecommend.TargetsBean) {
                    DrugRecommend.TargetsBean target = (DrugRecommend.TargetsBean) object;
                    startActivity(new Intent(v.getContext(), DiseaseDetailsActivity.class)
                            .putExtra("CropData", cropData)
                            .putExtra("compound_crop_id", Math.max(compoundCropId, 0))
                            .putExtra("", target.getId()));
                }
            }
        });
        drugAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof DrugRecommend.RecommendsBean.DrugsBean) {
                    DrugRecommend.RecommendsBean.DrugsBean drug = (DrugRecommend.RecommendsBean.DrugsBean) object;
                    Context context = v.getContext();
                    // The shop button adds only this one drug to the cart, and only for a
                    // logged-in user; otherwise no request is sent.
                    if (v.getId() == R.id.shop) {//立即购买
                        if (User.getInstance(context).isLogined(context)) {
                            String productID = drug.getId();
                            ArrayList<String> products = new ArrayList<>();
                            products.add(productID);
                            addDrugsToCart(products);
                        }
                    } else if (v.getId() == R.id.textView3) {//查看详情
                        startActivity(new Intent(context, PesticideDetailsActivity.class)
                                .putExtra("CropData", cropData)
                                .putExtra("compound_crop_id", Math.max(compoundCropId, 0))
                                .putExtra("", drug.getId()));
                    }
                }
            }
        });
    }

    @SuppressWarnings("unused")
    public void setOnClickByFeedback(View v) {
        // Opens feedback tagged with the drug-use page code and a record id of 0.
        startActivity(new Intent(this, FeedbackActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("compound_crop_id", Math.max(compoundCropId, 0))
                .putExtra("WebID", TrackingEvent.Page_Home_DrugUse.code)
                .putExtra("RecordID", 0));
    }

    @SuppressWarnings("unused")
    public void setOnClickByBackDrugUse(View v) {
        // Closes this screen first, then posts BackDrugUseEvent for any subscriber to react to.
        finish();
        EventBus.getDefault().post(new BackDrugUseEvent());
    }

    /**
     * 添加到购物车
     */
    @SuppressWarnings("unused")
    public void setOnClickByAddGoods(View v) {
        Context context = v.getContext();
        if (User.getInstance(context).isLogined(context)) {
            // Collects ids of on-sale drugs only; if none is on sale, an empty list is still sent
            // to addDrugsToCart.
            List<DrugRecommend.RecommendsBean.DrugsBean> items = drugAdapter.getItems();
            if (items != null && items.size() > 0) {
                ArrayList<String> products = new ArrayList<>();
                for (DrugRecommend.RecommendsBean.DrugsBean item : items) {
                    if (item.isOn_sale()) {
                        products.add(item.getId());
                    }
                }
                addDrugsToCart(products);
            }
        }
    }

    /**
     * 返回方案页面的事件
     */
    public static class BackDrugUseEvent {
    }

    /**
     * Clearing every adapter first means a redelivered recommendation replaces the lists instead
     * of appending to them.
     */
    private void showRecommend(DrugRecommend.RecommendsBean recommend) {
        drugAdapter.clearItems();
        notesAdapter.clearItems();
        orderGroupAdapter.clearGroups();
        physiologicalAdapter.clearItems();

        //药剂
        List<DrugRecommend.RecommendsBean.DrugsBean> drugs = recommend.getDrugs();
        if (drugs != null) {
            // Indexes are 1-based, and each drug and its DrugOrder share the same index and total,
            // e.g. three drugs give indexes 1, 2, 3 with total 3.
            int total = drugs.size();
            int index = 1;
            List<DrugOrder> orders = new ArrayList<>();
            for (DrugRecommend.RecommendsBean.DrugsBean drug : drugs) {
                drug.setIndex(index);
                DrugOrder order = new DrugOrder();
                order.setIndex(index);
                order.setTotal(total);
                order.setKey(drug.getId());
                order.setName(drug.getName());
                order.setLabel(drug.getD_label());
                orders.add(order);
                index++;
            }
            drugAdapter.addItems(drugs);

            // The drug title and list are hidden when the recommendation has no drugs.
            binding.textTitle.setVisibility(drugAdapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
            binding.listDiseases.setVisibility(drugAdapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);

            //分组(每个分组显示两个喷药顺序的内容)
            if (total > 1) {
                // Groups are built only when there is more than one drug; with a single drug, the
                // usage list and interval text keep whatever visibility they already have. If
                // partitionList gives consecutive chunks of two, five orders become groups 1
                // [1,2], 2 [3,4] and 3 [5].
                List<List<DrugOrder>> lists = CommonUtils.partitionList(orders, 2);
                List<DrugOrderGroup> groups = new ArrayList<>();
                int i = 1;
                for (List<DrugOrder> list : lists) {
                    // Skipping empty chunks keeps the group numbers consecutive.
                    if (list.size() == 0) {
                        continue;
                    }
                    DrugOrderGroup group = new DrugOrderGroup();
                    group.setIndex(i);
                    group.setList(list);
                    group.setTotal(total);
                    groups.add(group);
                    i++;
                }
                orderGroupAdapter.addGroups(groups);
                binding.listUsage.setVisibility(groups.size() > 0 ? View.VISIBLE : View.GONE);
                binding.textInterval.setVisibility(groups.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        //注意事项
        List<DrugRecommend.RecommendsBean.AttentionsBean> attentions = recommend.getAttentions();
        if (attentions != null) {
            notesAdapter.addItems(attentions);

            // With notes present, the dosage text is hidden and the notes are shown. Without
            // notes, the dosage text is shown and textName depends on whether the drug list,
            // filled above, has items.
            if (notesAdapter.getItems().size() > 0) {
                binding.textDosage.setVisibility(View.GONE);
                binding.listNotes.setVisibility(View.VISIBLE);
                binding.textName.setVisibility(View.VISIBLE);
            } else {
                binding.textDosage.setVisibility(View.VISIBLE);
                binding.listNotes.setVisibility(View.GONE);
                binding.textName.setVisibility(drugAdapter.getItems().size() > 0 ? View.VISIBLE : View.GONE);
            }
        }

        //调节生长
        List<DrugRecommend.RecommendsBean.PhysiologicalBean> physiological = recommend.getPhysiological();
        if (physiological != null) {
            // Growth-regulation steps get 1-based indexes and are added one at a time.
            int index = 1;
            for (DrugRecommend.RecommendsBean.PhysiologicalBean item : physiological) {
                item.setIndex(index);
                physiologicalAdapter.addItem(item);
                index++;
            }
            // Both the section title and the list follow whether any steps exist; a null list
            // leaves their visibility unchanged.
            if (physiological.size() > 0) {
                binding.textSpec.setVisibility(View.VISIBLE);
                binding.listSteps.setVisibility(View.VISIBLE);
            } else {
                binding.textSpec.setVisibility(View.GONE);
                binding.listSteps.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 有效成分
     */
    @SuppressWarnings("unused")
    @BindingAdapter(value = {"setCompoundDrugUseDetailsDrugEffectiveConstituent"})
    public static void bindEffectiveConstituent(RecyclerView recyclerView, List<String> constituent) {
        // Static because it is a data-binding adapter, so it cannot read instance fields. A null
        // or empty list sets no adapter and leaves the view's existing adapter in place.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        if (constituent != null && constituent.size() > 0) {
            LoadMoreAdapter<String> adapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_drug_effective_constituent, 24);
            recyclerView.setAdapter(adapter);
            adapter.addItems(constituent);
            adapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object object = v.getTag();
                    if (object instanceof String) {
                        String name = (String) object;
                        // Builds the intent from the static cropData2 and safeCropId, which
                        // initViews copied from this activity's state.
                        Context context = v.getContext();
                        //查看有效成分详情
                        context.startActivity(new Intent(context, DrugEffectiveConstituentActivity.class)
                                .putExtra("CropData", cropData2)
                                .putExtra("compound_crop_id", Math.max(safeCropId, 0))
                                .putExtra("componentName", name));
                    }
                }
            });
        }
    }

    /**
     * 该药剂的防治对象
     */
    @SuppressWarnings("unused")
    @BindingAdapter(value = {"setCompoundDrugUseDetailsDrugGoalList"})
    public static void bindGoalList(RecyclerView recyclerView, List<DrugRecommend.RecommendsBean.DrugsBean.TargetsBean> targets) {
        // Adding the divider only when the view has no decoration stops rebinding from stacking
        // dividers.
        Context context = recyclerView.getContext();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(ListDividerDecoration.createVertical(context, context.getResources().getColor(R.color.divider_color), 1));
        if (targets != null && targets.size() > 0) {
            LoadMoreAdapter<String> adapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_details_drug_goal, 24);
            recyclerView.setAdapter(adapter);
            //按用途分类防治对象名称
            StringBuilder imNames = new StringBuilder();
            StringBuilder prNames = new StringBuilder();
            StringBuilder primNames = new StringBuilder();
            // Sorts target names into three buckets by purpose code: remedy, prevent, and both.
            // Targets with a null purpose or any other code are dropped, and each name gets a
            // full-width space and check-mark prefix with no separator in between.
            for (DrugRecommend.RecommendsBean.DrugsBean.TargetsBean item : targets) {
                DrugRecommend.RecommendsBean.DrugsBean.TargetsBean.PurposeBean purpose = item.getPurpose();
                if (purpose == null) {
                    continue;
                }
                if (purpose.getCode() == PesticideType.Remedy.code) {
                    imNames.append("　√ ").append(item.getName());
                } else if (purpose.getCode() == PesticideType.Prevent.code) {
                    prNames.append("　√ ").append(item.getName());
                } else if (purpose.getCode() == PesticideType.RemedyPrevent.code) {
                    primNames.append("　√ ").append(item.getName());
                }
            }

            // Adds one row per non-empty bucket in a fixed order; e.g. two remedy targets A and B
            // give a single row with the remedy label followed by both marked names.
            if (imNames.length() > 0) {
                adapter.addItem("防治对象: " + imNames);
            }
            if (prNames.length() > 0) {
                adapter.addItem("预防对象: " + prNames);
            }
            if (primNames.length() > 0) {
                adapter.addItem("预防+治疗: " + primNames);
            }
        }
    }

    /**
     * 加载交易广告
     *
     * @param names    病虫害名称
     */
    private void loadTradeAdv(Banner banner, int position, String names) {
        // Asks for the first page of 10 ads, with Location fixed at 10 and Position telling the
        // three banners apart. CropID prefers a positive compoundCropId over cropData's id.
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", compoundCropId > 0 ? compoundCropId : cropData.getCropID());
        params.put("PageSize", 10);
        params.put("PageNumber", 1);
        params.put("Location", 10);
        params.put("Position", position);
        params.put("LabelList", names);

        // The request is asynchronous. On success, a non-empty result shows the banner; an empty
        // result leaves it as it was. A failure is only logged.
        WebService.get().post("TradeAdvService.svc/GetTradeAdvPublicList", params, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> data) {
                showTradeAdv(statusCode, data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void showTradeAdv(int statusCode, MainListObj<TradeAdvPublicList> data) {
                List<TradeAdvPublicList> tradeAdvList = data.getItems();
                if (tradeAdvList != null && tradeAdvList.size() > 0) {
                    showBanner(banner, tradeAdvList);
                }
            }
        });
    }

    private void showBanner(Banner banner, List<TradeAdvPublicList> tradeAdvList) {
        // This is the only place a banner is made visible.
        banner.setVisibility(View.VISIBLE);
        // Each ad's image is loaded from its URL, and the banner is tied to this activity's
        // lifecycle through addBannerLifecycleObserver.
        banner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(tradeAdvList) {
            @Override
            public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                bindImage(holder, data, position, size);
            }

            public void bindImage(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                ImageBindings.bindLoadImgNormal(holder.imageView, data.getImgUrl());
            }
        }).addBannerLifecycleObserver(this);
        // The indicator dots are drawn in the theme color.
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorSelectedColor(CommonUtils.getThemeColor(this));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object obj, int position) {
                openPage((TradeAdvPublicList) obj, position);
            }

            public void openPage(TradeAdvPublicList item, int position) {
                // Proceeds only when CommonUtils.canClick() returns true. Any exception while
                // opening the ad is caught and logged, so a malformed ad does not end the click
                // handler abnormally.
                if (CommonUtils.canClick()) {
                    try {
                        PageInfo pageInfo = item.getPageInfo();
                        // If the ad has PageInfo, it navigates only when the page type is
                        // positive. Otherwise its link fields are copied into a PublishActivity
                        // and opened via openActivityLink.
                        if (pageInfo != null) {
                            int pageId = pageInfo.getPageType();
                            String params = pageInfo.getParams();
                            if (pageId > 0) {
                                PageNavigator.navigate(pageId, params, pageInfo.getRequireLogin());
                            }
                        } else {
                            PublishActivity activity = new PublishActivity();
                            activity.setAppPathUrlH5(item.getAppPathUrlH5());
                            activity.setAppPathUrlType(item.getAppPathUrlType());
                            activity.setLocalUrlType(item.getLocalUrlType());
                            activity.setActivityGuid(item.getActivityGuid());
                            activity.setActivityID(item.getActivityID());
                            activity.setAppUrlText(item.getAppUrlText());
                            CommonUtils.openActivityLink(DrugUseProgramDetailsActivity.this, activity);
                        }
                    } catch (Exception ignored) {
                        logMessage("");
                    }
                }
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addDrugsToCart(ArrayList<String> params) {
        // Sends the user's guid, the product ids and ProductType 1. CropID here always comes from
        // cropData, not from compoundCropId.
        Map<String, Object> map = new HashMap<>(3);
        map.put("UserOpenID", User.getInstance(DrugUseProgramDetailsActivity.this).getUserGuid());
        map.put("ProductIDs", params);
        map.put("ProductType", 1);
        map.put("CropID", cropData.getCropID());

        WebService.get().post("TradeGroupPurchaseService.svc/addDrugsToUserCart", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit submit) {
                handleCartResult(statusCode, submit);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(DrugUseProgramDetailsActivity.this, getString(R.string.str_operation_failure));
            }

            // A successful result opens the shopping cart; an unsuccessful one shows the server's
            // status text; a null response shows the generic failure message.
            public void handleCartResult(int statusCode, Submit rd) {
                dismissLoadingDialog();
                if (rd != null) {
                    if (rd.isSuccess()) {
                        //跳转到购物车页面
                        startActivity(new Intent(DrugUseProgramDetailsActivity.this, ShoppingCartActivity.class));
                    } else {
                        ToastUtils.showShortToast(DrugUseProgramDetailsActivity.this, rd.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(DrugUseProgramDetailsActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

}
