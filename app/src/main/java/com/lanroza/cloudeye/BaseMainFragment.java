/*
 * Base for the app's main tab fragments, which share a crop list, a promotional entry icon, a
 * hot-search banner and a chain of server-driven popups. The crop list is fetched once and kept
 * until a non-empty result arrives, then feeds the crop picker, which broadcasts the chosen crop
 * over EventBus. The entry icon is loaded per page; when shown it shakes every 3000 ms through one
 * IntervalTimer that the lifecycle callbacks stop on stop, hide and destroy, and restart on start
 * and show. Popups arrive as a list that is shown one at a time, each dismissal removing the head
 * and opening the next.
 */
package com.lanroza.cloudeye;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lanroza.base.cache.IntervalTimer;
import com.lanroza.cloudeye.adapter.HotSearchBannerAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.models.ActiveLiveBroadcast;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.EnumHotSearch;
import com.lanroza.cloudeye.models.HotSearchData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PopupInfoList;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.NewsSearchActivity;
import com.lanroza.cloudeye.shop.GoodsSearchSortActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseMainFragment<VDB extends ViewDataBinding> extends BaseBindingFragment<VDB> {

    /**
     * Created lazily by loadActiveBroadcast; until then it is null, and the shake start and stop
     * calls do nothing.
     */
    protected IntervalTimer countDownTimer;
    /**
     * The view fields are filled in by subclasses and may stay null; the network callbacks check
     * them before touching them.
     */
    protected ImageView entryImage;
    protected Banner<HotSearchData, HotSearchBannerAdapter> hotSearchBanner;
    protected TextView emptyView;
    /**
     * First item of the last GetActiveLiveBroadcast response, read later by onActivityClick.
     */
    private ActiveLiveBroadcast activeBroadcast;
    /**
     * Cached crop list; a null or empty value makes the next loadCropList call fetch again.
     */
    private List<CropData> cropList;
    /**
     * Queue of popups still to show; its head is the popup currently open.
     */
    private List<PopupInfoList> popupList;
    /**
     * Tracking page code of the tab, "" while cleared.
     */
    protected String pageCode = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopEntryShake();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a fragment marked visible resumes shaking, so a fragment started in the background
        // stays still.
        if (visible) {
            restartEntryShake();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopEntryShake();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopEntryShake();
        } else {
            // Becoming visible again retries the crop list fetch, which returns at once if a list
            // is already cached.
            loadCropList();
            restartEntryShake();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        loadCropList();
    }

    /**
     * Opens the target of the current entry icon; it does nothing until a broadcast has been
     * loaded.
     */
    public void onActivityClick(View view) {
        try {
            if (activeBroadcast == null) {
                return;
            }
            PageInfo pageInfo = activeBroadcast.getPageInfo();
            if (pageInfo != null) {
                int pageType = pageInfo.getPageType();
                String params = pageInfo.getParams();
                // A page type of 0 or below means there is no in-app page to open, so the click is
                // ignored.
                if (pageType > 0) {
                    PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                }
            } else {
                // Without page info, the broadcast's link fields are copied into a PublishActivity
                // so CommonUtils.openActivityLink can handle it like any other activity link.
                PublishActivity activity = new PublishActivity();
                activity.setAppPathUrlH5(activeBroadcast.getAppPathUrlH5());
                activity.setAppPathUrlType(activeBroadcast.getAppPathUrlType());
                activity.setLocalUrlType(activeBroadcast.getLocalUrlType());
                activity.setAppUrlText(activeBroadcast.getAppUrlText());
                activity.setActivityGuid(activeBroadcast.getActivityGuid());
                activity.setActivityID(activeBroadcast.getActivityID());
                CommonUtils.openActivityLink(getContext(), activity);
            }
        } catch (Exception ex) {
            // Any exception while opening the link goes to onRequestFailed with an empty message
            // instead of reaching the click handler.
            onRequestFailed("");
        }
    }

    protected void setPageCode(int pageCode) {
        // Stores the number in text form, so 5 becomes "5".
        setPageCode(String.valueOf(pageCode));
    }

    protected void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    /**
     * 加载 动态活动 图标
     */
    protected void loadActiveBroadcast(int pageCode) {
        // Stops a running shake before the new request, so the old icon does not keep shaking
        // while the new result is pending; the timer is created on the first call only.
        if (countDownTimer != null) {
            countDownTimer.stop();
        } else {
            countDownTimer = new IntervalTimer();
        }
        final Map<String, Object> par = new HashMap<>();
        // The parameter pageCode is sent as WebID and hides the field of the same name.
        par.put("CropID", cropData.getCropID());
        par.put("WebID", pageCode);
        WebService.get().post("DeepLearningActitviy.svc/GetActiveLiveBroadcast", par, new GsonResponseHandler<MainListObj<ActiveLiveBroadcast>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ActiveLiveBroadcast> response) {
                if (response != null) {
                    List<ActiveLiveBroadcast> items = response.getItems();
                    if (items != null && items.size() > 0) {
                        activeBroadcast = items.get(0);
                        // Only a status of 1 shows the icon; any other status, or an empty list,
                        // hides it.
                        if (activeBroadcast.getStatus() == 1 && entryImage != null) {
                            ImageBindings.bindLoadImgNormal(entryImage, activeBroadcast.getEntryImgPath());
                            entryImage.setVisibility(View.VISIBLE);
                            // Shaking starts only once an image has been bound and made visible.
                            restartEntryShake();
                        } else {
                            if (entryImage != null) {
                                entryImage.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (entryImage != null) {
                            entryImage.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                onRequestFailed(message);
            }
        });
    }

    /**
     * 停止活动图标的定时晃动
     */
    private void stopEntryShake() {
        // Only stops the timer and keeps the instance, so restartEntryShake can start it again.
        if (countDownTimer != null) {
            // Only stops the timer and keeps the instance, so restartEntryShake can start it
            // again.
            countDownTimer.stop();
        }
    }

    /**
     * 重新开始活动图标的定时晃动
     */
    private void restartEntryShake() {
        // Stop then start, so a repeated call never leaves two tick schedules running; this runs
        // only after loadActiveBroadcast has created the timer.
        if (countDownTimer != null) {
            countDownTimer.stop();
            countDownTimer.start(3000, new IntervalTimer.TickListener() {
                @Override
                public void onTick(long milliseconds) {
                    // Every 3000 ms tick shakes the entry icon.
                    CommonUtils.shakeView(3, entryImage);
                }
            });
        }
    }

    private void loadCropList() {
        // A non-empty cached list skips the request; this is what makes the onHiddenChanged and
        // loadData calls cheap.
        if (cropList != null && cropList.size() > 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("VersionCode", "20210107");
        WebService.get().post(getContext(), "CropVarietyService.svc/GetCropNameList", params, new GsonResponseHandler<MainListObj<CropData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropData> response) {
                if (response != null) {
                    // The items are stored as returned, so an empty list is kept and the next call
                    // fetches again.
                    cropList = response.getItems();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                onRequestFailed(message);
            }
        });
    }

    /**
     * Shows the cached crops as a list attached to the tapped view; if none are cached yet it
     * starts a fetch, and the user must tap again once it has arrived.
     */
    public void showCropPicker(View view) {
        if (cropList != null && cropList.size() > 0) {
            // Labels are built in cropList order, so the position given to onSelect indexes
            // straight back into cropList.
            String[] crops = new String[cropList.size()];
            for (int i = 0; i < cropList.size(); i++) {
                crops[i] = cropList.get(i).getCropName();
            }
            XPopup.Builder builder = new XPopup.Builder(getContext());
            builder.hasShadowBg(false);
            builder.isDestroyOnDismiss(true);
            builder.atView(view)
                    .asAttachList(crops, new int[]{}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            CropData crop = cropList.get(position);
                            // Listeners registered for the "UpdateCrop" event receive the chosen
                            // CropData.
                            EventBus.getDefault().post(new MessageEvent("UpdateCrop", crop));
                        }
                    })
                    .show();
        } else {
            loadCropList();
        }
    }

    /**
     * Requests at most three hot-search terms for the given page and shows them, or the empty view
     * when there are none.
     */
    protected void loadHotSearch(int pageID) {
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("LimitNum", 3);
        params.put("PageID", pageID);
        WebService.get().post("TradeSearchService.svc/GetTradeHotSearchLimit", params, new GsonResponseHandler<MainListObj<HotSearchData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<HotSearchData> response) {
                // A null response is passed on as a null list, which showHotSearch treats like an
                // empty one.
                List<HotSearchData> hotSearchList = response != null ? response.getItems() : null;
                showHotSearch(hotSearchList, pageID);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                onRequestFailed(message);
            }
        });
    }

    /**
     * Shows the banner and hides emptyView when there are items, or the other way round; each item
     * is then tagged with its source page so a click knows where to go.
     */
    private void showHotSearch(List<HotSearchData> hotSearchList, final int pageID) {
        if (hotSearchList != null && hotSearchList.size() > 0) {
            if (hotSearchBanner != null) {
                hotSearchBanner.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            for (HotSearchData item : hotSearchList) {
                // Only the shop and news page codes set a tag; for any other pageID the items stay
                // untagged and the click handler below opens nothing.
                if (pageID == TrackingEvent.Page_Shop.code) {
                    item.setEnumHotSearch(EnumHotSearch.SHOP_HOME);
                } else if (pageID == TrackingEvent.Page_News.code) {
                    item.setEnumHotSearch(EnumHotSearch.NEWS_HOME);
                }
            }
            if (hotSearchBanner != null) {
                hotSearchBanner.setAdapter(new HotSearchBannerAdapter(hotSearchList))
                        .setOrientation(Banner.VERTICAL)
                        .addBannerLifecycleObserver(this)
                        .setOnBannerListener(new OnBannerListener<HotSearchData>() {
                            @Override
                            public void OnBannerClick(HotSearchData data, int position) {
                                // canClick gates repeated taps so one click does not start the
                                // search screen twice.
                                if (CommonUtils.canClick()) {
                                    Context context = hotSearchBanner.getContext();
                                    Intent intent = new Intent();
                                    if (data.getEnumHotSearch() == EnumHotSearch.NEWS_HOME) {
                                        intent.setClass(context, NewsSearchActivity.class);
                                        // The news and shop screens read the keyword under
                                        // different extra keys, "hot_search" and "hotSearch".
                                        intent.putExtra("hot_search", data.getKeyword());
                                        intent.putExtra("SearchID", data.getSearchID());
                                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
                                                getActivity()).toBundle());
                                    } else if (data.getEnumHotSearch() == EnumHotSearch.SHOP_HOME) {
                                        intent.setClass(context, GoodsSearchSortActivity.class);
                                        intent.putExtra("hotSearch", data.getKeyword());
                                        intent.putExtra("SearchID", data.getSearchID());
                                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(
                                                getActivity()).toBundle());
                                    }
                                }
                            }
                        });
            }
        } else {
            if (hotSearchBanner != null) {
                hotSearchBanner.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 关闭弹窗
     */
    protected void disablePopup(String popupID) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        params.put("PopupID", popupID);
        WebService.get().post("CommonService.svc/MobileSavePopupDisabled", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                onRequestFailed(response);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                onRequestFailed(message);
            }
        });
    }

    /**
     * 弹窗次数+1
     */
    protected void recordPopupShown(String popupID) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getDeviceID());
        params.put("PopupID", popupID);
        WebService.get().post("CommonService.svc/MobileSavePopupShowCount", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                onRequestFailed(response);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                onRequestFailed(message);
            }
        });
    }

    /**
     * 获取 App 页面展示弹窗
     */
    protected void loadPopupList(Context context, final int pageID) {
        Map<String, Object> params = new HashMap<>();
        params.put("WebID", pageID);
        params.put("CropID", cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(context).getDeviceID());
        WebService.get().post("CommonService.svc/MobileGetPopupInfoList", params, new GsonResponseHandler<MainListObj<PopupInfoList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<PopupInfoList> response) {
                if (response != null) {
                    popupList = response.getItems();
                    if (popupList != null && popupList.size() > 0) {
                        PopupInfoList popupInfo = popupList.get(0);
                        showPopupChain(context, pageID, popupInfo);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                onRequestFailed(message);
            }
        });
    }

    /**
     * 依次显示弹窗
     */
    private void showPopupChain(Context context, final int pageID, final PopupInfoList popupInfo) {
        // Captured before the popup opens so the dismiss callback can tell whether to disable this
        // popup.
        final int popupType = popupInfo.getPopupType();
        recordPopupShown(popupInfo.getPopupID());
        showActivityPopup(context, popupInfo, pageID, new PopupDismissListener() {
            @Override
            public void onDismiss(int pageID) {
                if (popupList != null && popupList.size() > 0) {
                    // Removes the head, which is the popup just closed, since it was shown as
                    // popupList.get(0).
                    popupList.remove(0);
                }
                if (popupType == 1) {
                    disablePopup(popupInfo.getPopupID());
                }
                if (popupList != null && popupList.size() > 0) {
                    showPopupChain(context, pageID, popupList.get(0));
                }
            }
        });
    }


    /**
     * 显示活动广告
     */
    protected void showActivityPopup(Context context, PopupInfoList popupInfo, int pageID, PopupDismissListener dismissListener) {
        ActivityPopup popup = new ActivityPopup(context, popupInfo, pageID, dismissListener);
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popup)
                .show();
    }

    /**
     * Called once a popup has closed, with the page ID it was opened for.
     */
    public interface PopupDismissListener {
        void onDismiss(int pageID);
    }

    /**
     * Centered popup that shows a single image. The layout must provide imageView, iv_close and
     * layout_ad.
     */
    private static class ActivityPopup extends CenterPopupView {
        private PopupInfoList popupInfo;
        private int pageID;
        private PopupDismissListener dismissListener;

        public ActivityPopup(@NonNull Context context, PopupInfoList popupInfo, int pageID,
                             @NonNull PopupDismissListener dismissListener) {
            super(context);
            this.popupInfo = popupInfo;
            this.pageID = pageID;
            this.dismissListener = dismissListener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //绑定数据
            ImageView imageView = findViewById(R.id.imageView);
            ImageBindings.bindLoadImgNormal(imageView, popupInfo.getImgUrl());
            findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Close and ad taps both dismiss first and then notify the listener, so the
                    // next popup in the chain is requested right away.
                    dismiss();
                    dismissListener.onDismiss(pageID);
                }
            });
            findViewById(R.id.layout_ad).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    dismissListener.onDismiss(pageID);
                    // The ad tap also opens the configured page, with the same page-type rule as
                    // onActivityClick.
                    PageInfo pageInfo = popupInfo.getPageInfo();
                    if (pageInfo != null) {
                        int pageType = pageInfo.getPageType();
                        String params = pageInfo.getParams();
                        if (pageType > 0) {
                            PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                        }
                    }
                }
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_activity_layout;
        }

        @Override
        protected int getMaxWidth() {
            return 0;
        }
    }
}
