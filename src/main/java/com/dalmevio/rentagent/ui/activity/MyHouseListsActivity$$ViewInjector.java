/*
 * Binds the title bar and four entry text views of MyHouseListsActivity and gives each entry a
 * click listener that calls its matching navigation method. reset nulls the five fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class MyHouseListsActivity$$ViewInjector {
  /**
   * target is final so the four anonymous listeners can call back into it. Each lookup fails with
   * the quoted description if its id is absent.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.MyHouseListsActivity target, Object source) {
    target.mytitle = (ChowTitleBar) finder.findRequiredView(source, R.id.mytitle, "field 'mytitle'");
    // The single local view is reused for each entry: it is cast into the field and given its
    // listener before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_my_saled_house, "field 'tvMySaledHouse' and method 'gotoMySaledHouseLists'");
    target.tvMySaledHouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.gotoMySaledHouseLists();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_my_take_look_house, "field 'tvMyTakeLookHouse' and method 'gotoMyTakeLookHouseLists'");
    target.tvMyTakeLookHouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.gotoMyTakeLookHouseLists();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_my_survey_house, "field 'tvMySurveyHouse' and method 'gotoMySurveyHouse'");
    target.tvMySurveyHouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.gotoMySurveyHouse();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_recently_looked_house, "field 'tvRecentlyLookedHouse' and method 'gotoRecentlyLookedHouse'");
    target.tvRecentlyLookedHouse = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.gotoRecentlyLookedHouse();
        }
      });
  }

  /**
   * Clears only the fields; the click listeners stay set on the views themselves.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.MyHouseListsActivity target) {
    target.mytitle = null;
    target.tvMySaledHouse = null;
    target.tvMyTakeLookHouse = null;
    target.tvMySurveyHouse = null;
    target.tvRecentlyLookedHouse = null;
  }
}
