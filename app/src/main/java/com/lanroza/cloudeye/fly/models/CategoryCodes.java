/*
 * Holds one coded entry (code, two numeric ids, name, remark and value) as a plain bean whose only
 * behaviour beyond getters and setters is that its string form is its name.
 */
package com.lanroza.cloudeye.fly.models;

/**
 * Description : 编码对象<br/>
 */

public class CategoryCodes {
    private String Code;
    private int CodeID;
    private int Enum;
    private String Name;
    private String Remark;
    private String Value;

    public int getCodeID() {
        return CodeID;
    }

    public void setCodeID(int codeID) {
        CodeID = codeID;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public int getEnum() {
        return Enum;
    }

    public void setEnum(int anEnum) {
        Enum = anEnum;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    @Override
    public String toString() {
        // Only Name is returned, so anything that renders this object through toString shows just
        // the name, and a null Name makes toString itself return null rather than a string.
        return Name;
    }
}
