/*
 * Binds the four fields of one evaluation card's holder, a container for the value rows and three
 * TextViews, to views in the inflated card. GridAdapter builds a holder only for a newly inflated
 * card and stores it as the view's tag, so this binding runs once per card view rather than once
 * per item; reset nulls all four fields.
 */
package com.dalmevio.rentagent.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailTextGalleryView$GridAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailTextGalleryView.GridAdapter.ViewHolder target, Object source) {
    target.valuationContainer = (LinearLayout) finder.findRequiredView(source, R.id.valuation_container, "field 'mValuationContainer'");
    target.agentFrom = (TextView) finder.findRequiredView(source, R.id.agent_from, "field 'mAgentFrom'");
    target.agentName = (TextView) finder.findRequiredView(source, R.id.agent_name, "field 'mAgentName'");
    target.valuationDate = (TextView) finder.findRequiredView(source, R.id.valuation_date, "field 'mValuationDate'");
  }

  public static void reset(com.dalmevio.rentagent.views.DetailTextGalleryView.GridAdapter.ViewHolder target) {
    target.valuationContainer = null;
    target.agentFrom = null;
    target.agentName = null;
    target.valuationDate = null;
  }
}
