/*
 * Holds the result of a submission: a numeric status, status text, a reason and a record GUID.
 * isSuccess turns the status into pass or fail.
 */
package com.lanroza.base.models;

public class Submit {

    /**
     * Status 为 115 或 1 时表示成功
     */
    private int Status;
    /**
     * The text fields start as empty strings, so their getters give "" rather than null when
     * nothing assigns them.
     */
    private String StatusText = "";
    private String Reason = "";
    private String RecordGuid = "";

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }

    public String getReason() {
        return Reason;
    }

    public String getRecordGuid() {
        return RecordGuid;
    }

    public void setRecordGuid(String recordGuid) {
        this.RecordGuid = recordGuid;
    }

    public boolean isSuccess() {
        // Any other status, including the default 0 of a new object, counts as failure.
        return this.getStatus() == 115 || this.getStatus() == 1;
    }
}
