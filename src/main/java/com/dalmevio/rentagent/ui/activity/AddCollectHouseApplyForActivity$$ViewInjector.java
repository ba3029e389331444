/*
 * ButterKnife view binding for AddCollectHouseApplyForActivity. inject copies each view found
 * under a layout id into the matching activity field and makes the next button call
 * nextSubmitOperation. reset clears those same fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.VerticalRadioView;

public class AddCollectHouseApplyForActivity$$ViewInjector {
  /**
   * Every lookup goes through finder against source. findRequiredView fails with an error that
   * quotes the given description when the id is missing, so the inflated layout must contain all
   * of these ids before inject runs. The activity calls ButterKnife.inject(this) right after
   * setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.AddCollectHouseApplyForActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.nameTitle = (TextView) finder.findRequiredView(source, R.id.tv_name_title, "field 'mTvNameTitle'");
    target.nameEdit = (EditText) finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.nameLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_name, "field 'mRlName'");
    target.phoneTitle = (TextView) finder.findRequiredView(source, R.id.tv_phone_title, "field 'mTvPhoneTitle'");
    target.phoneEdit = (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.phoneLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_phone, "field 'mRlPhone'");
    target.moneyTitle = (TextView) finder.findRequiredView(source, R.id.tv_money_title, "field 'mTvMoneyTitle'");
    target.moneyEdit = (EditText) finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.moneyLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_money, "field 'mRlMoney'");
    target.payTypeView = (VerticalRadioView) finder.findRequiredView(source, R.id.vertical_view, "field 'mVerticalView'");
    target.basicInfoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_basic_info, "field 'mLlBasicInfo'");
    target.idCardPhotoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_id_card_photo, "field 'mLlIdCardPhoto'");
    target.bankPhotoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_bank_photo, "field 'mLlBankPhoto'");
    target.contactPhotoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_contact_photo, "field 'mLlContactPhoto'");
    View view;
    // The button is held in a local so that one looked-up instance is both cast into btnNext and
    // given the click listener. Its description mentions both the field and the method because a
    // failed lookup breaks both bindings.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'nextSubmitOperation'");
    target.btnNext = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The click ignores the clicked view and always runs the activity's full
          // validate-and-submit flow.
          target.nextSubmitOperation();
        }
      });
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.containerLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.signPhotoLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_sign_photo, "field 'mLlSignPhoto'");
  }

  /**
   * Sets to null every field that inject assigned, so the activity no longer refers to the views.
   * It does not remove the click listener that inject placed on the next button.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.AddCollectHouseApplyForActivity target) {
    target.titleBar = null;
    target.nameTitle = null;
    target.nameEdit = null;
    target.nameLayout = null;
    target.phoneTitle = null;
    target.phoneEdit = null;
    target.phoneLayout = null;
    target.moneyTitle = null;
    target.moneyEdit = null;
    target.moneyLayout = null;
    target.payTypeView = null;
    target.basicInfoLayout = null;
    target.idCardPhotoLayout = null;
    target.bankPhotoLayout = null;
    target.contactPhotoLayout = null;
    target.btnNext = null;
    target.scrollView = null;
    target.containerLayout = null;
    target.signPhotoLayout = null;
  }
}
