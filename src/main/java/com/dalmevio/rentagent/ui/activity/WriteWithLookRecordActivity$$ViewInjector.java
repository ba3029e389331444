/*
 * Binds the activity's title bar, type strip list and next button from the layout into its fields,
 * sends the button's clicks to nextOperation, and offers reset to null those fields again.
 */
package com.dalmevio.rentagent.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class WriteWithLookRecordActivity$$ViewInjector {
  /**
   * Looks up each view by id in source as a required view and stores it on the target; a click on
   * the next button calls target.nextOperation.
   */
  public static void inject(ButterKnife.Finder finder, final WriteWithLookRecordActivity target, Object source) {
    target.mTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    View view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'nextOperation'");
    target.nextButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.nextOperation();
        }
      });
  }

  /**
   * Drops the three view references that inject set.
   */
  public static void reset(WriteWithLookRecordActivity target) {
    target.mTitleBar = null;
    target.recyclerView = null;
    target.nextButton = null;
  }
}
