/*
 * Binds the six views of a hot search row into a SearchHotAdapter.ViewHolder and clears them
 * again. inject finds each view by id and casts it, and reset nulls every field.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SearchHotAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchHotAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_search_name, "field 'tvSearchSearchName'");
    target.tvSearchSearchName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_search_house_number, "field 'tvSearchHouseNumber'");
    target.tvSearchHouseNumber = (TextView) view;
    // The two RelativeLayout groups are the containers SearchHotAdapter switches between. Their
    // quoted names differ from the rlCommonType and rlCommunityType fields and appear only in the
    // error raised when an id is missing.
    view = finder.findRequiredView(source, R.id.rl_auto_search_common_type, "field 'rlAutoSearchCommonType'");
    target.rlCommonType = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_search_community_name, "field 'tvSearchCommunityName'");
    target.tvSearchCommunityName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_search_district, "field 'tvSearchDistrict'");
    target.tvSearchDistrict = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_auto_search_community_type, "field 'rlAutoSearchCommunityType'");
    target.rlCommunityType = (RelativeLayout) view;
  }

  public static void reset(SearchHotAdapter.ViewHolder target) {
    target.tvSearchSearchName = null;
    target.tvSearchHouseNumber = null;
    target.rlCommonType = null;
    target.tvSearchCommunityName = null;
    target.tvSearchDistrict = null;
    target.rlCommunityType = null;
  }
}
