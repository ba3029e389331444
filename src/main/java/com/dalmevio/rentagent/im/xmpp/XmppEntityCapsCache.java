package com.dalmevio.rentagent.im.xmpp;

import org.jivesoftware.smackx.packet.DiscoverInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory cache of the service discovery answers (entity capabilities) of the peers, keyed by
 * their caps node. ChowStorageLowReceiver empties it when the device runs short of storage.
 */
public class XmppEntityCapsCache {

    private static final Map<String, DiscoverInfo> cache = new ConcurrentHashMap<String, DiscoverInfo>();

    public static void emptyCache() {
        cache.clear();
    }
}
