/*
 * Immutable pair of a MessageType and an untyped payload handed to listeners.
 */
package com.dalmevio.rentagent.event.message;

public class EventMessage {
	public final MessageType type;
	public final Object payload;

	public EventMessage(MessageType type, Object payload) {
		this.type = type;
		this.payload = payload;
	}
}
