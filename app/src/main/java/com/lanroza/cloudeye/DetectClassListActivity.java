/*
 * Shows the detection classes of one crop model, starting from either a crop ID or a model ID
 * passed in the intent. With a crop ID, the child crops are fetched and turned into radio tabs,
 * and the checked tab's crop leads to its model list. The ID of the first model is then used to
 * fetch the classes. With only a model ID, the classes are fetched directly. The result fills a
 * list, or a title view when it is empty.
 */
package com.lanroza.cloudeye;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.AbstractDetectClassListBinding;
import com.lanroza.cloudeye.models.CropModel;
import com.lanroza.cloudeye.models.DetectCropNameList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.UserDetectClass;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetectClassListActivity extends BaseActivity<AbstractDetectClassListBinding> {

    private final static String TAG = "DetectClassListActivity";
    private LoadMoreAdapter<UserDetectClass> childAdapter;
    private String cropId;
    private String modelId;

    public DetectClassListActivity() {
        // The adapter is built once in the constructor and reused; each class result replaces its
        // items.
        childAdapter = new LoadMoreAdapter<>(R.layout.item_detect_class_child_list_layout, 24);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detect_class_list;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        cropId = intent.getStringExtra("CropID");
        modelId = intent.getStringExtra("ModelID");

        binding.classList.setAdapter(childAdapter);

        // A crop ID takes priority; the model ID is used only when no crop ID is given, and with
        // neither nothing is loaded.
        if (!TextUtils.isEmpty(cropId)) {
            loadDetectCropNames(cropId);
        } else if (!TextUtils.isEmpty(modelId)) {
            loadUserDetectClass(modelId);
        }
    }


    /**
     * 查询子作物
     */
    private void loadDetectCropNames(String cropId) {
        showDefaultLoadingDialog();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("ParentCropID", cropId);
        WebService.get().post(this, "CropVarietyService.svc/GetDetectCropNameList", params,
                new GsonResponseHandler<MainListObj<DetectCropNameList>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<DetectCropNameList> response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            List<DetectCropNameList> detectCropsList = response.getItems();
                            // When no child crops come back the tab bar stays in its layout state
                            // and no models or classes are loaded.
                            if (detectCropsList != null && detectCropsList.size() > 0) {
                                binding.tabScroll.setVisibility(View.VISIBLE);
                                addRadioButtons(detectCropsList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissLoadingDialog();
                        logMessage(message);
                    }
                });
    }

    /**
     * 子作物导航
     */
    private void addRadioButtons(List<DetectCropNameList> detectCropsList) {
        // A color state list, so the text color follows each button's checked state.
        ColorStateList colorWhite = getResources().getColorStateList(R.color.rb_text_color_green_2);
        for (int index = 0; index < detectCropsList.size(); index++) {
            DetectCropNameList cropNameItem = detectCropsList.get(index);
            RadioButton rb = new RadioButton(this);
            rb.setText(cropNameItem.getCropName());
            rb.setTextColor(colorWhite);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // A transparent button drawable hides the radio circle, leaving only the background
            // shape to mark the selection.
            rb.setButtonDrawable(ResourcesCompat.getDrawable(
                    this.getResources(), R.color.transparent, null));
            rb.setBackgroundResource(R.drawable.shape_green_bg_rb_checked_30dp);
            rb.setGravity(Gravity.CENTER);
            // The crop item is kept on the button so the change listener can read back which crop
            // was chosen.
            rb.setTag(cropNameItem);
            // IDs are the indexes 0 to n-1; the listener below finds the checked button by
            // scanning the children, not by this ID.
            rb.setId(index);
            // The first button is checked before any change listener is attached, so its model
            // load is started here directly.
            if (index == 0) {
                rb.setChecked(true);
                loadCropModels(cropNameItem.getCropID());
            }
            // Each tab is 88 by 30 dp, and every tab after the first gets a 10 dp left margin as a
            // gap.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(CommonUtils.dipToPx(this, 88)
                    , CommonUtils.dipToPx(this, 30));
            if (index != 0) {
                params.setMargins(CommonUtils.dipToPx(this, 10), 0, 0, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            binding.tabGroup.addView(rb, params);
            // Each pass sets the same listener again, so the one left in effect is the one from
            // the last pass, and it behaves like all the others.
            binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    int count = binding.tabGroup.getChildCount();
                    for (int j = 0; j < count; j++) {
                        RadioButton rb = (RadioButton) binding.tabGroup.getChildAt(j);
                        if (!rb.isChecked()) {
                            continue;
                        }
                        //获取RadioButton中设置的对象
                        Object object = rb.getTag();
                        if (object instanceof DetectCropNameList) {
                            DetectCropNameList item = (DetectCropNameList) object;
                            loadCropModels(item.getCropID());
                        }
                        // Only one button can be checked in a RadioGroup, so the scan stops at the
                        // first match.
                        break;
                    }
                }
            });
        }
    }

    /**
     * 查询作物模型
     */
    private void loadCropModels(int cropId) {
        showDefaultLoadingDialog();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("CropID", cropId);
        WebService.get().post("CropVarietyService.svc/GetCropModelList", params,
                new GsonResponseHandler<MainListObj<CropModel>>() {
                    @Override
                    public void onSuccess(int statusCode, MainListObj<CropModel> response) {
                        // The dialog closes before the class request starts; that request shows no
                        // dialog of its own.
                        dismissLoadingDialog();
                        if (response != null) {
                            List<CropModel> cropModels = response.getItems();
                            if (cropModels != null && cropModels.size() > 0) {
                                int modelId = cropModels.get(0).getModelID();
                                loadUserDetectClass(String.valueOf(modelId));
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissLoadingDialog();
                        logMessage(message);
                    }
                });
    }

    /**
     * 查询分类
     */
    private void loadUserDetectClass(String modelID) {
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getDeviceID());
        params.put("ModelID", modelID);
        WebService.get().post(this, "DeepLearningService.svc/GetUserDetectClass", params,
                new GsonResponseHandler<MainListObj<UserDetectClass>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(int statusCode, MainListObj<UserDetectClass> response) {
                        if (response != null) {
                            showDetectClasses(response.getItems());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        Log.d(TAG, "onFailure: " + message);
                    }
                });
    }

    /**
     * 显示分类数据
     */
    private void showDetectClasses(List<UserDetectClass> detectClasses) {
        // A null item list leaves the views as they are, while an empty list shows titleView in
        // place of the list.
        if (detectClasses == null) {
            return;
        }
        if (detectClasses.size() == 0) {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.classList.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.GONE);
            binding.classList.setVisibility(View.VISIBLE);
            childAdapter.replaceItems(detectClasses);
        }
    }
}
