/*
 * Gives the base class the AsyncTaskExecInterface type, a default that starts tasks with
 * AsyncTask.execute, and one implementation class, named by string, tied to FROYO.
 */
package com.dalmevio.rentagent.qrcode.common.executor;

import android.os.Build;

import com.dalmevio.rentagent.qrcode.common.PlatformSupportManager;

public final class AsyncTaskExecManager extends PlatformSupportManager<AsyncTaskExecInterface> {

	public AsyncTaskExecManager() {
		super(AsyncTaskExecInterface.class, new DefaultAsyncTaskExecInterface());
		addImplementationClass(Build.VERSION_CODES.FROYO, "com.dalmevio.rentagent.qrcode.common.executor.HoneycombAsyncTaskExecInterface");
	}

}
