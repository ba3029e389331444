/*
 * Tests AbstractJSONParser's reply envelope. A non-negative code yields the data field as text.
 * Codes -405, -999 and -403 post an event and throw NonException, while other negative codes throw
 * the service error carrying desc. An update field posts an update event. One listener records the
 * events it hears in posted; each test registers it only for the types it checks, and unregister
 * drops it afterwards because EventCenter's static instance can outlive the test.
 */
package com.dalmevio.rentagent.api.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dalmevio.rentagent.entity.UpdateEntity;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.exception.DalmevioServiceException;
import com.dalmevio.rentagent.exception.NonException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The server envelope rules that every reply passes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractJSONParserTest {

	/**
	 * Kept in delivery order; the assertions index into it, so an extra registered type could
	 * shift the positions.
	 */
	private final List<EventMessage> posted = new ArrayList<EventMessage>();
	private final EventCenter.EventListener listener = new EventCenter.EventListener() {
		@Override
		public void notifyed(EventMessage msg) {
			posted.add(msg);
		}
	};

	@After
	public void unregister() {
		// Covers every type, so no test has to remember which ones it registered.
		for (MessageType type : MessageType.values()) {
			EventCenter.getInstance().unregiestListener(listener, type);
		}
	}

	private void listen(MessageType... types) {
		for (MessageType type : types) {
			EventCenter.getInstance().regiestListener(listener, type);
		}
	}

	/**
	 * fail sits outside the try, so its AssertionError is not caught by the catch Throwable and a
	 * reply that does not throw fails the test.
	 */
	private static Throwable failure(String response) {
		try {
			AbstractJSONParser.parserWrapString(response);
		} catch (Throwable t) {
			return t;
		}
		fail("no exception for " + response);
		return null;
	}

	@Test
	public void codeOfZeroOrMoreReturnsDataAndTitleUnwrapsItsField() {
		assertEquals("{\"a\":1}", AbstractJSONParser.parserWrapString("{\"code\":0,\"data\":{\"a\":1}}"));
		// A positive code without data still succeeds, and the missing data comes back as an empty
		// string.
		assertEquals("", AbstractJSONParser.parserWrapString("{\"code\":3}"));
		TitleStringParser parser = new TitleStringParser("list");
		// The parser returns the "list" field of data and keeps the other fields for
		// getExtByTitle. The title itself is not among those extras, so asking for it gives empty.
		assertEquals("[1,2]", parser.parser("{\"code\":0,\"data\":{\"list\":[1,2],\"total\":9}}"));
		assertEquals("9", parser.getExtByTitle("total"));
		assertEquals("", parser.getExtByTitle("list"));
	}

	@Test
	public void listWithoutItsTitledFieldParsesEmpty() {
		// A data object without the titled field gives an empty list, not an exception.
		assertEquals(0, new TitleStringParser("list").parserList("{\"code\":0,\"data\":{\"total\":0}}").size());
	}

	@Test
	public void sessionCodesPostTheirEventAndStopTheResult() {
		listen(MessageType.TOKENEXPRICE, MessageType.FORLOGINOUT);
		// -405 posts TOKENEXPRICE with desc as payload, while -999 and -403 both post FORLOGINOUT.
		assertTrue(failure("{\"code\":-405,\"desc\":\"expired\"}") instanceof NonException);
		assertTrue(failure("{\"code\":-999,\"desc\":\"kicked\"}") instanceof NonException);
		assertTrue(failure("{\"code\":-403,\"desc\":\"forbidden\"}") instanceof NonException);
		// Three failing replies and three events, so each session code posts exactly once.
		assertEquals(3, posted.size());
		assertEquals(MessageType.TOKENEXPRICE, posted.get(0).type);
		assertEquals("expired", posted.get(0).payload);
		assertEquals(MessageType.FORLOGINOUT, posted.get(1).type);
		assertEquals("kicked", posted.get(1).payload);
		assertEquals(MessageType.FORLOGINOUT, posted.get(2).type);
	}

	@Test
	public void otherNegativeCodeThrowsServiceErrorWithDesc() {
		Throwable t = failure("{\"code\":-1,\"desc\":\"密码错误\"}");
		// Compares the exact class, so a subclass of the service error would not pass here.
		assertEquals(DalmevioServiceException.class, t.getClass());
		assertEquals("密码错误", t.getMessage());
	}

	@Test
	public void updateFieldPostsForcedOrNormalUpdate() {
		listen(MessageType.APPUPDATE, MessageType.APPUPDATEFROCE);
		// force 1 posts APPUPDATEFROCE and force 0 posts APPUPDATE, each with the parsed
		// UpdateEntity as payload. posted follows the order of the calls.
		AbstractJSONParser.parserWrapString("{\"code\":0,\"update\":{\"force\":1,\"version\":\"2.0\"}}");
		AbstractJSONParser.parserWrapString("{\"code\":0,\"update\":{\"force\":0,\"version\":\"2.1\"}}");
		assertEquals(MessageType.APPUPDATEFROCE, posted.get(0).type);
		assertEquals("2.0", ((UpdateEntity) posted.get(0).payload).getVersion());
		assertEquals(MessageType.APPUPDATE, posted.get(1).type);
		assertEquals("2.1", ((UpdateEntity) posted.get(1).payload).getVersion());
	}

	@Test
	public void emptyUpdateFieldIsIgnored() {
		// An empty string in place of the update object must not throw, and with no data the
		// result is empty again.
		assertEquals("", AbstractJSONParser.parserWrapString("{\"code\":0,\"update\":\"\"}"));
	}
}
