/*
 * Binds each view field of ReserveHouseEditActivity to its view in the activity layout, and clears
 * those fields again. inject looks up each id through the ButterKnife Finder, casts the view to
 * the field's type and stores it on the target. The add-item and delete-item views also get click
 * listeners that call the activity's addItem and deleteItem. reset sets every field that inject
 * fills back to null.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.HorizontalViewLayout;

public class ReserveHouseEditActivity$$ViewInjector
{
  /**
   * The target is final so the click listeners created below can call its methods later.
   * findRequiredView fails with the quoted description when an id is missing from source, so every
   * view listed here must exist in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final ReserveHouseEditActivity target, Object source)
  {
    View view;
    target.backButton = ((ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"));
    target.titleView = ((TextView) finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'"));
    target.titleBar = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar'"));
    target.nameTitleView = ((TextView) finder.findRequiredView(source, R.id.tv_name_title, "field 'tvNameTitle'"));
    target.nameEdit = ((EditText) finder.findRequiredView(source, R.id.et_name, "field 'etName'"));
    target.phoneTitleView = ((TextView) finder.findRequiredView(source, R.id.tv_phone_num_title, "field 'tvPhoneNumTitle'"));
    target.phoneEdit = ((EditText) finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum'"));
    target.rentTimeLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_rent_time, "field 'hvRentTime'"));
    target.payTypeLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_pay_type, "field 'hvPayType'"));
    target.bedLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_bed, "field 'hvBed'"));
    target.deskLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_desk, "field 'hvDesk'"));
    target.chestLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_chest, "field 'hvChest'"));
    target.chairLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_chair, "field 'hvChair'"));
    target.airConditionLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_air, "field 'hvAir'"));
    target.televisionLayout = ((HorizontalViewLayout) finder.findRequiredView(source, R.id.hv_tv, "field 'hvTv'"));
    target.rootScrollView = ((ScrollView) finder.findRequiredView(source, R.id.sv_rootView, "field 'svRootView'"));
    target.nextButton = ((TextView) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'"));
    target.feeContainer = ((LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"));
    // This view is both stored in a field and given a listener, so it is kept in the local view
    // variable instead of being looked up twice.
    view = finder.findRequiredView(source, R.id.tv_add_item, "field 'tvAddItem' and method 'addItem'");
    target.addItemButton = ((TextView) view);
    // Tapping the add view runs addItem, which appends an editable fee row and rebuilds the list.
    view.setOnClickListener(
      new View.OnClickListener()
      {
        @Override
        public void onClick(View p0)
        {
          target.addItem();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_delete_item, "field 'tvDeleteItem' and method 'deleteItem'");
    target.deleteItemButton = ((TextView) view);
    // Tapping the delete view runs deleteItem, which shows a delete icon on each added fee row
    // rather than removing one.
    view.setOnClickListener(
      new View.OnClickListener()
      {
        @Override
        public void onClick(View p0)
        {
          target.deleteItem();
        }
      });
    target.rentStartTimeTitle = ((TextView) finder.findRequiredView(source, R.id.tv_rent_start_time_title, "field 'tvRentStartTimeTitle'"));
    target.rentStartTimeView = ((TextView) finder.findRequiredView(source, R.id.tv_rent_start_time, "field 'tvRentStartTime'"));
  }

  /**
   * Nulls all 22 fields set in inject, so the activity no longer holds its views; the click
   * listeners set on the two item views are left in place.
   */
  public static void reset(ReserveHouseEditActivity target)
  {
    target.backButton = null;
    target.titleView = null;
    target.titleBar = null;
    target.nameTitleView = null;
    target.nameEdit = null;
    target.phoneTitleView = null;
    target.phoneEdit = null;
    target.rentTimeLayout = null;
    target.payTypeLayout = null;
    target.bedLayout = null;
    target.deskLayout = null;
    target.chestLayout = null;
    target.chairLayout = null;
    target.airConditionLayout = null;
    target.televisionLayout = null;
    target.rootScrollView = null;
    target.nextButton = null;
    target.feeContainer = null;
    target.addItemButton = null;
    target.deleteItemButton = null;
    target.rentStartTimeTitle = null;
    target.rentStartTimeView = null;
  }
}
