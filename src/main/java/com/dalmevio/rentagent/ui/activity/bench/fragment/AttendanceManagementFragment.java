/*
 * Shows the attendance management page as a four-column grid of action views plus a rules entry.
 * onCreateView inflates and binds the layout, sets the title, asks the control for data and hides
 * the rule container, and getAttendanceManagementDataCallBack later fills the grid from modelMap.
 * Tapping the punch item goes through the camera permission request before opening capture, while
 * any other item opens a web page for its entity.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.bench.view.BenchActionView;
import com.dalmevio.rentagent.ui.control.BenchWebControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.TipTool;

import java.util.List;

public class AttendanceManagementFragment extends BaseBenchLocalFragment<BenchWebControl> implements BenchActionView.WorkBenchImageOnClickListener {
    /**
     * These fields are package-private so the injector can assign them.
     */
    GridLayout      glContainer;
    TextView        attendanceRulesView;
    FrameLayout containerRule;

    private View rootView;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void initViews() {
        titleBar = (ChowTitleBar) ButterKnife.findById(rootView, R.id.chow_title_bar);
        // Looks up the rules view again, replacing the injected reference with the same view, and
        // hides it so the rules entry is not shown on this screen.
        attendanceRulesView= (TextView) ButterKnife.findById(rootView,R.id.tv_bottom_info);
        attendanceRulesView.setVisibility(View.GONE);
        glContainer.setColumnCount(4);
        glContainer.setOrientation(GridLayout.HORIZONTAL);
    }

    private void loadAttendanceData() {
        control.getAttendanceManagementData();
    }

    @Override
    public void OnClickImageListener(View v, WorkBenchEntity entity) {
        // Matching is on exact title text, so any title that differs from the string_punch
        // resource falls through to the web-page branch.
        if (entity.getTitle().equals(getString(R.string.string_punch))) {
            // Capture opens only from onPermissionGranted, never directly; 100 is the code that
            // onRequestPermissionsResult checks.
            checkCameraPermission(getActivity(), 100);
        } else {
            NavigateManager.gotoBenchWebPageActivity(getActivity(), entity);
        }
    }

    @Override
    protected void onPermissionGranted() {
        NavigateManager.gotoPunchCaptureActivity(getActivity());
    }

    protected void fillActionViews(List<WorkBenchEntity> lists) {
        // Appends one action view per entity in list order, so with four horizontal columns the
        // fifth entity starts the second row; an empty list adds nothing, and the grid is never
        // cleared first.
        for (WorkBenchEntity entity : lists) {
            BenchActionView view = new BenchActionView(getActivity());
            view.setWorkBenchImageOnClickListener(this);
            view.fillData(entity);
            glContainer.addView(view.getActionView());
        }
    }

    public void getAttendanceManagementDataCallBack() {
        fillActionViews(modelMap.getList(2));
    }

    public void onClickAttendanceRules() {
        // Builds the entity from string resources so the rules page opens through the same
        // web-page navigation as the grid items.
        WorkBenchEntity entity = new WorkBenchEntity();
        entity.setUrl(getResources().getString(R.string.string_attendance_rules_url));
        entity.setTitle(getResources().getString(R.string.string_attendance_rules));
        entity.setFixed("0");
        entity.setUnique("1");
        entity.setName(getResources().getString(R.string.string_attendance_rules_name));
        NavigateManager.gotoBenchWebPageActivity(getActivity(), entity);

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bench_layout_gird, null);
        // Injection must come before initViews, which calls methods on glContainer.
        ButterKnife.inject(this, rootView);
        initViews();
        setupTitleBar(EBenchType.BENCH_ATTENDANCE_MANAGEMENT);
        glContainer.setColumnCount(4);
        glContainer.setOrientation(GridLayout.HORIZONTAL);
        loadAttendanceData();
        containerRule.setVisibility(View.GONE);
        return rootView;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 100 is handled here: a non-empty result whose first entry is granted opens
        // capture, and an empty or denied result shows a tip; any other code goes to the
        // superclass.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted();
                } else {
                    TipTool.onCreateTip(getActivity(),"请先获取权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
