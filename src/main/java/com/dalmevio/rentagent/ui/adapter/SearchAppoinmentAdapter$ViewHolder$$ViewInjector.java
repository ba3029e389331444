/*
 * Binds the seven views of a search appointment row into a SearchAppoinmentAdapter.ViewHolder and
 * clears them again. inject looks up each view by id in the source and casts it to the type of the
 * holder field. reset sets every field back to null, so the holder drops its view references.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SearchAppoinmentAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchAppoinmentAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails if the row lacks this id; the quoted text only labels that error.
    view = finder.findRequiredView(source, R.id.iv_choice, "field 'ivChoice'");
    target.ivChoice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_iv_hint, "field 'tvIvHint'");
    target.tvIvHint = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_house, "field 'ivHouse'");
    target.ivHouse = (ImageView) view;
  }

  public static void reset(SearchAppoinmentAdapter.ViewHolder target) {
    target.ivChoice = null;
    target.tvIvHint = null;
    target.tvIntroduce = null;
    target.tvStatus = null;
    target.tvHouseInfo = null;
    target.tvPrice = null;
    target.ivHouse = null;
  }
}
