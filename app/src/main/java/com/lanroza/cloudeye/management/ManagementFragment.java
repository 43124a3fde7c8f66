/*
 * Shows a butler's management home screen: a banner of pending notes, a short list of VIP users
 * with their plantings, and a short list of VIP feedback that can be answered in place. A
 * pull-to-refresh first fetches the butler record and stores its ButlerID on the User singleton,
 * then fires the note, planting and feedback requests in parallel, each reading that stored ID.
 * EventBus messages reload single sections after changes made on other screens. The reply dialog
 * collects text and up to nine images, uploads the images on a worker thread, and then posts the
 * reply; a successful post closes the dialog and reloads the feedback list.
 */
package com.lanroza.cloudeye.management;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.adapter.ItemListAdapter.ListItem;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ReplyDialogBinding;
import com.lanroza.cloudeye.databinding.VipBaseBinding;
import com.lanroza.cloudeye.feedback.FeedbackDetails2Activity;
import com.lanroza.cloudeye.management.models.ButlerInfo;
import com.lanroza.cloudeye.management.models.ButlerNoteList;
import com.lanroza.cloudeye.management.models.ButlerVipsPlantsList;
import com.lanroza.cloudeye.management.models.ButlerVipsPlantsList.PlantListBean;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.models.UserFeedbackInfoList;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.vip.TaskType;
import com.lanroza.cloudeye.vip.VipConsultantRecordListActivity;
import com.lanroza.cloudeye.vip.VipRecordListActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnApplyListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementFragment extends BaseBindingFragment<VipBaseBinding> implements OnRefreshListener {

    /**
     * The reply dialog most recently built by showReplyDialog; each new dialog replaces this
     * reference, and submitReply checks it to decide whether to dismiss and reload.
     */
    private Dialog replyDialog;
    /**
     * Rows of the VIP user list; handleVipPlants empties and refills it on each successful load,
     * and onNetworkReconnected reads its size to tell whether anything was ever loaded.
     */
    private LoadMoreAdapter<ButlerVipsPlantsList> vipPlantsAdapter = new LoadMoreAdapter<>(R.layout.item_management_vip_user_list, 24);
    /**
     * Rows of the VIP feedback list, refilled by handleFeedbacks; row clicks either open the reply
     * dialog or the feedback details screen.
     */
    private LoadMoreAdapter<UserFeedbackInfoList> consultAdapter = new LoadMoreAdapter<>(R.layout.item_management_vip_consult_list, 24);

    public static ManagementFragment newInstance() {
        return new ManagementFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_management;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (visible) {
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
        // Exposes this fragment to the layout, which is how onPlantsMoreClick and
        // onConsultMoreClick get reached.
        binding.setViewModel(this);
        // Both lists sit inside the refresh layout's scrolling content, so nested scrolling and
        // focus are turned off to keep them from scrolling or grabbing focus on their own.
        binding.listVipUser.setNestedScrollingEnabled(false);
        binding.listVipUser.setFocusable(false);
        binding.listVipUser.setAdapter(vipPlantsAdapter);
        binding.listVipConsult.setNestedScrollingEnabled(false);
        binding.listVipConsult.setFocusable(false);
        binding.listVipConsult.setAdapter(consultAdapter);
        binding.refresh.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the lists show just the first page and the "more" actions
        // open full list screens instead.
        binding.refresh.setEnableLoadMore(false);
        // One listener serves every clickable view of a VIP row; the row's item is read from the
        // view tag and the view id picks the target screen. Clicks on views whose tag is not a
        // ButlerVipsPlantsList are ignored.
        vipPlantsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof ButlerVipsPlantsList) {
                    ButlerVipsPlantsList butlerVipsPlantsList = (ButlerVipsPlantsList) object;
                    int id = v.getId();
                    Context context = v.getContext();
                    if (id == R.id.tv_vip_detail) {
                        startActivity(new Intent(context, ManagementVipDetailActivity.class)
                                .putExtra("ButlerVipsPlantsList", butlerVipsPlantsList));
                    } else if (id == R.id.layout_consult) {
                        // The consultation record screen is keyed by the VIP's user ID, unlike the
                        // visit and memo screens, which take the VIP ID.
                        startActivity(new Intent(context, VipConsultantRecordListActivity.class)
                                .putExtra("phoneDeviceID", butlerVipsPlantsList.getVipUserID())
                                .putExtra("is_from_management", true));
                    } else if (id == R.id.layout_visit) {
                        startActivity(new Intent(context, ManagementVisitRecordActivity.class)
                                .putExtra("VipID", butlerVipsPlantsList.getVipID()));
                    } else if (id == R.id.layout_memo) {
                        // Opens the memo list in memo mode for this one VIP; the note banner opens
                        // the same screen in agenda mode without a VIP.
                        startActivity(new Intent(context, ManagementMemoListActivity.class)
                                .putExtra("EnumMemoListType", ItemType.memo)
                                .putExtra("vipID", butlerVipsPlantsList.getVipID()));
                    } else if (id == R.id.layout_user) {
                        startActivity(new Intent(context, ManagementVipInfoActivity.class)
                                .putExtra("VipUserID", butlerVipsPlantsList.getVipUserID()));
                    }
                }
            }
        });
        consultAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                if (object instanceof UserFeedbackInfoList) {
                    UserFeedbackInfoList userFeedbackInfo = (UserFeedbackInfoList) object;
                    // The reply button opens the in-place reply dialog; a click anywhere else on
                    // the row opens the feedback details screen, which receives DataId as a string
                    // while the dialog receives it as an int.
                    if (v.getId() == R.id.tv_reply) {
                        showReplyDialog(getActivity(), userFeedbackInfo.getDataId());
                    } else {
                        Context context = v.getContext();
                        String PhoneDeviceID = userFeedbackInfo.getPhoneDeviceID();
                        startActivity(new Intent(context, FeedbackDetails2Activity.class)
                                .putExtra("from_page_type", 1)
                                .putExtra("PhoneDeviceID", PhoneDeviceID)
                                .putExtra("DataId", String.valueOf(userFeedbackInfo.getDataId())));
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        String msg = event.getMessage();
        if (msg.equals("management_reply_consult") || msg.equals("feedback_popup_answer_update_list")) {
            loadFeedbacks();
            return;
        }
        if (msg.equals("management_butler_note_process")) {
            loadButlerNotes();
            return;
        }
        if (event.getMessage().equals("management_tab_page_refresh")) {
            // autoRefresh shows the refresh animation and ends up in onRefresh, so the butler info
            // is fetched again before the three sections.
            binding.refresh.autoRefresh();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Initial load goes through the same pull-to-refresh path as a manual refresh.
        binding.refresh.autoRefresh();
    }

    @Override
    protected void onNetworkReconnected() {
        super.onNetworkReconnected();
        // Only an empty VIP list triggers a reload after reconnecting, so data already on screen
        // is not fetched again.
        if (vipPlantsAdapter.getItems().size() == 0) {
            binding.refresh.autoRefresh();
        }
    }

    /**
     * Bound from the layout as the "more" action of the VIP section.
     */
    public void onPlantsMoreClick(View view) {
        startActivity(new Intent(view.getContext(), ManagementVipPlantsListActivity.class));
    }

    /**
     * Bound from the layout as the "more" action of the feedback section.
     */
    public void onConsultMoreClick(View view) {
        startActivity(new Intent(view.getContext(), ManagementVipConsultListActivity.class));
    }

    /**
     * 加载管家信息
     */
    private void loadButlerInfo() {
        // Request keyed by the selected crop and the user's GUID; the response supplies the
        // ButlerID that all three section requests depend on.
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(getContext()).getUserGuid());
        WebService.get().post("AccountManagerService.svc/GetButlerInfo", params, new GsonResponseHandler<ButlerInfo>() {
            @Override
            public void onSuccess(int statusCode, ButlerInfo response) {
                handleButlerInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
                binding.refresh.finishRefresh();
            }

            // A non-null record stores its ButlerID before starting the three section loads, so
            // each of them reads the fresh ID. A null record ends the refresh without touching any
            // section, leaving the old content on screen.
            void handleButlerInfo(int statusCode, ButlerInfo butlerInfo) {
                if (butlerInfo != null) {
                    User.getInstance(getContext()).setButlerID(butlerInfo.getButlerID());
                    loadButlerNotes();
                    loadVipPlants();
                    loadFeedbacks();
                } else {
                    binding.refresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadButlerInfo();
    }

    private void loadButlerNotes() {
        // An unset ButlerID is sent as an empty string rather than left out of the request.
        String ButlerID = User.getInstance(getContext()).getButlerID();
        Map<String, Object> params = new HashMap<>();
        params.put("ButlerID", TextUtils.isEmpty(ButlerID) ? "" : ButlerID);
        params.put("VipID", "");
        params.put("WarningEnabled", 1); //是否提醒
        params.put("ProcessStatus", 0); //处理状态
        // Fetches only the first page of up to 100 notes; there is no paging for the banner.
        params.put("PageNumber", 1);
        params.put("PageSize", 100);
        WebService.get().post("AccountManagerService.svc/MobileGetButlerNoteList", params, new GsonResponseHandler<MainListObj<ButlerNoteList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ButlerNoteList> response) {
                handleButlerNotes(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed note request leaves the banner as it was and does not end the refresh;
                // the planting and feedback handlers end it.
                onRequestFailed(error_msg);
            }

            // Null data or an empty list hides the whole note area; otherwise the banner is
            // rebuilt from the new list.
            void handleButlerNotes(int statusCode, MainListObj<ButlerNoteList> data) {
                if (data != null) {
                    List<ButlerNoteList> list = data.getItems();
                    if (list != null && list.size() > 0) {
                        binding.layoutNote.setVisibility(View.VISIBLE);
                        // A new adapter and listener are attached on every successful load, with
                        // the banner tied to this fragment's lifecycle so it pauses and resumes
                        // with it.
                        binding.banner.setAdapter(new ButlerNoteBannerAdapter(list))
                                .setOrientation(Banner.VERTICAL)
                                .addBannerLifecycleObserver(ManagementFragment.this)
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {
                                        openMemoList((ButlerNoteList) data, position);
                                    }

                                    // The tapped note and its position are not used; every banner
                                    // click opens the full agenda list.
                                    private void openMemoList(ButlerNoteList item, int position) {
                                        startActivity(new Intent(getContext(), ManagementMemoListActivity.class)
                                                .putExtra("EnumMemoListType", ItemType.agenda));
                                    }
                                });
                    } else {
                        binding.layoutNote.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNote.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the first five VIP users with their plantings for the preview list.
     */
    private void loadVipPlants() {
        String ButlerID = User.getInstance(getContext()).getButlerID();
        Map<String, Object> params = new HashMap<>();
        params.put("ButlerID", TextUtils.isEmpty(ButlerID) ? "" : ButlerID);
        params.put("PageNumber", 1);
        params.put("PageSize", 5);
        WebService.get().post("AccountManagerService.svc/GetButlerVipsPlantsList", params, new GsonResponseHandler<MainListObj<ButlerVipsPlantsList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ButlerVipsPlantsList> response) {
                handleVipPlants(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The refresh is ended here as well as on success, so the spinner stops even when
                // this request fails.
                onRequestFailed(error_msg);
                binding.refresh.finishRefresh();
            }

            void handleVipPlants(int statusCode, MainListObj<ButlerVipsPlantsList> data) {
                // The refresh indicator is stopped by whichever of the planting and feedback
                // responses arrives, including an empty one.
                binding.refresh.finishRefresh();
                // Null data keeps the previous rows; any non-null response first empties the list,
                // so an empty result leaves it blank and hides both the list and its "more"
                // action.
                if (data != null) {
                    vipPlantsAdapter.clearItems();
                    List<ButlerVipsPlantsList> list = data.getItems();
                    if (list != null && list.size() > 0) {
                        vipPlantsAdapter.addItems(list);
                        binding.listVipUser.setVisibility(View.VISIBLE);
                        binding.actionFirst.setVisibility(View.VISIBLE);
                    } else {
                        binding.listVipUser.setVisibility(View.GONE);
                        binding.actionFirst.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Loads the first five VIP feedback entries for the preview list.
     */
    private void loadFeedbacks() {
        String ButlerID = User.getInstance(getContext()).getButlerID();
        Map<String, Object> params = new HashMap<>();
        params.put("ButlerID", TextUtils.isEmpty(ButlerID) ? "" : ButlerID);
        params.put("FeedbackType", -100);
        params.put("PageNumber", 1);
        params.put("PageSize", 5);
        WebService.get().post("DeepLearningService.svc/GetVipFeedbackInfoList", params, new GsonResponseHandler<MainListObj<UserFeedbackInfoList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserFeedbackInfoList> response) {
                handleFeedbacks(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
                binding.refresh.finishRefresh();
            }

            // As with plantings, null data keeps the old rows and stops only the refresh
            // indicator.
            void handleFeedbacks(int statusCode, MainListObj<UserFeedbackInfoList> data) {
                binding.refresh.finishRefresh();
                if (data != null) {
                    // clearItems runs before replaceItems, so the list is fully emptied even when
                    // the new result is empty.
                    consultAdapter.clearItems();
                    List<UserFeedbackInfoList> list = data.getItems();
                    if (list != null && list.size() > 0) {
                        consultAdapter.replaceItems(list);
                        binding.layoutFeedback.setVisibility(View.VISIBLE);
                        binding.actionSecond.setVisibility(View.VISIBLE);
                    } else {
                        // An empty result goes through onRequestFailed with an empty message, then
                        // hides the feedback section and its "more" action.
                        onRequestFailed("");
                        binding.layoutFeedback.setVisibility(View.GONE);
                        binding.actionSecond.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Data-binding adapter for the nested planting list inside each VIP row. Being static, it has
     * no access to the fragment and starts activities through the view's context.
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = "setButlerVipsPlantsChildList")
    public static void bindVipPlantsChildList(RecyclerView recyclerView, ButlerVipsPlantsList item) {
        // A null item or null plant list changes nothing, so a recycled row keeps the plantings it
        // showed before.
        if (item != null) {
            MainListObj<PlantListBean> plantList = item.getPlantList();
            if (plantList != null) {
                List<PlantListBean> list = plantList.getItems();
                // Assumes that any adapter already on this RecyclerView was created here, so the
                // unchecked cast holds.
                LoadMoreAdapter<PlantListBean> itemsAdapter = (LoadMoreAdapter<PlantListBean>) recyclerView.getAdapter();
                // Recycled rows reuse their adapter and only swap the items; the diff callback and
                // click listener are attached once, when the adapter is first created.
                if (itemsAdapter != null) {
                    itemsAdapter.replaceItems(list);
                } else {
                    LoadMoreAdapter<PlantListBean> adapter = new LoadMoreAdapter<>(R.layout.item_management_vip_user_list_child, 24);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setFocusable(false);
                    // Rows count as the same planting when their variety IDs match, and as
                    // unchanged only when name, formatted plant time, area and plant count all
                    // match.
                    adapter.setItemCallback(new DiffCallback<PlantListBean>() {
                        @Override
                        public boolean areItemsTheSame(PlantListBean oldItem, PlantListBean newItem) {
                            // Compared with ==, which matches by value only when the ID is a
                            // primitive.
                            return oldItem.getVarietyID() == newItem.getVarietyID();
                        }

                        @Override
                        public boolean areContentsTheSame(PlantListBean oldItem, PlantListBean newItem) {
                            return oldItem.getVarietyName().equals(newItem.getVarietyName()) &&
                                    oldItem.getPlantTimeFormat1().equals(newItem.getPlantTimeFormat1()) &&
                                    oldItem.getArea() == newItem.getArea() &&
                                    oldItem.getPlantsNum() == newItem.getPlantsNum();
                        }
                    });
                    recyclerView.setAdapter(adapter);
                    adapter.addItems(list);
                    adapter.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object object = v.getTag();
                            if (object instanceof PlantListBean) {
                                PlantListBean plantListBean = (PlantListBean) object;
                                int id = v.getId();
                                Context context = v.getContext();
                                // The task type defaults to the drug type, so a click on any view
                                // other than the three task views opens the drug records.
                                int taskType = TaskType.DRUG_TYPE.type;
                                if (id == R.id.tv_drug) {
                                    taskType = TaskType.DRUG_TYPE.type;
                                } else if (id == R.id.tv_fertilizer) {
                                    taskType = TaskType.FERTILIZER_TYPE.type;
                                } else if (id == R.id.tv_farming) {
                                    taskType = TaskType.FARMING_TYPE.type;
                                }
                                // The record list is keyed by the planting's park ID and the
                                // chosen task type.
                                context.startActivity(new Intent(context, VipRecordListActivity.class)
                                        .putExtra("parkID", plantListBean.getParkID())
                                        .putExtra("taskType", taskType));
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Builds and shows a bottom-sheet reply dialog for the feedback with the given id. Its picked
     * images live only in the local ItemListAdapter, and its send button either posts at once or
     * uploads first.
     */
    private void showReplyDialog(Activity activity, int dataId) {
        // Holds the picked images as ListItems whose text is the local file path; those paths are
        // uploaded when the reply is sent.
        ItemListAdapter adapter = new ItemListAdapter();
        final ReplyDialogBinding binding1 = ReplyDialogBinding.inflate(LayoutInflater.from(activity), null, false);
        binding1.listPic.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag of the tapped child view is the ListItem it belongs to.
                ListItem item = (ListItem) v.getTag();
                int id = v.getId();
                if (id == R.id.delete) {
                    List<ListItem> items = adapter.getItems();
                    // Removes every type-0 entry whose text equals the tapped entry's text, so
                    // duplicate paths are all deleted together.
                    for (int i = 0; i < items.size(); i++) {
                        ListItem item1 = items.get(i);
                        if (item1.type == 0) {
                            if (item1.text.equals(item.text)) {
                                adapter.removeItem(i);
                                // Stepping back after a removal keeps the entry that slid into
                                // index i from being skipped.
                                i--;
                            }
                        }
                    }
                } else if (id == R.id.image_fl) {
                    // The viewer is opened from the tapped thumbnail so it can animate out of that
                    // image view.
                    ImageView image_view = v.findViewById(R.id.image);
                    if (image_view != null) {
                        List<ListItem> items = adapter.getItems();
                        List<Object> imageList = new ArrayList<>();
                        // Ends as the adapter index of the last entry whose text matches the
                        // tapped one; the viewer opens at that position.
                        int selectedItem = 0;
                        for (final ListItem item1 : items) {
                            if (item1.getType() == 0) {
                                // Only type-0 entries become viewer images, each path converted by
                                // FormatPhotoUrl.
                                imageList.add(TinkerApplicationLike.FormatPhotoUrl(item1.getText()));
                            }
                            if (item1.text.equals(item.text)) {
                                selectedItem = items.indexOf(item1);
                            }
                        }
                        new XPopup.Builder(image_view.getContext())
                                .asImageViewer(image_view, selectedItem, imageList, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    }
                                }, new ImageBindings.ImageViewerLoader())
                                .show();
                    }
                }
            }
        });
        binding1.setImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs camera and storage access; without it the user only gets a
                // toast.
                requestCameraPermission(new BaseActivity.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Caps the reply at nine images; the picker allows only the remaining
                        // slots, for example 4 picked gives maxSelectable 9 - 4 = 5, and 9 picked
                        // shows the limit toast instead.
                        int maxCount = 9;
                        int size = adapter.getItems().size();
                        if (size < maxCount) {
                            // Camera capture writes through the app's fileprovider authority and
                            // the picker shows images only, without preview or original-size
                            // option.
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage2(), false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                                    .theme(R.style.Matisse_Zhihu)
                                    .countable(true)
                                    .maxSelectable(maxCount - size)
                                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(1.0f)
                                    .imageEngine(new GlideEngine())
                                    .showSingleMediaType(true)
                                    .originalEnable(false)
                                    .showPreview(false)
                                    .autoHideToolbarOnSingleTap(true) // 预览模式单击item屏幕，开关显示或隐藏工具栏
                                    .setOnApplyListener(new OnApplyListener() {
                                        @Override
                                        public void onApply(@NonNull List<Uri> uris, @NonNull List<String> selectedFiles) {
                                            // An empty selection changes nothing.
                                            if (selectedFiles.size() > 0) {
                                                List<ListItem> listItems = adapter.getItems();
                                                if (listItems.size() > 0) {
                                                    // Picked paths that are already in the list are
                                                    // dropped first, so re-picking an image does not add
                                                    // it twice.
                                                    List<String> sameFiles = new ArrayList<>();
                                                    for (String item : selectedFiles) {
                                                        for (ListItem listItem : listItems) {
                                                            if (item.equals(listItem.getText())) {
                                                                sameFiles.add(item);
                                                            }
                                                        }
                                                    }
                                                    selectedFiles.removeAll(sameFiles);
                                                    for (String item : selectedFiles) {
                                                        ListItem listItem = new ListItem(item);
                                                        adapter.addItem(listItem);
                                                    }
                                                } else {
                                                    // With no existing entries the selection is added as
                                                    // is, after a clear that leaves the list empty.
                                                    adapter.clearItems();
                                                    for (String item : selectedFiles) {
                                                        ListItem listItem = new ListItem(item);
                                                        adapter.addItem(listItem);
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .forResult(0);
                        } else {
                            // Shown when all nine slots are already used.
                            ToastUtils.showShortToast(activity, "最多选" + maxCount + "张图片");
                        }
                    }

                    @Override
                    public void onRationaleRequired() {
                        ToastUtils.showShortToast(activity, getString(R.string.permission_request_denied_camera_storage));
                    }
                });
            }
        });
        // Send button: requires non-empty trimmed text, then either uploads images before replying
        // or replies straight away.
        binding1.setTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // Text that is only whitespace counts as empty and blocks sending.
                String content = binding1.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(activity, "请填写回复内容");
                    return;
                }
                // The loading dialog stays up until submitReply's response, or until the upload
                // thread reports that nothing was uploaded.
                showSubmitDialog();
                List<ListItem> items = adapter.getItems();
                if (items != null && items.size() > 0) {
                    // Uploads run off the main thread, one image after another; the result is
                    // handed back through runOnUiThread because submitReply and the toasts touch
                    // the UI.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (items.size() > 0) {
                                JSONArray json_array = new JSONArray();
                                for (ListItem item : items) {
                                    // Each image path is uploaded under the Feedback category;
                                    // images that return null or an empty path are skipped, so the
                                    // reply can carry fewer files than were picked.
                                    SubmitPhoto submitPhoto = SubmitPhotos.getInstance().submitPhoto(context, item.text, "Feedback");
                                    if (submitPhoto != null) {
                                        String url = submitPhoto.getPath();
                                        if (!TextUtils.isEmpty(url)) {
                                            // Each uploaded file becomes an object with Url and
                                            // Title, and the array is sent as a JSON string in
                                            // FileList.
                                            JSONObject json = new JSONObject();
                                            json.put("Url", url);
                                            json.put("Title", submitPhoto.getName());
                                            json_array.add(json);
                                        }
                                    }
                                }
                                // If no image uploaded successfully the reply is not sent at all,
                                // and the user sees a failure toast instead.
                                if (json_array.size() > 0) {
                                    String FileList = JSON.toJSONString(json_array);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitReply(dataId, content, FileList);
                                        }
                                    });
                                } else {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                            ToastUtils.showShortToast(activity, getString(R.string.str_operation_failure));
                                        }
                                    });
                                }
                            }
                        }
                    }).start();
                } else {
                    // With no images the reply goes out with an empty FileList, without a worker
                    // thread.
                    submitReply(dataId, content, "");
                }
            }
        });
        // The dialog is stored in the field so submitReply can dismiss it after a successful post.
        replyDialog = new Dialog(activity, R.style.BottomDialog);
        replyDialog.setContentView(binding1.getRoot());
        ViewGroup.LayoutParams layoutParams = binding1.getRoot().getLayoutParams();
        // Stretches the sheet to the full screen width before it is shown at the bottom.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        binding1.getRoot().setLayoutParams(layoutParams);
        replyDialog.setCanceledOnTouchOutside(true);
        replyDialog.getWindow().setGravity(Gravity.BOTTOM);
        replyDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Closing the dialog by any route hides the soft keyboard if it is still up from the text
        // field.
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (CommonUtils.isKeyboardShown(activity)) {
                    CommonUtils.hideSoftInput(activity);
                }
            }
        });
        // Reapplies AutoSize's global density to the activity before showing, which affects how
        // the dialog's dimensions are scaled.
        AutoSize.autoConvertDensityOfGlobal(activity);
        replyDialog.show();
        // The close button only dismisses; picked images and typed text are discarded along with
        // the dialog.
        binding1.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyDialog.isShowing()) {
                    replyDialog.dismiss();
                }
            }
        });
    }

    /**
     * Posts the reply with an optional JSON FileList of uploaded images, hides the loading dialog
     * on every outcome, and shows the server's status text or a generic failure toast.
     */
    private void submitReply(int dataId, String content, String FileList) {
        Map<String, Object> params = new HashMap<>();
        // Identified by the device ID, whereas loadButlerInfo sends the user GUID as
        // PhoneDeviceID.
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("DataId", dataId);
        params.put("FeedbackContent", content);
        params.put("FileList", FileList);
        WebService.get().post("DeepLearningService.svc/ReplyFeedbackInfo", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
            }

            void handleSubmitResult(int statusCode, Submit submit) {
                hideLoading();
                if (submit != null) {
                    ToastUtils.showShortToast(getContext(), submit.getStatusText());
                    // The dialog closes and the feedback list reloads only when the server reports
                    // success and the stored dialog is still open; otherwise the dialog stays up
                    // for another try.
                    if (submit.isSuccess() && replyDialog.isShowing()) {
                        replyDialog.dismiss();
                        loadFeedbacks();
                    }
                } else {
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                }
            }
        });
    }
}
