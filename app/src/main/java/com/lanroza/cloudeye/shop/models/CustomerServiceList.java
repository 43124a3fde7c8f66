/*
 * Describes one customer-service contact with a name, two type codes and a number, and formats it
 * for display.
 */
package com.lanroza.cloudeye.shop.models;

public class CustomerServiceList {
    private String ServiceName;
    private int ServiceType;
    private int BussinessType;
    private String ServiceNumber;

    public String getServiceName() {
        // Appends a full-width colon, so a null ServiceName yields "null：".
        return ServiceName+"：";
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public void setServiceType(int serviceType) {
        ServiceType = serviceType;
    }

    public int getBussinessType() {
        return BussinessType;
    }

    public void setBussinessType(int bussinessType) {
        BussinessType = bussinessType;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }

    @Override
    public String toString() {
        // ServiceType 1 shows the entry's own name and number; any other type shows a fixed
        // service-phone label, the number and a same-number-on-WeChat note, e.g. number 123 gives
        // "客服电话：123 (微信同号)".
        return ServiceType == 1 ? ServiceName+"："+ServiceNumber : "客服电话："+ServiceNumber + " (微信同号)" ;
    }
}
