/*
 * Lists a client's house appointments and lets the agent end a viewing from a row. The client id
 * comes from the intent and goes both to the adapter and to each getRentCustomerAppointment
 * request. The adapter calls EndTakeLokkHouseCallBack, which asks for confirmation and sends the
 * end request. EndTakelookHouseCallBack then reloads the list, as does every onRestart.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.NewComeHouseCustomerOrderHouseEntity;
import com.dalmevio.rentagent.ui.adapter.CustomerAppointmentListAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.TipDialog;
import com.orhanobut.logger.Logger;

public class CustomAppointmentListActivity extends BasePullToRefreshListActivity<PageControl, NewComeHouseCustomerOrderHouseEntity, CustomerAppointmentListAdapter> implements CustomerAppointmentListAdapter.EndTakeLookHouseInterface {
    private String clientId;

    @Override
    protected int getNoDataTextRes() {
        return R.string.empty_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The client id, the adapter and its end-viewing listener are set before super.onCreate.
        // titleBar and control are used only after it returns.
        clientId = getIntent().getStringExtra("client_id");
        adapter = new CustomerAppointmentListAdapter(this);
        adapter.setEndTakeLookHouseInterface(this);
        adapter.setClient_id(clientId);
        super.onCreate(savedInstanceState);
        titleBar.setTitle(getString(R.string.string_appointment_house));
        loadAppointments(clientId);
    }

    /**
     * Pull-to-refresh, scrolling to the end and item taps do nothing; the list changes only
     * through loadAppointments.
     */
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
    protected void onRestart() {
        // Reloads when the activity returns to the front, so changes made on another screen show
        // up.
        super.onRestart();
        Logger.d("test", "restart activtiy  onRestart");
        loadAppointments(clientId);
    }

    private void loadAppointments(String client_id) {
        control.getRentCustomerAppointment(client_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public void EndTakeLokkHouseCallBack(final String documentId) {
        // Nothing is sent until the confirm button's listener runs. documentId is final so that
        // listener can capture it.
        TipDialog.onEndTakeLookDialog(this, getString(R.string.string_arr_you_sure_end_take_look), "", getString(R.string.string_sure), new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                control.getEndTakeLookHouse(documentId);
            }

        });
    }

    /**
     * Refetches the whole list for the same client instead of updating one row.
     */
    public void EndTakelookHouseCallBack() {
        loadAppointments(clientId);
    }
}
