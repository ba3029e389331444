/*
 * Keeps the local SOCKS5 file-transfer proxy advertising the device's current Wi-Fi IPv4 address.
 * A lazily created singleton holds the WifiManager and the shared Socks5Proxy. registerListener
 * attaches a connection-change callback that runs on each new XMPP connection. That callback first
 * rewrites the proxy's local address list, then turns off proxy prioritisation on the connection's
 * bytestream manager.
 */
package com.dalmevio.rentagent.im.xmpp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dalmevio.rentagent.im.service.IMXmppManager;
import com.dalmevio.rentagent.im.utils.IMTools;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smackx.bytestreams.socks5.Socks5BytestreamManager;
import org.jivesoftware.smackx.bytestreams.socks5.Socks5Proxy;

/**
 * This class manages the IP addresses which are used to connect to your
 * computer from other people's computers when exchanging files through file
 * transfer.
 * 
 * 本类用于管理的IP被用来从其他人的电脑连接你的电脑，交换文件，通过文件传输。
 * 
 */

public class XmppLocalS5BProxyManager {
    private static XmppLocalS5BProxyManager instance;
    private WifiManager wifiManager;
    private Socks5Proxy socks5Proxy;

    private XmppLocalS5BProxyManager(Context ctx) {
        wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        socks5Proxy = Socks5Proxy.getSocks5Proxy();
    }

    /**
     * 更新本机地址
     */
    private void updateLocalAddresses() {
        WifiInfo info = wifiManager.getConnectionInfo();
        List<String> lAddrs = new ArrayList<String>();

        if (info != null) {
            String hostAddress = IMTools.ipIntToString(info.getIpAddress());
            if (!hostAddress.equals("0.0.0.0")) {
                lAddrs.add(hostAddress);
            }
        }
        socks5Proxy.replaceLocalAddresses(lAddrs);
    }

    /**
     * 关闭代理优先级
     * 
     * @param conn
     */
    private static void disableProxyPrioritization(XMPPConnection conn) {
        // Applies only to the given connection's bytestream manager. With prioritisation off,
        // Smack does not move a previously successful proxy to the front of the list.
        Socks5BytestreamManager bytestreamManager = Socks5BytestreamManager
                .getBytestreamManager(conn);
        bytestreamManager.setProxyPrioritizationEnabled(false);
    }

    /**
     * The first caller's context decides which WifiManager is used; later calls ignore their
     * argument.
     */
    public static XmppLocalS5BProxyManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new XmppLocalS5BProxyManager(ctx);
        }
        return instance;
    }

    /**
     * 注册连接改变的监听，新连接时更新本机地址并关闭代理优先级
     * 
     * @param xmppManager
     */
    public void registerListener(IMXmppManager xmppManager) {
        XmppConnectionChangeListener connLis = new XmppConnectionChangeListener() {
            @Override
            public void newConnection(XMPPConnection newConnection) {
                // Runs for every new connection, so the advertised address follows network changes
                // that come with a reconnect.
                updateLocalAddresses();
                disableProxyPrioritization(newConnection);
            }
        };
        xmppManager.registerConnectionChangeListener(connLis);
    }
}
