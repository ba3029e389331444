/*
 * Parser entity holding a single int count, which reads as 0 until setCount stores a value.
 */
package com.dalmevio.rentagent.entity.erp;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ApprovalCountEntity implements ParserEntity, Serializable {
	private int count;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
