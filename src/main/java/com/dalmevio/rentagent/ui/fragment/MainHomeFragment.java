/*
 * Shows the agent's home screen: a header inside a container and a grid of action tiles whose
 * layout the control fetches with a column count chosen from screen density. onCreate picks the
 * column count and requests the layout, and onViewCreated builds the header and grid from the
 * injected views. getHomeLayoutCallBack fills the grid and then requests update info; that
 * callback stores the result in APPParams and may offer an update that logs out first. Both
 * callbacks read their result from modelMap key 1. Tile taps are routed by uri scheme and header
 * taps by matching localized names, and the QR action passes through a camera permission check
 * under request code 101.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.filter.type.EFilterList;
import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.APPUpdateVersionEntity;
import com.dalmevio.rentagent.entity.HomeLayoutEntity;
import com.dalmevio.rentagent.entity.erp.LayoutItemEntity;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.adapter.MainLayoutActionAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.ServiceUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.MainHeadView;
import com.orhanobut.logger.Logger;

public class MainHomeFragment extends BaseAsynFragment<SingleControl> implements MainLayoutActionAdapter.OnClickAction, MainHeadView.OnHeadViewListener {
    private MainHeadView headView;
    RecyclerView recyclerActions;
    LinearLayout llContainer;
    private MainLayoutActionAdapter actionAdapter;
    private int spanCount = 3;

    /**
     * Gets only the first grant result for request 101. A granted result opens the punch capture
     * screen; anything else, including the denied default for an empty result, shows a tip asking
     * for the permission.
     */
    private void handlePermissionResult(int result) {
        if (result == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted();
        } else {
            TipTool.onCreateTip(getActivity(), "请先获取权限");
        }
    }

    private void dispatchAction(String actionName) {
        switch (actionName) {
            case "ManagerTeam":
                gotoManagerTeam();
                break;
            case "Team":
                gotoTeam();
                break;
            case "Attendance":
                gotoAttendance();
                break;
            case "EmptyHouse":
                gotoEmptyHouse();
                break;
            case "TakingLook":
                gotoTakingLook();
                break;
            case "Inspect":
                gotoInspect();
                break;
            case "AcceptedHouse":
                gotoAcceptedHouse();
                break;
        }
    }

    private int getLayoutId() {
        return R.layout.main_home_fragment;
    }

    /**
     * A density of 2.0 or lower gives 2 columns; anything above it, e.g. 3.0, gives 3. This runs
     * in onCreate before the layout request and the grid, because both read spanCount.
     */
    private void initSpanCount() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        float density = mDisplayMetrics.density;
        if (density <= 2.0) {
            spanCount = 2;
        } else {
            spanCount = 3;
        }
    }

    /**
     * Uses the spanCount from onCreate and makes this fragment the tile listener; the adapter's
     * items arrive later through getHomeLayoutCallBack.
     */
    private void initRecyclerView() {
        GridLayoutManager lm = new GridLayoutManager(getActivity(), spanCount);
        recyclerActions.setLayoutManager(lm);
        actionAdapter = new MainLayoutActionAdapter();
        actionAdapter.setListener(this);
        recyclerActions.setAdapter(actionAdapter);
    }

    private void requestAppUpdateInfo() {
        control.getAPPUpdateInfo();
    }

    /**
     * Needs llContainer, so it must run after view injection; the header is filled with an empty
     * placeholder object.
     */
    private void initHeadView() {
        headView = new MainHeadView(getActivity());
        headView.fillView(new Object(), llContainer);
    }

    private void initHeadListener() {
        headView.setHeadViewListener(this);
    }

    public void LogoutCallBack() {
        logout();
    }

    @Override
    protected void onPermissionGranted() {
        NavigateManager.gotoPunchCaptureActivity(getActivity());
    }

    /**
     * A true isForce logs out through the control first. The rest always runs: the disconnect
     * action is turned into an explicit service intent and started only when one resolved, a kill
     * broadcast is sent, and then the updater popup runs for url and nextVersion.
     */
    protected void forceLogout(String nextVersion, String url, Boolean isForce) {
        if (isForce) {
            control.logout(getActivity());
        }
        Intent i = ServiceUtil.createExplicitFromImplicitIntent(getActivity().getApplicationContext(), new Intent("com.dalmevio.chow.action.DISCONNECT"));
        if (i != null) {
            getActivity().startService(i);
        }
        Intent intent = new Intent("kill");
        intent.setType("text/plain");
        getActivity().sendBroadcast(intent);
        App.getInstance().getUpdater().getUpdaterPopup(url, nextVersion).run();
    }

    /**
     * Header actions match by exact equality with localized string text, so the names follow the
     * current locale. The two calculators share one screen with different mode labels, and QR code
     * waits on camera permission under code 101. Other names do nothing.
     */
    @Override
    public void actionListener(String actionName) {
        if (actionName.equals(getResources().getString(R.string.contacts))) {
            NavigateManager.gotoContactsActivity(getActivity());
        } else if (actionName.equals(getResources().getString(R.string.outcome_calculator))) {
            NavigateManager.gotoCalculatorInAndOutActivity(getActivity(), "出房");
        } else if (actionName.equals(getResources().getString(R.string.income_calculator))) {
            NavigateManager.gotoCalculatorInAndOutActivity(getActivity(), "收房");
        } else if (actionName.equals(getResources().getString(R.string.announcement))) {
            NavigateManager.gotoAnnouncementActivity(getActivity());
        } else if (actionName.equals(getResources().getString(R.string.qr_code))) {
            checkCameraPermission(getActivity(), 101);
        }
    }

    public void executeIndexClick(LayoutItemEntity menu) {
        String url = menu.getUri();
        String[] uriParts = url.split(":");
        String type = uriParts[0];
        if (type.equals("mse")) {
            String actionName = uriParts[1].replace("//", "");
            Logger.i("action name is " + actionName);
            dispatchAction(actionName);
        } else if (type.equals("http")) {
            if (menu.getName().equals(getActivity().getString(R.string.string_calculator))) {
                gotoWeb(menu.getName(), menu.getUri());
            }
        }
    }

    /**
     * Copies the entity into static APPParams as is: need_update into versionCode, version into
     * versionName and url into channel. Only a need_update equal to 1 shows the dialog, whose
     * confirm runs forceLogout with isForce true.
     */
    public void getAPPUpdateInfoCallBack() {
        final APPUpdateVersionEntity versionEntity = (APPUpdateVersionEntity) modelMap.get(1);
        APPParams.versionCode = versionEntity.getNeed_update();
        APPParams.versionName = versionEntity.getVersion();
        APPParams.channel = versionEntity.getUrl();
        if (versionEntity.getNeed_update() == 1) {
            TipDialog.onAPPUpdateDialog(getActivity(), getActivity().getResources().getString(R.string.string_recommadn_update_app_now), getActivity().getResources().getString(R.string.string_app_update_title, versionEntity.getVersion()), getActivity().getResources().getString(R.string.string_update_app_now), new TipDialog.SureListener() {
                @Override
                public void onClick(View v) {
                    forceLogout(versionEntity.getVersion(), versionEntity.getUrl(), true);
                }
            });
        }
    }

    /**
     * Fills the grid and then starts the update check, so update info is requested only after a
     * layout response has arrived.
     */
    public void getHomeLayoutCallBack() {
        HomeLayoutEntity homeLayoutEntity = (HomeLayoutEntity) modelMap.get(1);
        actionAdapter.update(homeLayoutEntity.getData());
        requestAppUpdateInfo();
    }

    public void gotoAcceptedHouse() {
        NavigateManager.gotoHouseContainer(getActivity(), EFilterList.TYPE_HOUSE_COLLECT);
    }

    public void gotoAttendance() {
        NavigateManager.gotoBenchContainerActivity(getActivity(), EBenchType.BENCH_ATTENDANCE_MANAGEMENT);
    }

    public void gotoEmptyHouse() {
        NavigateManager.gotoHouseContainer(getActivity(), EFilterList.TYPE_HOUSE_RENT);
    }

    public void gotoInspect() {
        NavigateManager.gotoHouseContainer(getActivity(), EFilterList.TYPE_WAIT_HOUSE_COLLECT);
    }

    public void gotoManagerTeam() {
        NavigateManager.gotoTeamUserFilterActivity(getActivity(), 0, "");
    }

    public void gotoTakingLook() {
        NavigateManager.gotoHouseContainer(getActivity(), EFilterList.TYPE_HOUSE_CLIENT_LIST);
    }

    public void gotoTeam() {
        NavigateManager.gotoMyTeamActivity(getActivity(), "");
    }

    public void gotoWeb(String name, String url) {
        NavigateManager.gotoCalculatorInAndOutActivity(getActivity(), name, url);
    }

    @Override
    public void onClickAction(View v, LayoutItemEntity item) {
        executeIndexClick(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSpanCount();
        control.getHomeLayout(spanCount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent leaves the root's layout params unused. Injection binds
        // llContainer and recyclerActions before onViewCreated uses them.
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views once the view is gone; they are bound again on the next
        // onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // 101 is the code used for the QR camera request. An empty grantResults, as when the
        // request is cancelled, counts as denied; other codes go to the base class.
        switch (requestCode) {
            case 101:
                handlePermissionResult(grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the listener needs headView, and both the header and the grid need the
        // injected views.
        initHeadView();
        initHeadListener();
        initRecyclerView();
    }
}
