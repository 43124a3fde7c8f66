/*
 * An immutable pair of message name and payload. Both fields are set once in the constructor, and
 * subscribers read them without copying.
 */
package com.lanroza.cloudeye.utils;

/**
 * The app's general EventBus message: the message names what happened (e.g. "shop_tab",
 * "network_connectivity_event") and the tag carries its data, which each subscriber casts to the
 * type that the poster of that message puts in (a CropData, a Boolean, a list, or null).
 */
public class MessageEvent {
    private final String message;
    private final Object tag;

    public MessageEvent(String message, Object tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public Object getTag() {
        return tag;
    }
}
