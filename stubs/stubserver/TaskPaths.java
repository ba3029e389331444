/*
 * Part of the stand-in for the app's server (not the real server): the task paths. Pushed leads
 * and viewing tasks (one task, grabbing it), the receive list, deleting a task, the masked call,
 * postponing, follow-up records and the review of a client registration ("报备"), answered from
 * the store's "tasks" table; the on-site check-in of a customer's booked house (table
 * "appointments") or of a collection task's survey, and the viewing records of several houses. A
 * task is free while its "grabbed_by" is empty; the first agent to apply takes it and later
 * applicants get code -4121.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer.ApiError;
import stubserver.StubApiServer.Handler;

final class TaskPaths {

    private final StubApiServer server;

    private TaskPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        TaskPaths paths = new TaskPaths(server);
        server.route("agent/task", paths::task);
        server.route("agent/apply", paths::apply);
        server.route("agent/review", paths::review);
        server.route("agent/getReceiveHouseList", paths::receiveList);
        server.route("agent/getAppointmentList", paths::appointmentList);
        server.route("agent/delTask", paths::delete);
        server.route("agent/anonymousCall", paths::anonymousCall);
        server.route("agent/setPendingStatus", paths::setPending);
        server.route("agent/getFollowUpList", paths::followUps);
        server.route("agent/addFollowUp", paths::addFollowUp);
        server.route("agent/breakPromiseAppointment", paths::breakPromise);
        server.route("agent/addTaskReport", paths::addReport);
        server.route("agent/writeAppointment", paths::writeAppointment);
        server.route("agent/updateSurvey", paths::updateSurvey);
        server.route("agent/startAppointment", paths::checkInStatus);
        // GET house_id (of a collection task), and status for the next step: the survey's check-in.
        server.route("agent/getInterviewStatus", req -> java.util.Collections.singletonList(paths.steps(paths.surveyed(req))));
        server.route("agent/setInterviewStatus", req -> paths.step(paths.surveyed(req), req));
        server.route("agent/addMultiVisit", paths::addVisits);
        // Ending a viewing (CustomerPaths, registered before) and the check-in steps, which send a status.
        Handler endViewing = server.handler("agent/appointmentProcess");
        server.route("agent/appointmentProcess", req -> req.param("status", "").isEmpty() ? endViewing.handle(req)
                : paths.checkIn(req, endViewing));
        // One path for two screens with the same parameters: document_id names a task here, an
        // appointment of a customer in CustomerPaths (registered before).
        Handler customerAppointment = server.handler("agent/modifyAppointment");
        server.route("agent/modifyAppointment", req -> paths.appointmentTask(req) == null
                && customerAppointment != null ? customerAppointment.handle(req) : paths.modifyAppointment(req));
    }

    /**
     * The viewing task a change names by document_id; the call-end page of a pushed task sends
     * none: then it is the agent's own viewing task that holds every house uid sent, the latest
     * grabbed of them.
     */
    private JSONObject appointmentTask(Req req) {
        if (!req.param("document_id", "").isEmpty()) {
            return server.find("tasks", "document_id", req.param("document_id"));
        }
        List<String> uids = java.util.Arrays.asList(req.param("uids", "").split(","));
        JSONObject found = null;
        for (Object record : server.table("tasks")) {
            JSONObject task = (JSONObject) record;
            JSONArray houses = task.getJSONObject("item") == null ? null : task.getJSONObject("item").getJSONArray("data");
            List<String> held = new ArrayList<>();
            for (Object house : houses == null ? new JSONArray() : houses) {
                held.add(((JSONObject) house).getString("house_uid"));
            }
            if (req.agent().getString("uid").equals(task.getString("grabbed_by")) && held.containsAll(uids)
                    && (found == null || task.getLongValue("grabbed_at") >= found.getLongValue("grabbed_at"))) {
                found = task;
            }
        }
        return found;
    }

    private JSONObject taskOf(String id) {
        JSONObject task = server.find("tasks", "id", id);
        if (task == null) {
            throw new ApiError(-1, "任务不存在: " + id);
        }
        return task;
    }

    /** The task as the app reads it: item.competition_info names who grabbed it, if anyone. */
    private JSONObject view(JSONObject task) {
        JSONObject reply = (JSONObject) StubApiServer.copy(task);
        JSONObject info = new JSONObject(true);
        String grabbedBy = task.getString("grabbed_by");
        if (grabbedBy != null && !grabbedBy.isEmpty()) {
            JSONObject item = task.getJSONObject("item");
            JSONObject house = item.getJSONArray("data") == null ? item.getJSONObject("detail")
                    : item.getJSONArray("data").getJSONObject(0);
            info.put("agent_name", server.find("agents", "uid", grabbedBy).getString("username"));
            info.put("type", task.getString("type"));
            info.put("uid", house.getString("house_uid"));
            info.put("rent_address", house.getString("title"));
            info.put("collect_community", house.getString("community"));
            info.put("price", house.getString(house.containsKey("rent_price") ? "rent_price" : "expect_price"));
            info.put("competition_time", task.getString("grabbed_at"));
        }
        reply.getJSONObject("item").put("competition_info", info);
        return reply;
    }

    /** {data: value}: the replies the app parses under the title "data". */
    private static JSONObject wrap(Object value) {
        return new JSONObject(true).fluentPut("data", value);
    }

    /** GET id. */
    private Object task(Req req) {
        return view(taskOf(req.require("id")));
    }

    /** GET id: the agent takes a free task; one already taken answers -4121. */
    private Object apply(Req req) {
        JSONObject task = taskOf(req.require("id"));
        String grabbedBy = task.getString("grabbed_by");
        if (grabbedBy != null && !grabbedBy.isEmpty()) {
            throw new ApiError(-4121, "该任务已被抢");
        }
        task.put("grabbed_by", req.agent().getString("uid"));
        task.put("grabbed_at", String.valueOf(System.currentTimeMillis() / 1000));
        task.put("status", 3);
        return wrap(new JSONObject(true).fluentPut("competition_info", new JSONObject()));
    }

    /** POST id (a registration's document_id) and status (批准 or 驳回): {status: "1"}. */
    private Object review(Req req) {
        JSONObject task = taskOf(req.require("id"));
        String status = req.require("status");
        if (!"baobei".equals(task.getString("type")) || !"".equals(task.getString("review"))
                || !("批准".equals(status) || "驳回".equals(status))) {
            throw new ApiError(-1, "该报备不能审核");
        }
        task.put("review", status);
        JSONObject data = new JSONObject(true);
        data.put("status", "1");
        return data;
    }

    /** House-collection tasks not deleted that are free (status 0) or the agent's, newest first. */
    private Object receiveList(Req req) {
        return pool(req, "house_rent");
    }

    /** Viewing tasks likewise, each named by its customer. */
    private Object appointmentList(Req req) {
        return pool(req, "rent_appointment");
    }

    private Object pool(Req req, String type) {
        List<Object> tasks = new ArrayList<>();
        for (Object record : server.table("tasks")) {
            JSONObject task = (JSONObject) record;
            String grabbedBy = task.getString("grabbed_by");
            boolean free = grabbedBy == null || grabbedBy.isEmpty();
            if (task.getString("type").startsWith(type) && !task.getBooleanValue("deleted")
                    && (free || req.agent().getString("uid").equals(grabbedBy))) {
                JSONObject view = view(task);
                view.put("status", free ? 0 : task.getIntValue("status"));
                JSONArray houses = task.getJSONObject("item").getJSONArray("data");
                if (houses != null) {
                    view.put("customer_name", houses.getJSONObject(0).getString("name"));
                }
                tasks.add(0, view);
            }
        }
        return wrap(StubApiServer.page(tasks, req));
    }

    /** The agent's own task. */
    private JSONObject ownTask(Req req, String id) {
        JSONObject task = taskOf(id);
        if (!req.agent().getString("uid").equals(task.getString("grabbed_by"))) {
            throw new ApiError(-1, "不是您的任务");
        }
        return task;
    }

    /** task_id. */
    private Object delete(Req req) {
        ownTask(req, req.require("task_id")).put("deleted", true);
        return "";
    }

    /** GET type, id: the masked line rings the agent, then the task's customer (customer_rent: the booked house's). */
    private Object anonymousCall(Req req) {
        JSONObject called = "customer_rent".equals(req.param("type", "")) ? bookedHouse(req, "id") : ownTask(req, req.require("id"));
        called.put("calls", called.getIntValue("calls") + 1);
        return "";
    }

    /** GET task_id, pending_time (seconds; the screen offers whole hours, from the current one): call later. */
    private Object setPending(Req req) {
        JSONObject task = ownTask(req, req.require("task_id"));
        long time = Long.parseLong(req.require("pending_time"));
        if (time * 1000 <= System.currentTimeMillis() - 3_600_000) {
            throw new ApiError(-1, "时间不能早于现在");
        }
        task.put("pending_time", time);
        return "";
    }

    /** GET task_id, page, page_size: the task's follow-ups, newest first. */
    private Object followUps(Req req) {
        JSONArray records = ownTask(req, req.require("task_id")).getJSONArray("follow_ups");
        List<Object> list = new ArrayList<>();
        for (Object record : records == null ? new JSONArray() : records) {
            list.add(0, record);
        }
        return wrap(StubApiServer.page(list, req));
    }

    /** POST task_id, type, result, note. */
    private Object addFollowUp(Req req) {
        JSONObject task = ownTask(req, req.require("task_id"));
        JSONObject record = new JSONObject(true);
        record.put("follow_way", req.require("type"));
        record.put("result", req.intParam("result", 0));
        record.put("content", req.require("note"));
        record.put("agent_name", req.agent().getString("username"));
        record.put("create_time", System.currentTimeMillis() / 1000);
        if (record.getIntValue("result") == 1) {
            task.getJSONObject("item").getJSONObject("detail").put("is_signed", 1);
        }
        if (task.getJSONArray("follow_ups") == null) {
            task.put("follow_ups", new JSONArray());
        }
        task.getJSONArray("follow_ups").add(record);
        return "";
    }

    /**
     * GET appointment_room_id (a house of one of the agent's viewing tasks), status (5 changed by
     * the client, 6 given up), visit_time (seconds, -1 for none), more_info.
     */
    private Object breakPromise(Req req) {
        String roomId = req.require("appointment_room_id");
        int status = req.intParam("status", 0);
        if (status != 5 && status != 6) {
            throw new ApiError(-1, "状态无效");
        }
        JSONObject room = ownRoom(req, roomId);
        room.put("status", status);
        if (!"-1".equals(req.param("visit_time", "-1"))) {
            room.put("visit_time", Long.parseLong(req.param("visit_time")));
        }
        room.put("more_info", req.param("more_info", ""));
        return "";
    }

    /**
     * A house (appointment room) of one of the agent's viewing tasks, or else a booked house of
     * one of the agent's customers (both starters of a no-show report and of a visit note pass
     * either).
     */
    private JSONObject ownRoom(Req req, String roomId) {
        for (Object record : server.table("tasks")) {
            JSONObject task = (JSONObject) record;
            JSONArray rooms = task.getJSONObject("item") == null ? null : task.getJSONObject("item").getJSONArray("data");
            for (int i = 0; rooms != null && i < rooms.size(); i++) {
                if (roomId.equals(rooms.getJSONObject(i).getString("id"))) {
                    ownTask(req, task.getString("id"));
                    return rooms.getJSONObject(i);
                }
            }
        }
        return bookedHouse(req, "appointment_room_id");
    }

    /** GET appointment_room_id, content: the visit note of one house. */
    private Object writeAppointment(Req req) {
        ownRoom(req, req.require("appointment_room_id")).put("visit_note", req.require("content"));
        return "";
    }

    /** GET task_id, reason (the evidence), report_type, type (1 for a rent-out agent). */
    private Object addReport(Req req) {
        JSONObject task = ownTask(req, req.require("task_id"));
        JSONObject report = new JSONObject(true);
        report.put("report_type", req.require("report_type"));
        report.put("reason", req.require("reason"));
        report.put("type", req.param("type", ""));
        report.put("create_time", System.currentTimeMillis() / 1000);
        if (task.getJSONArray("reports") == null) {
            task.put("reports", new JSONArray());
        }
        task.getJSONArray("reports").add(report);
        return "";
    }

    /**
     * GET document_id (of one of the agent's viewing tasks, or empty), client_id, visit_time (seconds),
     * customer_name, customer_gender (M/F), more_info, uids (the house_uids to keep, comma
     * separated), change_time (1 when an appointment's time moves).
     */
    private Object modifyAppointment(Req req) {
        JSONObject task = appointmentTask(req);
        if (task == null) {
            throw new ApiError(-1, "约看不存在");
        }
        ownTask(req, task.getString("id"));
        long time = Long.parseLong(req.require("visit_time"));
        List<String> uids = java.util.Arrays.asList(req.require("uids").split(","));
        JSONArray houses = task.getJSONObject("item").getJSONArray("data");
        houses.removeIf(house -> !uids.contains(((JSONObject) house).getString("house_uid")));
        task.put("visit_time", time);
        task.put("customer_name", req.require("customer_name"));
        task.put("customer_gender", req.param("customer_gender", "M"));
        task.put("note", req.param("more_info", ""));
        return "";
    }

    /** GET house_id, task_id, type (the reason), survey_time (seconds, -1 for none), note: a collection task's survey changes. */
    private Object updateSurvey(Req req) {
        JSONObject task = ownTask(req, req.require("task_id"));
        if (!req.require("house_id").equals(task.getJSONObject("item").getJSONObject("detail").getString("house_id"))) {
            throw new ApiError(-1, "房源不属于该任务");
        }
        JSONObject survey = new JSONObject(true);
        survey.put("type", req.require("type"));
        survey.put("survey_time", Long.parseLong(req.param("survey_time", "-1")));
        survey.put("note", req.param("note", ""));
        task.put("survey", survey);
        return "";
    }

    /** A booked house of one of the agent's customers, by the key given (appointment_room_id or id). */
    private JSONObject bookedHouse(Req req, String key) {
        String id = req.require(key);
        for (Object record : server.table("appointments")) {
            for (Object item : ((JSONObject) record).getJSONArray("houses")) {
                JSONObject customer = server.find("customers", "document_id", ((JSONObject) record).getString("customer_id"));
                if (id.equals(((JSONObject) item).getString(key))
                        && req.agent().getString("uid").equals(customer.getString("agent_uid"))) {
                    return (JSONObject) item;
                }
            }
        }
        throw new ApiError(-1, "约看房源不存在: " + id);
    }

    /** GET appointment_room_id: the check-in step reached (process 0 to 3) and the time of each. */
    private Object checkInStatus(Req req) {
        JSONObject house = bookedHouse(req, "appointment_room_id");
        return steps(house).fluentPut("appointment_room_id", house.getString("appointment_room_id"));
    }

    /** The house of one of the agent's collection tasks, by house_id: the survey ("实勘") checks in there. */
    private JSONObject surveyed(Req req) {
        String houseId = req.require("house_id");
        for (Object record : server.table("tasks")) {
            JSONObject item = ((JSONObject) record).getJSONObject("item");
            if (item != null && item.getJSONObject("detail") != null && houseId.equals(item.getJSONObject("detail").getString("house_id"))) {
                return ownTask(req, ((JSONObject) record).getString("id")).getJSONObject("item").getJSONObject("detail");
            }
        }
        throw new ApiError(-1, "房源不存在: " + houseId);
    }

    /** The step reached (process 0 to 3) at a place and the time of each. */
    private JSONObject steps(JSONObject house) {
        JSONObject status = new JSONObject(true);
        status.put("process", house.getIntValue("process"));
        for (String field : new String[] {"agent_signin_time", "customer_signin_time", "appointment_over_time"}) {
            status.put(field, house.getString(field) == null ? "0" : house.getString(field));
        }
        return status;
    }

    private static final String[] STEPS = {"agent_signin", "customer_signin", "appointment_over"};

    /**
     * GET appointment_room_id, status (the next step: 1 agent signed in, 2 customer signed in, 3
     * over), latitude, longitude. The last step ends the viewing as CustomerPaths does.
     */
    private Object checkIn(Req req, Handler endViewing) throws Exception {
        JSONObject house = bookedHouse(req, "appointment_room_id");
        if (req.intParam("status", 0) == 3 && house.getIntValue("process") == 2) {
            endViewing.handle(req);
        }
        return step(house, req);
    }

    /** GET status: the next step at a place (1 agent signed in, 2 client or owner signed in, 3 over). */
    private Object step(JSONObject house, Req req) {
        int step = req.intParam("status", 0);
        if (step != house.getIntValue("process") + 1 || step > 3) {
            throw new ApiError(-1, "带看步骤不对");
        }
        house.put("process", step);
        house.put(STEPS[step - 1] + "_time", System.currentTimeMillis() / 1000);
        house.put(STEPS[step - 1] + "_position", req.param("latitude", "") + "," + req.param("longitude", ""));
        return "";
    }

    /** One of the agent's customers. */
    private JSONObject customer(Req req, String id) {
        JSONObject customer = server.find("customers", "document_id", id);
        if (customer == null || !req.agent().getString("uid").equals(customer.getString("agent_uid"))) {
            throw new ApiError(-1, "客户不存在");
        }
        return customer;
    }

    /**
     * POST customer_id, start_time, end_time (seconds), room_info ([{room_uid, content}]): one
     * viewing of those houses, recorded as an appointment whose houses are viewed.
     */
    private Object addVisits(Req req) {
        JSONObject customer = customer(req, req.require("customer_id"));
        long start = Long.parseLong(req.require("start_time"));
        long end = Long.parseLong(req.require("end_time"));
        JSONArray rooms = com.alibaba.fastjson.JSON.parseArray(req.require("room_info"));
        if (end <= start || rooms.isEmpty()) {
            throw new ApiError(-1, "带看时间或房源不对");
        }
        int id = 1;
        for (Object record : server.table("appointments")) {
            for (Object house : ((JSONObject) record).getJSONArray("houses")) {
                id = Math.max(id, ((JSONObject) house).getIntValue("appointment_room_id") + 1);
            }
        }
        JSONArray houses = new JSONArray();
        for (Object item : rooms) {
            JSONObject room = (JSONObject) item;
            JSONObject rented = server.find("rent_houses", "document_id", room.getString("room_uid"));
            if (rented == null || room.getString("content") == null || room.getString("content").isEmpty()) {
                throw new ApiError(-1, "房源或带看内容不对");
            }
            JSONObject house = new JSONObject(true);
            house.put("appointment_room_id", id++);
            house.put("room_id", rented.getIntValue("document_id"));
            house.put("title", rented.getString("title"));
            house.put("rent_price", rented.getString("rent_price"));
            house.put("status", 2);
            house.put("appointment_over_time", end);
            house.put("record", room.getString("content"));
            houses.add(house);
        }
        JSONObject appointment = new JSONObject(true);
        appointment.put("document_id", id);
        appointment.put("customer_id", customer.getString("document_id"));
        appointment.put("visit_time", start);
        appointment.put("houses", houses);
        server.table("appointments").add(appointment);
        customer.put("visit_num", String.valueOf(customer.getIntValue("visit_num") + houses.size()));
        return "";
    }
}
