/*
 * Event payload pairing a PublishActivity with the isGotoH5 flag; both public fields are filled by
 * the constructor.
 */
package com.lanroza.cloudeye.models;

public class EventActivityGotoLogin {
    public PublishActivity activity;
    public boolean isGotoH5;

    public EventActivityGotoLogin(PublishActivity activity, boolean isGotoH5) {
        this.activity = activity;
        this.isGotoH5 = isGotoH5;
    }
}
