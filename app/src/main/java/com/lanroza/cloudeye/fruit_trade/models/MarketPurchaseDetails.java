/*
 * Holds one purchase record in full: buyer identity and contact fields, the wanted variety and
 * grade (diameter bands, sugar range, flaw limit), quantities, packaging, purchase region, a
 * three-by-three grid of expected prices, and payment terms. It is a plain holder with no logic.
 * Each getter returns its field exactly as stored, so String fields may come back null and numeric
 * fields read 0 until set. Ten fields share their names with option sets in MarketPurchaseOption,
 * and four int codes have companion Text strings held beside them. MarketPurchaseInfo carries a
 * subset of these fields, but some of its getters behave differently.
 */
package com.lanroza.cloudeye.fruit_trade.models;

/**
 * 水果聚销采购信息详情
 */
public class MarketPurchaseDetails {
    /**
     * getRecordGuid returns this unchanged, null included, whereas
     * MarketPurchaseInfo.getRecordGuid turns null into an empty string. Code moving records
     * between the two classes must allow for that difference.
     */
    private String RecordGuid; //记录Guid
    private String PhoneDeviceID; //设备号
    private String CertificateNo; //统一社会信用代码证书编号
    private String CompanyName; //公司名称
    private String IDCardNo; //身份证
    private String RealName; //真实姓名
    private String Contacts; //联系人
    private String ContactPhone; //手机号
    private String WechatNo; //微信号
    /**
     * Being an int, an unset status reads 0 and cannot be told apart from an explicit 0.
     */
    private int PublicStatus; //公共状态
    private int CropVarietyID;//种类id
    private String VarietyName; //种类名称
    /**
     * Named differently from CropImgUrl in MarketPurchaseInfo, so copying an image between the two
     * classes needs an explicit field-to-field mapping.
     */
    private String ImgUrl;//图片
    /**
     * Start and end times are kept as plain strings that are never parsed or compared here. The
     * end may therefore precede the start, or use any format the caller supplies.
     */
    private String PurchaseStartTime;//采购开始时间
    private String PurchaseEndTime;//采购结束时间
    /**
     * Each size band is a Min/Max pair whose two values are stored independently. For example, Min
     * 80 with Max 75 is accepted as is. Nothing relates one band to another either, so large 75 to
     * 85 beside medium 70 to 80 is kept unchanged.
     */
    private double LargeFruitDiameterMin;//大果径下限
    private double LargeFruitDiameterMax;//大果径上限
    private double MediumFruitDiameterMin;//中果径下限
    private double MediumFruitDiameterMax;//中果径上限
    private double SmallFruitDiameterMin;//小果径下限
    private double SmallFruitDiameterMax;//小果径上限
    /**
     * The sugar range follows the same independent Min/Max storage as the diameter bands, with no
     * ordering enforced.
     */
    private double SugarDegreeMin;//糖度下限
    private double SugarDegreeMax;//糖度上限
    private double FlawRatioLimit;//缺陷率限定
    /**
     * These two flags are ints, not booleans, and share their names with option sets in
     * MarketPurchaseOption. This class does not fix which values mean accepted or rejected.
     */
    private int IsFewDamageAccepted;//是否接受少量果面损伤
    private int IsColorFlawAccepted;//是否接受少量褐变果
    /**
     * Total amount, single amount and single cycle are independent. None is derived from the
     * others, and the single amount is not required to stay within the total.
     */
    private double TotalPurchaseAmount;//采购量
    private double SinglePurchaseAmount;//单次采购量
    private int SinglePurchaseCycle;//单次采购周期
    /**
     * PackageType is an int code here, while PackageMaterialType below is a String, even though
     * MarketPurchaseOption holds both as option sets of the same type.
     */
    private int PackageType;//包装类型
    private double PackageCapacity;//包装容量
    private String PackageMaterialType;//包材类型
    /**
     * StorageType is stored as an int and shares its name with a MarketPurchaseOption set; it
     * reads 0 when unset.
     */
    private int StorageType;//收购存放方式
    private String ExpressProvince;//收购地区省
    private String ExpressCity;//收购地区市
    private String ExpressCounty;//收购地区县
    /**
     * The nine expected prices form a grid of three goods forms (naked, board, storage) by three
     * levels. Each cell has its own field and accessor pair, so adding a fourth level means three
     * more fields and six more methods.
     */
    private double ExpectNakedPriceLevelOne;//散货预期收购单价一级
    private double ExpectBoardPriceLevelOne;//平铺预期收购单价一级
    private double ExpectStoragePriceLevelOne;//储存预期收购单价一级
    private double ExpectNakedPriceLevelTwo;//散货预期收购单价二级
    private double ExpectBoardPriceLevelTwo;//平铺预期收购单价二级
    private double ExpectStoragePriceLevelTwo;//储存预期收购单价二级
    private double ExpectNakedPriceLevelThree;//散货预期收购单价三级
    private double ExpectBoardPriceLevelThree;//平铺预期收购单价三级
    private double ExpectStoragePriceLevelThree;//储存预期收购单价三级
    /**
     * These four int codes each have a Text companion declared below. Code and text are set
     * separately, so nothing in this class keeps them in step.
     */
    private int IsPayInAdvance;//是否提前付款
    private int IsNeedAgreement;//是否需要入驻协议
    private int PaymentArrivalType;//货款到账方式
    private int TaxReceiptType;//税票及发票提供时间
    /**
     * PurchaserType has no Text companion, unlike the four codes above it.
     */
    private int PurchaserType;//人员类型
    private String IsPayInAdvanceText;
    private String IsNeedAgreementText;
    private String PaymentArrivalTypeText;
    private String TaxReceiptTypeText;

