/*
 * Keeps a single XMPP connection for the IM service and drives it between the numbered states
 * through updateStatus; every state change goes through setStatus, which records it in XmppStatus
 * and broadcasts it when it differs. connect builds a fresh connection from the settings, logs in,
 * attaches the chat and error listeners, hands the connection to the registered listeners and
 * starts connectionPing. A failed login, an error close or an unanswered ping ends at 5, and
 * reconnect is posted on IMMainService's delayed-disconnect handler 30 s later. closeConnection
 * cancels the pending ping and reconnect before dropping the connection, so neither runs against a
 * closed one.
 */
package com.dalmevio.rentagent.im.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dalmevio.rentagent.im.utils.IMLog;
import com.dalmevio.rentagent.im.xmpp.ChatPacketListener;
import com.dalmevio.rentagent.im.xmpp.MyPacketFilter;
import com.dalmevio.rentagent.im.xmpp.XmppAccountManager;
import com.dalmevio.rentagent.im.xmpp.XmppBuddies;
import com.dalmevio.rentagent.im.xmpp.XmppConnectionChangeListener;
import com.dalmevio.rentagent.im.xmpp.XmppLocalS5BProxyManager;
import com.dalmevio.rentagent.im.xmpp.XmppMsg;
import com.dalmevio.rentagent.im.xmpp.XmppSocketFactory;
import com.dalmevio.rentagent.im.xmpp.XmppStatus;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.AbstractConnectionListener;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.PacketIDFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smackx.ping.PingManager;

/**
 * Owns the XMPP connection of IMMainService and its status: 1 disconnected, 2 connecting,
 * 3 connected, 4 disconnecting, 5 waiting to connect again, 6 waiting for a network. Host, port,
 * service name and account come from IMSettingsManager. Every status change is broadcast as
 * CONNECTION_CHANGED.
 */
public class IMXmppManager {

    /**
     * A failed or dropped connection is tried again after this delay.
     */
    private static final long RECONNECT_DELAY = 30 * 1000;

    /**
     * Set on the first getInstance call and never replaced.
     */
    private static IMXmppManager instance;

    private final Context context;
    private final IMSettingsManager settings;
    /**
     * Iteration in connect sees a snapshot, so a listener registered from another thread while
     * connect is running does not disturb the loop.
     */
    private final List<XmppConnectionChangeListener> listeners = new CopyOnWriteArrayList<XmppConnectionChangeListener>();
    /**
     * Read without a lock by send, the status getters and ConnectionPing; written only inside the
     * synchronized paths.
     */
    private volatile XMPPConnection connection;
    /**
     * Starts at 1, disconnected, until updateStatus is first called.
     */
    private volatile int status = 1;

