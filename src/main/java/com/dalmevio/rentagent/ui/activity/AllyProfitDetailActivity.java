/*
 * Lists one month's ally profit orders in a pull-to-refresh list and lets the user share an
 * invitation. The month comes from a serialized DybMonthStaticEntity under "entity". The first
 * load, a pull-to-refresh and scrolling to the end all pass that month to the PageControl:
 * myAllyDetail for the first page and myAllyDetailMore for the next. The title bar's right-hand
 * text opens a bottom share grid, built once in onCreate, whose share content is made from the
 * "recommend_tel" extra.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.DybMonthStaticEntity;
import com.dalmevio.rentagent.entity.EverymonthOrderInfoEntity;
import com.dalmevio.rentagent.ui.adapter.MyAllyProfitAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.ui.listener.ShareItemClickListener;
import com.dalmevio.rentagent.ui.share.ShareManager;
import com.dalmevio.rentagent.ui.share.detail.DuoYongBaoShareImpl;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;
import com.dalmevio.rentagent.ui.share.view.ShareAdapter;

import java.util.List;

public class AllyProfitDetailActivity
        extends
        BasePullToRefreshListActivity<PageControl, EverymonthOrderInfoEntity, MyAllyProfitAdapter> {
    /**
     * Set in onCreate; onScrollLast and onRefreshStarted read its month, so they rely on onCreate
     * having run first.
     */
    DybMonthStaticEntity profitEntity;
    private BottomGirdActionView shareView;

    /**
     * The panel is attached once here and then reused by every showSharePanel call.
     */
    private void initShareView() {
        shareView = new BottomGirdActionView(this, true, getString(R.string.invitation),
                true);
        shareView.attachView();
    }

    /**
     * Does nothing if the panel was never built or if no recommend_tel extra came in, so in that
     * case a tap on the invitation text has no visible effect.
     */
    private void showSharePanel() {
        if (shareView != null) {
            String myMobileNumber = getIntent().getStringExtra("recommend_tel");
            if (!TextUtils.isEmpty(myMobileNumber)) {
                ShareManager shareManager = new ShareManager(this);
                // The untyped list from fillData goes into the adapter together with a share
                // implementation built from the phone number.
                List shareLists = shareManager.fillData();
                ShareAdapter shareAdapter = new ShareAdapter(this, shareLists, new DuoYongBaoShareImpl(
                        myMobileNumber));
                shareView.show(shareAdapter, new ShareItemClickListener());
            }
        }
    }

    /**
     * String the base list shows when the month has no rows.
     */
    protected int getNoDataTextRes() {
        return R.string.no_deal;
    }

    protected void onScrollLast() {
        // Asks the control for the next page of the same month.
        control.myAllyDetailMore(profitEntity.getMonth());
    }

    protected void onCreate(Bundle savedInstanceState) {

        adapter = new MyAllyProfitAdapter(this);
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.profit_detail));
        titleBar.setRightOneText(R.string.invitation);
        titleBar.setParentActivity(this);
        profitEntity = (DybMonthStaticEntity) getIntent().getSerializableExtra(
                "entity");
        // First load of the month's orders.
        control.myAllyDetail(profitEntity.getMonth());
        initShareView();
        titleBar.setParentActivity(this);
        // Replaces the title bar listener; calling super.onClickRightOne keeps the default
        // handling before the share panel opens.
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

            @Override
            public void onClickRightOne(View v) {
                super.onClickRightOne(v);
                showSharePanel();
            }
        });
        titleBar.setRightOneColor(getResources().getColor(R.color.chow_blue));
    }

    /**
     * Row taps are left empty on this screen.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    /**
     * A refresh reloads from the first page of the same month.
     */
    public void onRefreshStarted(View view) {
        control.myAllyDetail(profitEntity.getMonth());

    }

}
