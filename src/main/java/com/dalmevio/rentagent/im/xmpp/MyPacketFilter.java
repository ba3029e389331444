/*
 * Smack packet filter whose accept returns true for every packet, so nothing is filtered out.
 */
package com.dalmevio.rentagent.im.xmpp;

import org.jivesoftware.smack.filter.PacketFilter;
import org.jivesoftware.smack.packet.Packet;

/**
 * 这个类 是用来截取并过滤需要接收的xmpp消息的
 * 
 */
public class MyPacketFilter implements PacketFilter
{

	public MyPacketFilter()
	{

	}

	@Override
	public boolean accept(Packet packet)
	{
		return true;
	}
}
