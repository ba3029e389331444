/*
 * Binds WeiboActivity's text field, picture check box and counter by id, each lookup required;
 * reset sets all three back to null. The quoted names appear only in failure messages.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class WeiboActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, WeiboActivity target, Object source) {
    target.etContent = (EditText) finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.cbWeiboPic = (CheckBox) finder.findRequiredView(source, R.id.cb_weibo_pic, "field 'mCbWeiboPic'");
    target.tvLimit = (TextView) finder.findRequiredView(source, R.id.tv_limit, "field 'mTvLimit'");
  }

  public static void reset(WeiboActivity target) {
    target.etContent = null;
    target.cbWeiboPic = null;
    target.tvLimit = null;
  }
}
