/*
 * Describes one image: its id, local path, thumbnail path, uploaded URL, type, a params type and a
 * selected flag. Equality and hashing rest on imagePath alone.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class ImageInfoEntity implements Serializable {

	private String imageId;
	private String imagePath;
	private String thumbnailPath;
	private String uploadedURL;
	private String type;
	private String paramsType;

	public String getParamsType() {
		return paramsType;
	}

	public void setParamsType(String paramsType) {
		this.paramsType = paramsType;
	}

	/**
	 * Defaults to false and is left out of equals and hashCode, so toggling selection does not
	 * change set or map membership.
	 */
	private boolean selected = false;

	/**
	 * Two entries with the same imagePath are equal even if id, thumbnail or upload URL differ;
	 * imagePath must be non-null on the receiver, or this call throws NullPointerException.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ImageInfoEntity aFile = (ImageInfoEntity) o;
		return imagePath.equals(aFile.imagePath);
	}

	public String getImageId() {
		return imageId;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public String getType() {
		return type;
	}

	public String getUploadedURL() {
		return uploadedURL;
	}

	/**
	 * Hashes the same field that equals compares, keeping the two consistent; it likewise needs
	 * imagePath set.
	 */
	@Override
	public int hashCode() {
		return imagePath.hashCode();
	}

	public boolean isSelected() {
		return selected;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUploadedURL(String uploadedURL) {
		this.uploadedURL = uploadedURL;
	}
}
