/*
 * Builds the request URLs for the agent app's server API and holds the client identity and login
 * token that those URLs carry. The constructor gathers device, OS, app version and channel data,
 * derives a short signature from the version and device id, and URL-encodes all of it once into
 * commonParams. Most endpoint methods append a fixed path to baseUrl and add the token and
 * commonParams through tokenParams; agent/login, agent/agentLogin and the encoded agent/smsVerify
 * variant use commonParamsWithNetCheck instead, which first requires a connection. The token is a
 * static field backed by the account preferences, so the static token methods share state with
 * every instance and need a constructor call first to set accountPreference.
 */
package com.dalmevio.rentagent.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.mapapi.model.LatLng;
import com.dalmevio.rentagent.exception.DalmevioNetworkDisableException;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.util.DeviceUuidFactory;
import com.dalmevio.rentagent.util.NetWorkUtil;
import com.dalmevio.rentagent.util.StringUtils;

import de.devland.esperandro.Esperandro;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * Most identity fields are static while netWorkUtil and commonParams are per instance, so building
 * a second instance overwrites udid, appVersion, channel and the others for every instance and for
 * static callers.
 */
public class UrlManager {

    /**
     * Package-private, so instances are created inside this package. The steps must keep their
     * order: udid is set first, then appVersion from the package lookup, then the parameter list,
     * because buildClientSign reads appVersion and udid and must see the values assigned above it.
     */
    UrlManager(Context context) {
        // accountPreference is static, and checkToken, getTokenInfo, cleanUpToken and
        // initTokenWithSeed dereference it, so calling them before any UrlManager exists ends in a
        // NullPointerException.
        accountPreference = Esperandro.getPreferences(AccountSharePreference.class, context);

        netWorkUtil = new NetWorkUtil(context);

        // The device id feeds the c_u parameter, the client signature, generated tokens and verify
        // keys, so all of them change together if this value changes.
        udid = new DeviceUuidFactory(context).getDeviceUuid();
        osVersion = Build.VERSION.RELEASE;
        // Brand and model are joined by one space, so brand X and model Y give "X Y", which the
        // UTF-8 form encoding at the end writes as device=X+Y.
        device = Build.BRAND + " " + Build.MODEL;
        appKey = "sample_app";
        PackageManager pm = context.getPackageManager();
        ApplicationInfo appInfo;
        PackageInfo info = null;
        // If getPackageInfo throws, info stays null and the channel lookup is skipped, so channel
        // keeps its previous static value, which is null on the first construction.
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
            appInfo = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // The channel comes from a string entry in the application's manifest meta-data and is
            // sent as c_c; getChannel returns the same value.
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // appVersion is reset before the null check, so a failed package lookup leaves it as ""
        // and the signature and c_v are then computed from an empty version.
        appVersion = "";
        if (info != null) {
            appVersion = info.versionName;
        }

        // Parameters are encoded in the order they are added, so every common query string starts
        // with c_v, then c_p=android, c_u, c_s and c_c, then density, device and OS version.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("c_v", appVersion));
        params.add(new BasicNameValuePair("c_p", "android"));
        params.add(new BasicNameValuePair("c_u", udid));
        // The signature is computed once here; later changes to appVersion through setmVersion do
        // not rebuild it or commonParams.
        params.add(new BasicNameValuePair("c_s", this.buildClientSign()));
        params.add(new BasicNameValuePair("c_c", channel));
        // Density is turned into text by string concatenation, so a density of 2.0f is sent as
        // c_d=2.0.
        params.add(new BasicNameValuePair("c_d", context.getResources().getDisplayMetrics().density + ""));
        params.add(new BasicNameValuePair("device", device));
        params.add(new BasicNameValuePair("os_v", osVersion));
        // Encoded once with UTF-8 and reused by every URL this instance builds; it has no leading
        // "&", so callers add their own separator before or after it.
        commonParams = URLEncodedUtils.format(params, "UTF-8");
    }

    /**
     * Puts c_t first and commonParams after it, so a token of abc gives "c_t=abc&c_v=...".
     * checkToken is called only to load the cached token from preferences and its result is not
     * used, so the URL is built whether or not a token exists; a null token concatenates as the
     * text "null". No network check happens on this path.
     */
    private String tokenParams() {
        checkToken();
        return "c_t=" + token + "&" + commonParams;
    }

