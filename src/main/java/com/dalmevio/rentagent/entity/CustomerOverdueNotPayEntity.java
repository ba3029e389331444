package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 过期未付款
 */
public class CustomerOverdueNotPayEntity implements ParserEntity,Serializable {
}
