/*
 * Binds the login screen's views onto LoginActivity's package-visible fields. Clicks on the login
 * button go to login and clicks on the phone text go to callUp. reset nulls the same eleven
 * fields. Each lookup is required, so a layout missing any id fails during injection instead of
 * leaving a null field for the activity to hit later.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class LoginActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final LoginActivity activity, Object source)
  {
    // The third argument only names the target for the error raised when the id is absent.
    activity.accountInput = ((EditText)finder.findRequiredView(source, R.id.et_account, "field 'mEtAccount'"));
    activity.verifyCodeInput = ((EditText)finder.findRequiredView(source, R.id.et_verify_code, "field 'mEtVerifyCode'"));
    // This View is both stored in the field and given the click listener. The variable is then
    // reused for the phone text below.
    View view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    activity.loginButton = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        activity.login();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel' and method 'callUp'");
    activity.telView = ((TextView)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        activity.callUp();
      }
    });
    // The views from here on get no listener, so the login button and phone text are the only
    // clickable views this binding sets up.
    activity.cityLayout = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_selection_city, "field 'mRlSelectionCity'"));
    activity.cityView = ((TextView)finder.findRequiredView(source, R.id.tv_select_city, "field 'mTvSelectCity'"));
    activity.scrollView = ((ScrollView)finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"));
    activity.companyIdInput = ((EditText)finder.findRequiredView(source, R.id.et_company_id, "field 'mEtCompanyId'"));
    activity.companyInfoView = ((TextView)finder.findRequiredView(source, R.id.tv_conpany_info, "field 'tvConpanyInfo'"));
    activity.appNameView = ((TextView)finder.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"));
    activity.introView = ((TextView)finder.findRequiredView(source, R.id.tv_introduce_top, "field 'tvIntroduceTop'"));
  }

  public static void reset(LoginActivity activity)
  {
    activity.accountInput = null;
    activity.verifyCodeInput = null;
    activity.loginButton = null;
    activity.telView = null;
    activity.cityLayout = null;
    activity.cityView = null;
    activity.scrollView = null;
    activity.companyIdInput = null;
    activity.companyInfoView = null;
    activity.appNameView = null;
    activity.introView = null;
  }
}
