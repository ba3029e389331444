/*
 * Base controller that runs remote calls through the shared API client and reports back to the UI
 * only through the message proxy. Each action method calls the API, puts results into the
 * ModelMap, then sends a callback message. Failures go to handleException, which may send an error
 * message instead. Error and callback messages are told apart by arg1: 1 for errors, 2 for
 * callbacks. setModel must be called before any method that writes to model, and the lifecycle
 * hooks clear queued messages from the proxy.
 */
package com.dalmevio.rentagent.ui.control;

import android.content.Context;
import android.database.SQLException;
import android.os.Message;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.api.EallApi;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.CompetitionInfoParse;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;
import com.dalmevio.rentagent.exception.DalmevioCredentialsException;
import com.dalmevio.rentagent.exception.DalmevioIOException;
import com.dalmevio.rentagent.exception.DalmevioJSONException;
import com.dalmevio.rentagent.exception.DalmevioNetworkDisableException;
import com.dalmevio.rentagent.exception.DalmevioOtherException;
import com.dalmevio.rentagent.exception.DalmevioServiceException;
import com.dalmevio.rentagent.exception.NonException;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.orhanobut.logger.Logger;

import de.devland.esperandro.Esperandro;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import org.apache.http.conn.HttpHostConnectException;
import org.json.JSONException;

public class BaseControl implements Cloneable {

    protected MessageProxy              messageProxy;
    /**
     * Read once from the App singleton when the control is constructed.
     */
    protected EallApi                   api    = App.getInstance().getApi();
    /**
     * Null until setModel is called; a put before then throws a NullPointerException, which most
     * action methods catch and pass to handleException.
     */
    protected ModelMap                  model;

    public BaseControl(MessageProxy messageProxy) {

        this.messageProxy = messageProxy;

    }

    /**
     * Checks the exception type top to bottom. Parse errors and NonException stay silent, and a
     * service exception shows its own message. Network, IO, timeout and host failures get fixed
     * texts. Anything else, SQLException included, is only logged and printed, with no message to
     * the user.
     */
    protected void handleException(Exception e) {
        if (e instanceof DalmevioJSONException || e instanceof NonException) {
            // 解析类异常不提示
        } else if (e instanceof DalmevioServiceException) {
            sendErrorMessage(e.getMessage());
        } else if (e instanceof DalmevioNetworkDisableException
                || e instanceof DalmevioIOException) {
            sendErrorMessage("无法连接网络");
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException extends InterruptedIOException, so socket timeouts land here.
            sendErrorMessage("下载内容超时");
        } else if (e instanceof UnknownHostException
                || e instanceof HttpHostConnectException) {
            sendErrorMessage("无法连接到服务器");
        } else if (e instanceof SQLException) {

            Logger.e("error", e);
            e.printStackTrace();
        } else {

            Logger.e("error", e);
            e.printStackTrace();
        }

    }

    /**
     * Error text travels in obj with arg1 = 1, so the receiver can tell it from a callback, which
     * uses arg1 = 2.
     */
    protected void sendErrorMessage(String msg) {
        Message message = messageProxy.obtionMessage(0);
        message.arg1 = 1;
        message.obj = msg;
        messageProxy.sendMessage(message);
    }

    @AsyncMethod
    public void anonymousCallNormal(final String type,
            final String id) {
        try {

            api.anonymousCallNormal(type, id);
            // Only reached when the API call returns normally; on failure the stored call flag is
            // unchanged and no callback is sent.
            getDefaultSharePrefrence().receiveCall(false);
            sendCallBackMessage("anonymousCallNormalCallBack");
        } catch (Exception e) {

            handleException(e);
        }
    }

