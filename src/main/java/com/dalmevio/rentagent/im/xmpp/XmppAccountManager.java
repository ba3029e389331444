/*
 * Lazily created singleton that keeps the context, settings manager and current XMPP connection in
 * static fields. registerListener subscribes to IMXmppManager so that each new connection replaces
 * the stored one. Until that first callback, the stored connection stays null.
 */
package com.dalmevio.rentagent.im.xmpp;

import android.content.Context;

import com.dalmevio.rentagent.im.service.IMSettingsManager;
import com.dalmevio.rentagent.im.service.IMXmppManager;

import org.jivesoftware.smack.XMPPConnection;

/**
 * 这个类是用来操作XMPP用户账户的
 * 
 */
public class XmppAccountManager
{
	private static Context context;
	private static IMSettingsManager settingsManager;
	private static XMPPConnection connection;
	private static XmppAccountManager instance;

	private XmppAccountManager(Context ctx)
	{
		context = ctx;
		settingsManager = IMSettingsManager.getSettingsManager(ctx);
	}

	/**
	 * The first caller's context is kept; later calls ignore their argument and return the same
	 * instance.
	 */
	public static XmppAccountManager getInstance(Context ctx)
	{
		if (instance == null)
		{
			instance = new XmppAccountManager(ctx);
		}
		return instance;
	}


	/**
	 * 这是连接改变的监听，在IMXmppManager中被listener调动
	 * 
	 * @param xmppManager
	 */
	public void registerListener(IMXmppManager xmppManager)
	{
		XmppConnectionChangeListener connLis = new XmppConnectionChangeListener()
		{

			@Override
			public void newConnection(XMPPConnection newConnection)
			{
				connection = newConnection;
			}
		};
		xmppManager.registerConnectionChangeListener(connLis);
	}
}
