/*
 * Holds the icon, name and uri of a layout item, filled either through the three-argument
 * constructor or through setters after the empty constructor.
 */
package com.dalmevio.rentagent.entity.erp;

/**
 * @描述 代办事项和销售中心实体
 */
public class LayoutItemEntity {
	public LayoutItemEntity() {
	}

	/**
	 * The arguments come in the order icon, name, uri, which differs from the field declaration
	 * order.
	 */
	public LayoutItemEntity(String icon, String name, String uri) {
		this.icon=icon;
		this.name = name;
		this.uri = uri;
	}

	private String name;
	private String uri;
	private String icon;

	public String getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getUri() {
		return uri;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}
}
