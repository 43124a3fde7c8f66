/*
 * Order statuses, each pairing a display label with its numeric code; Status15 is declared last.
 */
package com.lanroza.cloudeye.fly;

public enum FlyStatus {

    Status10("发布中", 10),
    Status20("服务中", 20),
    Status30("已完成", 30),
    Status40("已取消", 40),
    Status50("已过期", 50),
    Status15("已满", 15);

    public String label;
    public int code;

    FlyStatus(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
