/*
 * Declares one callback that maps a reflected Method to an integer result.
 */
package com.dalmevio.rentagent.proxy.filter;

import java.lang.reflect.Method;

public interface InterceptorFilter {

    /**
     * 接受方法
     */
    public int accept(Method method);
}
