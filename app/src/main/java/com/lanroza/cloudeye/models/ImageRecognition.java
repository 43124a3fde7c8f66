/*
 * Holds one recognition result and turns its raw string fields into values that views can use
 * directly. Most members are plain accessors. The derived getters are showImage, which keeps the
 * first of several comma-separated image URLs; getPercent, which prints the stored percent as a
 * whole number; and getClassCss and getClassCssColor, which both turn an "r,g,b" decimal string
 * into an Android color int through intToHex. Two static data-binding adapters push color ints
 * onto views, so a layout never parses the color strings itself.
 */
package com.lanroza.cloudeye.models;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.lanroza.base.cache.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public class ImageRecognition implements Serializable {
    public static final String ImagePath = "ImagePath";
    public static final String RecResult = "RecResult";
    public static final String RecordID_Str = "RecordID";
    public static final String ResultID_Str = "ResultID";
    private String __type;
    /**
     * Unset ints stay 0, so a zero ID reads the same as a missing one.
     */
    private int ResultID, RecordID, ModelID, ClassID, ClassIndex;
    /**
     * These strings start as "" so their getters return "" rather than null until a setter stores
     * null.
     */
    private String ClassName = "", ClassImageURL = "", Description = "", Solution = "", ChemistrySolution = "";
    /**
     * Stored as double but read back as float by getReliability, so any digits beyond float
     * precision are lost when read.
     */
    private double Reliability;
    private String ClassTime, ConfirmTime;
    private int DataValue;
    private float percent;
    private String DetectResultImgPath;//结果图片地址
    private String DetectResultImgPath_Thumbnail;
    private String ClassCss;//圆点颜色
    private String ClassCssColor;//图标颜色
    private boolean isAuth;//是否实名认证用户
    private String AliasName;//别名
    private String AliasType;//别名类型 0：无，1：复合病害，2：叶部病害，3：蚜虫为害状，4：害虫
    private String AliasID;//虫害ID
    private boolean isDrugUse;//是否是用药建议
    private int index;//在图片详情中展示时候的图标索引

    public boolean isDrugUse() {
        return isDrugUse;
    }

    public void setDrugUse(boolean drugUse) {
        isDrugUse = drugUse;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public String getAliasName() {
        return AliasName;
    }

    public void setAliasName(String aliasName) {
        AliasName = aliasName;
    }

    public String getAliasType() {
        return AliasType;
    }

    public void setAliasType(String aliasType) {
        AliasType = aliasType;
    }

    public String getAliasID() {
        return AliasID;
    }

    public void setAliasID(String aliasID) {
        AliasID = aliasID;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSolution() {
        return Solution;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Returns the first entry of a comma-separated ClassImageURL, or the whole value when it has
     * no comma, or "" when StringUtils.isEmpty reports it empty. For example, "a.jpg,b.jpg" gives
     * "a.jpg", while ",b.jpg" gives "" because the first split piece is empty.
     */
    public String showImage() {
        if (StringUtils.isEmpty(ClassImageURL)) {
            return "";
        } else if (ClassImageURL.contains(",")) {
            try {
                String[] str = ClassImageURL.split(",");
                // A value made only of commas, such as ",", splits into an empty array because
                // String.split drops trailing empty strings. This length check returns "" in that
                // case instead of indexing past the end.
                if (str.length > 0) {
                    return str[0];
                } else {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }
        } else {
            return ClassImageURL;
        }
    }

    public String get__type() {
        return __type;
    }

    public void set__type(String __type) {
        this.__type = __type;
    }

    public int getResultID() {
        return ResultID;
    }

    public void setResultID(int resultID) {
        ResultID = resultID;
    }

    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public int getModelID() {
        return ModelID;
    }

    public void setModelID(int modelID) {
        ModelID = modelID;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public float getReliability() {
        return (float) Reliability;
    }

    public void setReliability(double reliability) {
        Reliability = reliability;
    }

    public String getClassTime() {
        return ClassTime;
    }

    public void setClassTime(String classTime) {
        ClassTime = classTime;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public String getClassImageURL() {
        return ClassImageURL;
    }

    public void setClassImageURL(String classImageURL) {
        ClassImageURL = classImageURL;
    }

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int dataValue) {
        DataValue = dataValue;
    }

    /**
     * The pattern "#0" prints no decimals and at least one digit, rounding with DecimalFormat's
     * default half-even mode: 12.5 gives "12", 13.5 gives "14" and 0.4 gives "0".
     */
    public String getPercent() {
        DecimalFormat myformat = new DecimalFormat("#0");
        return myformat.format(percent);
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getChemistrySolution() {
        // Maps both null and "" to "", so callers can display or concatenate the result without a
        // null check.
        if (TextUtils.isEmpty(ChemistrySolution)) {
            return "";
        }
        return ChemistrySolution;
    }

    public void setChemistrySolution(String chemistrySolution) {
        ChemistrySolution = chemistrySolution;
    }

    public String getDetectResultImgPath() {
        return DetectResultImgPath;
    }

    public void setDetectResultImgPath(String detectResultImgPath) {
        DetectResultImgPath = detectResultImgPath;
    }

    public String getDetectResultImgPath_Thumbnail() {
        return DetectResultImgPath_Thumbnail;
    }

    public void setDetectResultImgPath_Thumbnail(String detectResultImgPath_Thumbnail) {
        DetectResultImgPath_Thumbnail = detectResultImgPath_Thumbnail;
    }

    /**
     * Reads ClassCss as "r,g,b" decimal parts and builds a #RRGGBB color. For example, "255,0,16"
     * yields "FF", "" and "10"; the empty piece becomes "00", giving #FF0010. Parts after the
     * third are ignored. An empty value gives the fixed #F9813D. Fewer than three parts, non-digit
     * text (including a space after a comma) or a negative part all throw inside the try and yield
     * Color.GREEN. A part above 255 gives more than two hex digits, so "256,0,0" builds #1000000,
     * which parseColor rejects, giving GREEN.
     */
    public int getClassCss() {
        if (TextUtils.isEmpty(ClassCss)) {
            return Color.parseColor("#F9813D");
        } else {
            try {
                String r = "00";
                String g = "00";
                String b = "00";
                String[] rgb = ClassCss.split(",");
                r = intToHex(Integer.parseInt(rgb[0]));
                g = intToHex(Integer.parseInt(rgb[1]));
                b = intToHex(Integer.parseInt(rgb[2]));
                // intToHex returns "" for 0 because its loop never runs, so these lines restore
                // the two zeros that a zero part needs. Without them, "0,0,0" would build "#" and
                // fall through to Color.GREEN.
                r = TextUtils.isEmpty(r) ? "00" : r;
                g = TextUtils.isEmpty(g) ? "00" : g;
                b = TextUtils.isEmpty(b) ? "00" : b;

                StringBuilder builder = new StringBuilder();
                builder.append("#");
                builder.append(r);
                builder.append(g);
                builder.append(b);
                return Color.parseColor(builder.toString());
            } catch (Exception e) {
                return Color.GREEN;
            }
        }
    }

    public void setClassCss(String classCss) {
        ClassCss = classCss;
    }

    /**
     * Same conversion, defaults and failure colors as getClassCss, applied to ClassCssColor.
     * setStrawberryChartPercentColorIco reads this value.
     */
    public int getClassCssColor() {
        if (TextUtils.isEmpty(ClassCssColor)) {
            return Color.parseColor("#F9813D");
        } else {
            try {
                String r = "00";
                String g = "00";
                String b = "00";
                String[] rgb = ClassCssColor.split(",");
                r = intToHex(Integer.parseInt(rgb[0]));
                g = intToHex(Integer.parseInt(rgb[1]));
                b = intToHex(Integer.parseInt(rgb[2]));

                r = TextUtils.isEmpty(r) ? "00" : r;
                g = TextUtils.isEmpty(g) ? "00" : g;
                b = TextUtils.isEmpty(b) ? "00" : b;

                StringBuilder builder = new StringBuilder();
                builder.append("#");
                builder.append(r);
                builder.append(g);
                builder.append(b);
                return Color.parseColor(builder.toString());
            } catch (Exception e) {
                return Color.GREEN;
            }
        }
    }

    public void setClassCssColor(String classCssColor) {
        ClassCssColor = classCssColor;
    }

    public int getClassIndex() {
        return ClassIndex;
    }

    public void setClassIndex(int classIndex) {
        ClassIndex = classIndex;
    }

    /**
     * Builds upper-case hex by taking n % 16 as the lowest digit and dividing by 16 until n is 0,
     * then reversing the digits. 171 collects B then A, which reverses to "AB". 10 gives "A",
     * padded to "0A". 0 gives "". A negative n makes n % 16 negative, so the array lookup throws,
     * which both color getters catch.
     */
    private String intToHex(int n) {
        StringBuffer s = new StringBuffer();
        String a;
        char[] b = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        while (n != 0) {
            s = s.append(b[n % 16]);
            n = n / 16;
        }
        a = s.reverse().toString();
        if (a.length() == 1) {
            a = "0" + a;
        }
        return a;
    }

    /**
     * Data-binding adapter for the setClassCssColor attribute: the int color becomes a
     * single-color background tint on any View. It is static and takes a View, so it does not
     * clash with the instance setter of the same name.
     */
    @BindingAdapter(value = {"setClassCssColor"})
    public static final void setClassCssColor(@NonNull View view, int oldColor) {
        view.setBackgroundTintList(ColorStateList.valueOf(oldColor));
    }

    /**
     * Tints the ImageView with the item's getClassCssColor result, so the default, GREEN and
     * parsed cases all reach the icon. The item must not be null, since its getter is called
     * directly.
     */
    @BindingAdapter(value = {"setStrawberryChartPercentColorIco"})
    public static final void setStrawberryChartPercentColorIco(@NonNull ImageView view, ImageRecognition classCss) {
        view.setColorFilter(classCss.getClassCssColor());
    }
}
