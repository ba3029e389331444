/*
 * Checked IOException subtype with the same four constructor forms as IOException, so it can be
 * caught apart from other IOExceptions.
 */
package com.dalmevio.rentagent.exception;

import android.annotation.SuppressLint;

import java.io.IOException;

@SuppressWarnings("unused")
public class DalmevioCredentialsException extends IOException {

	public DalmevioCredentialsException() {
		super();
	}

	public DalmevioCredentialsException(String msg) {
		super(msg);
	}

	@SuppressLint("NewApi")
	public DalmevioCredentialsException(String message, Throwable cause) {
		super(message, cause);
	}

	@SuppressLint("NewApi")
	public DalmevioCredentialsException(Throwable cause) {
		super(cause);
	}
}
