/*
 * Binds the activity's form widgets to its fields from the given source, wires the submit button,
 * and can clear those bindings again. inject looks up each view by resource id, casts it to the
 * field's widget type and stores it on the target. reset sets each of those same fields back to
 * null, so a field added to one method must also be added to the other. The submit button's view
 * is kept in a local so it can be both stored and given a click listener that calls
 * submitOperation on the target.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CREditText;
import com.dalmevio.rentagent.widget.CoolEditTextLayout;
import com.dalmevio.rentagent.widget.HListViewLayout;
import com.dalmevio.rentagent.widget.MultiEditTextView;

public class AddAwaitCollectHouseActivity$$ViewInjector {
  /**
   * Each lookup goes through the finder, which fails when the id is absent from the source and
   * uses the quoted description in its message. The casts fail if the layout puts a different
   * widget type at that id.
   */
  public static void inject(ButterKnife.Finder finder, final AddAwaitCollectHouseActivity target, Object source) {
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.owner = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_owner, "field 'mHlvOwner'");
    target.container = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.customerTel = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_customer_info_tel, "field 'mHlvCustomerInfoTel'");
    target.plotName = (CAEditText) finder.findRequiredView(source, R.id.caet_plot_name, "field 'mCaetPlotName'");
    target.houseNumber = (CREditText) finder.findRequiredView(source, R.id.cret_house_number, "field 'mCretHouseNumber'");
    target.houseUnit = (CREditText) finder.findRequiredView(source, R.id.cret_house_unit, "field 'mCretHouseUnit'");
    target.roomNumber = (CREditText) finder.findRequiredView(source, R.id.cret_house_room_number, "field 'mCretHouseRoomNumber'");
    target.rentPrice = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_rent_price, "field 'mHlvRentPrice'");
    target.rentType = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_rent_type, "field 'mHlvRentType'");
    target.houseType = (MultiEditTextView) finder.findRequiredView(source, R.id.metv_house_type, "field 'mMetvHouseType'");
    target.towards = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_house_towards, "field 'mHlvHouseTowards'");
    target.area = (CREditText) finder.findRequiredView(source, R.id.cret_house_area, "field 'mCretHouseArea'");
    target.floor = (CoolEditTextLayout) finder.findRequiredView(source, R.id.cetl_floor, "field 'mCetlFloor'");
    target.elevatorFloor = (CoolEditTextLayout) finder.findRequiredView(source, R.id.cetl_elevator_floor, "field 'mCetlElevatorFloor'");
    target.decoration = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_decoration, "field 'mHlvDecoration'");
    View view;
    // Held in a local rather than cast directly, so the same view also receives the click listener
    // below.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitOperation'");
    target.submitButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // target is final so the anonymous listener can capture it; each tap on the button
          // starts a full validate-and-send pass in the activity.
          target.submitOperation();
        }
      });
  }

  /**
   * Clears exactly the eighteen fields that inject assigns, dropping the activity's view
   * references; the click listener set on the button is not removed here.
   */
  public static void reset(AddAwaitCollectHouseActivity target) {
    target.titleBar = null;
    target.owner = null;
    target.container = null;
    target.scrollView = null;
    target.customerTel = null;
    target.plotName = null;
    target.houseNumber = null;
    target.houseUnit = null;
    target.roomNumber = null;
    target.rentPrice = null;
    target.rentType = null;
    target.houseType = null;
    target.towards = null;
    target.area = null;
    target.floor = null;
    target.elevatorFloor = null;
    target.decoration = null;
    target.submitButton = null;
  }
}
