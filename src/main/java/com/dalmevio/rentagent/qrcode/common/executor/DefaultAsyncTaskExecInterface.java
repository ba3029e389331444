package com.dalmevio.rentagent.qrcode.common.executor;

import android.os.AsyncTask;

/**
 * Default {@link AsyncTaskExecInterface} implementation, which starts the task
 * with {@link AsyncTask#execute(Object[])}.
 */
public final class DefaultAsyncTaskExecInterface implements AsyncTaskExecInterface {

	@Override
	public <T> void execute(AsyncTask<T, ?, ?> task, T... args) {
		// Runs the task through AsyncTask.execute, so the platform's default executor decides
		// ordering.
		task.execute(args);
	}
	
}