    /**
     * Checks the connection before returning commonParams and adds no token, so URLs built with it
     * can be requested before login.
     */
    private String commonParamsWithNetCheck() {
        checkNetwork();
        return commonParams;
    }

    /**
     * Process-wide token cache: null means not yet loaded from preferences, while "" means loaded
     * but empty.
     */
    private static String token;
    private static String udid;
    private static String appKey;
    private static AccountSharePreference accountPreference;
    // The system property rentagent.server points the app at another server (see README).
    private static String baseUrl = System.getProperty("rentagent.server", "https://api.service.example/");
    /**
     * Set by the constructor and read only by checkNetwork.
     */
    private NetWorkUtil netWorkUtil;
    private static String osVersion;
    private static String device;
    private static String appVersion;
    /**
     * Holds the encoded query string built at the end of the constructor; tokenParams and
     * commonParamsWithNetCheck both return it unchanged.
     */
    private String commonParams;
    private static String channel;

    /**
     * Throws when NetWorkUtil reports no connection and returns normally otherwise; it is reached
     * only through commonParamsWithNetCheck.
     */
    private void checkNetwork() {
        if (!netWorkUtil.isNetConnected()) {
            // Writing throw before the call tells the compiler that this branch ends; the
            // exception that escapes is the DalmevioNetworkDisableException itself, not a wrapper,
            // and callers need no throws clause for it.
            throw UrlManager.<RuntimeException>sneakyThrow(new DalmevioNetworkDisableException());
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged; because the caller lets T be inferred as RuntimeException, the compiler
        // requires no declaration even for a checked exception. The declared return value is never
        // produced and only lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Loads from preferences only while the cache is null; once a value, even "", has been loaded,
     * later preference writes are not re-read until cleanUpToken resets the cache or
     * initTokenWithSeed replaces it. Returns true only for a token that is neither null nor empty.
     */
    public static boolean checkToken() {
        if (token == null) {
            token = accountPreference.token();
        }
        if (token == null || "".equals(token)) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Sets the cache to null and stores an empty token, so the next checkToken loads "" and
     * returns false. Name, gender and avatar are stored as null, the IM account and password as
     * empty strings, and the current IM account and password are then copied from the stored
     * anonymous pair, so after this call the current IM pair equals the anonymous pair.
     */
    public static void cleanUpToken() {
        token = null;
        accountPreference.token("");
        accountPreference.user_name(null);
        accountPreference.user_gender(null);
        accountPreference.user_avatar(null);
        accountPreference.IMAccount("");
        accountPreference.IMPass("");
        accountPreference.IMCurrentAccount(accountPreference.IMAnonymousAccount());
        accountPreference.IMCurrentPass(accountPreference.IMAnonymousPass());
    }


    /**
     * Hashes udid, seed and "android" joined without separators and keeps characters 6 to 23, so
     * the token is 18 characters long and the same device id and seed always give the same token.
     * The digest string must be at least 24 characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    private static String generateToken(String seed) {
        String token = "";
        StringBuilder sb = new StringBuilder();
        sb.append(udid).append(seed).append("android");
        token = StringUtils.md5(sb.toString())
                .substring(6, 24);

        return token;
    }

    /**
     * Hashes appVersion, udid and "android" and keeps characters 6 to 15, a 10-character value
     * sent as c_s; with an empty version it hashes just udid plus "android".
     */
    private String buildClientSign() {
        String clientSign = "";
        StringBuilder sb = new StringBuilder();
        sb.append(appVersion).append(udid).append("android");
        clientSign = StringUtils.md5(sb.toString())
                .substring(6, 16);

        return clientSign;
    }

    /**
     * Static and independent of baseUrl, the token and commonParams; the host comes from the
     * rentagent.geocoder system property. Latitude comes before longitude with Java's default
     * double text and no encoding, so latitude 39.9 and longitude 116.4 give location=39.9,116.4.
     */
    public static String getBaiduLocationInfoURL(LatLng latLng) {
        return System.getProperty("rentagent.geocoder", "https://api.map.baidu.com/") + "geocoder/v2/?ak=YOUR_BAIDU_AK" +
                "&mcode=YOUR_BAIDU_MCODE" +
                "&location=" + latLng.latitude + "," + latLng.longitude + "&output=json&pois=1";
    }

    /**
     * Uses the same lazy load as checkToken but returns the raw value, which can be null or "", so
     * callers must check it themselves.
     */
    public static String getTokenInfo() {
        if (token == null) {
            token = accountPreference.token();
        }
        return token;
    }

    /**
     * Hashes appVersion, the bar code, udid and "android" and keeps characters 16 to 23, an
     * 8-character key. It reads the current appVersion, so unlike c_s it follows a version set
     * through setmVersion.
     */
    public static String getVerifyKey(String bar_code) {
        String verifyKey = "";
        StringBuilder sb = new StringBuilder();
        sb.append(appVersion).append(bar_code).append(udid).append("android");
        verifyKey = StringUtils.md5(sb.toString())
                .substring(16, 24);

        return verifyKey;
    }

    /**
     * Returns the same static field as getVersion.
     */
    public static String getmVersion() {
        return appVersion;
    }


    /**
     * Writes the memory cache and the preferences together, so checkToken returns true right away
     * and a later cache reload finds the same token.
     */
    public static void initTokenWithSeed(String seed) {
        token = generateToken(seed);
        accountPreference.token(token);
    }


    /**
     * Changes what getmVersion, getVersion and getVerifyKey use, but the c_v and c_s already
     * encoded in commonParams keep the old version until a new instance is built.
     */
    public static void setmVersion(String mVersion) {
        appVersion = mVersion;
    }


    /**
     * Each endpoint method of this kind joins baseUrl, a fixed path and tokenParams at call time,
     * so a token stored after construction is picked up on the next call.
     */
    public String addClientRemark() {
        return baseUrl + "agent/addClientRemark?" + tokenParams();
    }

    public String addCustomerVisit() {
        return baseUrl + "agent/writeAppointment?" + tokenParams();
    }

    public String addFollowUp() {
        return baseUrl + "agent/addFollowUp?" + tokenParams();
    }

    public String addHouseRemarkURL() {
        return baseUrl + "agent/addHouseRemark?" + tokenParams();
    }
    public String addTaskReport() {
        return baseUrl + "agent/addTaskReport?" + tokenParams();
    }

    public String alterCustomerStatusURL() {
        return baseUrl + "agent/updateStatus?" + tokenParams();
    }
    public String alterHouseRemarkURL() {
        return baseUrl + "agent/modifyHouseRemark?" + tokenParams();
    }
    public String anonymousCall() {
        return baseUrl + "agent/anonymousCall?" + tokenParams();
    }

    public String apply() {
        return baseUrl + "agent/apply?" + tokenParams();
    }

    public String applyAndRefuseBaobei() {
        return baseUrl + "agent/review?" + tokenParams();
    }
    public String avatarUploadUri() {
        return baseUrl + "agent/avatarUploadUri?" + tokenParams();
    }

    public String bindQRCode() {
        return baseUrl + "agent/bindQRCode?" + tokenParams();
    }
    public String cancelDynamicTop() {
        return baseUrl + "dynamic/cancelDynamicTop?" + tokenParams();
    }


    /**
     * Returns the same URL as getAddCollectHouse, since both use agent/addRentRoomFavorite.
     */
    public String comeHouseCollectHouseList() {
        return baseUrl + "agent/addRentRoomFavorite?" + tokenParams();
    }

    /**
     * Returns the same URL as getRentCustomerEditInfo, since both use agent/getRentCustomerDetail.
     */
    public String comeHouseCustomerDetail() {
        return baseUrl + "agent/getRentCustomerDetail?" + tokenParams();
    }
    /**
     * Returns the same URL as searchCustomerByName, since both use agent/getRealRentCustomerList.
     */
    public String comeHouseCustomerList() {
        return baseUrl + "agent/getRealRentCustomerList?" + tokenParams();
    }
    public String commentDynamic() {
        return baseUrl + "dynamic/commentDynamic?" + tokenParams();
    }
    public String delHouseRemarkURL() {
        return baseUrl + "agent/delHouseRemark?" + tokenParams();
    }
    public String deleteDynamic() {
        return baseUrl + "dynamic/deleteDynamic?" + tokenParams();
    }
    public String deleteTask() {
        return baseUrl + "agent/delTask?" + tokenParams();
    }
    public String developHouseChangeStatus() {
        return baseUrl + "agent/developHouseChangeStatus?" + tokenParams();
    }
    public String developHouseDetail() {
        return baseUrl + "agent/developHouseDetail?" + tokenParams();
    }
    public String developHouseWriteFollow() {
        return baseUrl + "agent/developHouseWriteFollow?" + tokenParams();
    }
    public String developHouseWriteFollowList() {
        return baseUrl + "agent/developHouseWriteFollowList?" + tokenParams();
    }

    public String followUPRecordList() {
        return baseUrl + "agent/getHouseFollowList?" + tokenParams();
    }
    public String geTeamUserFilterListsUrl() {
        return baseUrl + "agent/getMemberFilter?" + tokenParams();
    }

    public String getAPPUpdateURL() {
        return baseUrl + "agent/getUpdateInfo?" + tokenParams();
    }

    public String getAddCollectHouse() {
        return baseUrl + "agent/addRentRoomFavorite?" + tokenParams();
    }
    public String getAddCollectHouseApplyFor() {
        return baseUrl + "agent/addReceiveHouseApply?" + tokenParams();
    }
    public String getAddCollectHouseApplyForMore() {
        return baseUrl + "agent/supplementReceiveHouseApply?" + tokenParams();
    }
    public String getAddressList() {
        return baseUrl + "agent/getAddressList?" + tokenParams();
    }
    /**
     * Sends no token and checks the connection first, so it can throw
     * DalmevioNetworkDisableException instead of returning a URL.
     */
    public String getAgentNewLogin() {
        return baseUrl + "agent/agentLogin?" + commonParamsWithNetCheck();
    }

    /**
     * Unlike the three-argument overload, this one adds the token and performs no network check.
     */
    public String getAgentNewVerifyLogin() {
        return baseUrl + "agent/smsVerify?" + tokenParams();
    }
    /**
     * tel, company_id and device_id are URL encoded in that order. The shared parameters follow
     * them.
     */
    public String getAgentNewVerifyLogin(String tel, String company_id, String device_id) {
        // Values are form-encoded with UTF-8, so a tel of "1 2" is written as tel=1+2, and the
        // three fields come before c_v.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("tel", tel));
        params.add(new BasicNameValuePair("company_id", company_id));
        params.add(new BasicNameValuePair("device_id", device_id));
        // commonParamsWithNetCheck runs last, so when the device is offline the exception escapes
        // and no URL is returned.
        return baseUrl + "agent/smsVerify?" + URLEncodedUtils.format(params, "UTF-8") +
                "&" + commonParamsWithNetCheck();
    }
    public String getAgentPersonInfo() {
        return baseUrl + "agent/getMemberDetail?" + tokenParams();
    }
    /**
     * Returns the fixed key set in the constructor; it is not part of any query string built here.
     */
    public String getAppKey() {
        return appKey;
    }

    public String getAppointmentList() {
        return baseUrl + "agent/getAppointmentList?" + tokenParams();
    }

    public String getAppointmentRecordsUrl() {
        return baseUrl + "agent/getAppointmentRecords?" + tokenParams();
    }
    public String getAppointmentStatus() {
        return baseUrl + "agent/startAppointment?" + tokenParams();
    }
    public String getApprovalURL() {
        return baseUrl + "/agent/reviewCount?" + tokenParams();
    }

    public String getAttendanceManagementURL() {
        return baseUrl + "agent/getAttendanceConfig?" + tokenParams();
    }
    public String getAttentionArea() {
        return baseUrl + "agent/getFocusedBizArea?" + tokenParams();
    }
    public String getAttentionAreaAndCommunity() {
        return baseUrl + "agent/getAgentFocusedInfo?" + tokenParams();
    }
    public String getAttentionCommunity() {
        return baseUrl + "agent/getFocusedCommunity?" + tokenParams();
    }
    public String getAutoCompleteCommunity() {
        return baseUrl + "data/autoCompleteSearchInfo?" + tokenParams();
    }

    public String getAwaitCollectHouseList() {
        return baseUrl + "agent/developHouseList?" + tokenParams();
    }

    public String getBunchQRCodeURL() {
        return baseUrl + "agent/checkQRCode?" + tokenParams();
    }

    public String getBunchQRCodeURLNEW() {
        return baseUrl + "agent/punchClock?" + tokenParams();
    }


    /**
     * Can be null when the package lookup failed during construction.
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Returns the same URL as getCustomerWithLookRecordList, since both use agent/clientVisitList.
     */
    public String getClientVisitListURL() {
        return baseUrl + "agent/clientVisitList?" + tokenParams();
    }

    public String getCollectHouseApplyForDetail() {
        return baseUrl + "agent/receiveHouseApplyDetail?" + tokenParams();
    }

    public String getCollectHouseApplyForOtherOperation() {
        return baseUrl + "agent/receiveHouseApplyApprove?" + tokenParams();
    }

    public String getCollectHouseApplyForRecord() {
        return baseUrl + "agent/getReceiveHouseApplyList?" + tokenParams();
    }

    public String getCollectHouseDetail() {
        return baseUrl + "agent/getRecoverHouseDetail?" + tokenParams();
    }

    public String getCollectHouseList() {
        return baseUrl + "agent/getRecoverHouseList?" + tokenParams();
    }
    public String getCollectHouseUploadSave() {
        return baseUrl + "agent/uploadHouseImage?" + tokenParams();
    }
    /**
     * Returns the same URL as getUploadImage, since both use data/imageUploadUri.
     */
    public String getCollectHouseUploadUrl() {
        return baseUrl + "data/imageUploadUri?" + tokenParams();
    }
    public String getComeHouseCollectHouseList() {
        return baseUrl + "agent/getRentRoomFavorite?" + tokenParams();
    }
    public String getComeHouseRecentlyLookHouseList() {
        return baseUrl + "agent/getRentHouseHistory?" + tokenParams();
    }

    public String getComeHouseReport() {
        return baseUrl + "agent/getRentTaskReportList?" + tokenParams();
    }

    public String getComeHouseWithLookHouseList() {
        return baseUrl + "agent/getRecentVisitHouseList?" + tokenParams();
    }
    public String getCommunityDetail() {
        return baseUrl + "data/getCommunityInfo?" + tokenParams();
    }
    public String getCommunityMap() {
        return baseUrl + "agent/communityMap?" + tokenParams();
    }

    /**
     * Returns the same URL as getSearchConfig, since both use agent/getSearchConfig.
     */
    public String getContactsFilterListsUrl() {
        return baseUrl + "agent/getSearchConfig?" + tokenParams();
    }
    public String getCustomerEvaluation() {
        return baseUrl + "agent/getCustomerEvaluateHouses?" + tokenParams();
    }
    public String getCustomerEvaluationInfo() {
        return baseUrl + "agent/getCustomerEvaluationStatistic?" + tokenParams();
    }
    public String getCustomerEvaluationList() {
        return baseUrl + "agent/getCustomerEvaluationList?" + tokenParams();
    }
    /**
     * Returns the same URL as getRentCustomerAppointmentURL.
     */
    public String getCustomerOrderHouseList() {
        return baseUrl + "agent/getRentCustomerAppointment?" + tokenParams();
    }
    public String getCustomerOrderHouseWithList() {
        return baseUrl + "agent/getReservationSeeHouseList?" + tokenParams();
    }
    public String getCustomerRecommendHouseList() {
        return baseUrl + "agent/getRecommendHouseList?" + tokenParams();
    }
    public String getCustomerRepaymentRecordList() {
        return baseUrl + "agent/getRepaymentHistory?" + tokenParams();
    }
    public String getCustomerOverdueNotPayList() {
        return baseUrl + "agent/getOverdueRepaymentList?" + tokenParams();
    }

    public String getCustomerWithLookRecordList() {
        return baseUrl + "agent/clientVisitList?" + tokenParams();
    }

    public String getDeletePhotoUrl() {
        return baseUrl + "agent/deleteHouseImage?" + tokenParams();
    }


    public String getDemandCustomerList() {
        return baseUrl + "agent/getDemandCustomerList?" + tokenParams();
    }

    /**
     * Returns the brand and model text set by the most recently built instance.
     */
    public String getDevice() {
        return device;
    }
    public String getDiscoveryPageURL() {
        return baseUrl + "agent/circleList?" + tokenParams();
    }
    public String getDynamicList() {
        return baseUrl + "dynamic/getDynamicList?" + tokenParams();
    }

    /**
     * Returns the same URL as setAppointmentStatus, since both use agent/appointmentProcess.
     */
    public String getEndTakeLookHouseURL() {
        return baseUrl + "agent/appointmentProcess?" + tokenParams();
    }
    public String getEvaluationInfo() {
        return baseUrl + "agent/getEvaluationInfo?" + tokenParams();
    }
    public String getExpendHouseRentApplyForDetail() {
        return baseUrl + "agent/payRentApplyDetail?" + tokenParams();
    }

    public String getExpendHouseRentApplyForList() {
        return baseUrl + "agent/payRentApplyList?" + tokenParams();
    }

    public String getFakeMsg() {
        return baseUrl + "agent/fakeMsg?" + tokenParams();
    }
    public String getFollowUpHouse() {
        return baseUrl + "agent/followedDevelopHouseList?" + tokenParams();
    }

    public String getFollowUpList() {
        return baseUrl + "agent/getFollowUpList?" + tokenParams();
    }

    public String getHomeCollectReceiveData() {
        return baseUrl + "agent/homeReceiveData?" + tokenParams();
    }
    /**
     * Uses the same path as getHomeLayoutURL but adds no resolution parameter.
     */
    public String getHomeData() {
        return baseUrl + "agent/homeLayout?" + tokenParams();
    }
    /**
     * The resolution is appended after commonParams with its own "&", so 1080 ends the URL with
     * &resolution=1080.
     */
    public String getHomeLayoutURL(int resolution) {
        return baseUrl + "agent/homeLayout?" + tokenParams()+"&resolution=" +resolution;
    }

    public String getHomeRentVisitData() {
        return baseUrl + "agent/homeVisitData?" + tokenParams();
    }

    /**
     * getHouseListByCommunityId, getRentHouseList, getSearchAppoinmentList and searchHouseRentList
     * all return this same agent/getRentRoomList URL.
     */
    public String getHouseListByCommunityId() {
        return baseUrl + "agent/getRentRoomList?" + tokenParams();
    }
    public String getHouseRemarKListskURL() {
        return baseUrl + "agent/houseRemarkList?" + tokenParams();
    }
    public String getHouseShareURL() {
        return baseUrl + "agent/setShareData?" + tokenParams();
    }
    public String getHouseValuation() {
        return baseUrl + "agent/getHouseEvaluateList?" + tokenParams();
    }
    public String getInComeHouseReport() {
        return baseUrl + "agent/getRecoverTaskReportList?" + tokenParams();
    }

    public String getInterviewStatus() {
        return baseUrl + "agent/getInterviewStatus?" + tokenParams();
    }
    /**
     * Like getAgentNewLogin, it adds no token and throws when the device is offline.
     */
    public String getLogin() {
        return baseUrl + "agent/login?" + commonParamsWithNetCheck();
    }
    public String getLoginCitiesList() {
        return baseUrl + "agent/getCity?" + tokenParams();
    }
    /**
     * The fixed env=dev pair is added after the token and common parameters.
     */
    public String getLogoutUrl() {
        return baseUrl + "agent/logout?" + tokenParams() + "&env=dev";
    }
    public String getManagetTeamListsUrl() {
        return baseUrl + "agent/getManagerTeams?" + tokenParams();
    }
    public String getMemberLocation() {
        return baseUrl + "agent/getMemberLocation?" + tokenParams();
    }
    public String getMultiWriteWithLookRecord() {
        return baseUrl + "agent/addMultiVisit?" + tokenParams();
    }
    /**
     * Returns the same URL as getTeamList, since both use agent/getTeamMembers.
     */
    public String getMyTeamListURL() {
        return baseUrl + "agent/getTeamMembers?" + tokenParams();
    }

    public String getNewCommentList() {
        return baseUrl + "dynamic/newCommentList?" + tokenParams();
    }


    public String getNewInviteAppointmentURL() {
        return baseUrl + "agent/inviteAppointment?" + tokenParams();
    }

    /**
     * Returns the same URL as setAppointmentMessage, since both use agent/modifyAppointment.
     */
    public String getNewModifyAppointmentURL() {
        return baseUrl + "agent/modifyAppointment?" + tokenParams();
    }

    public String getNotificationList() {
        return baseUrl + "/Agent/notificationList?" + tokenParams();
    }

    /**
     * Returns Build.VERSION.RELEASE as captured by the last constructor call.
     */
    public String getOsv() {
        return osVersion;
    }

    public String getPersonalInfo() {
        return baseUrl + "agent/getAgentInfo?" + tokenParams();
    }
    public String getReceiveHouseList() {
        return baseUrl + "agent/getReceiveHouseList?" + tokenParams();
    }

    public String getRecordUrl() {
        return baseUrl + "agent/getRecordUrl?" + tokenParams();
    }

    public String getRentCustomerAppointmentURL() {
        return baseUrl + "agent/getRentCustomerAppointment?" + tokenParams();
    }

    public String getRentCustomerEditInfo() {
        return baseUrl + "agent/getRentCustomerDetail?" + tokenParams();
    }

    public String getRentCustomerInfo() {
        return baseUrl + "agent/getRentCustomerInfo?" + tokenParams();
    }

    public String getRentCustomerReservationHousesList() {
        return baseUrl + "agent/getOrderHouseList?" + tokenParams();
    }

    public String getRentHouseCommunityInfo() {
        return baseUrl + "data/getRentHouseCommunityInfo?" + tokenParams();
    }

    public String getRentHouseDetail() {
        return baseUrl + "agent/getRentRoomDetails?" + tokenParams();
    }

    public String getRentHouseList() {
        return baseUrl + "agent/getRentRoomList?" + tokenParams();
    }

    public String getReserveHouseInfo() {
        return baseUrl + "agent/getReserveHouseInfo?" + tokenParams();
    }
    public String getReserveHouseList() {
        return baseUrl + "agent/getReserveHouseList?" + tokenParams();
    }

    public String getSaleHouseUploadUri() {
        return baseUrl + "agent/saleHouseUploadUri?" + tokenParams();
    }
    public String getSearchAppoinmentList() {
        return baseUrl + "agent/getRentRoomList?" + tokenParams();
    }
    public String getSearchConfig() {
        return baseUrl + "agent/getSearchConfig?" + tokenParams();
    }

    public String getSendVerifyCode() {
        return baseUrl + "agent/sendVerify?" + tokenParams();
    }
    public String getShareWeibo() {
        return baseUrl + "share/weibo?" + tokenParams();
    }
    public String getSignHouseList() {
        return baseUrl + "agent/getDealHouseList?" + tokenParams();
    }
    public String getSubmitCustomerRecommendHouseList() {
        return baseUrl + "agent/addRecommendHouse?" + tokenParams();
    }
    public String getSubmitExpendHouseRentApplyfor() {
        return baseUrl + "agent/subPayRentApply?" + tokenParams();
    }
    public String getSubmitNewCustomerInfo() {
        return baseUrl + "agent/addRentCustomer?" + tokenParams();
    }
    public String getSubmitOrEditNewAwaitHouse() {
        return baseUrl + "agent/addDevelopHouse?" + tokenParams();
    }
    public String getSubwayList() {
        return baseUrl + "agent/getSubwayList?" + tokenParams();
    }
    public String getTask() {
        return baseUrl + "agent/task?" + tokenParams();
    }
    public String getTaskList() {
        return baseUrl + "agent/taskList?" + tokenParams();
    }
    public String getTeamList() {
        return baseUrl + "agent/getTeamMembers?" + tokenParams();
    }

    public String getTodayRoomsInfoInMyRegion() {
        return baseUrl + "agent/getTodayRoomsInfoInMyRegion?" + tokenParams();
    }
    public String getTodayRoomsInfoOtherRegion() {
        return baseUrl + "agent/getTodayRoomsInfoOtherRegion?" + tokenParams();
    }

    /**
     * Returns the device id from the last constructor call, the same value sent as c_u.
     */
    public String getUdid() {
        return udid;
    }


    public String getUpdateStatus() {
        return baseUrl + "agent/modifyHouseLeaseStatus?" + tokenParams();
    }

    public String getUploadAudio() {
        return baseUrl + "data/audioUploadUri?" + tokenParams();
    }
    public String getUploadImage() {
        return baseUrl + "data/imageUploadUri?" + tokenParams();
    }
    public String getVerifyImage() {
        return baseUrl + "agent/sendImageVerify?" + tokenParams();
    }
    /**
     * Returns the current static appVersion, which can differ from the c_v already encoded in
     * commonParams after setmVersion.
     */
    public String getVersion() {
        return appVersion;
    }

    public String getWeChatQRCodeURL() {
        return baseUrl + "agent/getWechatQR?" + tokenParams();
    }
    public String getWorkBenchURL() {
        return baseUrl + "agent/getDashboardConfig?" + tokenParams();
    }
    public String getWorkStatus() {
        return baseUrl + "agent/setWorkStatus?" + tokenParams();
    }

    public String getWriteSteward() {
        return baseUrl + "agent/addBankDescription?" + tokenParams();
    }

    public String modifyPassword() {
        return baseUrl + "agent/modifyPassword?" + tokenParams();
    }
    public String modifyRentPrice() {
        return baseUrl + "agent/changeRentPriceForHouse?" + tokenParams();
    }

    public String myAllyDetail() {
        return baseUrl + "agent/myAllyDetail?" + tokenParams();
    }
    public String myAllyProfit() {
        return baseUrl + "agent/myAllyProfit?" + tokenParams();
    }
    public String myDevelopHouseList() {
        return baseUrl + "agent/myDevelopHouseList?" + tokenParams();
    }
    public String myPartner() {
        return baseUrl + "agent/myPartner?" + tokenParams();
    }

    public String newCommentCount() {
        return baseUrl + "dynamic/newCommentCount?" + tokenParams();
    }

    public String publishDynamic() {
        return baseUrl + "dynamic/publishDynamic?" + tokenParams();
    }

    public String pushDynamicTop() {
        return baseUrl + "dynamic/pushDynamicTop?" + tokenParams();
    }

    public String reserveHouse() {
        return baseUrl + "agent/reserveHouse?" + tokenParams();
    }
    public String saleHouseDetail() {
        return baseUrl + "agent/getSaleHouseDetail?" + tokenParams();
    }
    public String saleHouseList() {
        return baseUrl + "agent/saleHouseList?" + tokenParams();
    }
    public String searchCustomerByName() {
        return baseUrl + "agent/getRealRentCustomerList?" + tokenParams();
    }
    public String searchHouseRentList() {
        return baseUrl + "agent/getRentRoomList?" + tokenParams();
    }

    public String searchSpecificCommunity() {
        return baseUrl + "data/autoCompleteCommunity?" + tokenParams();
    }

    public String setAppointmentMessage() {
        return baseUrl + "agent/modifyAppointment?" + tokenParams();
    }

    public String setAppointmentStatus() {
        return baseUrl + "agent/appointmentProcess?" + tokenParams();
    }

    public String setInterviewStatus() {
        return baseUrl + "agent/setInterviewStatus?" + tokenParams();
    }
    public String setPendingStatus() {
        return baseUrl + "agent/setPendingStatus?" + tokenParams();
    }
    public String setSurveyInfo() {
        return baseUrl + "agent/setSurveyInfo?" + tokenParams();
    }
    public String updateAgentAvatar() {
        return baseUrl + "agent/updateAgentAvatar?" + tokenParams();
    }

    /**
     * The path is agent/breakPromiseAppointment; setAppointmentMessage is the method that targets
     * agent/modifyAppointment.
     */
    public String updateAppointmentMessage() {
        return baseUrl + "agent/breakPromiseAppointment?" + tokenParams();
    }
    public String updateAttentionAreaAndCommunity() {
        return baseUrl + "agent/updateFocusedInfo?" + tokenParams();
    }
    public String updateAwaitCollectHouseURL() {
        return baseUrl + "agent/updateDevelopHouse?" + tokenParams();
    }
    public String updatePersonalIntroduce() {
        return baseUrl + "agent/updateAgentIntroduce?" + tokenParams();
    }

    public String updateRentCustomer() {
        return baseUrl + "agent/updateRentCustomer?" + tokenParams();
    }
    public String updateSurvey() {
        return baseUrl + "agent/updateSurvey?" + tokenParams();
    }
    /**
     * The path here is agent/uploadFootPoint, while uploadAgentPath targets agent/submitFootPoint.
     */
    public String uploadAgentLocalPath() {
        return baseUrl + "agent/uploadFootPoint?" + tokenParams();
    }

    public String uploadAgentPath() {
        return baseUrl + "agent/submitFootPoint?" + tokenParams();
    }

    /**
     * One of the few token URLs under the data/ prefix rather than agent/ or dynamic/, and it
     * still carries the token and common parameters.
     */
    public String userInfo() {
        return baseUrl + "data/userInfo?" + tokenParams();
    }
    public String zhimaOpenDoor() {
        return baseUrl + "agent/zhimaOpenDoor?" + tokenParams();
    }


}