    @AsyncMethod
    public void apply(String competition_id) {

        try {
            CompetitionInfoParse info =api.apply(competition_id);
            // Competition info goes under key 3 only when both the response and its info are
            // non-null, but receiveCall(true) and the callback happen either way.
            if(info!=null&&info.getCompetition_info()!=null){
                CompetitionInfo competition_info=info.getCompetition_info();
                model.put(3, competition_info);
                
            }
            getDefaultSharePrefrence().receiveCall(true);
            sendCallBackMessage("applyCallBack");

        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * Sends the same request as the one-argument apply; type is not passed to the server, only
     * stored under "grabType" for the receiver.
     */
    @AsyncMethod
    public void apply(String competition_id,String type){
        

        try {
            CompetitionInfoParse info =api.apply(competition_id);
            if(info!=null&&info.getCompetition_info()!=null){
                CompetitionInfo competition_info=info.getCompetition_info();
                model.put(3, competition_info);
                
            }
            getDefaultSharePrefrence().receiveCall(true);
            model.put("grabType", type);
            sendCallBackMessage("applyCallBack");

        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod(withDialog = true)
    public void applyAndRefuseBaobei(String documentId, String status) {

        // Any listed checked exception goes to handleException, result stays false and the
        // callback still fires. The outcome is under key 100 and status under key 200.
        boolean result = false;
        try {

            // Only the listed checked exceptions are caught; a runtime exception from the API
            // leaves this method without writing the model or sending the callback.
            result = api.applyAndRefuseBaobei(documentId, status);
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
        model.put(100, result);
        model.put(200, status);
        sendCallBackMessage("getBaoBeiApplyAndRefuseCallBack");
    }

    /**
     * The obj carries the callback name, such as "applyCallBack". Names can repeat: getTask and
     * getTaskList both send "getTaskCallBack".
     */
    protected void sendCallBackMessage(String action) {
        Message message = messageProxy.obtionMessage(0);
        message.arg1 = 2;
        message.obj = action;
        messageProxy.sendMessage(message);
    }

    public DefaultSharePrefrence getDefaultSharePrefrence() {
        return getSharePreference(DefaultSharePrefrence.class);
    }

    @AsyncMethod
    public void getEndTakeLookHouse(String task_id) {
        try {
            api.getEndTakeLookHouse(task_id);
            sendCallBackMessage("EndTakelookHouseCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Esperandro returns its generated implementation of the given preference interface, bound to
     * the application context rather than an Activity.
     */
    public <P> P getSharePreference(Class<P> key) {
        return Esperandro.getPreferences(key, App.getInstance());
    }

    @AsyncMethod
    public void getTask(String task_id,boolean isShowPop) {

        try {
            HomeTaskEntity task = api.getTask(task_id);
            // getTaskList fills key 1 instead, with the same callback name, so the receiver has to
            // tell the two results apart by what the model holds.
            model.put("taskEntity", task);
            model.put("isShowPop", isShowPop);
            sendCallBackMessage("getTaskCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

    @AsyncMethod
    public void getTaskList() {
        try {

            model.put(1, api.getGrabTask());
            sendCallBackMessage("getTaskCallBack");
        } catch (Exception e) {

            handleException(e);
        }
    }

    @AsyncMethod(withDialog = false)
    public void logout(Context context) {
        // The token is cleared in finally, so a failed logout still drops it locally, while the
        // callback is only sent on success.
        try {
            api.logout();
            sendCallBackMessage("LogoutCallBack");
        } catch (Exception e) {
            handleException(e);
        } finally {
            // 退出登录，清空token
            UrlManager.cleanUpToken();
        }
    }

    /**
     * The null check lets this run even if a null proxy was passed to the constructor.
     */
    public void onDestroy() {
        if (messageProxy != null) {
            messageProxy.clearAllMessage();
        }

    }

    public void onDestroyView() {
        messageProxy.clearAllMessage();
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    public void onStart() {

    }

    public void onStop() {
        messageProxy.clearAllMessage();
    }

    /**
     * Replaces the map that later results go into; values already put into a previous map stay
     * there.
     */
    public void setModel(ModelMap model) {
        this.model = model;
    }

}
