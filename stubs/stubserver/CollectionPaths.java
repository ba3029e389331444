/*
 * Part of the stand-in for the app's server (not the real server): houses awaiting collection
 * ("develop houses") of the agent's company, answered from StubApiServer's store (develop_houses).
 * A house takes its community name, district and region from its community.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer.ApiError;

final class CollectionPaths {

    /** The fields addDevelopHouse and updateDevelopHouse take from the form. */
    private static final String[] HOUSE_FIELDS = {"owner_name", "owner_gender", "tel", "community_id", "block",
            "unit_name", "room_code", "rent_price", "rent_unit", "rent_type", "room", "living_room", "washroom",
            "balcony", "direction", "area", "floor", "top_floor", "ladder", "family", "decoration"};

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
    }

    /**
     * GET status (optional), page, page_size: {data: one page of the company's houses with that
     * status, statistic: {house_count: all that match, prospect_count: those surveyed at least once}}.
     */
    private Object developHouses(Req req) {
        String status = req.param("status", "");
        List<JSONObject> list = new ArrayList<>();
        int surveyed = 0;
        for (JSONObject house : companyHouses(req)) {
            if (status.isEmpty() || "0".equals(status) || status.equals(house.getString("status"))) {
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
        JSONArray follows = new JSONArray();
        for (Object follow : detail.getJSONArray("follows") == null ? new JSONArray() : detail.getJSONArray("follows")) {
            follows.add(0, follow);
        }
        detail.remove("follows");
        detail.put("follow_info", follows);
        return detail;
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
