/*
 * Binds the required GridView with id grid_view into goodsGrid for the goods section, and sets it
 * back to null on reset.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailHouseGoodsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailHouseGoodsView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.goodsGrid = (GridView) view;
  }

  public static void reset(DetailHouseGoodsView target) {
    target.goodsGrid = null;
  }
}
