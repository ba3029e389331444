/*
 * Handles the login-related server calls for the rent agent UI: account login, phone login,
 * verification-code login, captcha and SMS code requests, and loading watched areas and
 * communities. Each public method calls the api, puts the result in model slot 1 and sends a named
 * callback message. On exception it passes the error to handleException. A successful login goes
 * through two steps in order. saveAccountEntity resets the URL token from the returned seed and
 * copies account fields into AccountSharePreference. Then the search config is fetched and split
 * by saveFilterConfig into district, business zone, subway and remaining-config preferences.
 */
package com.dalmevio.rentagent.ui.control;

import com.galmerel.ui.filter.entity.BusinessZoneEntity;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.FilterConfigEntity;
import com.galmerel.ui.filter.entity.SubwayEntity;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.AccountEntity;
import com.dalmevio.rentagent.entity.AccountInfoEntity;
import com.dalmevio.rentagent.entity.AttentionAreaAndCommunityEntity;
import com.dalmevio.rentagent.im.db.ChowDBManager;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.BusinessZoneSharePreference;
import com.dalmevio.rentagent.shareprefrence.DistrictsListSharePreference;
import com.dalmevio.rentagent.shareprefrence.FilterConfigSharePreference;
import com.dalmevio.rentagent.shareprefrence.SubwayListSharePreference;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.StringUtils;

import java.util.ArrayList;

public class LoginControl extends BaseControl {


    public LoginControl(MessageProxy proxy) {
        super(proxy);
    }

    /**
     * Stores the three lists in their own preferences, then clears them on the entity and stores
     * what is left as the filter config. The clearing must come after the list writes, or the
     * lists would be lost. It also keeps them out of the config entry. The caller's entity is
     * changed by this. A null entity stores nothing, and a null list leaves that list's stored
     * value as it was.
     */
    private void saveFilterConfig(FilterConfigEntity entity) {
        if (entity != null) {
            ArrayList<District> districts = entity.getDistricts();
            if (districts != null) {
                getSharePreference(DistrictsListSharePreference.class).containerValueAsync(
                        districts);
            }
            ArrayList<BusinessZoneEntity> department_districts = entity
                    .getDepartment_districts();
            if (department_districts != null) {
                getSharePreference(BusinessZoneSharePreference.class).containerValueAsync(
                        department_districts);
            }
            ArrayList<SubwayEntity> subway = entity.getSubway();
            if (subway != null) {
                getSharePreference(SubwayListSharePreference.class).containerValueAsync(subway);
            }
            entity.setDistricts(null);
            entity.setDepartment_districts(null);
            entity.setSubway(null);
            getSharePreference(FilterConfigSharePreference.class).containerValueAsync(entity);
        }
    }

