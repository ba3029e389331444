/*
 * Implements InterceptorFilter by returning 0 for every method it is given.
 */
package com.dalmevio.rentagent.proxy.filter;

import java.lang.reflect.Method;

public class AsyncMethodFilter implements InterceptorFilter {

	@Override
	public int accept(Method method) {
		return 0;
	}
}
