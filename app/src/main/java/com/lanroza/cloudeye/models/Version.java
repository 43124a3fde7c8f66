/*
 * Holds one app version record as plain fields with getters and setters and no logic of its own.
 * The version time is kept twice, as a string and as a long, and the update and patch flags are
 * stored as ints. No setter validates or changes its value, so whatever a caller stores is what
 * the getters return.
 */
package com.lanroza.cloudeye.models;

public class Version {

    private int VersionID;
    private String VersionNo;
    private String VersionTime;
    private String Description;
    private String APKPath;
    /**
     * An int rather than a boolean, so callers compare the stored value themselves; nothing here
     * limits its range.
     */
    private int IsMustUpdate;
    /**
     * Numeric form of the version time next to the string in VersionTime; no code here keeps the
     * two in step.
     */
    private long VersionTimeLong;
    private int IsPatch;

    public long getVersionTimeLong() {
        return VersionTimeLong;
    }

    public void setVersionTimeLong(long versionTimeLong) {
        VersionTimeLong = versionTimeLong;
    }

    public int getVersionID() {
        return VersionID;
    }

    public void setVersionID(int versionID) {
        VersionID = versionID;
    }

    public String getVersionNo() {
        return VersionNo;
    }

    public void setVersionNo(String versionNo) {
        VersionNo = versionNo;
    }

    public String getVersionTime() {
        return VersionTime;
    }

    public void setVersionTime(String versionTime) {
        VersionTime = versionTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getAPKPath() {
        return APKPath;
    }

    public void setAPKPath(String APKPath) {
        this.APKPath = APKPath;
    }

    public int getIsMustUpdate() {
        return IsMustUpdate;
    }

    public void setIsMustUpdate(int isMustUpdate) {
        IsMustUpdate = isMustUpdate;
    }

    public int getIsPatch() {
        return IsPatch;
    }

    public void setIsPatch(int isPatch) {
        IsPatch = isPatch;
    }
}
