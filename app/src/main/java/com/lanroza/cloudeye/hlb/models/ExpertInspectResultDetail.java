/*
 * Carries one inspection record for the expert review screens: image URL, time and location, topic
 * fields, class name and reliability, plus paths to the annotated image and its thumbnail. It has
 * no logic beyond getters and setters, and ExpertManualDetail embeds it as its RecordData. Its
 * first nine fields have the same names and types as RecognitionResult.RecordDataBean, and the
 * only extra fields are the two annotated-image paths. It does not convert or check anything, so
 * values pass through exactly as they were set.
 */
package com.lanroza.cloudeye.hlb.models;

public class ExpertInspectResultDetail {
    private int RecordID;
    private String ImageURL;
    private String ImageTime;
    private String ImageLocation;
    private int TopicID;
    private int ManualRec;
    private String ClassName;
    private int TopicMatched;
    private double TopicReliability;
    private String DetectResultImgPath;//已标注图片
    private String DetectResultImgPath_Thumbnail;//已标注图片-缩略图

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
     * None of these getters fills in a default value, so an unset string returns null and an unset
     * number returns 0.
     */
    public int getRecordID() {
        return RecordID;
    }

    public void setRecordID(int recordID) {
        RecordID = recordID;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getImageTime() {
        return ImageTime;
    }

    public void setImageTime(String imageTime) {
        ImageTime = imageTime;
    }

    public String getImageLocation() {
        return ImageLocation;
    }

    public void setImageLocation(String imageLocation) {
        ImageLocation = imageLocation;
    }

    public int getTopicID() {
        return TopicID;
    }

    public void setTopicID(int topicID) {
        TopicID = topicID;
    }

    public int getManualRec() {
        return ManualRec;
    }

    public void setManualRec(int manualRec) {
        ManualRec = manualRec;
    }

    public int getTopicMatched() {
        return TopicMatched;
    }

    public void setTopicMatched(int topicMatched) {
        TopicMatched = topicMatched;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public double getTopicReliability() {
        return TopicReliability;
    }

    public void setTopicReliability(double topicReliability) {
        TopicReliability = topicReliability;
    }
}
