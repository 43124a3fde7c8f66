/*
 * Serializable, observable model of one pest or disease entry with pictures, a selected flag and a
 * therapy flag. It also provides binding adapters that connect it to a radio group and a text
 * view. Changing selected or therapy fires a change for BR.selected or BR.therapy, so bound views
 * refresh. The radio-group adapter writes the user's choice back into the model, and the color
 * adapter reads selected each time the binding runs.
 */
package com.lanroza.cloudeye.pesticide.models;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class Diseases extends BaseObservable implements Serializable {

    private List<PicturesBean> pictures;
    /**
     * Defaults to true, so a new entry counts as therapy until the radio group reports another
     * button.
     */
    private boolean isTherapy = true;
    /**
     * Plain flag; setting it raises no change event, unlike selected and therapy.
     */
    private boolean isShowTherapyLayout = false;
    /**
     * Text fields start as empty strings, not null.
     */
    private String id = "";
    private String name = "";
    private String type = "";
    private String desc = "";
    private boolean selected;


    @Bindable
    public boolean isSelected() {
        return selected;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isTherapy() {
        return isTherapy;
    }

    public void setTherapy(boolean therapy) {
        isTherapy = therapy;
        notifyPropertyChanged(BR.therapy);
    }

    public boolean isShowTherapyLayout() {
        return isShowTherapyLayout;
    }

    public void setShowTherapyLayout(boolean showTherapyLayout) {
        isShowTherapyLayout = showTherapyLayout;
    }

    public boolean isShowTherapyLayoutChild() {
        // True only when type is non-empty and exactly equals 病害; any other type, whether empty or
        // null, gives false.
        return !TextUtils.isEmpty(type) && type.equals("病害");
    }

    @BindingAdapter({"setTherapyRadioGroup"})
    public static void setTherapyRadioGroup(RadioGroup radioGroup, Diseases diseases) {
        // Replaces any listener already on the group. Each change then calls setTherapy, which
        // notifies BR.therapy so dependent views update.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the rb_therapy button sets therapy to true. Every other checked id,
                // including -1 when the check is cleared, sets it to false.
                if (checkedId == R.id.rb_therapy) {
                    diseases.setTherapy(true);
                } else {
                    diseases.setTherapy(false);
                }
            }
        });
    }


    @BindingAdapter({"setAddPestsDiseaseChildListTextViewColor"})
    public static void setAddPestsDiseaseChildListTextViewColor(TextView textView, Diseases diseases) {
        Context context = textView.getContext();
        // The diseases argument is read without a null check. Selected entries use the theme's
        // secondary text color and others use R.color.text_grey.
        if (diseases.isSelected()) {
            textView.setTextColor(CommonUtils.getThemeSecondaryTextColor(context));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_grey));
        }
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * Holds a single picture URL; it is Serializable so the enclosing entry stays serializable
     * with its picture list.
     */
    public static class PicturesBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
