package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 带看实体
 */
public class TakeLookHouseEntity implements ParserEntity, Serializable {
}
