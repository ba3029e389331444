/*
 * Agent profile screen built on the shared workbench. It fetches an agent's info by the agent_id
 * extra and fills in the avatar, name, department and an icon grid. Icon taps are routed to punch
 * capture, location, appointment records or an in-page attendance view. The workbench grid and the
 * web layout are shown one at a time, switched by the two show methods and by the back button.
 */
package com.dalmevio.rentagent.ui.activity.erp;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AgentCenterPersonInfo;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.ui.adapter.WorkBenchAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AgentPersonCenterActivity extends WorkbenchActivity
		implements WorkBenchAdapter.WorkBenchImageOnClickListener {

	private AgentCenterPersonInfo agentInfo;
	private WorkBenchAdapter agentIconAdapter;
	private String agentId;
	private Resources resources2;

	/**
	 * Runs before super.onCreate, so agentId is already set when the base class's creation work
	 * begins.
	 */
	private void readIntentExtras() {
		agentId = getIntent().getStringExtra("agent_id");
	}

	/**
	 * 绑定数据
	 */
	private void bindAgentInfo() {
		//头像
		String avatar = agentInfo.getAgent_avatar();
		// A null or empty avatar skips loading.
		if (avatar != null && !avatar.equals("")) {// 经纪人头像
			ImageLoader.getInstance().displayImage(avatar, avatarImage, imageOptions);
		}
		// A blank name or department leaves the view's existing text in place instead of clearing
		// it.
		if (!IsNullOrEmpty.isEmpty(agentInfo.getAgent_name())) {
			agentNameText.setText(agentInfo.getAgent_name());
		}
		if (!IsNullOrEmpty.isEmpty(agentInfo.getDepartment())) {
			departmentText.setText(agentInfo.getDepartment());
		}
		// The first callback builds the adapter from the icons. Later callbacks hand the icons to
		// addAll on the existing adapter. The listener and the grid binding are set again either
		// way.
		if (agentIconAdapter == null) {
			agentIconAdapter = new WorkBenchAdapter(this, agentInfo.getIcons());
		} else {
			agentIconAdapter.addAll(agentInfo.getIcons());
		}

		agentIconAdapter.setWorkBenchImageOnClickListener(this);

		workBenchGrid.setAdapter(agentIconAdapter);
		agentIconAdapter.notifyDataSetChanged();
	}

	private void showAttendancePanel() {
		// Visibility changes are posted to each view's queue so they run on the UI thread. This
		// method hides the workbench and shows the web layout, and showWorkbenchPanel does the
		// reverse.
		workBenchLayout.post(new Runnable() {
			@Override
			public void run() {
				workBenchLayout.setVisibility(View.GONE);
				workBenchLayout.invalidate();
			}
		});
		webLayout.post(new Runnable() {
			@Override
			public void run() {
				webLayout.setVisibility(View.VISIBLE);
				webLayout.invalidate();
			}
		});
	}

	private void showWorkbenchPanel() {
		workBenchLayout.post(new Runnable() {
			@Override
			public void run() {
				workBenchLayout.setVisibility(View.VISIBLE);
				workBenchLayout.invalidate();
			}
		});
		webLayout.post(new Runnable() {
			@Override
			public void run() {
				webLayout.setVisibility(View.GONE);
				webLayout.invalidate();
			}
		});
	}

	@Override
	public void OnClickImageListener(WorkBenchEntity workBench) {
		// Taps are matched by comparing the icon's title against string resources, and a title
		// matching none of them does nothing.
		String title = workBench.getTitle();
		if (title.equals(resources2.getString(R.string.string_punch))) {
			NavigateManager.gotoPunchCaptureActivity(this);
		} else if (title.equals(resources2.getString(R.string.string_look_attendance))) {//考勤
			showAttendancePanel();
			// 考勤
			showWebView();
			openWorkBenchPage(workBench);
		} else if (title.equals(resources2.getString(R.string.string_anytime_location))) {// 随时定位
			NavigateManager.gotoAnytimeLocationActivity(this, agentInfo);
		} else if (title.equals(resources2.getString(R.string.string_look_AppointmentRecords))) {// 预约记录
			NavigateManager.gotoLookedHouseSourceActivity(this, agentInfo.getAgent_id());
		}

	}

	@Override
	protected void loadData() {
		// Reads the agent_id extra again instead of using the agentId field.
		control.getAgentInfo(getIntent().getStringExtra("agent_id"));

	}

	public void getAgentInfoCallBack() {
		agentInfo = (AgentCenterPersonInfo) modelMap.get("agentCenterPersonInfo");
		bindAgentInfo();
	}


	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.agent_person));
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override public void onClickBack(View view) {
				//重写父类方法来逻辑处理需要进行返回键的监听
				if (webView.getVisibility() == View.VISIBLE) {
					titleBar.setTitle(getResources().getString(R.string.agent_person));
					showWorkbenchPanel();
					goBackWeb();
				} else {
					handleBack();
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		readIntentExtras();
		super.onCreate(savedInstanceState);
		// Cached for the title comparisons in OnClickImageListener.
		resources2 = getResources();
		showWorkbenchPanel();
	}

	@Override
	public void onStepWorkBench() {
		super.onStepWorkBench();
		// After the base class's workbench step, the workbench grid is shown again so the panels
		// stay in step.
		showWorkbenchPanel();
	}
}
