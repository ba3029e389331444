/*
 * Runs a workbench screen that switches between a native grid of tiles and a web page, showing one
 * while hiding the other. On creation it sets up the title bar, shows the grid and asks the
 * control for workbench data; getWorkBenchDataCallBack then installs the list stored under slot 1
 * of modelMap into a fresh adapter. Tapping a tile either starts a native screen with the grid
 * showing, or shows the web view and calls the page's openPage function. The page calls back
 * through a JavaScript bridge registered as "Android" to set the title, show tips, dial, text,
 * pick a contact or return to the grid. A picked contact comes back in onActivityResult and is
 * passed to the page's telListCallback as JSON.
 */
package com.dalmevio.rentagent.ui.activity.erp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.webkit.WebView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.entity.erp.ApprovalCountEntity;
import com.dalmevio.rentagent.entity.erp.WorkBenchEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.activity.BaseWebViewActivity;
import com.dalmevio.rentagent.ui.adapter.WorkBenchAdapter;
import com.dalmevio.rentagent.ui.control.BenchWebControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.webview.webinterface.WorkBenchJSInterface;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作台页面
 */
public class WorkbenchActivity extends BaseWebViewActivity<BenchWebControl> implements WorkBenchAdapter.WorkBenchImageOnClickListener, WorkBenchJSInterface.IWorkBenchListener {

    /**
     * Cached in onCreate and used by the tile click handler to compare tile titles against
     * localized string resources.
     */
    protected Resources resources;
    /**
     * Replaced on every setWorkBenchList call; refreshWorkBench notifies it, so a list must be
     * installed before the page asks for a refresh.
     */
    protected WorkBenchAdapter workBenchAdapter;

    public ApprovalCountEntity approvalCountEntity;

    @Override
    protected void handleBack() {
        finish();
    }

