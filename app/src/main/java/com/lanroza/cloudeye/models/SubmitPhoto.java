/*
 * Holds one upload answer. Name has no setter and keeps its parsed value, while setPath lets the
 * caller replace the stored path.
 */
package com.lanroza.cloudeye.models;

/**
 * The upload answer for one photo: its file name and the path it is stored under.
 */
public class SubmitPhoto {
    private String Name;
    private String Path;

    public String getName() {
        return Name;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }
}
