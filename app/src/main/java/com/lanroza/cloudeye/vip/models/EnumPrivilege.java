/*
 * Defines five membership privileges, each pairing a Chinese display label in name with a numeric
 * code from 1 to 5.
 */
package com.lanroza.cloudeye.vip.models;

//特权枚举
public enum EnumPrivilege {

    Discount95("全场 95 折", 1),

    RedPacket1200("1200 元红包", 2),

    OrchardFieldGuidance("果园实地指导", 3),

    ExclusiveTechnician("专属技术员", 4),

    FreeLecture("免费讲堂", 5);

    public String name;
    public int value;

    EnumPrivilege(String name, int value) {
        this.name = name;
        this.value = value;
    }

}