    final ConnectionPing connectionPing = new ConnectionPing();

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            // A reconnect that fires after a deliberate disconnect or a successful connect finds
            // another status and does nothing.
            if (status == 5) {
                updateStatus(3);
            }
        }
    };

    /**
     * The application context is kept so the singleton does not hold on to the caller's activity
     * or service.
     */
    private IMXmppManager(Context ctx) {
        context = ctx.getApplicationContext();
        settings = IMSettingsManager.getSettingsManager(context);
        XmppAccountManager.getInstance(context).registerListener(this);
        XmppLocalS5BProxyManager.getInstance(context).registerListener(this);
        XmppBuddies.registerListener(this);
    }

    /**
     * Created once, on the application context of the first caller (the service).
     */
    public static synchronized IMXmppManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new IMXmppManager(ctx);
        }
        return instance;
    }

    /**
     * Tells every receiver of CONNECTION_CHANGED in this app the old and the new status.
     */
    public static void broadcastStatus(Context ctx, int oldStatus, int newStatus) {
        Intent intent = new Intent("com.dalmevio.chow.action.CONNECTION_CHANGED");
        // Limits delivery to receivers inside this app's package.
        intent.setPackage(ctx.getPackageName());
        intent.putExtra("old_state", oldStatus);
        intent.putExtra("new_state", newStatus);
        ctx.sendBroadcast(intent);
    }

    public void registerConnectionChangeListener(XmppConnectionChangeListener listener) {
        listeners.add(listener);
    }

    public int getConnectionStatus() {
        return status;
    }

    public boolean getCompressionStatus() {
        // Copying the volatile field lets the null check and the call use the same object, even if
        // another thread clears the field in between.
        XMPPConnection current = connection;
        return current != null && current.isUsingCompression();
    }

    public boolean getTLSStatus() {
        XMPPConnection current = connection;
        return current != null && current.isUsingTLS();
    }

    /**
     * Smack 3.2.1 has no PingManager: connectionPing does the pinging, so there is none to return.
     */
    public PingManager getPingManger() {
        return null;
    }

    /**
     * Moves towards the wanted status: 3 connects and logs in (ending at 3, or at 5 when it fails),
     * 1 and 6 close the connection, any other status is only recorded.
     */
    public synchronized void updateStatus(int wanted) {
        switch (wanted) {
            case 3:
                connect();
                break;
            case 1:
            case 6:
                disconnect(wanted);
                break;
            default:
                setStatus(wanted);
                break;
        }
    }

    /**
     * Sends xmppMsg to "to", a uid on this service or a full JID. type is a Smack message type
     * name, "chat" when null. Returns false when there is no logged-in connection.
     */
    public boolean send(XmppMsg xmppMsg, String to, String type) {
        XMPPConnection current = connection;
        // Also refuses a connection that is open but not yet logged in.
        if (current == null || !current.isAuthenticated() || IsNullOrEmpty.isEmpty(to)) {
            IMLog.w("send() without a connection or a recipient: " + to);
            return false;
        }
        // A bare uid gets the service domain appended: "42" with the default service gives
        // "42@localhost"; "a@b" is used as it is.
        String jid = to.contains("@") ? to : to + "@" + settings.getServiceName();
        Message message = new Message(jid, type == null ? Message.Type.chat : Message.Type.fromString(type));
        // The body is the message's string form; the receiving side has to parse that same format.
        message.setBody(xmppMsg.toString());
        current.sendPacket(message);
        return true;
    }

    private void setStatus(int newStatus) {
        int oldStatus = status;
        status = newStatus;
        XmppStatus.getInstance(context).setState(newStatus);
        // XmppStatus is updated every time, but a repeated status is not broadcast: a second
        // setStatus(3) while connected stays silent.
        if (oldStatus != newStatus) {
            broadcastStatus(context, oldStatus, newStatus);
        }
    }

    private void connect() {
        XMPPConnection current = connection;
        // Already connected and logged in, so the status is only reasserted and no new connection
        // is built.
        if (current != null && current.isConnected() && current.isAuthenticated()) {
            setStatus(3);
            return;
        }
        // Closes any half-open connection and cancels the pending ping and reconnect before a new
        // attempt starts.
        closeConnection();
        String username = settings.getUsername();
        if (IsNullOrEmpty.isEmpty(username)) {
            // nobody to log in as yet: IMInterfaces.login sends CONNECT again with an account
            setStatus(1);
            return;
        }
        // Status 2 is broadcast before the blocking connect and login.
        setStatus(2);
        ConnectionConfiguration config = new ConnectionConfiguration(settings.getServerHost(),
                settings.getServerPort(), settings.getServiceName());
        config.setSocketFactory(new XmppSocketFactory());
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        // Smack's own reconnection is off, because connectionLost and scheduleReconnect handle
        // reconnecting here with their 30 s delay.
        config.setReconnectionAllowed(false);
        XMPPConnection newConnection = new XMPPConnection(config);
        try {
            newConnection.connect();
            newConnection.login(username, settings.getPassword(), "android");
        } catch (XMPPException e) {
            IMLog.w("connect() failed for " + username, e);
            // The failed connection is never stored, so connection stays null and send keeps
            // refusing.
            newConnection.disconnect();
            setStatus(5);
            scheduleReconnect();
            return;
        }
        // Listeners are attached only after a successful login, so a failed attempt leaves none
        // behind.
        newConnection.addPacketListener(new ChatPacketListener(context), new MyPacketFilter());
        newConnection.addConnectionListener(new AbstractConnectionListener() {
            @Override
            public void connectionClosedOnError(Exception e) {
                IMLog.w("connection closed on error", e);
                connectionLost();
            }
        });
        // The field is set before the listeners and the status 3 broadcast, so send already works
        // when receivers react.
        connection = newConnection;
        for (XmppConnectionChangeListener listener : listeners) {
            listener.newConnection(newConnection);
        }
        setStatus(3);
        // The first ping is sent five minutes after login.
        connectionPing.start();
    }

    private void disconnect(int finalStatus) {
        if (connection != null) {
            // Status 4 is passed only when there was a connection to close; with none, the status
            // goes straight to 1 or 6.
            setStatus(4);
            closeConnection();
        }
        setStatus(finalStatus);
    }

    private void closeConnection() {
        connectionPing.onDestroy();
        Handler handler = IMMainService.getDelayedDisconnectHandler();
        if (handler != null) {
            handler.removeCallbacks(reconnect);
        }
        XMPPConnection old = connection;
        // The field is cleared before disconnecting, so concurrent readers stop using the old
        // connection at once.
        connection = null;
        if (old != null && old.isConnected()) {
            old.disconnect();
        }
    }

    /**
     * Called from Smack's listener thread and from ConnectionPing; the lock and the status 3 check
     * make it act once, and only from the connected state.
     */
    private synchronized void connectionLost() {
        if (status == 3) {
            closeConnection();
            setStatus(5);
            scheduleReconnect();
        }
    }

    private void scheduleReconnect() {
        Handler handler = IMMainService.getDelayedDisconnectHandler();
        // Without the service's handler, nothing is scheduled and the status stays at 5 until
        // updateStatus(3) is called again.
        if (handler != null) {
            handler.removeCallbacks(reconnect);
            handler.postDelayed(reconnect, RECONNECT_DELAY);
        }
    }

    /**
     * Pings the server (XEP-0199) every five minutes while connected. No answer within 30 s counts
     * as a lost connection. An error answer still proves the server is there.
     */
    class ConnectionPing implements Runnable {

        private static final long INTERVAL = 5 * 60 * 1000;
        private static final long TIMEOUT = 30 * 1000;

        /**
         * Removing before posting keeps at most one ping pending.
         */
        void start() {
            Handler handler = IMMainService.getDelayedDisconnectHandler();
            if (handler != null) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, INTERVAL);
            }
        }

        @Override
        public void run() {
            XMPPConnection current = connection;
            // Skips the ping when the connection has gone or the status has left 3 since this run
            // was posted.
            if (current == null || status != 3) {
                return;
            }
            // An IQ defaults to type get, so this is a ping request with the urn:xmpp:ping child.
            IQ ping = new IQ() {
                @Override
                public String getChildElementXML() {
                    return "<ping xmlns='urn:xmpp:ping'/>";
                }
            };
            ping.setTo(settings.getServiceName());
            // The collector is created before sending, so a quick answer cannot arrive before
            // anything is listening; it matches on the packet ID only.
            PacketCollector collector = current.createPacketCollector(new PacketIDFilter(ping.getPacketID()));
            current.sendPacket(ping);
            // Blocks for up to 30 s; any packet with that ID, including an error reply, counts as
            // an answer.
            Packet answer = collector.nextResult(TIMEOUT);
            // Cancelling removes the collector from the connection so it does not go on
            // collecting.
            collector.cancel();
            if (answer == null) {
                connectionLost();
            } else {
                // Each answer schedules the next ping five minutes later.
                start();
            }
        }

        void onDestroy() {
            Handler handler = IMMainService.getDelayedDisconnectHandler();
            if (handler != null) {
                // Removes only a ping that is still waiting to run.
                handler.removeCallbacks(this);
            }
        }
    }
}
