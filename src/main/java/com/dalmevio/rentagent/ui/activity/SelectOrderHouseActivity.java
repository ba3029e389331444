/*
 * Shows a paged, pull-to-refresh list of reservation houses for the house id given in the "id"
 * extra. The adapter reports the row the user picks, and the confirm button then opens the
 * reservation edit screen for that row's uid. The title bar's search icon opens
 * SelectWithLookHouseActivity with the target class from the "cls" extra and the same house id. A
 * result of 27 from a later screen is passed up to this activity's caller, and this screen closes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.OrderHouseEntity;
import com.dalmevio.rentagent.ui.adapter.OrderHouseAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.TipTool;

public class SelectOrderHouseActivity extends BasePullToRefreshListActivity<PageControl, OrderHouseEntity, OrderHouseAdapter> implements OrderHouseAdapter.OnOrderChangeListener{
    ChowTitleBar mTitleBar;
    Button confirmBtn;

    /**
     * Set only through onOrderChangeClickListener; it stays null until the user picks a row, which
     * selectOperation checks.
     */
    private OrderHouseEntity selectedOrderHouse;

    private void initTitleBar() {

        mTitleBar.setTitle(getString(R.string.select_order_house_activity_title));
        mTitleBar.setTvRightVisible(true);


        mTitleBar.setRightFirstIcon(R.drawable.icon_search_iv);
        mTitleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                super.onClickBack(view);
                SelectOrderHouseActivity.this.finish();
            }

            @Override
            public void onClickRightOne(View view) {
                super.onClickRightOne(view);
                // houseId and targetClass are filled in readExtrasAndLoad, so either is null here
                // if its extra was absent.
                NavigateManager.goToSelectWithLookHouseActivity(SelectOrderHouseActivity.this, targetClass, houseId, 1);
            }
        });
    }

    private String houseId;
    private Class targetClass;

    /**
     * Loading starts only when "id" is present; without it, no request is sent and the list stays
     * empty. A pull-to-refresh calls this again, which reloads the first page.
     */
    private void readExtrasAndLoad() {
        if (getIntent().hasExtra("id")) {
            houseId = getIntent().getStringExtra("id");
            control.getRentCustomerReservationHouseList(houseId);
        }
        if (getIntent().hasExtra("cls")) {
            targetClass = (Class) getIntent().getSerializableExtra("cls");
        }
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.select_order_house_activity_no_data;
    }

    @Override
    protected void onScrollLast() {
        // Later pages use the same houseId as the first load.
        control.getMoreRentCustomerReservationHouseList(houseId);
    }


    @Override
    public int getPullLayout() {
        return R.layout.activity_select_order_house;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 27 is forwarded with its data unchanged, so it passes back through this activity
        // to whatever started it.
        if (resultCode == 27) {
            this.setResult(27, data);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adapter = new OrderHouseAdapter(this);
        adapter.setOnOrderChangeListener(this);
        super.onCreate(savedInstanceState);
        // Must run before initTitleBar, which dereferences mTitleBar.
        ButterKnife.inject(SelectOrderHouseActivity.this);
        initTitleBar();
        // The extras are read and the first load starts only after the views are bound and the
        // title bar is set up.
        readExtrasAndLoad();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onOrderChangeClickListener(OrderHouseEntity selectOrderHouse) {
        this.selectedOrderHouse = selectOrderHouse;
    }


    @Override
    public void onRefreshStarted(View view) {
        // A refresh re-reads the extras and repeats the initial request.
        readExtrasAndLoad();
    }

    public void selectOperation() {
        // With nothing chosen, a toast prompts the user to pick; otherwise the edit screen is
        // opened with houseId and the chosen row's uid.
        if (selectedOrderHouse == null) {
            TipTool.onCreateToastDialog(this, getString(R.string.select_order_house_activity_check));
        } else {

            NavigateManager.gotoReserveHouseEditActivity(this, houseId, selectedOrderHouse.getUid());

        }

    }

}
