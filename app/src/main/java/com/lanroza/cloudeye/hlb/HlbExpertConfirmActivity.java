/*
 * Shows one recognition record to an expert and collects their verdict on it. On start the
 * record's inspect result is fetched and shown (location, year, date, match text and image). Only
 * after it arrives are the other experts' answers fetched, because their tally text needs the
 * class name that result supplies. The SelfHandled extra picks the mode: 0 lets the expert pick
 * one of three verdicts, write advice and submit; 1 fetches this expert's saved verdict and advice
 * and shows them read-only; 2 shows the verdict list without advice or submit. A submit asks for
 * confirmation, saves the verdict, posts the expert_submit_audit event and closes the screen, and
 * opening an unread record marks it read and posts the same event.
 */
package com.lanroza.cloudeye.hlb;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ExpertConfirmBinding;
import com.lanroza.cloudeye.hlb.models.ExpertInspectResultDetail;
import com.lanroza.cloudeye.hlb.models.ExpertManualDetail;
import com.lanroza.cloudeye.hlb.models.ExpertManualRecord;
import com.lanroza.cloudeye.hlb.models.HlbExpertConfirm;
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

/**
 * Package：com.lanroza.cloudeye.hlb
 * FileName：HlbExpertConfirmActivity
 * <p>
 * 黄龙病专家审核
 */
public class HlbExpertConfirmActivity extends BaseActivity<ExpertConfirmBinding> {

