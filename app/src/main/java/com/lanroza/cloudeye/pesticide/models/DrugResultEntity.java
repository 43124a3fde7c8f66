/*
 * Fastjson target for one page of drug search results. list holds ListBean rows, each observable
 * so its checked flag can drive a bound view, and each Serializable so a row can be handed on as a
 * whole.
 */
package com.lanroza.cloudeye.pesticide.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

import java.io.Serializable;
import java.util.List;

/**
 * A page of drug search results.
 */
public class DrugResultEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A drug found by licence key or name: key is its licence key, type its category code ("dg",
     * "dg_name" or "di"). checked is client-side and notifies the bound row.
     */
    public static class ListBean extends BaseObservable implements Serializable {
        private String key;
        private String name;
        private String manufacturer;
        private String type;
        /**
         * BaseObservable is not Serializable, so only this class's fields, checked included, are
         * written, and a deserialized copy starts with no property listeners.
         */
        private boolean checked;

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

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Bindable
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            // Fires BR.checked after the field has changed, so the bound view reads the new value.
            // Passing an unchanged value still notifies.
            notifyPropertyChanged(BR.checked);
        }
    }
}
