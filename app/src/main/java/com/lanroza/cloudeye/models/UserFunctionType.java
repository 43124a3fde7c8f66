/*
 * Wraps a RecommendFunction value and supplies two data-binding adapters: one shows its title in a
 * TextView, the other loads its icon through ImageBindings.
 */
package com.lanroza.cloudeye.models;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.user.RecommendFunction;
import com.lanroza.cloudeye.utils.ImageBindings;

public class UserFunctionType {

    private RecommendFunction enumUserFunctionType;

    public RecommendFunction getEnumUserFunctionType() {
        return enumUserFunctionType;
    }

    public void setEnumUserFunctionType(RecommendFunction enumUserFunctionType) {
        this.enumUserFunctionType = enumUserFunctionType;
    }

    /**
     * Layouts call this through the setTitleByUserFunctionType attribute. The bound object and its
     * RecommendFunction must both be non-null, or reading title throws NullPointerException.
     */
    @BindingAdapter("setTitleByUserFunctionType")
    public static void setTitleByUserFunctionType(TextView label, UserFunctionType userFunctionType){
        label.setText(userFunctionType.getEnumUserFunctionType().title);
    }

    @BindingAdapter("setIconByUserFunctionType")
    public static void setIconByUserFunctionType(ImageView image, UserFunctionType userFunctionType){
        ImageBindings.bindLoadImgNormal(image, userFunctionType.getEnumUserFunctionType().iconPath);
    }

}
