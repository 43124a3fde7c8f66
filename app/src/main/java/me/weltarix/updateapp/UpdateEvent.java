/*
 * Message from the download side carrying a status code and a percentage, read by
 * UpdateDialogActivity.onMsgEvent.
 */
package me.weltarix.updateapp;

public class UpdateEvent {

    public int status;
    public int progress;

    public UpdateEvent(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }
}
