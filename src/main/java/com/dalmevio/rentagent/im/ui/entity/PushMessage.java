/*
 * Builds PendingIntents that open NewMainEntryActivity when a push notification is tapped. Each
 * one marks its source with a from extra of push or pushAnnouncement, may attach a Serializable
 * entity, and uses CLEAR_TOP with SINGLE_TOP and FLAG_UPDATE_CURRENT.
 */
package com.dalmevio.rentagent.im.ui.entity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dalmevio.rentagent.ui.activity.NewMainEntryActivity;

public class PushMessage {
    /**
     * 推送通知，设置默认点开跳转的activity
     */
    public static PendingIntent makeIntent(Context context, String msg) {
        // This method and makeAnnouncementIntent target the same activity with request code 0.
        // Extras do not tell PendingIntents apart, so FLAG_UPDATE_CURRENT overwrites the extras
        // of any earlier one still pending.
        Intent intent = new Intent(context, NewMainEntryActivity.class);
        intent.putExtra("from", "push");
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of the activity to the top and
        // hands it the intent instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
    /**
     * 推送通知，设置默认点开跳转的activity
     */
    public static PendingIntent makeIntent(Context context, PushEntity entity) {
        Intent intent = new Intent(context, NewMainEntryActivity.class);
        intent.putExtra("from", "push");
        intent.putExtra("pushEntity",entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using the current time, cast to int, as the request code gives each call its own
        // PendingIntent. Earlier notifications then keep their own pushEntity extra instead of
        // having it overwritten by FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
    /**
     * 推送通知，设置公告跳转的activity
     */
    public static PendingIntent makeAnnouncementIntent(Context context, PushAnnouncementEntity entity) {
        Intent intent = new Intent(context, NewMainEntryActivity.class);
        intent.putExtra("from", "pushAnnouncement");
        intent.putExtra("announcementEntity",entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
   
}
