/*
 * Stand-in for Smack's org.jivesoftware.smackx.ping.PingManager, which Smack 3.2.1 (the version the
 * app's XMPP code fits) does not have. The app uses it only as a type (IMMainService.getPingManager)
 * and calls none of its members, so it is empty.
 */
package org.jivesoftware.smackx.ping;

public class PingManager {
}
