/*
 * Member home screen. A pull-to-refresh, or autoRefresh from loadData, a network reconnect or an
 * EventBus message, runs loadVipInfo. That fills the name and phone header, stores the VIP ID on
 * User, then starts loadParkList and loadWarningBanner. loadParkList pages through the member's
 * parks with the pageNum, pageSize and loadMoreEnabled fields, and its callback ends the refresh
 * on success. The butler's phone travels from loadVipInfo to showPhoneDialog as the view tag of
 * mainLinearLayout, and the public View-taking methods are reached from the layout through
 * vipModel.
 */
package com.lanroza.cloudeye.vip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.PhoneDialogBinding;
import com.lanroza.cloudeye.databinding.VipActivityBaseBinding;
import com.lanroza.cloudeye.feedback.FeedbackRecordActivity;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ScrollSpeedLinearLayoutManger;
import com.lanroza.cloudeye.vip.models.ParkListData;
import com.lanroza.cloudeye.vip.models.VipInfo;
import com.lanroza.cloudeye.vip.models.VipWarningList;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipMainFragment extends BaseBindingFragment<VipActivityBaseBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {
    private ParkListAdapter cropAdapter = new ParkListAdapter(R.layout.item_vip_crop_info_layout, 24);


    public static VipMainFragment newInstance() {
        VipMainFragment fragment = new VipMainFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        super.loadData();
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onNetworkReconnected() {
        super.onNetworkReconnected();
        // Refreshes after a reconnect only when no park has loaded, so a list already on screen is
        // not reset.
        if (cropAdapter.getItems().size() == 0) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_main;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.visible) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        binding.setVipModel(this);

        binding.recyclerView.setAdapter(cropAdapter);
        // With nested scrolling off, the list does not run its own nested scroll inside its
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);

        ScrollSpeedLinearLayoutManger scrollSpeedLinearLayoutManager = new ScrollSpeedLinearLayoutManger(getContext());
        scrollSpeedLinearLayoutManager.updateScrollSpeed();

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load more stays off until loadParkList gets a non-empty first page; refresh is always
        // available.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);

        ImageBindings.bindShowImageEmpty(binding.topBgImage, "/Images/miniInsight/static/member/bg_top_001.png");
    }

    /**
     * 显示信息布局，隐藏空布局
     */
    private void showHeaderLinearLayout(){
        binding.headerLayout.setVisibility(View.GONE);
        binding.headerLinearLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Runs on the main thread because the handlers touch views. vip_tab_fragment_update and
     * vip_tab_page_refresh both run a full refresh, vip_home_update_warn_list reloads only the
     * banner, and vip_user_info_update just switches to the info header. Other messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        String eventMessage = messageEvent.getMessage();
        if (messageEvent.getMessage().equals("vip_user_info_update")) {
            showHeaderLinearLayout();
        }else if (eventMessage.equals("vip_tab_fragment_update")){
            binding.refreshLayout.autoRefresh();
        }else if(eventMessage.equals("vip_home_update_warn_list")){
            loadWarningBanner();
        }else if(messageEvent.getMessage().equals("vip_tab_page_refresh")){
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes loadParkList clear the adapter and redraw the header instead
        // of appending.
        pageNum = 1;
        loadVipInfo();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMoreEnabled is false after a short or empty page, so a pull at the end makes no
        // request.
        if (loadMoreEnabled) {
            loadParkList();
        }
    }

    public void onEditInfoClick(View view) {
        // Hands the name and phone as currently shown in the header to the edit screen, with
        // is_edit set to true.
        String name = binding.callText.getText().toString();
        String phone = binding.hotlineText.getText().toString();
        Intent intent = new Intent(view.getContext(), VipGardenBaseInfoActivity.class)
                .putExtra("name", name)
                .putExtra("phone", phone)
                .putExtra("is_edit", true);
        startActivity(intent);
    }

    public void onBaseInfoClick(View view) {
        Intent intent = new Intent(view.getContext(), VipGardenBaseInfoActivity.class);
        startActivity(intent);
    }

    public void openConsult(View view) {
        Intent intent = new Intent(view.getContext(), VipConsultActivity.class);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public void showPhoneDialog(View view) {
        // The number comes from the tapped view's tag. loadVipInfo stores the butler phone on
        // mainLinearLayout's tag, so this reads it when that layout is the tapped view.
        String phone = (String) view.getTag();

        final Context context = view.getContext();
        PhoneDialogBinding dialogBinding = PhoneDialogBinding.inflate(LayoutInflater.from(context), null, false);
        Dialog phoneDialog = createCenteredDialog(context, dialogBinding.getRoot(), true);

        // With no number, the empty text is shown in place of the phone line.
        if (TextUtils.isEmpty(phone)) {
            dialogBinding.phoneText.setVisibility(View.GONE);
            dialogBinding.emptyText.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.phoneText.setVisibility(View.VISIBLE);
            dialogBinding.emptyText.setVisibility(View.GONE);
            CommonUtils.setTextWithUnderline(dialogBinding.phoneText, phone);
        }

        dialogBinding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
                if (!TextUtils.isEmpty(phone)) {
                    CommonUtils.dialPhone(view.getContext(), phone);
                }
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (phoneDialog != null) {
                    phoneDialog.dismiss();
                }
            }
        });

        phoneDialog.show();
    }

    public void openFeedback(View view) {
        Intent intent = new Intent(view.getContext(), FeedbackRecordActivity.class)
                .putExtra("PhoneDeviceID", User.getInstance(view.getContext()).getUserGuid());
        startActivity(intent);
    }

    public void openAddVariety(View view) {
        Intent intent = new Intent(view.getContext(), VipAddVarietyActivity.class);
        startActivity(intent);
    }

    /**
     * Fetches the member record for the current crop and device. On a non-null reply it fills the
     * header, and setVipID must run before loadParkList, which reads the ID back from User; the
     * refresh is then ended by loadParkList's callback. A failure or a null reply ends the refresh
     * here, with nothing further loaded.
     */
    private void loadVipInfo() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("CropID", cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        WebService.get().post("AccountManagerService.svc/GetVipInfo", params, new GsonResponseHandler<VipInfo>() {
            @Override
            public void onFailure(int statusCode, String error) {
                onRequestFailed(error);
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(int statusCode, VipInfo response) {
                if (response != null) {
                    binding.callText.setText(response.getVipName());
                    binding.hotlineText.setText(response.getVipPhone());
                    binding.mainLinearLayout.setTag(response.getButlerPhone());
                    User.getInstance(getContext()).setVipID(response.getVipID());
                    loadParkList();
                    loadWarningBanner();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void loadParkList() {
        String vipID = User.getInstance(getContext()).getVipID();
        Map<String, Object> params = new HashMap<String, Object>();
        // An unset VIP ID is sent as an empty string rather than left out.
        params.put("VipID", TextUtils.isEmpty(vipID) ? "" : vipID);
        params.put("PageNumber", pageNum);
        params.put("PageSize", pageSize);
        // Requests page pageNum of pageSize parks. On page 1 the adapter is cleared and the header
        // switches between the info layout, with load more on, and the empty layout, with it off.
        // A non-empty page is appended and advances pageNum. With a page size of 10, a page of 10
        // items keeps loadMoreEnabled true, while 7 items, or none, sets it false and marks no
        // more data.
        WebService.get().post("ParkDataService.svc/GetParkShortList", params, new GsonResponseHandler<MainListObj<ParkListData>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                // Both spinners are ended because this call serves both refresh and load more.
                // pageNum is unchanged, so the next attempt asks for the same page.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<ParkListData> response) {
                binding.refreshLayout.finishRefresh();
                // A null reply is handled like an empty page.
                List<ParkListData> list = response != null ? response.getItems() : null;
                if (pageNum == 1) {
                    cropAdapter.clearItems();
                    if (list != null && list.size() > 0) {
                        binding.headerLayout.setVisibility(View.GONE);
                        binding.headerLinearLayout.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setEnableLoadMore(true);
                    } else {
                        binding.headerLayout.setVisibility(View.VISIBLE);
                        binding.headerLinearLayout.setVisibility(View.GONE);
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }
                if (list != null && list.size() > 0) {
                    cropAdapter.addItems(list);
                    loadMoreEnabled = list.size() >= pageSize;
                    pageNum++;
                } else {
                    loadMoreEnabled = false;
                }
                if (loadMoreEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }
        });
    }

    /**
     * Loads the first 100 warnings for this device, with IsRead sent empty, into the vertical
     * banner. A null reply or an empty list hides the banner, and on failure the banner keeps its
     * previous state.
     */
    private void loadWarningBanner() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        params.put("IsRead", "");
        params.put("PageNumber", 1);
        params.put("PageSize", 100);
        WebService.get().post("AccountManagerService.svc/GetVipWarningList", params, new GsonResponseHandler<MainListObj<VipWarningList>>() {
            @Override
            public void onFailure(int statusCode, String error) {
                onRequestFailed(error);
            }

            @Override
            public void onSuccess(int statusCode, MainListObj<VipWarningList> response) {
                if (response != null) {
                    List<VipWarningList> items = response.getItems();
                    if (items != null && items.size() > 0) {
                        binding.bannerWarn.setVisibility(View.VISIBLE);
                        // addBannerLifecycleObserver ties the banner's auto-play to this
                        // fragment's lifecycle. Each click opens VipWarnListActivity for the
                        // clicked warning's record ID.
                        binding.bannerWarn.setAdapter(new WarningBannerAdapter(items))
                                .setOrientation(Banner.VERTICAL)
                                .addBannerLifecycleObserver(VipMainFragment.this)
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object obj, int position) {
                                        openWarningDetail((VipWarningList) obj, position);
                                    }

                                    public void openWarningDetail(VipWarningList item, int position) {
                                        Intent intent = new Intent(getContext(), VipWarnListActivity.class)
                                                .putExtra("recordId", item.getRecordID());
                                        startActivity(intent);
                                    }
                                });
                    } else {
                        binding.bannerWarn.setVisibility(View.GONE);
                    }
                } else {
                    binding.bannerWarn.setVisibility(View.GONE);
                }
            }
        });
    }
}
