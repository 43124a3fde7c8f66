/*
 * Holds a list of titled sections. Each section has a selectable flag and a list of content
 * entries, and each entry is made of key, name and type strings. Only the section carries
 * observable state: setSelected notifies BR.selected so bound views refresh. The outer container
 * and the content entries are plain holders that raise no change events.
 */
package com.lanroza.cloudeye.pesticide.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lanroza.cloudeye.BR;

import java.util.List;

public class CompoundExperienceSettings {
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Extends BaseObservable so that only the selected flag can drive view updates; Title and
     * Content changes are not announced.
     */
    public static class ListBean extends BaseObservable {
        private boolean selected;
        private String Title;
        private List<ContentBean> Content;

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            // Fires for BR.selected so any binding on isSelected is evaluated again.
            notifyPropertyChanged(BR.selected);
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public List<ContentBean> getContent() {
            return Content;
        }

        public void setContent(List<ContentBean> Content) {
            this.Content = Content;
        }

        /**
         * Plain entry with no observable fields; changing it after binding does not refresh the
         * view.
         */
        public static class ContentBean {
            private String Key;
            private String Name;
            private String Type;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
