/*
 * Reports whether the sex string equals "男". A null sex throws.
 */
package com.dalmevio.rentagent.util;

/**
 * 用户信息个性化公共方法
 */
public class UserUtils {

    public static boolean userIsMan(String sex) {
        return sex.equals("男");
    }
}
