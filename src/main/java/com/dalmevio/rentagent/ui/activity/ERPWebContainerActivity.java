/*
 * Hosts the web app in a WebView and acts as its native side. initWebView exposes an
 * ERPWebViewJsInterface named Android, whose requests land in the onInvoke and onClose methods
 * here; these open native screens for SMS, calls, maps, image picking, signatures and contacts, or
 * start a location request. Results come back either through onActivityResult or through the
 * public callback methods, which read modelMap and hand JSON or text back by calling named
 * JavaScript functions through execJsMethodByName. Text spliced into those script URLs goes
 * through the two escape helpers first. The back key does not finish the activity; it starts
 * NewMainEntryActivity.
 */
package com.dalmevio.rentagent.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.module.LocationManager;
import com.dalmevio.rentagent.module.OnGetLocationListener;
import com.dalmevio.rentagent.ui.control.BaseWebViewControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.JSONUtils;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.webview.entity.UploadImageEntity;
import com.dalmevio.rentagent.webview.entity.UploadImageParames;
import com.dalmevio.rentagent.webview.webinterface.ERPWebViewJsInterface;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ERPWebContainerActivity extends BaseWebViewActivity<BaseWebViewControl> implements
        OnGetLocationListener, ERPWebViewJsInterface.IERPWebViewAction {

    /**
     * Created lazily on the first location request from the page and reused for every later one.
     */
    LocationManager locationManager2;
    ArrayList<ImageInfoEntity> imageInfoList;
    ArrayList<String> pendingImagePaths = new ArrayList<String>();
    /**
     * Cleared and refilled by fillUploadImageEntities on every multi-image result, so it only ever
     * holds the latest batch.
     */
    ArrayList<UploadImageEntity> uploadImageEntities = new ArrayList<UploadImageEntity>();

    @Override
    protected void initWebView(WebView web) {
        ERPWebViewJsInterface jsInterface = new ERPWebViewJsInterface(this);
        jsInterface.setIERPWebViewAction(this);

        web.addJavascriptInterface(jsInterface, "Android");
    }

    @Override
    protected void loadPage() {

        webView.requestFocus();
        Map<String, String> extraHeaders = new HashMap<String, String>();
        // The token from UrlManager travels as a token header on this initial request only; extra
        // headers passed to loadUrl do not carry over to later navigations inside the page.
        extraHeaders.put("token", UrlManager.getTokenInfo());
        // The system property rentagent.web points the company web pages at another server (see README).
        webView.loadUrl(System.getProperty("rentagent.web", "https://api.test.example/") + "wap/main", extraHeaders);
    }

    @Override
    protected void handleBack() {
        this.onPause();
        goToMainEntry();
    }

    public void getSignImageUrlCallBack() {
        String url = (String) modelMap.get("imageUrl");
        // The URL is escaped so that a quote or line break in it cannot end the double-quoted
        // JavaScript string early.
        execJsMethodByName("javascript:signCallback(\"" + escapeForJsString(url) + "\")");
    }

    public void getUploadImageUrlCallBack() {

        // A fresh one-element list, separate from the uploadImageEntities field, so a single
        // upload leaves the multi-upload batch untouched.
        List<UploadImageEntity> uploadImageEntities = new ArrayList<UploadImageEntity>();
        String url = (String) modelMap.get("imageUrl");

        UploadImageEntity entity = new UploadImageEntity();
        entity.setUrl(url);
        uploadImageEntities.add(entity);

        JSONUtils jsonUtils = JSONUtils.getInstance();
        String jsonstr = jsonUtils.getListJsonStr(uploadImageEntities);

        TipTool.onCreateTip(this, jsonstr.toString());

        execJsMethodByName("javascript:uploadImgCallBack('" + escapeForJsString(jsonstr) + "')");
    }

    @Override
    protected void initTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the one passed to goToPaintActivityForResult in
        // onInvokeSignature; codes 6 and 100 carry contact picks and single-image results.
        switch (requestCode) {
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    handleContactResult(data);
                }
                break;

            case 2:

                if (resultCode == 2) {//表示返回成功
                    String signatureUrl = data.getStringExtra("signatureURL");
                    if (!IsNullOrEmpty.isEmpty(signatureUrl)) {
                        control.getSignImageWebUrl(signatureUrl);
                    }
                }
                break;
            case 100:

                // For this request the result code must also be 100; any other code, RESULT_OK
                // included, is ignored.
                if (resultCode == 100) {
                    handleSingleImageResult(data);
                }

                break;
            default:
                break;
        }
    }

    /**
     * 单图上传结果先判断返回的结果是不是成功的
     */
    private void handleSingleImageResult(Intent data) {
        ArrayList<ImageInfoEntity> imageInfoList = (ArrayList<ImageInfoEntity>) data
                .getSerializableExtra("images");
        // Only a result with exactly one image is uploaded; empty lists and lists of two or more
        // images are dropped.
        if (imageInfoList != null && imageInfoList.size() > 0 && imageInfoList.size() == 1) {
            final String imagePath = imageInfoList.get(0).getImagePath();
            if (!IsNullOrEmpty.isEmpty(imagePath)) {
                control.getUploadImageWebUrl(imagePath, imageInfoList.get(0).getMaxWidth());
            }
        }
    }


    /**
     * 处理联系人数据
     */
    private void handleContactResult(Intent data) {
        Cursor cursor = queryContact(data);
        String name = getContactName(cursor);
        String tel = getContactPhone(cursor);
        // Builds a JSON object inside a single-quoted JS string; for example name A and tel 123
        // give telListCallback('{"name":"A","tel":"123"}').
        execJsMethodByName("javascript:telListCallback('{\"name\":\"" + escapeForJsJson(name) + "\",\"tel\":\"" + escapeForJsJson(tel) + "\"}')");
    }

    /**
     * 转义后可放入单引号JS字符串中的JSON字符串值
     */
    private String escapeForJsJson(String value) {
        // Two layers of escaping are applied. A backslash becomes four, so the JS literal yields
        // two and the JSON parser yields one. A double quote becomes backslash, backslash, quote,
        // so JSON sees an escaped quote. A single quote is escaped for the JS literal only.
        // Backslashes are replaced first so the later escapes are not doubled, and a null value
        // becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\\\\\").replace("\"", "\\\\\"").replace("'", "\\'");
    }

    /**
     * 转义后可放入单引号或双引号JS字符串中的文本
     */
    private String escapeForJsString(String value) {
        // Backslashes are escaped first so the backslashes added by the later replacements are not
        // doubled. U+2028 and U+2029 are escaped as well because older JavaScript engines treat
        // them as line ends inside a string literal.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * 获取名字
     */
    private String getContactName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
    }

    /**
     * 获取电话
     */
    private String getContactPhone(Cursor cursor) {

        // Stays empty when the contact has no phone rows; when there are several rows, the loop
        // keeps the last number read.
        String phoneNum = "";
        ContentResolver cr = getContentResolver();
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                        + " = ?", new String[]{contactId}, null);
        try {
            while (phone.moveToNext()) {
                phoneNum = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
        } finally {
            // Closed in finally so the phone cursor is released even when reading a row throws.
            phone.close();
        }
        return phoneNum;
    }


    /**
     * 根据Uri查询具体联系人数据
     */
    private Cursor queryContact(Intent data) {
        Uri uri = data.getData();
        // managedQuery ties this cursor to the activity's lifecycle, so it is not closed here;
        // moveToFirst puts it on the chosen contact for the two getters.
        Cursor cursor = managedQuery(uri, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    @Override
    public void onCloseERPWebview() {
        // Closing and hiding are posted to handler as message codes, so the work runs on the
        // handler's thread rather than on the bridge thread that calls these methods.
        this.handler.sendEmptyMessage(1);
    }

    @Override
    public void onCloseActivity() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onHideWebview() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onGetLocation() {

        if (locationManager2 == null) {
            locationManager2 = new LocationManager(this, this);
        }

        // Each page request starts a new location run on the same manager, and the result arrives
        // in onSucceed or onFailed.
        locationManager2.startGetLocation();

    }

    //定位相关操作
    @Override
    public void onPrepare() {

        Logger.d("准备定位");
    }

    @Override
    public void onSucceed(BDLocation bdLocation) {

        Logger.d("定位成功");
        // Updates are stopped at the first successful fix, so a run reports back to the page once.
        locationManager2.stopGetLocation();
        if (bdLocation != null) {
            // Latitude and longitude are plain doubles and need no escaping; for example 31.2 and
            // 121.5 give {"lat":"31.2","lng":"121.5"}.
            String locationStr = "{\"lat\":\"" + bdLocation.getLatitude() + "\",\"lng\":\""
                    + bdLocation.getLongitude() + "\"}";
            TipTool.onCreateTip(this, locationStr);
            execJsMethodByName("javascript:geoCallback(" + "'" + locationStr + "')");

        }
    }

    @Override
    public void onFailed() {
        Logger.d("定位失败");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The images arrive through a new intent delivered to this running activity; setIntent is
        // not called, so getIntent still returns the earlier intent.
        imageInfoList = (ArrayList<ImageInfoEntity>) intent.getSerializableExtra("waitUploadImageLists");
        loadUploadUrls();
    }

    private void loadUploadUrls() {//上传图片先向服务器请求上传路径
        if (imageInfoList != null && imageInfoList.size() > 0) {
            // The first image's max width is applied to the whole batch.
            control.getUploadMutilPhotoUrlList(imageInfoList, imageInfoList.get(0).getMaxWidth());
        }
    }

    public void uploadMutilImageCallBack() {
        // The list stored under key 1 of modelMap is turned into upload entities, serialized to
        // JSON and passed to uploadImgCallBack inside a single-quoted string.
        List<ImageInfoEntity> imageInfoList = modelMap.getList(1);
        fillUploadImageEntities(imageInfoList);
        JSONUtils jsonUtils = JSONUtils.getInstance();
        String jsonstr = jsonUtils.getListJsonStr(uploadImageEntities);
        TipTool.onCreateTip(this, jsonstr);
        execJsMethodByName("javascript:uploadImgCallBack(" + "'" + escapeForJsString(jsonstr) + "')");
    }

    /**
     * 构造上传图片实体
     *
     * @param listImageInfoEntity
     */
    private void fillUploadImageEntities(List<ImageInfoEntity> listImageInfoEntity) {
        // Clearing first keeps earlier batches out of the JSON; a null or empty list leaves the
        // field empty.
        if (uploadImageEntities.size() > 0) {
            uploadImageEntities.clear();
        }
        if (listImageInfoEntity != null && listImageInfoEntity.size() > 0) {
            for (ImageInfoEntity infoEntity : listImageInfoEntity) {
                UploadImageEntity uploadImageEntity = new UploadImageEntity(
                        infoEntity.getImageType(), infoEntity.getUploadedURL(),
                        infoEntity.getComment());
                uploadImageEntities.add(uploadImageEntity);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed here: the activity stays in the stack and NewMainEntryActivity is
            // started on top of it.
            this.onPause();
            goToMainEntry();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goToMainEntry() {
        startActivity(new Intent(this, NewMainEntryActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onInvokeMessage(String phone, String body) {
        // 调用短信系统
        NavigateManager.gotoSendMessage(ERPWebContainerActivity.this, phone, body);
    }

    @Override
    public void onInvokeCall(String phone) {
        // 调用电话
        NavigateManager.gotoOnCallTelphone(ERPWebContainerActivity.this, phone);
    }

    /**
     * Double.parseDouble throws on a blank or non-numeric coordinate, so both values from the page
     * must be numbers.
     */
    @Override
    public void onInvokeMap(String latitude, String longitude) {
        // 调用地图
        // 将string转换为double
        NavigateManager.MapView.gotoMapHouseActivity(ERPWebContainerActivity.this, new LatLng(
                Double.parseDouble(latitude), Double.parseDouble(longitude)));
    }

    @Override
    public void onInvokeUploadImg(String type, String maxWidth, String multiple,
                                  String showComments) {
        // 调用获取图片
        UploadImageParames uploadImageParames = new UploadImageParames();
        // Boolean.parseBoolean yields false for anything but true in any letter case, while
        // Integer.parseInt throws NumberFormatException when maxWidth is not a whole number.
        uploadImageParames.setMultiple(Boolean.parseBoolean(multiple));
        uploadImageParames.setMaxWidth(Integer.parseInt(maxWidth));
        uploadImageParames.setType(type);
        uploadImageParames.setShowComments(Boolean.parseBoolean(showComments));
        NavigateManager.gotoUploadImage(ERPWebContainerActivity.this, uploadImageParames);
    }

    @Override
    public void onInvokeSignature(String signType) {
        // 调用签名页面
        NavigateManager.goToPaintActivityForResult(ERPWebContainerActivity.this,
                Integer.parseInt(signType), 2);

    }

    @Override
    public void onInvokeContacts() {
        // 调用通讯录
        NavigateManager.gotoLocalContacts(this);
    }


    private static boolean debugFlag = false;

}
