/*
 * Callback that receives a refresh type code and a Bundle of extras.
 */
package com.dalmevio.rentagent.common;

import android.os.Bundle;

/**
 * 更新通知接口
 * 
 * 
 */
public interface IRefreshBack {

	public void onRefresh(int type, Bundle bundle);
}
