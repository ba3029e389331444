/*
 * Builds the photo album from the device's MediaStore. It first reads external thumbnails into a
 * lookup map, then scans all external images newest id first. The images are grouped into buckets
 * keyed by folder display name, plus one combined "All" bucket, and images already chosen by the
 * caller are flagged by matching paths. One shared instance keeps the buckets between calls:
 * getImagesBucketList loads them on first use or when asked to refresh, and getImageCategory turns
 * the current buckets into a sorted list of album entries.
 */
package com.dalmevio.rentagent.entity.imagepick;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 相册助手 依赖MediaStore
 */
public class AlbumHelper {
    /**
     * Created on the first getHelper call and returned unchanged afterwards.
     */
    private static AlbumHelper instance;
    final String TAG = getClass().getSimpleName();
    ContentResolver contentResolver;
    /*<K-thumbnailPath or imageId,V-thumbnailPath>*/
    HashMap<String, String> thumbnailPaths = new HashMap<String, String>();
    List<HashMap<String, String>> thumbnailRows = new ArrayList<HashMap<String, String>>();
    /*<K-bucketName,V-bucket>*/
    HashMap<String, ImageBucket> buckets = new HashMap<String, ImageBucket>();
    /**
     * Set only once loadBuckets finishes; getImagesBucketList reads it to skip reloading when
     * refresh is false.
     */
    boolean loaded = false;
    /**
     * Holds the list last built by getImageCategory; each call replaces it.
     */
    ArrayList<CategoryImageEntity> categorys;

    /**
     * Private, so getHelper is the only way to obtain an instance.
     */
    private AlbumHelper() {
        contentResolver = App.getInstance().getContentResolver();
    }

