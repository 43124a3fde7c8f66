/*
 * Shows a strawberry count result taken from the launching intent: either a saved RecRecord or a
 * fresh ImageRecSubmit. From it the activity picks a full image path and a thumbnail path. For a
 * fresh submit it also posts the fruit count and the detected class IDs. It then requests the
 * per-class detail from the server, and showResult fills the count label, a pie chart and the
 * list. recordId is set in initViews and used by the detail request, the count upload and the
 * share link. The totalCount field is filled only in showResult, so sharing before the detail
 * arrives uses 0.
 */
package com.lanroza.cloudeye.category.strawberry;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.PieEntry;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.chart.PieChartManager;
import com.lanroza.cloudeye.databinding.ActivityStrawberryBinding;
import com.lanroza.cloudeye.models.ImageRecSubmit;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.WeChatShare;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrawberryActivity extends BaseActivity<ActivityStrawberryBinding> {


    private static final String TAG = "StrawberryActivity";
    /**
     * Set only when the activity is opened after a fresh recognition. It is read only in
     * initViews.
     */
    private ImageRecSubmit submit;
    private int recordId;
    private RecRecord recRecord;
    private LoadMoreAdapter<ImageRecognition> adapter;

    /**
     * Shown inline in binding.image, while imagePath opens in the full-screen viewer. Both stay
     * empty when the intent carries neither extra.
     */
    private String thumbPath = "";
    private String imagePath = "";
    /**
     * Sum of the server's per-class values, set by showResult and put into the share description.
     */
    private int totalCount;


    {
        // Instance initializer, so the adapter exists before initViews attaches it to the list.
        adapter = new LoadMoreAdapter<>(R.layout.item_strawberry_chart_list_layout, 24);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_strawberry;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setStrawberryActivity(this);

        // A RecRecord takes priority: RecResult is read only when RecRecord is absent.
        recRecord = (RecRecord) intent.getSerializableExtra("RecRecord");
        submit = (ImageRecSubmit) intent.getSerializableExtra("RecResult");

        if (recRecord != null) {
            imagePath = recRecord.getDetectResultImgPath();
            // Falls back to the full detection image when the record has no thumbnail.
            thumbPath = TextUtils.isEmpty(recRecord.getDetectResultImgPath_Thumbnail()) ? recRecord.getDetectResultImgPath() : recRecord.getDetectResultImgPath_Thumbnail();
            recordId = recRecord.getRecordID();

        } else if (submit != null) {
            recordId = submit.getRecordID();
            List<ImageRecognition> recognitionList = submit.getImageRecognitionResult().getItems();
            String info = submit.getImageRecognitionResult().getInfo();
            try {
                // Every backslash in the Info string becomes a forward slash before parsing.
                JSONObject jsonObject = JSON.parseObject(info.replace("\\", "/"));
                imagePath = jsonObject.getString("DetectImg");
                // Fallback order for the thumbnail is DetectImg_Thumbnail, then DetectImg, then
                // SourceImg when still empty. The full image uses DetectImg, then SourceImg.
                if(jsonObject.containsKey("DetectImg_Thumbnail")){
                    thumbPath = jsonObject.getString("DetectImg_Thumbnail");
                }else {
                    thumbPath = imagePath;
                }
                if(TextUtils.isEmpty(imagePath)){
                    imagePath = jsonObject.getString("SourceImg");
                }

                if (TextUtils.isEmpty(thumbPath)) {
                    thumbPath = jsonObject.getString("SourceImg");
                }
                StringBuilder stringBuilder = new StringBuilder();
                // Local variable that hides the field, so the field keeps 0 until showResult runs.
                int totalCount = 0;
                // Example: items (class 3, value 5) and (class 7, value 2) build "3,7," and a
                // total of 7.
                for (ImageRecognition r : recognitionList) {
                    stringBuilder.append(r.getClassID()).append(",");
                    totalCount += r.getDataValue();
                }
                // The count is posted before the class IDs below. With an empty recognition
                // list 0 is uploaded and no class IDs are submitted.
                uploadFruitCount(totalCount, recordId);
                if (stringBuilder.length() > 0) {
                    // Cuts the trailing comma, so "3,7," is sent as "3,7".
                    CommonUtils.submitDetectClass(this, CropModelType.StrawberryCount.getTypeId(), stringBuilder.substring(0, stringBuilder.length() - 1));
                }
                CommonUtils.submitStaticRecognition(this, CropModelType.StrawberryCount.getTypeId(), 1);
            } catch (Exception e) {
                thumbPath = "";
            }

        }

        ImageBindings.bindShowImage(binding.image, thumbPath);
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageBindings.showImageViewer((ImageView) view, imagePath);
            }
        });
        // The list takes no focus and does no nested scrolling of its own inside the scrolling
        // layout.
        binding.list.setFocusable(false);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setAdapter(adapter);
        // Runs for both sources, and also when neither extra exists, in which case recordId is 0.
        loadRecognitionDetail();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //****************
    //**   网络请求  **
    //****************
    private void loadRecognitionDetail() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("RecordID", recordId);
        params.put("ModelID", CropModelType.StrawberryCount.getTypeId());
        params.put("top", 10);
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionResultDetail", params, new GsonResponseHandler<MainListObj<ImageRecognition>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ImageRecognition> response) {
                handleResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(StrawberryActivity.this, "获取失败");
            }

            // A null parsed body is reported with the same toast as a network failure.
            public void handleResult(int code, MainListObj<ImageRecognition> mainListObj) {
                dismissLoadingDialog();
                if (mainListObj != null) {
                    showResult(mainListObj.getItems());

                } else {
                    ToastUtils.showShortToast(StrawberryActivity.this, "获取失败");
                }
            }
        });
    }


    /**
     * First pass sums the values; second pass builds pie slices, colours, index and rounded
     * percent for each item, in server order.
     */
    private void showResult(List<ImageRecognition> result) {
        int i = 0;
        int totalCount = 0;
        for (ImageRecognition r : result) {
            totalCount += r.getDataValue();
        }


        this.totalCount = totalCount;
        binding.tvCount.setNumberString(totalCount + "");
        ArrayList<PieEntry> entryArrayList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        List<ImageRecognition> list = new ArrayList<>();

        for (ImageRecognition r : result) {
            // Guards against division by zero when every value is 0. Example: values 3 and 1 give
            // total 4 and slices of 75 and 25.
            float percent = totalCount == 0 ? 0f : r.getDataValue() / (float) totalCount;
            entryArrayList.add(new PieEntry(percent * 100));
            colors.add(r.getClassCssColor());
            r.setIndex(i);
            // Each percent is rounded half up on its own, so the list may not sum to 100. Values
            // 1, 1, 1 give 33.33 each, shown as 33, 33 and 33.
            r.setPercent((int) ((totalCount == 0 ? 0 : r.getDataValue() * 100f / totalCount) + 0.5));
            list.add(r);
            i++;
        }
        // Clearing first makes a reload replace the rows rather than append to them.
        adapter.clearItems();
        adapter.addItems(list);
        new PieChartManager(binding.pieChart).showPie(entryArrayList, colors);
    }


    /**
     * Fire-and-forget post of the fruit count for this record. The response is not checked and
     * nothing in the activity depends on it.
     */
    private void uploadFruitCount(int count, int recordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("DetectRecordID", recordId);
        params.put("FruitNum", count);
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("ModelID", CropModelType.StrawberryCount.getTypeId());
        WebService.get().post(this, "DeepLearningService.svc/UpdateUserMaxDetectFruitNum", params, new JsonResponseHandler() {

            @Override
            public void onSuccess(int statusCode, org.json.JSONObject response) {
                Log.i("", "");
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Log.i("", "");
            }
        });
    }

    @SuppressLint("StringFormatMatches")
    public void setOnClickByFeedback(View view){
        WeChatShare.shareToChat(this,WebService.get().getUrlImage()+"/minsight/count/share?recordID="+recordId
                        +"&detectImg="+TinkerApplicationLike.FormatPhotoUrl(thumbPath)+"&CropID="+cropData.getCropID()+"&openID="+ User.getInstance(this).getDeviceID(),
                String.format(getResources().getString(R.string.str_share_desc),totalCount),"",TinkerApplicationLike.FormatPhotoUrl(thumbPath));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
