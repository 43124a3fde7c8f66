/*
 * Holds one aerial spraying order as a bean of raw field values and derives display values from
 * them on each call: a status label, which action buttons to show, dates cut to yyyy-MM-dd, and
 * background colours applied through two data binding adapters. The order carries a wrapped list
 * of FlyerOrderPlanBean entries, one per flyer proposal, from which it picks the adopted flyer and
 * reports the plan total. Each FlyerOrderPlanBean keeps its plan as a JSON array string that is
 * parsed again on every call to derive the plane brand and count. Derived getters read fields at
 * call time, so they reflect whatever the setters last stored.
 */
package com.lanroza.cloudeye.fly.models;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.alibaba.fastjson.JSON;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fly.FlyStatus;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

import java.util.List;

/**
 * Description : 空中喷施订单对象<br/>
 */

public class FeiFangOrder {

    private int RecordIndex;    //序号

    private String FFOrderGuid; //订单Guid
    private String OrderCode;  //订单号
    private String PhoneDeviceID;  //订单手机终端ID
    private int CropID;  //作物ID
    private String CropName;  //作物名称
    private String CropOther;  //作物其他名称
    private String FFGoal;  //飞防目的
    private String FFGoalCh;  //飞防目的
    private String FFGoalOther;  //飞防目的其他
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
    private int DataSourceType; //来源方式
    private String CreateTime;  //创建时间
    /**
     * 0 means the order has not been evaluated yet; isShowEvaluateBtn offers evaluation only when
     * it is 0 and the order is completed.
     */
    private int IsEvaluate;
    private String OrderTime;
    private String FinishTime;
    private String CancelRemark;

    /**
     * Wrapper around the flyer proposals for this order plus their total; getPlanFlyerGuid and
     * getPlanNumber treat null as having no proposals.
     */
    private MainListObj<FlyerOrderPlanBean> FlyerOrderPlan;

    private String FlyerGuid;
    private String FlyerLocation;
    private double FlyerLatitude;
    private double FlyerLongitude;

    /**
     * Returns the FlyerGuid of the first proposal whose FlyerOrderStatus is 10, the status
     * getFlyerOrderStatusText labels 已采纳. A null wrapper, a null or empty item list, or no
     * matching item all give an empty string, and a matching item with a null FlyerGuid gives
     * null. For example, items with statuses 20, 10, 10 yield the guid of the second item.
     */
    public String getPlanFlyerGuid() {
        if (FlyerOrderPlan != null) {
            List<FlyerOrderPlanBean> items = FlyerOrderPlan.getItems();
            if (items == null || items.size() <= 0) {
                return "";
            } else {
                String guid = "";
                for (FlyerOrderPlanBean item : items) {
                    int flyerOrderStatus = item.getFlyerOrderStatus();
                    if (flyerOrderStatus == 10) {
                        guid = item.getFlyerGuid();
                        // Stops at the first match so a later item with status 10 cannot overwrite
                        // it.
                        break;
                    }
                }
                return guid;
            }
        } else {
            return "";
        }
    }

    /**
     * Returns the wrapper's total as given, not a count of its items, and "0" when there is no
     * wrapper.
     */
    public String getPlanNumber() {
        if (FlyerOrderPlan != null) {
            return FlyerOrderPlan.getTotal();
        } else {
            return "0";
        }
    }

    /**
     * Offers cancel for every status other than Status40 and Status30, so Status10, Status15,
     * Status20, Status50 and any unknown code all return true.
     */
    public boolean isShowCancelOrderBtn() {
        if (OrderStatus == FlyStatus.Status40.code) {
            return false;   //已取消
        }
        if (OrderStatus == FlyStatus.Status30.code) {
            return false;   //已完成
        }
        return true;
    }

    /**
     * Both conditions are needed: a completed order whose IsEvaluate is already non-zero hides the
     * button, as does any status other than Status30.
     */
    public boolean isShowEvaluateBtn() {
        return IsEvaluate == 0 && OrderStatus == FlyStatus.Status30.code;
    }

    public boolean isShowCompleteBtn() {
        return (OrderStatus == FlyStatus.Status20.code);
    }

    /**
     * True only for Status30, the same status that getOrderStatusText labels 已完成.
     */
    public boolean isShowFlyRecordBtn() {
        return (OrderStatus == FlyStatus.Status30.code);
    }

