package com.dalmevio.rentagent.ui.listener;

import android.annotation.TargetApi;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * Requires API 18. Its callbacks are empty, so posted and removed notifications are ignored.
 */
@TargetApi(18)
public class CheckNotificationListener extends NotificationListenerService {

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@TargetApi(19)
	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {

	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {

	}
}
