/*
 * Attendance management screen on the shared workbench. It loads the workbench icons and approval
 * counts through the control, and opens most icon taps as pages in the web view. It also loads its
 * own main page with a token header. The page talks back through the JavaScript interface, which
 * lets it set the title, return to the workbench or trigger a handler message.
 */
package com.dalmevio.rentagent.ui.activity.erp;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.ui.adapter.WorkBenchAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.webview.webinterface.WorkBenchJSInterface;

import java.util.HashMap;
import java.util.Map;

public class AttendanceManagementActivity extends WorkbenchActivity
		implements WorkBenchAdapter.WorkBenchImageOnClickListener, WorkBenchJSInterface.IWorkBenchListener {

	@Override
	protected void initWebView(WebView webView) {
		// Registered under the name "Android", so page scripts reach this object through that
		// global. This activity receives its title, step-back and clear-cache events.
		WorkBenchJSInterface wbjsi = new WorkBenchJSInterface(this);
		wbjsi.setmIWorkBenchListener(this);
		webView.addJavascriptInterface(wbjsi, "Android");
	}

	@Override
	protected void loadData() {
		control.getAttendanceManagementData();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void loadPage() {
		Map<String, String> header = new HashMap<String, String>();
		header.put("token", UrlManager.getTokenInfo());
		// The base address comes from the rentagent.web system property, with a built-in default
		// when it is unset, and wap/main is appended to it. The token goes in a request header,
		// not in the URL.
		webView.loadUrl(System.getProperty("rentagent.web", "https://api.agent.example/") + "wap/main", header);
	}

	/**
	 * 获取审批数量返回
	 */
	public void getApprovalCountDataCallBack() {
		// Kept in the inherited field and pushed to the adapter so its icons can show the counts.
		approvalCountEntity = (ApprovalCountEntity) modelMap.get("approvalCountEntity");
		workBenchAdapter.setApprovalCountEntity(approvalCountEntity);
		workBenchAdapter.notifyDataSetChanged();
	}

	@Override
	public void getAttendanceManagementDataCallBack() {
		// The icon list is stored under key 2 in modelMap.
		setWorkBenchList(modelMap.getList(2));
	}

	@Override
	public void OnClickImageListener(WorkBenchEntity workBench) {
		String title = workBench.getTitle();
		// Punch returns to the icon list before opening capture. The four other titles each open
		// their page in the web view.
		if (title.equals(resources.getString(R.string.string_punch))) {
			showWorkBenchList();
			NavigateManager.gotoPunchCaptureActivity(this);
		} else if (title.equals(resources.getString(R.string.string_report_remarks))) {// 补录考勤
			// 补录考勤
			showWebView();
			openWorkBenchPage(workBench);
		} else if (title.equals(resources.getString(R.string.string_report_rest))) {// 缺勤申请
			// 缺勤申请
			showWebView();
			openWorkBenchPage(workBench);
		} else if (title.equals(resources.getString(R.string.string_approval))) {// 审批
			showWebView();
			// 审批
			openWorkBenchPage(workBench);
		} else if (title.equals(resources.getString(R.string.string_attendanc_record))) {
			// 考勤记录
			showWebView();
			openWorkBenchPage(workBench);
		}
	}

	@Override
	protected void initTitleBar() {
		titleBar.setTitle(getResources().getString(R.string.string_attendance_management));
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override public void onClickBack(View view) {
				super.onClickBack(view);
				if (webView.getVisibility() == View.VISIBLE) {
					titleBar.setTitle(getResources().getString(R.string.string_attendance_management));
					// onResume is called here to request the approval counts again on the way back
					// from a web page.
					onResume();
					goBackWeb();
				} else {
					handleBack();
				}
			}
		});
	}

	protected void loadApprovalCount() {
		control.getApprovalCountData();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadApprovalCount();
	}

	@Override
	protected void onResume() {
		// Requests the approval counts each time the screen returns to the foreground, on top of
		// the request made in onCreate.
		super.onResume();
		loadApprovalCount();
	}

	// 传递网页标题
	@Override
	public void onSetTitle(final String title) {
		// JavaScript interface calls arrive off the UI thread, so the title change is posted to
		// the title bar.
		titleBar.post(new Runnable() {
			@Override
			public void run() {
				titleBar.setTitle(title);
			}
		});
	}

	@Override
	public void onStepWorkBench() {
		refreshWorkBench();
	}

	@Override
	public void onClearCache() {
		handler.sendEmptyMessage(1);
	}
}
