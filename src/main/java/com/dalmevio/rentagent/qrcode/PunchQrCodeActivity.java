/*
 * Punch-in scan page. A scanned code is accepted only if it starts with "on" or "off"; then a
 * location fix is requested, and the punch is sent with the code and the fix. The page registers
 * as a listener on the shared LocationEngine in onCreate and removes itself in onDestroy. A scan
 * stores the code and arms waitingForLocation. The fix callback stops the engine and, while the
 * flag is armed, sends longitude and latitude with the stored code to the presenter.
 * bunchQRCodeCallBack disarms the flag and shows a dialog chosen by the status of the QRCodeEntity
 * in qrResults.
 */
package com.dalmevio.rentagent.qrcode;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.QRCodeEntity;
import com.dalmevio.rentagent.module.LocationEngine;
import com.dalmevio.rentagent.module.OnGetLocationListener;
import com.dalmevio.rentagent.util.TipDialog;
import com.orhanobut.logger.Logger;

public class PunchQrCodeActivity extends BaseQRcodeActivity implements
        OnGetLocationListener {

    private String scannedCode;
    /**
     * Never changed here, so every dialog on this page is shown cancelable.
     */
    private boolean cancelable = true;
    private LocationEngine locationEngine;
    private boolean waitingForLocation = false;

    private void punchWithLocation(String curLocation) {
        // Sends the code saved by the latest scan, so a second scan before the fix arrives
        // replaces the first code.
        presenter.bunchQRCodeNew(curLocation, scannedCode);
    }

    private void initLocation() {
        locationEngine = LocationEngine.getInstance();
        locationEngine.addGetLocationListener(this);
    }

    @Override
    protected void onQRCodeScanned(String qrcode) {
        if (presenter != null) {
            scannedCode = qrcode;
            waitingForLocation = true;
            // Without a presenter, the scan is ignored and no location is requested.
            locationEngine.startGetLocation();
        }
    }

    @Override
    protected boolean checkQRCode(String qrcode) {
        boolean isQRCode = true;
        // Both prefixes are tested because "off" does not start with "on". For example, "on123"
        // and "off123" pass, while "123on" or an empty code shows the invalid-code dialog and
        // returns false.
        if (TextUtils.isEmpty(qrcode)
                || !(qrcode.startsWith("on") || qrcode.startsWith("off"))) {
            isQRCode = false;
            TipDialog.onOKDialog(PunchQrCodeActivity.this,
                    getString(R.string.invalid_qr_code), "", true, true);

        }
        return isQRCode;
    }

    public void bunchQRCodeCallBack() {
        waitingForLocation = false;
        QRCodeEntity entity = (QRCodeEntity) qrResults.get("QRCodeEntity");
        Resources resources = getResources();
        // Status 1 is the only case that also closes the page. Statuses outside 0 to 4 show no
        // dialog.
        switch (entity.getStatus()) {
            case 0:
                TipDialog.onOKDialog(PunchQrCodeActivity.this,
                        resources.getString(R.string.invalid_qr_code), "", true, cancelable);
                break;
            case 1:
                TipDialog.onOKDialog(PunchQrCodeActivity.this,
                        resources.getString(R.string.punch_code_success), "", true, cancelable);
                closePage();
                break;
            case 2:
                TipDialog.onOKDialog(PunchQrCodeActivity.this,
                        resources.getString(R.string.punch_code_int_rightt_where), "", true, cancelable);
                break;
            case 3:
                TipDialog.onOKDialog(PunchQrCodeActivity.this,
                        resources.getString(R.string.punch_code_in_right_time), "", true, cancelable);
                break;
            case 4:
                TipDialog.onOKDialog(PunchQrCodeActivity.this,
                        resources.getString(R.string.punch_code_has_punched), "", true, cancelable);
                break;
        }

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void initBottomText() {

        bottomView.setBottomText(getString(R.string.qrcode_sacn_string));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        titleBar.setTitle(getResources().getString(R.string.qr_code_punch_string));
        // Armed in onCreate and again on each scan. bunchQRCodeCallBack clears it, and after that
        // location fixes no longer send a punch until the next scan.
        waitingForLocation = true;
        initLocation();

    }

    @Override
    protected void onDestroy() {
        // The engine outlives this page: a later fix must not reach a closed page.
        locationEngine.removeGetLocationListener(this);
        super.onDestroy();
    }

    @Override
    public void onFailed() {
        Logger.d("定位失败");
        // Hides the loading dialog opened in onPrepare before reporting the failure.
        loadingDialog.hideDialog();
        TipDialog.onOKDialog(PunchQrCodeActivity.this, getString(R.string.location_failed), "", true, cancelable);
    }

    @Override
    public void onPrepare() {
        Logger.d("准备定位");
        loadingDialog.showDialog("正在定位中，请稍后...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        titleBar.requestFocus();
    }

    @Override
    public void onSucceed(BDLocation location) {
        loadingDialog.hideDialog();
        // Stops the engine at the first fix, so each scan's location request produces a single
        // punch.
        locationEngine.stopGetLocation();
        double currentLatitude = location.getLatitude();
        double currentLongitude = location.getLongitude();
        // Longitude comes first: longitude 121.5 and latitude 31.2 give "121.5,31.2".
        String curLocation = currentLongitude + "," + currentLatitude;
        Logger.d("定位成功 curLocation " + curLocation);
        if (waitingForLocation) {
            punchWithLocation(curLocation);
        }
    }

}
