package com.lanroza.cloudeye.scan_code;

/**
 * 代表扫码类型,即扫码后到哪儿.
 */
public enum ScanCodeType {
    NAME, //扫码后搜索名称
    DRUG,//扫码搜索是否有此药品
    /**
     * The only type that skips the server search. It posts a "guide_id" event instead.
     */
    GOODS_DRUG //扫码读取二维码中的guideid
}
