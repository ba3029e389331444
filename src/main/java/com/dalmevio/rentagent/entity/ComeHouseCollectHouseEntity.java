/*
 * Declares no fields or methods of its own; the type only implements ParserEntity and
 * Serializable.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCollectHouseEntity implements ParserEntity,Serializable {
}
