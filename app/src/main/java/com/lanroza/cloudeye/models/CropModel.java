/*
 * Describes one pest or disease recognition model: its ID, name, the download path of its trained
 * archive, and a count of failed recognitions. Name and path start as empty strings and the count
 * at 0, so the getters return non-null strings until a setter passes null.
 */
package com.lanroza.cloudeye.models;

public class CropModel {

    /**
     * 病虫害表ID
     */
    private int ModelID;
    /**
     * 名称
     */
    private String ModelName = "";
    /**
     * 训练成功压缩包下载地址
     */
    private String UploadPath = "";
    /**
     * 识别失败次数
     */
    private int insightFailureCount = 0;

    public int getModelID() {
        return ModelID;
    }

    public void setModelID(int modelID) {
        ModelID = modelID;
    }

    public String getModelName() {
        return ModelName;
    }

    public void setModelName(String modelName) {
        ModelName = modelName;
    }

    public String getUploadPath() {
        return UploadPath;
    }

    public void setUploadPath(String uploadPath) {
        UploadPath = uploadPath;
    }

    public int getInsightFailureCount() {
        return insightFailureCount;
    }

    public void setInsightFailureCount(int insightFailureCount) {
        this.insightFailureCount = insightFailureCount;
    }

    /**
     * Returns only the model name, so widgets that display items through toString show the name.
     */
    @Override
    public String toString() {
        return ModelName;
    }
}
