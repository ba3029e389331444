package com.dalmevio.rentagent.qrcode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.proxy.handler.ActivityHandler;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.galmerel.ui.ChowTitleBar;

/**
 * Base of the scan screens: a title bar over the camera preview and the viewfinder with its hint
 * text. A decoded code goes through checkQRCode and then onQRCodeScanned; a rejected code is
 * scanned for again after two seconds.
 */
public abstract class BaseQRcodeActivity extends CaptureActivity {

    private static final long RESCAN_DELAY_MS = 2000L;

    protected ChowTitleBar titleBar;
    /**
     * The viewfinder, which draws the hint text under the frame.
     */
    protected ViewfinderView bottomView;
    /**
     * This screen's control; results of its calls come back to public xxxCallBack methods.
     */
    protected SingleControl presenter;
    /**
     * The model the control fills.
     */
    protected ModelMap qrResults;
    /**
     * Shows and hides a loading dialog over this screen.
     */
    protected ActivityHandler loadingDialog;

    private final Runnable rescan = new Runnable() {
        @Override
        public void run() {
            restartScan();
        }
    };

    protected abstract void onQRCodeScanned(String qrcode);

    protected abstract void readIntent();

    protected abstract void initBottomText();

    /**
     * Any non-empty code passes by default.
     */
    protected boolean checkQRCode(String qrcode) {
        return !TextUtils.isEmpty(qrcode);
    }

    protected void initTitleBar() {
        titleBar.setTitle(getString(R.string.qr_code_string));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                closePage();
            }
        });
    }

    protected void closePage() {
        finish();
    }

    @Override
    public void initVar() {
        super.initVar();
        presenter = control;
        qrResults = modelMap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new ActivityHandler(this);
        titleBar = (ChowTitleBar) findViewById(R.id.chow_title_bar);
        bottomView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        readIntent();
        initTitleBar();
        initBottomText();
    }

    @Override
    protected void handleDecode(String text) {
        if (checkQRCode(text)) {
            onQRCodeScanned(text);
        } else {
            getHandler().postDelayed(rescan, RESCAN_DELAY_MS);
        }
    }

    @Override
    protected void onPause() {
        getHandler().removeCallbacks(rescan);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        loadingDialog.hideDialog();
        super.onDestroy();
    }
}
