/*
 * Marker-only parser entity: serializable, with no fields or methods of its own.
 */
package com.dalmevio.rentagent.entity.map;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class MapAgentLocationInfoEntity implements ParserEntity, Serializable {

}
