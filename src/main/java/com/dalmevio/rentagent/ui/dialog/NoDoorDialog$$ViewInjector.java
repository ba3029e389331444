/*
 * Binds NoDoorDialog's close text view from the inflated layout into its closeIcon field and sends
 * its clicks to closeDialog. reset clears the field, but the click listener stays on the view.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class NoDoorDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NoDoorDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_close, "field 'mIvClose' and method 'closeDialog'");
    target.closeIcon = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.closeDialog();
        }
      });
  }

  public static void reset(NoDoorDialog target) {
    target.closeIcon = null;
  }
}
