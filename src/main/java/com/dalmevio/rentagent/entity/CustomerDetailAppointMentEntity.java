/*
 * An empty marker type that only implements ParserEntity and Serializable.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class CustomerDetailAppointMentEntity implements ParserEntity,
        Serializable {
}
