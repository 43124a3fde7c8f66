/*
 * Holds one file path string, set and returned unchanged with no checks.
 */
package com.lanroza.cloudeye.activity.models;

public class ShareBackground {

    private String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }
}
