/*
 * Four query modes, each with a public display label and an int value from 1 to 4.
 */
package com.lanroza.cloudeye.pesticide;

public enum SearchMode {
    Drug_RegID("输入登记证号查询", 1),
    Drug_Name("输入农药名查询", 2),
    Drug_QR_Code("扫描二维码查询", 3),
    Fertilizer("叶面肥", 4);
    public String label;
    public int value;

    SearchMode(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
