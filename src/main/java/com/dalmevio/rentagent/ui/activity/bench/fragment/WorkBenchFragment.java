/*
 * Shows the main workbench as a four-column grid of action views. onCreateView binds the layout,
 * sets the title, configures the grid and requests data, and getWorkBenchDataCallBack fills the
 * grid from modelMap. Taps are routed by item title: attendance management swaps the container's
 * content fragment, my team navigates according to the account's is_manager value, and any other
 * title does nothing.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BenchContainerActivity;
import com.dalmevio.rentagent.ui.activity.bench.view.BenchActionView;
import com.dalmevio.rentagent.ui.control.BenchWebControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;

import java.util.List;

public class WorkBenchFragment extends BaseBenchLocalFragment<BenchWebControl> implements BenchActionView.WorkBenchImageOnClickListener {


    GridLayout glContainer;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void initGrid() {
        glContainer.setColumnCount(4);
        glContainer.setOrientation(GridLayout.HORIZONTAL);

    }

    @Override
    public void OnClickImageListener(View v, WorkBenchEntity entity) {
        String title = entity.getTitle();

        if (title.equals(getString(R.string.string_attendance_management))) {
            ((BenchContainerActivity) getActivity()).setContentFragment(EBenchType.BENCH_ATTENDANCE_MANAGEMENT);
        } else if (title.equals(getString(R.string.string_my_team))) {
            // Values 1 and 2 open the team screen, 3 opens the team user filter with 0 and an
            // empty string, and any other value ignores the tap.
            switch (getSharePreference(AccountSharePreference.class).is_manager()) {
                case 1:
                case 2:
                    NavigateManager.gotoMyTeamActivity(getActivity(), "");
                    break;
                case 3:
                    NavigateManager.gotoTeamUserFilterActivity(getActivity(), 0, "");
                    break;
                default:
                    break;
            }
        }
    }

    protected void fillActionViews(List<WorkBenchEntity> lists) {
        // Adds one action view per entity in list order, filling rows of four from left to right;
        // the grid is not cleared, so each call appends.
        for (WorkBenchEntity entity : lists) {
            BenchActionView view = new BenchActionView(getActivity());
            view.setWorkBenchImageOnClickListener(this);
            view.fillData(entity);
            glContainer.addView(view.getActionView());
        }
    }

    protected void loadWorkBenchData() {
        control.getWorkBenchData();
    }

    public void getWorkBenchDataCallBack() {
        fillActionViews(modelMap.getList(1));
    }


    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bench_layout_gird, null);
        // Injection must come before initGrid, which uses glContainer.
        ButterKnife.inject(this, view);
        titleBar = (ChowTitleBar) ButterKnife.findById(view,R.id.chow_title_bar);
        setupTitleBar(EBenchType.BENCH_MAIN);
        initGrid();
        loadWorkBenchData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
