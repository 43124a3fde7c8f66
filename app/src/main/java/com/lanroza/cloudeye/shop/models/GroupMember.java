/*
 * Read-only display record for one member of a group purchase, set only through its constructors,
 * with a masked nickname for public display.
 */
package com.lanroza.cloudeye.shop.models;

import com.lanroza.cloudeye.utils.CommonUtils;

public class GroupMember {

    private String NickName;
    private String HeadUrl;
    private boolean isShowNickName;
    private int IsGroupLeader;

    /**
     * Leaves isShowNickName false; use the four-argument constructor to show the nickname.
     */
    public GroupMember(String nickName, String headUrl, int isGroupLeader) {
        NickName = nickName;
        HeadUrl = headUrl;
        IsGroupLeader = isGroupLeader;
    }

    public GroupMember(String nickName, String headUrl, int isGroupLeader,boolean isShowNickName) {
        NickName = nickName;
        HeadUrl = headUrl;
        IsGroupLeader = isGroupLeader;
        this.isShowNickName = isShowNickName;
    }

    /**
     * Passes NickName through CommonUtils.maskName; getNickName returns the unmasked value.
     */
    public String getCustomNickName() {
        return CommonUtils.maskName(NickName);
    }

    public String getNickName() {
        return NickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public boolean isShowNickName() {
        return isShowNickName;
    }

    public int getIsGroupLeader() {
        return IsGroupLeader;
    }
}
