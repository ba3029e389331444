/*
 * Lets the user edit shared text and send it through the control, with a live count of characters
 * left. onCreate binds the views, loads the "weibo_data" bundle from the intent, then attaches the
 * text watcher. The send menu item builds a Weibo entity from the edited text and bundle values,
 * and shareWeiboFinish closes the screen after success.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.Weibo;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;

public class WeiboActivity extends BaseActivity<SingleControl> {

    /**
     * The limit is compared with String length, which counts UTF-16 units.
     */
    private static int maxLength = 140;
    private Bundle shareBundle;

    EditText etContent;
    CheckBox cbWeiboPic;
    TextView tvLimit;

    /**
     * Needs the intent to carry "weibo_data" with a "content" string. The remaining count is the
     * limit minus the content length; 150 characters give -10, shown in red. The picture check box
     * is always hidden.
     */
    private void loadShareData(Intent intent) {
        if (null != intent) {
            shareBundle = intent.getBundleExtra("weibo_data");
            int length = maxLength - shareBundle.getString("content").length();
            if (length < 0) {
                tvLimit.setTextColor(Color.RED);
            }
            tvLimit.setText(String.valueOf(length));
            etContent.setText(shareBundle.getString("content"));
            etContent.setFocusable(true);
            etContent.setSelection(etContent.getText().toString().length());
            cbWeiboPic.setVisibility(View.GONE);
        }

    }

    /**
     * Only afterTextChanged acts: it recomputes the remaining count and shows it red below zero,
     * else in the fixed normal color, so the color returns once text is cut back.
     */
    private void addContentWatcher() {
        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = maxLength - s.toString().length();
                if (length < 0) {
                    tvLimit.setTextColor(Color.RED);
                } else {
                    tvLimit.setTextColor(Color.parseColor("#434343"));
                }
                tvLimit.setText(String.valueOf(length));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo);
        ButterKnife.inject(this);
        initActionBar(true, R.string.title_activity_weibo);
        loadShareData(getIntent());
        // The watcher is added after the content is loaded, so the first count comes from
        // loadShareData.
        addContentWatcher();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.weibo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = true;
        if (item.getItemId() == R.id.action_send) {
            // The sent text is trimmed, while the counter counts untrimmed text including edge
            // spaces.
            String content = etContent.getText().toString().trim();
            Weibo weibo = new Weibo();
            weibo.setContent(content);
            weibo.setPlatform(shareBundle.getString("share_from"));
            weibo.setWeibo_token(shareBundle.getString("token"));
            // A missing open_id is sent as an empty string; the other keys pass whatever getString
            // returns, null when absent.
            weibo.setOpenid(shareBundle.getString("open_id") == null ? "" : shareBundle.getString("open_id"));
            weibo.setUrl(shareBundle.getString("url"));
            // The screen stays open until shareWeiboFinish is called.
            control.shareWeibo(weibo);
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    public void shareWeiboFinish() {
        TipTool.onCreateTip(this, getString(R.string.msg_suc_share));
        finish();
    }

}
