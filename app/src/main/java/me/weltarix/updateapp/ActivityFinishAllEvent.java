/*
 * Empty message object; UpdateDialogActivity posts it on EventBus when a mandatory update is
 * cancelled.
 */
package me.weltarix.updateapp;

/**
 * 关闭所有页面的消息
 */
public class ActivityFinishAllEvent {


    public ActivityFinishAllEvent() {
    }
}
