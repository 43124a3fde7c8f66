/*
 * Fastjson target for one replaced drug. key, name and type describe the original, and pointing or
 * pointings hold what replaces it. PointingBean repeats the same three fields for the replacing
 * drug.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.util.List;

/**
 * A drug of the original compound and what replaces it: a single pointing or, when there are
 * several, the pointings list.
 */
public class DrugReplace {
    private String key;
    private String name;
    private String type;
    /**
     * pointing and pointings are independent fields and either may be null, so read both before
     * deciding there is no replacement.
     */
    private PointingBean pointing;
    private List<PointingBean> pointings;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PointingBean getPointing() {
        return pointing;
    }

    public void setPointing(PointingBean pointing) {
        this.pointing = pointing;
    }

    public List<PointingBean> getPointings() {
        return pointings;
    }

    public void setPointings(List<PointingBean> pointings) {
        this.pointings = pointings;
    }

    /**
     * DrugReplaceList also uses this class for its single replacement.
     */
    public static class PointingBean {
        private String key;
        private String name;
        private String type;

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
