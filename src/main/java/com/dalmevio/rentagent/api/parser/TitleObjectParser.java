/*
 * Parser whose items are fastjson-bound instances of entityClass, taken from data's titled field
 * or, with the one-argument constructor, from the whole data value. It extends the raw
 * AbstractJSONParser, so results are typed as Object and the caller casts.
 */
package com.dalmevio.rentagent.api.parser;

import com.alibaba.fastjson.JSON;
import com.galmerel.core.entity.ParserEntity;

/**
 * JSON<br>
 * 数据解析器
 * 
 */
public class TitleObjectParser<T extends ParserEntity> extends AbstractJSONParser {


	private String title;
	private Class<T> entityClass;
	
	public TitleObjectParser(Class<T> entityClass) {
		this(null,entityClass);
	}

	public TitleObjectParser(String title,Class<T> entityClass) {
		this.title = title;
		this.entityClass = entityClass;
	}
	

	@Override
	protected Object parseItem(String data) {
		return parseEntity(data);
	}
	
	@Override
	protected String getTitle() {
		return title;
	}

	/**
	 * 把json数据转为Entity
	 */
	protected T parseEntity(String data) {
		return JSON.parseObject(data,entityClass);
	}
}
