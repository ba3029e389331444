/*
 * Shows income report records in a paged pull-to-refresh list. onCreate and pull-refresh both call
 * getInComeHouseReportList, and reaching the end calls getMoreInComeReportList.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MyReportInComeAgentEntity;
import com.dalmevio.rentagent.ui.adapter.MyReportInComeAgentAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class MyReportIncomeAgentFragment extends BaseAsynListPullFragment<PageControl, MyReportInComeAgentEntity, MyReportInComeAgentAdapter> {


    private void loadReportList() {
        control.getInComeHouseReportList();
    }


    /**
     * Returns the same no-data string resource that MyReportComeAgentFragment uses.
     */
    @Override
    int getNoDataTextRes() {
        return R.string.my_report_come_agent_fragment_no_data;

    }

    /**
     * The adapter is assigned before super.onCreate, then the first request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        adapter = new MyReportInComeAgentAdapter(getActivity());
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
        control.getMoreInComeReportList();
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
