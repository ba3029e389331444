/*
 * Adds WebView-related actions to the base control. These clear the WebView caches and close the
 * Activity, load agent center, approval count, workbench and attendance data, and upload one or
 * more images to get their URLs. Each loader follows the base pattern: it puts its result into the
 * model and sends a named callback, with failures going to handleException. Several results share
 * model keys: 1 for both the workbench list and the uploaded images, and "imageUrl" for both
 * single-image methods. Only the callback name tells these results apart.
 */
package com.dalmevio.rentagent.ui.control;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalmevio.rentagent.entity.AgentCenterPersonInfo;
import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：带webview的通用control
 */

public class BaseWebViewControl extends BaseControl {
    public BaseWebViewControl(MessageProxy messageProxy) {
        super(messageProxy);
    }

    @AsyncMethod
    public void clearCacheData(final WebView v, final Activity activity) {
        // This runs on a worker thread, and WebView methods must run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 代码清除webview缓存
                v.clearCache(true);
                v.clearFormData();
                v.clearHistory();
                v.clearSslPreferences();
                // 删除webview.db和webviewCache.db
                activity.deleteDatabase("webview.db");
                activity.deleteDatabase("webviewCache.db");
                // 关闭activity
                activity.finish();
                // destroy comes last because a WebView must not be used after destroy, so all the
                // clear calls have to run before it.
                v.destroy();
            }
        });

    }

    @AsyncMethod
    public void getAgentInfo(String uid) {

        try {
            AgentCenterPersonInfo agentCenterPersonInfo = api.getAgentCenterInfo(uid);
            model.put("agentCenterPersonInfo", agentCenterPersonInfo);
            sendCallBackMessage("getAgentInfoCallBack");
        } catch (Exception e) {
            handleException(e);
        }

    }


    @AsyncMethod(withDialog = false)
    public void getApprovalCountData() {
        try {

            ApprovalCountEntity approvalCountEntity = api.getApprovalCountData();
            model.put("approvalCountEntity", approvalCountEntity);
            sendCallBackMessage("getApprovalCountDataCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getAttendanceManagementData() {
        List<WorkBenchEntity> data = null;
        try {
            data = api.getAttendanceManagementList();
            // Stored under key 2, while getWorkBenchData uses key 1.
            model.put(2, data);
            sendCallBackMessage("getAttendanceManagementDataCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }



    @AsyncMethod(withDialog = false)
    public String getSignImageWebUrl(String imagePath) {
        // Starts empty, so a failed request returns "" and sends no callback. The URL also goes
        // under "imageUrl", the same key getUploadImageWebUrl uses.
        String imageUrl = "";
        try {
            imageUrl = api.getCollectHouseUploadHouseUrl(imagePath);
            model.put("imageUrl", imageUrl);
            sendCallBackMessage("getSignImageUrlCallBack");
        } catch (Exception e) {
            handleException(e);
        }
        return imageUrl;
    }


    @AsyncMethod(withDialog = false)
    public String getUploadImageWebUrl(String imagePath, int width) {

        String imageUrl = "";
        try {
            imageUrl = api.getUploadSingleImageUrl(imagePath, width);
            model.put("imageUrl", imageUrl);
            sendCallBackMessage("getUploadImageUrlCallBack");
        } catch (Exception e) {
            handleException(e);
        }
        return imageUrl;
    }

    @AsyncMethod(withDialog = false)
    public String getUploadImageWebUrl(String imagePath) {
        // 360 is the default width passed on to the upload request.
        return getUploadImageWebUrl(imagePath, 360);


    }

    @AsyncMethod
    public void getUploadMutilPhotoUrlList(ArrayList<ImageInfoEntity> pathList, int width) {
        try {
            // A null or empty list returns with no model update and no callback.
            if (pathList == null || pathList.isEmpty()) {
                return;
            }

            for (int i = 0; i < pathList.size(); i++) {
                try {
                    // Each entry is updated in place. If its upload throws, the entry keeps the
                    // start flag with no URL written, and the loop goes on. Example: with three
                    // images where the second throws, entries one and three get URLs, and the
                    // callback still fires once with the whole list.
                    pathList.get(i).setIsStartUpload(true);
                    String mCurrentUploadImageUrl = api.UploadImageByWidthUrl(pathList.get(i).getImagePath(), width);
                    pathList.get(i).setUploadedURL(mCurrentUploadImageUrl);
                    // An empty returned URL counts as not uploaded.
                    pathList.get(i).setIsUpload(!TextUtils.isEmpty(mCurrentUploadImageUrl));
                } catch (Exception e) {
                    // 单张上传失败时继续上传其余图片
                }
            }

            model.put(1, pathList);
            sendCallBackMessage("uploadMutilImageCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod
    public void getUploadMutilPhotoUrlList(ArrayList<ImageInfoEntity> list) {
        // Uses the same default width of 360 as the single-image overload.
        this.getUploadMutilPhotoUrlList(list, 360);
    }

    @AsyncMethod(withDialog = true)
    public void getWorkBenchData() {
        List<WorkBenchEntity> data = null;
        try {
            data = api.getWorkBenchList();
            model.put(1, data);
            sendCallBackMessage("getWorkBenchDataCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

}
