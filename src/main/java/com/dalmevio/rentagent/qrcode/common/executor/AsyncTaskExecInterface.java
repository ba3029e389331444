package com.dalmevio.rentagent.qrcode.common.executor;

import android.os.AsyncTask;

/**
 * Abstraction over how an {@link AsyncTask} is started with its arguments.
 */
public interface AsyncTaskExecInterface {
	<T> void execute(AsyncTask<T, ?, ?> task, T... args);
}
