/*
 * Wraps one banner image path string for MainListObj lists; the path stays null until set.
 */
package com.lanroza.cloudeye.activity.models;

public class ActivityTopBanner {

    private String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
