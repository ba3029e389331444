/*
 * Callback base class; subclasses implement newConnection to react when handed a new XMPP
 * connection.
 */
package com.dalmevio.rentagent.im.xmpp;

import org.jivesoftware.smack.XMPPConnection;

public abstract class XmppConnectionChangeListener
{

	public XmppConnectionChangeListener()
	{
	}

	public abstract void newConnection(XMPPConnection newConnection);


}
