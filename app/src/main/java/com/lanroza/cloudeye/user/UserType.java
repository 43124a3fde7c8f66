/*
 * Defines user kinds, each with a display title and an id from 1 to 5.
 */
package com.lanroza.cloudeye.user;

/*用户类型*/

public enum UserType {
    general("普通用户", 1),
    expert("专家", 2),
    authority("官方账号", 3),
    vip("会员用户", 4),
    management("管家", 5);

    public int id;
    public String title;

    UserType(String title, int id) {
        this.title = title;
        this.id = id;
    }
}