    /**
     * Maps the six FlyStatus codes to their labels by equality, so the order of the checks has no
     * effect; any code not among these six yields an empty string.
     */
    public String getOrderStatusText() {
        if (OrderStatus == FlyStatus.Status10.code) {
            return "发布中";
        } else if (OrderStatus == FlyStatus.Status20.code) {
            return "服务中";
        } else if (OrderStatus == FlyStatus.Status30.code) {
            return "已完成";
        } else if (OrderStatus == FlyStatus.Status40.code) {
            return "已取消";
        } else if (OrderStatus == FlyStatus.Status50.code) {
            return "已过期";
        } else if (OrderStatus == FlyStatus.Status15.code) {
            return "已满";
        }
        return "";
    }

    /**
     * Data binding adapter for the setFlyOrderStatusBgColor attribute; being static, binding calls
     * it with the target view and the bound status value. It covers the same six codes as
     * getOrderStatusText, using colour resources except for Status15, whose colour is parsed from
     * a hex literal, and unknown codes get the transparent resource; every branch sets a
     * background, so the view's earlier colour is always replaced.
     */
    @BindingAdapter("setFlyOrderStatusBgColor")
    public static void setFlyOrderStatusBgColor(TextView view, int OrderStatus) {
        Resources resources = view.getContext().getResources();
        if (OrderStatus == FlyStatus.Status10.code) {
            view.setBackgroundColor(resources.getColor(R.color.blue_38f));
        } else if (OrderStatus == FlyStatus.Status20.code) {
            view.setBackgroundColor(resources.getColor(R.color.green));
        } else if (OrderStatus == FlyStatus.Status30.code) {
            view.setBackgroundColor(resources.getColor(R.color.black_36));
        } else if (OrderStatus == FlyStatus.Status40.code) {
            view.setBackgroundColor(resources.getColor(R.color.grey_66));
        } else if (OrderStatus == FlyStatus.Status50.code) {
            view.setBackgroundColor(resources.getColor(R.color.grey_99));
        } else if (OrderStatus == FlyStatus.Status15.code) {
            view.setBackgroundColor(Color.parseColor("#F9813D"));
        } else {
            view.setBackgroundColor(resources.getColor(R.color.transparent));
        }
    }

    /**
     * Joins the two formatted dates with " 至 "; an empty start or end time leaves that side empty,
     * so with no end time the result ends in " 至 ".
     */
    public String getFFStartEndTime() {
        return getFFStartTime() + " 至 " + getFFEndTime();
    }

    public String getCancelRemark() {
        return CancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        CancelRemark = cancelRemark;
    }

    public String getFlyerLocation() {
        return FlyerLocation;
    }

    public void setFlyerLocation(String flyerLocation) {
        FlyerLocation = flyerLocation;
    }

    public double getFlyerLatitude() {
        return FlyerLatitude;
    }

    public void setFlyerLatitude(double flyerLatitude) {
        FlyerLatitude = flyerLatitude;
    }

    public double getFlyerLongitude() {
        return FlyerLongitude;
    }

    public void setFlyerLongitude(double flyerLongitude) {
        FlyerLongitude = flyerLongitude;
    }

    public String getFlyerGuid() {
        return FlyerGuid;
    }

    public void setFlyerGuid(String flyerGuid) {
        FlyerGuid = flyerGuid;
    }

    public MainListObj<FlyerOrderPlanBean> getFlyerOrderPlan() {
        return FlyerOrderPlan;
    }

