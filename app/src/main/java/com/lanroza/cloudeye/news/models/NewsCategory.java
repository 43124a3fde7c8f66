/*
 * Models a news category for data-binding lists: plain fields for IDs, names, counts and a child
 * list, plus two observable flags, selected and expandType, whose setters notify bound views. Two
 * static binding adapters read these flags at bind time. One picks a TextView's text, showing a
 * toggle label for an entry marked with isExpand and the category name for any other entry. The
 * other swaps background and text colour for the selected state. Child entries use the nested
 * ChildrenItemsBean, which holds the same core fields but sends no notifications.
 */
package com.lanroza.cloudeye.news.models;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.io.Serializable;

public class NewsCategory extends BaseObservable implements Serializable {

    private int NewsCodeID;
    private int ParentID;
    /**
     * Defaults to an empty string, so the name branch of setNewsCategoryExpandType sets empty text
     * rather than null when no name has been assigned.
     */
    private String DBName = "";
    private int CropID;
    private int SortID;
    private int DBStatus;
    private String CropName;
    private MainListObj<ChildrenItemsBean> ChildrenItems;
    private int NewsCount;
    private int index;
    private boolean selected;
    private boolean isExpandType;
    /**
     * Marks this entry as the expand/collapse toggle rather than a real category; unlike selected
     * and expandType it sends no change notification, so a change after binding does not reach the
     * view until it is bound again.
     */
    private boolean isExpand;
    private String ImgUrl = "";
    private int CodeType;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Notifying BR.selected makes bound expressions that use isSelected re-evaluate, which is how
     * setNewsCategoryPeriodName restyles one item without the whole list being rebound.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);

    }

    @Bindable
    public boolean isExpandType() {
        return isExpandType;
    }

    /**
     * The setter drops the "is" prefix, so the bindable property is BR.expandType, matching the
     * getter isExpandType.
     */
    public void setExpandType(boolean expandType) {
        isExpandType = expandType;
        notifyPropertyChanged(BR.expandType);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Requires a non-null category, since no null check is made. Example: an entry with isExpand
     * true and expandType true shows the collapse label, and with expandType false it shows the
     * expand label. An entry with isExpand false shows its DBName whatever expandType holds.
     */
    @BindingAdapter("setNewsCategoryExpandType")
    public static void setNewsCategoryExpandType(TextView textView, NewsCategory category) {
        Context context = textView.getContext();

        if (category.isExpand()) {
            boolean expandType = category.isExpandType();
            textView.setText(expandType ? "收起" : "展开");
        } else {
            textView.setText(category.getDBName());
        }
    }

    /**
     * Changes only the background drawable and text colour, never the text. Selected entries get
     * the theme-framed 30dp-radius shape and the colour from CommonUtils.getThemeColor, and the
     * rest get the grey shape and the secondary text colour. Both branches set both properties, so
     * a reused view never keeps the other state's look.
     */
    @BindingAdapter("setNewsCategoryPeriodName")
    public static void setNewsCategoryPeriodName(TextView textView, NewsCategory category) {
        Context context = textView.getContext();
        if (category.isSelected()) {
            textView.setBackgroundResource(R.drawable.shape_theme_frame_bg_radius_30dp);
            textView.setTextColor(CommonUtils.getThemeColor(context));
        } else {
            textView.setBackgroundResource(R.drawable.shape_grey40_bg_30dp);
            textView.setTextColor(context.getResources().getColor(R.color.text_secondary));
        }

    }

    public int getCodeType() {
        return CodeType;
    }

    public void setCodeType(int codeType) {
        CodeType = codeType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getNewsCodeID() {
        return NewsCodeID;
    }

    public void setNewsCodeID(int NewsCodeID) {
        this.NewsCodeID = NewsCodeID;
    }

    public int getParentID() {
        return ParentID;
    }

    public void setParentID(int ParentID) {
        this.ParentID = ParentID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getDBName() {
        return DBName;
    }

    public void setDBName(String DBName) {
        this.DBName = DBName;
    }

    public int getCropID() {
        return CropID;
    }

    public void setCropID(int CropID) {
        this.CropID = CropID;
    }

    public int getSortID() {
        return SortID;
    }

    public void setSortID(int SortID) {
        this.SortID = SortID;
    }

    public int getDBStatus() {
        return DBStatus;
    }

    public void setDBStatus(int DBStatus) {
        this.DBStatus = DBStatus;
    }

    public String getCropName() {
        return CropName;
    }

    public void setCropName(String CropName) {
        this.CropName = CropName;
    }

    /**
     * Returns the stored reference, which stays null until setChildrenItems is called.
     */
    public MainListObj<ChildrenItemsBean> getChildrenItems() {
        return ChildrenItems;
    }

    public void setChildrenItems(MainListObj<ChildrenItemsBean> ChildrenItems) {
        this.ChildrenItems = ChildrenItems;
    }

    public int getNewsCount() {
        return NewsCount;
    }

    public void setNewsCount(int newsCount) {
        NewsCount = newsCount;
    }

    /**
     * Child category entry. Its fields mirror the parent's, but it is not observable.
     */
    public static class ChildrenItemsBean implements Serializable {

        private String __type;
        private int NewsCodeID;
        private int ParentID;
        private String DBName;
        private int CropID;
        private int SortID;
        private int DBStatus;
        private String CropName;
        /**
         * Typed as Object, so any nesting below this level has no concrete type here.
         */
        private Object ChildrenItems;

        public String get__type() {
            return __type;
        }

        public void set__type(String __type) {
            this.__type = __type;
        }

        public int getNewsCodeID() {
            return NewsCodeID;
        }

        public void setNewsCodeID(int NewsCodeID) {
            this.NewsCodeID = NewsCodeID;
        }

        public int getParentID() {
            return ParentID;
        }

        public void setParentID(int ParentID) {
            this.ParentID = ParentID;
        }

        public String getDBName() {
            return DBName;
        }

        public void setDBName(String DBName) {
            this.DBName = DBName;
        }

        public int getCropID() {
            return CropID;
        }

        public void setCropID(int CropID) {
            this.CropID = CropID;
        }

        public int getSortID() {
            return SortID;
        }

        public void setSortID(int SortID) {
            this.SortID = SortID;
        }

        public int getDBStatus() {
            return DBStatus;
        }

        public void setDBStatus(int DBStatus) {
            this.DBStatus = DBStatus;
        }

        public String getCropName() {
            return CropName;
        }

        public void setCropName(String CropName) {
            this.CropName = CropName;
        }

        public Object getChildrenItems() {
            return ChildrenItems;
        }

        public void setChildrenItems(Object ChildrenItems) {
            this.ChildrenItems = ChildrenItems;
        }

        /**
         * Makes string conversion of an entry yield its DBName, or null when no name was set.
         */
        @Override
        public String toString() {
            return DBName;
        }
    }
}
