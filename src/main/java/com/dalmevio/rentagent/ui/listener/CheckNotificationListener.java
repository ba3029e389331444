/*
 * Notification listener service that keeps the base onCreate. It ignores posted and removed
 * notifications, since both callbacks are empty.
 */
package com.dalmevio.rentagent.ui.listener;

import android.annotation.TargetApi;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * NotificationListenerService first appeared at API 18, which matches the target given here.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class CheckNotificationListener extends NotificationListenerService {

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {

	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {

	}
}
