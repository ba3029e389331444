/*
 * Describes one entry in the album list. It holds the folder key used for matching and sorting,
 * the name shown to the user, the cover image path, the number of images, and whether this is the
 * album currently chosen. AlbumHelper.getImageCategory fills every field; the class only stores
 * them.
 */
package com.dalmevio.rentagent.entity.imagepick;

/**
 * 相册中各个目录
 *
 */
public class CategoryImageEntity {

    /**
     * 目录显示名称
     */
    private String category;

    /**
     * 类别名称
     */
    private String name;

    /**
     * 该目录引用第一张图片
     */
    private String firstImagePath;

    /**
     * 存在的图片数量
     */
    private int imageCount;

    /**
     * 是否为选中状态
     */
    private boolean selected;

    public String getCategory() {
        return category;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
