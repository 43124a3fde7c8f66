/*
 * Shows a feedback form, optionally prefilled from the launching intent, and adds a variety picker
 * when the launch extra from_page_type is 2. initViews copies intent extras into the ids kept by
 * FeedbackBaseActivity and hands it the content, contact and variety views that its submit handler
 * reads. The variety list is fetched from the park service on the first tap of the picker and
 * cached in varieties, so later taps open the dialog straight away. A choice in the dialog writes
 * varietyId and the variety label, and the base class checks both before sending.
 */
package com.lanroza.cloudeye.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.databinding.FeedbackBinding2;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.price_information.modes.Variety;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/feedback/FeedbackActivity")
public class FeedbackActivity extends FeedbackBaseActivity<FeedbackBinding2> {
    /**
     * Null until the first fetch returns. A non-empty list is reused on later taps; null or empty
     * makes the next tap fetch again.
     */
    private List<Variety> varieties;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        binding.setFeedback(this);
        setupToolbar(binding.toolbar);
        // A missing extra gives 0. The base submit leaves RecordID and DataID out when they are 0
        // and sends WebID as an empty string when it is not positive.
        webId = intent.getIntExtra("WebID", 0);
        recordId = intent.getIntExtra("RecordID", 0);
        dataId = intent.getIntExtra("DataID", 0);
        fromPageType = intent.getIntExtra("from_page_type", 0);
        // The value 2 does two things: it is the only value that shows the variety row here, and
        // in the base class it makes a chosen variety required and adds CropVarietyID to the
        // request.
        if (fromPageType == 2) {
            binding.varietyLayout.setVisibility(View.VISIBLE);
        }
        String feedback_Content = intent.getStringExtra("Feedback_Content");
        if (!TextUtils.isEmpty(feedback_Content)) {
            binding.etContent.setText(feedback_Content);
            // Puts the cursor after the prefilled text so typing continues it rather than going
            // before it.
            binding.etContent.setSelection(feedback_Content.length());
        }
        // These must be assigned before the user can submit. setOnClickBySubmit reads them, and a
        // null view makes that value an empty string.
        varietyView = binding.varietyText;
        contentEdit = binding.etContent;
        contactEdit = binding.etContact;
        feedbackType = FeedbackMode.General;
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setClickListener(imageClickListener);

        String imgUrl = intent.getStringExtra("img_url");
        if (!TextUtils.isEmpty(imgUrl)) {
            // A passed-in image is added before the add tile, so the tile stays last.
            imageAdapter.addItem(new ItemListAdapter.ListItem(imgUrl, true));
        }
        // The base submit collects only items of type 0 as image paths, so this type 1 item is
        // never sent.
        imageAdapter.addItem(new ItemListAdapter.ListItem(1));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey_e0).autoDarkModeEnable(true).init();
    }

    public void setOnClickBySelectVariety(View view) {
        // varietyId is 0 until a choice is made, which makes the first dialog preselect the first
        // entry.
        selectVariety(varietyId);
    }

    private void selectVariety(int varietyID) {
        if (varieties != null && varieties.size() > 0) {
            showVarietyDialog(this, varieties, varietyID);
        } else {
            showDefaultLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            String vipID = User.getInstance(this).getVipID();
            // Sends an empty string instead of a missing value when the user has no VipID.
            params.put("VipID", TextUtils.isEmpty(vipID) ? "" : vipID);
            WebService.get().post("ParkDataService.svc/GetParkVarietyList", params, new GsonResponseHandler<MainListObj<Variety>>() {
                @Override
                public void onSuccess(int statusCode, MainListObj<Variety> response) {
                    handleVarietyResult(statusCode, response);
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // On failure the dialog is not shown and varieties keeps its old value, so the
                    // next tap requests the list again.
                    dismissLoadingDialog();
                }

                public void handleVarietyResult(int statusCode, MainListObj<Variety> response) {
                    dismissLoadingDialog();
                    if (response != null) {
                        // The cache is assigned even when the list is empty. Because the reuse
                        // check needs size > 0, an empty result still leads to a new fetch next
                        // time.
                        varieties = response.getItems();
                        if (varieties != null && varieties.size() > 0)
                            showVarietyDialog(FeedbackActivity.this, varieties, varietyID);
                    }
                }
            });
        }
    }

    private void showVarietyDialog(Context context, List<Variety> varieties, int varietyID) {
        // Defaults to the first entry. For example, if varietyID is 7 and the variety with id 7 is
        // fourth in the list, index becomes 3; an id that is not in the list keeps 0.
        int index = 0;
        if (varietyID > 0) {
            for (Variety variety : varieties) {
                if (variety.getVarietyID() == varietyID) {
                    index = varieties.indexOf(variety);
                    break;
                }
            }
        }
        // With autoDismiss(false) the dialog closes only through the explicit dismiss calls in
        // these callbacks.
        new MaterialDialog.Builder(context)
                .autoDismiss(false)
                .title("选择品种")
                .items(varieties)
                .itemsCallbackSingleChoice(index, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();
                        // which indexes the same list the dialog shows. The label text goes into
                        // varietyText, and the base submit requires that text to be non-empty.
                        Variety variety = varieties.get(which);
                        varietyId = variety.getVarietyID();
                        binding.varietyText.setText(text);
                        return false;
                    }
                })
                .negativeColorRes(R.color.text_primary)
                .negativeText(getString(R.string.str_cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveColor(CommonUtils.getThemeSecondaryTextColor(this))
                .positiveText(getString(R.string.str_confirm))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        logMessage("");
                    }
                })
                .show();
    }
}
