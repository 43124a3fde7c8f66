/*
 * Holds one detection result (class name, image URL string, reliability and time) and returns only
 * the first image when the server sends several.
 */
package com.lanroza.cloudeye.feedback.models;

import com.lanroza.base.cache.StringUtils;

public class DetectResultInfo {

    private String ClassName;// 检测类名
    private String ClassImageURL;// 检测图片
    private double Reliability;// 可信度
    private String ClassTime;// 检测时间

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * Returns the part before the first comma: "a.jpg,b.jpg" gives "a.jpg". A lone "," splits to
     * an empty array and gives "", and ",b.jpg" gives its empty first part. Null or empty input
     * also gives "".
     */
    public String getClassImageURL() {
        if (StringUtils.isEmpty(ClassImageURL)) {
            return "";
        }
        if (ClassImageURL.contains(",")) {
            try {
                String[] split = ClassImageURL.split(",");
                if (split.length > 0) {
                    return split[0];
                }
                return "";
            } catch (Exception ignored) {
                return "";
            }
        }
        return ClassImageURL;
    }

    public void setClassImageURL(String classImageURL) {
        ClassImageURL = classImageURL;
    }

    public double getReliability() {
        return Reliability;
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
}