    /**
     * Accessors from here on pass values straight through, with no defaulting, trimming or
     * validation anywhere in the class.
     */
    public String getRecordGuid() {
        return RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        RecordGuid = recordGuid;
    }

    public String getPhoneDeviceID() {
        return PhoneDeviceID;
    }

    public void setPhoneDeviceID(String phoneDeviceID) {
        PhoneDeviceID = phoneDeviceID;
    }

    /**
     * An unset id reads 0, the int default.
     */
    public int getCropVarietyID() {
        return CropVarietyID;
    }

    public void setCropVarietyID(int cropVarietyID) {
        CropVarietyID = cropVarietyID;
    }

    public String getPurchaseStartTime() {
        return PurchaseStartTime;
    }

    public void setPurchaseStartTime(String purchaseStartTime) {
        PurchaseStartTime = purchaseStartTime;
    }

    public String getPurchaseEndTime() {
        return PurchaseEndTime;
    }

    public void setPurchaseEndTime(String purchaseEndTime) {
        PurchaseEndTime = purchaseEndTime;
    }

    public double getLargeFruitDiameterMin() {
        return LargeFruitDiameterMin;
    }

    public void setLargeFruitDiameterMin(double largeFruitDiameterMin) {
        LargeFruitDiameterMin = largeFruitDiameterMin;
    }

    public double getLargeFruitDiameterMax() {
        return LargeFruitDiameterMax;
    }

    public void setLargeFruitDiameterMax(double largeFruitDiameterMax) {
        LargeFruitDiameterMax = largeFruitDiameterMax;
    }

    public double getMediumFruitDiameterMin() {
        return MediumFruitDiameterMin;
    }

    public void setMediumFruitDiameterMin(double mediumFruitDiameterMin) {
        MediumFruitDiameterMin = mediumFruitDiameterMin;
    }

    public double getMediumFruitDiameterMax() {
        return MediumFruitDiameterMax;
    }

    public void setMediumFruitDiameterMax(double mediumFruitDiameterMax) {
        MediumFruitDiameterMax = mediumFruitDiameterMax;
    }

    public double getSmallFruitDiameterMin() {
        return SmallFruitDiameterMin;
    }

    public void setSmallFruitDiameterMin(double smallFruitDiameterMin) {
        SmallFruitDiameterMin = smallFruitDiameterMin;
    }

    public double getSmallFruitDiameterMax() {
        return SmallFruitDiameterMax;
    }

    public void setSmallFruitDiameterMax(double smallFruitDiameterMax) {
        SmallFruitDiameterMax = smallFruitDiameterMax;
    }

    public double getSugarDegreeMin() {
        return SugarDegreeMin;
    }

    public void setSugarDegreeMin(double sugarDegreeMin) {
        SugarDegreeMin = sugarDegreeMin;
    }

