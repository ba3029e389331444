/*
 * Empties the XmppEntityCapsCache on every broadcast it receives, ignoring the intent's contents.
 */
package com.dalmevio.rentagent.im.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalmevio.rentagent.im.xmpp.XmppEntityCapsCache;

public class ChowStorageLowReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        XmppEntityCapsCache.emptyCache();
    }
}
