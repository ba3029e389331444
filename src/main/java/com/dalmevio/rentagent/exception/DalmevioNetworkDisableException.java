/*
 * Checked Exception subtype whose four constructors, a no-argument one among them, pass straight
 * to Exception's matching forms.
 */
package com.dalmevio.rentagent.exception;

public class DalmevioNetworkDisableException extends Exception {

	private static final long serialVersionUID = 7747246369614076711L;

	public DalmevioNetworkDisableException() {
		super();
	}

	public DalmevioNetworkDisableException(final String detailMessage) {
		super(detailMessage);
	}

	public DalmevioNetworkDisableException(final String detailMessage, final Throwable throwable) {
		super(detailMessage, throwable);
	}

	public DalmevioNetworkDisableException(final Throwable throwable) {
		super(throwable);
	}
}
