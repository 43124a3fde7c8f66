/*
 * Holds one replacement row: the original drug's key, name and type with a single PointingBean,
 * instead of DrugReplace's pair of pointing and pointings.
 */
package com.lanroza.cloudeye.pesticide.models;

/**
 * One row of the replacement list: the original drug and the drug that replaces it.
 */
public class DrugReplaceList {
    private String key;
    private String name;
    /**
     * type has a setter but no getter, so it can be filled here but not read back through this
     * class.
     */
    private String type;
    /**
     * Uses the shared DrugReplace.PointingBean, so an entry taken from a DrugReplace can be stored
     * here directly.
     */
    private DrugReplace.PointingBean pointing;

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

    public void setType(String type) {
        this.type = type;
    }

    public DrugReplace.PointingBean getPointing() {
        return pointing;
    }

    public void setPointing(DrugReplace.PointingBean pointing) {
        this.pointing = pointing;
    }
}