    /**
     * 保存AccountEntity数据
     *
     * @param entity
     */
    private void saveAccountEntity(AccountEntity entity) {
        // Nothing is saved unless a token seed came back. The old token is cleared before the new
        // seed is applied, so requests after this use the new token.
        if (entity != null && !IsNullOrEmpty.isEmpty(entity.getToken_seed())) {
            UrlManager.cleanUpToken();
            UrlManager.initTokenWithSeed(entity.getToken_seed());
            AccountInfoEntity account_info = entity.getAccount_info();
            if (account_info != null) {
                // Each field is written only when non-empty, so an empty value from the server
                // keeps whatever was stored before rather than wiping it.
                if (!IsNullOrEmpty.isEmpty(account_info.getAccount_id())) {
                    getSharePreference(AccountSharePreference.class).account_id(
                            account_info.getAccount_id());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getUsername())) {
                    getSharePreference(AccountSharePreference.class).user_name(
                            account_info.getUsername());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getUser_gender())) {
                    getSharePreference(AccountSharePreference.class).user_gender(
                            account_info.getUser_gender());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getAccount())) {
                    getSharePreference(AccountSharePreference.class).account(
                            account_info.getAccount());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getUser_type())) {
                    getSharePreference(AccountSharePreference.class).user_type(
                            account_info.getUser_type());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getDepartment_id())) {
                    getSharePreference(AccountSharePreference.class).department_id(
                            account_info.getDepartment_id());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getId())) {
                    getSharePreference(AccountSharePreference.class).id(account_info.getId());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getUid())) {
                    getSharePreference(AccountSharePreference.class).uid(account_info.getUid());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getCity_id())) {
                    getSharePreference(AccountSharePreference.class).city_id(
                            account_info.getCity_id());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getCity_name())) {
                    getSharePreference(AccountSharePreference.class).city_name(
                            account_info.getCity_name());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getCompany_code())) {
                    getSharePreference(AccountSharePreference.class).company_code(
                            account_info.getCompany_code());
                }
                if (!IsNullOrEmpty.isEmpty(account_info.getAvatar())) {
                    getSharePreference(AccountSharePreference.class).avatar(
                            account_info.getAvatar());
                }

                if (account_info.getIm() != null) {
                    // 将IM所使用的JID保存
                    if (!IsNullOrEmpty.isEmpty(account_info.getIm().getJid())) {
                        // The JID is stored with its host part removed by
                        // StringUtils.getJIDWithoutHost.
                        getSharePreference(AccountSharePreference.class).IMCurrentAccount(
                                StringUtils.getJIDWithoutHost(account_info.getIm().getJid()));
                    }
                    if (!IsNullOrEmpty.isEmpty(account_info.getIm().getPassword())) {
                        getSharePreference(AccountSharePreference.class).IMCurrentPass(
                                account_info.getIm().getPassword());
                    }

                    // Reads the IM account back from preferences instead of using the response. It
                    // therefore saves the value written just above, or the earlier stored one if
                    // the JID was empty. Any failure here is ignored so it cannot stop the rest of
                    // the save.
                    try {
                        // 保存当前登录的IM帐号
                        ChowDBManager.saveLoginedUser(getSharePreference(
                                AccountSharePreference.class).IMCurrentAccount());
                    } catch (Exception e) {
                      }
                }
                // Unlike the fields above, is_manager is written without an emptiness check
                // whenever account_info is present.
                getSharePreference(AccountSharePreference.class).is_manager(
                        account_info.getIs_manager());
            }
        }
    }


    /**
     * 获取区域信息和小区信息
     */
    @AsyncMethod(withDialog = true)
    public void getAttentionAreaAndCommunity() {
        try {
            AttentionAreaAndCommunityEntity entity = api.getAttentionAreaAndCommunity();
            // The result goes in model slot 1, the same slot every method in this class uses, so
            // the callback handler must read it before another call here overwrites it.
            model.put(1, entity);
            sendCallBackMessage("getEntitiesSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 登陆
     *
     * @param account
     * @param password
     * @param cityCode
     */
    @AsyncMethod(withDialog = true)
    public void login(final String account, final String password, final String cityCode) {
        try {
            AccountEntity data = api.login(account, password, cityCode);
            // The raw response is put in the model before anything is saved, so it is already
            // there if a later step throws.
            model.put(1, data);
            // 保存AccountEntity实体的相关数据
            saveAccountEntity(data);
            // The search config is fetched only after saveAccountEntity, which has by then set up
            // the token from the new seed.
            FilterConfigEntity filter = api.getSearchConfig();
            // 保存区域板块筛选数据
            saveFilterConfig(filter);
            sendCallBackMessage("loginSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
            // Login is the only method here that sends a failure callback after handleException,
            // apart from sendVerifyCode.
            sendCallBackMessage("newLoginFailedCallBack");
        }
    }

    /**
     * 手机号直接登录
     *
     * @param companyId
     * @param tel
     * @param password
     */
    @AsyncMethod(withDialog = true)
    public void newAgentLogin(final String companyId, final String tel, final String password) {
        try {
            AccountEntity data = api.newAgentLogin(companyId, tel, password);
            model.put(1, data);
            // send_verify selects the flow. With 1 the server wants a verification code, so
            // nothing is saved and the UI is told to ask for one. With 0 the login completes as in
            // login(). Any other value sends no callback at all.
            switch (data.getSend_verify()) {
                case 1:
                    sendCallBackMessage("newVerifyCodeSuccessCallBack");
                    break;
                case 0:
                    saveAccountEntity(data);
                    // 保存区域板块筛选数据
                    FilterConfigEntity filter = api.getSearchConfig();
                    saveFilterConfig(filter);
                    sendCallBackMessage("newLoginSuccessCallBack");
                    break;

            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 验证码登入
     *
     * @param mobile
     * @param deviceId
     * @param companyId
     */
    @AsyncMethod(withDialog = true)
    public void newMSEAgentVerifyLogin(String mobile, String deviceId, String companyId) {
        try {
            AccountEntity data = api.newMSEAgentVerifyLogin(mobile, deviceId, companyId);
            model.put(1, data);
            // Only send_verify 0 is handled. Any other value leaves the response in the model but
            // saves nothing and sends no callback.
            switch (data.getSend_verify()) {
                case 0:
                    saveAccountEntity(data);
                    // 保存区域板块筛选数据
                    FilterConfigEntity filter = api.getSearchConfig();
                    saveFilterConfig(filter);
                    sendCallBackMessage("newLoginSuccessCallBack");
                    break;
            }
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 获取图形验证码
     */
    @AsyncMethod(withDialog = false)
    public void sendImageVerify() {

        try {
            // Runs without a dialog, unlike the other methods in this class.
            model.put(1, api.sendImageVerify());
            sendCallBackMessage("sendImageVerifyCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * 请求验证码
     *
     * @param mobile
     * @param imageVerify
     */
    @AsyncMethod(withDialog = true)
    public void sendVerifyCode(String mobile, String imageVerify) {
        try {
            // On failure both handleException and getVerifyCodeFailedCallBack are sent, so the UI
            // gets a specific failure signal for the code request.
            model.put(1, api.sendVerifyCode(mobile, imageVerify));
            sendCallBackMessage("sendVerifyCodeSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
            sendCallBackMessage("getVerifyCodeFailedCallBack");
        }
    }

}
