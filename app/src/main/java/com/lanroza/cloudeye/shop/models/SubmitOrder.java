/*
 * Extends Submit with GroupGuid and OrderGuid strings that default to empty and have getters only.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.base.models.Submit;

public class SubmitOrder extends Submit {

    private String GroupGuid="";
    private String OrderGuid="";

    public String getGroupGuid() {
        return GroupGuid;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

}
