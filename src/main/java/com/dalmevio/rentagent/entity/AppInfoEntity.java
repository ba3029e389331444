/*
 * Groups a package name, a display label, a Drawable icon and an Intent for one entry; the four
 * fields are plain properties set and read without checks.
 */
package com.dalmevio.rentagent.entity;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class AppInfoEntity implements ParserEntity, Serializable{
	
	private String pkgName;
	private String appLabel;
	/**
	 * The setters store the icon and intent by reference, so changes made to those objects
	 * elsewhere show through this entity.
	 */
	private Drawable appIcon;
	private Intent intent;

	public Drawable getAppIcon() {
		return appIcon;
	}

	public String getAppLabel() {
		return appLabel;
	}

	public Intent getIntent() {
		return intent;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setAppIcon(Drawable appIcon) {
		this.appIcon = appIcon;
	}

	public void setAppLabel(String appLabel) {
		this.appLabel = appLabel;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}
}
