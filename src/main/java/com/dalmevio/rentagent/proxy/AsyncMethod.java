package com.dalmevio.rentagent.proxy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a control method that ControlFactory's proxy runs off the caller's thread. atom methods of
 * one control run one call at a time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AsyncMethod {

	enum ArgType {
		normal, atom
	}

	boolean withDialog() default false;

	boolean withCancelableDialog() default false;

	ArgType methodType() default ArgType.normal;
}