    @Override
    public void onClearCache() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onSetTitle(final String title) {
        // Bridge calls may arrive on a non-UI thread, so the title change is queued on the title
        // bar rather than applied directly.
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
    public void onInvokeCall(String phone) {
        NavigateManager.gotoOnCallTelphone(this, phone);
    }

    @Override
    public void onShowAlert(final String message) {
        // The title bar serves only as a handle to the UI thread here; the tip itself is shown
        // against the activity.
        titleBar.post(new Runnable() {
            @Override
            public void run() {
                TipTool.onCreateTip(WorkbenchActivity.this, message);
            }
        });
    }

    @Override
    public void onInvokeContacts() {
        NavigateManager.gotoLocalContacts(this);
    }

    @Override
    public void onInvokeMessage(String phone, String content) {
        NavigateManager.gotoSendMessage(this, phone, content);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews runs before loadData, so the title bar and grid visibility are set before the
        // data request is issued.
        super.onCreate(savedInstanceState);
        resources = getResources();
        initViews();
        loadData();
    }

    @Override
    protected void initWebView(WebView webView) {
        // The bridge is given this activity as its listener, so page scripts calling the "Android"
        // object reach the on* methods above.
        WorkBenchJSInterface wbjsi = new WorkBenchJSInterface(WorkbenchActivity.this);
        wbjsi.setmIWorkBenchListener(WorkbenchActivity.this);
        webView.addJavascriptInterface(wbjsi, "Android");
    }

    private void initViews() {

        showWorkBenchList();

        initTitleBar();
    }

    protected void setWorkBenchList(List<WorkBenchEntity> workBenchEntityList) {
        // Each call builds a new adapter over the given list rather than updating the old one, and
        // registers this activity for tile taps.
        workBenchAdapter = new WorkBenchAdapter(this, workBenchEntityList);
        workBenchAdapter.setWorkBenchImageOnClickListener(this);
        workBenchGrid.setAdapter(workBenchAdapter);
        workBenchAdapter.notifyDataSetChanged();
    }

    protected void loadData() {
        control.getWorkBenchData();
    }

    /**
     * 加载Web-----带参数的加载
     */
    @Override
    protected void loadPage() {
        // The token travels only as a header on this first request; the base URL comes from the
        // system property rentagent.web, falling back to the built-in default, with "wap/main"
        // appended.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("token", UrlManager.getTokenInfo());
        webView.loadUrl(System.getProperty("rentagent.web", "https://api.rental.example/") + "wap/main", extraHeaders);
    }

    @Override
    public void OnClickImageListener(WorkBenchEntity workBenchEntity) {
        // Tiles are matched by their displayed title against localized strings; a title matching
        // none of them does nothing. Native tiles keep the grid showing, web tiles show the web
        // view and hand the tile to openPage.
        String title = workBenchEntity.getTitle();
        if (title.equals(resources.getString(R.string.string_attendance_management))) {
            showWorkBenchList();
            NavigateManager.gotoAttendanceManagementActivity(this);
        } else if (title.equals(resources.getString(R.string.string_my_team))) {
            showWorkBenchList();
            AccountSharePreference sharePreference = getSharePreference(AccountSharePreference.class);
            // A value of 0 does nothing, 1 or 2 open the team screen with an empty argument, 3
            // opens the user filter with 0 and an empty argument, and any other value falls
            // through with no action.
            switch (sharePreference.is_manager()) {
                case 0:
                    break;
                case 1:
                case 2:
                    NavigateManager.gotoMyTeamActivity(this, "");
                    break;
                case 3:
                    NavigateManager.gotoTeamUserFilterActivity(this, 0, "");
                    break;
            }
        } else if (title.equals(resources.getString(R.string.string_top_performance))) {
            showWebView();
            openWorkBenchPage(workBenchEntity);
        } else if (title.equals(resources.getString(R.string.string_business_school))) {
            showWebView();
            openWorkBenchPage(workBenchEntity);
        } else if (title.equals(resources.getString(R.string.string_punch))) {
            showWorkBenchList();
            NavigateManager.gotoPunchCaptureActivity(this);
        } else if (title.equals(resources.getString(R.string.string_report_remarks))) {
            showWebView();
            openWorkBenchPage(workBenchEntity);
        } else if (title.equals(resources.getString(R.string.string_report_rest))) {
            showWebView();
            openWorkBenchPage(workBenchEntity);
        } else if (title.equals(resources.getString(R.string.string_approval))) {
            showWebView();
            openWorkBenchPage(workBenchEntity);
        } else if (title.equals(resources.getString(R.string.string_attendanc_record))) {
            showWebView();
            openWorkBenchPage(workBenchEntity);
        }
    }

    protected void openWorkBenchPage(WorkBenchEntity workBenchEntity) {

        // The URL, title and name are wrapped in single quotes, while fixed and unique are
        // inserted bare as literals; for a tile with url u, title t, name n, fixed 1 and unique 0
        // this yields javascript:openPage('u','t','n',1,0).
        String jsStr ="javascript:openPage('"+workBenchEntity.getUrl()+"','"+workBenchEntity.getTitle() +"','"+workBenchEntity.getName()+"',"+ workBenchEntity.getFixed()+","+workBenchEntity.getUnique()+")";
        execJsMethodByName(jsStr);

    }

    protected void refreshWorkBench() {
        // Triggered through the bridge's onStepWorkBench; it brings the grid back in front of the
        // web view and redraws its current items.
        showWorkBenchList();
        // Pages call this through the JavaScript bridge, off the UI thread.
        workBenchGrid.post(new Runnable() {
            @Override
            public void run() {
                workBenchAdapter.notifyDataSetChanged();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void showWebView() {
        // Both changes are posted so bridge threads can call this; the grid is made INVISIBLE
        // rather than GONE, so it keeps its layout space beneath the web view.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.setVisibility(View.VISIBLE);
                webView.invalidate();
            }
        });

        workBenchGrid.post(new Runnable() {
            @Override
            public void run() {
                workBenchGrid.setVisibility(View.INVISIBLE);
                workBenchGrid.invalidate();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void showWorkBenchList() {
        // Mirror of showWebView: hides the web view and shows the grid, again through posted
        // runnables.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.setVisibility(View.INVISIBLE);
                webView.invalidate();
            }
        });

        workBenchGrid.post(new Runnable() {
            @Override
            public void run() {
                workBenchGrid.setVisibility(View.VISIBLE);
                workBenchGrid.invalidate();
            }
        });
    }


    public void getWorkBenchDataCallBack() {
        // Reads slot 1 of modelMap with an unchecked cast; the list is expected to hold
        // WorkBenchEntity items.
        List<WorkBenchEntity> workBenchEntities = (List<WorkBenchEntity>) modelMap.getList(1);
        setWorkBenchList(workBenchEntities);
    }

    public void getAttendanceManagementDataCallBack() {
        // Same as the workbench callback but takes slot 2 of modelMap and shows it in the same
        // grid, replacing the current tiles.
        List<WorkBenchEntity> workBenchEntities = (List<WorkBenchEntity>) modelMap.getList(2);
        setWorkBenchList(workBenchEntities);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitle(getResources().getString(R.string.work_beanch_string));
        // Back while the web page is showing resets the title and asks the page to step back
        // through doBack, leaving the web view visible; back while the grid is showing finishes
        // the activity.
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

            @Override
            public void onClickBack(View v) {
                super.onClickBack(v);
                if (webView.getVisibility() == View.VISIBLE) {
                    titleBar.setTitle(getResources().getString(R.string.work_beanch_string));
                    goBackWeb();
                } else {
                    handleBack();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 is handled, and only with RESULT_OK, so a cancelled contact pick
        // sends nothing to the page.
        switch (requestCode) {
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    sendContactToWeb(data);
                }
                break;
        }
    }

    protected void goBackWeb() {
        String jsStr ="javascript:doBack()";
        execJsMethodByName(jsStr);
    }

    private void sendContactToWeb(Intent data) {
        Cursor cursor = queryContactUri(data);
        String name = getContactName(cursor);
        String phone = getContactPhone(cursor);
        // JSONObject.quote escapes each value as a JSON string; the replace below doubles
        // backslashes before escaping single quotes, because reversing that order would double the
        // backslash just added before each quote. A name O'Neil gives {"name":"O'Neil",...} and
        // then {"name":"O\'Neil",...}.
        String result = "{\"name\":" + JSONObject.quote(name) + ",\"tel\":" + JSONObject.quote(phone) + "}";
        // 转义后放入 JS 单引号字符串
        result = result.replace("\\", "\\\\").replace("'", "\\'");
        execJsMethodByName("javascript:telListCallback('" + result + "')");
    }

    private String getContactPhone(Cursor cursor) {
        ContentResolver contentResolver = getContentResolver();
        // Takes the _ID column of the picked row and queries phone rows whose CONTACT_ID equals
        // it.
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Cursor phoneCursor = contentResolver.query(uri, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
        String phoneNumber = "";
        // The loop keeps overwriting, so with several numbers the last row wins; with no rows the
        // result stays the empty string.
        while (phoneCursor.moveToNext()) {
            phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        return phoneNumber;
    }

    private String getContactName(Cursor cursor) {
        // Reads the row that queryContactUri already moved to, so that call must come first.
        return cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
    }

    private Cursor queryContactUri(Intent data) {
        Uri contactUri = data.getData();
        // managedQuery ties the cursor to the activity lifecycle; moveToFirst positions it on the
        // picked row so the name and phone getters can read it.
        @SuppressWarnings("deprecation") Cursor cursor = managedQuery(contactUri, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }
}
