/*
 * Operator kinds (company, self-employed, cooperative), each pairing a display label with codes 1
 * to 3.
 */
package com.lanroza.cloudeye.fruit_trade;

public enum OperatorType {

    Company("公司", 1),
    SelfEmployed("个体户", 2),
    Cooperative("合作社", 3);

    OperatorType(String label, int code) {
        this.label=label;
        this.code=code;
    }
    public String label;
    public int code;

}
