/*
 * Plain holder for one drug's slot in the mixing order, with a setter for every field so it can be
 * built field by field.
 */
package com.lanroza.cloudeye.pesticide.models;

/**
 * One drug in the mixing order: its place (index of total), key, name and label.
 */
public class DrugOrder {
    /**
     * index and total are read together: index 2 with total 3 is the second of three drugs. Both
     * stay 0 until set.
     */
    private int index;
    private int total;
    private String key;
    private String name;
    private String label;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
