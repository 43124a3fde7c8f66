/*
 * Shows a centered popup where the user types a reply to a feedback item and posts it to the
 * server. onCreate looks up the views and copies the base popup's data value into dataId. onShow
 * fills the "回复：" label and wires the cancel and confirm areas. Confirm validates the text, runs
 * the upload and post on an IO thread, and handles the parsed Submit on the main thread. The
 * inherited enabled flag is shared by the click handler and both result paths, and it stops a
 * second request from starting while one is in flight. On success the popup closes and the
 * callback receives the server's status value.
 */
package com.lanroza.cloudeye.feedback.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.in.okservice.WebService;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseCenterPopup;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.models.SubmitPhoto;
import com.lanroza.cloudeye.models.SubmitPhotos;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupFeedbackAnswer extends BaseCenterPopup<Integer> {

    private ItemListAdapter holder;
    private EditText answerContentView;
    private TextView answerNameView;
    /**
     * Name shown after the 回复： prefix in onShow; it is set once in the constructor.
     */
    private String replyText = "";
    /**
     * Item id sent as DataId. It stays 0 until onCreate copies it from data, so nothing may read
     * it before the popup is created.
     */
    private int dataId;

    public PopupFeedbackAnswer(@NonNull FragmentActivity activity, @NonNull String replyText,
                               @NonNull int dataId, @NonNull SaveCallback callback) {
        super(activity, dataId, false, callback);
        holder = new ItemListAdapter();
        this.replyText = replyText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        answerNameView = findViewById(R.id.tv_answer_name);
        answerContentView = findViewById(R.id.et_answer_content);
        // Captured here rather than in the constructor. Later writes to data, such as the status
        // stored on success, do not change what was sent.
        dataId = data;
    }

    @Override
    protected void onShow() {
        super.onShow();
        answerContentView.setOnClickListener(focusListener);
        answerNameView.setText("回复：" + replyText);
        // Listeners are set on every show, and each replaces the previous one, so repeated shows
        // do not stack handlers.
        findViewById(R.id.layout_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickByCancel(v);
            }
        });
        findViewById(R.id.layout_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnClickByConfirm(v);
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void setOnClickByConfirm(final View view) {
        final Context context = view.getContext();
        // The text is trimmed first, so input of only spaces counts as empty and the limit applies
        // to the trimmed text. Length counts UTF-16 units, so 200 characters pass and 201 are
        // rejected.
        final String content = answerContentView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(context, "请填写回复内容");
            return;
        }
        if (content.length() > 200) {
            ToastUtils.showShortToast(context, "回复内容长度不能大于200个字符");
            return;
        }
        final List photos = new ArrayList<>();
        // Checked only after validation passes, so bad input always shows its toast. Once past
        // this point, enabled stays false until a failure path sets it back to true.
        if (!enabled) {
            return;
        }
        enabled = false;
        showSubmitLoading();
        // The body runs on an IO thread. Any exception thrown while uploading, posting or parsing
        // reaches the error consumer below instead of the success one.
        Observable.create(new ObservableOnSubscribe<Submit>() {
            @Override
            public void subscribe(ObservableEmitter<Submit> emitter) {
                // 图片上传
                List<SubmitPhoto> submitPhotos = SubmitPhotos.getInstance().
                        submitPhotos(activity, photos, "Feedback");
                // Each uploaded photo with a non-empty path becomes one {Title, Url} object;
                // photos without a path are dropped.
                JSONArray array = new JSONArray();
                if (submitPhotos != null && submitPhotos.size() > 0) {
                    for (SubmitPhoto photo : submitPhotos) {
                        String path = photo.getPath();
                        if (!TextUtils.isEmpty(path)) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Title", photo.getName());
                            jsonObject.put("Url", path);
                            array.add(jsonObject);
                        }
                    }
                }
                // When no photo survives, FileList is sent as an empty string rather than as an
                // empty JSON array.
                String fileList = array.size() > 0 ? array.toJSONString() : "";
                final Map<String, Object> map = new HashMap<>();
                map.put("PhoneDeviceID", User.getInstance().getDeviceID());
                map.put("DataId", dataId);
                map.put("FeedbackContent", content);
                map.put("FileList", fileList);
                String result = WebService.get().postExecute(activity, "DeepLearningService.svc/ReplyFeedbackInfo", map);
                // An empty response yields a null Submit, which the main-thread handler treats as
                // a generic operation failure.
                Submit submit = !TextUtils.isEmpty(result) ?
                        JSON.parseObject(result, new TypeReference<Submit>() {
                        }.getType()) : null;
                emitter.onNext(submit);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Submit>() {
                    @Override
                    public void accept(Submit submit) {
                        handleSubmitResult(submit);
                    }

                    private void handleSubmitResult(Submit submit) {
                        hideLoading();
                        // Success leaves enabled false because the popup is dismissed. Both
                        // failure branches re-enable it so the user can retry.
                        if (submit != null) {
                            if (submit.isSuccess()) {
                                // The server's status replaces data and is the value the callback
                                // receives, after the popup and soft input are closed.
                                data = submit.getStatus();
                                dismiss();
                                dismissOrHideSoftInput();
                                callback.onAdd(data);
                            } else {
                                enabled = true;
                                ToastUtils.showShortToast(activity, submit.getStatusText());
                            }
                        } else {
                            enabled = true;
                            ToastUtils.showShortToast(activity, activity.getString(R.string.str_operation_failure));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Hides the loading state and re-enables confirm, so a thrown error leaves the
                    // popup usable just like a failed Submit does.
                    private void handleError(Throwable throwable) {
                        hideLoading();
                        enabled = true;
                        ToastUtils.showShortToast(activity, activity.getString(R.string.str_operation_failure));
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        // Layout whose views onCreate looks up by id.
        return R.layout.popup_feedback_answer;
    }

}
