package com.dalmevio.rentagent.im.xmpp;

import com.dalmevio.rentagent.im.service.IMXmppManager;

import org.jivesoftware.smack.XMPPConnection;

/**
 * The contacts' side of the XMPP session. Keeps the latest connection IMXmppManager reports, so the
 * screens can ask whether the chat server is reachable.
 */
public class XmppBuddies {

    private static volatile XMPPConnection connection;

    /**
     * Called by IMXmppManager once, when it is created.
     */
    public static void registerListener(IMXmppManager xmppManager) {
        xmppManager.registerConnectionChangeListener(new XmppConnectionChangeListener() {
            @Override
            public void newConnection(XMPPConnection newConnection) {
                connection = newConnection;
            }
        });
    }

    /**
     * True while the latest connection is open and logged in.
     */
    public static boolean isConnected() {
        XMPPConnection current = connection;
        return current != null && current.isConnected() && current.isAuthenticated();
    }
}
