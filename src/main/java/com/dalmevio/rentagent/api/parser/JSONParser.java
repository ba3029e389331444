/*
 * Contract for turning response text or an already parsed object into one item or a list of items
 * of type T. The String forms declare no checked exceptions, while the JSONObject and collection
 * forms do.
 */
package com.dalmevio.rentagent.api.parser;

import com.dalmevio.rentagent.exception.DalmevioJSONException;
import com.dalmevio.rentagent.exception.DalmevioServiceException;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

/**
 * JSON<br>
 * 数据解析接口
 * 
 */
public interface JSONParser<T> {
	public T parser(String data);

	public T parser(JSONObject data) throws DalmevioJSONException, DalmevioServiceException;

	public ArrayList<T> parserList(String data);

	public void parserList(String data, Collection<T> items) throws DalmevioJSONException, DalmevioServiceException;
}
