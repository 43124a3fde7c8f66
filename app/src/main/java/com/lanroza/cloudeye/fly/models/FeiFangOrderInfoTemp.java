/*
 * Holds the same order fields as FeiFangOrder minus the record index, source type, order and
 * finish times, cancel remark, evaluation flag, flyer fields and proposal list, as a plain bean
 * with no derived display values. Its only logic is in the start and end time getters, which
 * reformat a stored value to yyyy-MM-dd and, unlike FeiFangOrder, fall back to the current date
 * from DateUtils.getCurrentDate when the value is empty. All other getters return exactly what the
 * setters stored.
 */
package com.lanroza.cloudeye.fly.models;

import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.utils.DateUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

/**
 * Description : 空中喷施订单临时存储对象<br/>
 */

public class FeiFangOrderInfoTemp {

    private String FFOrderGuid; //订单Guid
    private String OrderCode;  //订单号
    private String PhoneDeviceID;  //订单手机终端ID
    private int CropID;  //作物ID
    private String CropName;  //作物名称
    private String CropOther;  //作物其他名称
    private String FFGoal;  //飞防目的
    private String FFGoalCh;  //飞防目的
    private String FFGoalOther;  //飞防目的其他
    /**
     * Kept raw; only getFFStartTime formats it or substitutes the current date, and the substitute
     * is never written back.
     */
    private String FFStartTime; //预约开始时间
    private String FFEndTime;   //预约结束时间
    private int CityCode;    //区域编码
    private String FFAddress;   //详细地址
    private String Province;    //省
    private String City;       //市
    private String County;     //区县
    private double FFLongitude;  //地块经度
    private double FFLatitude;   //地块纬度
    private double Area;  //面积
    private double SinglePrice;   //单位价格
    private double TotalPrice;   //总价
    private String Contacts;//联系人
    private String ContactsPhone;//电话
    private int DataStatus; //数据状态
    private int OrderStatus;    //订单状态
    private int PriceType;  //计价方式
    private String CreateTime;  //创建时间

    public String getFFOrderGuid() {
        return FFOrderGuid;
    }

    public void setFFOrderGuid(String FFOrderGuid) {
        this.FFOrderGuid = FFOrderGuid;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int cropID) {
        CropID = cropID;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String cropName) {
        CropName = cropName;
    }

    public String getFFGoalCh() {
        return FFGoalCh;
    }

    public void setFFGoalCh(String FFGoalCh) {
        this.FFGoalCh = FFGoalCh;
    }

    public String getCropOther() {
        return CropOther;
    }

    public void setCropOther(String cropOther) {
        CropOther = cropOther;
    }

    public String getFFGoal() {
        return FFGoal;
    }

    public void setFFGoal(String FFGoal) {
        this.FFGoal = FFGoal;
    }

    public String getFFGoalOther() {
        return FFGoalOther;
    }

    public void setFFGoalOther(String FFGoalOther) {
        this.FFGoalOther = FFGoalOther;
    }

    /**
     * When StringUtils.isEmpty reports the stored value empty, returns DateUtils.getCurrentDate()
     * instead, so the field stays empty and calls on different days give different results;
     * otherwise reformats the stored value to yyyy-MM-dd. A caller therefore gets a date even
     * before one is set, where FeiFangOrder's getter returns an empty string.
     */
    public String getFFStartTime() {
        if (StringUtils.isEmpty(FFStartTime))
            return DateUtils.getCurrentDate();
        return MsDateFormat.parseAndFormat(FFStartTime, "yyyy-MM-dd");
    }

    /**
     * Stores the value as given; formatting happens only on read, so setting then getting can
     * return a different string.
     */
    public void setFFStartTime(String FFStartTime) {
        this.FFStartTime = FFStartTime;
    }

    /**
     * Same fallback as getFFStartTime: empty gives the current date, anything else is reformatted
     * to yyyy-MM-dd, so an unset start and end read as the same day.
     */
    public String getFFEndTime() {
        if (StringUtils.isEmpty(FFEndTime))
            return DateUtils.getCurrentDate();
        return MsDateFormat.parseAndFormat(FFEndTime, "yyyy-MM-dd");
    }

    public void setFFEndTime(String FFEndTime) {
        this.FFEndTime = FFEndTime;
    }

    public int getCityCode() {
        return CityCode;
    }

    public void setCityCode(int cityCode) {
        CityCode = cityCode;
    }

    public String getFFAddress() {
        return FFAddress;
    }

    public void setFFAddress(String FFAddress) {
        this.FFAddress = FFAddress;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCounty() {
        return County;
    }

    public void setCounty(String county) {
        County = county;
    }

    public double getFFLongitude() {
        return FFLongitude;
    }

    public void setFFLongitude(double FFLongitude) {
        this.FFLongitude = FFLongitude;
    }

    public double getFFLatitude() {
        return FFLatitude;
    }

    public void setFFLatitude(double FFLatitude) {
        this.FFLatitude = FFLatitude;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double area) {
        Area = area;
    }

    public double getSinglePrice() {
        return SinglePrice;
    }

    public void setSinglePrice(double singlePrice) {
        SinglePrice = singlePrice;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    public String getContactsPhone() {
        return ContactsPhone;
    }

    public void setContactsPhone(String Phone) {
        this.ContactsPhone = Phone;
    }

    public int getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(int dataStatus) {
        DataStatus = dataStatus;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    /**
     * Unlike the two time getters, CreateTime comes back raw and unformatted, with no fallback for
     * an empty value.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }
}
