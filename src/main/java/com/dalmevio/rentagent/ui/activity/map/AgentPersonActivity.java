/*
 * Shows one agent's profile: the agent id comes from the launching intent, the control is asked
 * for that agent's info, and getAgentInfoCallBack reads the result from modelMap under
 * "agentCenterPersonInfo". Binding fills the avatar, name and department and puts the agent's
 * icons into a tile grid. Tapping a tile opens punch capture or the anytime-location screen, which
 * is given the loaded agent info; the "look attendance" tile does nothing.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AgentCenterPersonInfo;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.adapter.WorkBenchAdapter;
import com.dalmevio.rentagent.ui.control.MapControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 经纪人活动
 */
public class AgentPersonActivity extends BaseActivity<MapControl> implements
        WorkBenchAdapter.WorkBenchImageOnClickListener {

    /**
     * These five fields are left package-private because the generated injector assigns them
     * directly during ButterKnife.inject.
     */
    ImageView avatarImage;
    TextView nameText;
    TextView zoneText;
    GridView gridView;
    ChowTitleBar titleBar;
    private Resources resources;
    private AgentCenterPersonInfo agentInfo;
    private WorkBenchAdapter adapter;
    private String agentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which looks its views up; the extras are read
        // before loadAgentInfo so agentId is set when the request goes out.
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        resources = getResources();
        readIntentExtras();
        initTitleBar();
        loadAgentInfo();
    }

    private void loadAgentInfo() {
        control.getAgentInfo(agentId);

    }

    /**
     * 获取经纪人id
     */
    private void readIntentExtras() {
        // agentId stays null when the intent carries no "agent_id" extra.
        agentId = getIntent().getStringExtra("agent_id");
    }


    private void initTitleBar() {
        titleBar.setTitle(getResources().getString(R.string.agent_person));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

            @Override
            public void onClickBack(View v) {
                closePage();
            }

        });
    }


    private void closePage() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_agent_person_info_layout;
    }

    public void getAgentInfoCallBack() {
        // The control is expected to have stored the loaded info in modelMap under
        // "agentCenterPersonInfo" before this runs.
        agentInfo = (AgentCenterPersonInfo) (modelMap.get("agentCenterPersonInfo"));
        bindAgentInfo();
    }

    private void bindAgentInfo() {
        // Empty avatar, name or department values leave the existing view contents untouched.
        String personImage = agentInfo.getAgent_avatar();
        if (personImage != null && !personImage.equals("")) {
            ImageLoader.getInstance().displayImage(personImage, avatarImage, imageOptions);
        }
        if (!IsNullOrEmpty.isEmpty(agentInfo.getAgent_name())) {
            nameText.setText(agentInfo.getAgent_name());
        }
        if (!IsNullOrEmpty.isEmpty(agentInfo.getDepartment())) {
            zoneText.setText(agentInfo.getDepartment());
        }
        // The first load creates the adapter; later loads append the icons to the existing
        // adapter, so repeated callbacks add to the list rather than replace it.
        if (adapter==null) {
            adapter = new WorkBenchAdapter(this, agentInfo.getIcons());
        }else {
            adapter.addAll(agentInfo.getIcons());
        }
        // 添加并且显示
        adapter.setWorkBenchImageOnClickListener(this);
        gridView.setAdapter(adapter);
        // 刷新
        adapter.notifyDataSetChanged();

    }

    @Override
    public void OnClickImageListener(WorkBenchEntity workBenchEntity) {
        String title = workBenchEntity.getTitle();

        // Tiles are matched by displayed title; the anytime-location screen receives agentInfo, so
        // it needs the callback to have run first.
        if (title.equals(resources.getString(R.string.string_punch))) {
            NavigateManager.gotoPunchCaptureActivity(this);
        } else if (title.equals(resources.getString(R.string.string_look_attendance))) {

        } else if (title.equals(resources.getString(R.string.string_anytime_location))) {
            NavigateManager.gotoAnytimeLocationActivity(this, agentInfo);
        }

    }
}
