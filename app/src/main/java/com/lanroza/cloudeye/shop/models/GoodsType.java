/*
 * Category entry for a goods-type selector, observable for its selected flag and rendered through
 * a static ImageView binding adapter. setGoodsTypeImg chooses between a bundled icon, a URL image
 * tinted with the theme colour, and a placeholder for a null entry.
 */
package com.lanroza.cloudeye.shop.models;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

public class GoodsType extends BaseObservable {
    /**
     * Integer field that shares the class name; it is reached through getGoodsType and
     * setGoodsType.
     */
    private int GoodsType;
    private int TypeCode;
    private int DataCode;
    private String DataName;
    private String ImgUrl;
    /**
     * 是否选中
     */
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Binding adapter: a DataCode of -1 shows a bundled icon on a red oval background; any other
     * code loads ImgUrl through ImageBindings.bindLoadImgNormal and tints the view's existing
     * background with CommonUtils.getThemeColor; a null entry shows a placeholder drawable. Only
     * the -1 branch sets a background resource, so the other branches keep whatever background the
     * view already has.
     */
    @BindingAdapter(value = {"setGoodsTypeImg"})
    public static void setGoodsTypeImg(ImageView imageView, GoodsType goodsType) {
        Context context = imageView.getContext();
        if (goodsType != null) {
            if (goodsType.getDataCode() == -1) {
                imageView.setImageResource(R.drawable.ic_base);
                imageView.setBackgroundResource(R.drawable.shape_red_oval_bg);
            } else {
                ImageBindings.bindLoadImgNormal(imageView, goodsType.getImgUrl());
                imageView.setBackgroundTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(context)));
            }
        } else {
            imageView.setImageResource(R.drawable.ic_image);
        }
    }

    public int getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(int goodsType) {
        GoodsType = goodsType;
    }

    public int getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(int typeCode) {
        TypeCode = typeCode;
    }

    public int getDataCode() {
        return DataCode;
    }

    public void setDataCode(int dataCode) {
        DataCode = dataCode;
    }

    /**
     * Null or empty names come back as "" so bound text never shows null.
     */
    public String getDataName() {
        return StringUtils.isEmpty(DataName) ? "" : DataName;
    }

    public void setDataName(String dataName) {
        DataName = dataName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
}
