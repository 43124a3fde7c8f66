package com.lanroza.cloudeye.news;

/**
 * Empty EventBus message. Both news activities finish when it is posted.
 */
public class EventClosePage {
    //event bus
}
