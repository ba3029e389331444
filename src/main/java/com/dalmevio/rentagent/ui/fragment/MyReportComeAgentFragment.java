/*
 * Shows come-house report records in a paged pull-to-refresh list. onCreate and pull-refresh both
 * call getComeHouseReportList, and reaching the end calls getMoreComeHouseReportList.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MyReportComeAgentEntity;
import com.dalmevio.rentagent.ui.adapter.MyReportComeAgentAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class MyReportComeAgentFragment extends BaseAsynListPullFragment<PageControl, MyReportComeAgentEntity, MyReportComeAgentAdapter> {


    private void loadReportList() {
        control.getComeHouseReportList();
    }


    @Override
    int getNoDataTextRes() {
        return R.string.my_report_come_agent_fragment_no_data;

    }

    /**
     * The adapter is assigned before super.onCreate, then the first request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        adapter = new MyReportComeAgentAdapter(getActivity());
        super.onCreate(savedInstanceState);
        loadReportList();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefreshStarted(View view) {
        loadReportList();
    }

    @Override
    void onScrollLast() {
        control.getMoreComeHouseReportList();
    }

    /**
     * Runs after super.onViewCreated so the base view setup is done before the title bar is
     * hidden.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setVisibility(View.GONE);

    }

}
