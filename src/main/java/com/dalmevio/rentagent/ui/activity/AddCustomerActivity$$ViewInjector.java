/*
 * Binds the add/edit-customer form's title bar, name, phone, area, rent range, date, rent-type and
 * scroll views into AddCustomerActivity, and wires the commit text view's click to
 * onCommitOperation. ButterKnife.inject calls inject after setContentView, and reset nulls all
 * nine bound fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CoolEditTextLayout;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class AddCustomerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddCustomerActivity target, Object source) {
    // Each findRequiredView throws if its id is missing from the layout and uses the quoted text
    // to name the field.
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.nameLayout = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_customer_info, "field 'mHlvCustomerInfo'");
    target.telLayout = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_customer_info_tel, "field 'mHlvCustomerInfoTel'");
    target.areaEdit = (CAEditText) finder.findRequiredView(source, R.id.caet_area, "field 'mCaetArea'");
    target.moneyLayout = (CoolEditTextLayout) finder.findRequiredView(source, R.id.cetl_money, "field 'mCetlMoney'");
    target.timeEdit = (CAEditText) finder.findRequiredView(source, R.id.caet_time, "field 'mCaetTime'");
    target.rentTypeLayout = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_rent_type, "field 'mHlvRentType'");
    View view;
    // Only the commit view gets a click listener here; the activity's bindListeners attaches the
    // area, date, rent-type and contact interactions.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onCommitOperation'");
    target.commitView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.onCommitOperation();
        }
      });
    target.rootScrollView = (ScrollView) finder.findRequiredView(source, R.id.sv_rootView, "field 'mSvRootView'");
  }

  /**
   * Setting the fields to null drops the activity's references to the view tree.
   */
  public static void reset(AddCustomerActivity target) {
    target.titleBar = null;
    target.nameLayout = null;
    target.telLayout = null;
    target.areaEdit = null;
    target.moneyLayout = null;
    target.timeEdit = null;
    target.rentTypeLayout = null;
    target.commitView = null;
    target.rootScrollView = null;
  }
}
