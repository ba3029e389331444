/*
 * Binds the seven view fields of one fee row's ViewHolder to the views in that row's inflated
 * layout, and clears them in reset.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ReserveHouseEditActivity$ViewHolder$$ViewInjector
{
  /**
   * Reached through ButterKnife.inject(this, view) in the ViewHolder constructor, so source is the
   * row view; any id missing from it makes findRequiredView fail with the quoted description.
   */
  public static void inject(ButterKnife.Finder finder, ReserveHouseEditActivity.ViewHolder target, Object source)
  {
    target.deleteItemIcon = ((ImageView) finder.findRequiredView(source, R.id.iv_delete_item, "field 'ivDeleteItem'"));
    target.feeTitleEdit = ((EditText) finder.findRequiredView(source, R.id.et_fee_title, "field 'etFeeTitle'"));
    target.divider = finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.feeContentEdit = ((EditText) finder.findRequiredView(source, R.id.et_fee_content, "field 'etFeeContent'"));
    target.itemLayout = ((LinearLayout) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"));
    target.coverImage = ((ImageView) finder.findRequiredView(source, R.id.iv_cover_img, "field 'ivCoverImg'"));
    target.deleteImageIcon = ((ImageView) finder.findRequiredView(source, R.id.iv_delete_image, "field 'ivDeleteImage'"));
  }

  public static void reset(ReserveHouseEditActivity.ViewHolder target)
  {
    target.deleteItemIcon = null;
    target.feeTitleEdit = null;
    target.divider = null;
    target.feeContentEdit = null;
    target.itemLayout = null;
    target.coverImage = null;
    target.deleteImageIcon = null;
  }
}
