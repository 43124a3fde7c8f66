/*
 * Holds a suggested title. Title has no setter, and target has a setter but no getter in this
 * class.
 */
package com.lanroza.cloudeye.news.models;

/**
 * A news title suggested for the typed search text; target is that text.
 */
public class NewsAssociateTitles {
    private String Title;
    private String target;

    public String getTitle() {
        return Title;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
