/*
 * Lists VIP feedback consultations for the current butler with paging, and lets the user open a
 * consultation's details or reply to it with text and up to nine photos. loadConsults posts page
 * requests to GetVipFeedbackInfoList, and its callback replaces or appends adapter items.
 * onRefresh resets to page 1, onLoadMore goes on only while refreshEnabled holds, and onMsgEvent
 * also triggers a refresh on one message. showReplyDialog builds a bottom dialog whose photo list,
 * picker and send button lead to submitReply. On success, submitReply closes the dialog, reloads
 * page 1 and posts a management_reply_consult event.
 */
package com.lanroza.cloudeye.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ListRefreshBinding;
import com.lanroza.cloudeye.databinding.ReplyDialogBinding;
import com.lanroza.cloudeye.feedback.FeedbackDetails2Activity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagementVipConsultListActivity extends BaseActivity<ListRefreshBinding> implements OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Holds every consultation page loaded so far; its size is compared with the server total to
     * decide whether more pages remain.
     */
    private LoadMoreAdapter<UserFeedbackInfoList> adapter = new LoadMoreAdapter<>(R.layout.item_management_vip_consult_list, 24);
    /**
     * Holds the most recent dialog built by showReplyDialog; submitReply checks whether it is
     * still showing before closing it and reloading, and each new reply dialog replaces this
     * reference.
     */
    private Dialog replyDialog;

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();

        // Each row view carries its UserFeedbackInfoList as its tag. The reply button opens the
        // reply dialog for that item's DataId. Any other clicked view opens
        // FeedbackDetails2Activity with from_page_type 1, the item's PhoneDeviceID and its DataId
        // converted to a string.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object obj = view.getTag();
                if (obj instanceof UserFeedbackInfoList) {
                    UserFeedbackInfoList feedbackInfoList = (UserFeedbackInfoList) obj;
                    if (view.getId() == R.id.tv_reply) {
                        showReplyDialog(ManagementVipConsultListActivity.this, feedbackInfoList.getDataId());
                    } else {
                        Context context = view.getContext();
                        String phoneDeviceID = feedbackInfoList.getPhoneDeviceID();
                        startActivity(new Intent(context, FeedbackDetails2Activity.class)
                                .putExtra("from_page_type", 1)
                                .putExtra("PhoneDeviceID", phoneDeviceID)
                                .putExtra("DataId", String.valueOf(feedbackInfoList.getDataId())));
                    }
                }
            }
        });

        adapter.setItemCallback(new DiffCallback<UserFeedbackInfoList>() {
            @Override
            public boolean areItemsTheSame(UserFeedbackInfoList oldItem, UserFeedbackInfoList newItem) {
                // Rows are matched by record id. A row is rebound when any of nickname, creation
                // time, content, crop name or reply status differs, so a new reply status shows up
                // without replacing the row.
                return oldItem.getRecordID() == newItem.getRecordID();
            }

            @Override
            public boolean areContentsTheSame(UserFeedbackInfoList oldItem, UserFeedbackInfoList newItem) {
                return oldItem.getNickName().equals(newItem.getNickName()) && oldItem.getCreateTime2().equals(newItem.getCreateTime2()) &&
                        oldItem.getFeedbackContent().equals(newItem.getFeedbackContent()) && oldItem.getCropName2().equals(newItem.getCropName2()) &&
                        oldItem.getReplyStatus() == newItem.getReplyStatus();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Fetches only while the last response left fewer items held than the server total;
        // otherwise the footer is already marked as having no more data.
        if (refreshEnabled) {
            loadConsults();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-to-refresh restarts from the first page, so the callback replaces the list
        // instead of appending to it.
        pageIndex = 1;
        loadConsults();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_management_vip_consult_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Runs on the main thread because it drives the refresh layout; only this message text
        // triggers a reload, which goes through autoRefresh and so through onRefresh to page 1.
        if (event.getMessage().equals("feedback_popup_answer_update_list")) {
            binding.refreshLayout.autoRefresh();
        }
    }

    private void loadConsults() {
        User user = User.getInstance(this);
        String butlerID = user.getButlerID();
        Map<String, Object> map = new HashMap<>();
        // A missing or empty butler id is sent as an empty string, never as null.
        map.put("ButlerID", TextUtils.isEmpty(butlerID) ? "" : butlerID);
        map.put("FeedbackType", -100);
        map.put("PageNumber", pageIndex);
        map.put("PageSize", pageSize);

        WebService.get().post("DeepLearningService.svc/GetVipFeedbackInfoList", map, new GsonResponseHandler<MainListObj<UserFeedbackInfoList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserFeedbackInfoList> response) {
                binding.refreshLayout.finishRefresh();
                // Same paging rule as elsewhere in this screen: the parsed server total, zero for
                // a null response, decides whether further pages exist, and parseInt throws if the
                // total is not numeric.
                retryCount = response == null ? 0 : Integer.parseInt(response.getTotal());
                List<UserFeedbackInfoList> itemList = response == null ? null : response.getItems();

                // The empty view is chosen only from the first page; later pages never hide the
                // list.
                if (pageIndex == 1) {
                    if (null != itemList && itemList.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }

                if (null != itemList) {
                    if (pageIndex == 1) {
                        adapter.replaceItems(itemList);
                    } else {
                        adapter.addItems(itemList);
                    }
                    // Example with a page size of 10 and a total of 25: pages 1 and 2 leave 10 and
                    // then 20 items, both under 25, so loading continues; page 3 brings 25 and
                    // refreshEnabled turns false.
                    refreshEnabled = adapter.getItems().size() < retryCount;
                    pageIndex++;
                } else {
                    refreshEnabled = false;
                }
                if (refreshEnabled) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // The error is logged and both indicators are stopped, since either a refresh or a
                // load-more may have started the call; pageIndex stays put, so the same page is
                // requested again next time.
                logMessage(errorMessage);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Builds and shows a new reply dialog on each call, with its own list of picked photo paths.
     * Clicking a photo opens a full-screen viewer, and its delete button removes it. The image
     * button opens the picker for the slots still free. The send button checks the text, uploads
     * any photos on a background thread and then calls submitReply with the consultation's dataId.
     */
    private void showReplyDialog(Activity activity, int dataId) {
        // This local adapter shadows the activity's consultation adapter; every use of adapter
        // inside this method, its listeners included, refers to the photo list.
        ItemListAdapter adapter = new ItemListAdapter();
        ReplyDialogBinding replyBinding = ReplyDialogBinding.inflate(LayoutInflater.from(activity), null, false);
        replyBinding.listPic.setAdapter(adapter);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemListAdapter.ListItem listItem = (ItemListAdapter.ListItem) view.getTag();
                switch (view.getId()) {
                    case R.id.image_fl:
                        ImageView imageView = view.findViewById(R.id.image);
                        if (null != imageView) {
                            List<ItemListAdapter.ListItem> itemList = adapter.getItems();
                            List<Object> imagePaths = new ArrayList<>();
                            int position = 0;
                            for (ItemListAdapter.ListItem path : itemList) {
                                // Only type-0 items are collected for the viewer. position is the
                                // index of the clicked item in the whole item list, found by
                                // matching text, and when several items share the text the last
                                // match wins.
                                if (path.getType() == 0) {
                                    // The stored path is passed through FormatPhotoUrl before
                                    // being handed to the viewer.
                                    imagePaths.add(TinkerApplicationLike.FormatPhotoUrl(path.getText()));
                                }
                                if (path.text.equals(listItem.text)) {
                                    position = itemList.indexOf(path);
                                }
                            }
                            new XPopup.Builder(imageView.getContext())
                                    .asImageViewer(imageView, position, imagePaths, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                        }
                                    }, new ImageBindings.ImageViewerLoader())
                                    .show();
                        }
                        break;
                    case R.id.delete:
                        List<ItemListAdapter.ListItem> listItems = adapter.getItems();
                        // Removing at index i shifts the later items down, so i is decremented to
                        // recheck the item that moved into slot i; every type-0 item with the
                        // clicked text is removed, not only the first.
                        for (int i = 0; i < listItems.size(); i++) {
                            ItemListAdapter.ListItem item = listItems.get(i);
                            if (item.type == 0) {
                                if (item.text.equals(listItem.text)) {
                                    adapter.removeItem(i);
                                    i--;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        replyBinding.setImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCameraPermission(new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Caps the list at nine photos: the picker may select only the free slots,
                        // so 3 already chosen allows 6 more, and with 9 already chosen a toast is
                        // shown instead.
                        int size = adapter.getItems().size();
                        if (size < 9) {
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage2(), false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName() + ".fileprovider"))
                                    .theme(R.style.Matisse_Zhihu)
                                    .countable(true)
                                    .maxSelectable(9 - size)
                                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.tc_120dp))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(1.0f)
                                    .imageEngine(new GlideEngine())
                                    .showSingleMediaType(true)
                                    .originalEnable(false)
                                    .showPreview(false)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnApplyListener(new OnApplyListener() {
                                        @Override
                                        public void onApply(@NonNull List<Uri> uriList, @NonNull List<String> paths) {
                                            // When photos are already listed, picked paths equal
                                            // to a listed item's text are removed from the
                                            // picker's list first, so the same file is never added
                                            // twice. With an empty list the adapter is cleared and
                                            // every picked path is added.
                                            if (paths.size() > 0) {
                                                List<ItemListAdapter.ListItem> itemList = adapter.getItems();
                                                int itemSize = itemList.size();
                                                if (itemSize > 0) {
                                                    List<String> duplicatePaths = new ArrayList<>();
                                                    for (String path : paths) {
                                                        for (ItemListAdapter.ListItem item : itemList) {
                                                            if (path.equals(item.getText())) {
                                                                duplicatePaths.add(path);
                                                            }
                                                        }
                                                    }
                                                    // removeAll drops every occurrence of each
                                                    // duplicate, so a path appearing twice in
                                                    // duplicatePaths causes no problem.
                                                    paths.removeAll(duplicatePaths);
                                                    for (String path : paths) {
                                                        ItemListAdapter.ListItem listItem = new ItemListAdapter.ListItem(path);
                                                        adapter.addItem(listItem);
                                                    }
                                                } else {
                                                    adapter.clearItems();
                                                    for (String path : paths) {
                                                        ItemListAdapter.ListItem listItem = new ItemListAdapter.ListItem(path);
                                                        adapter.addItem(listItem);
                                                    }
                                                }
                                            }
                                        }
                                    })
                                    .forResult(0);
                        } else {
                            // The message always states the fixed limit of 9, whatever number is
                            // already chosen.
                            String msg = "最多选" + 9 + "张图片";
                            ToastUtils.showShortToast(activity, msg);
                        }
                    }

                    @Override
                    public void onRationaleRequired() {
                        // 拒绝权限
                        ToastUtils.showShortToast(activity, getString(R.string.permission_request_denied_camera_storage));
                    }
                });
            }
        });

        replyBinding.setTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so input made only of spaces counts as empty and stops the
                // send with a toast.
                String content = replyBinding.etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(activity, "请填写回复内容");
                    return;
                }
                // The loading dialog opens before any upload; it is closed by submitReply's
                // callbacks or, when no photo uploads, by the failure branch below.
                showSubmitDialog();

                List listItems = adapter.getItems();
                if (null != listItems && listItems.size() > 0) {
                    // submitPhoto returns its result directly for each path, so the uploads run on
                    // a separate thread, and the results come back through runOnUiThread because
                    // submitReply and the toasts touch the UI.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (listItems.size() > 0) {
                                JSONArray fileList = new JSONArray();
                                for (Object item : listItems) {
                                    ItemListAdapter.ListItem listItem = (ItemListAdapter.ListItem) item;
                                    SubmitPhoto photo = SubmitPhotos.getInstance().submitPhoto(ManagementVipConsultListActivity.this, listItem.text, "Feedback");
                                    // A photo whose upload returns null or an empty path is
                                    // skipped. If every photo is skipped, no reply is sent and an
                                    // operation-failure toast is shown instead.
                                    if (null != photo) {
                                        String url = photo.getPath();
                                        if (!TextUtils.isEmpty(url)) {
                                            JSONObject file = new JSONObject();
                                            file.put("Url", url);
                                            file.put("Title", photo.getName());
                                            fileList.add(file);
                                        }
                                    }
                                }
                                if (fileList.size() > 0) {
                                    // Each entry is a JSON object with Url and Title, and the
                                    // whole array is sent as one string in FileList.
                                    String listJsonString = JSON.toJSONString(fileList);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            submitReply(dataId, content, listJsonString);
                                        }
                                    });
                                } else {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissLoadingDialog();
                                            ToastUtils.showShortToast(activity, getString(R.string.str_operation_failure));
                                        }
                                    });
                                }
                            }
                        }
                    }).start();
                } else {
                    // Without photos the reply is sent at once, with FileList as an empty string.
                    submitReply(dataId, content, "");
                }
            }
        });

        // Sets the dialog to the full screen width, anchored at the bottom with the bottom-sheet
        // animation; the width is applied to the root's layout params after setContentView has
        // attached the view.
        replyDialog = new Dialog(activity, R.style.BottomDialog);
        replyDialog.setContentView(replyBinding.getRoot());
        ViewGroup.LayoutParams layoutParams = replyBinding.getRoot().getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        replyBinding.getRoot().setLayoutParams(layoutParams);
        replyDialog.setCanceledOnTouchOutside(true);
        replyDialog.getWindow().setGravity(Gravity.BOTTOM);
        replyDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Hides the soft keyboard if it is still shown when the dialog closes, so it does not stay
        // over the list.
        replyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (CommonUtils.isKeyboardShown(ManagementVipConsultListActivity.this)) {
                    CommonUtils.hideSoftInput(ManagementVipConsultListActivity.this);
                }
            }
        });
        // Reapplies AutoSize's density adaptation for this activity just before showing, so the
        // dialog's dimensions scale the same way as the activity's.
        AutoSize.autoConvertDensityOfGlobal(activity);
        replyDialog.show();

        // Dismissing runs the dismiss listener above, so the keyboard is hidden on close too.
        replyBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (replyDialog.isShowing()) {
                    replyDialog.dismiss();
                }
            }
        });
    }

    private void submitReply(int dataId, String content, String fileList) {
        // The reply is posted under this device's id, not under the PhoneDeviceID of the
        // consultation being answered.
        User user = User.getInstance();
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", user.getDeviceID());
        map.put("DataId", dataId);
        map.put("FeedbackContent", content);
        map.put("FileList", fileList);
        WebService.get().post("DeepLearningService.svc/ReplyFeedbackInfo", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                dismissLoadingDialog();
                // The server's status text is shown whenever a response arrives. The dialog
                // closes, page 1 reloads and the event is posted only on success while the dialog
                // is still showing, so a dialog already closed skips the reload.
                if (null != response) {
                    ToastUtils.showShortToast(ManagementVipConsultListActivity.this, response.getStatusText());
                    if (response.isSuccess()) {
                        if (replyDialog.isShowing()) {
                            replyDialog.dismiss();

                            pageIndex = 1;
                            loadConsults();
                            // Tells other listeners that a consultation was answered, after the
                            // local list reload has been requested.
                            EventBus.getDefault().post(new MessageEvent("management_reply_consult", null));
                        }
                    }
                } else {
                    ToastUtils.showShortToast(ManagementVipConsultListActivity.this, getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                // Network or parsing failure closes the loading dialog and leaves the reply dialog
                // open with its text and photos, so the user can send again.
                dismissLoadingDialog();
                ToastUtils.showShortToast(ManagementVipConsultListActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

}
