/*
 * Parser that returns the titled field's JSON text, or the whole data text, unchanged as the item;
 * results are typed as Object.
 */
package com.dalmevio.rentagent.api.parser;

public class TitleStringParser extends AbstractJSONParser {


	private String title;
	
	public TitleStringParser(String title) {
		this.title = title;
	}
	

	@Override
	protected Object parseItem(String data) {
		return parseString(data);
	}
	
	@Override
	protected String getTitle() {
		return title;
	}

	/**
	 * 直接返回json字符串
	 */
	protected String parseString(String data) {
		return data;
	}
}
