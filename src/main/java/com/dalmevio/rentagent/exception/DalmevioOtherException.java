/*
 * Checked Exception subtype with only no-argument, message and cause constructors.
 */
package com.dalmevio.rentagent.exception;

public class DalmevioOtherException extends Exception {
	private static final long serialVersionUID = 1L;

	public DalmevioOtherException() {
		super();
	}

	public DalmevioOtherException(String detailMessage) {
		super(detailMessage);
	}

	public DalmevioOtherException(Throwable throwable) {
		super(throwable);
	}
}
