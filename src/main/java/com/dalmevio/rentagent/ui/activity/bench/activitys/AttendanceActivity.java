/*
 * Opens the bench container straight on attendance by overriding the page it falls back to.
 */
package com.dalmevio.rentagent.ui.activity.bench.activitys;

import com.dalmevio.rentagent.ui.activity.bench.EBenchType;

/**
 * 考勤管理：工作台容器直接打开考勤页面
 */
public class AttendanceActivity extends BenchContainerActivity {

    @Override
    protected EBenchType getDefaultType() {
        return EBenchType.BENCH_ATTENDANCE_MANAGEMENT;
    }
}
