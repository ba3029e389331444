/*
 * Part of the stand-in for the app's server (not the real server): the team and its departments,
 * the company address book, members' positions and viewing records, task reports, the referral
 * programme and today's rooms; and the map service's reverse geocoder (UrlManager
 * .getBaiduLocationInfoURL, pointed here by the rentagent.geocoder setting), which names the
 * nearest seeded community. Answered from StubApiServer's store.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer.ApiError;

/**
 * Binds agent request paths and the geocoder path to handlers that read StubApiServer's shared
 * tables and build JSON replies; register is the only way in, and the constructor is private.
 * Department-scoped answers all go through subtree, which keeps each company department whose
 * parent_id chain reaches the requested one, so the team, filter and address-book replies share
 * one idea of "at or below". Replies use insertion-ordered JSONObjects, lists are sorted newest
 * first by their time or date field, and paged lists are handed with the request to
 * StubApiServer.page. The agent handlers return their data, while the geocoder writes its own
 * UTF-8 JSON body, returns StubApiServer.REPLIED and never reads req.agent().
 */
final class TeamPaths {

    private final StubApiServer server;

    private TeamPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        TeamPaths paths = new TeamPaths(server);
        server.route("agent/getTeamMembers", paths::teamMembers);
        server.route("agent/getManagerTeams", r -> paths.filters(r, false));
        server.route("agent/getMemberFilter", r -> paths.filters(r, true));
        server.route("agent/getAddressList", paths::addressList);
        server.route("agent/getMemberDetail", paths::memberDetail);
        server.route("agent/getMemberLocation", r -> location(paths.member(r)));
        server.route("agent/getAppointmentRecords", paths::appointmentRecords);
        server.route("agent/getRentTaskReportList", r -> paths.reports(r, true));
        server.route("agent/getRecoverTaskReportList", r -> paths.reports(r, false));
        server.route("agent/myPartner", paths::myPartner);
        server.route("agent/myAllyProfit", paths::myAllyProfit);
        server.route("agent/myAllyDetail", paths::myAllyDetail);
        server.route("agent/getTodayRoomsInfoInMyRegion", r -> paths.todayRooms(r, true));
        server.route("agent/getTodayRoomsInfoOtherRegion", r -> paths.todayRooms(r, false));
        server.openRoute("geocoder/v2/", paths::geocoder);
    }

    private List<JSONObject> records(String table, String field, String value) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table(table)) {
            if (value.equals(((JSONObject) record).getString(field))) {
                list.add((JSONObject) record);
            }
        }
        return list;
    }

    /** The department and every department below it, of the agent's company. */
    private List<JSONObject> subtree(JSONObject agent, String departmentId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject department : records("departments", "company_id", agent.getString("company_id"))) {
            for (JSONObject up = department; up != null; up = server.find("departments", "id", up.getString("parent_id"))) {
                if (up.getString("id").equals(departmentId)) {
                    list.add(department);
                    break;
                }
            }
        }
        return list;
    }

    private String department(Req req) {
        return req.param("department_id", req.agent().getString("department_id"));
    }

    private static boolean active(JSONObject agent) {
        return agent.getIntValue("active") == 1;
    }

    /** {longitude, latitude, active}: where the agent last reported from (0 when not active). */
    private static JSONObject location(JSONObject agent) {
        JSONObject location = new JSONObject(true);
        location.put("longitude", active(agent) ? agent.getString("longitude") : "0");
        location.put("latitude", active(agent) ? agent.getString("latitude") : "0");
        location.put("active", agent.getIntValue("active"));
        return location;
    }

    /**
     * GET department_id (default: the agent's): one team per department at or below it, with its
     * members and their positions; location is the agent's own.
     */
    private Object teamMembers(Req req) {
        JSONArray teams = new JSONArray();
        for (JSONObject department : subtree(req.agent(), department(req))) {
            JSONArray members = new JSONArray();
            for (JSONObject agent : records("agents", "department_id", department.getString("id"))) {
                JSONObject member = location(agent);
                member.put("account_id", agent.getString("uid"));
                member.put("account", agent.getString("tel"));
                member.put("user_name", agent.getString("username"));
                member.put("user_duty", agent.getIntValue("is_manager") > 0 ? "经理" : "经纪人");
                member.put("user_avatar", agent.getString("avatar"));
                member.put("user_gender", agent.getString("user_gender"));
                members.add(member);
            }
            teams.add(new JSONObject(true).fluentPut("title", department.getString("department")).fluentPut("members", members));
        }
        JSONObject data = new JSONObject(true);
        data.put("location", location(req.agent()));
        data.put("teams", teams);
        return data;
    }

    /**
     * GET department_id. The managers' list: the departments below the agent's own; the member
     * filter: the department (default: the agent's) and those below it.
     */
    private Object filters(Req req, boolean memberFilter) {
        String root = memberFilter ? department(req) : req.agent().getString("department_id");
        JSONArray list = new JSONArray();
        for (JSONObject department : subtree(req.agent(), root)) {
            if (memberFilter || !department.getString("id").equals(root)) {
                list.add(new JSONObject(true).fluentPut("id", department.getString("id"))
                        .fluentPut("department", department.getString("department")));
            }
        }
        return list;
    }

    /**
     * GET document_id (a top department; empty for the whole company) and depart_id (one
     * department below it; empty for all): {data: the colleagues in them}.
     */
    private Object addressList(Req req) {
        String document = req.param("document_id", "");
        String depart = req.param("depart_id", "");
        List<JSONObject> departments = subtree(req.agent(), depart.isEmpty() ? document : depart);
        JSONArray users = new JSONArray();
        for (Object record : server.table("agents")) {
            JSONObject agent = (JSONObject) record;
            JSONObject department = server.find("departments", "id", agent.getString("department_id"));
            if (agent.getString("company_id").equals(req.agent().getString("company_id"))
                    && (document.isEmpty() && depart.isEmpty() || departments.contains(department))) {
                JSONObject user = new JSONObject(true);
                user.put("user_uid", agent.getString("uid"));
                user.put("user_id", agent.getString("uid"));
                user.put("user_name", agent.getString("username"));
                user.put("department_name", department == null ? "" : department.getString("department"));
                user.put("user_avatar", agent.getString("avatar"));
                user.put("user_gender", agent.getString("user_gender"));
                user.put("user_tel", agent.getString("tel"));
                user.put("host", agent.getJSONObject("im").getString("jid").replaceAll(".*@", ""));
                user.put("letter", agent.getString("letter"));
                users.add(user);
            }
        }
        return new JSONObject(true).fluentPut("data", users);
    }

    /**
     * The address book's department filter (getSearchConfig's "signing"): "全部" (the whole
     * company), then each top department with "全部" and the departments below it.
     */
    static JSONArray signing(StubApiServer server, JSONObject agent) {
        JSONArray list = new JSONArray();
        JSONArray all = new JSONArray();
        all.add(new JSONObject(true).fluentPut("department", "全部").fluentPut("id", "").fluentPut("center_id", ""));
        list.add(new JSONObject(true).fluentPut("document_id", "").fluentPut("name", "全部").fluentPut("depart", all));
        for (Object record : server.table("departments")) {
            JSONObject top = (JSONObject) record;
            if (top.getString("company_id").equals(agent.getString("company_id")) && top.getString("parent_id").isEmpty()) {
                JSONArray departs = new JSONArray();
                departs.add(new JSONObject(true).fluentPut("department", "全部").fluentPut("id", "").fluentPut("center_id", top.getString("id")));
                for (Object child : server.table("departments")) {
                    if (top.getString("id").equals(((JSONObject) child).getString("parent_id"))) {
                        departs.add(new JSONObject(true).fluentPut("department", ((JSONObject) child).getString("department"))
                                .fluentPut("id", ((JSONObject) child).getString("id")).fluentPut("center_id", top.getString("id")));
                    }
                }
                list.add(new JSONObject(true).fluentPut("document_id", top.getString("id"))
                        .fluentPut("name", top.getString("department")).fluentPut("depart", departs));
            }
        }
        return list;
    }

    /** GET agent_id: a colleague of the agent's company. */
    private JSONObject member(Req req) {
        JSONObject member = server.find("agents", "uid", req.require("agent_id"));
        if (member == null || !member.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "没有这个同事");
        }
        return member;
    }

    /** GET agent_id: the colleague's card and the tiles of the "member" board, whose pages name the colleague. */
    private Object memberDetail(Req req) {
        JSONObject member = member(req);
        JSONObject department = server.find("departments", "id", member.getString("department_id"));
        JSONArray icons = new JSONArray();
        for (JSONObject tile : records("bench_tiles", "board", "member")) {
            JSONObject icon = new JSONObject(true);
            for (String field : new String[] {"title", "name", "fixed", "unique"}) {
                icon.put(field, tile.getString(field));
            }
            String url = tile.getString("url");
            icon.put("url", url.isEmpty() ? url : server.baseUrl() + url + "?agent_id=" + member.getString("uid"));
            icons.add(icon);
        }
        JSONObject data = new JSONObject(true);
        data.put("agent_avatar", member.getString("avatar"));
        data.put("agent_id", member.getString("uid"));
        data.put("agent_name", member.getString("username"));
        data.put("department", department == null ? "" : department.getString("department"));
        data.put("icons", icons);
        return data;
    }

    /**
     * GET agent_id: {records: the viewings of the colleague's customers, newest first, with the
     * houses shown and where each was signed in and ended; location: the colleague's}.
     */
    private Object appointmentRecords(Req req) {
        JSONObject member = member(req);
        List<JSONObject> records = new ArrayList<>();
        for (Object record : server.table("appointments")) {
            JSONObject appointment = (JSONObject) record;
            JSONObject customer = server.find("customers", "document_id", appointment.getString("customer_id"));
            if (customer != null && member.getString("uid").equals(customer.getString("agent_uid"))) {
                JSONObject out = new JSONObject(true);
                out.put("document_id", appointment.getIntValue("document_id"));
                out.put("company_id", member.getIntValue("company_id"));
                out.put("client_id", appointment.getIntValue("customer_id"));
                out.put("customer_name", customer.getString("customer_name"));
                out.put("customer_gender", customer.getString("gender"));
                out.put("visit_time", appointment.getIntValue("visit_time"));
                out.put("user_id", member.getIntValue("uid"));
                out.put("username", member.getString("username"));
                out.put("department_id", member.getIntValue("department_id"));
                JSONArray houses = new JSONArray();
                for (Object h : appointment.getJSONArray("houses")) {
                    JSONObject house = (JSONObject) StubApiServer.copy(h);
                    house.put("process", house.getIntValue("status"));
                    house.put("uid", house.getString("room_id"));
                    house.put("rent_unit", "元/月");
                    houses.add(house);
                }
                out.put("room_num", houses.size());
                out.put("houses", houses);
                out.put("location", location(member));
                records.add(out);
            }
        }
        records.sort((a, b) -> Integer.compare(b.getIntValue("visit_time"), a.getIntValue("visit_time")));
        JSONObject data = new JSONObject(true);
        data.put("records", records);
        data.put("location", location(member));
        return data;
    }

    /**
     * GET page, page_size: {data: the reports the agent made on the agent's viewing tasks (rent)
     * or house-collecting tasks, newest first}.
     */
    private Object reports(Req req, boolean rent) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject task : records("tasks", "grabbed_by", req.agent().getString("uid"))) {
            JSONArray reports = task.getJSONArray("reports");
            if (reports == null || rent != "rent_appointment".equals(task.getString("type"))) {
                continue;
            }
            for (int i = 0; i < reports.size(); i++) {
                JSONObject report = (JSONObject) StubApiServer.copy(reports.get(i));
                report.put("id", task.getString("id") + "-" + i);
                report.put("task_id", task.getString("id"));
                if (rent) {
                    JSONObject info = new JSONObject(true);
                    // MyReportComeAgentEntity reads the time in milliseconds.
                    info.put("visit_time", String.valueOf(task.getLongValue("visit_time") * 1000));
                    info.put("visit_time_free", task.getString("visit_time_free"));
                    info.put("house_info", StubApiServer.copy(task.getJSONObject("item").getJSONArray("data")));
                    report.put("appointment_info", info);
                } else {
                    JSONObject detail = task.getJSONObject("item").getJSONObject("detail");
                    JSONObject info = new JSONObject(true);
                    info.put("community", detail.getString("community"));
                    info.put("room_number", detail.getString("room"));
                    info.put("hall_number", detail.getString("hall"));
                    info.put("rent_price", detail.getString("expect_price"));
                    report.put("house_info", info);
                }
                list.add(report);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return new JSONObject(true).fluentPut("data", StubApiServer.page(list, req));
    }

    private static String thisMonth() {
        return LocalDate.now(ZoneId.of("Asia/Shanghai")).toString().substring(0, 7);
    }

    /** The orders of the partners the agent brought in, optionally of one month ("" for all). */
    private List<JSONObject> allyOrders(JSONObject agent, String month) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject partner : records("ally_partners", "recommend_uid", agent.getString("uid"))) {
            for (JSONObject order : records("ally_orders", "partner_uid", partner.getString("uid"))) {
                if (month.isEmpty() || month.equals(order.getString("month"))) {
                    JSONObject out = new JSONObject(true);
                    out.put("month", order.getString("month"));
                    out.put("allyUserId", partner.getString("uid"));
                    out.put("username", partner.getString("username"));
                    out.put("headlogo", partner.getString("id_card_img"));
                    out.put("documentId", order.getString("document_id"));
                    out.put("price", order.getString("price"));
                    out.put("dealNum", "1");
                    out.put("recommendUserId", agent.getString("uid"));
                    out.put("createTime", order.getLongValue("create_time"));
                    out.put("updateTime", order.getLongValue("create_time"));
                    list.add(out);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return list;
    }

    private static int sum(List<JSONObject> orders) {
        return orders.stream().mapToInt(o -> o.getIntValue("price")).sum();
    }

    /** GET page, page_size: the partners the agent brought in, newest first, with their deals. */
    private Object myPartner(Req req) {
        List<JSONObject> partners = new ArrayList<>();
        int deals = 0;
        int current = 0;
        int currentDeals = 0;
        for (JSONObject partner : records("ally_partners", "recommend_uid", req.agent().getString("uid"))) {
            int deal = records("ally_orders", "partner_uid", partner.getString("uid")).size();
            boolean now = partner.getString("date").startsWith(thisMonth());
            deals += deal > 0 ? 1 : 0;
            current += now ? 1 : 0;
            currentDeals += now && deal > 0 ? 1 : 0;
            JSONObject out = new JSONObject(true);
            out.put("username", partner.getString("username"));
            out.put("id_card_img", partner.getString("id_card_img"));
            out.put("deal", String.valueOf(deal));
            out.put("date", partner.getString("date"));
            partners.add(out);
        }
        partners.sort((a, b) -> b.getString("date").compareTo(a.getString("date")));
        JSONObject data = new JSONObject(true);
        data.put("count_num", String.valueOf(partners.size()));
        data.put("count_deal_num", String.valueOf(deals));
        data.put("current_count", String.valueOf(current));
        data.put("current_deal_num", String.valueOf(currentDeals));
        data.put("data", StubApiServer.page(partners, req));
        return data;
    }

    /** GET page, page_size: the totals, this month's, and one page of the months with orders. */
    private Object myAllyProfit(Req req) {
        List<JSONObject> orders = allyOrders(req.agent(), "");
        List<JSONObject> current = allyOrders(req.agent(), thisMonth());
        List<JSONObject> months = new ArrayList<>();
        for (JSONObject order : orders) {
            if (months.stream().noneMatch(m -> m.getString("month").equals(order.getString("month")))) {
                List<JSONObject> ofMonth = allyOrders(req.agent(), order.getString("month"));
                JSONObject month = new JSONObject(true);
                month.put("month", order.getString("month"));
                month.put("date", order.getString("month"));
                month.put("num", String.valueOf(ofMonth.size()));
                month.put("price", sum(ofMonth));
                months.add(month);
            }
        }
        JSONObject statistics = new JSONObject(true);
        statistics.put("agentAllClientNum", String.valueOf(orders.stream().map(o -> o.getString("allyUserId")).distinct().count()));
        statistics.put("agentAllOrderNum", String.valueOf(orders.size()));
        statistics.put("agentAllPriceNum", String.valueOf(sum(orders)));
        statistics.put("agentCurrentMonthClientNum", String.valueOf(current.stream().map(o -> o.getString("allyUserId")).distinct().count()));
        statistics.put("agentCurrentMonthOrderNum", String.valueOf(current.size()));
        statistics.put("agentCurrentMonthPriceNum", String.valueOf(sum(current)));
        JSONObject data = new JSONObject(true);
        data.put("recommend_user_tel", new JSONObject(true).fluentPut("tel", req.agent().getString("tel")));
        data.put("order_statistics", statistics);
        data.put("month_statistic", StubApiServer.page(months, req));
        data.put("everymonth_order_info", StubApiServer.page(orders, req));
        return data;
    }

    /** GET month, page, page_size: {data: one page of that month's orders}. */
    private Object myAllyDetail(Req req) {
        List<JSONObject> orders = allyOrders(req.agent(), req.require("month"));
        for (JSONObject order : orders) {
            order.put("all_deal_order_num", String.valueOf(orders.size()));
        }
        return new JSONObject(true).fluentPut("data", StubApiServer.page(orders, req));
    }

    /**
     * GET page, page_size: the rooms listed (empty_day_num 0), changed (update_day_num 0) or
     * booked today in the agent's business areas (or outside them), with the three counts.
     */
    private Object todayRooms(Req req, boolean mine) {
        List<JSONObject> rooms = new ArrayList<>();
        int added = 0;
        int updated = 0;
        int rented = 0;
        for (Object record : server.table("rent_houses")) {
            JSONObject room = (JSONObject) record;
            JSONObject community = server.find("communities", "community_id", room.getString("community_id"));
            boolean isNew = room.getIntValue("empty_day_num") == 0;
            boolean changed = room.containsKey("update_day_num") && room.getIntValue("update_day_num") == 0;
            if (mine != req.agent().getJSONArray("biz_area_ids").contains(community.getString("biz_area_id")) || !isNew && !changed) {
                continue;
            }
            boolean booked = changed && "已订房".equals(room.getString("status"));
            added += isNew ? 1 : 0;
            rented += booked ? 1 : 0;
            updated += !isNew && !booked ? 1 : 0;
            JSONObject out = (JSONObject) StubApiServer.copy(room);
            out.put("community", community.getString("community"));
            out.put("district", community.getString("district"));
            out.put("region", community.getString("district") + " " + community.getString("biz_area"));
            out.put("title", community.getString("community") + " " + room.getString("house_type"));
            out.put("today_status", isNew ? "新增" : booked ? "出租" : "更新");
            rooms.add(out);
        }
        JSONObject data = new JSONObject(true);
        data.put("new_count", String.valueOf(added));
        data.put("update_count", String.valueOf(updated));
        data.put("rent_count", String.valueOf(rented));
        data.put("data", StubApiServer.page(rooms, req));
        return data;
    }

    /**
     * The geocoder's GET location=lat,lng: {status 0, result: {formatted_address}} naming the
     * nearest seeded community, or status 1 for a location it cannot read.
     */
    private Object geocoder(Req req) throws IOException {
        JSONObject reply = new JSONObject(true);
        // Only location is read here, split into latitude then longitude; other parameters of the
        // Baidu reverse geocoder, such as ak and output, are ignored, and the answer is built from
        // the seeded tables rather than real address data.
        String[] location = req.param("location", "").split(",");
        if (location.length != 2) {
            reply.put("status", 1);
        } else {
            double lat = Double.parseDouble(location[0]);
            double lng = Double.parseDouble(location[1]);
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            for (Object record : server.table("communities")) {
                JSONObject community = (JSONObject) record;
                double d = Math.pow(community.getDoubleValue("latitude") - lat, 2) + Math.pow(community.getDoubleValue("longitude") - lng, 2);
                if (d < best) {
                    best = d;
                    nearest = community;
                }
            }
            reply.put("status", 0);
            JSONObject city = server.find("cities", "city_id", nearest.getString("city_id"));
            reply.put("result", new JSONObject(true).fluentPut("formatted_address", city.getString("city_name")
                    + nearest.getString("district") + nearest.getString("biz_area") + nearest.getString("community")));
        }
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        req.exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        req.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(bytes);
        }
        return StubApiServer.REPLIED;
    }
}
