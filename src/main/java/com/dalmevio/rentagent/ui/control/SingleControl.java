/*
 * Connects screens to the server and to local device data. Most public methods run a request or a
 * local read, put any result into the inherited model under an integer or string key, and then
 * send a named callback message. The api, model, sendCallBackMessage, handleException and
 * getSharePreference members come from BaseControl, and this class declares no fields, so all
 * shared state lives there. On failure most methods pass the exception to handleException and send
 * no success callback, so a receiver should read a model key only after the matching callback name
 * arrives. Photo uploads for several categories run each category list through uploadImageList,
 * which marks every image and reports progress to a PhotoCountChangeListener.
 */
package com.dalmevio.rentagent.ui.control;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mapapi.model.LatLng;
import com.galmerel.ui.filter.entity.BusinessZoneEntity;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.FilterConfigEntity;
import com.galmerel.ui.filter.entity.SubwayEntity;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.APPUpdateVersionEntity;
import com.dalmevio.rentagent.entity.AccountPersonalInfoEntity;
import com.dalmevio.rentagent.entity.AddAwaitCollectHouseSubmitEntity;
import com.dalmevio.rentagent.entity.AddCollectHouseApplyForSubmitEntity;
import com.dalmevio.rentagent.entity.AddCollectHouseBasicResultEntity;
import com.dalmevio.rentagent.entity.AddCustomerSubmitEntity;
import com.dalmevio.rentagent.entity.AddHouseApplyForMoreSubmitEntity;
import com.dalmevio.rentagent.entity.AlterCustomStatusEntity;
import com.dalmevio.rentagent.entity.AlterHouseResultEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.CollectHouseApplyForDetailEntity;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.CollectHouseStewardEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.entity.CommunityDetailEntity;
import com.dalmevio.rentagent.entity.ContactsFilterEntity;
import com.dalmevio.rentagent.entity.CustomerChangeStatusEntity;
import com.dalmevio.rentagent.entity.DetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.ExpendRentApplyForDetailEntity;
import com.dalmevio.rentagent.entity.HomeDataEntity;
import com.dalmevio.rentagent.entity.HomeLayoutEntity;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoWithLocationEntity;
import com.dalmevio.rentagent.entity.HouseValuationEntity;
import com.dalmevio.rentagent.entity.MobileContactEntity;
import com.dalmevio.rentagent.entity.MonitorStatusEntity;
import com.dalmevio.rentagent.entity.NewDetailHouseRemarkEntity;
import com.dalmevio.rentagent.entity.PropertyListEntity;
import com.dalmevio.rentagent.entity.QRCodeEntity;
import com.dalmevio.rentagent.entity.QRCodeScanEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.entity.ReserveHouseDetailEntity;
import com.dalmevio.rentagent.entity.ReserveHouseInfoEntity;
import com.dalmevio.rentagent.entity.ReserveHouseSuccessEntity;
import com.dalmevio.rentagent.entity.ShareUrlEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.entity.TeamUserDetailEntity;
import com.dalmevio.rentagent.entity.TeamUserFiltersEntity;
import com.dalmevio.rentagent.entity.TeamUserFormatEntity;
import com.dalmevio.rentagent.entity.TeamUsersEntity;
import com.dalmevio.rentagent.entity.TeamUsersLocationEntity;
import com.dalmevio.rentagent.entity.TeamUsersWithLocationEntity;
import com.dalmevio.rentagent.entity.Weibo;
import com.dalmevio.rentagent.entity.WriteMultiWithLookEntity;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.entity.map.MapOverlayEntity;
import com.dalmevio.rentagent.entity.survey.WriteFollowInfoEntity;
import com.dalmevio.rentagent.exception.DalmevioCredentialsException;
import com.dalmevio.rentagent.exception.DalmevioIOException;
import com.dalmevio.rentagent.exception.DalmevioJSONException;
import com.dalmevio.rentagent.exception.DalmevioNetworkDisableException;
import com.dalmevio.rentagent.exception.DalmevioOtherException;
import com.dalmevio.rentagent.exception.DalmevioServiceException;
import com.dalmevio.rentagent.im.db.ChowDBManager;
import com.dalmevio.rentagent.im.db.EALLConversationEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.BusinessZoneSharePreference;
import com.dalmevio.rentagent.shareprefrence.DistrictsListSharePreference;
import com.dalmevio.rentagent.shareprefrence.FilterConfigSharePreference;
import com.dalmevio.rentagent.shareprefrence.SubwayListSharePreference;
import com.dalmevio.rentagent.ui.activity.dynamic.LikeItemEntity;
import com.dalmevio.rentagent.ui.activity.dynamic.NewCommentWrapEntity;
import com.dalmevio.rentagent.ui.listener.PhotoCountChangeListener;
import com.dalmevio.rentagent.util.CN2Pinyin;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.SpUtil;
import com.orhanobut.logger.Logger;

import de.devland.esperandro.Esperandro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

/**
 * Several methods reuse one callback name but store their result under different keys. For
 * example, getEntitySuccessCallBack is sent by getCollectHouseApplyForDetail (key "entity"), by
 * getComeHouseCustomerDetail and getPersonalData (key 1), and by searchSpecificCommunity (key
 * "list"). A receiver must therefore know which method it invoked to know where the result is.
 */
public class SingleControl extends BaseControl {

    /**
     * Passes the proxy straight to BaseControl. Nothing else is set up here, because every
     * collaborator is inherited.
     */
    public SingleControl(MessageProxy messageProxy) {
        super(messageProxy);
    }

    /**
     * Uploads one photo category and mutates the given entities in place. It returns the same list
     * instance, or the null or empty input unchanged without touching the listener. The total is
     * passed through to the listener untouched, so progress is measured against the caller's
     * overall count and not against this list's size.
     */
    @AsyncMethod
    private ArrayList<ImageInfoEntity> uploadImageList(
            ArrayList<ImageInfoEntity> photolist, String name,
            PhotoCountChangeListener listener, int total, int photoType)  {
        // Returning the input as is lets callers write map.put(k, uploadImageList(map.get(k),
        // ...)) without changing what the map holds for an absent or empty category.
        if (photolist == null || photolist.isEmpty()){
            return photolist;
        }
        for (int i = 0; i < photolist.size(); i++) {
            try {
                photolist.get(i).setIsStartUpload(true);
                // Both the type and the photo name receive the same category name, so every image
                // in one call carries an identical label.
                photolist.get(i).setType(name);
                photolist.get(i).setPhotoName(name);
                photolist.get(i).setPhotoType(photoType);
                String url = api.UploadCollectHouseUrl(photolist.get(i)
                        .getImagePath());
                photolist.get(i).setUploadedURL(url);
                // Only a non-empty URL counts as uploaded. An empty string returned by the api
                // leaves isUpload false, while isStartUpload stays true.
                photolist.get(i).setIsUpload(!TextUtils.isEmpty(url));
                // Each image processed reports one step, with a failure flag of 1 for an empty URL
                // and 0 otherwise. For a three-image list where only the second upload returns "",
                // the calls are (1,0,t), (1,1,t), (1,0,t), plus one
                // photoFailChangeListener(photoType, 1).
                listener.photoCountChangeListener(1,
                        TextUtils.isEmpty(url) ? 1 : 0, total);
                if (TextUtils.isEmpty(url)){
                    listener.photoFailChangeListener(photoType, i);
                }
            } catch (Exception e) {
                listener.photoFailChangeListener(photoType, i);
                continue;
            }
        }
        return photolist;
    }