    /**
     * Record identifier from the recordID extra; every request in this class sends it as RecordID.
     */
    private int recordId;
    /**
     * Verdict options; showConfirmOptions fills it, and the submit handler reads back the item
     * whose selected flag is set.
     */
    private LoadMoreAdapter<HlbExpertConfirm> confirmAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_expert_confirm, 24);
    /**
     * Other experts' responses; loadExpertRecords clears it and then refills it each time it
     * answers.
     */
    private LoadMoreAdapter<ExpertManualRecord.ExpertResponseListBean> conclusionAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_expert_conclusion, 24);
    /**
     * Blocks a second submit while a save is pending; submitConfirm clears it and only the save
     * request's failure callback sets it again.
     */
    private boolean submitEnabled = true;
    /**
     * Class name from the inspect result; it starts empty and is filled before loadExpertRecords
     * receives it.
     */
    private String className = "";
    /**
     * Mode from the SelfHandled extra. Any value other than 1 or 2 shows the submit bar and advice
     * box, but only 0 lets the expert change the selection.
     */
    private int selfHandled;
    private boolean canConfirm;
    /**
     * From the isRead extra; 0 makes initViews send the mark-as-read request.
     */
    private int readFlag;
    /**
     * Image opened when the thumbnail is tapped; it is read at tap time, so it holds the path set
     * by the latest inspect result.
     */
    private String detectImagePath;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.themeColorYellow)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_expert_confirm;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // Missing extras default to 0, so a record opened without SelfHandled is editable and one
        // opened without isRead is marked read.
        recordId = intent.getIntExtra("recordID", 0);
        selfHandled = intent.getIntExtra("SelfHandled", 0);
        readFlag = intent.getIntExtra("isRead", 0);
        if (selfHandled == 0) {
            canConfirm = true;
        }

        // Nested scrolling and focus are turned off, so the list does not scroll by itself and
        // does not take focus.
        binding.recyclerConfirm.setNestedScrollingEnabled(false);
        binding.recyclerConfirm.setFocusable(false);
        binding.recyclerConfirm.setAdapter(confirmAdapter);

        binding.recyclerConclusion.setNestedScrollingEnabled(false);
        binding.recyclerConclusion.setFocusable(false);
        binding.recyclerConclusion.setAdapter(conclusionAdapter);

        // Runs in every mode, and its response also starts loadExpertRecords.
        loadInspectResult();

        if (selfHandled == 1) {
            binding.layoutSubmit.setVisibility(View.GONE);
            binding.etAdvice.setEnabled(false);

            // In this mode the options are added only when the saved detail arrives, with its
            // ConfirmStatus preselected; if that request fails the list stays empty.
            loadManualDetail();
        } else if (selfHandled == 2) {
            binding.layoutSubmit.setVisibility(View.GONE);
            binding.etAdvice.setEnabled(false);
            binding.etAdvice.setVisibility(View.GONE);

            // Option 1 is preselected, and the selection stays fixed because canConfirm is false
            // here.
            showConfirmOptions(1);
        } else {
            binding.layoutSubmit.setVisibility(View.VISIBLE);
            binding.etAdvice.setVisibility(View.VISIBLE);

            // Option 1 starts selected, so a submit without touching the list sends ConfirmStatus
            // 1.
            showConfirmOptions(1);
        }

        confirmAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a single choice: every item is cleared, then the tapped item's tag is
                // marked. Taps are ignored unless SelfHandled was 0.
                if (canConfirm) {
                    Object tag = view.getTag();
                    if (tag instanceof HlbExpertConfirm) {
                        HlbExpertConfirm confirm = (HlbExpertConfirm) tag;
                        for (HlbExpertConfirm confirm1 : confirmAdapter.getItems()) {
                            confirm1.setSelected(false);
                        }
                        confirm.setSelected(true);

                    }
                }
            }
        });

        if (readFlag == 0) {
            markRecordRead();
        }
    }


    /**
     * Fetches this expert's saved answer for mode 1. A non-empty Detail is shown in the disabled
     * advice box and an empty one hides the box, then ConfirmStatus decides the preselected
     * option. A null body or null ManualData adds no options.
     */
    private void loadManualDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/GetExpertManualDetail", map, new GsonResponseHandler<ExpertManualDetail>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, ExpertManualDetail response) {
                handleDetail(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @SuppressLint("SetTextI18n")
            public void handleDetail(int statusCode, ExpertManualDetail obj) {
                if (obj != null) {
                    ExpertManualDetail.ManualDataBean manualData = obj.getManualData();
                    if (manualData != null) {
                        String detail = manualData.getDetail();
                        if (TextUtils.isEmpty(detail)) {
                            binding.etAdvice.setVisibility(View.GONE);
                        } else {
                            binding.etAdvice.setVisibility(View.VISIBLE);
                            binding.etAdvice.setText(detail);
                        }

                        int confirmStatus = manualData.getConfirmStatus();
                        showConfirmOptions(confirmStatus);
                    }
                }
            }
        });
    }

    /**
     * Appends three options typed 1, 2 and 3 and selects the one equal to confirmStatus; a status
     * outside 1 to 3 leaves none selected.
     */
    private void showConfirmOptions(int confirmStatus) {
        HlbExpertConfirm confirm1 = new HlbExpertConfirm();
        confirm1.setName("1　疑似黄龙病");
        confirm1.setSelected(1 == confirmStatus);
        confirm1.setType(1);
        confirmAdapter.addItem(confirm1);

        HlbExpertConfirm confirm2 = new HlbExpertConfirm();
        confirm2.setName("2　未诊断出黄龙病");
        confirm2.setSelected(2 == confirmStatus);
        confirm2.setType(2);
        confirmAdapter.addItem(confirm2);

        HlbExpertConfirm confirm3 = new HlbExpertConfirm();
        confirm3.setName("3　当前照片无法判断");
        confirm3.setSelected(3 == confirmStatus);
        confirm3.setType(3);
        confirmAdapter.addItem(confirm3);
    }

    /**
     * Loads the record's detection result and fills the header; the loading dialog opened here is
     * closed on both success and failure.
     */
    private void loadInspectResult() {
        showDefaultLoadingDialog();
        User user = User.getInstance(this);

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", user.getDeviceID());
        map.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/ExpertGetInspectResultDetail", map, new GsonResponseHandler<ExpertInspectResultDetail>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, ExpertInspectResultDetail response) {
                handleInspectResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            public void handleInspectResult(int statusCode, ExpertInspectResultDetail obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    // Set only when TopicMatched is 1, and it decides whether the detection image
                    // or the original image is shown.
                    boolean isSimilar = false;
                    binding.tvLocation.setText(obj.getImageLocation());
                    binding.tvYear.setText(MsDateFormat.parseAndFormat(obj.getImageTime(), "yyyy"));
                    binding.tvDate.setText(MsDateFormat.parseAndFormat(obj.getImageTime(), "MM-dd"));
                    className = obj.getClassName();
                    // On a match the text names the class and its reliability, formatted by
                    // formatDecimalFloor2 and followed by a percent sign; otherwise it says the
                    // class was not recognised.
                    if (obj.getTopicMatched() == 1) {
                        String similarText = "可能是" + obj.getClassName();
                        String contentText = similarText + "，相似度" + CommonUtils.formatDecimalFloor2(obj.getTopicReliability()) + "%";
                        binding.tvResult.setText(contentText);
                        isSimilar = true;
                    } else {
                        binding.tvResult.setText("未识别出" + obj.getClassName());
                    }

                    String thumbnailImage = obj.getDetectResultImgPath_Thumbnail();
                    String originImage = obj.getImageURL();
                    detectImagePath = obj.getDetectResultImgPath();
                    // A missing thumbnail or detection image falls back to the original ImageURL,
                    // and an unmatched result uses the original for both, so no detection image is
                    // shown for a non-match.
                    if (TextUtils.isEmpty(thumbnailImage)) {
                        thumbnailImage = originImage;
                    }
                    if (TextUtils.isEmpty(detectImagePath)) {
                        detectImagePath = originImage;
                    }
                    if (!isSimilar) {
                        detectImagePath = originImage;
                        thumbnailImage = originImage;
                    }
                    ImageBindings.bindShowImage(binding.ivImage, thumbnailImage);
                    // The listener reads the detectImagePath field when tapped rather than a copy
                    // taken here.
                    binding.ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ImageBindings.showImageViewer((ImageView) view, detectImagePath);
                        }
                    });

                    // Chained here because the conclusion text needs className; with a null body
                    // neither the header nor the conclusions are filled.
                    loadExpertRecords(recordId, className);
                }
            }
        });
    }

    public void setOnClickBySubmit(View view) {
        if (!submitEnabled) {
            return;
        }
        // Reads the trimmed advice, then takes the type of the selected option, the last one if
        // several are set. Type 0 means nothing is selected and only shows a failure toast.
        String advice = binding.etAdvice.getText().toString().trim();
        int confirmType = 0;
        for (HlbExpertConfirm confirm : confirmAdapter.getItems()) {
            if (confirm.isSelected()) {
                confirmType = confirm.getType();
            }
        }

        if (confirmType == 0) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        // Copied into finals for the dialog callback, which calls submitConfirm on the positive
        // button; cancel only closes the dialog.
        final int confirmTypeFinal = confirmType;
        final Resources resources = getResources();
        new MaterialDialog.Builder(this)
                .title("确定提交")
                .positiveText(getString(R.string.str_confirm))
                .positiveColor(resources.getColor(R.color.text_yellow))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        submitConfirm(confirmTypeFinal, advice);
                    }
                })
                .negativeText(R.string.str_cancel)
                .negativeColor(resources.getColor(R.color.text_primary))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Saves ConfirmStatus and Detail. A successful Submit shows the server's status text, posts
     * expert_submit_audit so listeners reload, and finishes the screen. A request failure releases
     * the guard so the expert can retry.
     */
    private void submitConfirm(int confirmType, String advice) {
        // Cleared before the request, so taps made while it runs return early.
        submitEnabled = false;
        showSubmitDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("RecordID", recordId);
        map.put("ConfirmStatus", confirmType);
        map.put("Detail", advice);
        WebService.get().post("DeepLearningService.svc/SaveExpertManualRecord", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmit(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                submitEnabled = true;
                dismissLoadingDialog();
                ToastUtils.showShortToast(HlbExpertConfirmActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmit(int statusCode, Submit obj) {
                dismissLoadingDialog();
                if (obj != null && obj.isSuccess()) {
                    ToastUtils.showShortToast(HlbExpertConfirmActivity.this, obj.getStatusText());
                    EventBus.getDefault().post(new MessageEvent("expert_submit_audit", null));
                    finish();
                } else {
                    ToastUtils.showShortToast(HlbExpertConfirmActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * Fetches all experts' responses for the record and sends only RecordID. A non-empty list
     * shows the conclusion section with three bars and texts, and an empty list hides it. A null
     * body or null list only clears the adapter and leaves visibility as it was.
     */
    private void loadExpertRecords(int recordId, final String className) {
        Map<String, Object> map = new HashMap<>();
        map.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/GetExpertManualRecord", map, new GsonResponseHandler<ExpertManualRecord>() {
            @Override
            public void onSuccess(int statusCode, ExpertManualRecord response) {
                handleRecords(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleRecords(int statusCode, ExpertManualRecord obj) {
                conclusionAdapter.clearItems();
                if (obj != null) {
                    MainListObj<ExpertManualRecord.ExpertResponseListBean> data = obj.getExpertResponseList();
                    if (data != null) {
                        List<ExpertManualRecord.ExpertResponseListBean> items = data.getItems();
                        if (items != null && items.size() > 0) {
                            binding.tvConclusionTitle.setVisibility(View.VISIBLE);
                            binding.layoutConclusion.setVisibility(View.VISIBLE);
                            int yesCount = obj.getYesCount();
                            int noCount = obj.getNoCount();
                            int notSureCount = obj.getNotSureCount();
                            // All three bars share one maximum so their lengths can be compared.
                            // For example, 3 yes, 1 no and 0 not sure give max 4 and bars at 3/4,
                            // 1/4 and 0; if every count is zero, max is 0.
                            int max = yesCount + noCount + notSureCount;
                            binding.progressYes.setMax(max);
                            binding.progressNo.setMax(max);
                            binding.progressNotSure.setMax(max);
                            binding.progressYes.setProgress(yesCount);
                            binding.progressNo.setProgress(noCount);
                            binding.progressNotSure.setProgress(notSureCount);

                            Resources resources = getResources();

                            String yesText = "有 " + yesCount + " 位专家认为疑似" + className;
                            String noText = "有 " + noCount + " 位专家认为未诊断出" + className;
                            String unSureText = "有 " + notSureCount + " 位专家认为当前照片无法判断";

                            SpannableString spannableString1 = new SpannableString(yesText);
                            SpannableString spannableString2 = new SpannableString(noText);
                            SpannableString spannableString3 = new SpannableString(unSureText);
                            // Colours the tail of the text, which is the two characters before
                            // className plus className; with a three-character class name the span
                            // covers the last five characters.
                            spannableString1.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_primary)),
                                    yesText.length() - 2 - className.length(), yesText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvYes.setText(spannableString1);

                            // Same tail colouring, but with the four characters before className.
                            spannableString2.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_primary)),
                                    noText.length() - 4 - className.length(), noText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvNo.setText(spannableString2);

                            // This phrase is fixed, so its last eight characters are coloured
                            // whatever className is.
                            spannableString3.setSpan(new ForegroundColorSpan(resources.getColor(R.color.text_primary)),
                                    unSureText.length() - 8, unSureText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            binding.tvNotSure.setText(spannableString3);

                            // Stamps each response with the class name before it is added to the
                            // adapter.
                            for (ExpertManualRecord.ExpertResponseListBean item : items) {
                                item.setClassName(className);
                                conclusionAdapter.addItem(item);
                            }
                        } else {
                            binding.tvConclusionTitle.setVisibility(View.GONE);
                            binding.layoutConclusion.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Tells the server the expert has seen this record. On success it posts the same
     * expert_submit_audit event as a submit so listeners reload; a failure is only logged.
     */
    private void markRecordRead() {
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("RecordID", recordId);
        WebService.get().post("DeepLearningService.svc/SetExpertManualRecordIsRead", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleReadResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
            }

            public void handleReadResult(int statusCode, Submit obj) {
                if (obj != null && obj.isSuccess()) {
                    EventBus.getDefault().post(new MessageEvent("expert_submit_audit", null));
                }
            }
        });
    }
}
