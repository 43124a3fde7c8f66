/*
 * Shows the paged reply list of one feedback entry, given by the fragment arguments, and lets the
 * user like replies or answer them through a popup. loadData starts the first request, loadReplies
 * fetches a page, and handleReplyPage merges it into the adapter and sets the footer state; the
 * inherited fields pageNum, pageSize, pageOffset and loadMoreEnabled carry the paging state
 * between these steps. EventBus messages whose tag is a JSON string open the answer popup, reload
 * the list or toggle a nested reply's like, but only when their sourceType equals this fragment's.
 * After an answer is saved, a reply-count event is posted and only the answered row is fetched
 * again.
 */
package com.lanroza.cloudeye.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lxj.xpopup.XPopup;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.DiffCallback;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FragmentFeedbackDetailsAnswerBinding;
import com.lanroza.cloudeye.feedback.dialog.PopupFeedbackAnswer;
import com.lanroza.cloudeye.feedback.models.FeedbackReply;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedbackDetailsAnswerFragment extends BaseBindingFragment<FragmentFeedbackDetailsAnswerBinding> {

    /**
     * Id of the feedback entry whose replies are listed; it is sent as DataId and, after an answer
     * is added, passed to Integer.parseInt, so it must hold a decimal integer.
     */
    private String dataId;

    /**
     * sourceType is sent with every list request, stamped on each loaded reply, and compared with
     * incoming events to filter them.
     */
    private int sourceType, parentId;

    /**
     * Bound to the layout; it is set only when the first page arrives, and is true when that page
     * has no items.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean();
    private LoadMoreAdapter<FeedbackReply> adapter = new LoadMoreAdapter<>(R.layout.item_feedback_details_answer_group, 24);

    private String extra = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback_details_answer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, dataId stays null and sourceType and parentId stay 0.
        if (getArguments() != null) {
            dataId = getArguments().getString("param1");
            sourceType = getArguments().getInt("param2");
            parentId = getArguments().getInt("param3");
            extra = getArguments().getString("param4");
        }
    }

    @Override
    protected void initViews() {
        binding.setFragment(this);

        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setFocusable(false);
        binding.mRecyclerView.setAdapter(adapter);

        // Diff rules for list updates: two rows are the same reply when their dataId matches, and
        // their content is unchanged only when every displayed field matches. The string fields
        // are compared with equals, so the old item's values must be non-null.
        adapter.setItemCallback(new DiffCallback<FeedbackReply>() {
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
                        && oldItem.hasReply() == newItem.hasReply();
            }
        });
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object object = v.getTag();
                    if (object instanceof FeedbackReply) {
                        FeedbackReply vo = (FeedbackReply) object;
                        if (v.getId() == R.id.layout_answer) {
                            // Answering a top-level reply uses its own dataId as both parent and
                            // target. row_number is 1-based, so row 3 becomes adapter position 2
                            // for the later refetch.
                            showAnswerPopup(vo.getNickName2(), vo.getDataId(), vo.getDataId(), vo.getRow_number() - 1);
                        } else if (v.getId() == R.id.layout_like) {
                            int isLike = vo.getSelfLike();
                            // Sends the opposite of the current like state: a selfLike of 1
                            // requests 0, and any other value requests 1.
                            setReplyLike(vo, isLike == 1 ? 0 : 1);
                        }
                    }
                }
            }
        });
        adapter.setRetryListener(new LoadMoreAdapter.RetryListener() {
            @Override
            public void onRetry() {
                // A retry reuses the current pageNum, which only advances after a successful page,
                // so the failed page is requested again.
                loadReplies();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this reset, only events whose sourceType is 0 or absent pass the sourceType checks
        // in onEventMsg.
        sourceType = 0;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The footer shows loading before the request; handleReplyPage or a failure later replaces
        // that state.
        adapter.setLoading();
        loadReplies();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(MessageEvent event) {
        // Each branch parses the tag as a JSON object. Missing keys leave their values at 0 or an
        // empty name, so a missing sourceType matches only a fragment whose sourceType is 0.
        if (event.getMessage().equals("feedback_popup_answer")) {
            String object = (String) event.getTag();
            if (!StringUtils.isEmpty(object)) {
                JSONObject map = JSON.parseObject(object);
                String nickName = "";
                int parentDataId = 0, mId = 0, rowNumber = 0, aSourceType = 0;
                if (map.containsKey("nickName"))
                    nickName = map.getString("nickName");
                if (map.containsKey("parentDataId"))
                    parentDataId = map.getIntValue("parentDataId");
                if (map.containsKey("dataId"))
                    mId = map.getIntValue("dataId");
                if (map.containsKey("row_number"))
                    rowNumber = map.getIntValue("row_number");
                if (map.containsKey("sourceType"))
                    aSourceType = map.getIntValue("sourceType");
                // Converts the 1-based row_number to an adapter position. A missing row_number
                // yields -1, which loadReplyAt then ignores.
                if (aSourceType == sourceType)
                    showAnswerPopup(nickName, parentDataId, mId, rowNumber - 1);
            }
        } else if (event.getMessage().equals("feedback_popup_answer_update_list")) {
            String object = (String) event.getTag();
            if (!StringUtils.isEmpty(object)) {
                JSONObject map = JSON.parseObject(object);
                int mId = 0, aSourceType = 0;
                if (map.containsKey("dataId"))
                    mId = map.getIntValue("dataId");
                if (map.containsKey("sourceType"))
                    aSourceType = map.getIntValue("sourceType");
                if (aSourceType == sourceType) {
                    // Resetting pageNum makes handleReplyPage replace the whole list instead of
                    // appending to it.
                    pageNum = 1;
                    loadReplies();
                }
            }
        } else if (event.getMessage().equals("feedback_reply_like_update")) {
            String object = (String) event.getTag();
            if (!StringUtils.isEmpty(object)) {
                JSONObject map = JSON.parseObject(object);
                int parentDataId = 0, mId = 0, rowNumber = 0, aSourceType = 0;
                if (map.containsKey("parentDataId"))
                    parentDataId = map.getIntValue("parentDataId");
                if (map.containsKey("dataId"))
                    mId = map.getIntValue("dataId");
                if (map.containsKey("row_number"))
                    rowNumber = map.getIntValue("row_number");
                if (map.containsKey("sourceType"))
                    aSourceType = map.getIntValue("sourceType");
                // Finds the top-level reply whose dataId equals parentDataId, then the nested
                // reply with the given dataId, and toggles that nested reply's like through the
                // server.
                if (aSourceType == sourceType) {
                    List<FeedbackReply> list = adapter.getItems();
                    for (FeedbackReply vo : list) {
                        if (vo.getDataId() == parentDataId) {
                            MainListObj<FeedbackReply> replyList = vo.getReplyList();
                            if (replyList != null) {
                                List<FeedbackReply> list1 = replyList.getItems();
                                if (list1 != null && list1.size() > 0) {
                                    for (FeedbackReply vo1 : list1) {
                                        if (vo1.getDataId() == mId) {
                                            setReplyLike(vo1, vo1.getSelfLike() == 1 ? 0 : 1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the first page of replies under parentId and puts its first item at position,
     * replacing that row in place instead of reloading the list. A position below 0 or an empty
     * result leaves the list unchanged.
     */
    private void loadReplyAt(int parentId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("PageNumber", 1);
        map.put("PageSize", pageSize);
        map.put("DataId", dataId);
        map.put("ReplyID", parentId);
        map.put("SourceType", sourceType);

        WebService.get().post(getContext(), "DeepLearningService.svc/GetFeedbackReplyList", map, new GsonResponseHandler<MainListObj<FeedbackReply>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackReply> response) {
                if (response != null) {
                    List<FeedbackReply> replies = response.getItems();
                    if (replies != null && replies.size() > 0 && position >= 0) {
                        FeedbackReply reply1 = replies.get(0);
                        // Stamped the same way as the items in handleReplyPage, so the replaced
                        // row matches the others.
                        reply1.sourceType = sourceType;
                        adapter.setItem(reply1, position);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
            }
        });
    }

    /**
     * Requests page pageNum of the replies. A null response or a network failure puts the footer
     * into its failed state, so the retry listener can send the request again.
     */
    private void loadReplies() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("PageNumber", pageNum);
        map.put("PageSize", pageSize);
        map.put("DataId", dataId);
        map.put("SourceType", sourceType);

        WebService.get().post(getContext(), "DeepLearningService.svc/GetFeedbackReplyList", map, new GsonResponseHandler<MainListObj<FeedbackReply>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeedbackReply> response) {
                if (response != null) {
                    handleReplyPage(response);
                } else {
                    adapter.setLoadFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
                adapter.setLoadFailed();
            }
        });
    }

    /**
     * Applies one page: page 1 replaces the items and sets isEmpty, and later pages append. The
     * total arrives as a string and goes through Integer.parseInt, so it must be numeric. For
     * example, with a total of 25 and 10 items held, 10 < 25 keeps loading enabled and the footer
     * offers click-to-load; once 25 items are held, the footer shows the end.
     */
    private void handleReplyPage(MainListObj<FeedbackReply> listObj) {
        List<FeedbackReply> list = listObj.getItems();
        pageOffset = Integer.parseInt(listObj.getTotal());
        if (pageNum == 1) {
            if (list != null && list.size() > 0) {
                isEmpty.set(false);
            } else {
                isEmpty.set(true);
            }
        }
        // A null item list stops paging without advancing pageNum.
        if (list != null) {
            for (FeedbackReply vo : list)
                vo.sourceType = sourceType;
            if (pageNum == 1)
                adapter.replaceItems(list);
            else
                adapter.addItems(list);
            loadMoreEnabled = adapter.getItems().size() < pageOffset;
            pageNum++;
        } else {
            loadMoreEnabled = false;
        }
        if (loadMoreEnabled) {
            adapter.setClickToLoad();
        } else {
            adapter.setLoadEnd();
        }
    }

    /**
     * Saves the like state for one reply. Only on a successful response does it update the same
     * object in place: selfLike becomes isLike and likeNum moves by one, so 5 becomes 6 on a like
     * and 4 on an unlike. Failures leave the item unchanged.
     */
    private void setReplyLike(FeedbackReply vo, int isLike) {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getDeviceID());
        map.put("DataId", vo.getDataId());
        map.put("IsLike", isLike);

        WebService.get().post(getContext(), "DeepLearningService.svc/SaveFeedbackLike", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                if (response != null && response.isSuccess()) {
                    vo.setSelfLike(isLike);
                    int likeNum = vo.getLikeNum();
                    if (isLike == 1) {
                        likeNum += 1;
                    } else {
                        likeNum -= 1;
                    }
                    vo.setLikeNum(likeNum);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                onRequestFailed(error_msg);
            }
        });
    }

    /**
     * Opens the answer popup addressed to nickName. The builder options stop outside touches, the
     * back key and auto-dismiss from closing it, so only the popup's own controls end it.
     */
    private void showAnswerPopup(String nickName, int parentId, int dataId, int position) {
        FragmentActivity activity = getActivity();

        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(new PopupFeedbackAnswer(activity, nickName, dataId, new BaseCenterPopup.SaveCallback<Integer>() {
                    @Override
                    public void onAdd(Integer mDataId) {
                        // Tells subscribers, such as the record list, to refresh this feedback's
                        // reply count, then fetches only the answered row again.
                        EventBus.getDefault().post(new MessageEvent("feedback_reply_num_update", Integer.parseInt(FeedbackDetailsAnswerFragment.this.dataId)));
                        loadReplyAt(parentId, position);
                    }

                    @Override
                    public void onEdit(Integer data) {

                    }
                })).show();
    }
}
