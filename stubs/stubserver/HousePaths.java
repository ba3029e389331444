/*
 * Part of the stand-in for the app's server (not the real server): what the house detail pages
 * call (remarks written, listed and deleted, the smart lock opened, photos saved and deleted, customers' evaluations of a house, a community's detail, the agent's house lists (signed, booked, shown,
 * favourites, surveyed, followed up), rental house counts grouped for the map, a rental house's rent price changed,
 * favourites toggled, a house booked for a customer, the customer's appointment houses to book from), answered from StubApiServer's store.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import stubserver.StubApiServer.ApiError;

final class HousePaths {

    private final StubApiServer server;

    private HousePaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        HousePaths paths = new HousePaths(server);
        server.route("agent/addHouseRemark", paths::addRemark);
        server.route("agent/houseRemarkList", paths::remarkList);
        server.route("agent/delHouseRemark", paths::deleteRemark);
        server.route("agent/zhimaOpenDoor", paths::openDoor);
        server.route("agent/uploadHouseImage", paths::saveImages);
        server.route("agent/deleteHouseImage", paths::deleteImage);
        server.route("agent/getCustomerEvaluateHouses", paths::houseEvaluations);
        server.route("data/getRentHouseCommunityInfo", paths::communityDetail);
        server.route("agent/communityMap", paths::communityMap);
        server.route("agent/changeRentPriceForHouse", paths::changeRentPrice);
        server.route("agent/addRentRoomFavorite", paths::toggleFavorite);
        server.route("agent/getDealHouseList", r -> paths.agentHouses(r, "signed_by"));
        server.route("agent/getReserveHouseList", r -> paths.agentHouses(r, "reserved_by"));
        server.route("agent/getRecentVisitHouseList", r -> paths.agentHouses(r, "shown_by"));
        server.route("agent/myDevelopHouseList", r -> paths.followedHouses(r, "实勘"));
        server.route("agent/followedDevelopHouseList", r -> paths.followedHouses(r, null));
        server.route("agent/getReserveHouseInfo", paths::reserveInfo);
        server.route("agent/reserveHouse", paths::reserve);
        server.route("agent/getOrderHouseList", paths::orderHouses);
    }

    /** The remarks on the house (a collected house's uid or a rental house's document_id), newest first. */
    static JSONArray remarks(StubApiServer server, String houseId) {
        JSONArray remarks = new JSONArray();
        for (Object record : server.table("house_remarks")) {
            if (houseId.equals(((JSONObject) record).getString("document_id"))) {
                remarks.add(0, StubApiServer.copy(record));
            }
        }
        return remarks;
    }

    /**
     * GET document_id, remark, type: the agent's new remark on the house, or on one of the agent's
     * customers (the customer detail posts its customer's id here), kept in its remark history and, for
     * a customer, as the remark its detail shows.
     */
    private Object addRemark(Req req) {
        String houseId = req.require("document_id");
        JSONObject customer = server.find("customers", "document_id", houseId);
        if (customer != null && !customer.getString("agent_uid").equals(req.agent().getString("uid"))) {
            customer = null;
        }
        if (server.find("collect_houses", "uid", houseId) == null && server.find("rent_houses", "document_id", houseId) == null
                && customer == null) {
            throw new ApiError(-1, "房源不存在");
        }
        JSONArray table = server.table("house_remarks");
        int id = 1;
        for (Object record : table) {
            id = Math.max(id, ((JSONObject) record).getIntValue("id") + 1);
        }
        JSONObject remark = new JSONObject(true);
        remark.put("id", id);
        remark.put("agent_id", req.agent().getIntValue("uid"));
        remark.put("document_id", houseId);
        remark.put("house_id", houseId);
        remark.put("type", req.param("type", "house"));
        remark.put("remark", req.require("remark"));
        remark.put("create_time", (int) (System.currentTimeMillis() / 1000));
        remark.put("update_time", remark.get("create_time"));
        table.add(remark);
        if (customer != null) {
            customer.put("remark", remark.getString("remark"));
            customer.put("remark_time", remark.getString("create_time"));
        }
        return StubApiServer.copy(remark);
    }

    /** GET uid, page, page_size: one page of the house's remarks. */
    private Object remarkList(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(remarks(server, req.require("uid")), req));
        return data;
    }

    /** GET agent_remark_id: deletes one of the agent's own remarks. */
    private Object deleteRemark(Req req) {
        JSONObject remark = server.find("house_remarks", "id", req.require("agent_remark_id"));
        if (remark == null || !remark.getString("agent_id").equals(req.agent().getString("uid"))) {
            throw new ApiError(-1, "备注不存在");
        }
        server.table("house_remarks").remove(remark);
        return "";
    }

    /**
     * GET house_id (a collected house's uid, or the house_id of a collection task, as the step
     * monitor sends it: that task's house_uid names the collected house): opens the house's smart
     * lock, if it has one; the opening is logged.
     */
    private Object openDoor(Req req) {
        String houseId = req.require("house_id");
        for (Object record : server.table("tasks")) {
            JSONObject item = ((JSONObject) record).getJSONObject("item");
            JSONObject detail = item == null ? null : item.getJSONObject("detail");
            if (detail != null && houseId.equals(detail.getString("house_id"))) {
                houseId = detail.getString("house_uid");
            }
        }
        JSONObject house = server.find("collect_houses", "uid", houseId);
        if (house == null) {
            throw new ApiError(-1, "房源不存在");
        }
        String lock = house.getString("lock_code");
        boolean opened = lock != null && !lock.isEmpty();
        if (opened) {
            JSONObject opening = new JSONObject(true);
            opening.put("house_id", house.getString("uid"));
            opening.put("agent_uid", req.agent().getString("uid"));
            server.table("door_openings").add(opening);
        }
        JSONObject result = new JSONObject(true);
        result.put("opendoor_result", opened ? "opendoorsuccess" : "nolock");
        return result;
    }

    /** The photo list of a collected house (by uid) or a rental house (by document_id). */
    private JSONArray photos(String houseId) {
        JSONObject house = server.find("collect_houses", "uid", houseId);
        if (house != null) {
            return house.getJSONArray("image_list");
        }
        house = server.find("rent_houses", "document_id", houseId);
        if (house == null) {
            throw new ApiError(-1, "房源不存在");
        }
        return house.getJSONArray("photos");
    }

    /** POST house_image: {house_id, image_url: [{type, url}]}, uploaded photos added to the house. */
    private Object saveImages(Req req) {
        JSONObject submit = JSONObject.parseObject(req.require("house_image"));
        String houseId = submit.getString("house_id");
        JSONArray photos = photos(houseId);
        JSONArray images = submit.getJSONArray("image_url");
        if (images == null || images.isEmpty()) {
            throw new ApiError(-1, "请添加照片");
        }
        int next = 1;
        for (Object photo : photos) {
            String id = ((JSONObject) photo).getString("image_id");
            next = Math.max(next, Integer.parseInt(id.substring(id.lastIndexOf('-') + 1)) + 1);
        }
        for (Object item : images) {
            JSONObject image = (JSONObject) item;
            JSONObject photo = new JSONObject(true);
            photo.put("image_id", houseId + "-" + next++);
            photo.put("house_id", houseId);
            photo.put("type", image.getString("type"));
            photo.put("thumb", image.getString("url"));
            photo.put("origin", image.getString("url"));
            JSONArray url = new JSONArray();
            url.add(image.getString("url"));
            photo.put("url", url);
            photos.add(photo);
        }
        return "";
    }

    /** GET image_id, house_id: removes the photo from the house. */
    private Object deleteImage(Req req) {
        String imageId = req.require("image_id");
        if (!photos(req.require("house_id")).removeIf(p -> imageId.equals(((JSONObject) p).getString("image_id")))) {
            throw new ApiError(-1, "照片不存在");
        }
        return "";
    }

    /** GET uid (a house), page, page_size: customers' evaluations of the house, newest first. */
    private Object houseEvaluations(Req req) {
        String houseId = req.require("uid");
        JSONArray list = new JSONArray();
        for (Object record : server.table("evaluations")) {
            JSONObject evaluation = (JSONObject) record;
            if (houseId.equals(evaluation.getString("house_id"))) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[] {"attitude", "experience", "honest", "customer_name", "create_time"}) {
                    row.put(field, evaluation.get(field));
                }
                row.put("note", evaluation.getString("content"));
                list.add(0, row);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }

    /** GET community_id, type, city_id: the community with the count of its rental houses. */
    private Object communityDetail(Req req) {
        JSONObject community = server.find("communities", "community_id", req.require("community_id"));
        if (community == null) {
            throw new ApiError(-1, "小区不存在");
        }
        JSONObject detail = (JSONObject) StubApiServer.copy(community);
        detail.put("community_name", community.getString("community"));
        detail.put("district_name", community.getString("district"));
        detail.put("biz_area_name", community.getString("biz_area"));
        JSONObject city = server.find("cities", "city_id", community.getString("city_id"));
        detail.put("city_name", city == null ? "" : city.getString("city_name"));
        int count = 0;
        for (Object house : server.table("rent_houses")) {
            count += community.getString("community_id").equals(((JSONObject) house).getString("community_id")) ? 1 : 0;
        }
        detail.put("sale_house_count", count);
        detail.put("photos", new JSONArray());
        return detail;
    }

    /**
     * GET page, page_size: the rental houses whose list (signed_by: signed, shown_by: shown to
     * customers, once a showing, reserved_by: booked, favorite_of: favourites) holds the agent, as
     * list rows, with their count (house_count, appoint_room_num) and how often the agent is in
     * those lists (appoint_num: for shown_by, the showings). A signed house's row has its lease
     * (start_time, end_time).
     */
    private Object agentHouses(Req req, String list) {
        String uid = req.agent().getString("uid");
        JSONArray rows = new JSONArray();
        int shown = 0;
        for (Object record : server.table("rent_houses")) {
            JSONObject house = (JSONObject) record;
            JSONArray agents = house.getJSONArray(list);
            if (agents != null && agents.contains(uid)) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[] {"document_id", "title", "community", "region", "district", "status", "rent_type", "rent_price", "rent_unit", "room", "house_type", "cover_photo", "start_time", "end_time"}) {
                    row.put(field, house.get(field));
                }
                row.put("area", house.get("build_area"));
                row.put("uid", house.getString("document_id"));
                rows.add(row);
                shown += java.util.Collections.frequency(agents, uid);
            }
        }
        JSONObject statistic = new JSONObject(true);
        statistic.put("house_count", rows.size());
        statistic.put("appoint_num", shown);
        statistic.put("appoint_room_num", rows.size());
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(rows, req));
        data.put("statistic", statistic);
        return data;
    }

    /**
     * GET page, page_size: the company's houses awaiting collection that the agent followed up (by
     * the way given, or any), with the community's names; statistic: the agent's follow-ups
     * (prospect_count) and the houses' count.
     */
    private Object followedHouses(Req req, String way) {
        String uid = req.agent().getString("uid");
        JSONArray rows = new JSONArray();
        int follows = 0;
        for (Object record : server.table("develop_houses")) {
            JSONObject house = (JSONObject) record;
            int mine = 0;
            JSONArray list = house.getJSONArray("follows");
            for (Object follow : list == null ? new JSONArray() : list) {
                JSONObject f = (JSONObject) follow;
                mine += uid.equals(f.getString("user_id")) && (way == null || way.equals(f.getString("follow_way"))) ? 1 : 0;
            }
            if (mine > 0 && house.getString("company_id").equals(req.agent().getString("company_id"))) {
                JSONObject row = (JSONObject) StubApiServer.copy(house);
                row.remove("follows");
                JSONObject community = server.find("communities", "community_id", house.getString("community_id"));
                row.put("community", community.getString("community"));
                row.put("district", community.getString("district"));
                row.put("region", community.getString("biz_area"));
                row.put("uid", house.getString("document_id"));
                rows.add(row);
                follows += mine;
            }
        }
        JSONObject statistic = new JSONObject(true);
        statistic.put("prospect_count", follows);
        statistic.put("house_count", rows.size());
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(rows, req));
        data.put("statistic", statistic);
        return data;
    }

    /**
     * GET customer_id, uid (a rental house's document_id): the booking form's facts: the customer's
     * name and phone, the house's address, its lease end dates, the next order number and the
     * company's first office as the place to sign.
     */
    private Object reserveInfo(Req req) {
        JSONObject customer = server.find("customers", "document_id", req.require("customer_id"));
        JSONObject house = server.find("rent_houses", "document_id", req.require("uid"));
        String company = req.agent().getString("company_id");
        if (customer == null || house == null || !house.getString("company_id").equals(company)) {
            throw new ApiError(-1, "客户或房源不存在");
        }
        JSONObject info = new JSONObject(true);
        info.put("customer_name", customer.getString("customer_name"));
        info.put("customer_tel", customer.getString("tel"));
        info.put("property_address", house.getString("district") + " " + house.getString("title"));
        info.put("end_date", house.getJSONArray("lease_end_dates"));
        JSONArray reservations = house.getJSONArray("reservations");
        info.put("order_number", "YD" + house.getString("document_id") + "-" + ((reservations == null ? 0 : reservations.size()) + 1));
        for (Object office : server.table("offices")) {
            if (!info.containsKey("sign_address") && company.equals(((JSONObject) office).getString("company_id"))) {
                info.put("sign_address", ((JSONObject) office).getString("name"));
            }
        }
        return info;
    }

    /** GET id (a customer), page, page_size: the company's rental houses in the customer's appointments. */
    private Object orderHouses(Req req) {
        String customerId = req.require("id");
        JSONArray rows = new JSONArray();
        for (Object record : server.table("appointments")) {
            JSONObject appointment = (JSONObject) record;
            for (Object item : customerId.equals(appointment.getString("customer_id")) ? appointment.getJSONArray("houses") : new JSONArray()) {
                JSONObject house = server.find("rent_houses", "document_id", ((JSONObject) item).getString("room_id"));
                if (house != null && house.getString("company_id").equals(req.agent().getString("company_id"))) {
                    JSONObject row = new JSONObject(true);
                    for (String field : new String[] {"title", "room", "rent_area", "rent_type", "rent_price", "rent_unit", "cover_photo"}) {
                        row.put(field, house.get(field));
                    }
                    row.put("uid", house.getString("document_id"));
                    row.put("region", house.getString("district") + " " + house.getString("region"));
                    rows.add(row);
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(rows, req));
        return data;
    }

    /**
     * POST the booking (customer_id, uid, order_number, client_name, client_tel, pay_type, rent
     * start and end, property_list as JSON, furniture, deal_pay_type, latest_deal_time): kept on
     * the house under the order number that the form was given; answers when and where to sign.
     */
    private Object reserve(Req req) {
        JSONObject info = (JSONObject) reserveInfo(req);
        if (!info.getString("order_number").equals(req.require("order_number"))) {
            throw new ApiError(-1, "订单编号已失效");
        }
        JSONObject reservation = new JSONObject(true);
        for (String field : new String[] {"order_number", "customer_id", "client_name", "client_tel", "pay_type", "rent_start_time", "rent_end_time",
                "bed", "desk", "chest", "chair", "air_condition", "television", "deposit_money", "deal_pay_type", "latest_deal_time"}) {
            reservation.put(field, req.param(field));
        }
        reservation.put("property_list", JSON.parse(req.param("property_list", "[]"), Feature.OrderedField));
        reservation.put("agent_uid", req.agent().getString("uid"));
        JSONObject house = server.find("rent_houses", "document_id", req.require("uid"));
        if (house.getJSONArray("reservations") == null) {
            house.put("reservations", new JSONArray());
        }
        house.getJSONArray("reservations").add(reservation);
        if (house.getJSONArray("reserved_by") == null) {
            house.put("reserved_by", new JSONArray());
        }
        if (!house.getJSONArray("reserved_by").contains(reservation.getString("agent_uid"))) {
            house.getJSONArray("reserved_by").add(reservation.getString("agent_uid"));
        }
        JSONObject result = new JSONObject(true);
        result.put("sign_closing_time", Long.parseLong(req.require("latest_deal_time")));
        result.put("sign_address", info.getString("sign_address"));
        return result;
    }

    /**
     * GET type (city, district, biz_area or community), position ("lng,lat"), distance ("1000m"):
     * the communities within the distance that have rental houses, grouped by the type, each group
     * with its house count and the position of its first community.
     */
    private Object communityMap(Req req) {
        String type = req.require("type");
        String[] position = req.require("position").split(",");
        double lng = Double.parseDouble(position[0]);
        double lat = Double.parseDouble(position[1]);
        double distance = Double.parseDouble(req.param("distance", "20000m").replace("m", ""));
        java.util.Map<String, JSONObject> groups = new java.util.LinkedHashMap<>();
        for (Object record : server.table("communities")) {
            JSONObject community = (JSONObject) record;
            double dLat = Math.toRadians(community.getDoubleValue("latitude") - lat);
            double dLng = Math.toRadians(community.getDoubleValue("longitude") - lng) * Math.cos(Math.toRadians(lat));
            int count = 0;
            for (Object house : server.table("rent_houses")) {
                count += community.getString("community_id").equals(((JSONObject) house).getString("community_id")) ? 1 : 0;
            }
            if (count == 0 || 6371000 * Math.hypot(dLat, dLng) > distance) {
                continue;
            }
            String key = "community".equals(type) ? "community_id" : "biz_area".equals(type) ? "biz_area_id" : "district".equals(type) ? "district_id" : "city_id";
            JSONObject group = groups.get(community.getString(key));
            if (group == null) {
                group = new JSONObject(true);
                // A group names only its own level and those above it: the app reads the lowest one it finds.
                java.util.List<String> fields = java.util.Arrays.asList("community_id", "community", "biz_area_id", "biz_area", "district_id", "district", "city_id");
                for (String field : fields.subList(Math.max(0, fields.indexOf(key)), fields.size())) {
                    group.put(field, community.get(field));
                }
                group.put("latitude", community.get("latitude"));
                group.put("longitude", community.get("longitude"));
                if ("city".equals(type)) {
                    group.put("city", server.find("cities", "city_id", community.getString("city_id")).getString("city_name"));
                }
                group.put("type", type);
                group.put("title", "city".equals(type) ? group.getString("city") : community.getString(fields.get(fields.indexOf(key) + 1)));
                group.put("rent_house_count", 0);
                groups.put(community.getString(key), group);
            }
            group.put("rent_house_count", group.getIntValue("rent_house_count") + count);
        }
        JSONObject data = new JSONObject(true);
        data.put("data", new JSONArray(new java.util.ArrayList<Object>(groups.values())));
        return data;
    }

    /** GET uid (a rental house's document_id), rent_price: a positive whole number of yuan. */
    private Object changeRentPrice(Req req) {
        JSONObject house = server.find("rent_houses", "document_id", req.require("uid"));
        if (house == null || !house.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "房源不存在");
        }
        int price;
        try {
            price = Integer.parseInt(req.require("rent_price"));
        } catch (NumberFormatException e) {
            price = 0;
        }
        if (price <= 0) {
            throw new ApiError(-1, "租价须为正整数");
        }
        house.put("rent_price", price);
        return "";
    }

    /** GET uid (a rental house's document_id): adds the house to the agent's favourites, or removes it. */
    private Object toggleFavorite(Req req) {
        JSONObject house = server.find("rent_houses", "document_id", req.require("uid"));
        if (house == null || !house.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "房源不存在");
        }
        JSONArray favorites = house.getJSONArray("favorite_of");
        String agent = req.agent().getString("uid");
        if (!favorites.remove(agent)) {
            favorites.add(agent);
        }
        return "";
    }
}
