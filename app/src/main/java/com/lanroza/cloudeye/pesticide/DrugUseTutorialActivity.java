/*
 * Shows a tutorial for farming supplies: a horizontally snapping goods list whose selected item
 * decides which guide's detail (courses, news, HTML content) and feedback are loaded from
 * GuideService endpoints. initViews sets up four adapters and the snap helper, then loadGoodsList
 * fills the goods list. Selection changes come from snapping, a filter event or the first load,
 * and all of them go through loadGuide, which records currentGuideId and requests the detail and
 * the feedback. The flags fromGuideEvent, filterEnabled and isPurchased are shared by the event
 * handler, the filter button and the response handlers to switch between the full list and a
 * single guide. A stepwise overlay keeps showing until a shared-preference flag is cleared, and
 * setOnClickBySwitchUseGuide advances it one step per call.
 */
package com.lanroza.cloudeye.pesticide;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.DrugUseTutorialBindingBase;
import com.lanroza.cloudeye.kefu.PopupKeFu;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.pesticide.models.AgrFeedbackInfo;
import com.lanroza.cloudeye.pesticide.models.DrugTutorialFeedback;
import com.lanroza.cloudeye.pesticide.models.GuideDetail;
import com.lanroza.cloudeye.scan_code.ScanCodeActivity;
import com.lanroza.cloudeye.scan_code.ScanCodeType;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.snap.GravitySnapHelper;
import com.lanroza.cloudeye.utils.snap.listener.OnSnapPositionChangeListener;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/pesticide/DrugUseTutorialActivity")
public class DrugUseTutorialActivity extends BaseActivity<DrugUseTutorialBindingBase> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Guide whose detail and feedback were last requested; onLoadMore reuses it for further
     * feedback requests.
     */
    private int currentGuideId;
    /**
     * Set from the "guide_id" extra only when a non-empty "goods_guid" extra is present. While it
     * is above 0, each goods-list response checks the matching item and loads this guide instead
     * of the first item's guide. It is never reset, so later list reloads keep preferring it.
     */
    private int pendingGuideId;
    /**
     * Snap helper whose snap callback is the usual way the selected goods item changes; calls on
     * it are null-checked because it is only created in initGoodsSnap.
     */
    private GravitySnapHelper goodsSelector;
    /**
     * Window y position of binding.t, measured on the first scrollToPosition call and cached; 0
     * means not measured yet.
     */
    private int contentTopOffset;
    /**
     * True: the filter button opens the filter panel. False after a "guide_id" event: the next tap
     * restores the full goods list instead.
     */
    public ObservableBoolean filterEnabled = new ObservableBoolean(true);
    /**
     * True while the overlay is shown; the scan button ignores taps then.
     */
    public ObservableBoolean guideShowing = new ObservableBoolean(false);
    /**
     * Mirrors IsTrade from the last goods-list response; it picks the title text and whether
     * binding.l is shown.
     */
    public ObservableBoolean isPurchased = new ObservableBoolean(false);
    private LoadMoreAdapter<DrugTutorialFeedback.DataListBean> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_drug_tutorial_goods_list, 24);
    private LoadMoreAdapter<GuideDetail.CourseListBean> courseAdapter = new LoadMoreAdapter<>(R.layout.item_drug_tutorial_course_list, 24);
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);
    private LoadMoreAdapter<AgrFeedbackInfo> feedbackAdapter = new LoadMoreAdapter<>(R.layout.item_drug_tutorial_feedback, 24);
    /**
     * Set by a "guide_id" event; it makes handleGuideDetail replace the goods list with one item
     * built from the guide detail.
     */
    private boolean fromGuideEvent;
    /**
     * Next overlay step to show, starting at 1; raised after every shown step, so the third and
     * any later call close the overlay.
     */
    private int guideStep = 1;

    /**
     * Any EventClosePage delivered on the bus closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_use_tutorial;
    }

    /**
     * A "DrugGoodsFilterFragment" event carries the goods picked in the filter, and only the first
     * entry is used. Every item is unchecked and the one with the same GuideID is checked,
     * scrolled to and loaded; if several items share that GuideID, each match triggers its own
     * loadGuide. A "guide_id" event carries a guide id as a String.
     */
    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(@NonNull MessageEvent event) {
        if (event.getMessage().equals("DrugGoodsFilterFragment")) {
            if (binding.h.isDrawerOpen(binding.s)) {
                binding.h.closeDrawer(binding.s);
            }
            // The cast is unchecked, so a list holding other element types would fail only when
            // its first element is read.
            List<DrugTutorialFeedback.DataListBean> data = (List<DrugTutorialFeedback.DataListBean>) event.getTag();
            if (data != null && data.size() > 0) {
                DrugTutorialFeedback.DataListBean dl = data.get(0);
                List<DrugTutorialFeedback.DataListBean> goodsList = goodsAdapter.getItems();
                for (DrugTutorialFeedback.DataListBean drug : goodsList) {
                    drug.setChecked(false);
                    if (dl.getGuideID() == drug.getGuideID()) {
                        drug.setChecked(true);
                        int targetPos = goodsList.indexOf(drug);
                        if (goodsSelector != null) {
                            goodsSelector.scrollToPosition(targetPos);
                        }
                        currentGuideId = dl.getGuideID();
                        loadGuide(dl.getGuideID());
                    }
                }
            }
        } else if (event.getMessage().equals("guide_id")) {
            // A tag that is not a String or not numeric throws here, and the catch shows the
            // failure toast instead of changing state.
            try {
                loadGoodsList("", Integer.parseInt((String) event.getTag()));
                // handleGuideDetail reads this flag to collapse the list to a single item, and the
                // filter button reads it to restore the title.
                fromGuideEvent = true;
                filterEnabled.set(false);
                binding.v.setText("农资清单");
            } catch (Exception e) {
                ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            }
        }
    }

    /**
     * Refresh and load-more on binding.u start disabled, so onLoadMore fires only if load-more is
     * enabled elsewhere.
     */
    @Override
    protected void initViews() {
        binding.setLifecycleOwner(this);
        binding.setTutorialActivity(this);
        setupToolbar(binding.w);
        binding.u.setOnLoadMoreListener(this);
        binding.u.setEnableRefresh(false);
        binding.u.setEnableLoadMore(false);

        // Nested scrolling is off for each list so they scroll with the outer container as one
        // page; not focusable keeps them from taking focus and jumping the scroll position.
        binding.q.setNestedScrollingEnabled(false);
        binding.q.setFocusable(false);
        binding.q.setAdapter(goodsAdapter);

        binding.o.setNestedScrollingEnabled(false);
        binding.o.setFocusable(false);
        binding.o.setAdapter(courseAdapter);

        binding.r.setNestedScrollingEnabled(false);
        binding.r.setFocusable(false);
        binding.r.setAdapter(newsAdapter);

        binding.p.setNestedScrollingEnabled(false);
        binding.p.setFocusable(false);
        binding.p.setAdapter(feedbackAdapter);

        // A course click opens the course details by courseID; clicks whose view tag is not a
        // course bean do nothing.
        courseAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof GuideDetail.CourseListBean) {
                    GuideDetail.CourseListBean course = (GuideDetail.CourseListBean) tag;
                    startActivity(new Intent(v.getContext(), DrugTutorialDetailsActivity.class)
                            .putExtra("courseID", course.getCourseID()));
                }
            }
        });

        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof NewsList) {
                    NewsList item = (NewsList) tag;
                    // News clicks open the article together with the inherited cropData; other
                    // tags are ignored.
                    NewsHomeFragment.openNewsArticleWithCrop(v.getContext(), item, cropData);
                }
            }
        });

        // The snap helper exists before any goods response arrives, so that response can scroll to
        // the pending guide. The overlay call runs with a null view, which is harmless because
        // guideStep is 1 here and the close step, the only one that passes the view on, is not
        // reached.
        initGoodsSnap();
        setOnClickBySwitchUseGuide(null);

        // Both branches request the full list with GuideID 0; the only difference is that
        // pendingGuideId is recorded when "goods_guid" is present.
        String goodsGuid = intent.getStringExtra("goods_guid");
        int guideId = intent.getIntExtra("guide_id", 0);
        if (!TextUtils.isEmpty(goodsGuid)) {
            pendingGuideId = guideId;
            loadGoodsList("", 0);
        } else {
            loadGoodsList("", 0);
        }
    }

    private void initGoodsSnap() {
        // 商品列表横向吸附，吸附到的商品即为当前选中项
        goodsSelector = new GravitySnapHelper(Gravity.START, true, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChanged(int position) {
                List<DrugTutorialFeedback.DataListBean> data = goodsAdapter.getItems();
                if (data != null && data.size() > 0) {
                    DrugTutorialFeedback.DataListBean drug = data.get(position);
                    for (DrugTutorialFeedback.DataListBean item : data) {
                        if (item.isChecked()) {
                            item.setChecked(false);
                        }
                    }
                    drug.setChecked(true);
                    loadGuide(drug.getGuideID());
                }
            }
        });
        goodsSelector.attachToRecyclerView(binding.q);
        // Starts with the first item snapped.
        goodsSelector.scrollToPosition(0);
    }

    /**
     * Resets pageIndex to 1 so the feedback handler treats the response as a first page and
     * replaces the list. Detail and feedback are requested separately and update different views.
     */
    private void loadGuide(int guideId) {
        currentGuideId = guideId;
        pageIndex = 1;
        loadGuideDetail(guideId);
        loadFeedback(guideId);
    }

    /**
     * Hides the overlay, shows binding.l only when nothing is purchased, and stores
     * IsShowGuide=false so setOnClickBySwitchUseGuide returns at once from then on.
     */
    public void setOnClickByCloseUseGuide(View view) {
        guideShowing.set(false);
        if (isPurchased.get()) {
            binding.l.setVisibility(View.GONE);
        } else {
            binding.l.setVisibility(View.VISIBLE);
        }
        TinkerApplicationLike.sharedPreferences().edit().putBoolean("IsShowGuide", false).apply();
    }

    /**
     * 按步骤切换使用引导，最后一步关闭引导
     */
    public void setOnClickBySwitchUseGuide(View view) {
        // Once the overlay has been closed, the stored flag is false and no step is shown.
        if (!TinkerApplicationLike.sharedPreferences().getBoolean("IsShowGuide", true)) {
            return;
        }
        binding.l.setVisibility(View.GONE);
        binding.k.setVisibility(View.GONE);

        guideShowing.set(true);

        int[] location = new int[2];
        binding.i.setVisibility(View.GONE);
        binding.j.setVisibility(View.GONE);
        // Step 1 shows binding.i. Step 2 shows binding.j and scrolls to binding.e's window
        // position. Any later step shows binding.k, closes the overlay and returns binding.t to
        // the top.
        switch (guideStep) {
            case 1:
                binding.i.setVisibility(View.VISIBLE);
                binding.x.setText("下一步");
                break;
            case 2:
                binding.j.setVisibility(View.VISIBLE);
                binding.x.setText("我知道了");
                binding.e.getLocationInWindow(location);
                scrollToPosition(location[1]);
                break;
            default:
                binding.k.setVisibility(View.VISIBLE);
                setOnClickByCloseUseGuide(view);
                binding.t.fling(0);
                binding.t.smoothScrollTo(0, 0);
                break;
        }
        guideStep ++;
    }

    /**
     * Turns a window y into a scroll distance: target = top - contentTopOffset - height of
     * binding.m. Example: top 1200, offset 200, height 150 gives a scroll by 850.
     */
    public void scrollToPosition(int top) {
        // If the measured offset really is 0, it is measured again on every call; the result is
        // the same.
        if (contentTopOffset == 0) {
            int[] location = new int[2];
            binding.t.getLocationInWindow(location);
            contentTopOffset = location[1];
        }
        int target = top - contentTopOffset - binding.m.getHeight();
        binding.t.fling(target);
        binding.t.smoothScrollBy(0, target);
    }

    public void setOnClickByScanCode(View view) {
        // Taps that reach the scan button while the overlay is up are dropped, so the scanner does
        // not open mid-overlay.
        if (guideShowing.get()) {
            return;
        }
        startActivity(new Intent(this, ScanCodeActivity.class)
                .putExtra("ScanCodeEnum", ScanCodeType.GOODS_DRUG));
    }

    /**
     * With the filter enabled, binding.h opens binding.s. Otherwise the filter is re-enabled and
     * the full list (GuideID 0) is requested. After a guide event, the title is restored from
     * isPurchased, which at this point still holds the previous response's value.
     */
    public void setOnClickByFilterDrugGoods(View view) {
        if (filterEnabled.get()) {
            binding.h.openDrawer(binding.s);
        } else {
            filterEnabled.set(true);
            loadGoodsList("", 0);
            if (fromGuideEvent) {
                if (isPurchased.get()) {
                    binding.v.setText("已购买农资清单");
                } else {
                    binding.v.setText("参考示例");
                }
            }
            fromGuideEvent = false;
        }
    }

    /**
     * Closes this screen and posts "shop_tab" for any bus subscriber to switch tabs.
     */
    public void setOnClickByShop(View view) {
        finish();
        EventBus.getDefault().post(new MessageEvent("shop_tab", null));
    }

    /**
     * Requests every item in one page (PageSize 9999, PageNumber 1) for this device and GuideID;
     * goodsGuid is not sent.
     */
    private void loadGoodsList(String goodsGuid, int guideId) {
        Map<String, Object> rpd = new HashMap<>();
        rpd.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        rpd.put("PageSize", 9999);
        rpd.put("PageNumber", 1);
        rpd.put("GuideID", guideId);
        WebService.get().post("GuideService.svc/MobileGetTradeMaterialList", rpd, new GsonResponseHandler<DrugTutorialFeedback>() {
            @Override
            public void onSuccess(int statusCode, DrugTutorialFeedback response) {
                handleGoodsList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleGoodsList(int statusCode, DrugTutorialFeedback result) {
                MainListObj<DrugTutorialFeedback.DataListBean> data_list = result.getDataList();
                // binding.l is shown only when the overlay was already dismissed and nothing is
                // purchased, matching the rule in setOnClickByCloseUseGuide.
                isPurchased.set(result.isIsTrade());
                if (result.isIsTrade()) {
                    logMessage("");
                } else {
                    binding.v.setText("参考示例");
                }
                if (!TinkerApplicationLike.sharedPreferences().getBoolean("IsShowGuide", true) && !result.isIsTrade()) {
                    binding.l.setVisibility(View.VISIBLE);
                } else {
                    binding.l.setVisibility(View.GONE);
                }

                // All four lists and the web content are emptied before refilling, so a response
                // without items leaves the page blank.
                goodsAdapter.clearItems();
                courseAdapter.clearItems();
                newsAdapter.clearItems();
                feedbackAdapter.clearItems();
                loadWebContent("");

                if (data_list != null) {
                    List<DrugTutorialFeedback.DataListBean> goodsList = data_list.getItems();
                    if (goodsList != null && goodsList.size() > 0) {
                        // If pendingGuideId matches no item, no item is checked, yet loadGuide
                        // below still loads pendingGuideId.
                        if (pendingGuideId > 0) {
                            for (DrugTutorialFeedback.DataListBean drugTutorial : goodsList) {
                                if (pendingGuideId == drugTutorial.getGuideID()) {
                                    drugTutorial.setChecked(true);
                                    int index = goodsList.indexOf(drugTutorial);
                                    if (goodsSelector != null) {
                                        goodsSelector.scrollToPosition(index);
                                    }
                                }
                            }
                        } else {
                            goodsList.get(0).setChecked(true);
                        }
                        goodsAdapter.addItems(goodsList);
                        // Example: pendingGuideId 0 and first item GuideID 7 loads guide 7;
                        // pendingGuideId 12 loads guide 12.
                        loadGuide(pendingGuideId > 0 ? pendingGuideId : goodsList.get(0).getGuideID());
                    }
                }
            }
        });
    }

    private void loadGuideDetail(int guideId) {
        // The loading dialog is dismissed on both success and failure.
        showDefaultLoadingDialog();
        Map<String, Object> rpd = new HashMap<>();
        rpd.put("GuideID", guideId);
        WebService.get().post("GuideService.svc/MobileGetGuideDetail", rpd, new GsonResponseHandler<GuideDetail>() {
            @Override
            public void onSuccess(int statusCode, GuideDetail response) {
                handleGuideDetail(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            public void handleGuideDetail(int statusCode, GuideDetail result) {
                dismissLoadingDialog();

                // After a guide event, the goods list becomes one checked item copied from this
                // detail; a GuideID of 0 or less leaves it empty.
                if (fromGuideEvent) {
                    goodsAdapter.clearItems();
                    if (result.getGuideID() > 0) {
                        List<DrugTutorialFeedback.DataListBean> drugs = new ArrayList<>();
                        DrugTutorialFeedback.DataListBean drug = new DrugTutorialFeedback.DataListBean();
                        drug.setChecked(true);
                        drug.setAgrName(result.getAgrName());
                        drug.setGuideID(result.getGuideID());
                        drug.setFileList(result.getFileList());
                        drugs.add(drug);
                        goodsAdapter.addItems(drugs);
                    }
                }

                MainListObj<GuideDetail.CourseListBean> course_list = result.getCourseList();
                MainListObj<NewsList> news_list = result.getNewsList();

                courseAdapter.clearItems();
                // A null course list leaves the list and binding.a as they were; an empty one
                // shows binding.a instead of the list.
                if (course_list != null) {
                    List<GuideDetail.CourseListBean> courses = course_list.getItems();
                    if (courses != null && courses.size() > 0) {
                        courseAdapter.addItems(courses);
                        binding.o.setVisibility(View.VISIBLE);
                        binding.a.setVisibility(View.GONE);
                    } else {
                        binding.o.setVisibility(View.GONE);
                        binding.a.setVisibility(View.VISIBLE);
                    }
                }

                newsAdapter.clearItems();
                // Same rule as for courses: null changes nothing, while an empty list shows
                // binding.c in place of binding.r.
                if (news_list != null) {
                    List<NewsList> news = news_list.getItems();
                    if (news != null && news.size() > 0) {
                        newsAdapter.addItems(news);
                        binding.r.setVisibility(View.VISIBLE);
                        binding.c.setVisibility(View.GONE);
                    } else {
                        binding.r.setVisibility(View.GONE);
                        binding.c.setVisibility(View.VISIBLE);
                    }
                }

                loadWebContent(result.getContent());
            }
        });
    }

    /**
     * The page built by buildHtmlPage is loaded with the image server as base URL, so relative
     * image paths in the content resolve against it.
     */
    private void loadWebContent(String content) {
        binding.y.loadDataWithBaseURL(WebService.get().getUrlImage(), WebViewActivity.buildHtmlPage("", content), "text/html", "UTF-8", null);
    }

    /**
     * Always asks for page 1 with up to 5 entries for this guide and device.
     */
    private void loadFeedback(int guideId) {
        Map<String, Object> rpd = new HashMap<>();
        rpd.put("GuideID", guideId);
        rpd.put("PageNum", 1);
        rpd.put("PageSize", 5);
        rpd.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post("GuideService.svc/MobileGetAgrFeedbackInfo", rpd, new GsonResponseHandler<MainListObj<AgrFeedbackInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<AgrFeedbackInfo> response) {
                handleFeedbackList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                binding.u.finishLoadMore();
            }

            public void handleFeedbackList(int statusCode, MainListObj<AgrFeedbackInfo> result) {
                // The load-more indicator is finished on both success and failure so it never
                // stays spinning.
                binding.u.finishLoadMore();
                List<AgrFeedbackInfo> rows = result.getItems();
                // Only first-page responses change the list; the list is replaced, and binding.b
                // is shown instead when there are no rows.
                if (pageIndex == 1) {
                    feedbackAdapter.clearItems();
                    if (rows != null && rows.size() > 0) {
                        feedbackAdapter.addItems(rows);
                        binding.p.setVisibility(View.VISIBLE);
                        binding.b.setVisibility(View.GONE);
                    } else {
                        binding.p.setVisibility(View.GONE);
                        binding.b.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void setOnClickByKeFu(View view) {
        PopupKeFu popupKeFu = new PopupKeFu(this);
        // The popup is destroyed on dismiss and closes on an outside touch or Back, but not
        // automatically after its own actions.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .autoDismiss(false)
                .asCustom(popupKeFu)
                .show();
    }

    /**
     * Passes the first checked goods item as "goods_drug"; if none is checked, the extra is null.
     */
    public void setOnClickByFeedback(View view) {
        DrugTutorialFeedback.DataListBean drug = null;
        List<DrugTutorialFeedback.DataListBean> goodsList = goodsAdapter.getItems();
        for (DrugTutorialFeedback.DataListBean _drug : goodsList) {
            if (_drug.isChecked()) {
                drug = _drug;
                break;
            }
        }
        startActivity(new Intent(this, DrugTutorialFeedbackActivity.class)
                .putExtra("goods_drug", drug));
    }

    /**
     * Left empty; refresh is disabled in initViews.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // refreshEnabled is inherited; when set, feedback for the current guide is requested
        // again.
        if (refreshEnabled) {
            loadFeedback(currentGuideId);
        }
    }
}
