/*
 * Carries one picked image through the picker and upload flow. It records the image's device path
 * and thumbnail, whether the user selected it, and its upload state such as the server URL and
 * whether upload has started or finished. Two entities are equal when their local image paths are
 * equal, so collections treat the same file as one item whatever the other fields hold.
 */
package com.dalmevio.rentagent.entity.imagepick;

import java.io.Serializable;

/**
 * 单个图片的相关信息
 */
public class ImageInfoEntity implements Serializable {
    /**
     * 上传时的参数类型
     */
    private String paramsType;
    /**
     * 图片自身的ID
     */
    private String imageId;
    /**
     * 图片的本地路径
     */
    private String imagePath;
    /**
     * 缩略图地址
     */
    private String thumbnailPath;
    /**
     * 是该图片否被选中 本地数据
     */
    private boolean selected = false;
    /**
     * 该图片是否已经上传服务器
     */
    private boolean uploaded;
    /**
     * 该图片的描述信息
     */
    private String comment;
    /**
     * 图片在服务器的地址
     */
    private String uploadedURL;
    /**
     * 图片名称
     */
    private String photoName;
    /**
     * 图片种类
     */
    private int photoType;
    /**
     * 图片位置
     */
    private int photoPosition;
    /**
     * 图片类型
     */
    private String imageType;
    /**
     * 是否开始上传
     */
    private boolean startUpload;
    /**
     * 类型
     */
    private String type;
    /**
     * 当前需要的最大的宽度
     */
    private int maxWidth;

    /**
     * Only imagePath is compared, and it must be non-null on this object or equals throws. Two
     * entities for the same file with different upload states are still equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageInfoEntity entity = (ImageInfoEntity) o;

        return imagePath.equals(entity.imagePath);
    }

    public String getComment() {
        return comment;
    }

    /**
     * AlbumHelper sets this only below KitKat; from KitKat on it stays null.
     */
    public String getImageId() {
        return imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageType() {
        return imageType;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public String getParamsType() {
        return paramsType;
    }

    public String getPhotoName() {
        return photoName;
    }

    public int getPhotoPosition() {
        return photoPosition;
    }

    public int getPhotoType() {
        return photoType;
    }

    /**
     * Null when no MediaStore thumbnail matched the image.
     */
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
     * Stays consistent with equals by hashing only imagePath. The path must be set before the
     * entity goes into a HashSet or HashMap, and must not change while it is stored there.
     */
    @Override
    public int hashCode() {
        return imagePath.hashCode();
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isStartUpload() {
        return startUpload;
    }

    /**
     * Reads the uploaded field; setIsUpload writes it.
     */
    public boolean isUpload() {
        return uploaded;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setIsStartUpload(boolean isStartUpload) {
        this.startUpload = isStartUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.uploaded = isUpload;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setParamsType(String paramsType) {
        this.paramsType = paramsType;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setPhotoPosition(int photoPosition) {
        this.photoPosition = photoPosition;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    /**
     * AlbumHelper sets this when the path matches an already selected image.
     */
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
