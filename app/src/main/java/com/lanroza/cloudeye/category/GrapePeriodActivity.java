/*
 * Shows the result screen for a growth-period recognition. It first fills the place, date and
 * image from either a stored record or a fresh recognition result passed in the intent.
 * loadRecognitionDetail then fetches the result by record ID. It takes the first class, sets
 * classId and starts both loadVarieties and loadNews. loadVarieties turns the varieties into
 * weighted radio buttons and loads the first one. Each variety choice calls loadVarietyClasses,
 * whose reply fills the chemistry and solution lists through showRecognition. The screen finishes
 * on any EventClosePage it receives, including the one its own more-news button posts.
 */
package com.lanroza.cloudeye.category;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.CropModelType;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.category.florescence.ChemistrySolutionData;
import com.lanroza.cloudeye.category.florescence.SolutionData;
import com.lanroza.cloudeye.category.florescence.SolutionYaData;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.GrapePeriodBinding;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.CropModelVariety;
import com.lanroza.cloudeye.models.ImageRecSubmit;
import com.lanroza.cloudeye.models.ImageRecognition;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.LocationUtil;

/**
 * 业务数字化-专用识别-时期 通用识别界面
 */
public class GrapePeriodActivity extends BaseActivity<GrapePeriodBinding> {

    /**
     * Intent key for the model ID. When the extra is absent, the OrangePhenophase type ID is used
     * instead.
     */
    public static String modelIdExtraKey = "ModelID";
    /**
     * Set only when the screen opens from a stored record (the "RecRecord" extra). When it is
     * present, it wins over recognitionSubmit.
     */
    private RecRecord recRecord;
    /**
     * Fresh recognition result from the "RecResult" extra. It is read only when no stored record
     * was passed.
     */
    private ImageRecSubmit recognitionSubmit;
    private int modelId;
    /**
     * Kept in the same order as the radio buttons, whose view IDs are their positions, so a
     * button's ID indexes this list.
     */
    private List<CropModelVariety> varieties;
    /**
     * Stays 0 until the detail request returns. It must be set before loadVarieties runs, because
     * the first variety's class lookup reads it.
     */
    private int classId;
    /**
     * Both image paths stay empty strings if neither extra is present or the info JSON yields
     * nothing.
     */
    private String thumbnailPath = "";
    private String detectImagePath = "";
    private LoadMoreAdapter<ChemistrySolutionData> chemistryAdapter = new LoadMoreAdapter<>(R.layout.item_recommended_medication_regimen, 24);
    private LoadMoreAdapter<SolutionData> solutionAdapter = new LoadMoreAdapter<>(R.layout.item_manage_main_point, 24);
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);
    private int recordId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_grape_period;
    }


    /**
     * Purple status bar, with dark status icons switched automatically, and content kept clear of
     * the system bars.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.lanroza.cloudeye.R.color.purple)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Runs on the main thread for every EventClosePage posted on the bus, including the one posted
     * by setOnClickByMoreNews below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage message) {
        finish();
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        // The model ID decides which image keys and solution format are used later, so it is read
        // before anything else.
        modelId = intent.getIntExtra(modelIdExtraKey, CropModelType.OrangePhenophase.getTypeId());
        recRecord = (RecRecord) intent.getSerializableExtra("RecRecord");
        recognitionSubmit = (ImageRecSubmit) intent.getSerializableExtra("RecResult");

        // Place, month-day and year go into the three text views in that order. For a stored
        // record they come from the record; for a fresh result they come from the current location
        // and clock.
        if (recRecord != null) {
            binding.startDateText.setText(recRecord.getImageLocation());
            binding.endDateText.setText(recRecord.getMMdd());
            binding.resetText.setText(recRecord.getYYYY());
            thumbnailPath = recRecord.getDetectResultImgPath_Thumbnail();
            detectImagePath = recRecord.getDetectResultRuleImgPath();
            recordId = recRecord.getRecordID();
        } else if (recognitionSubmit != null) {
            binding.startDateText.setText(LocationUtil.getInstance().getLoc().getAddress());
            binding.endDateText.setText(DateUtils.formatNow("MM-dd"));
            binding.resetText.setText(DateUtils.formatNow("yyyy"));
            recordId = recognitionSubmit.getRecordID();
            List<ImageRecognition> recognitions = recognitionSubmit.getImageRecognitionResult().getItems();
            String detectRuleImg = recognitionSubmit.getImageRecognitionResult().getInfo();

            // Builds a comma-separated list of class IDs, then cuts off the trailing comma. For
            // example, classes 3 and 7 give "3,7," and then "3,7". Nothing is submitted when there
            // are no items.
            StringBuilder detectClass = new StringBuilder();
            for (ImageRecognition item : recognitions) {
                detectClass.append(item.getClassID() + ",");
            }
            if (detectClass.length() > 0)
                CommonUtils.submitDetectClass(this, modelId, detectClass.substring(0, detectClass.length() - 1));
            CommonUtils.submitStaticRecognition(this, modelId, 1);

            if (!TextUtils.isEmpty(detectRuleImg)) {
                try {
                    // Every backslash in the info string becomes a forward slash before it is
                    // parsed as JSON, so the paths read from it use forward slashes.
                    JSONObject imgObject = JSON.parseObject(detectRuleImg.replace("\\", "/"));
                    // Grape phenophase shows the rule image and prefers a separate thumbnail key
                    // when it is present. Other models use the source image for both paths. Either
                    // path that comes back empty or null falls back to SourceImg.
                    detectImagePath = imgObject.getString(modelId == CropModelType.GrapePhenophase.getTypeId() ? "DetectRuleImg" : "SourceImg");
                    if (modelId == CropModelType.GrapePhenophase.getTypeId()) {
                        if (imgObject.containsKey("DetectImg_Thumbnail")) {
                            thumbnailPath = imgObject.getString("DetectImg_Thumbnail");
                        } else
                            thumbnailPath = detectImagePath;
                    } else {
                        thumbnailPath = detectImagePath;
                    }
                    if (TextUtils.isEmpty(detectImagePath))
                        detectImagePath = imgObject.getString("SourceImg");
                    if (TextUtils.isEmpty(thumbnailPath))
                        thumbnailPath = imgObject.getString("SourceImg");

                } catch (Exception ex) {
                    // A parse failure leaves the paths as set so far, which may be the empty
                    // defaults.
                    logMessage("");
                }
            }

            QuestList questList = recognitionSubmit.getQuestList();
            if (questList != null) {
                List<QuestList.ItemsBean> rewards = questList.getItems();
                // Reward dialogs appear only when the quest list has at least one item.
                if (rewards != null && rewards.size() > 0) {
                    CommonUtils.showQuestRewards(this, rewards);
                }
            }
        }
        // The small image shows the thumbnail, but tapping it opens the viewer on the full
        // detection image path.
        ImageBindings.bindShowImage(binding.backIcon, thumbnailPath);
        binding.backIcon.setOnClickListener(v -> ImageBindings.showImageViewer((ImageView) v, detectImagePath));

        // Only the chemistry list gets this one-pixel divider. The other two lists have none.
        ListDividerDecoration horizontalDivider = ListDividerDecoration.createVertical(this, getResources().getColor(R.color.divider_color), 1);

        binding.periodRecyclerView.addItemDecoration(horizontalDivider);
        binding.periodRecyclerView.setAdapter(chemistryAdapter);
        // These lists are kept out of nested scrolling and focus, so they do not scroll on their
        // own.
        binding.periodRecyclerView.setNestedScrollingEnabled(false);
        binding.periodRecyclerView.setFocusable(false);

        binding.dayRecyclerView.setAdapter(solutionAdapter);
        binding.dayRecyclerView.setNestedScrollingEnabled(false);
        binding.dayRecyclerView.setFocusable(false);

        binding.monthRecyclerView.setAdapter(newsAdapter);
        binding.monthRecyclerView.setNestedScrollingEnabled(false);
        // Items carry their NewsList in the view tag. A tap on anything else is ignored.
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object obj = view.getTag();
                if (obj instanceof NewsList) {
                    NewsList news = (NewsList) obj;
                    NewsHomeFragment.openNewsArticleWithCrop(view.getContext(), news, cropData);
                }
            }
        });
        // Started last, so every adapter is attached before any reply can fill it.
        loadRecognitionDetail();
    }


    ////根据记录ID下载识别记录
    private void loadRecognitionDetail() {
        // The loading dialog is dismissed on both failure and success. An empty or null reply just
        // stops here, and no varieties or news are loaded.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("RecordID", recordId);
        params.put("ModelID", modelId);
        // Asks for up to 10 results, but only the first is used. Its class ID drives the variety
        // lookup and its class name is the news label.
        params.put("top", 10);
        WebService.get().post(this, "DeepLearningService.svc/GetImageRecognitionResultDetail", params,
                new GsonResponseHandler<MainListObj<ImageRecognition>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<ImageRecognition> object) {
                        dismissLoadingDialog();
                        if (object != null) {
                            List<ImageRecognition> imageRecognitionList = object.getItems();
                            if (imageRecognitionList != null && imageRecognitionList.size() > 0) {
                                ImageRecognition imageRecognition = imageRecognitionList.get(0);
                                classId = imageRecognition.getClassID();
                                loadVarieties();
                                loadNews(imageRecognition.getClassName());
                            }
                        }
                    }
                });

    }

    /**
     * The caller sends only non-empty lists, and the guard repeats that check. Class name and
     * description come from the first item.
     */
    private void showRecognition(List<ImageRecognition> list) {
        if (list.size() > 0) {
            ImageRecognition imageRecognition = list.get(0);
            binding.submitText.setText(imageRecognition.getClassName());
            binding.titleText.setText(imageRecognition.getDescription());

            List<ChemistrySolutionData> chemistrySolutionList = JSON.parseArray(imageRecognition.getChemistrySolution(), ChemistrySolutionData.class);
            List<SolutionData> solutionList = new ArrayList<>();
            // Phenophase models parse the solution JSON directly. OrangeYa converts each entry by
            // appending its content strings in order, with no separator. Any other model shows an
            // empty solution list.
            if (modelId == CropModelType.OrangePhenophase.getTypeId() ||
                    modelId == CropModelType.GrapePhenophase.getTypeId()) {
                solutionList = JSON.parseArray(imageRecognition.getSolution(), SolutionData.class);
            } else if (modelId == CropModelType.OrangeYa.getTypeId()) {
                List<SolutionYaData> solutionYaList = JSON.parseArray(imageRecognition.getSolution(), SolutionYaData.class);
                for (SolutionYaData solution : solutionYaList) {
                    SolutionData solutionData = new SolutionData();
                    solutionData.setKey(solution.getKey());
                    for (String content : solution.getContent()) {
                        solutionData.setContent(solutionData.getContent() + content);
                    }
                    solutionList.add(solutionData);
                }
            }
            // Each list is cleared before new items are added, so switching varieties replaces the
            // lists instead of adding to them.
            chemistryAdapter.clearItems();
            chemistryAdapter.addItems(chemistrySolutionList);

            solutionAdapter.clearItems();
            solutionAdapter.addItems(solutionList);
        }
    }


    //获取品种
    private void loadVarieties() {
        // Failures are ignored silently, and the radio group and lists stay empty.
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("ModelID", modelId);
        WebService.get().post(this, "CropVarietyService.svc/GetCropModelVariety", params,
                new GsonResponseHandler<MainListObj<CropModelVariety>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<CropModelVariety> object) {
                        if (object != null) {
                            List<CropModelVariety> items = object.getItems();
                            if (items != null && items.size() > 0) {
                                if (varieties == null)
                                    varieties = new ArrayList<>();
                                // The first variety's classes are requested at once, matching the
                                // radio that addVarietyRadios checks first.
                                varieties = items;
                                CropModelVariety variety = items.get(0);
                                loadVarietyClasses(classId, variety.getVarietyID());
                                addVarietyRadios(items);
                            }
                        }
                    }
                });
    }

    /**
     * Button IDs are set to 0, 1, 2…, matching positions in varieties. The click handler depends
     * on this to find the chosen variety.
     */
    public void addVarietyRadios(List<CropModelVariety> items) {
        int index = 0;
        for (CropModelVariety variety : items) {
            RadioButton radioButton = new RadioButton(this);
            setupRadioButton(radioButton, variety.getVarietyName(), index);
            binding.periodRadioGroup.addView(radioButton);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            // Weight 1 on every button shares the group's width equally. The params set in
            // setupRadioButton are LinearLayout params, so the cast holds.
            layoutParams.weight = 1;
            radioButton.setLayoutParams(layoutParams);
            index++;
        }
        // Checks the button with ID 0, the first one. check fires no click listener, so this does
        // not send a second class request.
        binding.periodRadioGroup.check(0);
    }

    private void setupRadioButton(RadioButton radioButton, String text, int pos) {
        if (radioButton == null) return;
        radioButton.setBackgroundResource(R.drawable.rb_selector_grey_purple_bg);
        radioButton.setTextColor(this.getResources().getColorStateList(R.color.rb_text_color_white));
        // A transparent button drawable hides the radio circle, so only the selector background
        // and text colour show which button is checked.
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setTextSize(14);
        radioButton.setId(pos);
        radioButton.setText(text);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view ID is used as an index into varieties. An out-of-range ID or a failed
                // call shows the operation-failure toast instead of crashing.
                if (varieties != null && varieties.size() > 0) {
                    try {
                        CropModelVariety variety = varieties.get(view.getId());
                        loadVarietyClasses(classId, variety.getVarietyID());
                    } catch (Exception ex) {
                        ToastUtils.showShortToast(GrapePeriodActivity.this, getString(R.string.str_operation_failure));
                    }
                }
            }
        });
        // Width wraps the text at first; addVarietyRadios then sets the weight. Height fills the
        // group.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        radioButton.setLayoutParams(params);
    }

    //按品种加载识别类别详情
    private void loadVarietyClasses(int classId, int varietyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ClassID", classId);
        params.put("VarietyID", varietyId);
        WebService.get().post(this, "CropVarietyService.svc/GetVarietyClass", params,
                new GsonResponseHandler<MainListObj<ImageRecognition>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<ImageRecognition> object) {
                        // A failure, null reply or empty list leaves the current lists and texts
                        // as they were.
                        if (object != null) {
                            List<ImageRecognition> imageRecognitionList = object.getItems();
                            if (imageRecognitionList != null && imageRecognitionList.size() > 0) {
                                showRecognition(imageRecognitionList);
                            }
                        }
                    }
                });
    }

    //加载资讯文章信息
    private void loadNews(String newsLabel) {
        Map<String, Object> params = new HashMap<>();
        params.put("NewsID", "");
        params.put("Title", "");
        params.put("CropID", cropData.getCropID());
        // Requests only the first page of four articles, filtered by crop and by the recognised
        // class name as the label.
        params.put("PageSize", 4);
        params.put("PageNumber", 1);
        params.put("IsTop", "0,5,10");
        params.put("newtype", "1,2,4,5");
        params.put("CategoryList", "");
        params.put("CategoryNameList", "");
        params.put("IsMarked", 0);
        params.put("DisableTop", 1);
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("NewsLabel", newsLabel);
        params.put("CurNewsID", 0);
        params.put("IsHot", "");
        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", params,
                new GsonResponseHandler<MainListObj<NewsList>>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, MainListObj<NewsList> object) {
                        if (object != null) {
                            List<NewsList> items = object.getItems();
                            if (items != null) {
                                // The news section shows only when at least one article comes back
                                // and hides on an empty or null list. A null reply or failure
                                // leaves its visibility unchanged.
                                if (items.size() > 0) {
                                    newsAdapter.clearItems();
                                    newsAdapter.addItems(items);
                                    binding.bottomLayout.setVisibility(View.VISIBLE);
                                    binding.monthRecyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.bottomLayout.setVisibility(View.GONE);
                                    binding.monthRecyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                binding.bottomLayout.setVisibility(View.GONE);
                                binding.monthRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * The close event finishes this screen through onClose, as well as any other subscribed pages.
     * The message event names the tab that should show instead.
     */
    public void setOnClickByMoreNews(View view) {
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
    }

    /**
     * Feedback gets the crop, the page's tracking code, the detection image path and the record
     * ID, so the report can point to this exact result.
     */
    public void setOnClickByFeedback(View view) {
        startActivity(new Intent(this, FeedbackActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("WebID", TrackingEvent.Page_Home_Disease.code)
                .putExtra("img_url", detectImagePath)
                .putExtra("RecordID", recordId));
    }
}
