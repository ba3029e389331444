/*
 * Shows the houses a client has already viewed, in a list that only displays them. The adapter is
 * created before super.onCreate. The visit list for the intent's client_id is requested once in
 * onCreate, and refresh, end-of-list and item taps do nothing.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.NewCustomerTakeLookEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerLookHouseListAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;

public class CustomTakeLookHouseActivity extends BasePullToRefreshListActivity<PageControl, NewCustomerTakeLookEntity, CustomerLookHouseListAdapter> {
    @Override
    protected int getNoDataTextRes() {
        return R.string.empty_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adapter = new CustomerLookHouseListAdapter(this);
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.string_had_take_look_house));
        // A missing extra is passed on to the request as null.
        String client_id = getIntent().getStringExtra("client_id");
        control.getClientVisitList(client_id);
    }

    @Override
    public void onRefreshStarted(View view) {

    }

    @Override
    protected void onScrollLast() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
