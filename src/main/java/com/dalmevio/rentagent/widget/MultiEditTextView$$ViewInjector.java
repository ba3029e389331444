/*
 * Binds the eight view fields of MultiEditTextView by id, namely two text views, four edit texts
 * and two containers, and can clear them again. MultiEditTextView.initViews calls the binding
 * right after inflation.
 */
package com.dalmevio.rentagent.widget;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultiEditTextView$$ViewInjector {
  /**
   * Each id must exist in the inflated layout, because findRequiredView fails with the field name
   * otherwise. Renaming an id in the layout therefore means changing it here too.
   */
  public static void inject(ButterKnife.Finder finder, final MultiEditTextView target, Object source) {

    target.mTvLeftTitle = ((TextView) finder.findRequiredView(source, R.id.tv_left_title, "field 'mTvLeftTitle'"));
    target.mTvRightHint = ((TextView) finder.findRequiredView(source, R.id.tv_right_hint, "field 'mTvRightHint'"));
    target.mEtTopLeft = ((EditText) finder.findRequiredView(source, R.id.et_top_left, "field 'mEtTopLeft'"));
    target.mEtTopRight = ((EditText) finder.findRequiredView(source, R.id.et_top_right, "field 'mEtTopRight'"));
    target.mEtBottomLeft = ((EditText) finder.findRequiredView(source, R.id.et_bottom_left, "field 'mEtBottomLeft'"));
    target.mEtBottomRight = ((EditText) finder.findRequiredView(source, R.id.et_bottom_right, "field 'mEtBottomRight'"));
    target.mLlContent = ((LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'"));
    target.mRlContent = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent'"));
  }

  /**
   * After this, every getter and setter of the view would hit a null field.
   */
  public static void reset(MultiEditTextView target) {
    target.mTvLeftTitle = null;
    target.mTvRightHint = null;
    target.mEtTopLeft = null;
    target.mEtTopRight = null;
    target.mEtBottomLeft = null;
    target.mEtBottomRight = null;
    target.mLlContent = null;
    target.mRlContent = null;
  }
}