    public double getSugarDegreeMax() {
        return SugarDegreeMax;
    }

    public void setSugarDegreeMax(double sugarDegreeMax) {
        SugarDegreeMax = sugarDegreeMax;
    }

    public double getFlawRatioLimit() {
        return FlawRatioLimit;
    }

    public void setFlawRatioLimit(double flawRatioLimit) {
        FlawRatioLimit = flawRatioLimit;
    }

    public int getIsFewDamageAccepted() {
        return IsFewDamageAccepted;
    }

    public void setIsFewDamageAccepted(int isFewDamageAccepted) {
        IsFewDamageAccepted = isFewDamageAccepted;
    }

    public int getIsColorFlawAccepted() {
        return IsColorFlawAccepted;
    }

    public void setIsColorFlawAccepted(int isColorFlawAccepted) {
        IsColorFlawAccepted = isColorFlawAccepted;
    }

    public double getTotalPurchaseAmount() {
        return TotalPurchaseAmount;
    }

    public void setTotalPurchaseAmount(double totalPurchaseAmount) {
        TotalPurchaseAmount = totalPurchaseAmount;
    }

    public double getSinglePurchaseAmount() {
        return SinglePurchaseAmount;
    }

    public void setSinglePurchaseAmount(double singlePurchaseAmount) {
        SinglePurchaseAmount = singlePurchaseAmount;
    }

    public int getSinglePurchaseCycle() {
        return SinglePurchaseCycle;
    }

    public void setSinglePurchaseCycle(int singlePurchaseCycle) {
        SinglePurchaseCycle = singlePurchaseCycle;
    }

    public int getPackageType() {
        return PackageType;
    }

    public void setPackageType(int packageType) {
        PackageType = packageType;
    }

    public double getPackageCapacity() {
        return PackageCapacity;
    }

    public void setPackageCapacity(double packageCapacity) {
        PackageCapacity = packageCapacity;
    }

    public String getPackageMaterialType() {
        return PackageMaterialType;
    }

    public void setPackageMaterialType(String packageMaterialType) {
        PackageMaterialType = packageMaterialType;
    }

    public int getStorageType() {
        return StorageType;
    }

    public void setStorageType(int storageType) {
        StorageType = storageType;
    }

    public String getExpressProvince() {
        return ExpressProvince;
    }

    public void setExpressProvince(String expressProvince) {
        ExpressProvince = expressProvince;
    }

    public String getExpressCity() {
        return ExpressCity;
    }

    public void setExpressCity(String expressCity) {
        ExpressCity = expressCity;
    }

    public String getExpressCounty() {
        return ExpressCounty;
    }

    public void setExpressCounty(String expressCounty) {
        ExpressCounty = expressCounty;
    }

    public double getExpectNakedPriceLevelOne() {
        return ExpectNakedPriceLevelOne;
    }

    public void setExpectNakedPriceLevelOne(double expectNakedPriceLevelOne) {
        ExpectNakedPriceLevelOne = expectNakedPriceLevelOne;
    }

    public double getExpectBoardPriceLevelOne() {
        return ExpectBoardPriceLevelOne;
    }

    public void setExpectBoardPriceLevelOne(double expectBoardPriceLevelOne) {
        ExpectBoardPriceLevelOne = expectBoardPriceLevelOne;
    }

    public double getExpectStoragePriceLevelOne() {
        return ExpectStoragePriceLevelOne;
    }

    public void setExpectStoragePriceLevelOne(double expectStoragePriceLevelOne) {
        ExpectStoragePriceLevelOne = expectStoragePriceLevelOne;
    }

    public double getExpectNakedPriceLevelTwo() {
        return ExpectNakedPriceLevelTwo;
    }

    public void setExpectNakedPriceLevelTwo(double expectNakedPriceLevelTwo) {
        ExpectNakedPriceLevelTwo = expectNakedPriceLevelTwo;
    }

    public double getExpectBoardPriceLevelTwo() {
        return ExpectBoardPriceLevelTwo;
    }

    public void setExpectBoardPriceLevelTwo(double expectBoardPriceLevelTwo) {
        ExpectBoardPriceLevelTwo = expectBoardPriceLevelTwo;
    }

