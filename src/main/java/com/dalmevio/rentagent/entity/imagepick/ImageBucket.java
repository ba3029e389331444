/*
 * Holds the images of one folder, or of all folders, with their count.
 */
package com.dalmevio.rentagent.entity.imagepick;

import java.util.List;

/*
 * 一个目录只存一个ImageBucket实体 bucketName-图片目录名称 count-数量 images-数据
 */
public class ImageBucket {
    public int count = 0;
    public String bucketName;
    public List<ImageInfoEntity> images;
}
