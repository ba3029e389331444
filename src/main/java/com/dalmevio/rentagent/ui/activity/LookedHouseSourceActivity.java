/*
 * Lists the viewing records of one agent. onCreate reads the agent id, sets up the title bar and
 * asks SingleControl for the records, and getAppointmentRecordsCallBack later fills the list from
 * modelMap. houseLookedInfo stays null until that callback, so the map button shows a wait toast
 * instead of navigating.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseLookedInfoEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoWithLocationEntity;
import com.dalmevio.rentagent.ui.adapter.AppointmentRecordsAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;

import java.util.List;

/**
 * 专门展示经纪人所接单的所有带看房源记录
 */
public class LookedHouseSourceActivity extends BaseActivity<SingleControl> {

    /**
     * 顶部条
     */
    ChowTitleBar titleBar;

    /**
     * 带看房源列表
     */
    ListView recordListView;

    private HouseLookedInfoWithLocationEntity houseLookedInfo;
    /**
     * 经纪人id
     */
    private String agentId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_house_src;
    }

    /**
     * 请求带看记录回调,初始化页面
     */
    public void getAppointmentRecordsCallBack() {
        // Reads key "appointmentRecords". Only its records go to the list, but the whole entity is
        // kept for the map screen.
        houseLookedInfo = (HouseLookedInfoWithLocationEntity) modelMap.get("appointmentRecords");
        final List<HouseLookedInfoEntity> recordList = houseLookedInfo.getRecords();
        AppointmentRecordsAdapter recordsAdapter = new AppointmentRecordsAdapter(LookedHouseSourceActivity.this, recordList);
        recordListView.setAdapter(recordsAdapter);
    }


    private void readIntentExtras() {
        // agentId is null when the caller sent no "agent_id", and it is still passed to the
        // control and to the map screen.
        agentId = getIntent().getStringExtra("agent_id");
    }

    /**
     * 初始化
     */
    private void initTitleBar() {
        titleBar.setParentActivity(LookedHouseSourceActivity.this);
        titleBar.setTitle("带看房源");
        titleBar.setRightFirstIcon(R.drawable.menu_map);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                super.onClickBack(view);
            }

            @Override
            public void onClickRightOne(View view) {
                if (houseLookedInfo != null) {
                    // The map screen gets the same entity and agent id, and this screen closes, so
                    // back from the map does not return here.
                    NavigateManager.goToAppointmentRecordsMapActivity(LookedHouseSourceActivity.this, houseLookedInfo, agentId);
                    closePage();
                } else {
                    TipTool.onCreateToastDialog(LookedHouseSourceActivity.this, "请稍后", Gravity.BOTTOM);
                }
            }
        });
    }

    private void closePage() {
        LookedHouseSourceActivity.this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        readIntentExtras();
        initTitleBar();
        // Must follow readIntentExtras so that agentId is already set.
        control.getAppointmentRecordsLists(agentId);
    }
}
