/*
 * One day's income and spending totals, stored as given. Nothing computes a balance; net income
 * would be TotalPayAmount minus TotalCost, for example 500 minus 320 gives 180. DayTime may be
 * null.
 */
package com.lanroza.cloudeye.fruit_trade.models;

public class DateTimeStatistic {
    private String DayTime; //统计日
    private double TotalPayAmount;    //收入
    private double TotalCost; //支出

    public String getDayTime() {
        return DayTime;
    }

    public void setDayTime(String dayTime) {
        DayTime = dayTime;
    }

    public double getTotalPayAmount() {
        return TotalPayAmount;
    }

    public void setTotalPayAmount(double totalPayAmount) {
        TotalPayAmount = totalPayAmount;
    }

    public double getTotalCost() {
        return TotalCost;
    }

    public void setTotalCost(double totalCost) {
        TotalCost = totalCost;
    }
}
