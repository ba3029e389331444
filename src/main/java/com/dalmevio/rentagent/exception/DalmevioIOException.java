/*
 * Checked IOException subtype with message, message-plus-cause and cause constructors.
 */
package com.dalmevio.rentagent.exception;

import android.annotation.SuppressLint;

import java.io.IOException;

public class DalmevioIOException extends IOException {

	private static final long serialVersionUID = 1870937601922365227L;

	public DalmevioIOException(final String detailMessage) {
		super(detailMessage);
	}

	@SuppressLint("NewApi")
	public DalmevioIOException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Keeps only the cause's message and not the cause itself, so getCause returns null; cause
	 * must be non-null.
	 */
	public DalmevioIOException(final Throwable cause) {
		super(cause.getMessage());
	}
}
