/*
 * Supports picking images from the device album for upload and uploading an agent's avatar.
 * getInitData reads image buckets from AlbumHelper, keeping the caller's selection. It puts the
 * images of one directory and its categories in the model. updateAgentAvatar fetches an upload
 * address, uploads the local file and then sets the returned URL as the avatar.
 */
package com.dalmevio.rentagent.ui.control;

import com.dalmevio.rentagent.entity.imagepick.AlbumHelper;
import com.dalmevio.rentagent.entity.imagepick.CategoryImageEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageBucket;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.client.methods.HttpRequestBase;

public class UploadControl extends BaseControl{

    private HashMap<ImageInfoEntity, String> imageUrlMap = new HashMap<ImageInfoEntity, String>();
    private ConcurrentHashMap<String, HttpRequestBase> uploadRequests = new ConcurrentHashMap<String, HttpRequestBase>();
    private boolean uploading = false;

    public UploadControl(MessageProxy proxy) {
        super(proxy);
    }

    /**
     * 获取图片选择的基本信息
     */
    @AsyncMethod
    public void getInitData(ArrayList<ImageInfoEntity> selectedImages,String dirName) {
        // A null selection is replaced by an empty list, so AlbumHelper always gets a non-null
        // list.
        ArrayList<ImageInfoEntity> selectedList = null;
        if(selectedImages == null){
            selectedList = new ArrayList<ImageInfoEntity>();
        }else{
            selectedList = selectedImages;
        }
        AlbumHelper albumHelper=AlbumHelper.getHelper();
        HashMap<String, ImageBucket> imageBucketHashMap = albumHelper.getImagesBucketList(true, selectedList);
        // datalist is set to null both when no bucket map is returned and when dirName has no
        // bucket, so the callback must handle a null list.
        if(imageBucketHashMap == null){
            model.put("datalist", null);
        }else{
            ImageBucket imageBucket = imageBucketHashMap.get(dirName);
            if(imageBucket != null){
                model.put("datalist", (ArrayList<ImageInfoEntity>)imageBucket.images);
            }else{
                model.put("datalist", null);
            }
        }
        // Categories are always loaded and the callback always sent. There is no try/catch here,
        // so an exception from AlbumHelper skips the callback.
        ArrayList<CategoryImageEntity> categoryList= albumHelper.getImageCategory(dirName);
        model.put("category",categoryList);
        sendCallBackMessage("getInitDataCallBack");
    }

    /**
     * 上传经纪人头像
     * @param path
     */
    @AsyncMethod(withDialog = true)
    public void updateAgentAvatar(String path) {
        try {
            // Paths that are null, empty or start with "http" (which also covers "https") are
            // taken as already remote and are not uploaded. The callback is still sent, but model
            // slot 1 is not updated, so it keeps any earlier value.
            if(path == null || "".equals(path) || path.startsWith("http")){
                // 路径为空或已是网络地址时无需上传图片
            }else{
                // 获取上传的地址
                String uploadAddress = api.getUpdateAgentAvatarUrl();
                // 上传头像
                String url = api.uploadImage(uploadAddress,path).optString("url");
                // 将经纪人头像替换
                api.updateAgentAvatar(url);
                // Slot 1 holds the URL from the upload response, which optString gives as an empty
                // string if the key is missing.
                model.put(1, url);
            }
            sendCallBackMessage("updateAvatarCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }


}
