/*
 * Pairs a list of DrugTarget entries with a summary whose only value is replace_num. The fields
 * are package-private, so code in this package can bypass the accessors.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.util.List;

public class DrugTargetList {

    SummaryBean summary;
    List<DrugTarget> list;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public List<DrugTarget> getList() {
        return list;
    }

    public void setList(List<DrugTarget> list) {
        this.list = list;
    }

    public static class SummaryBean {
        /**
         * An int, so it reads 0 when never set.
         */
        private int replace_num;

        public int getReplace_num() {
            return replace_num;
        }

        public void setReplace_num(int replace_num) {
            this.replace_num = replace_num;
        }
    }

}
