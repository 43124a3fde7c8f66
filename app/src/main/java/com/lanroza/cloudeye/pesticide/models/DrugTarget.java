/*
 * Holds one drug from the replace search as a data-binding model, with its nested targets. Only
 * the selected flags of the drug and of each target are observable: their setters notify
 * BR.selected so bound views redraw, while every other field is plain and read once at bind time.
 * getLimitName reads limit_num from the nested targets to build its label.
 */
package com.lanroza.cloudeye.pesticide.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

import java.util.List;

/**
 * A drug of the compound with the targets it may be used against, as the replace search lists it.
 * replace marks a drug that can be replaced; selected (client-side) marks the user's pick.
 */
public class DrugTarget extends BaseObservable {
    private String key;
    private String name;
    private String type;
    private String dosage_form;
    private List<String> components;
    private boolean replace;
    /**
     * May be null; getLimitName checks for that before it reads the limit.
     */
    private TargetsBean targets;
    private boolean selected;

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

    public String getDosage_form() {
        return dosage_form;
    }

    public void setDosage_form(String dosage_form) {
        this.dosage_form = dosage_form;
    }

    public List<String> getComponents() {
        return components;
    }

    public void setComponents(List<String> components) {
        this.components = components;
    }

    public boolean isReplace() {
        return replace;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    public TargetsBean getTargets() {
        return targets;
    }

    public void setTargets(TargetsBean targets) {
        this.targets = targets;
    }

    /**
     * How many targets may be picked, e.g. "最多可选择 2 项"; "" without targets.
     */
    public String getLimitName() {
        return targets == null ? "" : "最多可选择 " + targets.getLimit_num() + " 项";
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifies BR.selected so a bound view redraws at once. The other setters send no
     * notification, so changing them after binding leaves the view unchanged.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Holds the pickable targets and how many of them may be picked. Nothing in this class
     * enforces that limit_num.
     */
    public static class TargetsBean {
        private int limit_num;
        private List<ListBean> list;

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Observable for the same reason as the drug itself: each target carries its own selected
         * mark that bound views watch.
         */
        public static class ListBean extends BaseObservable {
            private String name;
            private String type;
            private boolean selected;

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

            @Bindable
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
                notifyPropertyChanged(BR.selected);
            }
        }
    }
}
