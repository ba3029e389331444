/*
 * Binds the six views of the add-contact screen to AddMobileContactActivity's fields by id,
 * casting each to its field type. No listeners are attached here; the activity sets its own in
 * bindListeners. reset nulls the same six fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class AddMobileContactActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AddMobileContactActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout; a
    // view of another class fails at the cast.
    view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.rb_left, "field 'mRbLeft'");
    target.rbLeft = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rb_right, "field 'mRbRight'");
    target.rbRight = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.radioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.containerLayout = (LinearLayout) view;
  }

  public static void reset(AddMobileContactActivity target) {
    target.titleBar = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.contentLayout = null;
    target.radioGroup = null;
    target.containerLayout = null;
  }
}
