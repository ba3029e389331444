/*
 * Part of the stand-in for the app's server (not the real server): the agent's footprint, the
 * positions the app reports in the background, kept in StubApiServer's store.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import stubserver.StubApiServer.ApiError;

final class LocationPaths {

    static void register(StubApiServer server) {
        server.route("agent/uploadFootPoint", req -> uploadFootPoint(server, req));
    }

    /** POST foot_point = "seconds,longitude,latitude"; stored as a point of the agent's footprint. */
    private static Object uploadFootPoint(StubApiServer server, Req req) {
        String[] parts = req.require("foot_point").split(",");
        if (parts.length != 3) {
            throw new ApiError(-1, "位置格式错误");
        }
        JSONObject point = new JSONObject();
        point.put("uid", req.agent().getString("uid"));
        point.put("time", Long.parseLong(parts[0]));
        point.put("longitude", Double.parseDouble(parts[1]));
        point.put("latitude", Double.parseDouble(parts[2]));
        server.table("footprints").add(point);
        return "";
    }
}
