/*
 * Lets the user rate a fly-service order and pick evaluation labels, then posts the score and the
 * chosen label IDs for the order given by the FFOrderGuid extra. Labels are fetched from the flyer
 * service when the screen opens. A successful submit closes the screen and posts an EventBus
 * message carrying the order GUID.
 */
package com.lanroza.cloudeye.fly;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.FlyDemandOrderEvaluationBinding;
import com.lanroza.cloudeye.fly.models.FFEvaluateLables;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FlyDemandOrderEvaluationActivity extends FlyBaseActivity<FlyDemandOrderEvaluationBinding> {

    private String orderGuid = "";

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        orderGuid = intent.getStringExtra("FFOrderGuid");

        // Mirrors the current rating as text; for example, 4.5 stars shows 4.5.
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                binding.evaluationText.setText(String.valueOf(rating));

            }
        });

        loadEvaluateLabels();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_demand_order_evaluation;
    }

    public void setOnClickBySubmit(View view) {
        // The rating and labels are read before the canSubmit check, so they reflect the state at
        // the tap.
        float evaluate = binding.ratingBar.getRating();
        List<FFEvaluateLables> selectLabels = binding.labelsView.getSelectLabelDatas();
        // Joins the selected label IDs with commas, then drops the trailing comma. IDs 3 and 7
        // give "3,7," and then "3,7". With no labels selected, the string stays empty.
        StringBuilder builder = new StringBuilder();
        for (FFEvaluateLables labels : selectLabels) {
            builder.append(labels.getLableID()).append(",");
        }
        String commentLabels = "";
        int length = builder.length();
        if (length > 0) {
            commentLabels = builder.substring(0, length - 1);
        }
        // canSubmit starts true in the base and is cleared before the request, so any later tap
        // returns here without sending again.
        if (!canSubmit) return;
        canSubmit = false;
        submitEvaluation(evaluate, commentLabels);
    }

    private void submitEvaluation(float evaluate, String commentLabels) {
        // The submit dialog is closed through dismissLoadingDialog on both the success and failure
        // paths.
        showSubmitDialog();
        Map<String, Object> input = new HashMap<>();
        input.put("FFOrderGuid", orderGuid);
        input.put("Evaluate", evaluate);
        input.put("CommentLabels", commentLabels);

        WebService.get().post(this, "FeiFangService.svc/EvaluationOrder", input, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(FlyDemandOrderEvaluationActivity.this, getString(R.string.str_operation_failure));
            }

            public void handleSubmitResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response != null) {
                    // On success, the activity finishes before the event is posted. The server's
                    // status text is shown whether or not it succeeded, while a null response
                    // shows the generic failure message.
                    if (response.isSuccess()) {
                        finish();
                        EventBus.getDefault().post(new MessageEvent("fly_order_list_update_evaluate", orderGuid));
                    }
                    ToastUtils.showShortToast(FlyDemandOrderEvaluationActivity.this, response.getStatusText());
                } else
                    ToastUtils.showShortToast(FlyDemandOrderEvaluationActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    private void loadEvaluateLabels() {
        // An empty parameter map is sent, and the dialog closes on both success and failure.
        showDefaultLoadingDialog();
        HashMap<String, Object> input = new HashMap<>();
        WebService.get().post(this, "FlyerService.svc/GetFFEvaluateLables", input, new GsonResponseHandler<MainListObj<FFEvaluateLables>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FFEvaluateLables> response) {
                handleLabels(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleLabels(int statusCode, MainListObj<FFEvaluateLables> obj) {
                dismissLoadingDialog();
                if (obj != null) {
                    List<FFEvaluateLables> items = obj.getItems();
                    // Labels are set only for a non-empty list; otherwise the view is left as it
                    // was.
                    if (items != null && items.size() > 0) {
                        // Each label displays the item's label name. Submit later reads the
                        // selected items back for their IDs.
                        binding.labelsView.setLabels(items, new LabelsView.LabelTextProvider() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, Object item) {
                                return labelText(label, position, (FFEvaluateLables) item);
                            }

                            public CharSequence labelText(TextView label, int position, FFEvaluateLables item) {
                                return item.getLabelName();
                            }
                        });
                    }
                }
            }
        });
    }
}
