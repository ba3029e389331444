/*
 * Scan page that binds a scanned code, through the presenter, to the uid passed in the launching
 * intent. bindQRCodeCallBack then returns result code 85 and closes the page.
 */
package com.dalmevio.rentagent.qrcode;

import android.view.View;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

public class DetailCaptureActivity extends BaseQRcodeActivity {
    private String uid;

    @Override
    protected void onQRCodeScanned(String qrcode) {
        // Without a uid from the intent, a scanned code is not sent anywhere.
        if (IsNullOrEmpty.isEmpty(uid)) {
        } else {
            if (presenter != null)
                presenter.bindQRCode(qrcode, uid);
        }
    }

    public void bindQRCodeCallBack() {
        setResult(85);
        this.finish();
    }

    @Override
    protected void initTitleBar() {

        titleBar.setTitle(getString(R.string.qr_code_string));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                closePage();
            }

        });
    }

    @Override
    protected void readIntent() {
        if (getIntent() != null)
            if (getIntent().hasExtra("uid")) {
                // uid stays null when the intent lacks this extra, which turns off binding in
                // onQRCodeScanned.
                uid = getIntent().getStringExtra("uid");
            }
    }

    @Override
    protected void initBottomText() {
        bottomView.setBottomText(getString(R.string.scan_text));

    }
}
