/*
 * Lists past detection records split by model, one pager page per model, with a scrolling tab
 * strip above. initViews reads the model and crop ids from the intent, wires the pager and tab
 * strip, then fetches the crop's model list; on success bindCropModels builds one
 * RecRecordFragment per model and jumps to the page for the requested model. The static
 * currentModelId is shared by the page-change listener, the tracking overrides and the static
 * binding adapter loadRecordImage. Every page switch to a different model reports a close event
 * for the old model and an open event for the new one.
 */
package com.lanroza.cloudeye;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.MagicIndicatorBinding;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.models.CropModel;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.RecRecord;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.view.titles.TransitionFontTypePagerTitleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecRecordActivity extends BaseActivity<MagicIndicatorBinding> {
    private List<CropModel> cropModels = new ArrayList<>();
    private TabFragmentAdapter pagerAdapter;
    private CommonNavigator navigator;
    /**
     * Static so that the static binding adapter loadRecordImage can read it; holds the
     * CropModelType typeId of the visible page, so every record bound picks its image by the model
     * selected at bind time.
     */
    private static int currentModelId;
    /**
     * Sent both in the model-list request and to each fragment created in bindCropModels.
     */
    private int cropId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rec_record_layout;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        // Falls back to the OrangeDetect type when the caller passes no ModelID.
        currentModelId = intent.getIntExtra("ModelID", CropModelType.OrangeDetect.typeId);
        cropId = intent.getIntExtra("CropID", 0);
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The navigator must exist before the model list arrives, because bindCropModels calls
        // notifyDataSetChanged on it.
        initNavigator();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions match indexes in cropModels, since bindCropModels builds one fragment
                // per model in list order.
                int modelId = cropModels.get(position).getModelID();
                // Stays 0 when no CropModelType has this model id, and currentModelId then becomes
                // 0 as well.
                int typeId = 0;
                for (int i = 0; i < CropModelType.values().length; i++) {
                    CropModelType cropModelType = CropModelType.values()[i];
                    if (cropModelType.getTypeId() == modelId) {
                        typeId = cropModelType.typeId;
                        break;
                    }
                }
                // Switching to another model: report time spent on the previous list and start a new one
                if (currentModelId != typeId) {
                    Date now = DateUtils.getNow();
                    // Time on the previous model's list in milliseconds; for example 12,000 ms is
                    // reported and 8,000 ms is dropped by the 10,000 ms threshold below.
                    long time = DateUtils.getMillisBetween(startTime, now);
                    startTime = null;
                    if (time >= 10000L) {
                        // Runs before currentModelId changes, so the close event goes to the model
                        // being left.
                        trackCurrentPageClose(time);
                    }
                    // Must be set before trackCurrentPageOpen, which picks its event from
                    // currentModelId.
                    currentModelId = typeId;
                    startTime = DateUtils.getNow();
                    trackCurrentPageOpen();
                }
                currentModelId = typeId;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        loadCropModels(cropId);
    }

    private void initNavigator() {
        navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        // Half the screen width, used as padding on both ends of the tab strip; on a 1080 px wide
        // screen that is 540 px on each side.
        int screenWidth = UIUtil.getScreenWidth(this) / 2;
        navigator.setRightPadding(screenWidth);
        navigator.setLeftPadding(screenWidth);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null check, because cropModels is replaced by the server's item list and can
                // become null.
                return cropModels == null ? 0 : cropModels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                TransitionFontTypePagerTitleView simplePagerTitleView = new TransitionFontTypePagerTitleView(context);
                String modelName = cropModels.get(position).getModelName();
                // Selected titles are bold, 18 sp and in the theme's secondary text color.
                SpannableString spannableString = new SpannableString(modelName);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, modelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18.0F)), 0, modelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(CommonUtils.getThemeSecondaryTextColor(context)), 0, modelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                simplePagerTitleView.setSelectedFontType(spannableString);
                // A new SpannableString, so that the unselected style does not keep the bold span
                // added above.
                spannableString = new SpannableString(modelName);
                spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(context, 18.0F)), 0, modelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#202425")), 0, modelName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                simplePagerTitleView.setNormalFontType(spannableString);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting the page also fires onPageSelected, which handles the tracking
                        // for the model switch.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(CommonUtils.getThemeSecondaryTextColor(context));
                indicator.setLineHeight(0);
                indicator.setYOffset(0.4f);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Links the indicator to the pager so that swipes and tab clicks stay in step.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Finishes this screen whenever an EventClosePage is posted, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage message) {
        finish();
    }

    /**
     * Picks the image URL by currentModelId. GrapePhenophase uses the thumbnail, or the rule image
     * if there is none. OrangePhenophase and OrangeYa always use the original image. Every other
     * model uses the thumbnail, or the detect-result image if there is none. Any model whose URL
     * is still empty falls back to the original image.
     */
    @BindingAdapter("showRecRecordImage")
    public static void loadRecordImage(ImageView imageView, RecRecord item) {
        String url = item.getDetectResultImgPath_Thumbnail();
        if (currentModelId == CropModelType.GrapePhenophase.typeId) {
            if (TextUtils.isEmpty(url)) {
                url = item.getDetectResultRuleImgPath();
            }
        } else if (currentModelId == CropModelType.OrangePhenophase.typeId || currentModelId == CropModelType.OrangeYa.typeId) {
            url = item.getImageURL();
        } else {
            if (TextUtils.isEmpty(url)) {
                url = item.getDetectResultImgPath();
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = item.getImageURL();
        }
        ImageBindings.bindShowImage(imageView, url);
    }

    private void loadCropModels(int cropId) {
        // The dialog is dismissed on both success and failure.
        showDefaultLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("CropID", cropId);
        WebService.get().post("CropVarietyService.svc/GetCropModelList", params, new GsonResponseHandler<MainListObj<CropModel>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropModel> response) {
                handleCropModels(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleCropModels(int statusCode, MainListObj<CropModel> response) {
                dismissLoadingDialog();
                if (response != null) {
                    // Replaces the list that the navigator and the page listener read; a response
                    // with null items makes it null.
                    cropModels = response.getItems();
                    if (cropModels != null) {
                        bindCropModels(cropModels);
                    }
                }
            }
        });
    }

    /**
     * The parameter has the same name as the field; the callback passes the field, so both refer
     * to the same list.
     */
    private void bindCropModels(List<CropModel> cropModels) {
        if (cropModels == null) return;
        // The tab strip is hidden when there is only one model to choose from.
        if (cropModels.size() > 1) {
            binding.magicIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.magicIndicator.setVisibility(View.GONE);
        }
        int currentIndex = 0;
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (CropModel cropModel : cropModels) {
            titles.add(cropModel.getModelName());
            fragments.add(RecRecordFragment.newInstance(cropModel.getModelID(), cropId));
        }
        pagerAdapter.setFragments(fragments);
        pagerAdapter.setTitles(titles);
        navigator.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        // Keeps every model's fragment alive, so switching tabs does not recreate pages.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        int size = cropModels.size();
        // Compares raw model ids with currentModelId, and the last match wins. For ids [3, 5, 7]
        // and currentModelId 5 the index is 1; with no match the first page is shown.
        for (int i = 0; i < size; i++) {
            if (currentModelId == cropModels.get(i).getModelID()) {
                currentIndex = cropModels.indexOf(cropModels.get(i));
            }
        }
        binding.viewPager.setCurrentItem(currentIndex);
    }

    /**
     * Maps the current model to a page-open event; both detect models share the disease event, and
     * any other model id sends nothing.
     */
    @Override
    protected void trackCurrentPageOpen() {
        if (currentModelId == CropModelType.OrangePhenophase.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Flower_RecordList);
        } else if (currentModelId == CropModelType.GrapePhenophase.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Period_RecordList);
        } else if (currentModelId == CropModelType.OrangeYa.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Ya_RecordList);
        } else if (currentModelId == CropModelType.OrangeCount.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Count_RecordList);
        } else if (currentModelId == CropModelType.OrangeDetect.typeId || currentModelId == CropModelType.GrapeDetect.typeId) {
            trackPageOpen(TrackingEvent.Page_Home_Disease_RecordList);
        }
    }

    /**
     * Uses the same model-to-event mapping as trackCurrentPageOpen, sending a close action
     * together with the time spent.
     */
    @Override
    protected void trackCurrentPageClose(long timeInData) {
        if (currentModelId == CropModelType.OrangePhenophase.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Flower_RecordList, ActionType.Action_Close, timeInData);
        } else if (currentModelId == CropModelType.GrapePhenophase.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Period_RecordList, ActionType.Action_Close, timeInData);
        } else if (currentModelId == CropModelType.OrangeYa.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Ya_RecordList, ActionType.Action_Close, timeInData);
        } else if (currentModelId == CropModelType.OrangeCount.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Count_RecordList, ActionType.Action_Close, timeInData);
        } else if (currentModelId == CropModelType.OrangeDetect.typeId || currentModelId == CropModelType.GrapeDetect.typeId) {
            trackPageEvent(TrackingEvent.Page_Home_Disease_RecordList, ActionType.Action_Close, timeInData);
        }
    }
}
