/*
 * Pairs a ServiceFunction value with an unread customer-service message count. It supplies two
 * binding adapters that set a TextView title and an ImageView icon from the ServiceFunction.
 */
package com.lanroza.cloudeye.models;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.user.ServiceFunction;
import com.lanroza.cloudeye.utils.ImageBindings;

public class UserServiceType {

    private ServiceFunction enumUserServiceType;

    /**
     * 未读客服消息个数
     */
    private int keFuUnRead;


    public ServiceFunction getEnumUserServiceType() {
        return enumUserServiceType;
    }

    public void setEnumUserServiceType(ServiceFunction enumUserServiceType) {
        this.enumUserServiceType = enumUserServiceType;
    }

    public int getKeFuUnRead() {
        return keFuUnRead;
    }

    public void setKeFuUnRead(int keFuUnRead) {
        this.keFuUnRead = keFuUnRead;
    }

    /**
     * Layouts call this through the setTitleByUserServiceType attribute. A null object or a null
     * ServiceFunction throws NullPointerException, and neither adapter reads keFuUnRead.
     */
    @BindingAdapter("setTitleByUserServiceType")
    public static void setTitleByUserServiceType(TextView label, UserServiceType userServiceType){
        label.setText(userServiceType.getEnumUserServiceType().title);
    }

    @BindingAdapter("setIconByUserServiceType")
    public static void setIconByUserServiceType(ImageView image, UserServiceType userServiceType){
        ImageBindings.bindLoadImgNormal(image, userServiceType.getEnumUserServiceType().iconPath);
    }

}
