/*
 * Extends the shared user feedback model with a list of agricultural items, and adds a
 * data-binding adapter that renders those items as grey labels in a LabelsView. The adapter does
 * nothing when the wrapper, its list, or the list's contents are missing. Otherwise it sets the
 * background and text color, adds one label per item showing its name, and then applies text size,
 * margins and padding converted from dp.
 */
package com.lanroza.cloudeye.pesticide.models;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.UserFeedbackInfoList;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.List;

public class AgrFeedbackInfo extends UserFeedbackInfoList {

    /**
     * Wrapper whose getItems() list drives the labels.
     */
    private MainListObj<AgrItemsBean> AgrItems;

    public MainListObj<AgrItemsBean> getAgrItems() {
        return AgrItems;
    }

    public void setAgrItems(MainListObj<AgrItemsBean> agrItems) {
        AgrItems = agrItems;
    }

    @BindingAdapter({"setAgrFeedbackLabels"})
    public static void setAgrFeedbackLabels(LabelsView labels, MainListObj<AgrItemsBean> agrFeedbackInfo) {
        // A null wrapper or null list returns early without touching the view, so labels from an
        // earlier bind stay on screen.
        if (agrFeedbackInfo == null || agrFeedbackInfo.getItems() == null) {
            return;
        }

        List<AgrItemsBean> agrItemsBeans = agrFeedbackInfo.getItems();

        // An empty list also leaves the view unchanged.
        if (agrItemsBeans != null && agrItemsBeans.size() > 0) {
            Context context = labels.getContext();
            Resources resources = labels.getResources();
            labels.setLabelBackgroundResource(R.drawable.shape_grey_e0_bg_30dp);
            labels.setLabelTextColor(resources.getColor(R.color.text_grey));

            // Each label's text is the item's AgrName; the position and TextView arguments are
            // ignored.
            labels.setLabels(agrItemsBeans, new LabelsView.LabelTextProvider<AgrItemsBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, AgrItemsBean data) {
                    return data.getAgrName();
                }
            });
            // Sizes are converted from dp by CommonUtils.dipToPx after the labels are set: 12 for
            // text, 16 between words, 8 between lines, and 8 by 2 for horizontal and vertical
            // padding.
            labels.setLabelTextSize(CommonUtils.dipToPx(context, 12.0F));
            labels.setWordMargin(CommonUtils.dipToPx(context, 16.0F));
            labels.setLineMargin(CommonUtils.dipToPx(context, 8.0F));
            labels.setLabelTextPadding(CommonUtils.dipToPx(context, 8.0F), CommonUtils.dipToPx(context, 2.0F),
                    CommonUtils.dipToPx(context, 8.0F), CommonUtils.dipToPx(context, 2.0F));
        }
    }

    /**
     * One agricultural item; the label adapter reads only AgrName.
     */
    public static class AgrItemsBean {
        private int GuideID;
        private String AgrName;
        private int DataId;

        public int getGuideID() {
            return GuideID;
        }

        public void setGuideID(int guideID) {
            GuideID = guideID;
        }

        public String getAgrName() {
            return AgrName;
        }

        public void setAgrName(String agrName) {
            AgrName = agrName;
        }

        public int getDataId() {
            return DataId;
        }

        public void setDataId(int dataId) {
            DataId = dataId;
        }
    }
}
