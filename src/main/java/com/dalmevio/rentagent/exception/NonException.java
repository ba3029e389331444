package com.dalmevio.rentagent.exception;

/**
 * Subtype of DalmevioServiceException, so handlers for the base type receive it too.
 */
public class NonException extends DalmevioServiceException {
	private static final long serialVersionUID = 1L;

	public NonException(String detailMessage) {
		super(detailMessage);
	}

	public NonException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public NonException(Throwable throwable) {
		super(throwable);
	}

}
