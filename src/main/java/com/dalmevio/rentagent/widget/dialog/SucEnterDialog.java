/*
 * Success popup that shows an animated header along with the account, welcome and welcome-point
 * strings passed to its constructor. The strings are held in fields until BasePopDialog.onCreate
 * calls initView. initView then sets the layout, starts the header animation and copies the
 * strings into their text views.
 */
package com.dalmevio.rentagent.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

public class SucEnterDialog extends BasePopDialog {
    ImageView headerImage;
    TextView accountText;
    TextView welcomeText;
    TextView welcomePointText;

    int state = 0;
    String account;
    String welcomeMessage;
    String welcomePointMessage;


    public SucEnterDialog(Context context, int theme, String account, String welcomeMessage, String welcomePointMessage) {
        super(context, theme);
        this.account = account;
        this.welcomeMessage = welcomeMessage;
        this.welcomePointMessage = welcomePointMessage;
    }

    @Override
    protected void initView() {
        // Sets the content here because the base onCreate looks up the close view right after
        // initView returns.
        setContentView(R.layout.pop_register_login_suc);
        headerImage = (ImageView) findViewById(R.id.header);
        accountText = (TextView) findViewById(R.id.tv_account);
        welcomeText = (TextView) findViewById(R.id.tv_welcome);
        welcomePointText = (TextView) findViewById(R.id.tv_welcome_point);
        // The header ImageView's drawable in the layout must be an AnimationDrawable, or this cast
        // throws ClassCastException.
        AnimationDrawable drawable = (AnimationDrawable) headerImage.getDrawable();
        drawable.start();
        accountText.setText(account);
        welcomeText.setText(welcomeMessage);
        welcomePointText.setText(welcomePointMessage);
    }
}
