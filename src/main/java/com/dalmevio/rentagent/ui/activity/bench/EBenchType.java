/*
 * Names the workbench pages and the title each shows; the container picks a fragment per constant.
 */
package com.dalmevio.rentagent.ui.activity.bench;

/**
 * 工作台的页面类型，标题显示在页面的标题栏
 */
public enum EBenchType {
    BENCH_MAIN("工作台"),
    BENCH_ATTENDANCE_MANAGEMENT("考勤管理"),
    WEBVIEW_DISCOVERY("发现");

    private final String title;

    EBenchType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
