/*
 * Shows the QR code scanning layout and nothing else. Releasing the back key finishes the screen,
 * and other keys keep the default handling.
 */
package com.dalmevio.rentagent.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalmevio.rentagent.R;

/**
 * scan qrcode
 */
public class InviterFriendsScanQRCode extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inviter_friends_scan_qrcode);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // result stays true for back, which consumes the key-up so the default handling does not
        // also run.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) // shut down
        {
            finish();
        }else{
            result = super.onKeyUp(keyCode, event);
        }
        return result;
    }

}
