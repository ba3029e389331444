/*
 * Callbacks a location source invokes: onPrepare before starting, then onSucceed or onFailed for
 * each result.
 */
package com.dalmevio.rentagent.module;

import com.baidu.location.BDLocation;

public interface OnGetLocationListener {

	public void onSucceed(BDLocation location);

	public void onPrepare();

	public void onFailed();

}
