/*
 * Workbench page control that adds loading of the discovery page data. It re-declares the approval
 * count, attendance and workbench loaders with the same API calls, model keys, callback names and
 * dialog settings as BaseWebViewControl.
 */
package com.dalmevio.rentagent.ui.control;

import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryData;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;

import java.util.List;

/**
 * 描述：功能页面control
 */

public class BenchWebControl extends BaseWebViewControl {

    public BenchWebControl(MessageProxy messageProxy) {
        super(messageProxy);
    }


    /**
     * Callers get the same "approvalCountEntity" key and callback name as from the parent class.
     */
    @AsyncMethod(withDialog = false)
    @Override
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
    @Override
    public void getAttendanceManagementData() {
        List<WorkBenchEntity> data = null;
        try {
            data = api.getAttendanceManagementList();
            model.put(2, data);
            sendCallBackMessage("getAttendanceManagementDataCallBack");
        } catch (Exception e) {
            handleException(e);
        }

    }


    /**
     * On failure only handleException runs; the model keeps its earlier "discoveryData" value and
     * no callback is sent.
     */
    @AsyncMethod(withDialog = false)
    public void getDiscoveryPageData() {


        try {

            DiscoveryData discoveryData = api.getDiscoveryPageData();
            model.put("discoveryData", discoveryData);
            sendCallBackMessage("discoveryDataCallBack");
        } catch (Exception e) {
            handleException(e);
        }


    }

    /**
     * Writes key 1, the key the multi-image upload also fills, so the callback name is what
     * separates the two results.
     */
    @AsyncMethod(withDialog = true)
    @Override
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
