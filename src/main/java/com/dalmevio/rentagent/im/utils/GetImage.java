package com.dalmevio.rentagent.im.utils;

public class GetImage {
    /**
     * 获取正确的图片路径
     */
    public static String getProperPath(String path) {
        // Null, empty and the literal text null all count as no image. Any other path not starting
        // with http or ftp is local; https already passes the http test.
        if (path == null || "".equals(path) || "null".equals(path)) {
            path = null;
        } else if (!path.startsWith("http") && !path.startsWith("https")
                && !path.startsWith("ftp")) { // 本地图片

            path = "file://" + path;
        }

        return path;
    }

    /**
     * 获取图片类型
     */
    public static int getType(String path) {
        if (path == null || "".equals(path) || "null".equals(path)) {
            return -1;
        }
        if (!path.startsWith("http") && !path.startsWith("https")
                && !path.startsWith("ftp")) {
            // 3 marks a local path, 0 a remote one, and -1 no path at all.
            return 3;
        } else {
            return 0;
        }
    }
}
