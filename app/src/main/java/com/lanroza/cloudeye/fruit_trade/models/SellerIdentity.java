/*
 * Carries a seller's certification record: an identity type, fields for company, personal-ID and
 * cooperative details (names, phones, licence and ID-card image URLs), and a numeric certification
 * status. Both derived methods read only CertStatus. One maps it to a status label, and the other
 * decides whether the submit button should show. The company certification screen fetches this
 * object in edit mode and copies its company fields into the form only when IdentityType equals
 * OperatorType.Company.code.
 */
package com.lanroza.cloudeye.fruit_trade.models;

public class SellerIdentity {
    private String RecordGuid;
    /**
     * Compared against OperatorType codes by the form screens. It decides which group of detail
     * fields a screen treats as meaningful.
     */
    private int IdentityType;
    private String CompanyName;
    private String CompanyLicenseUrl;
    private String DirectorName;
    private String DirectorPhone;
    private String RealName;
    private String IDCardFront;
    private String IDCardBack;
    private String PrivatePhone;
    private String CooperativeName;
    private String CooperativeLicenseUrl;
    private String CooperativePhone;
    /**
     * The handled values are -1, 0, 1 and 2. An object whose status was never set holds the int
     * default 0, so it reads as "已提交" with no submit button.
     */
    private int CertStatus;

    /**
     * True only for -1 and 2. For example, a status of 2 shows the button, while 0 or 1 hides it.
     */
    public boolean isShowSubmitBtn() {
        return this.CertStatus == -1 || this.CertStatus == 2;
    }

    /**
     * Any value outside -1..2 matches no case and returns the initial "".
     */
    public String getCertStatusText() {
        String tempStr = "";
        switch (this.CertStatus) {
            case -1:
                tempStr = "未提交";
                break;
            case 0:
                tempStr = "已提交";
                break;
            case 1:
                tempStr = "已认证";
                break;
            case 2:
                tempStr = "认证失败";
                break;
        }
        return tempStr;
    }

    /**
     * Unlike RecommendGoods, every getter in this class returns stored nulls unchanged.
     */
    public String getRecordGuid() {
        return this.RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        this.RecordGuid = recordGuid;
    }

    public int getIdentityType() {
        return IdentityType;
    }

    public void setIdentityType(int identityType) {
        IdentityType = identityType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCompanyLicenseUrl() {
        return CompanyLicenseUrl;
    }

    public void setCompanyLicenseUrl(String companyLicenseUrl) {
        CompanyLicenseUrl = companyLicenseUrl;
    }

    public String getDirectorName() {
        return DirectorName;
    }

    public void setDirectorName(String directorName) {
        DirectorName = directorName;
    }

    public String getDirectorPhone() {
        return DirectorPhone;
    }

    public void setDirectorPhone(String directorPhone) {
        DirectorPhone = directorPhone;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIDCardFront() {
        return IDCardFront;
    }

    public void setIDCardFront(String IDCardFront) {
        this.IDCardFront = IDCardFront;
    }

    public String getIDCardBack() {
        return IDCardBack;
    }

    public void setIDCardBack(String IDCardBack) {
        this.IDCardBack = IDCardBack;
    }

    public String getPrivatePhone() {
        return PrivatePhone;
    }

    public void setPrivatePhone(String privatePhone) {
        PrivatePhone = privatePhone;
    }

    public String getCooperativeName() {
        return CooperativeName;
    }

    public void setCooperativeName(String cooperativeName) {
        CooperativeName = cooperativeName;
    }

    public String getCooperativeLicenseUrl() {
        return CooperativeLicenseUrl;
    }

    public void setCooperativeLicenseUrl(String cooperativeLicenseUrl) {
        CooperativeLicenseUrl = cooperativeLicenseUrl;
    }

    public String getCooperativePhone() {
        return CooperativePhone;
    }

    public void setCooperativePhone(String cooperativePhone) {
        CooperativePhone = cooperativePhone;
    }

    public int getCertStatus() {
        return CertStatus;
    }

    public void setCertStatus(int certStatus) {
        CertStatus = certStatus;
    }
}
