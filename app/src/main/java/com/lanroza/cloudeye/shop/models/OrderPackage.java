/*
 * Groups the order lines shipped in one package with that package's courier and express-company
 * identifiers. The lines are wrapped in a MainListObj, and getOrderGoodsList unwraps them into a
 * plain list for callers. packageName, isShowExpressBtn and isPackage are plain view-state holders
 * set through their own setters.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.models.MainListObj;

import java.util.List;

public class OrderPackage {
    private String PackageGuid;
    private String OrderGuid;
    private String CourierCode;
    private MainListObj<OrderDetailList> DetailList;

    private String packageName;
    private boolean isShowExpressBtn;
    private boolean isPackage;
    private String ExpressCompanyCode;
    private String CompanyName;

    /**
     * Returns null, not an empty list, when no DetailList has been set, so callers must check for
     * null before iterating.
     */
    public List<OrderDetailList> getOrderGoodsList(){
        if (DetailList != null) {
            return DetailList.getItems();
        }
        return null;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isPackage() {
        return isPackage;
    }

    /**
     * The setter is named setIsPackage while the getter is isPackage; code that resolves
     * properties by name must use these exact names.
     */
    public void setIsPackage(boolean isPackage) {
        this.isPackage = isPackage;
    }

    public boolean isShowExpressBtn() {
        return isShowExpressBtn;
    }

    public void setIsShowExpressBtn(boolean showExpressBtn) {
        isShowExpressBtn = showExpressBtn;
    }

    public MainListObj<OrderDetailList> getDetailList() {
        return DetailList;
    }

    public void setDetailList(MainListObj<OrderDetailList> detailList) {
        DetailList = detailList;
    }

    public String getPackageGuid() {
        return PackageGuid;
    }

    public void setPackageGuid(String packageGuid) {
        PackageGuid = packageGuid;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        OrderGuid = orderGuid;
    }

    public String getCourierCode() {
        return CourierCode;
    }

    public void setCourierCode(String courierCode) {
        CourierCode = courierCode;
    }

    public String getExpressCompanyCode() {
        return ExpressCompanyCode;
    }

    public void setExpressCompanyCode(String expressCompanyCode) {
        ExpressCompanyCode = expressCompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
