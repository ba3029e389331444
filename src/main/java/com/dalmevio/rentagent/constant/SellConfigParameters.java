package com.dalmevio.rentagent.constant;

/**
 * Sell业务线控制
 * 
 */
public interface SellConfigParameters {

    // sell业务线启用标志开关
    public static final Boolean sellEnabled = false;
}
