/*
 * Holds the logged-in user's identity as three strings: a display nickname, the login name and the
 * user GUID. Each is a plain getter and setter pair, and each stays null until set.
 */
package com.lanroza.cloudeye.models;

public class Auth {

    private String NickName;
    /**
     * 登录人登录名
     */
    private String UserName;
    /**
     * 登录人GUID
     */
    private String UserGuid;


    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserGuid() {
        return UserGuid;
    }

    public void setUserGuid(String userGuid) {
        UserGuid = userGuid;
    }
}
