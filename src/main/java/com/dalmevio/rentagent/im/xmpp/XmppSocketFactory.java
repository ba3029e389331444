/*
 * Wraps the platform's default socket factory so that each socket it opens is configured the same
 * way before it is handed back. Each createSocket overload delegates to the default factory,
 * passes the new socket through configureSocket, stores it in the socket field and returns it. The
 * field is overwritten on every call, so it holds only the most recently created socket.
 */
package com.dalmevio.rentagent.im.xmpp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

/**
 * XmppSocketFactory is an implementation of the SocketFactory interface used to
 * set soTimeout, keepAlive etc when the socket is created by Java.
 */
public class XmppSocketFactory extends SocketFactory {
	private static SocketFactory defaultFactory;
	private Socket socket;

	static {
		// This is captured once when the class loads, so all instances delegate to the same
		// default factory.
		XmppSocketFactory.defaultFactory = SocketFactory.getDefault();
	}

	private static void configureSocket(Socket socket) throws SocketException {
		socket.setKeepAlive(false);
		// 720000 ms is twelve minutes; a read that blocks longer than that throws
		// SocketTimeoutException.
		socket.setSoTimeout(720000);
		socket.setTcpNoDelay(false);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		this.socket = defaultFactory.createSocket(host, port);
		configureSocket(this.socket);
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
			throws IOException {
		this.socket = defaultFactory.createSocket(host, port, localAddress, localPort);
		configureSocket(this.socket);
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port) throws IOException {
		this.socket = defaultFactory.createSocket(address, port);
		configureSocket(this.socket);
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
			int localPort) throws IOException {
		this.socket = defaultFactory.createSocket(address, port, localAddress, localPort);
		configureSocket(this.socket);
		return socket;
	}

}
