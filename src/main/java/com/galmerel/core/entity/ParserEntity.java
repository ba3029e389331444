package com.galmerel.core.entity;

/**
 * 可由JSON解析的实体的标记接口。
 * It declares nothing: TitleObjectParser only accepts entity classes that implement it.
 */
public interface ParserEntity {
}
