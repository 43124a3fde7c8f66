/*
 * Holds one group member's nickname, head image URL string and leader flag; despite the name it is
 * a single entry, so a member list is a collection of these.
 */
package com.lanroza.cloudeye.activity.models;

public class GroupMemberList {

    private String NickName;
    private String HeadUrl;
    private int IsGroupLeader;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        HeadUrl = headUrl;
    }

    public int getIsGroupLeader() {
        return IsGroupLeader;
    }

    public void setIsGroupLeader(int isGroupLeader) {
        IsGroupLeader = isGroupLeader;
    }
}
