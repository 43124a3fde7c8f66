/*
 * Names one image by relative path and file name. Both getters return null when unset, and the two
 * values are never joined here.
 */
package com.lanroza.cloudeye.fruit_trade.models;

public class ImgBean {

    private String FilePath;    //文件相对路径
    private String FileName;    //文件名

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
