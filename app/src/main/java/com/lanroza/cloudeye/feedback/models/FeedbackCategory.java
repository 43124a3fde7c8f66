/*
 * Plain bean for one feedback category, carrying its id, name, parent id and sort key through
 * getters and setters with no checks or defaults.
 */
package com.lanroza.cloudeye.feedback.models;

/**
 * 问题反馈分类.
 */
public class FeedbackCategory {

    private int CategoryID;
    private String Name;
    private int ParentID;
    /**
     * Stored as received; nothing here orders categories by it.
     */
    private int SortID;

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int parentID) {
        ParentID = parentID;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int sortID) {
        SortID = sortID;
    }
}
