/*
 * Binds the five view fields of AgentPersonActivity to views looked up by resource id, and clears
 * them again on reset.
 */
package com.dalmevio.rentagent.ui.activity.map;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class AgentPersonActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AgentPersonActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source; the quoted string only labels
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.iv_agent_avator_image, "field 'ivAgentAvatorImage'");
    target.avatarImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.nameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_agent_zone_info, "field 'tvAgentZoneInfo'");
    target.zoneText = (TextView) view;
    view = finder.findRequiredView(source, R.id.gv_agent_item, "field 'gvAgentItem'");
    target.gridView = (GridView) view;
  }

  public static void reset(AgentPersonActivity target) {
    // Nulling every field drops the activity's references to its views.
    target.titleBar = null;
    target.avatarImage = null;
    target.nameText = null;
    target.zoneText = null;
    target.gridView = null;
  }
}
