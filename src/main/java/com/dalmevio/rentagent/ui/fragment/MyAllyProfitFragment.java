/*
 * Shows an agent's monthly profit entries in a pull-to-refresh list under a header of totals, with
 * paging through PageControl. beforeSetAdapter inflates the header and injects its TextViews.
 * getDataComplete then reads the AllyProfit stored under "entity" in modelMap, fills the header
 * and passes the referrer phone to the host activity. A refresh reloads page data with argument 1,
 * and reaching the list's end asks for more with the same argument.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AllyProfit;
import com.dalmevio.rentagent.entity.DybMonthStaticEntity;
import com.dalmevio.rentagent.ui.activity.DuoYongBaoContainerActivity;
import com.dalmevio.rentagent.ui.adapter.MyProfitMonthAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.TipTool;

public class MyAllyProfitFragment extends BaseAsynListPullFragment<PageControl, DybMonthStaticEntity, MyProfitMonthAdapter> {

    TextView currentMonthPriceText;

    TextView allPriceText;

    TextView allOrderText;

    TextView currentMonthOrderText;

    /**
     * Set by bindProfit and passed to the detail screen on row clicks; it is null until the first
     * load completes.
     */
    private String recommendTel;

    /**
     * Fills the four header counters from the order statistics, then stores the referrer phone and
     * hands it to the host activity; the cast throws unless the host is a
     * DuoYongBaoContainerActivity.
     */
    private void bindProfit(AllyProfit entity) {

        AllyProfit.OrderStatisticsEntity stat = entity.getOrder_statistics();
        currentMonthPriceText.setText(stat.getAgentCurrentMonthPriceNum());
        currentMonthOrderText.setText(stat.getAgentCurrentMonthOrderNum());
        allOrderText.setText(stat.getAgentAllOrderNum());
        allPriceText.setText(stat.getAgentAllPriceNum());
        recommendTel = entity.getRecommend_user_tel().getTel();
        ((DuoYongBaoContainerActivity) getActivity()).setRecommand_tel(recommendTel);
    }

    /**
     * Runs after super so listView exists. As a header, the inflated view takes list position 0,
     * which onItemClick offsets.
     */
    @Override
    public void beforeSetAdapter() {
        super.beforeSetAdapter();
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.sticky_list_head_info, null);
        ButterKnife.inject(this, headerView);
        listView.addHeaderView(headerView);
        if (titleBar != null) titleBar.setVisibility(View.GONE);
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.no_deal;
    }

    /**
     * super runs first, so the base list handling is done before the header is filled from the
     * same result.
     */
    @Override
    public void getDataComplete() {
        super.getDataComplete();
        AllyProfit entity = (AllyProfit) modelMap.get("entity");
        bindProfit(entity);
    }

    /**
     * The adapter is assigned before super.onCreate, and the first request is sent right after it,
     * before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        adapter = new MyProfitMonthAdapter(getActivity());
        super.onCreate(savedInstanceState);
        control.getMyAllyProfitList(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Position 0 is the header, so a click there is ignored, and row n maps to adapter item n-1: a
     * click at position 3 opens item 2. With no data, a toast dialog is shown instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            if (position < 1) return;
            DybMonthStaticEntity item = adapter.getItem(position - 1);
            NavigateManager.gotoAllyProfitDetailActivity(getActivity(), item, recommendTel);
        } else {
            TipTool.onCreateToastDialog(getActivity(), getString(R.string.duo_yong_bao_no_data));
        }
    }

    @Override
    public void onRefreshStarted(View view) {
        control.getMyAllyProfitList(1);
    }

    @Override
    protected void onScrollLast() {
        control.getMyAllyProfitListMore(1);
    }
}
