/*
 * Lists visiting customers in a pull-to-refresh list provided by the base class, and opens the
 * detail, add-customer and search screens. The layout comes from getPullLayout and the empty-list
 * text from getNoDataTextRes. Taps on the title bar texts arrive through the handlers the view
 * injector sets up.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.ui.adapter.ComeHouseCustomerAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;

/**
 * 来访客户列表
 */
public class ComeHouseCustomerListActivity extends BaseCustomerPullToRefreshListActivity<PageControl, ComeHouseCustomerEntity, ComeHouseCustomerAdapter> {

    TextView tvLeft;
    TextView tvAdd;
    TextView tvSearch;
    RelativeLayout titleBarLayout;
    Button btnAdd;
    TextView tvTitle;
    RelativeLayout loadFailedLayout;

    @Override
    public int getPullLayout() {
        return R.layout.activity_come_house_customer_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // adapter is assigned before super.onCreate, so it is already set while the base class's
        // onCreate runs. ButterKnife.inject comes afterwards and needs the content view to be in
        // place by then.
        adapter = new ComeHouseCustomerAdapter(this);
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @Override
    void onScrollLast() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the parent's adapter, which for a ListView also counts header
        // views, so position matches the tapped row. Its document id is passed to the customer
        // detail screen.
        ComeHouseCustomerEntity item = (ComeHouseCustomerEntity) parent.getAdapter().getItem(position);
        NavigateManager.goToRentHouseCustomerDetailActivity(this,item.getDocument_id());
    }

    @Override
    public void onRefreshStarted(View view) {
    }

    public void backOperation() {
        finish();
    }

    public void addCustomerOperation() {
        NavigateManager.goToAddCustomerActivity(this,5,null);

    }

    public void searchCustomerOperation() {
        NavigateManager.gotoSearchCustomerActivity(this);

    }

    @Override
    int getNoDataTextRes() {
        return R.string.come_house_customer_list_activity_no_data;
    }
}
