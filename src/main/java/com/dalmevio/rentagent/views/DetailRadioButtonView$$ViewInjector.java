/*
 * Binds DetailRadioButtonView's radio group by resource id so buttons can be added to it, and
 * reset sets that field back to null.
 */
package com.dalmevio.rentagent.views;

import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailRadioButtonView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailRadioButtonView target, Object source) {
    target.radioGroup = ((RadioGroup) finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"));
  }

  public static void reset(DetailRadioButtonView target) {
    target.radioGroup = null;
  }
}