    //过滤配置内容
    private void saveFilterConfig(FilterConfigEntity filterConfig) {
        // Splits the config into four preference entries: subway, district and business-zone lists
        // each go to their own store when non-null, and the remaining entity goes to
        // FilterConfigSharePreference. A null config writes nothing. The lists are read into
        // locals before the setters clear them, so the separate stores still receive them.
        if (filterConfig != null) {
            ArrayList<District> districts = filterConfig.getDistricts();
            ArrayList<SubwayEntity> subwayEntities = filterConfig.getSubway();
            ArrayList<BusinessZoneEntity> business_zones = filterConfig.getDepartment_districts();

            if (subwayEntities != null) {
                getSharePreference(SubwayListSharePreference.class).
                        containerValueAsync(subwayEntities);
            }

            if (districts != null) {
                getSharePreference(DistrictsListSharePreference.class).
                        containerValueAsync(districts);
            }

            if (business_zones != null) {
                getSharePreference(BusinessZoneSharePreference.class).
                        containerValueAsync(business_zones);
            }
            // Clearing the three lists on the caller's own object means the saved config never
            // duplicates the separately stored lists. Any caller still holding filterConfig
            // afterwards sees null lists.
            filterConfig.setDistricts(null);
            filterConfig.setSubway(null);
            filterConfig.setDepartment_districts(null);
            getSharePreference(FilterConfigSharePreference.class).
                    containerValueAsync(filterConfig);
        }
    }

