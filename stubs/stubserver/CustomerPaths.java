/*
 * Part of the stand-in for the app's server (not the real server): the agent's customers (table
 * "customers", each tied to its agent by agent_uid): the filtered, paged list and the name search,
 * adding and editing a customer, its detail (with its current appointment and its latest viewing)
 * and its status; its appointments (table "appointments",
 * each with its houses: status 1 booked, 2 viewed), ending the viewing of one house, and the
 * houses it has viewed (also its with-look records); houses recommended to it (customer field
 * "recommended": rent_houses ids), its rent repayments (field "repayments"), the agent's favourite
 * houses and the agent's customers as demand customers.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class CustomerPaths {

    private final StubApiServer server;

    private CustomerPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        CustomerPaths paths = new CustomerPaths(server);
        server.route("agent/getRealRentCustomerList", paths::list);
        server.route("agent/getRentCustomerDetail", paths::detail);
        server.route("agent/addRentCustomer", paths::add);
        server.route("agent/updateRentCustomer", paths::update);
        server.route("agent/updateStatus", paths::status);
        server.route("agent/getRentCustomerAppointment", paths::appointments);
        server.route("agent/appointmentProcess", paths::endViewing);
        server.route("agent/clientVisitList", paths::visits);
        server.route("agent/inviteAppointment", paths::saveAppointment);
        server.route("agent/modifyAppointment", paths::saveAppointment);
        server.route("agent/getRentRoomFavorite", paths::favorites);
        server.route("agent/getRecommendHouseList", paths::recommended);
        server.route("agent/addRecommendHouse", paths::recommend);
        server.route("agent/getRepaymentHistory", paths::repayments);
        server.route("agent/getDemandCustomerList", paths::demands);
        server.route("agent/getOverdueRepaymentList", paths::overdue);
    }

    /**
     * {data: one page of the agent's customers}, kept when they match status, rent_type (equal),
     * visit_status (1 visited, 2 never visited) and customer_name (contained); newest first.
     */
    private Object list(Req req) {
        List<JSONObject> list = new ArrayList<>();
        String name = req.param("customer_name", "");
        String visit = req.param("visit_status", "");
        for (Object record : server.table("customers")) {
            JSONObject customer = (JSONObject) record;
            boolean visited = customer.getIntValue("visit_num") > 0;
            if (customer.getString("agent_uid").equals(req.agent().getString("uid"))
                    && matches(req, "status", customer) && matches(req, "rent_type", customer)
                    && customer.getString("customer_name").contains(name)
                    && (visit.isEmpty() || "0".equals(visit) || visited == "1".equals(visit))) {
                list.add(0, customer);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }

    private static boolean matches(Req req, String key, JSONObject customer) {
        String value = req.param(key, "");
        return value.isEmpty() || "0".equals(value) || value.equals(customer.getString(key));
    }

    /** GET document_id: the agent's customer, or error -1. */
    JSONObject own(Req req, String id) {
        JSONObject customer = server.find("customers", "document_id", id);
        if (customer == null || !customer.getString("agent_uid").equals(req.agent().getString("uid"))) {
            throw new StubApiServer.ApiError(-1, "客户不存在");
        }
        return customer;
    }

    /**
     * GET document_id: the customer with appointment (its booked appointment of the latest visit
     * time, as the appointment list gives it) and visit_info (its latest viewing, as the viewed
     * list gives it), each left out when there is none, and its preferred areas (prefer_region_arr).
     */
    private Object detail(Req req) {
        JSONObject detail = (JSONObject) StubApiServer.copy(own(req, req.require("document_id")));
        for (Object appointment : booked(detail.getString("document_id"))) {
            if (!detail.containsKey("appointment") || ((JSONObject) appointment).getLongValue("visit_time")
                    > detail.getJSONObject("appointment").getLongValue("visit_time")) {
                detail.put("appointment", appointment);
            }
        }
        detail.put("prefer_region_arr", regions(req, detail.getString("prefer_region_ids")));
        List<JSONObject> visits = viewed(detail.getString("document_id"));
        if (!visits.isEmpty()) {
            detail.put("visit_info", visits.get(0));
        }
        return detail;
    }

    /** POST customer_name, tel, gender and the wishes: a new customer of the agent ("有效"). */
    private Object add(Req req) {
        String tel = req.require("tel");
        for (Object record : server.table("customers")) {
            if (tel.equals(((JSONObject) record).getString("tel"))) {
                throw new StubApiServer.ApiError(-1, "该客户已存在");
            }
        }
        int id = 5001;
        for (Object record : server.table("customers")) {
            id = Math.max(id, ((JSONObject) record).getIntValue("document_id") + 1);
        }
        JSONObject customer = new JSONObject(true);
        customer.put("document_id", String.valueOf(id));
        customer.put("agent_uid", req.agent().getString("uid"));
        customer.put("customer_name", req.require("customer_name"));
        customer.put("tel", tel);
        customer.put("status", "有效");
        customer.put("visit_num", "0");
        customer.put("create_time", System.currentTimeMillis() / 1000);
        copyWishes(req, customer);
        server.table("customers").add(customer);
        return "";
    }

    /** POST id and the wishes (name and phone stay). */
    private Object update(Req req) {
        copyWishes(req, own(req, req.require("id")));
        return "";
    }

    /** The wishes; prefer_region comes as "district_id,biz_area_id;" pairs, kept as ids and as the areas' names. */
    private void copyWishes(Req req, JSONObject customer) {
        for (String key : new String[] {"gender", "rent_type", "room_min", "room_max", "pay_min",
                "pay_max", "direction", "core_memo", "category", "expect_date"}) {
            if (req.param(key) != null) {
                customer.put(key, req.param(key));
            }
        }
        if (req.param("prefer_region") != null) {
            StringBuilder names = new StringBuilder();
            for (Object district : regions(req, req.param("prefer_region"))) {
                for (Object area : ((JSONObject) district).getJSONArray("biz_area")) {
                    names.append(names.length() == 0 ? "" : "、").append(((JSONObject) district).getString("district_name"))
                            .append(' ').append(((JSONObject) area).getString("biz_area_name"));
                }
            }
            customer.put("prefer_region_ids", req.param("prefer_region"));
            customer.put("prefer_region", names.toString());
        }
    }

    /** The districts of the agent's city with their areas that the "district_id,biz_area_id;" pairs name (prefer_region_arr). */
    private JSONArray regions(Req req, String ids) {
        JSONArray picked = new JSONArray();
        JSONObject city = server.find("cities", "city_id", req.agent().getString("city_id"));
        for (Object d : city.getJSONObject("search_config").getJSONArray("districts")) {
            JSONObject district = (JSONObject) d;
            JSONArray areas = new JSONArray();
            for (Object b : district.getJSONArray("biz_area")) {
                JSONObject biz = (JSONObject) b;
                if ((";" + ids + ";").contains(";" + district.getString("district_id") + "," + biz.getString("biz_area_id") + ";")) {
                    areas.add(new JSONObject(true).fluentPut("biz_area_id", biz.getString("biz_area_id")).fluentPut("biz_area_name", biz.getString("biz_area")));
                }
            }
            if (!areas.isEmpty()) {
                picked.add(new JSONObject(true).fluentPut("district_id", district.getString("district_id"))
                        .fluentPut("district_name", district.getString("district")).fluentPut("biz_area", areas));
            }
        }
        return picked;
    }

    /** GET document_id, status, reason, rent_expire_date: {success, desc}. */
    private Object status(Req req) {
        JSONObject customer = own(req, req.require("document_id"));
        customer.put("status", req.require("status"));
        customer.put("status_reason", req.require("reason"));
        customer.put("rent_expire_date", req.param("rent_expire_date"));
        JSONObject data = new JSONObject(true);
        data.put("success", true);
        data.put("desc", "修改成功");
        return data;
    }

    /**
     * GET client_id (or id): {data: the customer's appointments (id = document_id, client_id = the
     * customer) with the houses not yet viewed (document_id = room_id)}.
     */
    private Object appointments(Req req) {
        JSONObject data = new JSONObject(true);
        data.put("data", booked(customerOf(req)));
        return data;
    }

    private JSONArray booked(String customerId) {
        JSONArray list = new JSONArray();
        for (JSONObject appointment : appointmentsOf(customerId)) {
            JSONObject copy = (JSONObject) StubApiServer.copy(appointment);
            copy.getJSONArray("houses").removeIf(house -> ((JSONObject) house).getIntValue("status") != 1);
            copy.put("id", copy.getString("document_id"));
            copy.put("client_id", customerId);
            for (Object house : copy.getJSONArray("houses")) {
                ((JSONObject) house).put("document_id", ((JSONObject) house).getIntValue("room_id"));
                ((JSONObject) house).put("rent_unit", "元/月");
            }
            if (!copy.getJSONArray("houses").isEmpty()) {
                list.add(copy);
            }
        }
        return list;
    }

    /**
     * GET client_id (or id, paged): {data: [{house, appointment_over_time, visit_time, content,
     * house_info}] of the viewed houses, latest first}.
     */
    private Object visits(Req req) {
        List<JSONObject> list = viewed(customerOf(req));
        JSONObject data = new JSONObject(true);
        data.put("data", req.param("page") == null ? list : StubApiServer.page(list, req));
        return data;
    }

    private List<JSONObject> viewed(String customerId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject appointment : appointmentsOf(customerId)) {
            for (Object item : appointment.getJSONArray("houses")) {
                JSONObject house = (JSONObject) item;
                if (house.getIntValue("status") == 2) {
                    JSONObject visit = new JSONObject(true);
                    visit.put("house", StubApiServer.copy(house));
                    visit.put("appointment_over_time", house.getLongValue("appointment_over_time"));
                    visit.put("visit_time", house.getString("appointment_over_time"));
                    visit.put("content", house.getString("record"));
                    JSONObject info = new JSONObject(true);
                    info.put("house_desc", house.getString("title") + " " + house.getString("rent_price") + "元/月");
                    info.put("room_id", house.getString("room_id"));
                    visit.put("house_info", info);
                    list.add(visit);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("appointment_over_time"), a.getLongValue("appointment_over_time")));
        return list;
    }

    /** A rental house as a list row (uid = document_id), without the agents' lists. */
    private static JSONObject houseRow(Object house) {
        JSONObject row = (JSONObject) StubApiServer.copy(house);
        for (String key : new String[] {"signed_by", "shown_by", "viewed_at", "favorite_of", "photos"}) {
            row.remove(key);
        }
        row.put("uid", row.getString("document_id"));
        return row;
    }

    /** GET last_id, page_size: {data: the agent's favourite houses after last_id ("" or "0": from the first)}. */
    private Object favorites(Req req) {
        String last = req.param("last_id", "");
        boolean after = last.isEmpty() || "0".equals(last);
        JSONArray list = new JSONArray();
        for (Object record : server.table("rent_houses")) {
            JSONObject house = (JSONObject) record;
            if (after && house.getJSONArray("favorite_of").contains(req.agent().getString("uid"))
                    && list.size() < req.intParam("page_size", 10)) {
                list.add(houseRow(house));
            }
            after |= last.equals(house.getString("document_id"));
        }
        JSONObject data = new JSONObject(true);
        data.put("data", list);
        return data;
    }

    /** GET id (customer): {data: one page of the houses recommended to it, latest first}. */
    private Object recommended(Req req) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray ids = own(req, req.require("id")).getJSONArray("recommended");
        for (int i = ids == null ? -1 : ids.size() - 1; i >= 0; i--) {
            list.add(houseRow(server.find("rent_houses", "document_id", ids.getString(i))));
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }

    /** POST customer_id, room_uids (comma list of rental houses): they are recommended to the customer. */
    private Object recommend(Req req) {
        JSONObject customer = own(req, req.require("customer_id"));
        JSONArray ids = customer.getJSONArray("recommended");
        if (ids == null) {
            ids = new JSONArray();
            customer.put("recommended", ids);
        }
        for (String id : req.require("room_uids").split(",")) {
            if (server.find("rent_houses", "document_id", id.trim()) == null) {
                throw new StubApiServer.ApiError(-1, "房源不存在: " + id);
            }
            ids.remove(id.trim());
            ids.add(id.trim());
        }
        return "";
    }

    /** GET id (customer): {data: one page of its rent repayments, by instalment}. */
    private Object repayments(Req req) {
        JSONArray all = own(req, req.require("id")).getJSONArray("repayments");
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(all == null ? new ArrayList<>() : all, req));
        return data;
    }

    /** GET page: {data: one page of the agent's customers as demand rows, newest first}. */
    private Object demands(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("customers")) {
            JSONObject customer = (JSONObject) record;
            if (customer.getString("agent_uid").equals(req.agent().getString("uid"))) {
                JSONObject row = new JSONObject(true);
                row.put("id", customer.getIntValue("document_id"));
                row.put("uid", customer.getString("document_id"));
                row.put("customer_name", customer.getString("customer_name"));
                row.put("customer_gender", customer.getString("gender"));
                row.put("tel", customer.getString("tel"));
                // A customer added without a price, a preferred area (or business area) wants any: "不限".
                row.put("min_expect_price", customer.getString("pay_min") == null ? "不限" : customer.getString("pay_min"));
                row.put("max_expect_price", customer.getString("pay_max") == null ? "不限" : customer.getString("pay_max"));
                row.put("see_count", customer.getIntValue("visit_num"));
                row.put("create_time", customer.getLongValue("create_time"));
                row.put("min_room_num", customer.getString("room_min") == null ? "不限" : customer.getString("room_min"));
                row.put("max_room_num", customer.getString("room_max") == null ? "不限" : customer.getString("room_max"));
                row.put("min_area", "不限");
                row.put("max_area", "不限");
                JSONArray areas = regions(req, customer.getString("prefer_region_ids"));
                if (areas.isEmpty()) {
                    JSONArray any = new JSONArray();
                    any.add(new JSONObject(true).fluentPut("biz_area_name", "不限"));
                    areas.add(new JSONObject(true).fluentPut("district_name", "不限").fluentPut("biz_area", any));
                }
                row.put("areas", areas);
                list.add(0, row);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }

    /** GET appointment_room_id: the booked house of one of the agent's customers becomes viewed. */
    private Object endViewing(Req req) {
        String id = req.require("appointment_room_id");
        for (Object record : server.table("appointments")) {
            JSONObject appointment = (JSONObject) record;
            for (Object item : appointment.getJSONArray("houses")) {
                JSONObject house = (JSONObject) item;
                if (id.equals(house.getString("appointment_room_id")) && house.getIntValue("status") == 1) {
                    JSONObject customer = own(req, appointment.getString("customer_id"));
                    house.put("status", 2);
                    house.put("appointment_over_time", System.currentTimeMillis() / 1000);
                    customer.put("visit_num", String.valueOf(customer.getIntValue("visit_num") + 1));
                    return "";
                }
            }
        }
        throw new StubApiServer.ApiError(-1, "约看房源不存在或已结束带看");
    }

    /** client_id (or id): one of the agent's customers. */
    private String customerOf(Req req) {
        return own(req, req.param("client_id", req.param("id", ""))).getString("document_id");
    }

    private List<JSONObject> appointmentsOf(String customerId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("appointments")) {
            if (customerId.equals(((JSONObject) record).getString("customer_id"))) {
                list.add((JSONObject) record);
            }
        }
        return list;
    }

    /**
     * client_id, visit_time, more_info and uids (rent-out room ids, comma-separated); with a
     * document_id the appointment is changed: booked houses left out of uids are dropped, viewed
     * ones stay. Without one (or "0") a new appointment is made.
     */
    private Object saveAppointment(Req req) {
        JSONObject customer = own(req, req.require("client_id"));
        String id = req.param("document_id", "0");
        JSONObject appointment = null;
        for (Object record : server.table("appointments")) {
            if (id.equals(((JSONObject) record).getString("document_id"))) {
                appointment = (JSONObject) record;
            }
        }
        if (appointment == null && !"0".equals(id) && !id.isEmpty()) {
            throw new StubApiServer.ApiError(-1, "约看不存在");
        }
        List<String> uids = new ArrayList<>();
        for (String uid : req.require("uids").split(",")) {
            if (!uid.trim().isEmpty()) {
                uids.add(uid.trim());
            }
        }
        if (appointment == null) {
            appointment = new JSONObject(true);
            appointment.put("document_id", 6001 + server.table("appointments").size());
            appointment.put("customer_id", customer.getString("document_id"));
            appointment.put("houses", new JSONArray());
            server.table("appointments").add(appointment);
        }
        appointment.put("visit_time", Long.parseLong(req.require("visit_time")));
        appointment.put("more_info", req.param("more_info", ""));
        JSONArray houses = appointment.getJSONArray("houses");
        houses.removeIf(h -> ((JSONObject) h).getIntValue("status") == 1 && !uids.contains(((JSONObject) h).getString("room_id")));
        for (Object h : houses) {
            uids.remove(((JSONObject) h).getString("room_id"));
        }
        int next = 7001;
        for (Object record : server.table("appointments")) {
            next += ((JSONObject) record).getJSONArray("houses").size();
        }
        for (String uid : uids) {
            JSONObject room = server.find("rent_houses", "document_id", uid);
            if (room == null) {
                throw new StubApiServer.ApiError(-1, "房源不存在: " + uid);
            }
            JSONObject house = new JSONObject(true);
            house.put("appointment_room_id", next++);
            house.put("id", house.getString("appointment_room_id"));
            house.put("room_id", room.getIntValue("document_id"));
            house.put("title", room.getString("title"));
            house.put("rent_price", room.getString("rent_price"));
            house.put("status", 1);
            house.put("appointment_over_time", 0);
            houses.add(house);
        }
        return "";
    }

    /**
     * GET page: {data: one page of the instalments of the agent's customers that are unpaid
     * (repay_status other than 2) and past their repay_date, the longest overdue first}, each with
     * its customer, the customer's contract (house, payment, lease) and the whole days overdue.
     */
    private Object overdue(Req req) {
        List<JSONObject> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        for (Object record : server.table("customers")) {
            JSONObject customer = (JSONObject) record;
            JSONArray repayments = customer.getJSONArray("repayments");
            if (customer.getString("agent_uid").equals(req.agent().getString("uid")) && repayments != null) {
                for (Object instalment : repayments) {
                    JSONObject due = (JSONObject) instalment;
                    if (due.getIntValue("repay_status") != 2 && due.getLongValue("repay_date") < now) {
                        JSONObject row = (JSONObject) StubApiServer.copy(due);
                        row.put("customer_id", customer.getString("document_id"));
                        row.put("customer_name", customer.getString("customer_name"));
                        row.put("tel", customer.getString("tel"));
                        row.putAll(customer.getJSONObject("contract"));
                        row.put("overdue_days", (now - due.getLongValue("repay_date")) / 86400);
                        list.add(row);
                    }
                }
            }
        }
        list.sort((a, b) -> Long.compare(a.getLongValue("repay_date"), b.getLongValue("repay_date")));
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(list, req));
        return data;
    }
}
