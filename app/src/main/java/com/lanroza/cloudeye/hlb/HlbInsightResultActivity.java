/*
 * Shows the outcome of one image recognition record and lets the user ask for expert review.
 * initViews reads the record id and read flag from the intent, and loadAll starts separate
 * requests: the recognition result, marking the manual review read when the flag is false, a
 * nearby warning, and today's remaining review count. The recognition result fills the image,
 * date, location and result text. When the record is already under manual review, it also starts
 * the expert-records request, which fills the vote bars and the adapter. canAudit and auditEnabled
 * together gate the review request, and its success refreshes the remaining count; two buttons
 * open the nearby-record map and the insight screen with cropData.
 */
package com.lanroza.cloudeye.hlb;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.TopicType;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.HlbInsightResultBinding;
import com.lanroza.cloudeye.hlb.models.ExpertManualRecord;
import com.lanroza.cloudeye.hlb.models.RecognitionResult;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

public class HlbInsightResultActivity extends BaseActivity<HlbInsightResultBinding> {
    /**
     * Holds the expert responses for the record; it is cleared and refilled each time the expert
     * list loads, so repeated loads do not stack rows.
     */
    private LoadMoreAdapter<ExpertManualRecord.ExpertResponseListBean> expertAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_expert_conclusion, 24);
    /**
     * Record id taken from the launching intent's recordID extra; it is 0 when the extra is absent
     * and is passed unchanged to every request.
     */
    private int recordId;
    /**
     * Defaults to true when the IsReadManualRec extra is missing, so the record is marked read
     * only when the caller passes false explicitly.
     */
    private boolean isReadManualRec;
    /**
     * Both start empty and are filled from the recognition response; the image click listener
     * reads imagePath only when tapped, so it holds whatever value was chosen last.
     */
    private String thumbnailPath = "", imagePath = "";
    /**
     * Observable flag for the data-bound layout saying whether manual review can still be
     * requested; it becomes false once the record shows a manual review or a request succeeds.
     */
    public ObservableBoolean canAudit = new ObservableBoolean(true);
    /**
     * Plain guard read by the audit click handler. It copies canAudit after loading and is also
     * cleared while a request is in flight, which blocks repeated taps. A network failure sets it
     * back to true, while a rejected submission leaves it false.
     */
    private boolean auditEnabled = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_insight_result;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.themeColorYellow).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        recordId = intent.getIntExtra("recordID", 0);
        isReadManualRec = intent.getBooleanExtra("IsReadManualRec", true);
        // The list sits inside a scrolling parent, so its own nested scrolling and focus are
        // turned off and the page scrolls as one.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(expertAdapter);
        loadAll();
    }

    /**
     * Starts the requests together; none waits for another, so their callbacks may arrive in any
     * order, and each callback updates only its own views.
     */
    private void loadAll() {
        loadRecognitionResult(recordId);
        if (!isReadManualRec) {
            markRecordRead(recordId);
        }
        loadNearbyWarning();
        loadRemainCount();
    }

    public void setOnClickByNeedAudit(View v) {
        // Taps are ignored for guests and while auditEnabled is false, which covers records
        // already under manual review and a submission still pending.
        if (!User.getInstance(this).isLogined(this) || !auditEnabled) return;
        requestManualAudit(recordId);
    }

    public void setOnClickByWarn(View v) {
        // Passes cropData from the base activity on to the map of nearby inspection records.
        startActivity(new Intent(this, HlbLocationActivity.class).putExtra("CropData", cropData));
    }

    public void setOnClickByInsight(View v) {
        // Opens the general insight screen fixed to the HLB topic code and the OrangeDetect model
        // id, with the id sent as a string.
        startActivity(new Intent(this, InsightActivity.class).putExtra("CropData", cropData)
                .putExtra("TopicID", TopicType.TOPIC_HLB.code)
                .putExtra("ModelID", String.valueOf(CropModelType.OrangeDetect.typeId)));
    }

    /**
     * Fetches up to ten recognition items for the record. Both the success and failure paths
     * dismiss the loading dialog shown here, and a null body leaves the screen untouched.
     */
    private void loadRecognitionResult(int recordId) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("RecordID", recordId);
        params.put("ModelID", CropModelType.OrangeDetect.getTypeId());
        params.put("top", 10);
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionResult", params, new GsonResponseHandler<RecognitionResult>() {

            @Override
            public void onSuccess(int statusCode, RecognitionResult response) {
                handleRecognitionResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleRecognitionResult(int statusCode, RecognitionResult result) {
                dismissLoadingDialog();
                if (result != null) showRecognitionResult(result);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showRecognitionResult(RecognitionResult result) {
        // Only the first item is used; its detection result image and thumbnail become the
        // preferred pictures.
        List<ImageRecognition> items = result.getItems();
        RecognitionResult.RecordDataBean recordData = result.getRecordData();
        if (items != null && items.size() > 0) {
            ImageRecognition imageRecognition = items.get(0);
            thumbnailPath = imageRecognition.getDetectResultImgPath_Thumbnail();
            imagePath = imageRecognition.getDetectResultImgPath();
        }
        if (recordData != null) {
            binding.tvLocation.setText(recordData.getImageLocation());
            binding.tvDate.setText(MsDateFormat.parseAndFormat(recordData.getImageTime(), "MM-dd"));
            binding.tvYear.setText(MsDateFormat.parseAndFormat(recordData.getImageTime(), "yyyy"));
            // A ManualRec value of 1 marks a record whose manual review was already requested, so
            // auditing is disabled for it.
            canAudit.set(recordData.getManualRec() != 1);
            auditEnabled = canAudit.get();
            boolean possible = false;
            // TopicMatched of 1 shows the class name with its reliability floored to two decimals
            // and a percent sign; any other value shows the not-recognised text with the class
            // name.
            if (recordData.getTopicMatched() == 1) {
                possible = true;
                String textView_possible = "可能是" + recordData.getClassName() + "，相似度" + CommonUtils.formatDecimalFloor2(recordData.getTopicReliability()) + "%";
                binding.tvResult.setText(textView_possible);
            } else {
                binding.tvResult.setText("未识别出" + recordData.getClassName());
            }
            // A match keeps the detection image and falls back to the raw image URL, and the
            // thumbnail falls back to whichever full image was chosen. For example, a match with
            // no items gives imagePath = thumbnailPath = the raw URL. With no match the raw image
            // is always shown, even when a detection image exists.
            if (possible) {
                if (TextUtils.isEmpty(imagePath))
                    imagePath = recordData.getImageURL();
                if (TextUtils.isEmpty(thumbnailPath))
                    thumbnailPath = imagePath;
            } else {
                imagePath = recordData.getImageURL();
                thumbnailPath = imagePath;
            }
            // The thumbnail is shown in place, and a tap opens the full-size imagePath in the
            // viewer.
            ImageBindings.bindShowImage(binding.imageView, thumbnailPath);
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageBindings.showImageViewer((ImageView) v, imagePath);
                }
            });
            // Expert results are fetched only for records already under manual review, and the
            // class name is passed along for the row texts.
            if (recordData.getManualRec() == 1) {
                binding.layoutExpert.setVisibility(View.VISIBLE);
                loadExpertRecords(recordId, recordData.getClassName());
            }
        }
    }

    /**
     * Loads the expert responses for the record. The adapter is cleared before the null checks, so
     * a null body or list leaves the list empty and the section visibility unchanged.
     */
    private void loadExpertRecords(int recordId, String className) {
        Map<String, Object> params = new HashMap<>();
        params.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/GetExpertManualRecord", params, new GsonResponseHandler<ExpertManualRecord>() {

            @Override
            public void onSuccess(int statusCode, ExpertManualRecord response) {
                handleExpertRecords(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleExpertRecords(int statusCode, ExpertManualRecord result) {
                expertAdapter.clearItems();
                if (result != null) {
                    MainListObj<ExpertManualRecord.ExpertResponseListBean> expertResponseList = result.getExpertResponseList();
                    if (expertResponseList != null) {
                        List<ExpertManualRecord.ExpertResponseListBean> items = expertResponseList.getItems();
                        if (items != null && items.size() > 0) {
                            // A non-empty list replaces the placeholder with the result block.
                            binding.layoutExpertResult.setVisibility(View.VISIBLE);
                            binding.layoutNoExpert.setVisibility(View.GONE);
                            int yesCount = result.getYesCount();
                            int noCount = result.getNoCount();
                            int notSureCount = result.getNotSureCount();
                            // All three bars use the total as their maximum, so each bar shows
                            // that answer's share. For example, 3 yes, 1 no and 0 not-sure gives a
                            // max of 4 and fills of 3/4, 1/4 and 0.
                            int sum = yesCount + noCount + notSureCount;
                            binding.progressBarYes.setMax(sum);
                            binding.progressBarNo.setMax(sum);
                            binding.progressBarNotSure.setMax(sum);
                            binding.progressBarYes.setProgress(yesCount);
                            binding.progressBarNo.setProgress(noCount);
                            binding.progressBarNotSure.setProgress(notSureCount);
                            Resources resources = getResources();
                            String yes = "有 " + yesCount + " 位专家认为疑似" + className;
                            String no = "有 " + noCount + " 位专家认为未诊断出" + className;
                            String notSure = "有 " + notSureCount + " 位专家认为当前照片无法判断";
                            SpannableString textYes = new SpannableString(yes);
                            SpannableString textNo = new SpannableString(no);
                            SpannableString textNotSure = new SpannableString(notSure);
                            // Each span colours the tail of its sentence: here the two characters
                            // before the class name plus the name, for the second sentence the
                            // four characters before the name plus the name, and for the third its
                            // last eight characters. With a three-character name and a yes count
                            // of 5, the yes text has 14 characters and the span runs from 9 to 14.
                            textYes.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_primary)), yes.length() - 2 - className.length(), yes.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvYes.setText(textYes);
                            textNo.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_primary)), no.length() - 4 - className.length(), no.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvNo.setText(textNo);
                            textNotSure.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_primary)), notSure.length() - 8, notSure.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvNotSure.setText(textNotSure);
                            // Each row gets the record's class name before it is added to the
                            // adapter.
                            for (ExpertManualRecord.ExpertResponseListBean item : items) {
                                item.setClassName(className);
                                expertAdapter.addItem(item);
                            }
                        } else {
                            binding.layoutNoExpert.setVisibility(View.VISIBLE);
                            binding.layoutExpertResult.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the location already cached by LocationUtil instead of asking for a new fix, and asks
     * the server whether anything was recognised nearby for the HLB topic.
     */
    private void loadNearbyWarning() {
        Map<String, Object> params = new HashMap<>();
        Location location = LocationUtil.getInstance().getLoc();
        params.put("lng", location.getLng());
        params.put("lat", location.getLat());
        params.put("TopicID", TopicType.TOPIC_HLB.code);
        WebService.get().post("DeepLearningService.svc/GetNearbyInspectWarning", params, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    try {
                        // Only WarningStatus 1 shows the banner, built from the distance floored
                        // to two decimals, its unit and the target name; any other status hides
                        // it. A missing or mistyped field goes to the catch, which only logs, so
                        // the banner keeps its current state.
                        int warningStatus = response.getInt("WarningStatus");
                        if (warningStatus == 1) {
                            double distance = response.getDouble("Distance");
                            String distanceUnit = response.getString("DistanceUnit");
                            String target = response.getString("Target");
                            String text = "预警:附近" + CommonUtils.formatDecimalFloor2(distance) + distanceUnit + "内识别出" + target;
                            binding.tvWarn.setText(text);
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        logMessage("解析失败");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * Asks the server to queue the record for manual review; auditEnabled is cleared first so taps
     * during the request are ignored.
     */
    private void requestManualAudit(int recordId) {
        auditEnabled = false;
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        // This call sends the user GUID under the PhoneDeviceID key, while the other requests here
        // send the device id.
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/SetNeedManualRec", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                auditEnabled = true;
                dismissLoadingDialog();
                ToastUtils.showShortToast(HlbInsightResultActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmitResult(int statusCode, Submit result) {
                dismissLoadingDialog();
                if (result != null && result.isSuccess()) {
                    // On success the record can no longer be audited. The expert section opens
                    // with the no-expert placeholder, the daily remaining count is reloaded, and
                    // the server's status text is shown.
                    canAudit.set(false);
                    binding.layoutExpert.setVisibility(View.VISIBLE);
                    binding.layoutNoExpert.setVisibility(View.VISIBLE);
                    loadRemainCount();
                    ToastUtils.showShortToast(HlbInsightResultActivity.this, result.getStatusText());
                } else {
                    // A null or unsuccessful result only shows the generic failure toast.
                    ToastUtils.showShortToast(HlbInsightResultActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Reads how many manual review requests remain today for this device; a response without an
     * integer RemainCount prints the stack trace and leaves the label unchanged.
     */
    private void loadRemainCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post("DeepLearningService.svc/GetManualRequestTodayRemain", params, new JsonResponseHandler() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    try {
                        int remainCount = response.getInt("RemainCount");
                        binding.tvRemainCount.setText("今日剩余次数：" + remainCount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * Marks the manual review of this record as read. On success it posts an EventBus event with
     * the key hlb_record_list_update so subscribers can refresh their record lists; a failure is
     * only logged.
     */
    private void markRecordRead(int recordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/SetIsReadManualRec", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
            }

            public void handleSubmitResult(int statusCode, Submit result) {
                if (result != null && result.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent("hlb_record_list_update", null));
                }
            }
        });
    }
}