    /**
     * Used when business areas are not wanted. It drops every district whose id is "0", and then
     * within each remaining district drops the first business area whose id is "0". A null list is
     * ignored, but every remaining district must have a non-null business-area list.
     */
    private void removeEmptyDistricts(ArrayList<District> districts) {
        if (districts != null) {
            // The iterator's remove is used because removing through the list while a for-each
            // loop walks it would throw ConcurrentModificationException.
            Iterator<District> iterator = districts.iterator();
            while (iterator.hasNext()) {
                if ("0".equals(iterator.next().getDistrict_id())) {
                    iterator.remove();
                }
            }
            for (int x = 0; x < districts.size(); x++) {
                int size = districts.get(x).getBiz_area().size();
                // The loop uses a size captured before it starts and breaks right after the one
                // removal, so the shortened list is never indexed past its end. For business-area
                // ids ["0","12","0"] the result is ["12","0"]; only the first "0" entry goes.
                for (int y = 0; y < size; y++) {
                    if ("0".equals(districts.get(x).getBiz_area().get(y).getBiz_area_id())) {
                        districts.get(x).getBiz_area().remove(y);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Used when business areas are wanted. Districts with id "0" are kept, but their business-area
     * lists are emptied; all other districts are untouched. Every district id must be non-null,
     * because equals is called on it.
     */
    private void clearDistrictBizAreas(ArrayList<District> districts) {
        if (districts != null && !districts.isEmpty()) {
            for (int i = 0; i < districts.size(); i++) {
                if (districts.get(i).getDistrict_id().equals("0")) {
                    districts.get(i).getBiz_area().clear();
                }
            }
        }
    }

    /**
     * Looks up the user in the local IM database. When no row exists, it builds an in-memory
     * UserEntity whose name and department are both the fixed placeholder label and whose uid is
     * the target, so conversation rows always get a displayable user. The placeholder is not
     * written back to the database.
     */
    private UserEntity getUserOrUnknown(String target) {
        UserEntity user = ChowDBManager.getUser(target);
        if (user == null) {
            user = new UserEntity();
            user.setUser_name("未知");
            user.setDepartment_name("未知");
            user.setUser_uid(target);
        }
        return user;
    }

    /**
     * No model value is set; the callback alone signals success. A failure goes only to
     * handleException.
     */
    @AsyncMethod(withDialog = true)
    public void addClientRemark(String id, String remark) {
        try {
            api.addClientRemark(id, remark);
            sendCallBackMessage("addClientRemarkCallbackSuccess");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The api result is ignored, and the callback name differs from the method name. Receivers
     * must listen for getAddCollectListCallBack.
     */
    @AsyncMethod(withDialog = true)
    public void addComeHouseAgentCollectHouse(String id) {
        try {
            api.getAddComeHouseAgentCollect(id);
            sendCallBackMessage("getAddCollectListCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void addCustomerVisit(String id, String remark) {
        try {
            api.addCustomerVisit(id, remark);
            sendCallBackMessage("addCustomerVisitCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The server's status result is placed under integer key 1 before the callback is sent, so it
     * is readable when alterCustomerStatusCallBack arrives.
     */
    @AsyncMethod(withDialog = true)
    public void alterCustomerStatus(CustomerChangeStatusEntity entity) {
        try {
            AlterCustomStatusEntity alterCustomStatusEntity = api.alterCustomerStatus(entity);
            model.put(1, alterCustomStatusEntity);
            sendCallBackMessage("alterCustomerStatusCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Shares the "add_remark" key and the addRemarkSuccessCallBack name with
     * addNewDetailHouseRemarkInfo. The stored object is a DetailHouseRemarkEntity here but a
     * NewDetailHouseRemarkEntity there, so the receiver must cast according to the method it
     * called.
     */
    @AsyncMethod(withDialog = true)
    public void addDetailHouseRemarkInfo(String id, String remark) {
        try {
            DetailHouseRemarkEntity entity = api.addHouseDetailRemarkInfo(id, remark);
            model.put("add_remark", entity);
            sendCallBackMessage("addRemarkSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }


    /**
     * The remark type id and pick time are passed through as strings without any local check.
     */
    @AsyncMethod(withDialog = true)
    public void addNewDetailHouseRemarkInfo(String house_id, String remark_type_id, String remark, String pick_time) {
        try {
            NewDetailHouseRemarkEntity newEntity = api.addNewHouseDetailRemarkInfo(house_id, remark_type_id, remark, pick_time);
            model.put("add_remark", newEntity);
            sendCallBackMessage("addRemarkSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void delDetailHouseRemarkInfo(String id) {
        try {
            api.delHouseDetailRemarkInfo(id);
            sendCallBackMessage("delRemarkSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void alterDetailHouseRemarkInfo(String id, String remark) {
        try {
            api.alterHouseDetailRemarkInfo(id, remark);
            sendCallBackMessage("alterRemarkSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void alterHouseChangeStatus(AlterHouseResultEntity entity) {
        try {
            api.alterHouseChangeStatus(entity);
            sendCallBackMessage("alterHouseChangeStatusCallBackSuccess");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Only status 1 and status 0 do anything. For 1, the signature image is uploaded first and its
     * URL is submitted, followed by confirmSuccessCallBack. For 0, signPath is sent as given,
     * followed by rejectSuccessCallBack. Any other status makes no request and sends no callback.
     */
    @AsyncMethod(withDialog = true)
    public void applyForOperation(String id, int status,
                                  String describe, String signPath) {
        switch (status) {
            case 1:
                try {
                    // getSignImageUrl handles its own upload errors and returns "". After a failed
                    // upload, handleException has already run, yet the confirm request still goes
                    // out with an empty URL.
                    api.collectHouseApplyForDetailOperation(id, status,
                            describe, getSignImageUrl(signPath));
                    sendCallBackMessage("confirmSuccessCallBack");
                } catch (Exception ex) {
                    handleException(ex);
                }
                break;

            case 0:
                try {
                    api.collectHouseApplyForDetailOperation(id, status,
                            describe, signPath);
                    sendCallBackMessage("rejectSuccessCallBack");
                } catch (Exception ex) {
                    handleException(ex);
                }
                break;
        }
    }

    @AsyncMethod(withDialog = true)
    public void bindQRCode(String deskid, String phone) {
        try {
            api.bindQRCode(deskid, phone);
            sendCallBackMessage("bindQRCodeCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * bunchQRCode and bunchQRCodeNew both store under "QRCodeEntity" and send bunchQRCodeCallBack,
     * so one receiver serves either lookup.
     */
    @AsyncMethod(withDialog = true)
    public void bunchQRCode(String code) {
        try {
            QRCodeEntity entity = api.bunchQRCode(code);
            model.put("QRCodeEntity", entity);
            sendCallBackMessage("bunchQRCodeCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void bunchQRCodeNew(String location, String key) {
        try {
            QRCodeEntity entity = api.bunchQRCodeNEW(location, key);
            model.put("QRCodeEntity", entity);
            sendCallBackMessage("bunchQRCodeCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void deletePhotoUrl(String imageId, String houseId) {
        try {
            api.deletePhotoUrl(imageId, houseId);
            sendCallBackMessage("deleteSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Nothing here is wrapped in an outer try. If the table query or the preference read throws,
     * the exception leaves this method and no callback is sent; only per-row user resolution is
     * guarded.
     */
    @AsyncMethod
    public void getAllConversations(Context context) {
        // Selects the conversations whose "me" column equals the IM account stored in
        // AccountSharePreference, newest first by the date column.
        List<EALLConversationEntity> EALLConversationEntities = EALLConversationEntity.find
                (EALLConversationEntity.class, "me=?", new String[]{Esperandro.getPreferences(AccountSharePreference.class, context).IMCurrentAccount()}, null, "date desc", null);
        for (int i = 0; i < EALLConversationEntities.size(); i++) {
            EALLConversationEntity conversation = EALLConversationEntities.get(i);
            // One fixed target id is handled before any lookup. checkOfficialAccount runs first,
            // so the following getUser call can find that account's row.
            if ("fangshixiong".equals(conversation.getTarget())) {
                ChowDBManager.checkOfficialAccount();
                EALLConversationEntities.get(i).setUser(ChowDBManager.getUser("fangshixiong"));
                continue;
            }
            UserEntity userEntity = null;
            try {
                // An empty target still gets a placeholder user, with the empty target as its uid.
                // This keeps getUser and the network call from running with an empty id.
                if (IsNullOrEmpty.isEmpty(conversation.getTarget())) {
                    userEntity = getUserOrUnknown(conversation.getTarget());
                    EALLConversationEntities.get(i).setUser(userEntity);
                    continue;
                } else {
                    userEntity = ChowDBManager.getUser(conversation.getTarget());
                    if (userEntity == null) {
                        // The network lookup runs only when a user token exists. With no token and
                        // no local row, the conversation's user stays null, and the receiver must
                        // tolerate that.
                        if (!IsNullOrEmpty.isEmpty(APPParams.userToken)) {
                            userEntity = api.newUserInfo(conversation.getTarget(),
                                    APPParams.userToken).getUserEntity();
                        }
                    }
                    EALLConversationEntities.get(i).setUser(userEntity);
                    continue;
                }
            } catch (Exception e) {
                handleException(e);
                userEntity = getUserOrUnknown(conversation.getTarget());
                EALLConversationEntities.get(i).setUser(userEntity);
            }
        }
        // The key is a ModelMap.GString wrapper, not a plain String. Receivers must read it back
        // with an equal GString key.
        model.put(new ModelMap.GString("list"), EALLConversationEntities);
        sendCallBackMessage("getAllConversationsCallBack");
    }

    @AsyncMethod(withDialog = false)
    public void getContactsFilterLists() {
        try {
            List<ContactsFilterEntity> contacts = api.getContactsFilterLists();
            model.put("contacts", contacts);
            sendCallBackMessage("getContactsFilterListsCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * getDefaultCollectHouseApplyForDetail makes the same request and uses the same "entity" key.
     * The two differ only in the dialog flag and the callback name, which is how a receiver tells
     * them apart.
     */
    @AsyncMethod(withDialog = true)
    public void getCollectHouseApplyForDetail(String id) {
        try {
            CollectHouseApplyForDetailEntity collectHouseDetail = api.getCollectHouseApplyForDetail(id);
            model.put("entity", collectHouseDetail);
            sendCallBackMessage("getEntitySuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getCollectHouseDetail(String id) {
        try {
            CollectHouseDetailEntity collectHouseDetail = api.getCollectHouseDetail(id);
            model.put(1, collectHouseDetail);
            sendCallBackMessage("getCollectHouseDetailCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Sends the same callback name as getCollectHouseApplyForDetail, but stores its result under
     * integer key 1 instead of "entity".
     */
    @AsyncMethod(withDialog = true)
    public void getComeHouseCustomerDetail(String id) {
        try {
            ComeHouseCustomerDetailEntity comeHouseDetail = api.getComeHouseCustomerDetail(id);
            model.put(1, comeHouseDetail);
            sendCallBackMessage("getEntitySuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The city id comes from the selected city saved in SpUtil. If no city is selected, the
     * resulting exception is caught and routed to handleException.
     */
    @AsyncMethod(withDialog = true)
    public void getCommunityDetail(Context context, String communityId, String houseType) {
        try {
            CommunityDetailEntity entity = api.getCommunityDetailEntity(
                    communityId, houseType, SpUtil.getSelectedCity(context).getId());
            model.put(1, entity);
            sendCallBackMessage("getCommunityDetailCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The location is sent as "longitude,latitude", with longitude first. For example,
     * LatLng(39.9, 116.4) becomes "116.4,39.9". Keys 2 to 4 echo the caller's flags and location
     * back, so the callback has its inputs along with the overlays under key 1.
     */
    @AsyncMethod
    public void getCommunityMap(String overlayType, LatLng location, String distance, boolean isBaoBei, boolean isInsert) {
        try {
            List<MapOverlayEntity> entity = api.getCommunityMap(overlayType, location.longitude + "," + location.latitude, distance);
            model.put(1, entity);
            model.put(2, isBaoBei);
            model.put(3, location);
            model.put(4, isInsert);
            sendCallBackMessage("getCommunityMapCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = false)
    public void getDefaultCollectHouseApplyForDetail(String id) {
        try {
            CollectHouseApplyForDetailEntity collectHouseDetail = api.getCollectHouseApplyForDetail(id);
            model.put("entity", collectHouseDetail);
            sendCallBackMessage("getDefaultEntitySuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getExpendHouseRentApplyForDetail(String id) {
        try {
            ExpendRentApplyForDetailEntity entity = api.getExpendRentApplyForDetail(id);
            model.put(1, entity);
            sendCallBackMessage("getApplyForEntitySuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);

        }
    }

    /**
     * Stores under key 2, while getHomeRentVisitData and getHomeData both use key 1. Each has its
     * own callback name, so receivers match the key to the callback.
     */
    @AsyncMethod
    public void getHomeCollectReceiveData() {
        try {
            HomeDataEntity homeDataEntity = api.getHomeCollectData();
            model.put(2, homeDataEntity);
            sendCallBackMessage("getHomeCollectDataCallBack");
        } catch (Exception ex) {
            handleException(ex);

        }
    }

    @AsyncMethod
    public void getHomeRentVisitData() {
        try {
            HomeDataEntity homeDataEntity = api.getHomeRentData();
            model.put(1, homeDataEntity);
            sendCallBackMessage("getHomeRentDataCallBack");
        } catch (Exception ex) {
            handleException(ex);

        }
    }

    @AsyncMethod
    public void getHomeData() {
        try {
            HomeDataEntity homeDataEntity = api.getHomeData();
            model.put(1, homeDataEntity);
            sendCallBackMessage("getHomeDataCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod
    public void getHomeLayout(int type) {
        try {
            HomeLayoutEntity entity = api.getHomeLayout(type);
            model.put(1, entity);
            sendCallBackMessage("getHomeLayoutCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Key 1 is written only for a non-null, non-empty list, but the callback is sent either way.
     * The receiver must handle key 1 being absent.
     */
    @AsyncMethod(withDialog = true)
    public void getHouseValuation(String id) {
        try {
            List<HouseValuationEntity> houseValuation = api.getHouseValuation(id);
            if (houseValuation != null && !houseValuation.isEmpty()) {
                model.put(1, houseValuation);
            }
            sendCallBackMessage("getHouseValuationCallBack");

        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Reports a result even on failure. Each listed exception goes to handleException, and the
     * callback still runs with false. Exceptions of other types are not caught here.
     */
    @Override
    @AsyncMethod(withDialog = true)
    public void applyAndRefuseBaobei(String orderId, String operation) {
        // The flag starts false, so any caught failure reports false under key 100. The operation
        // is stored under key 200 in every outcome, so the receiver knows which action the flag
        // belongs to.
        boolean isSuccess = false;

        try {
            isSuccess = api.applyAndRefuseBaobei(orderId, operation);
        } catch (DalmevioNetworkDisableException e) {
            handleException(e);
        } catch (DalmevioServiceException e) {
            handleException(e);
        } catch (DalmevioOtherException e) {
            handleException(e);
        } catch (DalmevioJSONException e) {
            handleException(e);
        } catch (DalmevioCredentialsException e) {
            handleException(e);
        } catch (DalmevioIOException e) {
            handleException(e);
        } catch (JSONException e) {
            handleException(e);
        }
        model.put(100, isSuccess);
        model.put(200, operation);
        sendCallBackMessage("getBaoBeiApplyAndRefuseCallBack");
    }

    /**
     * Same request and key as getPersonalInfo. The two differ only in the dialog flag.
     */
    @AsyncMethod(withDialog = true)
    public void getPersonalData() {
        try {
            AccountPersonalInfoEntity entity = api.getPersonalInfo();
            model.put(1, entity);
            sendCallBackMessage("getEntitySuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Overrides the BaseControl version. It returns both the task and the caller's pop-up flag, so
     * the callback knows whether to show one.
     */
    @Override
    @AsyncMethod
    public void getTask(String id, boolean isShowPop) {
        try {
            HomeTaskEntity entity = api.getTask(id);
            model.put("taskEntity", entity);
            model.put("isShowPop", isShowPop);
            sendCallBackMessage("getTaskCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Flattens teams into one row per member, with the team title copied into every row. For teams
     * A with 2 members and B with 1, key 1 holds 3 rows titled A, A, B, and key 2 holds the
     * location. Each team's member list must be non-null.
     */
    @AsyncMethod(withDialog = true)
    public void geTeamUserList(String departmentId) {
        try {
            TeamUsersWithLocationEntity teamsWithLocation = api.getTeamList(departmentId);
            TeamUsersLocationEntity locationEntity = teamsWithLocation.getLocation();
            List<TeamUsersEntity> teams = teamsWithLocation.getTeams();
            List<TeamUserFormatEntity> list = new ArrayList<TeamUserFormatEntity>();
            // A null team list ends the method with no callback and no handleException, so the
            // receiver hears nothing for this request.
            if (teams == null) return;
            for (int i = 0; i < teams.size(); i++) {
                String title = teams.get(i).getTitle();
                List<TeamUserDetailEntity> teamUserDetailEntities = teams.get(i).getMembers();
                for (int j = 0; j < teamUserDetailEntities.size(); j++) {
                    TeamUserDetailEntity detailEntity = teamUserDetailEntities.get(j);
                    TeamUserFormatEntity formatEntity = new TeamUserFormatEntity();
                    formatEntity.setTitle(title);
                    formatEntity.setAccount_id(detailEntity.getAccount_id());
                    formatEntity.setAccount(detailEntity.getAccount());
                    formatEntity.setUser_name(detailEntity.getUser_name());
                    formatEntity.setUser_duty(detailEntity.getUser_duty());
                    formatEntity.setUser_avatar(detailEntity.getUser_avatar());
                    formatEntity.setLatitude(detailEntity.getLatitude());
                    formatEntity.setLongitude(detailEntity.getLongitude());
                    formatEntity.setUser_gender(detailEntity.getUser_gender());
                    formatEntity.setActive(detailEntity.getActive());
                    list.add(formatEntity);
                }
            }

            model.put(1, list);
            model.put(2, locationEntity);
            sendCallBackMessage("getTeamUserListCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod
    public void getAPPUpdateInfo() {
        try {
            APPUpdateVersionEntity entity = api.getAPPUpdateInfo();
            model.put(1, entity);
            sendCallBackMessage("getAPPUpdateInfoCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod
    public void getAPPWeChatQrcodeData() {
        try {
            QRCodeScanEntity entity = api.getAPPWeChatQRcodeData();
            model.put(1, entity);
            sendCallBackMessage("getAPPWeChatQrcodeDataCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Sorts the returned list in place by the pinyin of each user name, using String.compareTo,
     * which orders by UTF-16 code unit and is case-sensitive. The pinyin is recomputed on every
     * comparison. A null list or null name throws inside the sort and goes to handleException.
     */
    @AsyncMethod(withDialog = true)
    public void getAddressList(String documentId, String departId) {
        try {
            List<UserEntity> entity = api.getAddressList(documentId, departId);
            Collections.sort(entity, new Comparator<UserEntity>() {
                @Override
                public int compare(UserEntity lhs, UserEntity rhs) {
                    String pinyinl = CN2Pinyin.getPYFromCN(lhs.getUser_name());
                    String pinyinr = CN2Pinyin.getPYFromCN(rhs.getUser_name());
                    return pinyinl.compareTo(pinyinr);
                }
            });
            model.put(1, entity);

            sendCallBackMessage("getAddressListCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }

    }


    @AsyncMethod(withDialog = true)
    public void getAppointmentRecordsLists(String id) {
        try {
            HouseLookedInfoWithLocationEntity listRecords = api.getAppointmentRecordsLists(id);
            model.put("appointmentRecords", listRecords);
            sendCallBackMessage("getAppointmentRecordsCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Shares the "listStatus" key and getInterviewStatusCallBack with getInterviewStatus. That
     * method stores the first element of a list; this one stores the entity directly.
     */
    @AsyncMethod(withDialog = true)
    public void getAppointmentStatus(String id) {
        try {
            MonitorStatusEntity listStatus = api.getAppointmentStatus(id);
            model.put("listStatus", listStatus);
            sendCallBackMessage("getInterviewStatusCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Pictures travel as a single string, not a list, and no model value is returned.
     */
    @AsyncMethod(withCancelableDialog = true)
    public void publishDynamic(int circle, String content, String pictures) {
        try {
            api.publishDynamic(circle, content, pictures);
            sendCallBackMessage("publishDynamicCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getNewCommentList(int circle) {
        try {
            NewCommentWrapEntity entity = api.getNewCommentList(circle);
            model.put(1, entity);
            sendCallBackMessage("getNewCommentListCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * A failure here is only printed. It does not go to handleException and sends no callback. On
     * success nothing is placed in the model; receivers read the refreshed preferences instead.
     */
    @AsyncMethod
    public void getSearchConfig() {
        try {
            FilterConfigEntity entity = api.getSearchConfig();
            saveFilterConfig(entity);
            sendCallBackMessage("getSearchConfigCallBack");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads districts from the preference cache, and fetches and caches the search config once
     * when the cache is empty. If the fetch fails, districts stays null, both helpers skip a null
     * list, and the callback still fires with null under "districts".
     */
    @AsyncMethod
    public void loadDistrict(boolean isBiz_Area) {

        ArrayList<District> districts = getSharePreference(DistrictsListSharePreference.class).
                containerValueAsync();
        if (districts == null) {
            try {
                FilterConfigEntity entity = api.getSearchConfig();
                saveFilterConfig(entity);
                districts = getSharePreference(DistrictsListSharePreference.class).
                        containerValueAsync();
            } catch (Exception e) {
                handleException(e);
            }
        }
        // When business areas are not wanted, placeholder districts and placeholder areas with id
        // "0" are stripped. Otherwise the id-"0" districts remain, but with empty area lists.
        if (!isBiz_Area) {
            removeEmptyDistricts(districts);
        } else {
            clearDistrictBizAreas(districts);
        }
        model.put("districts", districts);
        sendCallBackMessage("getDistrictsFromLocalCallBack");
    }

    @AsyncMethod(withDialog = true)
    public void submitHouseMoreInfo(AddHouseApplyForMoreSubmitEntity entity) {
        try {
            api.submitCollectHouseApplyForMore(entity);
            sendCallBackMessage("submitInfoSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The basic-info result goes under "entity", the same string key used by the apply-for detail
     * loads, so receivers read it only after submitAgentInfoSuccessCallBack.
     */
    @AsyncMethod(withDialog = true)
    public void submitAddCollectHouseApplyFor(AddCollectHouseApplyForSubmitEntity entity) {
        try {
            AddCollectHouseBasicResultEntity basicResult = api.submitCollectHouseApplyForData(entity);
            model.put("entity", basicResult);
            sendCallBackMessage("submitAgentInfoSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * getRentCustomerEditInfo sends the same callback and key 1 with the same entity type. Only
     * the request differs.
     */
    @AsyncMethod(withDialog = true)
    public void getRentCustomerInfo(String id) {
        try {
            AddCustomerSubmitEntity entity = api.getRentCustomerInfo(id);
            model.put(1, entity);
            sendCallBackMessage("getRentCustomerInfoCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getRentCustomerEditInfo(String id) {
        try {
            AddCustomerSubmitEntity entity = api.getRentCustomerEditInfo(id);
            model.put(1, entity);
            sendCallBackMessage("getRentCustomerInfoCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Reuses getCommunityDetailCallBack and key 1 from getCommunityDetail, with the same
     * selected-city lookup, so one receiver handles both.
     */
    @AsyncMethod(withDialog = true)
    public void getRentHouseCommunityInfo(Context context, String communityId, String houseType) {
        try {
            CommunityDetailEntity entity = api.getRentHouseCommunityInfo(communityId, houseType,
                    SpUtil.getSelectedCity(context).getId());
            model.put(1, entity);
            sendCallBackMessage("getCommunityDetailCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getRentHouseDetail(String id) {
        try {
            RentHouseDetailEntity entity = api.getRentHouseDetail(id);
            model.put(1, entity);
            sendCallBackMessage("getRentHouseDetailCallBack");
        } catch (Exception ex) {
            handleException(ex);

        }
    }

    /**
     * The api result is discarded. The callback name submitSuccessCallBack is also sent by
     * submitStewardInfo and submitExpendRentApplyFor.
     */
    @AsyncMethod(withDialog = true)
    public void multiWriteWithLookRecord(WriteMultiWithLookEntity entity) {
        try {
            api.getMultiWriteWithLookRecord(entity);
            sendCallBackMessage("submitSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);

        }
    }

    @AsyncMethod(withDialog = true)
    public void modifyRentPrice(String id, String rent_price) {
        try {
            api.modifyRentPrice(id, rent_price);
            sendCallBackMessage("modifyRentPriceCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void shareWeibo(Weibo weibo) {
        try {
            api.shareWeibo(weibo);
            sendCallBackMessage("shareWeiboFinish");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * setAppointmentStatus sends the same setInterviewStatusSuccessBack name, so the callback
     * alone cannot tell which status was set.
     */
    @AsyncMethod(withDialog = true)
    public void setInterviewStatus(String id, int status) {
        try {
            api.setInterviewStatus(id, status);
            sendCallBackMessage("setInterviewStatusSuccessBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Latitude and longitude are passed as strings exactly as given, with latitude first in the
     * argument list.
     */
    @AsyncMethod(withDialog = true)
    public void setAppointmentStatus(String latitude, String longitude, int status, String appointmentRoomId) {
        try {
            api.setAppointmentStatus(latitude, longitude, status, appointmentRoomId);
            sendCallBackMessage("setInterviewStatusSuccessBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getReserveHouseInfo(String customerId, String uid) {
        try {
            ReserveHouseInfoEntity entity = api.getReserveHouseInfo(customerId, uid);
            model.put(1, entity);
            sendCallBackMessage("getReserveHouseInfoCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void setAppointmentMessage(BasicNameValuePair[] params) {
        try {
            api.setAppointmentMessage(params);
            sendCallBackMessage("setAppointmentMessageCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The server result is stored under key 1 as returned, with no null or empty check.
     */
    @AsyncMethod(withDialog = false)
    public void searchCustomerByName(String name) {
        try {
            model.put(1, api.searchCustomerByName(name));
            sendCallBackMessage("searchCustomerByNameCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * As in getHouseValuation, "list" is written only for a non-empty result while the callback
     * always fires. An empty search leaves the key unset.
     */
    @AsyncMethod(withDialog = false)
    public void searchSpecificCommunity(String cityId, String keyword) {
        try {
            List<SpecificCommunityEntity> list = api.searchSpecificCommunity(cityId, keyword);
            if (list != null && !list.isEmpty()) {
                model.put("list", list);
            }
            sendCallBackMessage("getEntitySuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }


    /**
     * A linear scan that returns the index of the first contact whose name equals the given name
     * exactly, or -1. For names [Ann, Bo, Ann], "Ann" gives 0 and "Cy" gives -1. Each contact name
     * must be non-null, because equals is called on it.
     */
    public int getSearchPosition(String name, List<MobileContactEntity> list) {
        for (int x = 0; x < list.size(); x++) {
            if (list.get(x).getContactName().equals(name)) {
                return x;
            }
        }
        return -1;
    }

    /**
     * Sends two messages in order: searchSuccessCallBack or searchEmptyCallBack, then
     * searchFinishCallBack. Key 1 holds the index, or -1 when nothing matched. An exception is
     * only printed, so the finish message is skipped.
     */
    @AsyncMethod(withDialog = false)
    public void getSearchContactFromList(String name, List<MobileContactEntity> list) {
        try {
            if (list == null || list.isEmpty()) {
                sendCallBackMessage("searchEmptyCallBack");
            } else {
                int position = getSearchPosition(name, list);
                model.put(1, position);
                sendCallBackMessage(position != -1 ? "searchSuccessCallBack" : "searchEmptyCallBack");
            }
            sendCallBackMessage("searchFinishCallBack");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one entry per phone-number row of the contacts provider, sorted by sort_key. A
     * contact with two numbers therefore appears twice, sharing the same contact id key. Errors,
     * including a missing contacts permission, are only printed and send no callback. The cursor
     * is closed in every case.
     */
    @AsyncMethod(withDialog = true)
    public void getMobileContactList(Context context) {
        List<MobileContactEntity> mobileContact = new ArrayList<>();
        Cursor phoneCursor = null;
        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            phoneCursor = context.getContentResolver().query(uri, new String[]{},
                    null, null, "sort_key");
            if (phoneCursor != null) {
                while (phoneCursor.moveToNext()) {
                    MobileContactEntity c = new MobileContactEntity();
                    String phoneNumber = phoneCursor.getString(phoneCursor
                            .getColumnIndex("data1"));
                    String contactName = phoneCursor
                            .getString(phoneCursor
                                    .getColumnIndex("display_name"));
                    String sortKey = phoneCursor.getString(phoneCursor
                            .getColumnIndex("sort_key"));
                    int contactId = phoneCursor.getInt(phoneCursor
                            .getColumnIndex("contact_id"));
                    c.setContactName(contactName);
                    c.setContactPhone(phoneNumber);
                    c.setContactKey(contactId + "");
                    mobileContact.add(c);
                }
            }
            model.put("contact", mobileContact);
            sendCallBackMessage("getMobileContactSuccessCallBack");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (phoneCursor != null)
                phoneCursor.close();
        }
    }

    /**
     * Without READ_CALL_LOG permission the method returns with no callback and no model value. The
     * finally block still runs, and the cursor is still null at that point.
     */
    @AsyncMethod(withDialog = true)
    public void getMobileContactRecordList(Context context) {

        List<MobileContactEntity> mobileRecord = new ArrayList<>();
        Cursor callLog = null;
        try {
            Uri uri = CallLog.Calls.CONTENT_URI;
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            // Sorted newest first by the date column, which the call log stores as milliseconds
            // since the epoch; it is read here as a string.
            callLog = context.getContentResolver().query(uri,
                    null, null, null, "date desc");
            if (callLog != null) {
                while (callLog.moveToNext()) {
                    MobileContactEntity c = new MobileContactEntity();
                    String recordName = callLog.getString(callLog
                            .getColumnIndex("name"));
                    String recodePhone = callLog.getString(callLog
                            .getColumnIndex("number"));
                    String recordDate = callLog.getString(callLog
                            .getColumnIndex("date"));
                    String recordDuration = callLog.getString(callLog
                            .getColumnIndex("duration"));
                    String location = callLog.getString(callLog.getColumnIndex("geocoded_location"));
                    c.setRecordName(recordName);
                    c.setRecodePhone(recodePhone);
                    c.setRecordDate(recordDate);
                    c.setRecordDuration(recordDuration);
                    c.setLocation(location);
                    // Only records accepted by DateUtil.isDateAtTheRightTime are kept. The others
                    // are read and then dropped.
                    if (DateUtil.isDateAtTheRightTime(recordDate)) {
                        mobileRecord.add(c);
                    }
                }
            }
            model.put("record", mobileRecord);
            sendCallBackMessage("getMobileRecordSuccessCallBack");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (callLog != null)
                callLog.close();
        }
    }

    @AsyncMethod(withDialog = true)
    public void getShareUrl(String id) {
        try {
            ShareUrlEntity entity = api.getShareUrl(id);
            model.put("share_entity", entity);
            sendCallBackMessage("getShareUrlCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void zhimaOpenDoor(String code) {
        try {
            model.put("result", api.zhimaOpenDoor(code));
            sendCallBackMessage("zhimaOpenDoorCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * No callback is sent. Only an exception from loadUrl reaches handleException.
     */
    @AsyncMethod(withDialog = true)
    public void loadURL(WebView webView, String url) {
        try {
            webView.loadUrl(url);
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * The token is cleared in finally, so the local session ends even when the server logout
     * fails. LogoutCallBack is sent only after a successful request.
     */
    @Override
    @AsyncMethod(withDialog = true)
    public void logout(Context context) {
        try {
            api.logout();
            sendCallBackMessage("LogoutCallBack");
        } catch (Exception e) {
            handleException(e);
        } finally {
            UrlManager.cleanUpToken();
        }
    }

    @AsyncMethod
    public void getRecordUrl(String sid, String cityId) {
        try {
            String Url = api.getRecordUrl(sid, cityId);
            model.put(1, Url);
            sendCallBackMessage("getRecordUrlCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Shares updateCallBack with updateAppointmentMessage, so the callback does not say which
     * record changed.
     */
    @AsyncMethod(withDialog = true)
    public void updateSurvey(String houseId, String taskId, String type, String surveyTime, String note) {
        try {

            api.updateSurvey(houseId, taskId, type, surveyTime, note);
            sendCallBackMessage("updateCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void updateAppointmentMessage(String roomId, String type, String visitTime, String content) {
        try {

            api.updateAppointmentMessage(roomId, type, visitTime, content);
            sendCallBackMessage("updateCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void setSurveyInfo(BasicNameValuePair[] params) {
        try {
            api.setSurveyInfo(params);
            sendCallBackMessage("setSurveyInfoCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void setWorkStatus(int show_active) {
        try {
            api.setWorkStatus(show_active);
            sendCallBackMessage("setWorkStatusSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Replaces each property image path with its uploaded URL. When an upload returns empty, the
     * original path is kept. A fee not entered has no image. The property list must be non-null.
     */
    @AsyncMethod(withDialog = true)
    public void reserveHouse(ReserveHouseDetailEntity reserveHouseEntity) {
        try {
            List<PropertyListEntity> entities = reserveHouseEntity.getProperty_list();
            int size = entities.size();
            for (int x = 0; x < size; x++) {
                // A null image is not uploaded and stays null. An upload that returns "" keeps the
                // local path. An upload that throws aborts the whole reservation.
                String url = entities.get(x).getImg() == null ? "" : api.getUploadHouseUrl(entities.get(x).getImg());
                if (!TextUtils.isEmpty(url)) {
                    entities.get(x).setImg(url);
                }
            }
            // The pairs are built only after the loop, so any values taken from the property list
            // reflect the replaced URLs.
            ReserveHouseSuccessEntity entity = api.reserveHouse(reserveHouseEntity.getNameValuePairs());
            model.put(1, entity);
            sendCallBackMessage("reserveHouseCallBack");
        } catch (Exception e) {
            // Failures send only reserveHouseFailedCallBack and do not reach handleException, so
            // no generic error handling runs for this request.
            sendCallBackMessage("reserveHouseFailedCallBack");
        }
    }

    @AsyncMethod(withDialog = true)
    public void modifyAppointmentNew(BasicNameValuePair[] params) {
        try {
            api.modifyAppointmentNew(params);
            sendCallBackMessage("modifyAppointmentNewCallBack");
        } catch (Exception e) {
            handleException(e);
        }

    }

    @AsyncMethod(withDialog = true)
    public void modifyPassword(String oldPsw, String newPsw) {
        try {
            api.modifyPassword(newPsw, oldPsw);
            sendCallBackMessage("modifySuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Re-uploads one image and records its category and position, so the callback can find the
     * slot. The success callback fires even when the URL is empty; the receiver must check
     * isUpload.
     */
    @AsyncMethod(withDialog = true)
    public void retryUploadSinglePhoto(int type, int position, ImageInfoEntity entity) {
        try {
            String url = api.getCollectHouseUploadHouseUrl(entity.getImagePath());
            entity.setIsStartUpload(true);
            entity.setIsUpload(TextUtils.isEmpty(url) ? false : true);
            entity.setPhotoType(type);
            entity.setUploadedURL(url);
            entity.setPhotoPosition(position);
            model.put("entity", entity);
            sendCallBackMessage("retryUploadSinglePhotoSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void upLoadCollectHousePhotos(String path) {
        try {
            api.getCollectHouseUploadSaveUrl(path);
            sendCallBackMessage("upLoadPhotoSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withCancelableDialog = true)
    public void getUploadMutilPhotoUrlList(ArrayList<ImageInfoEntity> list) {
        // Delegates with a default width of 360.
        getUploadMutilPhotoUrlList(list, 360);
    }

    /**
     * A null or empty list returns with no callback. Each item's upload error is skipped silently,
     * leaving isStartUpload true and its URL fields as they were. The whole list, including failed
     * items, is then returned under key 1.
     */
    @AsyncMethod(withCancelableDialog = true)
    public void getUploadMutilPhotoUrlList(ArrayList<ImageInfoEntity> list, int width) {
        try {
            if (list == null || list.isEmpty()) return;
            for (int i = 0; i < list.size(); i++) {
                try {
                    list.get(i).setIsStartUpload(true);
                    String url = api.UploadImageByWidthUrl(list.get(i).getImagePath(),
                            width);
                    list.get(i).setUploadedURL(url);
                    list.get(i).setIsUpload(!TextUtils.isEmpty(url));
                } catch (Exception e) {
                    continue;
                }
            }
            model.put(1, list);
            sendCallBackMessage("uploadMutilImageCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * The URL is returned, stored under "imageUrl", and written into the entity, which is stored
     * under "image". On failure it stays "", handleException runs, and no callback is sent.
     */
    @AsyncMethod(withCancelableDialog = true)
    public String getUploadImageWebUrl(String path, ImageInfoEntity entity, int width) {
        String url = "";
        try {
            url = api.getUploadSingleImageUrl(path, width);
            entity.setUploadedURL(url);
            model.put("imageUrl", url);
            model.put("image", entity);
            sendCallBackMessage("getUploadImageUrlCallBack");
        } catch (Exception e) {
            handleException(e);
        }
        return url;
    }

    @AsyncMethod(withDialog = false)
    public String getUploadImageWebUrl(String path, ImageInfoEntity entity) {
        // Uses the default width of 360.
        return getUploadImageWebUrl(path, entity, 360);
    }

    @AsyncMethod(withDialog = true)
    public void updateDistrictAndCommunity(String districtString, String communityString, boolean isDistrictChanged, boolean isCommunityChanged) {
        try {
            api.updateDistrictAndCommunity(districtString, communityString, isDistrictChanged, isCommunityChanged);
            // The callback is chosen by the two flags. If both are false, the request still runs,
            // but no callback is sent.
            if (isCommunityChanged && isDistrictChanged) {
                sendCallBackMessage("updateCommunityAndDistrictSuccessBack");
            } else if (isCommunityChanged) {
                sendCallBackMessage("updateCommunitySuccessBack");
            } else if (isDistrictChanged) {
                sendCallBackMessage("updateDistrictSuccessBack");
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = false)
    public void getPersonalInfo() {
        try {
            AccountPersonalInfoEntity entity = api.getPersonalInfo();
            model.put(1, entity);
            sendCallBackMessage("getEntitySuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void updatePersonalIntroduce(String introduce) {
        try {
            api.updatePersonalIntroduce(introduce);
            // The submitted text, not a server response, is echoed under key 1 once the update
            // succeeds.
            model.put(1, introduce);
            sendCallBackMessage("updateIntroduceSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getImageUrlByLocalPath(String path, int type) {
        try {
            String url = api.getUploadHouseUrl(path);
            model.put(1, url);
            // The caller's type is echoed under key 2, so the callback can tell which image slot
            // the URL under key 1 belongs to.
            model.put(2, type);
            sendCallBackMessage("getImageUrlByLocalPathCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = false)
    public void thumbUp(int lookId, int position) {
        try {
            LikeItemEntity entity = api.thumbUp(lookId);
            // A null response is treated as "already liked" and sends a different callback with
            // nothing in the model. Otherwise the like and the list position go under "like" and
            // "position".
            if (entity != null) {
                model.put("position", position);
                model.put("like", entity);
                sendCallBackMessage("thumbUpCallbackSuccess");
            } else {
                sendCallBackMessage("thumbUpAlreadyCallbackSuccess");
            }
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    /**
     * Uploads categories 0 to 4, so photoName needs at least five names and all five map lists
     * must be non-null for the total count. Because uploadImageList returns the same lists, the
     * total is the same for every category. For sizes 2, 0, 3, 1 and 4 it is 10 each time.
     */
    @AsyncMethod
    public void uploadingBasicPhotosInfo(HashMap<Integer, ArrayList<ImageInfoEntity>> map,
                                         ArrayList<String> photoName, PhotoCountChangeListener listener) {
        try {
            map.put(0, uploadImageList(map.get(0),
                    photoName.get(0), listener, this.getBasicPhotoTotalCount(map), 0));
            map.put(1, uploadImageList(map.get(1),
                    photoName.get(1), listener, this.getBasicPhotoTotalCount(map), 1));
            map.put(2, uploadImageList(map.get(2),
                    photoName.get(2), listener, this.getBasicPhotoTotalCount(map), 2));
            map.put(3, uploadImageList(map.get(3),
                    photoName.get(3), listener, this.getBasicPhotoTotalCount(map), 3));
            map.put(4, uploadImageList(map.get(4),
                    photoName.get(4), listener, this.getBasicPhotoTotalCount(map), 4));
            model.put("photolist", map);
            sendCallBackMessage("uploadPhotosSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        } finally {
            // submitCloseDialogSuccessCallBack is sent after success and after failure alike. On
            // success it follows uploadPhotosSuccessCallBack.
            sendCallBackMessage("submitCloseDialogSuccessCallBack");
        }
    }

    /**
     * Same flow over categories 0 to 6, with seven names needed. The total comes from
     * getMorePhotoTotalCount, which tolerates null lists, so a missing category only skips that
     * upload.
     */
    @AsyncMethod
    public void uploadingMorePhotoInfo(HashMap<Integer, ArrayList<ImageInfoEntity>> map,
                                       ArrayList<String> photoName, PhotoCountChangeListener listener) {
        try {
            map.put(0, uploadImageList(map.get(0),
                    photoName.get(0), listener, getMorePhotoTotalCount(map), 0));
            map.put(1, uploadImageList(map.get(1),
                    photoName.get(1), listener, getMorePhotoTotalCount(map), 1));
            map.put(2, uploadImageList(map.get(2),
                    photoName.get(2), listener, getMorePhotoTotalCount(map), 2));
            map.put(3, uploadImageList(map.get(3),
                    photoName.get(3), listener, getMorePhotoTotalCount(map), 3));
            map.put(4, uploadImageList(map.get(4),
                    photoName.get(4), listener, getMorePhotoTotalCount(map), 4));
            map.put(5, uploadImageList(map.get(5),
                    photoName.get(5), listener, getMorePhotoTotalCount(map), 5));
            map.put(6, uploadImageList(map.get(6),
                    photoName.get(6), listener, getMorePhotoTotalCount(map), 6));
            model.put("photolist", map);
            sendCallBackMessage("uploadPhotosSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        } finally {
            sendCallBackMessage("submitCloseDialogSuccessCallBack");
        }
    }

    @AsyncMethod
    public int getMorePhotoTotalCount(HashMap<Integer, ArrayList<ImageInfoEntity>> map) {
        ArrayList<ImageInfoEntity> list = new ArrayList<>();
        if (map.get(0) != null && !map.get(0).isEmpty())
            list.addAll(map.get(0));
        if (map.get(1) != null && !map.get(1).isEmpty())
            list.addAll(map.get(1));
        if (map.get(2) != null && !map.get(2).isEmpty())
            list.addAll(map.get(2));
        if (map.get(3) != null && !map.get(3).isEmpty())
            list.addAll(map.get(3));
        if (map.get(4) != null && !map.get(4).isEmpty())
            list.addAll(map.get(4));
        if (map.get(5) != null && !map.get(5).isEmpty())
            list.addAll(map.get(5));
        if (map.get(6) != null && !map.get(6).isEmpty())
            list.addAll(map.get(6));
        return list.size();
    }

    /**
     * Covers categories 0 to 7 with a caller-supplied total, so photoName needs eight entries.
     * Unlike the other two upload methods, no count is computed here.
     */
    @AsyncMethod
    public void uploadAddCollectHouseImage(HashMap<Integer, ArrayList<ImageInfoEntity>> map,
                                           ArrayList<String> photoName, PhotoCountChangeListener listener, int total) {
        try {
            map.put(0, uploadImageList(map.get(0), photoName.get(0), listener, total, 0));
            map.put(1, uploadImageList(map.get(1), photoName.get(1), listener, total, 1));
            map.put(2, uploadImageList(map.get(2), photoName.get(2), listener, total, 2));
            map.put(3, uploadImageList(map.get(3), photoName.get(3), listener, total, 3));
            map.put(4, uploadImageList(map.get(4), photoName.get(4), listener, total, 4));
            map.put(5, uploadImageList(map.get(5), photoName.get(5), listener, total, 5));
            map.put(6, uploadImageList(map.get(6), photoName.get(6), listener, total, 6));
            map.put(7, uploadImageList(map.get(7), photoName.get(7), listener, total, 7));
            model.put("photolist", map);
            sendCallBackMessage("uploadPhotosSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        } finally {
            sendCallBackMessage("submitCloseDialogSuccessCallBack");
        }
    }

    @AsyncMethod
    public int getBasicPhotoTotalCount(HashMap<Integer, ArrayList<ImageInfoEntity>> map) {
        ArrayList<ImageInfoEntity> list = new ArrayList<>();
        list.addAll(map.get(0));
        list.addAll(map.get(1));
        list.addAll(map.get(2));
        list.addAll(map.get(3));
        list.addAll(map.get(4));
        return list.size();
    }

    /**
     * The path is logged under the tag "gzip-string". is_uploaded is set to 1 or 0, and
     * uploadPathCallBack is always sent from finally. Failures do not reach handleException.
     */
    @AsyncMethod
    public void uploadAgentPath(String path) {
        try {
            Logger.d("gzip-string", path);
            api.uploadAgentPath(path);
            model.put("is_uploaded", 1);
        } catch (Exception e) {
            model.put("is_uploaded", 0);
        } finally {
            sendCallBackMessage("uploadPathCallBack");
        }
    }

    /**
     * Same contract as uploadAgentPath, including the same callback name, but it calls the
     * local-path endpoint.
     */
    @SuppressWarnings("unchecked")
    @AsyncMethod
    public void uploadAgentLocalPath(String path) {
        try {
            Logger.d("gzip-string", path);
            api.uploadAgentLocalPath(path);
            model.put("is_uploaded", 1);
        } catch (Exception e) {
            model.put("is_uploaded", 0);
        } finally {
            sendCallBackMessage("uploadPathCallBack");
        }
    }

    /**
     * Called directly from other methods, not as an async method. On an upload error it runs
     * handleException and returns "", so callers test for an empty URL.
     */
    public String getSignImageUrl(String signPath) {
        String signUrl = "";
        try {
            signUrl = api.getCollectHouseUploadHouseUrl(signPath);
        } catch (Exception e) {
            handleException(e);
        }
        return signUrl;
    }

    /**
     * updateAwaitCollectHouse sends the same callback name and key 1, so submit and edit results
     * arrive the same way.
     */
    @AsyncMethod(withDialog = true)
    public void getSubmitAwaitCollectHouse(AddAwaitCollectHouseSubmitEntity entity) {
        try {
            model.put(1, api.submitOrEditAwaitCollectHouse(entity));
            sendCallBackMessage("SubmitOrEditSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void updateAwaitCollectHouse(AddAwaitCollectHouseSubmitEntity entity) {
        try {
            model.put(1, api.updateAwaitCollectHouse(entity));
            sendCallBackMessage("SubmitOrEditSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void submitStewardInfo(CollectHouseStewardEntity entity) {
        try {
            api.WriteStewardInfo(entity);
            sendCallBackMessage("submitSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void setPendingStatus(String id, String remark) {
        try {
            api.setPendingStatus(id, remark);
            sendCallBackMessage("setPendingStatusCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void submitExpendRentApplyFor(ExpendRentApplyForDetailEntity entity) {
        try {
            // An upload failure both triggers handleException inside getSignImageUrl and leads to
            // submitFailCallBack. An empty URL without an exception sends only the fail callback,
            // and the application is never submitted.
            String url = getSignImageUrl(entity.getLocalSignPath());
            if (!TextUtils.isEmpty(url)) {
                entity.setUploadPath(url);
                api.submitExpendRentApplyFor(entity);
                sendCallBackMessage("submitSuccessCallBack");
            } else {
                sendCallBackMessage("submitFailCallBack");
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void addFollowUp(String taskId, String way, String is_sign, String remark) {
        // Computed outside the try block. The contract flag is 1 only when is_sign equals the
        // fixed label exactly; any other text, or null, gives 0.
        int contract = 0;
        if ("已签约".equals(is_sign)) {
            contract = 1;
        }
        try {
            api.addFollowUp(taskId, way, contract, remark);
            sendCallBackMessage("addFollowUpCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void addTaskReport(String taskId, String reason, String reportType, String type) {
        try {
            api.addTaskReport(taskId, reason, reportType, type);
            sendCallBackMessage("addTaskReportCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void developHouseDetail(String document_id) {
        try {
            AwaitCollectHouseDetailEntity entity = api.developHouseDetail(document_id);
            model.put(1, entity);
            sendCallBackMessage("getAwaitCollectHouseDetailCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Shares submitCallbackSuccess with developHouseWriteFollowInfo, which sends a whole entity
     * instead of three fields.
     */
    @AsyncMethod(withDialog = true)
    public void developHouseWriteFollow(String documentId, String followWay, String content) {
        try {
            api.developHouseWriteFollow(documentId, followWay, content);
            sendCallBackMessage("submitCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void developHouseWriteFollowInfo(WriteFollowInfoEntity entity) {
        try {
            api.developHouseWriteFollowInfo(entity);
            sendCallBackMessage("submitCallbackSuccess");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void developHouseChangeStatus(String documentId, String status, String content, String rentExpireDate) {
        try {
            api.developHouseChangeStatus(documentId, status, content, rentExpireDate);
            // The callback name differs from the method name. Receivers must listen for
            // getAppointmentRecordsCallBackSuccess.
            sendCallBackMessage("getAppointmentRecordsCallBackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getInterviewStatus(String id) {
        try {
            List<MonitorStatusEntity> listStatus = api.getInterviewStatus(id);
            // Only the first status is kept. An empty list throws IndexOutOfBoundsException, which
            // goes to handleException with no callback.
            model.put("listStatus", listStatus.get(0));
            sendCallBackMessage("getInterviewStatusCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void getLoginConfigCities() {
        try {
            // The city list is stored under "list" exactly as returned.
            model.put("list", api.getLoginCitiesList());
            sendCallBackMessage("getListSuccessCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void submitNewCustomerInfo(BasicNameValuePair[] params) {
        try {
            api.getSubmitNewCustomerInfo(params);
            sendCallBackMessage("submitCustomerInfoSuccessBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void inviteAppointmentNew(BasicNameValuePair[] params) {
        try {
            api.inviteAppointmentNew(params);
            sendCallBackMessage("setInviteAppointmentCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void updateCustomerInfo(BasicNameValuePair[] params) {
        try {
            api.updateRentCustomer(params);
            sendCallBackMessage("updateCustomerInfoCallBack");
        } catch (Exception ex) {
            handleException(ex);
        }
    }

    @AsyncMethod(withDialog = true)
    public void modifyCustomerStatus(String id, String id2, String way, int status) {
        try {

            sendCallBackMessage("updateStatusCallbackSuccess");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * The type argument is passed straight to the request, and the returned filters go under
     * "teamuser".
     */
    @AsyncMethod(withDialog = true)
    public void getTeamUserFilterLists(String departmentId, int type) {
        try {
            List<TeamUserFiltersEntity> entity = api.getTeamUserFilterLists(departmentId, type);
            model.put("teamuser", entity);
            sendCallBackMessage("getTeamUserFilterListsCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }
}
