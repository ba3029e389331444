/*
 * Part of the stand-in for the app's server (not the real server): houses awaiting collection
 * ("develop houses") of the agent's company, collect-house and pay-rent applications, answered
 * from StubApiServer's store (develop_houses, collect_applies, pay_rent_applies), the survey
 * details of a house-collecting task (tasks) and a collected house's steward notes
 * (collect_houses). A house takes its community name, district and region from its community.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubApiServer.ApiError;

final class CollectionPaths {

    /** The fields addDevelopHouse and updateDevelopHouse take from the form. */
    private static final String[] HOUSE_FIELDS = {"owner_name", "owner_gender", "tel", "community_id", "block",
            "unit_name", "room_code", "rent_price", "rent_unit", "rent_type", "room", "living_room", "washroom",
            "balcony", "direction", "area", "floor", "top_floor", "ladder", "family", "decoration"};

    /** Where an application keeps each kind of photo; kinds not named here are house photos. */
    private static final Map<String, String> PHOTO_LISTS = new HashMap<>();

    static {
        for (String name : new String[] {"身份证正面", "身份证反面"}) {
            PHOTO_LISTS.put(name, "idcard_image_url");
        }
        PHOTO_LISTS.put("银行卡", "bank_image_url");
        PHOTO_LISTS.put("合同", "contract_image_url");
        PHOTO_LISTS.put("签名", "agent_sign_image_url");
        PHOTO_LISTS.put("房产证", "house_property_certificate_image_url");
        PHOTO_LISTS.put("委托书", "entrust_image_url");
    }

    private final StubApiServer server;

    private CollectionPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        CollectionPaths paths = new CollectionPaths(server);
        server.route("agent/developHouseList", paths::developHouses);
        server.route("agent/addDevelopHouse", paths::addDevelopHouse);
        server.route("agent/updateDevelopHouse", paths::updateDevelopHouse);
        server.route("agent/developHouseDetail", paths::developHouseDetail);
        server.route("agent/developHouseChangeStatus", paths::changeStatus);
        server.route("agent/developHouseWriteFollow", paths::writeFollow);
        server.route("agent/developHouseWriteFollowList", paths::follows);
        server.route("agent/getReceiveHouseApplyList", paths::applies);
        server.route("agent/receiveHouseApplyDetail", paths::applyDetail);
        server.route("agent/receiveHouseApplyApprove", paths::approveApply);
        server.route("agent/addReceiveHouseApply", paths::addApply);
        server.route("agent/supplementReceiveHouseApply", paths::supplementApply);
        server.route("agent/setSurveyInfo", paths::setSurveyInfo);
        server.route("agent/addBankDescription", paths::stewardNotes);
        server.route("agent/payRentApplyList", paths::payRentApplies);
        server.route("agent/payRentApplyDetail", paths::payRentApplyDetail);
        server.route("agent/subPayRentApply", paths::submitPayRentApply);
    }

    /**
     * GET status and community_id (both optional), page, page_size: {data: one page of the
     * company's houses with that status in that community, statistic: {house_count: all that
     * match, prospect_count: those surveyed at least once}}.
     */
    private Object developHouses(Req req) {
        String status = req.param("status", "");
        String communityId = req.param("community_id", "");
        List<JSONObject> list = new ArrayList<>();
        int surveyed = 0;
        for (JSONObject house : companyHouses(req)) {
            if ((status.isEmpty() || "0".equals(status) || status.equals(house.getString("status")))
                    && (communityId.isEmpty() || communityId.equals(house.getString("community_id")))) {
                list.add(house);
                surveyed += house.getIntValue("follow_count") > 0 ? 1 : 0;
            }
        }
        JSONObject statistic = new JSONObject(true);
        statistic.put("house_count", list.size());
        statistic.put("prospect_count", surveyed);
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        data.put("statistic", statistic);
        return data;
    }

    /**
     * POST the house form: {existed: 1, uid} when the company already has that room (same
     * community, block, unit and room), else the new house's {existed: 0, uid}.
     */
    private Object addDevelopHouse(Req req) {
        JSONObject result = new JSONObject(true);
        for (JSONObject house : companyHouses(req)) {
            if (sameRoom(house, req)) {
                result.put("existed", 1);
                result.put("uid", house.getString("document_id"));
                return result;
            }
        }
        JSONObject house = new JSONObject(true);
        int id = 5001;
        for (Object record : server.table("develop_houses")) {
            id = Math.max(id, ((JSONObject) record).getIntValue("document_id") + 1);
        }
        house.put("document_id", id);
        fill(house, req);
        house.put("status", "有效");
        house.put("follow_count", 0);
        house.put("company_id", req.agent().getString("company_id"));
        server.table("develop_houses").add(house);
        result.put("existed", 0);
        result.put("uid", String.valueOf(id));
        return result;
    }

    /** POST document_id and the house form: changes the fields sent, {existed: 0, uid}. */
    private Object updateDevelopHouse(Req req) {
        JSONObject house = house(req);
        fill(house, req);
        JSONObject result = new JSONObject(true);
        result.put("existed", 0);
        result.put("uid", house.getString("document_id"));
        return result;
    }

    /**
     * GET document_id: the house with its community's place, owner_info, the agent asking as
     * agent_info and its follow-ups (newest first) as follow_info.
     */
    private Object developHouseDetail(Req req) {
        JSONObject house = house(req);
        JSONObject detail = null;
        for (JSONObject joined : companyHouses(req)) {
            detail = joined.getString("document_id").equals(house.getString("document_id")) ? joined : detail;
        }
        JSONObject community = server.find("communities", "community_id", house.getString("community_id"));
        detail.put("position", community.getString("longitude") + "," + community.getString("latitude"));
        JSONObject owner = new JSONObject(true);
        owner.put("owner_name", house.getString("owner_name"));
        owner.put("owner_tel", house.getString("tel"));
        owner.put("owner_gender", house.getString("owner_gender"));
        detail.put("owner_info", owner);
        JSONObject agent = new JSONObject(true);
        agent.put("agent_id", req.agent().getString("uid"));
        agent.put("agent_name", req.agent().getString("username"));
        agent.put("agent_tel", req.agent().getString("tel"));
        detail.put("agent_info", agent);
        detail.remove("follows");
        detail.put("follow_info", newestFirst(house));
        return detail;
    }

    /**
     * GET document_id, status (有效, 他租, 暂缓 or 无效), content (the reason) and, for 他租,
     * rent_expire_date (seconds): changes the house's status.
     */
    private Object changeStatus(Req req) {
        JSONObject house = house(req);
        String status = req.require("status");
        if (!Arrays.asList("有效", "他租", "暂缓", "无效").contains(status)) {
            throw new ApiError(-1, "房源状态无效");
        }
        req.require("content");
        if ("他租".equals(status) && req.intParam("rent_expire_date", 0) <= 0) {
            throw new ApiError(-1, "请选择他租到期时间");
        }
        house.put("status", status);
        house.put("status_reason", req.param("content"));
        house.put("rent_expire_date", "他租".equals(status) ? req.param("rent_expire_date") : "");
        return "";
    }

    /**
     * GET document_id, follow_way, content and, for a survey (实勘), follow_start_date and
     * follow_end_date: adds a follow-up by the agent; a survey counts in follow_count.
     */
    private Object writeFollow(Req req) {
        JSONObject house = house(req);
        JSONObject follow = new JSONObject(true);
        JSONArray follows = house.getJSONArray("follows") == null ? new JSONArray() : house.getJSONArray("follows");
        follow.put("document_id", house.getIntValue("document_id") * 100 + follows.size() + 1);
        follow.put("house_id", house.getIntValue("document_id"));
        follow.put("follow_way", req.require("follow_way"));
        follow.put("content", req.require("content"));
        follow.put("follow_start_date", req.param("follow_start_date", ""));
        follow.put("follow_end_date", req.param("follow_end_date", ""));
        follow.put("follow_up_date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        follow.put("create_time", System.currentTimeMillis() / 1000);
        follow.put("update_time", System.currentTimeMillis() / 1000);
        follow.put("user_id", req.agent().getIntValue("uid"));
        follow.put("username", req.agent().getString("username"));
        follow.put("community", server.find("communities", "community_id", house.getString("community_id")).getString("community"));
        follows.add(follow);
        house.put("follows", follows);
        if ("实勘".equals(follow.getString("follow_way"))) {
            house.put("follow_count", house.getIntValue("follow_count") + 1);
        }
        return "";
    }

    /** GET document_id: {data: the house's follow-ups, newest first}. */
    private Object follows(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("data", newestFirst(house(req)));
        return data;
    }

    /**
     * GET page, page_size: {data: one page of collect-house applications, newest first}: a
     * manager's are those of the manager's department, an agent's those the agent made.
     */
    private Object applies(Req req) {
        JSONObject agent = req.agent();
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("collect_applies")) {
            if (visible((JSONObject) record, agent)) {
                list.add(0, (JSONObject) StubApiServer.copy(record));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }

    /**
     * GET id: the application with its agent (agent_info), its manager once one acted
     * (manager_info), manager_operation_time and area_manager_id ("0" while nobody acted) and its
     * photo lists.
     */
    private Object applyDetail(Req req) {
        JSONObject detail = (JSONObject) StubApiServer.copy(apply(req));
        JSONObject applicant = server.find("agents", "uid", detail.getString("agent_id"));
        JSONObject agentInfo = new JSONObject(true);
        agentInfo.put("agent_id", applicant.getString("uid"));
        agentInfo.put("agent_name", applicant.getString("username"));
        agentInfo.put("agent_tel", applicant.getString("tel"));
        detail.put("agent_info", agentInfo);
        JSONObject manager = server.find("agents", "uid", detail.getString("manager_id"));
        if (manager != null) {
            JSONObject managerInfo = new JSONObject(true);
            managerInfo.put("manager_id", manager.getString("uid"));
            managerInfo.put("manager_name", manager.getString("username"));
            managerInfo.put("manager_tel", manager.getString("tel"));
            detail.put("manager_info", managerInfo);
        }
        for (String field : new String[] {"manager_operation_time", "area_manager_id"}) {
            detail.put(field, detail.getString(field) == null || detail.getString(field).isEmpty() ? "0" : detail.getString(field));
        }
        for (String photos : new String[] {"idcard_image_url", "bank_image_url", "contract_image_url", "house_image_url",
                "entrust_image_url", "house_property_certificate_image_url", "agent_sign_image_url", "manager_sign_image_url",
                "area_manager_sign_image_url"}) {
            if (!detail.containsKey(photos)) {
                detail.put(photos, new JSONArray());
            }
        }
        detail.put("is_manager", req.agent().getString("is_manager"));
        return detail;
    }

    /**
     * POST id, status 通过 with image_url (the manager's signature) or 驳回 with reject_reason (at
     * most 140 characters): the department's manager confirms or rejects an application once.
     */
    private Object approveApply(Req req) {
        JSONObject apply = apply(req);
        JSONObject agent = req.agent();
        if (agent.getIntValue("is_manager") != 1) {
            throw new ApiError(-1, "没有审批权限");
        }
        if (!"0".equals(apply.getString("manager_operation_time") == null ? "0" : apply.getString("manager_operation_time"))) {
            throw new ApiError(-1, "该申请已处理");
        }
        String status = req.require("status");
        if ("通过".equals(status)) {
            JSONObject sign = new JSONObject(true);
            sign.put("url", req.require("image_url"));
            sign.put("thumb", sign.getString("url"));
            sign.put("origin", sign.getString("url"));
            apply.put("manager_sign_image_url", new JSONArray(Arrays.<Object>asList(sign)));
            apply.put("status", "主管已确认");
        } else if ("驳回".equals(status)) {
            String reason = req.require("reject_reason");
            if (reason.length() > 140) {
                throw new ApiError(-1, "驳回原因不能超过140字");
            }
            apply.put("reject_reason", reason);
            apply.put("status", "已驳回");
        } else {
            throw new ApiError(-1, "审批状态无效");
        }
        apply.put("manager_id", agent.getString("uid"));
        apply.put("manager_name", agent.getString("username"));
        apply.put("manager_operation_time", String.valueOf(System.currentTimeMillis() / 1000));
        apply.put("update_time", apply.getString("manager_operation_time"));
        return "";
    }

    /**
     * POST owner_name, owner_tel, pay_price, price_way and image_url (a JSON array of {type, url}
     * that must hold the agent's signature): a new application of the agent, {id}.
     */
    private Object addApply(Req req) {
        JSONObject agent = req.agent();
        JSONObject apply = new JSONObject(true);
        int id = 6001;
        for (Object record : server.table("collect_applies")) {
            id = Math.max(id, ((JSONObject) record).getIntValue("id") + 1);
        }
        apply.put("id", String.valueOf(id));
        apply.put("agent_id", agent.getString("uid"));
        apply.put("agent_name", agent.getString("username"));
        apply.put("department_id", agent.getString("department_id"));
        for (String field : new String[] {"owner_name", "owner_tel", "pay_price", "price_way"}) {
            apply.put(field, req.require(field));
        }
        addPhotos(apply, req);
        if (apply.getJSONArray("agent_sign_image_url") == null) {
            throw new ApiError(-1, "请签名");
        }
        apply.put("status", "申请中");
        apply.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        apply.put("update_time", apply.getString("create_time"));
        apply.put("manager_id", "");
        apply.put("reject_reason", "");
        server.table("collect_applies").add(apply);
        JSONObject result = new JSONObject(true);
        result.put("id", apply.getString("id"));
        return result;
    }

    /** POST id and image_url (as addReceiveHouseApply): adds photos to the agent's own application still being applied for. */
    private Object supplementApply(Req req) {
        JSONObject apply = apply(req);
        if (!apply.getString("agent_id").equals(req.agent().getString("uid")) || !"申请中".equals(apply.getString("status"))) {
            throw new ApiError(-1, "该申请不能补充资料");
        }
        addPhotos(apply, req);
        apply.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        return "";
    }

    /** Files each uploaded photo of image_url under its kind's list, as {type, thumb, origin}. */
    private static void addPhotos(JSONObject apply, Req req) {
        for (Object item : JSONArray.parseArray(req.require("image_url"))) {
            JSONObject image = (JSONObject) item;
            if (image.getString("url") == null || image.getString("url").isEmpty()) {
                throw new ApiError(-1, "图片未上传");
            }
            String list = PHOTO_LISTS.getOrDefault(image.getString("type"), "house_image_url");
            JSONObject photo = new JSONObject(true);
            photo.put("type", image.getString("type"));
            photo.put("thumb", image.getString("url"));
            photo.put("origin", image.getString("url"));
            JSONArray photos = apply.getJSONArray(list) == null ? new JSONArray() : apply.getJSONArray(list);
            photos.add(photo);
            apply.put(list, photos);
        }
    }

    /**
     * GET task_id, survey_time (seconds), customer_name, gender, community, building, unit and
     * room_code: the survey details of a house-collecting task the agent grabbed, kept in its
     * detail.
     */
    private Object setSurveyInfo(Req req) {
        JSONObject task = server.find("tasks", "id", req.require("task_id"));
        if (task == null || !task.getString("type").startsWith("house_rent")
                || !req.agent().getString("uid").equals(task.getString("grabbed_by"))) {
            throw new ApiError(-1, "任务不存在");
        }
        long surveyTime = Long.parseLong(req.require("survey_time"));
        if (surveyTime <= 0) {
            throw new ApiError(-1, "请设置实勘时间");
        }
        JSONObject detail = task.getJSONObject("item").getJSONObject("detail");
        detail.put("customer_name", req.require("customer_name"));
        detail.put("customer_gender", req.require("gender"));
        for (String field : new String[] {"building", "unit", "room_code"}) {
            detail.put(field, req.require(field));
        }
        if (!req.param("community", "").isEmpty()) {
            detail.put("community", req.param("community"));
        }
        detail.put("survey_time", surveyTime);
        return "";
    }

    /**
     * POST document_id (a collected house's uid), traffic, surrounding, rentprice and others: the
     * house's steward notes (bank_description); the first three are required.
     */
    private Object stewardNotes(Req req) {
        JSONObject house = server.find("collect_houses", "uid", req.require("document_id"));
        if (house == null || !house.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "房源不存在");
        }
        JSONObject notes = new JSONObject(true);
        for (String field : new String[] {"traffic", "surrounding", "rentprice"}) {
            notes.put(field, req.require(field));
        }
        notes.put("others", req.param("others", ""));
        house.put("bank_description", notes);
        return "";
    }

    /** GET type (1 waiting to apply, 2 confirmed), page, page_size: {data: one page of the company's pay-rent applications}. */
    private Object payRentApplies(Req req) {
        String type = req.require("type");
        List<Object> list = new ArrayList<>();
        for (Object record : server.table("pay_rent_applies")) {
            JSONObject apply = (JSONObject) record;
            if (type.equals(apply.getString("type")) && apply.getString("company_id").equals(req.agent().getString("company_id"))) {
                list.add(StubApiServer.copy(apply));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }

    /** GET document_id: the pay-rent application with its collected house (house_id, cover_photo). */
    private Object payRentApplyDetail(Req req) {
        JSONObject detail = (JSONObject) StubApiServer.copy(payRentApply(req));
        JSONObject house = server.find("collect_houses", "uid", detail.getString("uid"));
        detail.put("house_id", detail.getString("uid"));
        detail.put("cover_photo", house == null ? "" : house.getString("cover_photo"));
        return detail;
    }

    /**
     * POST document_id and managersign_image_url (the uploaded signature): a waiting application
     * (type 1) is applied for and becomes confirmed (type 2); the signature is kept as its list of
     * photos, the form the detail is read in.
     */
    private Object submitPayRentApply(Req req) {
        JSONObject apply = payRentApply(req);
        if (apply.getIntValue("type") != 1) {
            throw new ApiError(-1, "该付租已申请");
        }
        JSONObject sign = new JSONObject(true);
        sign.put("url", new JSONArray(Arrays.<Object>asList(req.require("managersign_image_url"))));
        sign.put("thumb", req.require("managersign_image_url"));
        sign.put("origin", req.require("managersign_image_url"));
        apply.put("managersign_image_url", new JSONArray(Arrays.<Object>asList(sign)));
        apply.put("type", 2);
        apply.put("apply_user_id", req.agent().getString("uid"));
        return "";
    }

    private JSONObject payRentApply(Req req) {
        JSONObject apply = server.find("pay_rent_applies", "document_id", req.require("document_id"));
        if (apply == null || !apply.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "付租申请不存在");
        }
        return apply;
    }

    /** The application named by id that the agent may see (the store's record). */
    private JSONObject apply(Req req) {
        JSONObject apply = server.find("collect_applies", "id", req.require("id"));
        if (apply == null || !visible(apply, req.agent())) {
            throw new ApiError(-1, "申请不存在");
        }
        return apply;
    }

    /** A manager sees the department's applications, an agent the agent's own. */
    private static boolean visible(JSONObject apply, JSONObject agent) {
        return agent.getIntValue("is_manager") == 1
                ? apply.getString("department_id").equals(agent.getString("department_id"))
                : apply.getString("agent_id").equals(agent.getString("uid"));
    }

    private static JSONArray newestFirst(JSONObject house) {
        JSONArray follows = new JSONArray();
        for (Object follow : house.getJSONArray("follows") == null ? new JSONArray() : house.getJSONArray("follows")) {
            follows.add(0, StubApiServer.copy(follow));
        }
        return follows;
    }

    /** Copies the form's non-empty fields into the house, once its community is known. */
    private void fill(JSONObject house, Req req) {
        JSONObject changes = new JSONObject(true);
        for (String field : HOUSE_FIELDS) {
            if (!req.param(field, "").isEmpty()) {
                changes.put(field, "area".equals(field) ? req.intParam(field, 0) : req.param(field));
            }
        }
        String communityId = changes.containsKey("community_id") ? changes.getString("community_id") : house.getString("community_id");
        if (server.find("communities", "community_id", communityId) == null) {
            throw new ApiError(-1, "小区不存在");
        }
        house.putAll(changes);
    }

    private static boolean sameRoom(JSONObject house, Req req) {
        for (String field : new String[] {"community_id", "block", "unit_name", "room_code"}) {
            if (!req.param(field, "").equals(house.getString(field))) {
                return false;
            }
        }
        return true;
    }

    /** The company's house named by document_id (the store's record). */
    private JSONObject house(Req req) {
        JSONObject house = server.find("develop_houses", "document_id", req.intParam("document_id", 0));
        if (house == null || !house.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "房源不存在");
        }
        return house;
    }

    /** Copies of the company's houses, newest first, joined with their community. */
    private List<JSONObject> companyHouses(Req req) {
        String companyId = req.agent().getString("company_id");
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("develop_houses")) {
            JSONObject house = (JSONObject) StubApiServer.copy(record);
            if (companyId.equals(house.getString("company_id"))) {
                JSONObject community = server.find("communities", "community_id", house.getString("community_id"));
                house.put("community", community.getString("community"));
                house.put("district", community.getString("district"));
                house.put("region", community.getString("district") + " " + community.getString("biz_area"));
                house.put("title", community.getString("community") + " " + house.getString("block") + "-"
                        + house.getString("unit_name") + "-" + house.getString("room_code"));
                list.add(0, house);
            }
        }
        return list;
    }
}
