/*
 * Hosts one workbench page fragment in a single container. onCreate shows the page named by the
 * intent's "type", or the default a subclass gives, without a back-stack entry. setContentFragment
 * swaps pages and adds a back-stack entry named after the type, so back returns to the previous
 * page before the screen closes. createFragment makes a new fragment instance on every call.
 */
package com.dalmevio.rentagent.ui.activity.bench.activitys;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.bench.fragment.AttendanceManagementFragment;
import com.dalmevio.rentagent.ui.activity.bench.fragment.DiscoveryFragment;
import com.dalmevio.rentagent.ui.activity.bench.fragment.WorkBenchFragment;
import com.dalmevio.rentagent.ui.control.BenchWebControl;

/**
 * 工作台容器：按"type"显示工作台、考勤管理或发现页面。页面内切换的页面进入返回栈，返回时回到上一个页面
 */
public class BenchContainerActivity extends BaseWebContainerActivity<BenchWebControl> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // After a re-creation the fragment manager restores the pages itself.
        if (savedInstanceState == null) {
            EBenchType type = (EBenchType) getIntent().getSerializableExtra("type");
            // The first page stays off the back stack, so back on it closes the screen instead of
            // leaving an empty container.
            showFragment(type != null ? type : getDefaultType(), false);
        }
    }

    /**
     * The page shown when the intent names none.
     */
    protected EBenchType getDefaultType() {
        return EBenchType.BENCH_MAIN;
    }

    /**
     * Replaces the current page; back returns to it.
     */
    public void setContentFragment(EBenchType type) {
        showFragment(type, true);
    }

    private void showFragment(EBenchType type, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, createFragment(type));
        if (addToBackStack) {
            // The entry is named after the enum, for example "WEBVIEW_DISCOVERY".
            transaction.addToBackStack(type.name());
        }
        transaction.commit();
    }

    private Fragment createFragment(EBenchType type) {
        switch (type) {
            case BENCH_ATTENDANCE_MANAGEMENT:
                return new AttendanceManagementFragment();
            case WEBVIEW_DISCOVERY:
                return new DiscoveryFragment();
            // BENCH_MAIN, and any type not listed above, gets the workbench fragment.
            default:
                return new WorkBenchFragment();
        }
    }
}
