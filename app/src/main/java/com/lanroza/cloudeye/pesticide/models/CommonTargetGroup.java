/*
 * Models a crop period and its list of targets, where each target carries an observable selected
 * flag that data binding watches. Setting that flag fires a change for BR.selected, which lets
 * bound expressions such as the text-color adapter run again. As a result, a target's text
 * switches between the theme color and the primary text color.
 */
package com.lanroza.cloudeye.pesticide.models;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.List;

/**
 * The group-level fields are plain properties; setting them raises no change events.
 */
public class CommonTargetGroup extends BaseObservable {

    private int CropID;
    private String Period;
    private List<TargetsBean> Targets;

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public List<TargetsBean> getTargets() {
        return Targets;
    }

    public void setTargets(List<TargetsBean> Targets) {
        this.Targets = Targets;
    }

    public static class TargetsBean extends BaseObservable {

        /**
         * UI-only flag, false by default, changed through setSelected.
         */
        private boolean selected;
        private String ID;
        private String Name;
        private String Type;

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Without this notification, bound views would keep the old value until they were
            // rebound.
            notifyPropertyChanged(BR.selected);
        }

        @BindingAdapter({"setDrugUseCommonPestsTextColor"})
        public static void setDrugUseCommonPestsTextColor(TextView textView, boolean isSelected) {
            Context context = textView.getContext();
            if (isSelected) {
                textView.setTextColor(CommonUtils.getThemeColor(context));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_primary));
            }
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
