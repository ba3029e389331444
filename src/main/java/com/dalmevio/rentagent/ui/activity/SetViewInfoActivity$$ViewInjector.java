/*
 * Binds the set-view-info screen's widgets to fields of SetViewInfoActivity and clears them again.
 * inject looks up each of eleven ids in the source and casts the found view to the field's type,
 * so the layout must hold every id with a matching widget type. reset sets the same eleven fields
 * back to null. Neither method registers listeners, so the activity wires its own clicks after
 * inject returns.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class SetViewInfoActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent and uses the quoted description in its error. A
   * missing widget therefore stops inject at that id, and every later field stays unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SetViewInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.backImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.titleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.recordImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.caet_view_time, "field 'caetViewTime'");
    target.viewTimeEdit = (CAEditText) view;
    view = finder.findRequiredView(source, R.id.hlv_agent_info, "field 'hlvAgentInfo'");
    target.agentInfoLayout = (HListViewLayout) view;
    view = finder.findRequiredView(source, R.id.caet_community, "field 'caetCommunity'");
    target.communityEdit = (CAEditText) view;
    view = finder.findRequiredView(source, R.id.caet_building_no, "field 'caetBuildingNo'");
    target.buildingNoEdit = (CAEditText) view;
    view = finder.findRequiredView(source, R.id.caet_unit_no, "field 'caetUnitNo'");
    target.unitNoEdit = (CAEditText) view;
    view = finder.findRequiredView(source, R.id.caet_room_no, "field 'caetRoomNo'");
    target.roomNoEdit = (CAEditText) view;
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.commitText = (TextView) view;
    view = finder.findRequiredView(source, R.id.sv_rootView, "field 'svRootView'");
    target.rootScrollView = (ScrollView) view;
  }

  /**
   * Nulls every field that inject set, so the activity stops holding its widgets; any of these
   * fields read afterwards is null.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.SetViewInfoActivity target) {
    target.backImage = null;
    target.titleText = null;
    target.recordImage = null;
    target.viewTimeEdit = null;
    target.agentInfoLayout = null;
    target.communityEdit = null;
    target.buildingNoEdit = null;
    target.unitNoEdit = null;
    target.roomNoEdit = null;
    target.commitText = null;
    target.rootScrollView = null;
  }
}
