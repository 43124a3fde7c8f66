/*
 * Holds one row of an add-variety form as a data-binding observable. Each afterTextChanged* method
 * turns an EditText's Editable into a String and hands it to the matching setter. The setter
 * stores the value and calls notifyPropertyChanged with the BR id of the @Bindable getter, so
 * bound views re-read that getter. Area is the only value whose text is reshaped on the way in.
 * Variety id and name, plant time and coordinates can be filled only through their setters.
 */
package com.lanroza.cloudeye.vip.models;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

import java.io.Serializable;

/**
 * Form row for one variety being added. The afterTextChanged* methods copy the edited text into
 * the fields, and every setter except setShowDeleteBtn notifies the binding.
 */
public class AddVarietyListData extends BaseObservable implements Serializable {
    public void afterTextChangedLocation(Editable e) {
        setLocation(e.toString());
    }

    public void afterTextChangedArea(Editable e) {
        String str = e.toString();
        // Any text that starts with a dot gets a leading "0", so ".5" is stored as "0.5" and
        // the digits after the dot are kept.
        if (str.startsWith(".")) {
            str = "0" + str;
        }
        // Other text, including "" and "12.", is stored exactly as typed; "-.5" does not start
        // with a dot and is left unchanged.
        setArea(str);
    }

    public void afterTextChangedPlantsNum(Editable e) {
        setPlantsNum(e.toString());
    }

    public void addTextChangedListener(EditText editText) {
        // All three watcher callbacks are empty, so attaching this watcher changes none of this
        // object's fields when the text changes.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * As an int, VarietyID reads 0 until setVarietyID is called, and the String fields read null
     * until set or edited.
     */
    private int VarietyID; //品种ID
    private String VarietyName; //品种名称
    private String Location; //种植位置
    private String PlantTime; //种植时间
    /**
     * Area and PlantsNum hold the raw typed text, not parsed numbers.
     */
    private String Area; //种植面积
    private String PlantsNum; //种植数量
    private boolean isShowDeleteBtn; //是否显示删除按钮
    /**
     * Both coordinates default to 0.0 until their setters run, so an unset position cannot be told
     * apart from one set to 0,0.
     */
    private double longitude;   //东经
    private double latitude;  //北纬

    @Bindable
    public int getVarietyID() {
        return VarietyID;
    }

    public void setVarietyID(int varietyID) {
        VarietyID = varietyID;
        // The BR constant must name a property that has a @Bindable getter; every notifying setter
        // here is paired with such a getter.
        notifyPropertyChanged(BR.varietyID);
    }

    @Bindable
    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
        notifyPropertyChanged(BR.varietyName);
    }

    @Bindable
    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
        notifyPropertyChanged(BR.location);
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    @Bindable
    public String getPlantTime() {
        return PlantTime;
    }

    public void setPlantTime(String plantTime) {
        PlantTime = plantTime;
        notifyPropertyChanged(BR.plantTime);
    }

    @Bindable
    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
        notifyPropertyChanged(BR.area);
    }

    @Bindable
    public String getPlantsNum() {
        return PlantsNum;
    }

    public void setPlantsNum(String plantsNum) {
        this.PlantsNum = plantsNum;
        notifyPropertyChanged(BR.plantsNum);
    }

    /**
     * Neither method is bound or notifies, so a view using this flag sees a change only when the
     * binding is re-evaluated for some other property or rebound.
     */
    public boolean isShowDeleteBtn() {
        return isShowDeleteBtn;
    }

    public void setShowDeleteBtn(boolean showDeleteBtn) {
        isShowDeleteBtn = showDeleteBtn;
    }
}