    public double getExpectStoragePriceLevelTwo() {
        return ExpectStoragePriceLevelTwo;
    }

    public void setExpectStoragePriceLevelTwo(double expectStoragePriceLevelTwo) {
        ExpectStoragePriceLevelTwo = expectStoragePriceLevelTwo;
    }

    public double getExpectNakedPriceLevelThree() {
        return ExpectNakedPriceLevelThree;
    }

    public void setExpectNakedPriceLevelThree(double expectNakedPriceLevelThree) {
        ExpectNakedPriceLevelThree = expectNakedPriceLevelThree;
    }

    public double getExpectBoardPriceLevelThree() {
        return ExpectBoardPriceLevelThree;
    }

    public void setExpectBoardPriceLevelThree(double expectBoardPriceLevelThree) {
        ExpectBoardPriceLevelThree = expectBoardPriceLevelThree;
    }

    public double getExpectStoragePriceLevelThree() {
        return ExpectStoragePriceLevelThree;
    }

    public void setExpectStoragePriceLevelThree(double expectStoragePriceLevelThree) {
        ExpectStoragePriceLevelThree = expectStoragePriceLevelThree;
    }

    public int getIsPayInAdvance() {
        return IsPayInAdvance;
    }

    public void setIsPayInAdvance(int isPayInAdvance) {
        IsPayInAdvance = isPayInAdvance;
    }

    public int getIsNeedAgreement() {
        return IsNeedAgreement;
    }

    public void setIsNeedAgreement(int isNeedAgreement) {
        IsNeedAgreement = isNeedAgreement;
    }

    public int getPaymentArrivalType() {
        return PaymentArrivalType;
    }

    public void setPaymentArrivalType(int paymentArrivalType) {
        PaymentArrivalType = paymentArrivalType;
    }

    public int getTaxReceiptType() {
        return TaxReceiptType;
    }

    public void setTaxReceiptType(int taxReceiptType) {
        TaxReceiptType = taxReceiptType;
    }

    public int getPurchaserType() {
        return PurchaserType;
    }

    public void setPurchaserType(int purchaserType) {
        PurchaserType = purchaserType;
    }

    /**
     * The identity and contact accessors come after the purchase fields rather than in declaration
     * order. The field list above is the full set.
     */
    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getCertificateNo() {
        return CertificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        CertificateNo = certificateNo;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    /**
     * The parameter has the field's exact name, IDCardNo, so the assignment needs this. to reach
     * the field. Without it, the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }

    public String getContacts() {
        return Contacts;
    }

    public void setContacts(String contacts) {
        Contacts = contacts;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getWechatNo() {
        return WechatNo;
    }

    public void setWechatNo(String wechatNo) {
        WechatNo = wechatNo;
    }

    /**
     * Returns 0 when never set, as every int getter here does.
     */
    public int getPublicStatus() {
        return PublicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        PublicStatus = publicStatus;
    }

    public String getVarietyName() {
        return VarietyName;
    }

    public void setVarietyName(String varietyName) {
        VarietyName = varietyName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getIsPayInAdvanceText() {
        return IsPayInAdvanceText;
    }

    public void setIsPayInAdvanceText(String isPayInAdvanceText) {
        IsPayInAdvanceText = isPayInAdvanceText;
    }

    public String getIsNeedAgreementText() {
        return IsNeedAgreementText;
    }

    public void setIsNeedAgreementText(String isNeedAgreementText) {
        IsNeedAgreementText = isNeedAgreementText;
    }

    /**
     * Returns the text exactly as stored, without the label that
     * MarketPurchaseInfo.getPaymentArrivalTypeText puts in front.
     */
    public String getPaymentArrivalTypeText() {
        return PaymentArrivalTypeText;
    }

    public void setPaymentArrivalTypeText(String paymentArrivalTypeText) {
        PaymentArrivalTypeText = paymentArrivalTypeText;
    }

    public String getTaxReceiptTypeText() {
        return TaxReceiptTypeText;
    }

    /**
     * Setting this text never changes TaxReceiptType, and setting the code never changes this
     * text.
     */
    public void setTaxReceiptTypeText(String taxReceiptTypeText) {
        TaxReceiptTypeText = taxReceiptTypeText;
    }
}
