/*
 * Turns server JSON responses into items of type T. Every parse method first passes the top-level
 * object through checkResponse, which posts update and status events and unwraps the "data" value.
 * When a title is set, that data is read as an object: its titled field becomes the payload and
 * the remaining fields are kept in jsonObject for getExtByTitle. Subclasses choose the title and
 * how each extracted string becomes an item.
 */
package com.dalmevio.rentagent.api.parser;

import com.alibaba.fastjson.JSON;
import com.dalmevio.rentagent.entity.UpdateEntity;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.exception.DalmevioJSONException;
import com.dalmevio.rentagent.exception.DalmevioServiceException;
import com.dalmevio.rentagent.exception.NonException;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJSONParser<T> implements JSONParser<T> {

	/**
	 * Converts one extracted string into an item; it receives the titled value, one array element,
	 * or the whole data string.
	 */
	protected abstract T parseItem(String data);

	/**
	 * Key under data that holds the payload; null or "" means the data value itself is the
	 * payload.
	 */
	protected abstract String getTitle();

	/**
	 * Data object from the latest titled parse, with the title key removed; stays null until such
	 * a parse runs, and untitled parses do not touch it.
	 */
	protected JSONObject jsonObject;

	/**
	 * 取回除title字段之外其他字段的数据
	 */
	public String getExtByTitle(String title) {
		// Meant to be called after a titled parse. For example, data {"list":[...],"total":5} with
		// title "list" gives "5" for "total"; the result is "" when no titled parse has run or the
		// key is absent.
		if (jsonObject != null && jsonObject.has(title)) {
			return jsonObject.optString(title);
		}
		return "";
	}


	@Override
	public final T parser(String data) {
		try {
			try {
				// Malformed text surfaces as DalmevioJSONException. That exception and the service
				// exceptions leave through sneakyThrow, so callers receive them although the
				// signature declares none.
				return parser(new JSONObject(data));
			} catch (JSONException e) {
				throw new DalmevioJSONException(e);
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final T parser(JSONObject jsonObject) throws DalmevioJSONException,
			DalmevioServiceException {
		// For titled parsers the item comes from data's titled field as a string; for untitled
		// ones it comes from the whole data string.
		return parseItem(extractString(jsonObject));
	}

	@Override
	public final ArrayList<T> parserList(String data) {
		try {
			try {
				JSONObject jsonObject = new JSONObject(data);
				// Each array element is read as a string and parsed on its own. A titled response
				// without the array yields an empty list rather than failing.
				JSONArray jsonArray = extractArray(jsonObject);
				int length = jsonArray.length();
				ArrayList<T> items = new ArrayList<T>(length);
				for (int i = 0; i < length; i++) {
					items.add(parseItem(jsonArray.getString(i)));
				}
				return items;
			} catch (JSONException e) {
				throw new DalmevioJSONException(e.getMessage());
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public final void parserList(String data, Collection<T> items)
			throws DalmevioJSONException, DalmevioServiceException {
		try {
			JSONObject jsonObject = new JSONObject(data);
			JSONArray jsonArray = extractArray(jsonObject);
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				items.add(parseItem(jsonArray.getString(i)));
			}
		} catch (JSONException e) {
			throw new DalmevioJSONException(e.getMessage());
		}
	}

	private final JSONArray extractArray(JSONObject jsonObject)
			throws DalmevioJSONException, DalmevioServiceException {
		try {
			JSONArray jsonArray = null;
			// When titled, data must be an object holding the array under the title; when
			// untitled, data itself must be array text.
			if (getTitle() != null && !getTitle().equals("")) {
				// Storing the parsed data before removing the title leaves the sibling fields
				// available to getExtByTitle.
				this.jsonObject = new JSONObject(checkResponse(jsonObject));
				jsonArray = this.jsonObject.optJSONArray(getTitle());
				// A missing or non-array title value becomes an empty array, so list parsing
				// returns no items instead of throwing.
				if (jsonArray == null) {
					jsonArray = new JSONArray();
				}
				this.jsonObject.remove(getTitle());
			} else {
				jsonArray = new JSONArray(checkResponse(jsonObject));
			}
			return jsonArray;
		} catch (JSONException jsonException) {
			throw new DalmevioJSONException(jsonException.getMessage());
		}
	}

	private final String extractString(JSONObject jsonObject)
			throws DalmevioJSONException, DalmevioServiceException {
		try {
			String data = null;
			// Unlike extractArray, a missing title value becomes "" through optString and is still
			// passed to parseItem.
			if (getTitle() != null && !getTitle().equals("")) {
				this.jsonObject = new JSONObject(checkResponse(jsonObject));
				data = this.jsonObject.optString(getTitle());
				this.jsonObject.remove(getTitle());
			} else {
				data = checkResponse(jsonObject);
			}
			return data;
		} catch (JSONException jsonException) {
			throw new DalmevioJSONException(jsonException.getMessage());
		}
	}

	/**
	 * handleUpdate runs first, so update notices go out even for error codes; then "code" decides
	 * the result. Example: {"code":0,"data":{"a":1}} returns the text {"a":1}, while
	 * {"code":-7,"desc":"x"} throws DalmevioServiceException("x").
	 */
	private static String checkResponse(JSONObject jsonObject)
			throws DalmevioJSONException, DalmevioServiceException {
		
		handleUpdate(jsonObject);

		int code = 0;
		
		try {
			// A missing or non-integer code fails the whole parse as DalmevioJSONException.
			code = jsonObject.getInt("code");
		} catch (JSONException jsonException) {
			throw new DalmevioJSONException(jsonException.getMessage());
		}

		Logger.i("code", code + "");

		// Any non-negative code counts as success, and a missing data field gives "".
		if (code >= 0) {
			return jsonObject.optString("data");
		} else if (code == -142) {
			// This code puts the whole response text in the exception rather than only desc.
			throw new DalmevioServiceException(jsonObject.toString());
		} else if (code == -405) { // tokenExprice
			String desc = null;
			try {
				desc = jsonObject.getString("desc");
			} catch (JSONException e) {
				throw new DalmevioJSONException(e.getMessage());
			}
			// Each of the listed negative codes posts an EventCenter message carrying desc and
			// then throws NonException, so the caller's parse still fails. A missing desc throws
			// DalmevioJSONException before any message is posted.
			EventCenter.getInstance().addMessage(
					new EventMessage(MessageType.TOKENEXPRICE, desc));
			throw new NonException("");
		} else if (code == -999 || code == -403) {
			String desc = null;
			try {
				desc = jsonObject.getString("desc");
			} catch (JSONException e) {
				throw new DalmevioJSONException(e.getMessage());
			}
			EventCenter.getInstance().addMessage(
					new EventMessage(MessageType.FORLOGINOUT, desc));
			throw new NonException("");
		} else if (code == -4121) {
			String desc = null;
			try {
				desc = jsonObject.getString("desc");
			} catch (JSONException e) {
				throw new DalmevioJSONException(e.getMessage());
			}
			EventCenter.getInstance().addMessage(
					new EventMessage(MessageType.ORDER_GRABED, desc));
			throw new NonException("");
		} else {
			String desc = null;
			try {
				desc = jsonObject.getString("desc");
			} catch (JSONException e) {
				throw new DalmevioJSONException(e.getMessage());
			}
			// Every other negative code fails with desc as the message.
			throw new DalmevioServiceException(desc);
		}
	}

	/**
	 * 应用更新检测
	 */
	private static void handleUpdate(JSONObject jsonObject) {
		// Runs on every checked response. The update value is bound by fastjson to UpdateEntity,
		// and force equal to 1 selects APPUPDATEFROCE over APPUPDATE.
		if (jsonObject.has("update")) {
			String update = jsonObject.optString("update");
			UpdateEntity updateEntity = JSON.parseObject(update,
					UpdateEntity.class);
			// Nothing is posted when fastjson yields no entity.
			if (updateEntity == null) {
				return;
			}
			if (updateEntity.getForce() == 1) {
				EventCenter.getInstance().addMessage(
						new EventMessage(MessageType.APPUPDATEFROCE,
								updateEntity));
			} else {
				EventCenter.getInstance().addMessage(
						new EventMessage(MessageType.APPUPDATE,
								updateEntity));
			}
		}
	}

	/**
	 * 封装返回的data，返回data中实际的内容
	 */
	public static String parserWrapString(String response) {
		try {
			// Runs only the envelope check and returns the data text; errors leave unchecked
			// through sneakyThrow.
			return checkResponse(new JSONObject(response));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * 不声明受检异常而直接抛出
	 */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The cast is unchecked, so the original throwable is rethrown unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (E) thrown;
	}
}
