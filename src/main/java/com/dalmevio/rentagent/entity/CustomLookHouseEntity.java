package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 客源带看解析类
 */

public class CustomLookHouseEntity extends NewComeHouseCustomerOrderHouseEntity implements ParserEntity, Serializable
{
}
