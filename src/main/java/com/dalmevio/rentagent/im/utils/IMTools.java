package com.dalmevio.rentagent.im.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.service.IMMainService;
import com.dalmevio.rentagent.im.service.IMSettingsManager;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;
import com.dalmevio.rentagent.im.ui.entity.PushEntity;

import java.util.Locale;

/**
 * Helpers of the IM module: the intents handed to IMMainService, and small formatting helpers.
 * Every intent names IMMainService directly, so it reaches the service whatever the manifest's
 * filters say.
 */
public class IMTools {

    public static final String APP_TAG = "Chow";
    public static final String logTag = APP_TAG;
    /**
     * The app's label, shown before IM toasts. Set by setLocale, which the service runs on create.
     */
    public static String appLabel = APP_TAG;

    private static void startSvc(Context context, Intent intent) {
        intent.setClass(context, IMMainService.class);
        context.startService(intent);
    }

    public static void startSvcIntent(Context context, String action) {
        startSvc(context, new Intent(action));
    }

    /**
     * Asks the service to show the notification for a received chat message. message is the
     * "<0|1>#text" made by NotificationMessage.
     */
    public static void startSvcXMPPMsg(Context context, String message, String from, UserEntity user, String type, String ticker) {
        Intent intent = new Intent("com.dalmevio.chow.action.MESSAGE_RECEIVED");
        intent.putExtra("message", message);
        intent.putExtra("from", from);
        intent.putExtra("user_entity", user);
        intent.putExtra("type", type);
        intent.putExtra("ticker", ticker);
        startSvc(context, intent);
    }

    /**
     * Asks the service to send body as a chat message to "to", a uid or a full JID.
     */
    public static void startSvcSendMsg(Context context, String body, String to) {
        Intent intent = new Intent("com.dalmevio.chow.action.SEND");
        intent.putExtra("message", body);
        intent.putExtra("to", to);
        intent.putExtra("type", "chat");
        startSvc(context, intent);
    }

    public static void startNotificationMsg(Context context, PushEntity entity) {
        Intent intent = new Intent("com.dalmevio.chow.notification");
        intent.putExtra("pushEntity", entity);
        startSvc(context, intent);
    }

    public static void startNotificationAnnouncementMsg(Context context, PushAnnouncementEntity entity) {
        Intent intent = new Intent("com.dalmevio.chow.notification.announcement");
        intent.putExtra("announcementEntity", entity);
        startSvc(context, intent);
    }

    /**
     * Applies the locale chosen in the settings to the context's resources, then reads the app's
     * label in it.
     */
    public static void setLocale(IMSettingsManager settings, Context context) {
        Resources resources = context.getResources();
        if (settings.locale != null && !"default".equals(settings.locale)) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.locale = new Locale(settings.locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * WifiInfo gives the address lowest byte first: 0x0100A8C0 is "192.168.0.1".
     */
    public static String ipIntToString(int ip) {
        return (ip & 0xff) + "." + ((ip >> 8) & 0xff) + "." + ((ip >> 16) & 0xff) + "." + ((ip >> 24) & 0xff);
    }

    public static String STMArrayToString(StackTraceElement[] elements) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : elements) {
            builder.append(element.toString()).append('\n');
        }
        return builder.toString();
    }
}
