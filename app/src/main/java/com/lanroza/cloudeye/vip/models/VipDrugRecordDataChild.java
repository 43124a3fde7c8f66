/*
 * Holds one drug-record row as a data-binding observable. Name, amount and multiple come from text
 * callbacks that pass the raw Editable text to their setters. Other values arrive only through
 * setters, and most of those setters call notifyPropertyChanged so bound views re-read the
 * matching getter. The values are text, apart from water usage, plant count and the selected
 * picture list.
 */
package com.lanroza.cloudeye.vip.models;

import android.text.Editable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.adapter.ItemListAdapter;

import java.util.List;

/**
 * Editable row for one drug record. Values are kept as the typed strings, so partial input such as
 * "1." stays exactly as entered.
 */
public class VipDrugRecordDataChild extends BaseObservable {

    /**
     * Each text callback stores the text unchanged and notifies through its setter.
     */
    public void afterTextChangedAmount(Editable e) {
        setAmount(e.toString());
    }

    public void afterTextChangedMultiple(Editable e) {
        setMultiple(e.toString());
    }

    public void afterTextChangedName(Editable e) {
        setName(e.toString());
    }

    private String Name; //名称
    private String Amount; //浓度
    /**
     * SingleUsageValue, Unit and UnitName have no text callback and change only through their
     * setters.
     */
    private String SingleUsageValue; //单位用量
    private String Multiple; //倍数
    private String Unit; //使用单位
    private String UnitName; //使用单位名称
    /**
     * These are the only numeric values; both read 0 until set.
     */
    private double WaterUsage; //用水量
    private int PlantsNum; //植株数量
    private List<ItemListAdapter.ListItem> picList; //选择的图片
    private String Label;


    @Bindable
    public double getWaterUsage() {
        return WaterUsage;
    }

    public void setWaterUsage(double waterUsage) {
        WaterUsage = waterUsage;
        notifyPropertyChanged(BR.waterUsage);
    }

    public int getPlantsNum() {
        return PlantsNum;
    }

    public void setPlantsNum(int plantsNum) {
        PlantsNum = plantsNum;
    }

    @Bindable
    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
        notifyPropertyChanged(BR.label);
    }

    @Bindable
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public String getSingleUsageValue() {
        return SingleUsageValue;
    }

    public void setSingleUsageValue(String singleUsageValue) {
        SingleUsageValue = singleUsageValue;
        notifyPropertyChanged(BR.singleUsageValue);
    }

    @Bindable
    public String getMultiple() {
        return Multiple;
    }

    public void setMultiple(String multiple) {
        Multiple = multiple;
        notifyPropertyChanged(BR.multiple);
    }

    @Bindable
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    @Bindable
    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
        notifyPropertyChanged(BR.unitName);
    }


    @Bindable
    public List<ItemListAdapter.ListItem> getPicList() {
        return picList;
    }

    public void setPicList(List<ItemListAdapter.ListItem> picList) {
        // Only the list reference is stored, so later changes made to the caller's list show up
        // here without a notification; views are notified only when setPicList itself is called.
        this.picList = picList;
        notifyPropertyChanged(BR.picList);
    }


}
