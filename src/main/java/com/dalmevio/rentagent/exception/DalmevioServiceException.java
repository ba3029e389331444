/*
 * Checked Exception subtype with message, message-plus-cause and cause constructors; NonException
 * extends it, so handlers for this type also catch that one.
 */
package com.dalmevio.rentagent.exception;

public class DalmevioServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	public DalmevioServiceException(String detailMessage) {
		super(detailMessage);
	}

	public DalmevioServiceException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public DalmevioServiceException(Throwable throwable) {
		super(throwable);
	}

}