    public void setFlyerOrderPlan(MainListObj<FlyerOrderPlanBean> flyerOrderPlan) {
        FlyerOrderPlan = flyerOrderPlan;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    public int getIsEvaluate() {
        return IsEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        IsEvaluate = isEvaluate;
    }

    public int getRecordIndex() {
        return RecordIndex;
    }

    public void setRecordIndex(int recordIndex) {
        RecordIndex = recordIndex;
    }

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

    public String getFFGoalCh() {
        return FFGoalCh;
    }

    public void setFFGoalCh(String FFGoalCh) {
        this.FFGoalCh = FFGoalCh;
    }

    public String getFFGoalOther() {
        return FFGoalOther;
    }

    public void setFFGoalOther(String FFGoalOther) {
        this.FFGoalOther = FFGoalOther;
    }

    /**
     * Returns an empty string for a null or empty value, otherwise the stored value reformatted by
     * MsDateFormat.parseAndFormat to yyyy-MM-dd, so reading through this getter gives the date
     * only and not the raw stored string; the setter stores the value unchanged.
     */
    public String getFFStartTime() {
        if (TextUtils.isEmpty(FFStartTime))
            return "";
        return MsDateFormat.parseAndFormat(FFStartTime, "yyyy-MM-dd");
    }

    public void setFFStartTime(String FFStartTime) {
        this.FFStartTime = FFStartTime;
    }

    /**
     * Same rule as getFFStartTime: empty stays empty, anything else is reformatted to yyyy-MM-dd.
     */
    public String getFFEndTime() {
        if (TextUtils.isEmpty(FFEndTime))
            return "";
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

    public void setContacts(String contacts) {
        Contacts = contacts;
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

    public int getPriceType() {
        return PriceType;
    }

    public void setPriceType(int priceType) {
        PriceType = priceType;
    }

    public int getDataSourceType() {
        return DataSourceType;
    }

    public void setDataSourceType(int dataSourceType) {
        DataSourceType = dataSourceType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * One flyer's proposal for an order, with its own status (10, 20 and 30 have labels), rating
     * and location. The plan itself is kept as a JSON array string and is parsed into
     * FlyerOrderPlan objects on each call to getPlaneBrand or getPlaneNum; nothing is cached, so
     * changing the string through the setter changes both results at once.
     */
    public static class FlyerOrderPlanBean {

        private String RecordGuid;
        private String FlyerGuid;
        private String OrderGuid;
        private String OrderTime;
        /**
         * Stored raw; getServiceTime returns only its yyyy-MM-dd date or an empty string.
         */
        private String ServiceTime;
        private String ServiceTimeInterval;
        private String FlyerOrderPlan;  //飞手方案，JSON 数组
        private int IsEvaluate;
        private double Evaluate;
        private String EvaluateTime;
        private int FlyerOrderStatus;
        private int DataStatus;
        private String CreateTime;
        private String UserName;
        /**
         * EvaluateValue, not Evaluate, is the score that getFlyerNameEvaluateValue shows.
         */
        private double EvaluateValue;
        private String FlyerName;
        private String ProvisionalTime;
        private double Longitude;
        private double Latitude;
        private String Location;
        private String Remark;

        /**
         * Builds the flyer name followed by the score in full-width parentheses with the 分 suffix,
         * the score formatted by CommonUtils.formatDecimalFloor1; a null FlyerName appears as the
         * text null because of string concatenation.
         */
        public String getFlyerNameEvaluateValue() {
            return FlyerName + "（" + CommonUtils.formatDecimalFloor1(EvaluateValue) + "分）";
        }

        /**
         * Parses the plan string and returns the brand of the entry with the strictly largest
         * PlaneNum. Ties keep the earlier entry and entries with PlaneNum of 0 or less are never
         * chosen, so all-zero counts give an empty string. For example, entries A with 2, B with 5
         * and C with 5 go A then B, and C does not replace B because 5 is not greater than 5, so
         * the result is B. An empty string, a null parse result or any exception during parsing
         * gives an empty string.
         */
        public String getPlaneBrand() {
            if (TextUtils.isEmpty(FlyerOrderPlan)) {
                return "";
            } else {
                try {
                    List<FlyerOrderPlan> flyerOrderPlans = JSON.parseArray(FlyerOrderPlan, FlyerOrderPlan.class);
                    if (flyerOrderPlans != null) {
                        int max = 0;
                        String planeBrand = "";
                        for (FlyerOrderPlan flyerOrderPlan : flyerOrderPlans) {
                            String brand = flyerOrderPlan.getPlaneBrand();
                            int planeNum = flyerOrderPlan.getPlaneNum();
                            // The comparison uses the old max and max is raised only afterwards,
                            // so the brand changes only on a new strict maximum.
                            if (planeNum > max) {
                                planeBrand = brand;
                            }
                            max = Math.max(planeNum, max);
                        }
                        return planeBrand;
                    } else {
                        return "";
                    }
                } catch (Exception e) {
                    return "";
                }
            }
        }

        /**
         * Returns the largest single PlaneNum among the plan entries as a string, not their sum:
         * counts 2, 5 and 3 give "5". Because max starts at 0, an empty array or only zero or
         * negative counts give "0", as do an empty string, a null parse result and any parsing
         * exception.
         */
        public String getPlaneNum() {
            if (TextUtils.isEmpty(FlyerOrderPlan)) {
                return "0";
            } else {
                try {
                    List<FlyerOrderPlan> flyerOrderPlans = JSON.parseArray(FlyerOrderPlan, FlyerOrderPlan.class);
                    if (flyerOrderPlans != null) {
                        int max = 0;
                        for (FlyerOrderPlan flyerOrderPlan : flyerOrderPlans) {
                            int planeNum = flyerOrderPlan.getPlaneNum();
                            max = Math.max(planeNum, max);
                        }
                        return String.valueOf(max);
                    } else {
                        return "0";
                    }
                } catch (Exception e) {
                    return "0";
                }
            }
        }

        /**
         * Labels only 10, 20 and 30; any other status, such as 5, which the colour adapter below
         * also handles, gives an empty string.
         */
        public String getFlyerOrderStatusText() {
            if (FlyerOrderStatus == 10) {
                return "已采纳";
            } else if (FlyerOrderStatus == 20) {
                return "暂定";
            } else if (FlyerOrderStatus == 30) {
                return "谢绝";
            }
            return "";
        }

        /**
         * Data binding adapter for the setFlyOrderProgramStatusBgColor attribute, checking the
         * same 10, 20 and 30 codes that getFlyerOrderStatusText labels. 5 and any unlisted code
         * both get white, while 10, 20 and 30 get blue, green and red; every branch sets a
         * background, so the view's earlier colour is always replaced.
         */
        @BindingAdapter("setFlyOrderProgramStatusBgColor")
        public static void setFlyOrderProgramStatusBgColor(TextView view, int OrderStatus) {
            Resources resources = view.getContext().getResources();
            if (OrderStatus == 5) {
                view.setBackgroundColor(resources.getColor(R.color.white));
            } else if (OrderStatus == 10) {
                view.setBackgroundColor(resources.getColor(R.color.blue_38f));
            } else if (OrderStatus == 20) {
                view.setBackgroundColor(resources.getColor(R.color.green));
            } else if (OrderStatus == 30) {
                view.setBackgroundColor(resources.getColor(R.color.red));
            } else {
                view.setBackgroundColor(resources.getColor(R.color.white));
            }
        }

        public String getRecordGuid() {
            return RecordGuid;
        }

        public void setRecordGuid(String RecordGuid) {
            this.RecordGuid = RecordGuid;
        }

        public String getFlyerGuid() {
            return FlyerGuid;
        }

        public void setFlyerGuid(String FlyerGuid) {
            this.FlyerGuid = FlyerGuid;
        }

        public String getOrderGuid() {
            return OrderGuid;
        }

        public void setOrderGuid(String OrderGuid) {
            this.OrderGuid = OrderGuid;
        }

        /**
         * Empty stays empty; otherwise the raw value is reformatted to yyyy-MM-dd, like the outer
         * order's start and end times.
         */
        public String getServiceTime() {
            if (TextUtils.isEmpty(ServiceTime))
                return "";
            return MsDateFormat.parseAndFormat(ServiceTime, "yyyy-MM-dd");
        }

        public void setServiceTime(String ServiceTime) {
            this.ServiceTime = ServiceTime;
        }

        public String getServiceTimeInterval() {
            return ServiceTimeInterval;
        }

        public void setServiceTimeInterval(String ServiceTimeInterval) {
            this.ServiceTimeInterval = ServiceTimeInterval;
        }

        /**
         * Returns the raw JSON array string; getPlaneBrand and getPlaneNum parse it themselves.
         */
        public String getFlyerOrderPlan() {
            return FlyerOrderPlan;
        }

        public void setFlyerOrderPlan(String FlyerOrderPlan) {
            this.FlyerOrderPlan = FlyerOrderPlan;
        }

        public int getIsEvaluate() {
            return IsEvaluate;
        }

        public void setIsEvaluate(int IsEvaluate) {
            this.IsEvaluate = IsEvaluate;
        }

        public double getEvaluate() {
            return Evaluate;
        }

        public void setEvaluate(double Evaluate) {
            this.Evaluate = Evaluate;
        }

        public String getEvaluateTime() {
            return EvaluateTime;
        }

        public void setEvaluateTime(String EvaluateTime) {
            this.EvaluateTime = EvaluateTime;
        }

        public String getProvisionalTime() {
            return ProvisionalTime;
        }

        public void setProvisionalTime(String provisionalTime) {
            ProvisionalTime = provisionalTime;
        }

        public String getOrderTime() {
            return OrderTime;
        }

        public void setOrderTime(String orderTime) {
            OrderTime = orderTime;
        }

        public int getFlyerOrderStatus() {
            return FlyerOrderStatus;
        }

        public void setFlyerOrderStatus(int flyerOrderStatus) {
            FlyerOrderStatus = flyerOrderStatus;
        }

        public int getDataStatus() {
            return DataStatus;
        }

        public void setDataStatus(int DataStatus) {
            this.DataStatus = DataStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public double getEvaluateValue() {
            return EvaluateValue;
        }

        public void setEvaluateValue(double evaluateValue) {
            EvaluateValue = evaluateValue;
        }

        public String getFlyerName() {
            return FlyerName;
        }

        public void setFlyerName(String flyerName) {
            FlyerName = flyerName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
