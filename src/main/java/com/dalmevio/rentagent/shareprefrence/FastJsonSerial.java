/*
 * Adapts fastjson to Esperandro's Serializer interface: JSON.toJSONString turns objects into JSON
 * text, and JSON.parseObject parses that text back into the requested class.
 */
package com.dalmevio.rentagent.shareprefrence;

import com.alibaba.fastjson.JSON;

import de.devland.esperandro.serialization.Serializer;

public class FastJsonSerial implements Serializer {

	@Override
	public <T> T deserialize(String serializedString, Class<T> type) {
		return JSON.parseObject(serializedString,type);
	}

	@Override
	public String serialize(Object object) {
		return JSON.toJSONString(object);
	}
}
