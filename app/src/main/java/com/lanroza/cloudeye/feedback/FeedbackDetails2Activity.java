/*
 * Shows one feedback post in full: the launching intent supplies the post id and an optional
 * device id, and initViews then starts four loads (post detail, related posts, reply counts, reply
 * lists) plus a read-mark request, none of which waits for another. The detail response fills the
 * data-bound header, an image banner and a detection-result list. Replies of SourceType 2 (shown
 * as expert) and SourceType 1 (shown as general) are fetched one after the other on an IO thread
 * and handed to two diffing adapters on the main thread. Nested child replies are built by a
 * static binding adapter whose clicks come back to the activity as EventBus messages, which
 * onEventMsg turns into an answer popup or a like request. Collect, like and answer actions update
 * the in-memory models and post EventBus messages for other screens.
 */
package com.lanroza.cloudeye.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FeedbackDetails2Binding;
import com.lanroza.cloudeye.feedback.dialog.PopupFeedbackAnswer;
import com.lanroza.cloudeye.feedback.models.DetectResultInfo;
import com.lanroza.cloudeye.feedback.models.FeedbackInfo;
import com.lanroza.cloudeye.feedback.models.FeedbackReply;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.snap.GravitySnapHelper;
import com.lanroza.cloudeye.utils.snap.listener.OnSnapPositionChangeListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * binding and intent are inherited fields that every method here relies on. initViews must read
 * the intent extras before any load starts, because each request is built from dataId and
 * phoneDeviceId.
 */
public class FeedbackDetails2Activity extends BaseActivity<FeedbackDetails2Binding> {

    /**
     * Value of the from_page_type extra, 0 when it is absent; only the value 1 switches to the
     * alternate bottom bar, and any other value keeps the default bar.
     */
    private int fromPageType;
    // 24 为列表项布局的绑定变量 id
    private LoadMoreAdapter<DetectResultInfo> identifyResultAdapter = new LoadMoreAdapter<>(R.layout.item_feedback_identify_result, 24);
    /**
     * Related posts, filled by loadRelatedList and snapped by a GravitySnapHelper; tapping an item
     * opens a new instance of this same activity for that post.
     */
    private LoadMoreAdapter<FeedbackInfo> relatedAdapter = new LoadMoreAdapter<>(R.layout.item_feedback_related_layout, 24);
    /**
     * Holds replies fetched with SourceType 2. loadReplies tags each of them with sourceType 2,
     * and child-reply events carry that value so onEventMsg searches this adapter.
     */
    private LoadMoreAdapter<FeedbackReply> expertReplyAdapter = new LoadMoreAdapter<>(R.layout.item_feedback_details_answer_group, 24);
    /**
     * Holds replies fetched with SourceType 1, tagged with sourceType 1 so that like events whose
     * sourceType is 1 are looked up here rather than in the expert list.
     */
    private LoadMoreAdapter<FeedbackReply> generalReplyAdapter = new LoadMoreAdapter<>(R.layout.item_feedback_details_answer_group, 24);

