/*
 * Part of the stand-in for the app's server (not the real server): the house lists behind the
 * filter bars (rent-out rooms: the table rent_houses, which every other path reads for a rental
 * house too; collected houses) and the community look-ups, answered from StubApiServer's store. A
 * list keeps the records that match every filter parameter the app sends
 * (FilterConditionEntity.formatParams), then is paged by page and page_size. A house takes its
 * city, district, business area and region from its community.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

final class ListPaths {

    private final StubApiServer server;

    private ListPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        ListPaths paths = new ListPaths(server);
        server.route("agent/getRentRoomList", paths::rentRooms);
        server.route("agent/getRecoverHouseList", paths::collectHouses);
        server.route("data/autoCompleteCommunity", paths::communities);
        server.route("data/autoCompleteSearchInfo", paths::searchInfo);
    }

    /** {data: one page of rent_houses, statistic: {count: all that match}}. */
    private Object rentRooms(Req req) {
        List<JSONObject> rooms = houses("rent_houses", req, "rent_price", "build_area");
        JSONObject statistic = new JSONObject(true);
        statistic.put("count", rooms.size());
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(rooms, req));
        data.put("statistic", statistic);
        return data;
    }

    /** {data: one page of collect_houses}. */
    private Object collectHouses(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(houses("collect_houses", req, "bank_price", "area"), req));
        return data;
    }

    /** GET city_id, community_name: the city's communities whose name holds the text. */
    private Object communities(Req req) {
        String name = req.require("community_name");
        JSONArray list = new JSONArray();
        for (JSONObject community : cityCommunities(req.require("city_id"))) {
            if (community.getString("community").contains(name)) {
                list.add(StubApiServer.copy(community));
            }
        }
        return list;
    }

    /**
     * GET city_id, community_name: the matching communities (type 3) and business areas (type 4),
     * each with its name, position and count of rent-out rooms.
     */
    private Object searchInfo(Req req) {
        String name = req.require("community_name");
        String cityId = req.require("city_id");
        JSONArray list = new JSONArray();
        List<JSONObject> rooms = houses("rent_houses", new JSONObject(), "rent_price", "build_area");
        for (JSONObject community : cityCommunities(cityId)) {
            if (community.getString("community").contains(name)) {
                JSONObject item = (JSONObject) StubApiServer.copy(community);
                item.put("type", 3);
                item.put("name", community.getString("community"));
                item.put("count", count(rooms, "community_id", community.getString("community_id")));
                list.add(item);
            }
        }
        JSONObject city = server.find("cities", "city_id", cityId);
        for (Object d : city == null ? new JSONArray() : city.getJSONObject("search_config").getJSONArray("districts")) {
            for (Object b : ((JSONObject) d).getJSONArray("biz_area")) {
                JSONObject biz = (JSONObject) b;
                if (biz.getString("biz_area").contains(name)) {
                    JSONObject item = new JSONObject(true);
                    item.put("type", 4);
                    item.put("id", biz.getString("biz_area_id"));
                    item.put("name", biz.getString("biz_area"));
                    item.put("latitude", biz.getString("latitude"));
                    item.put("longitude", biz.getString("longitude"));
                    item.put("count", count(rooms, "biz_area_id", biz.getString("biz_area_id")));
                    list.add(item);
                }
            }
        }
        return list;
    }

    private List<JSONObject> cityCommunities(String cityId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("communities")) {
            if (cityId.equals(((JSONObject) record).getString("city_id"))) {
                list.add((JSONObject) record);
            }
        }
        return list;
    }

    private static int count(List<JSONObject> houses, String field, String value) {
        int n = 0;
        for (JSONObject house : houses) {
            n += value.equals(house.getString(field)) ? 1 : 0;
        }
        return n;
    }

    /** The request's parameters as a record of filters. */
    private List<JSONObject> houses(String table, Req req, String priceField, String areaField) {
        return houses(table, new JSONObject(new LinkedHashMap<String, Object>(req.params)), priceField, areaField);
    }

    /**
     * The table's houses joined with their community (uid: a collected house's own, a rental
     * house's document_id), kept when they match every filter:
     * city_id, district_id, biz_area_id, community_id (equal), rent_type, rent_status and status
     * (equal to the house's rent_type or status), rent_price and rent_area (a range,
     * see inRange). An empty value or "0" filters nothing.
     */
    private List<JSONObject> houses(String table, JSONObject filters, String priceField, String areaField) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table(table)) {
            JSONObject house = (JSONObject) StubApiServer.copy(record);
            JSONObject community = server.find("communities", "community_id", house.getString("community_id"));
            for (String field : new String[] {"community", "city_id", "district_id", "biz_area_id", "district"}) {
                house.put(field, community.get(field));
            }
            house.put("region", community.getString("district") + " " + community.getString("biz_area"));
            house.put("vacant_day", house.containsKey("vacant_day") ? house.get("vacant_day") : house.getString("empty_day_num"));
            house.put("uid", house.containsKey("uid") ? house.get("uid") : house.getString("document_id"));
            if (equal(filters, "city_id", house, "city_id") && equal(filters, "district_id", house, "district_id")
                    && equal(filters, "biz_area_id", house, "biz_area_id") && equal(filters, "community_id", house, "community_id")
                    && equal(filters, "rent_type", house, "rent_type") && equal(filters, "rent_status", house, "status")
                    && equal(filters, "status", house, "status")
                    && inRange(filters.getString("rent_price"), house.getIntValue(priceField))
                    && inRange(filters.getString("rent_area"), house.getIntValue(areaField))) {
                list.add(house);
            }
        }
        return list;
    }

    private static boolean equal(JSONObject filters, String key, JSONObject house, String field) {
        String value = filters.getString(key);
        return value == null || value.isEmpty() || "0".equals(value) || value.equals(house.getString(field));
    }

    /** "range:LOW;HIGH" (HIGH 0: no upper end), "gt:N" or "lt:N"; empty matches all. */
    static boolean inRange(String spec, int value) {
        if (spec == null || spec.isEmpty()) {
            return true;
        }
        String[] parts = spec.split(":", 2);
        try {
            switch (parts[0]) {
                case "range":
                    String[] bounds = parts[1].split(";");
                    int high = bounds.length > 1 ? Integer.parseInt(bounds[1].trim()) : 0;
                    return value >= Integer.parseInt(bounds[0].trim()) && (high == 0 || value <= high);
                case "gt":
                    return value >= Integer.parseInt(parts[1].trim());
                case "lt":
                    return value <= Integer.parseInt(parts[1].trim());
                default:
                    break;
            }
        } catch (RuntimeException e) {
            // a missing or non-numeric bound, answered below
        }
        throw new StubApiServer.ApiError(-1, "筛选条件格式错误: " + spec);
    }
}