    /**
     * 构造相册时需要查找缩略图的路径
     */
    private void loadThumbnails() {
        final String[] projection = {
                MediaStore.Images.Thumbnails._ID,
                MediaStore.Images.Thumbnails.IMAGE_ID,
                MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = null;
        try {
            // Queries every external thumbnail with no filter or sort order; the finally block
            // closes the cursor even if reading throws.
            cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
            readThumbnails(cursor);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 读取缩略图的信息
     */
    private void readThumbnails(Cursor cursor) {
        // An empty cursor adds nothing. Each row stores its thumbnail path twice, keyed by the
        // path itself and by the id of the image it belongs to, so it can be found either way. A
        // later row with the same image id overwrites the earlier entry.
        if (cursor.moveToFirst()) {
            int images_idColumn = cursor.getColumnIndex(Images.Thumbnails._ID);
            int image_idColumn = cursor.getColumnIndex(Images.Thumbnails.IMAGE_ID);
            int dataColumn = cursor.getColumnIndex(Images.Thumbnails.DATA);
            do {
                cursor.getInt(images_idColumn);
                int image_id = cursor.getInt(image_idColumn);
                String path = cursor.getString(dataColumn);
                thumbnailPaths.put("" + path, path);
                thumbnailPaths.put("" + image_id, path);
            } while (cursor.moveToNext());
        }
    }

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    /**
     * Rebuilds every bucket from scratch. Thumbnails are read first because each image row looks
     * up its thumbnail in that map. Both branches sort by id descending, so each bucket lists
     * newer ids first. selectedImages must not be null.
     */
    void loadBuckets(ArrayList<ImageInfoEntity> selectedImages) {
        // Assigns a new map rather than clearing the old one, so a caller still holding the
        // previous map keeps the previous buckets.
        buckets = new HashMap<String, ImageBucket>();
        loadThumbnails();
        Cursor cursor = null;
        try {
            // Before KitKat the image id is stored and the thumbnail is found by that id; from
            // KitKat on only the path is kept and the thumbnail is looked up by the path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                final String[] projection = {
                        Media._ID, Media.BUCKET_ID,
                        Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME, Media.TITLE, Media.SIZE,
                        Media.BUCKET_DISPLAY_NAME};
                cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI, projection, null, null, "_id desc");
                if (cursor.moveToFirst()) {
                    int photoIDIndex = cursor.getColumnIndexOrThrow(Media._ID);
                    int photoPathIndex = cursor.getColumnIndexOrThrow(Media.DATA);
                    int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
                    do {
                        String _id = cursor.getString(photoIDIndex);
                        String path = cursor.getString(photoPathIndex);
                        String bucketName = cursor.getString(bucketDisplayNameIndex);
                        ImageBucket bucket = buckets.get(bucketName);
                        // A bucket is created together with the first image of its folder, so no
                        // bucket is ever empty.
                        if (bucket == null) {
                            bucket = new ImageBucket();
                            buckets.put(bucketName, bucket);
                            bucket.images = new ArrayList<ImageInfoEntity>();
                            bucket.bucketName = bucketName;
                        }
                        bucket.count++;
                        ImageInfoEntity imageItem = new ImageInfoEntity();
                        imageItem.setImageId(_id);
                        imageItem.setImagePath(path);
                        // The key is the image id, matching the image-id entries written by
                        // readThumbnails; if nothing matches, the thumbnail path stays null.
                        imageItem.setThumbnailPath(thumbnailPaths.get(_id));
                        bucket.images.add(imageItem);
                        /* add to the list of all images*/
                        bucket = buckets.get("All");
                        // The same ImageInfoEntity object goes into its folder bucket and into
                        // "All", so flagging it in one shows in the other. With three Camera
                        // photos and two Screenshots, "All" ends with a count of 5.
                        if (bucket == null) {
                            bucket = new ImageBucket();
                            buckets.put("All", bucket);
                            bucket.images = new ArrayList<ImageInfoEntity>();
                            bucket.bucketName = "All";
                        }
                        bucket.count++;
                        bucket.images.add(imageItem);
                    } while (cursor.moveToNext());
                }
            } else {
                final String[] projection = {
                        Media._ID, Media.BUCKET_ID,
                        Media.DATA, Media.DISPLAY_NAME, Media.TITLE,
                        Media.BUCKET_DISPLAY_NAME};
                cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI, projection, null, null, "_id desc");
                if (cursor.moveToFirst()) {
                    int photoPathIndex = cursor.getColumnIndexOrThrow(Media.DATA);
                    int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
                    do {
                        String path = cursor.getString(photoPathIndex);
                        String bucketName = cursor.getString(bucketDisplayNameIndex);
                        ImageBucket bucket = buckets.get(bucketName);
                        if (bucket == null) {
                            bucket = new ImageBucket();
                            buckets.put(bucketName, bucket);
                            bucket.images = new ArrayList<ImageInfoEntity>();
                            bucket.bucketName = bucketName;
                        }
                        bucket.count++;
                        ImageInfoEntity imageItem = new ImageInfoEntity();
                        imageItem.setImagePath(path);
                        // The key here is the image path; if that path is not a key in the map,
                        // the thumbnail path stays null.
                        imageItem.setThumbnailPath(thumbnailPaths.get(path));
                        bucket.images.add(imageItem);
                        /**
                         * 把所有图片放入分类为全部图像的分类
                         */
                        bucket = buckets.get("All");
                        // As in the branch above, "All" gathers every image across all folders.
                        if (bucket == null) {
                            bucket = new ImageBucket();
                            buckets.put("All", bucket);
                            bucket.images = new ArrayList<ImageInfoEntity>();
                            bucket.bucketName = "All";
                        }
                        bucket.count++;
                        bucket.images.add(imageItem);
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // For each selected image, every loaded image with an equal path string is flagged. Paths
        // are compared rather than objects, so images picked before a reload are found again among
        // the new objects. Flags are only ever set here, never cleared.
        for (int i = 0; i < selectedImages.size(); i++) {
            List<ImageInfoEntity> all = new ArrayList<ImageInfoEntity>();
            if (buckets != null && buckets.get("All") != null) {
                all = buckets.get("All").images;
            }
            for (int j = 0; j < all.size(); j++) {
                if (all.get(j).getImagePath().equals(selectedImages.get(i).getImagePath())) {
                    buckets.get("All").images.get(j).setSelected(true);
                }
            }
            Iterator<String> it = buckets.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                if (buckets.get(key) != null) {
                    List<ImageInfoEntity> images = buckets.get(key).images;
                    for (int j = 0; j < images.size(); j++) {
                        if (images.get(j).getImagePath().equals(selectedImages.get(i).getImagePath())) {
                            buckets.get(key).images.get(j).setSelected(true);
                        }
                    }
                }
            }
        }
        // Later non-refresh calls reuse these buckets.
        loaded = true;
    }

    /**
     * 获取相册的目录
     */
    public ArrayList<CategoryImageEntity> getImageCategory(String type) {
        // type names the album to mark as selected and must not be null. Known system folders get
        // Chinese display names, and other folders show their own name. The cover is the first,
        // newest-id image, using its thumbnail path when that is non-empty.
        categorys = new ArrayList<>();
        if (buckets == null) {
            return categorys;
        }
        Iterator<String> it = buckets.keySet().iterator();
        while (it.hasNext()) {
            CategoryImageEntity category = new CategoryImageEntity();
            String key = it.next();
            category.setName(key);
            if ("All".equals(key)) {
                category.setCategory("全部图片");
            } else if ("Camera".equals(key)) {
                category.setCategory("照片");
            } else if ("Screenshots".equals(key)) {
                category.setCategory("截图");
            } else {
                category.setCategory(key);
            }
            if (buckets.get(key) != null) {
                List<ImageInfoEntity> images = buckets.get(key).images;
                category.setImageCount(images.size());
                // Every bucket was created along with its first image, so index 0 exists.
                ImageInfoEntity imageItem = images.get(0);
                if (imageItem != null) {
                    String thumbnailPath = imageItem.getThumbnailPath();
                    String imagePath = imageItem.getImagePath();
                    if (!IsNullOrEmpty.isEmpty(thumbnailPath)) {
                        category.setFirstImagePath(thumbnailPath);
                    } else {
                        category.setFirstImagePath(imagePath);
                    }
                }
            }
            // Matches against the folder key, not the display name, so type must be a key such as
            // "All".
            if (type.equals(category.getName())) {
                category.setSelected(true);
            }
            categorys.add(category);
        }
        // Sorts All, Camera and Screenshots first, then the rest by first character, larger first.
        // For All, Camera, Beach and Docs the order becomes All, Camera, Docs, Beach.
        Collections.sort(categorys, new CategoryComparator());
        return categorys;
    }

    /**
     * 获取相册分组 refresh为true或尚未加载时重新读取
     */
    public HashMap<String, ImageBucket> getImagesBucketList(boolean refresh, ArrayList<ImageInfoEntity> images) {
        // Reloads when refresh is true or nothing has been loaded yet; otherwise it returns the
        // cached map and ignores images.
        if (refresh || (!refresh && !loaded)) {
            loadBuckets(images);
        }
        return this.buckets;
    }
}
