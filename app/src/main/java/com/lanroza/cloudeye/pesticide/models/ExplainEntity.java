/*
 * A plain holder for one reason line: its number, text, link and conclusion flag, with getters and
 * setters and no other behaviour.
 */
package com.lanroza.cloudeye.pesticide.models;

/**
 * A numbered reason line of a compound result; link opens the drug it names. state is the
 * result's conclusion, which colours the line.
 */
public class ExplainEntity {
    private int index;
    private String name;
    private String link;
    private boolean state;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
