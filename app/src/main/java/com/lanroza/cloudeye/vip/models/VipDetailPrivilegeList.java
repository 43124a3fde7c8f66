/*
 * Pairs a privilege title with an EnumPrivilege and supplies a data-binding adapter that loads the
 * matching icon into an ImageView.
 */
package com.lanroza.cloudeye.vip.models;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.lanroza.cloudeye.utils.ImageBindings;

public class VipDetailPrivilegeList {


    /**
     * Layouts use this through the attribute setVipDetailPrivilegeListIcon. Each of the five
     * privileges maps to its own image path, which is passed to ImageBindings.bindShowImageEmpty;
     * a null privilege matches no branch and leaves the view unchanged.
     */
    @BindingAdapter("setVipDetailPrivilegeListIcon")
    public static void setVipDetailPrivilegeListIcon(ImageView iv, EnumPrivilege enumPrivilege) {
        if (enumPrivilege == EnumPrivilege.Discount95) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_m_001.png");
        } else if (enumPrivilege == EnumPrivilege.RedPacket1200) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_m_002.png");
        } else if (enumPrivilege == EnumPrivilege.OrchardFieldGuidance) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_m_003.png");
        } else if (enumPrivilege == EnumPrivilege.ExclusiveTechnician) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_m_004.png");
        } else if (enumPrivilege == EnumPrivilege.FreeLecture) {
            ImageBindings.bindShowImageEmpty(iv, "/Images/app/img_m_005.png");
        }

    }

    private String title; //特权标题

    private EnumPrivilege enumPrivilege;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EnumPrivilege getEnumPrivilege() {
        return enumPrivilege;
    }

    public void setEnumPrivilege(EnumPrivilege enumPrivilege) {
        this.enumPrivilege = enumPrivilege;
    }
}
