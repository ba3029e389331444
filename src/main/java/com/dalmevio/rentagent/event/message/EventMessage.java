package com.dalmevio.rentagent.event.message;

/**
 * Immutable pair of a message type and an untyped payload.
 */
public class EventMessage {
	public final MessageType type;
	public final Object payload;

	public EventMessage(MessageType t, Object p) {
		this.type = t;
		this.payload = p;
	}
}
