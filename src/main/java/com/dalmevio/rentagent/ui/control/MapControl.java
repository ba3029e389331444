/*
 * Loads map-screen data for agents: one agent's centre info, a member's location, and team member
 * lists, either all teams or filtered by team name. Each method calls the api, puts the result in
 * the model and sends a callback. Any exception goes to handleException with no failure callback.
 */
package com.dalmevio.rentagent.ui.control;

import com.dalmevio.rentagent.entity.LocationEntity;
import com.dalmevio.rentagent.entity.map.MyTeamsEntity;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;

public class MapControl extends BaseControl {


    public MapControl(MessageProxy proxy) {
        super(proxy);
    }

    /**
     * 获取经纪人基本数据
     */
    @AsyncMethod
    public void getAgentInfo(String agentId) {
        try {
            // Uses a string key here, while the team methods below use slot 1.
            model.put("agentCenterPersonInfo", api.getAgentCenterInfo(agentId));
            sendCallBackMessage("getAgentInfoCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * 获取Member 的位置信息
     */
    @AsyncMethod
    public void getLocationInfo(String agentId) {
        try {
        LocationEntity customLocations=    api.getMemberLocation(agentId);
            model.put("location",customLocations);
            sendCallBackMessage("getLocationSuccessCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * 获取我的小组信息
     */
    @AsyncMethod
    public void getMyTeamMembers(){
        try {
           MyTeamsEntity  members=api.getMyTeamDataLists();
            // Both team overloads share slot 1 and the same callback name, so the handler cannot
            // tell which one ran.
            model.put(1,members);
          sendCallBackMessage("getMyTeamMembersCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * 按参数获取我的小组信息
     */
    @AsyncMethod
    public void getMyTeamMembers(String teamName){
        try {
            // Same flow as the no-argument overload, but the api call is passed teamName.
            MyTeamsEntity  members=api.getMyTeamDataLists(teamName);
            model.put(1,members);
            sendCallBackMessage("getMyTeamMembersCallBack");
        } catch (Exception e) {
            handleException(e);
        }
    }

}
