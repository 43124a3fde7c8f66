/*
 * Holds one active ingredient by name with an ordered list of titled sections. Each ItemsBean
 * pairs a heading with its body text.
 */
package com.lanroza.cloudeye.pesticide.models;

import java.util.List;

/**
 * An active ingredient and its description sections.
 */
public class DrugComponentList {
    private String name;
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A plain title and content pair; either value stays null when the JSON omits it.
     */
    public static class ItemsBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
