/*
 * Event that carries one news ID and its new collected state between screens on the event bus.
 */
package com.lanroza.cloudeye.news;

public class EventCollect {
    public int newsID;
    public boolean isCollected;

    public EventCollect(int newsID, boolean isCollected) {
        this.newsID = newsID;
        this.isCollected = isCollected;
    }
}
