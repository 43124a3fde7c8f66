/*
 * Holds one wallet transaction record and turns it into display strings for a list row. textAmount
 * adds a sign based on PayType and formats Amount through CommonUtils. textTime reformats
 * CreateTime through MsDateFormat, and textExplain returns Description. The remaining members are
 * plain accessors over the same fields, which share the capitalized field naming used across these
 * models.
 */
package com.lanroza.cloudeye.wallet.models;

import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

public class WalletDetail {
    private String CreateTime;
    private int PayType;
    private String PayTypeText;
    private int IncomeType;
    private String IncomeTypeText;
    private int ExpenseType;
    private String ExpenseTypeText;
    private String Description;
    private double Amount;
    private int ExamineStatus;
    private String ExamineStatusText;

    private String IconUrl;

    /**
     * Returns Description unchanged, so it always gives the same value as getDescription.
     */
    public String textExplain() {
        return Description;
    }

    /**
     * Only PayType 1 gets "+"; every other value, including the default 0, gets "-". For example,
     * PayType 1 with Amount 12.5 gives "+" followed by whatever formatDecimalFloor2 returns for
     * 12.5. The sign comes from PayType alone, so the sign of Amount itself is not checked.
     */
    public String textAmount() {
        return (PayType == 1 ? "+" : "-") + CommonUtils.formatDecimalFloor2(Amount);
    }

    /**
     * A null or empty CreateTime returns "" before parseAndFormat is reached, so that call only
     * ever sees a non-empty string.
     */
    public String textTime() {
        if (StringUtils.isEmpty(CreateTime)) {
            return "";
        }
        return MsDateFormat.parseAndFormat(CreateTime, "yyyy-MM-dd HH:mm");
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public String getPayTypeText() {
        return PayTypeText;
    }

    public void setPayTypeText(String payTypeText) {
        PayTypeText = payTypeText;
    }

    public int getIncomeType() {
        return IncomeType;
    }

    public void setIncomeType(int incomeType) {
        IncomeType = incomeType;
    }

    public String getIncomeTypeText() {
        return IncomeTypeText;
    }

    public void setIncomeTypeText(String incomeTypeText) {
        IncomeTypeText = incomeTypeText;
    }

    public int getExpenseType() {
        return ExpenseType;
    }

    public void setExpenseType(int expenseType) {
        ExpenseType = expenseType;
    }

    public String getExpenseTypeText() {
        return ExpenseTypeText;
    }

    public void setExpenseTypeText(String expenseTypeText) {
        ExpenseTypeText = expenseTypeText;
    }

    public int getExamineStatus() {
        return ExamineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        ExamineStatus = examineStatus;
    }

    public String getExamineStatusText() {
        return ExamineStatusText;
    }

    public void setExamineStatusText(String examineStatusText) {
        ExamineStatusText = examineStatusText;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }
}
