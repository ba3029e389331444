/*
 * Plain holder for a URL, a version string and two int fields named force and logout, each with a
 * getter and setter; unlike most entities here it implements no parser interface.
 */
package com.dalmevio.rentagent.entity;

public class UpdateEntity {
	private String url;
	private String version;
	private int force;
	private int logout;
	public int getForce() {
		return force;
	}
	public int getLogout() {
		return logout;
	}
	public String getUrl() {
		return url;
	}
	public String getVersion() {
		return version;
	}
	public void setForce(int force) {
		this.force = force;
	}
	public void setLogout(int logout) {
		this.logout = logout;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
