/*
 * Shows the outcome of one image recognition: the submitted result from the intent supplies the
 * record id, quest rewards and the image URLs, and a server call then fetches the list of
 * recognized classes. The first four results appear at once and the rest are held back until the
 * expand click adds them. The shared fields recordId, imageUrl and recognitions feed the click
 * handlers that open feedback, per-result detail and drug-use screens. The loaded class ids are
 * also submitted through CommonUtils.
 */
package com.lanroza.cloudeye;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.crop.CropType;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.RecResultBinding;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.ImageRecSubmit;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.DrugUseActivity;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.LocationUtil;

public class RecResultActivity extends BaseActivity<RecResultBinding> {
    private int recordId;
    private ImageRecSubmit recSubmit;
    private LoadMoreAdapter<ImageRecognition> recognitionAdapter = new LoadMoreAdapter<>(R.layout.item_rec_result_layout, 24);
    /**
     * Both URLs stay empty when there is no result info or parsing fails.
     */
    private String thumbnailUrl = "";
    private String imageUrl = "";
    /**
     * Results beyond the first four, held until setOnClickByExpand adds them to the adapter.
     */
    private List<ImageRecognition> pendingRecognitions;
    /**
     * Public observables for the layout, which receives this activity through setActivity.
     */
    public ObservableBoolean expanded = new ObservableBoolean();
    /**
     * True when at least one loaded result has an alias name.
     */
    public ObservableBoolean hasAliasName = new ObservableBoolean(false);
    private int cropId, modelId;
    /**
     * The full list from the server, kept for openDrugUse.
     */
    private List<ImageRecognition> recognitions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rec_result_layout;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(CommonUtils.getThemeColor(this))
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        cropId = intent.getIntExtra("CropID", 0);
        modelId = intent.getIntExtra("ModelID", CropModelType.OrangeDetect.getTypeId());
        // May be null; recordId then stays 0 in every request and extra.
        recSubmit = (ImageRecSubmit) intent.getSerializableExtra("RecResult");
        if (recSubmit != null) {
            recordId = recSubmit.getRecordID();
            QuestList questList = recSubmit.getQuestList();
            if (questList != null) {
                List<QuestList.ItemsBean> items = questList.getItems();
                if (items != null && items.size() > 0) {
                    CommonUtils.showQuestRewards(this, items);
                }
            }
        }
        binding.textViewAddress.setText(LocationUtil.getInstance().getLoc().getAddress());
        binding.textViewDate.setText(DateUtils.formatNow("MM-dd"));
        binding.textViewTitle.setText(DateUtils.formatNow("yyyy"));
        // A null submission gives an empty string, which skips JSON parsing.
        String imageResultJson = recSubmit == null ? "" : recSubmit.getImageRecognitionResult().getInfo();
        if (!TextUtils.isEmpty(imageResultJson)) {
            try {
                // Turns every backslash into a forward slash before parsing, for example img\x.jpg
                // becomes img/x.jpg.
                imageResultJson = imageResultJson.replace("\\", "/");
                JSONObject jsonObject = JSON.parseObject(imageResultJson);
                // Fallback chain: the full image is DetectImg, and the thumbnail is
                // DetectImg_Thumbnail when that key exists, otherwise DetectImg. Either one that
                // is still empty falls back to SourceImg, so {"SourceImg":"s"} sets both to "s".
                imageUrl = jsonObject.getString("DetectImg");
                if (jsonObject.containsKey("DetectImg_Thumbnail")) {
                    thumbnailUrl = jsonObject.getString("DetectImg_Thumbnail");
                } else {
                    thumbnailUrl = imageUrl;
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = jsonObject.getString("SourceImg");
                }
                if (TextUtils.isEmpty(thumbnailUrl)) {
                    thumbnailUrl = jsonObject.getString("SourceImg");
                }
            } catch (Exception e) {
                logMessage("");
            }
        }
        // The list shows the thumbnail, and a tap opens the full image in the viewer.
        ImageBindings.bindShowImage(binding.imageViewRec, thumbnailUrl);
        binding.imageViewRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageBindings.showImageViewer((ImageView) v, imageUrl);
            }
        });
        recognitionAdapter.setClickListener(itemClickListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListDividerDecoration decoration = ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(recognitionAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        CommonUtils.submitStaticRecognition(this, modelId, 1);
        loadResultDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage message) {
        finish();
    }

    /**
     * Hides the expand controls, appends the held-back results, then clears the pending list so a
     * second tap adds nothing.
     */
    public void setOnClickByExpand(View view) {
        expanded.set(false);
        binding.view3.setVisibility(expanded.get() ? View.VISIBLE : View.GONE);
        binding.textViewYear.setVisibility(expanded.get() ? View.VISIBLE : View.GONE);
        if (pendingRecognitions != null) {
            for (ImageRecognition recognition : pendingRecognitions) {
                recognitionAdapter.addItem(recognition);
            }
        }
        pendingRecognitions = null;
    }

    public void setOnClickByFeedback(View view) {
        // Passes the full image URL and the record id, so the feedback screen refers to this
        // recognition.
        startActivity(new Intent(this, FeedbackActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("WebID", TrackingEvent.Page_Home_Disease.code)
                .putExtra("img_url", imageUrl)
                .putExtra("RecordID", recordId));
    }

    public void setOnClickByDrugUse(View view) {
        openDrugUse(recognitions);
    }

    /**
     * Only views tagged with an ImageRecognition react; the detail screen gets a RecRecord that
     * carries just this record id.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object instanceof ImageRecognition) {
                Context context = v.getContext();
                ImageRecognition recognition = (ImageRecognition) object;
                Intent intent = new Intent(context, RecResultDetailListActivity.class);
                intent.putExtra(RecResultDetailListActivity.CropIdExtra, cropId);
                intent.putExtra("RecResult", recognition);
                RecRecord recRecord = new RecRecord();
                recRecord.setRecordID(recordId);
                intent.putExtra("RecRecord", recRecord);
                intent.putExtra("CropData", cropData);
                startActivity(intent);
                trackPageOpen(TrackingEvent.Click_Button_Disease_Results_Details);
            }
        }
    };

    private void loadResultDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("RecordID", recordId);
        params.put("ModelID", modelId);
        params.put("top", 10);
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionResultDetail", params, new GsonResponseHandler<MainListObj<ImageRecognition>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<ImageRecognition> response) {
                handleDetail(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            // A null response leaves the current list as it is, and a failed request changes
            // nothing.
            public void handleDetail(int statusCode, MainListObj<ImageRecognition> response) {
                if (response != null) {
                    recognitions = response.getItems();
                    showRecognitions(recognitions);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showRecognitions(List<ImageRecognition> recognitions) {
        if (recognitions == null) return;
        int size = recognitions.size();
        binding.textViewCount.setText(String.valueOf(size));
        // More than four results turns on the expand controls.
        expanded.set(size > 4);
        binding.view3.setVisibility(expanded.get() ? View.VISIBLE : View.GONE);
        binding.textViewYear.setVisibility(expanded.get() ? View.VISIBLE : View.GONE);
        boolean hasAliasName = false;
        List<ImageRecognition> list = new ArrayList<>();
        for (ImageRecognition recognition : recognitions) {
            // A result counts as having drug use when its alias name is non-empty; the screen-wide
            // flag becomes true once any result qualifies.
            boolean hasDrugUse = !TextUtils.isEmpty(recognition.getAliasName());
            if (!hasAliasName) {
                hasAliasName = hasDrugUse;
            }
            recognition.setDrugUse(hasDrugUse);
            list.add(recognition);
        }
        this.hasAliasName.set(hasAliasName);
        recognitionAdapter.clearItems();
        // Six results show items 0–3 now, and items 4–5 become the pending sublist.
        if (size > 4) {
            recognitionAdapter.addItems(list.subList(0, 4));
            pendingRecognitions = list.subList(4, size);
        } else {
            recognitionAdapter.addItems(list);
        }
        // Joins the class ids with commas and drops the trailing comma, so ids 3 and 7 are sent as
        // "3,7". An empty list submits nothing.
        StringBuilder diseaseClasses = new StringBuilder();
        for (ImageRecognition recognition : list) {
            diseaseClasses.append(recognition.getClassID()).append(",");
        }
        if (diseaseClasses.length() > 0) {
            CommonUtils.submitDetectClass(this, modelId, diseaseClasses.substring(0, diseaseClasses.length() - 1));
        }
    }

    private void openDrugUse(List<ImageRecognition> recognitions) {
        if (recognitions != null && recognitions.size() > 0) {
            List<Diseases> diseases = new ArrayList<>();
            for (ImageRecognition recognition : recognitions) {
                // Only results whose alias id, name and type are all non-empty become pre-selected
                // diseases.
                if (!TextUtils.isEmpty(recognition.getAliasID()) && !TextUtils.isEmpty(recognition.getAliasName()) && !TextUtils.isEmpty(recognition.getAliasType())) {
                    Diseases disease = new Diseases();
                    disease.setSelected(true);
                    disease.setId(recognition.getAliasID());
                    disease.setName(recognition.getAliasName());
                    disease.setType(recognition.getAliasType());
                    diseases.add(disease);
                }
            }
            // Posted as a sticky event before starting the activity, so the drug-use screen can
            // still receive the list after it subscribes; the list may be empty.
            EventBus.getDefault().postSticky(new MessageEvent("compound_add_diseases_rec_result", diseases));
            Intent intent = new Intent(this, DrugUseActivity.class);
            // The crop id is passed only when the current crop is the vegetable type.
            if (cropData.getCropID() == CropType.VEGETABLE.cropId) {
                intent.putExtra("CropID", cropId);
            }
            intent.putExtra("CropData", cropData);
            startActivity(intent);
        } else {
            logMessage("");
        }
    }
}