    /**
     * Taken from the PhoneDeviceID extra. When it is null or empty, each request sends the current
     * user's device id instead, except saveLike, which always sends the user's device id.
     */
    private String phoneDeviceId = "";
    /**
     * Post id from the DataId extra, sent as a string in every request. setOnClickByAnswer and the
     * popup's onAdd callback parse it with Integer.parseInt, so both expect a numeric id;
     * markFeedbackRead skips its request when it is empty.
     */
    private String dataId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_details2;
    }

    @Override
    protected void initViews() {
        // Gives the layout this activity as its feedbackDetails variable, which lets layout
        // expressions reach public members such as setOnClickByCollect and setOnClickByAnswer.
        binding.setFeedbackDetails(this);

        setupToolbar(binding.toolbar);

        // getStringExtra returns null for a missing extra; in that case the device id falls back
        // to the user's id, while dataId is sent as null.
        phoneDeviceId = intent.getStringExtra("PhoneDeviceID");
        dataId = intent.getStringExtra("DataId");
        fromPageType = intent.getIntExtra("from_page_type", 0);
        // The two bottom layouts are always set to opposite visibility, so exactly one of them is
        // shown.
        if (fromPageType == 1) {
            binding.layoutBottomDefault.setVisibility(View.GONE);
            binding.layoutBottomFromPage.setVisibility(View.VISIBLE);
        } else {
            binding.layoutBottomDefault.setVisibility(View.VISIBLE);
            binding.layoutBottomFromPage.setVisibility(View.GONE);
        }

        // Each inner list has nested scrolling and focus turned off, so it does not dispatch
        // nested scroll events and does not take focus when its data arrives.
        binding.recyclerViewIdentifyResult.setNestedScrollingEnabled(false);
        binding.recyclerViewIdentifyResult.setFocusable(false);
        // Divider drawn between detection-result rows in the shared divider colour.
        final ListDividerDecoration listDividerDecoration = ListDividerDecoration
                .createVertical(this, getResources().getColor(R.color.divider_color), 1);
        binding.recyclerViewIdentifyResult.addItemDecoration(listDividerDecoration);
        binding.recyclerViewIdentifyResult.setAdapter(identifyResultAdapter);

        binding.recyclerViewRelated.setNestedScrollingEnabled(false);
        binding.recyclerViewRelated.setFocusable(false);
        binding.recyclerViewRelated.setAdapter(relatedAdapter);
        // Aligns snapped items to the start edge; the position listener only logs.
        final GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.START, true, new OnSnapPositionChangeListener() {
            @Override
            public void onSnapPositionChanged(int position) {
                logMessage("");
            }
        });
        gravitySnapHelper.attachToRecyclerView(binding.recyclerViewRelated);
        // Requests a snap to the first item while the list is still empty, because loadRelatedList
        // runs only at the end of initViews.
        gravitySnapHelper.snapToPosition(0);
        relatedAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps go through only when CommonUtils.canClick allows. The tapped view's tag
                // carries its FeedbackInfo, and the new screen receives only DataId, so it falls
                // back to the user's device id and, with from_page_type at 0, shows the default
                // bottom bar.
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof FeedbackInfo) {
                        Context context = v.getContext();
                        FeedbackInfo feedbackInfo = (FeedbackInfo) tag;
                        startActivity(new Intent(context, FeedbackDetails2Activity.class).putExtra("DataId", String.valueOf(feedbackInfo.getDataId())));
                    }
                }
            }
        });

        binding.recyclerViewExpertReply.setNestedScrollingEnabled(false);
        binding.recyclerViewExpertReply.setFocusable(false);
        binding.recyclerViewExpertReply.setAdapter(expertReplyAdapter);

        binding.recyclerViewGeneralReply.setNestedScrollingEnabled(false);
        binding.recyclerViewGeneralReply.setFocusable(false);
        binding.recyclerViewGeneralReply.setAdapter(generalReplyAdapter);

        // Rows count as the same reply when their DataId matches. areContentsTheSame compares every
        // field the group row shows, including the child reply count, so a new child reply redraws
        // its group. It calls equals on the old item's HeadUrl2, NickName2, ReplyTimeFormat1,
        // FeedbackContent and ImgPath, so those must not be null.
        expertReplyAdapter.setItemCallback(new DiffCallback<FeedbackReply>() {
            @Override
            public boolean areItemsTheSame(FeedbackReply oldItem, FeedbackReply newItem) {
                // Identity rests on DataId alone, so a reply whose likes or child list changed is
                // still treated as the same row.
                return oldItem.getDataId() == newItem.getDataId();
            }

            @Override
            public boolean areContentsTheSame(FeedbackReply oldItem, FeedbackReply newItem) {
                return oldItem.getParentID() == newItem.getParentID()
                        && oldItem.getHeadUrl2().equals(newItem.getHeadUrl2())
                        && oldItem.getNickName2().equals(newItem.getNickName2())
                        && oldItem.getUserType() == newItem.getUserType()
                        && oldItem.getReplyTimeFormat1().equals(newItem.getReplyTimeFormat1())
                        && oldItem.getFeedbackContent().equals(newItem.getFeedbackContent())
                        && oldItem.getImgPath().equals(newItem.getImgPath())
                        && oldItem.getLikeNum() == newItem.getLikeNum()
                        && oldItem.getSelfLike() == newItem.getSelfLike()
                        && oldItem.getReplyListSize() == newItem.getReplyListSize();
            }
        });
        // Uses the same rules as the expert list. The two callbacks are separate copies, so a
        // field added to the group row has to be added to both.
        generalReplyAdapter.setItemCallback(new DiffCallback<FeedbackReply>() {
            @Override
            public boolean areItemsTheSame(FeedbackReply oldItem, FeedbackReply newItem) {
                return oldItem.getDataId() == newItem.getDataId();
            }

            @Override
            public boolean areContentsTheSame(FeedbackReply oldItem, FeedbackReply newItem) {
                return oldItem.getParentID() == newItem.getParentID()
                        && oldItem.getHeadUrl2().equals(newItem.getHeadUrl2())
                        && oldItem.getNickName2().equals(newItem.getNickName2())
                        && oldItem.getUserType() == newItem.getUserType()
                        && oldItem.getReplyTimeFormat1().equals(newItem.getReplyTimeFormat1())
                        && oldItem.getFeedbackContent().equals(newItem.getFeedbackContent())
                        && oldItem.getImgPath().equals(newItem.getImgPath())
                        && oldItem.getLikeNum() == newItem.getLikeNum()
                        && oldItem.getSelfLike() == newItem.getSelfLike()
                        && oldItem.getReplyListSize() == newItem.getReplyListSize();
            }
        });
        // Both reply adapters share one listener, which reads the reply from the clicked view's
        // tag and tells answer from like by the view id.
        expertReplyAdapter.setClickListener(answerClickListener);
        generalReplyAdapter.setClickListener(answerClickListener);

        // These requests are independent and finish in any order; detail, related and read-mark
        // use async callbacks, while the two reply loads each run their pair of blocking requests
        // on an IO thread.
        loadFeedbackDetail();
        loadRelatedList();
        loadReplyCounts();
        loadReplies();
        // The read mark is sent even if the detail load fails.
        markFeedbackRead(dataId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent event) {
        // Three message strings are handled here; any other message is ignored.
        if (event.getMessage().equals("feedback_reply_num_update")) {
            // showAnswerPopup posts this message after an answer is saved, and it also calls
            // loadReplies directly.
            loadReplyCounts();
        } else if (event.getMessage().equals("feedback_reply_like_update")) {
            final Object tag = event.getTag();
            // The tag must be a JSON string; bindReplyChildList builds it with parentDataId,
            // dataId and sourceType. A key that is missing reads as 0.
            final String s = (String) tag;
            if (!StringUtils.isEmpty(s)) {
                final JSONObject jsonObject = JSON.parseObject(s);
                int parentDataId = jsonObject.containsKey("parentDataId") ? jsonObject.getIntValue("parentDataId") : 0;
                int dataId = jsonObject.containsKey("dataId") ? jsonObject.getIntValue("dataId") : 0;
                int sourceType = jsonObject.containsKey("sourceType") ? jsonObject.getIntValue("sourceType") : 0;
                // A sourceType of 1 searches the general replies; any other value, including a
                // missing key read as 0, searches the expert replies.
                final List<FeedbackReply> replyInfoList = sourceType == 1 ? generalReplyAdapter.getItems() : expertReplyAdapter.getItems();
                for (FeedbackReply item : replyInfoList) {
                    // The group is matched by parentDataId, then the child by dataId within that
                    // group's nested list. The like is toggled: a selfLike of 1 sends 0, and any
                    // other value sends 1.
                    if (item.getDataId() == parentDataId) {
                        final MainListObj<FeedbackReply> replyList = item.getReplyList();
                        if (replyList != null) {
                            final List<FeedbackReply> items = replyList.getItems();
                            if (items != null && items.size() > 0) {
                                for (FeedbackReply replyInfo : items) {
                                    if (replyInfo.getDataId() == dataId) {
                                        int isLike = replyInfo.getSelfLike() == 1 ? 0 : 1;
                                        // saveLike changes this child model's selfLike and likeNum
                                        // only after the server reports success.
                                        saveLike(replyInfo, isLike);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (event.getMessage().equals("feedback_popup_answer")) {
            // Posted when the answer area of a child reply is tapped. The popup opens with the
            // child's nickname and uses the child's dataId as the id being answered.
            final Object tag = event.getTag();
            final String s = (String) tag;
            if (!StringUtils.isEmpty(s)) {
                final JSONObject jsonObject = JSON.parseObject(s);
                String nickName = jsonObject.containsKey("nickName") ? jsonObject.getString("nickName") : "";
                int dataId = jsonObject.containsKey("dataId") ? jsonObject.getIntValue("dataId") : 0;
                showAnswerPopup(nickName, dataId);
            }
        }
    }

    /**
     * Toggles the collect state: isCollect 1 requests 0, and any other value requests 1. Nothing
     * happens until loadFeedbackDetail has bound a FeedbackInfo.
     */
    public void setOnClickByCollect(View v) {
        if (CommonUtils.canClick()) {
            FeedbackInfo feedbackInfo = binding.getFeedbackInfo();
            if (feedbackInfo != null) {
                int isCollect = feedbackInfo.getIsCollect() == 1 ? 0 : 1;
                setCollect(isCollect);
            }
        }
    }

    /**
     * Answers the post itself, using the poster's nickname and the numeric post id. This is
     * skipped when dataId is empty or the detail has not loaded yet.
     */
    public void setOnClickByAnswer(View v) {
        if (CommonUtils.canClick()) {
            if (!StringUtils.isEmpty(dataId)) {
                FeedbackInfo feedbackInfo = binding.getFeedbackInfo();
                if (feedbackInfo != null) {
                    showAnswerPopup(feedbackInfo.getNickName(), Integer.parseInt(dataId));
                }
            }
        }
    }

    /**
     * The loading dialog opened here is closed on success and on failure; a null response leaves
     * the header unbound.
     */
    private void loadFeedbackDetail() {
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", StringUtils.isEmpty(phoneDeviceId) ? User.getInstance().getDeviceID() : phoneDeviceId);
        map.put("DataId", dataId);
        WebService.get().post(this, "DeepLearningService.svc/GetUserFeedbackInfo", map, new GsonResponseHandler<FeedbackInfo>() {
            @Override
            public void onSuccess(int statusCode, FeedbackInfo response) {
                handleDetail(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            private void handleDetail(int statusCode, FeedbackInfo response) {
                dismissLoadingDialog();
                if (response != null) {
                    bindFeedbackInfo(response);
                }
            }
        });
    }

    /**
     * The banner is shown only for a non-empty ImgPath, and the detection list only when it has
     * items; otherwise both keep the visibility the layout gives them.
     */
    private void bindFeedbackInfo(FeedbackInfo feedbackInfo) {
        binding.setFeedbackInfo(feedbackInfo);

        final String imgPath = feedbackInfo.getImgPath();
        if (!StringUtils.isEmpty(imgPath)) {
            binding.banner.setVisibility(View.VISIBLE);
            final List<String> list = new ArrayList<>();
            final List<String> imageUrls = new ArrayList<>();
            // ImgPath holds comma-separated paths. For example, "a.jpg,b.jpg" gives list [a.jpg,
            // b.jpg] for the banner and the two FormatPhotoUrl results for the viewer, in the same
            // order, so a banner position indexes the matching viewer URL. String.split drops
            // trailing empty parts, so "a.jpg," yields one image.
            if (imgPath.contains(",")) {
                try {
                    list.addAll(Arrays.asList(imgPath.split(",")));
                    for (String s : list) {
                        String formatPhotoUrl = TinkerApplicationLike.FormatPhotoUrl(s);
                        imageUrls.add(formatPhotoUrl);
                    }
                } catch (Exception e) {
                    logMessage("");
                }
            } else {
                list.add(imgPath);
                String formatPhotoUrl = TinkerApplicationLike.FormatPhotoUrl(imgPath);
                imageUrls.add(formatPhotoUrl);
            }
            // The banner binds the raw paths. A tap opens an XPopup image viewer over imageUrls,
            // starting at the tapped position, with the banner's image view as the source view.
            binding.banner.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                    ImageBindings.bindLoadImgNormal(holder.imageView, url);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context context = v.getContext();
                            new XPopup.Builder(context)
                                    .asImageViewer(holder.imageView, position, imageUrls, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            logMessage("");
                                        }
                                    }, new ImageBindings.ImageViewerLoader())
                                    .show();
                        }
                    });
                }
            }).setIndicator(new CircleIndicator(this))
                    .setIndicatorSelectedColor(CommonUtils.getThemeColor(this)).addBannerLifecycleObserver(this);
        }
        final MainListObj<DetectResultInfo> detectResult = feedbackInfo.getDetectResult();
        if (detectResult != null) {
            final List<DetectResultInfo> items = detectResult.getItems();
            if (items != null && items.size() > 0) {
                binding.layoutIdentifyResult.setVisibility(View.VISIBLE);
                identifyResultAdapter.replaceItems(items);
            }
        }
    }

    /**
     * Requests only the first page of 10 related posts. The section stays hidden on failure or
     * when no items come back.
     */
    private void loadRelatedList() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageNumber", 1);
        map.put("PageSize", 10);
        map.put("DataId", dataId);
        WebService.get().post(this, "DeepLearningService.svc/GetFeedbackInCategoryList", map, new GsonResponseHandler<MainListObj<FeedbackInfo>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackInfo> response) {
                handleRelatedList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleRelatedList(int statusCode, MainListObj<FeedbackInfo> response) {
                if (response != null) {
                    final List<FeedbackInfo> items = response.getItems();
                    if (items != null && items.size() > 0) {
                        binding.layoutRelated.setVisibility(View.VISIBLE);
                        relatedAdapter.replaceItems(items);
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadReplyCounts() {
        // Makes two blocking postExecute calls in order on an IO thread, SourceType 2 and then
        // SourceType 1, each with PageSize 1 so that only the Total field matters. Any exception
        // thrown inside subscribe goes to the error consumer, which only logs it.
        Observable.create(new ObservableOnSubscribe<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("PhoneDeviceID", StringUtils.isEmpty(phoneDeviceId) ? User.getInstance().getDeviceID() : phoneDeviceId);
                map.put("PageNumber", 1);
                map.put("PageSize", 1);
                map.put("DataId", dataId);
                map.put("SourceType", 2);
                JSONObject resultObj = new JSONObject();

                final String s = WebService.get().postExecute(FeedbackDetails2Activity.this, "DeepLearningService.svc/GetFeedbackReplyList", map);
                JSONObject jsonObject = JSON.parseObject(s);
                // If Total is absent, its key is never put and reads later as 0; if it is empty or
                // not numeric, the count is 0.
                if (jsonObject.containsKey("Total")) {
                    final String total = jsonObject.getString("Total");
                    int totalNum = 0;
                    if (!StringUtils.isEmpty(total)) {
                        try {
                            totalNum = Integer.parseInt(total);
                        } catch (Exception e) {
                            logMessage("");
                        }
                    }
                    resultObj.put("expertReplyCount", totalNum);
                }

                // The same map is reused, so PageNumber, PageSize, DataId and the device id carry
                // over and only SourceType changes.
                map.put("SourceType", 1);
                final String s2 = WebService.get().postExecute(FeedbackDetails2Activity.this, "DeepLearningService.svc/GetFeedbackReplyList", map);
                JSONObject jsonObject2 = JSON.parseObject(s2);
                if (jsonObject2.containsKey("Total")) {
                    final String total = jsonObject2.getString("Total");
                    int totalNum = 0;
                    if (!StringUtils.isEmpty(total)) {
                        try {
                            totalNum = Integer.parseInt(total);
                        } catch (Exception e) {
                            logMessage("");
                        }
                    }
                    resultObj.put("replyCount", totalNum);
                }

                // Emits a single result and no completion signal; the main-thread consumer handles
                // that one value.
                emitter.onNext(resultObj);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject resultObj) {
                        showCounts(resultObj);
                    }

                    // Reads both counts, with 0 as the default when a key is missing.
                    private void showCounts(JSONObject jsonObject) {
                        int expertReplyCount = 0;
                        if (jsonObject.containsKey("expertReplyCount")) {
                            expertReplyCount = jsonObject.getIntValue("expertReplyCount");
                        }
                        int replyCount = 0;
                        if (jsonObject.containsKey("replyCount")) {
                            replyCount = jsonObject.getIntValue("replyCount");
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        logMessage("");
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void loadReplies() {
        // Follows the same two-request sequence as loadReplyCounts but fetches full lists. Each
        // list is serialized into resultObj as a JSON string and parsed back on the main thread in
        // showReplies.
        Observable.create(new ObservableOnSubscribe<JSONObject>() {
            @Override
            public void subscribe(ObservableEmitter<JSONObject> emitter) throws Exception {
                Map<String, Object> map = new HashMap<>();
                map.put("PhoneDeviceID", StringUtils.isEmpty(phoneDeviceId) ? User.getInstance().getDeviceID() : phoneDeviceId);
                map.put("PageNumber", 1);
                // The page size is set large enough for one page to hold every reply of the post.
                map.put("PageSize", 100000);
                map.put("DataId", dataId);
                map.put("SourceType", 2);
                final JSONObject resultObj = new JSONObject();
                final String s = WebService.get().postExecute(FeedbackDetails2Activity.this, "DeepLearningService.svc/GetFeedbackReplyList", map);
                if (!StringUtils.isEmpty(s)) {
                    final MainListObj<FeedbackReply> obj = JSON.parseObject(s, new TypeReference<MainListObj<FeedbackReply>>() {
                    }.getType());
                    if (obj != null) {
                        int replyCount = 0;
                        // The count comes from the server's Total, not from the list size; an
                        // empty or non-numeric Total gives 0. The count key is put whenever the
                        // body parses, even when there are no items.
                        if (!StringUtils.isEmpty(obj.getTotal())) {
                            try {
                                replyCount = Integer.parseInt(obj.getTotal());
                            } catch (Exception e) {
                                logMessage("");
                            }
                        }
                        resultObj.put("expertReplyCount", replyCount);
                        // A null item list becomes an empty one, so the tagging loop and
                        // serialization still run.
                        final List<FeedbackReply> items = obj.getItems() != null ? obj.getItems() : new ArrayList<FeedbackReply>();
                        for (FeedbackReply item : items) {
                            // The sourceType tag lets bindReplyChildList forward the group's type
                            // in its events, which onEventMsg uses to choose the adapter to
                            // search.
                            item.sourceType = 2;
                        }
                        resultObj.put("expertReplyList", JSON.toJSONString(items));
                    }
                }

                // Second request for general replies, reusing the map with only SourceType
                // changed.
                map.put("SourceType", 1);
                final String s2 = WebService.get().postExecute(FeedbackDetails2Activity.this, "DeepLearningService.svc/GetFeedbackReplyList", map);
                if (!StringUtils.isEmpty(s2)) {
                    final MainListObj<FeedbackReply> obj2 = JSON.parseObject(s2, new TypeReference<MainListObj<FeedbackReply>>() {
                    }.getType());
                    if (obj2 != null) {
                        int replyCount = 0;
                        if (!StringUtils.isEmpty(obj2.getTotal())) {
                            try {
                                replyCount = Integer.parseInt(obj2.getTotal());
                            } catch (Exception e) {
                                logMessage("");
                            }
                        }
                        resultObj.put("generalReplyCount", replyCount);
                        final List<FeedbackReply> items = obj2.getItems() != null ? obj2.getItems() : new ArrayList<FeedbackReply>();
                        for (FeedbackReply item : items) {
                            item.sourceType = 1;
                        }
                        resultObj.put("generalReplyList", JSON.toJSONString(items));
                    }
                }

                emitter.onNext(resultObj);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject resultObj) {
                        showReplies(resultObj);
                    }

                    // When both counts are 0, only the empty-state view is shown. Otherwise each
                    // section appears when its count is above 0. For example, expert 3 and general
                    // 0 show the expert section titled 专家回答(3) and hide the general one.
                    // replaceItems runs only for a non-empty list, so an empty list leaves the
                    // adapter's earlier items in place.
                    private void showReplies(JSONObject jsonObject) {
                        int expertReplyCount = 0;
                        if (jsonObject.containsKey("expertReplyCount")) {
                            expertReplyCount = jsonObject.getIntValue("expertReplyCount");
                        }
                        int generalReplyCount = 0;
                        if (jsonObject.containsKey("generalReplyCount")) {
                            generalReplyCount = jsonObject.getIntValue("generalReplyCount");
                        }
                        if (expertReplyCount == 0 && generalReplyCount == 0) {
                            binding.layoutEmptyReply.setVisibility(View.VISIBLE);
                            binding.layoutExpertReply.setVisibility(View.GONE);
                            binding.layoutGeneralReply.setVisibility(View.GONE);
                        } else {
                            binding.layoutEmptyReply.setVisibility(View.GONE);

                            if (expertReplyCount > 0) {
                                binding.layoutExpertReply.setVisibility(View.VISIBLE);
                                binding.tvExpertReplyTitle.setText("专家回答(" + expertReplyCount + ")");
                                if (jsonObject.containsKey("expertReplyList")) {
                                    final String listStr = jsonObject.getString("expertReplyList");
                                    final List<FeedbackReply> expertReplyList = JSON.parseArray(listStr, FeedbackReply.class);
                                    if (expertReplyList != null && expertReplyList.size() > 0) {
                                        expertReplyAdapter.replaceItems(expertReplyList);
                                    }
                                    logMessage(listStr);
                                }
                            } else {
                                binding.layoutExpertReply.setVisibility(View.GONE);
                            }

                            if (generalReplyCount > 0) {
                                binding.layoutGeneralReply.setVisibility(View.VISIBLE);
                                binding.tvGeneralReplyTitle.setText("果友回答(" + generalReplyCount + ")");
                                if (jsonObject.containsKey("generalReplyList")) {
                                    final String listStr = jsonObject.getString("generalReplyList");
                                    final List<FeedbackReply> generalReplyList = JSON.parseArray(listStr, FeedbackReply.class);
                                    if (generalReplyList != null && generalReplyList.size() > 0) {
                                        generalReplyAdapter.replaceItems(generalReplyList);
                                    }
                                    logMessage(listStr);
                                }
                            } else {
                                binding.layoutGeneralReply.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        logMessage("");
                    }
                });
    }

    /**
     * Binding adapter for the setFeedbackReplyChildList attribute, run on each bind of a group
     * row. The child adapter is created on the first bind of a RecyclerView and reused on later
     * binds, when only its items are replaced.
     */
    @BindingAdapter("setFeedbackReplyChildList")
    public static void bindReplyChildList(RecyclerView recyclerView, FeedbackReply reply) {
        final Context context = recyclerView.getContext();
        // The tag is reset on every bind, so the click listener, which is created once, always
        // reads the group that is currently bound rather than the one present when it was made.
        recyclerView.setTag(reply);
        final List<FeedbackReply> replies = new ArrayList<>();
        final MainListObj<FeedbackReply> replyList = reply.getReplyList();
        if (replyList != null) {
            final List<FeedbackReply> items = replyList.getItems();
            if (items != null && items.size() > 0) {
                replies.addAll(items);
            }
        }

        final LoadMoreAdapter<FeedbackReply> replyChildAdapter;
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // The cast expects that any adapter already on this view is the LoadMoreAdapter
            // installed in the else branch below.
            replyChildAdapter = (LoadMoreAdapter<FeedbackReply>) adapter;
            replyChildAdapter.replaceItems(replies);
        } else {
            replyChildAdapter = new LoadMoreAdapter<>(R.layout.item_feedback_details_answer_child, 24);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            final ListDividerDecoration listDividerDecoration = ListDividerDecoration
                    .createVertical(context, context.getResources().getColor(R.color.divider_color), 1);
            recyclerView.addItemDecoration(listDividerDecoration);
            recyclerView.setAdapter(replyChildAdapter);
            replyChildAdapter.replaceItems(replies);
            // Child rows also compare UpperUserType and UpperNickName2, and the latter is called
            // with equals, so it must be non-null as well; the reply count is not compared here.
            replyChildAdapter.setItemCallback(new DiffCallback<FeedbackReply>() {
                @Override
                public boolean areItemsTheSame(FeedbackReply oldItem, FeedbackReply newItem) {
                    return oldItem.getDataId() == newItem.getDataId();
                }

                @Override
                public boolean areContentsTheSame(FeedbackReply oldItem, FeedbackReply newItem) {
                    return oldItem.getParentID() == newItem.getParentID()
                            && oldItem.getHeadUrl2().equals(newItem.getHeadUrl2())
                            && oldItem.getNickName2().equals(newItem.getNickName2())
                            && oldItem.getUserType() == newItem.getUserType()
                            && oldItem.getUpperUserType() == newItem.getUpperUserType()
                            && oldItem.getReplyTimeFormat1().equals(newItem.getReplyTimeFormat1())
                            && oldItem.getUpperNickName2().equals(newItem.getUpperNickName2())
                            && oldItem.getFeedbackContent().equals(newItem.getFeedbackContent())
                            && oldItem.getImgPath().equals(newItem.getImgPath())
                            && oldItem.getLikeNum() == newItem.getLikeNum()
                            && oldItem.getSelfLike() == newItem.getSelfLike();
                }
            });
            // Being static, this listener cannot call activity methods, so it posts EventBus
            // messages carrying a JSON string that onEventMsg decodes.
            replyChildAdapter.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.canClick()) {
                        final Object tag = v.getTag();
                        if (tag instanceof FeedbackReply) {
                            final FeedbackReply feedbackReply = (FeedbackReply) tag;
                            final FeedbackReply group = (FeedbackReply) recyclerView.getTag();
                            int dataId = feedbackReply.getDataId();
                            if (v.getId() == R.id.layout_answer) {
                                final Map<String, Object> map = new HashMap<>();
                                map.put("nickName", feedbackReply.getNickName2());
                                // The group's DataId and sourceType let onEventMsg find the group
                                // in the right adapter before it looks for the child by dataId.
                                map.put("parentDataId", group.getDataId());
                                map.put("dataId", dataId);
                                map.put("row_number", group.getRow_number());
                                map.put("sourceType", group.sourceType);
                                final String s = JSON.toJSONString(map);
                                EventBus.getDefault().post(new MessageEvent("feedback_popup_answer", s));
                            } else if (v.getId() == R.id.layout_like) {
                                final Map<String, Object> map = new HashMap<>();
                                map.put("parentDataId", group.getDataId());
                                map.put("dataId", dataId);
                                map.put("row_number", group.getRow_number());
                                map.put("sourceType", group.sourceType);
                                final String s = JSON.toJSONString(map);
                                EventBus.getDefault().post(new MessageEvent("feedback_reply_like_update", s));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends the requested collect flag. On success the bound FeedbackInfo gets the new flag and a
     * count changed by one (for example, 5 becomes 6 on collect and 4 on uncollect), and the
     * updated model is posted as feedback_collect_answer_update.
     */
    private void setCollect(int isCollect) {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", StringUtils.isEmpty(phoneDeviceId) ? User.getInstance().getDeviceID() : phoneDeviceId);
        map.put("IsCollect", isCollect);
        map.put("DataId", dataId);

        WebService.get().post(this, "DeepLearningService.svc/SaveFeedbackCollect", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleCollectResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(FeedbackDetails2Activity.this, "收藏失败");
            }

            private void handleCollectResult(int statusCode, Submit response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        final FeedbackInfo feedbackInfo = binding.getFeedbackInfo();
                        // binding.getFeedbackInfo is non-null here because setOnClickByCollect
                        // calls setCollect only after checking it.
                        feedbackInfo.setIsCollect(isCollect);
                        int collectNum = feedbackInfo.getCollectNum();
                        collectNum = isCollect == 1 ? collectNum + 1 : collectNum - 1;
                        feedbackInfo.setCollectNum(collectNum);
                        EventBus.getDefault().post(new MessageEvent("feedback_collect_answer_update", feedbackInfo));
                    } else {
                        // A non-success reply shows the server's status text; a network failure or
                        // null body shows a fixed failure toast.
                        ToastUtils.showShortToast(FeedbackDetails2Activity.this, response.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(FeedbackDetails2Activity.this, "收藏失败");
                }
            }

        });
    }

    /**
     * parentDataId is the id being answered, which can be the post, a group reply or a child
     * reply. Touching outside, pressing back and autoDismiss are all disabled, so only the popup
     * itself can close, and it is destroyed when it is dismissed.
     */
    private void showAnswerPopup(final String nickName, final int parentDataId) {
        new XPopup.Builder(FeedbackDetails2Activity.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)//点击返回键不关闭
                .autoDismiss(false)
                .asCustom(new PopupFeedbackAnswer(FeedbackDetails2Activity.this, nickName, parentDataId, new BaseCenterPopup.SaveCallback<Integer>() {
                    @Override
                    public void onAdd(Integer value) {
                        EventBus.getDefault().post(new MessageEvent("feedback_popup_answer_update_list", null));
                        // This sends the post id parsed from the dataId field, not parentDataId,
                        // so listeners receive the post that gained an answer.
                        EventBus.getDefault().post(new MessageEvent("feedback_reply_num_update", Integer.parseInt(dataId)));
                        // Reloads both reply lists so that the new answer appears in its group.
                        loadReplies();
                    }

                    @Override
                    public void onEdit(Integer value) {

                    }
                })).show();
    }

    /**
     * Always sends the current user's device id. On success the reply model's selfLike is set and
     * likeNum is changed by one, for example 7 becomes 8 on like and 6 on unlike; failures are
     * only logged.
     */
    private void saveLike(FeedbackReply feedbackReply, int isLike) {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("DataId", feedbackReply.getDataId());
        map.put("IsLike", isLike);
        WebService.get().post(this, "DeepLearningService.svc/SaveFeedbackLike", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleLikeResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleLikeResult(int statusCode, Submit response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        feedbackReply.setSelfLike(isLike);
                        int likeNum = feedbackReply.getLikeNum();
                        likeNum = isLike == 1 ? likeNum + 1 : likeNum - 1;
                        feedbackReply.setLikeNum(likeNum);
                    }
                }
            }

        });
    }

    /**
     * 将反馈标记为已读
     */
    private void markFeedbackRead(String dataId) {
        // The parameter shadows the field of the same name; initViews passes the field itself.
        if (StringUtils.isEmpty(dataId)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("DataId", dataId);

        WebService.get().post(this, "DeepLearningService.svc/UpdateFeedbackRead", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleReadResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            private void handleReadResult(int statusCode, Submit response) {
                if (response != null && response.isSuccess()) {
                    // On success, a FeedbackPlaceholder and a consult_tab_page_refresh_item
                    // message carrying this post id are posted for other screens; failures are
                    // ignored.
                    EventBus.getDefault().post(new FeedbackFragment.FeedbackPlaceholder());
                    EventBus.getDefault().post(new MessageEvent("consult_tab_page_refresh_item", dataId));
                }
            }

        });
    }

    /**
     * Field initializers run before any method is called on the instance, so this listener already
     * exists when initViews hands it to both adapters. layout_answer opens a popup answering this
     * group reply, and layout_like toggles its like.
     */
    private View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (CommonUtils.canClick()) {
                final Object tag = v.getTag();
                if (tag instanceof FeedbackReply) {
                    final FeedbackReply feedbackReply = (FeedbackReply) tag;
                    if (v.getId() == R.id.layout_answer) {
                        showAnswerPopup(feedbackReply.getNickName2(), feedbackReply.getDataId());
                    } else if (v.getId() == R.id.layout_like) {
                        int isLike = feedbackReply.getSelfLike() == 1 ? 0 : 1;
                        saveLike(feedbackReply, isLike);
                    }
                }
            }
        }
    };

}
