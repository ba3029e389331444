/*
 * Binds and unbinds the views of one feed row: inject looks up each view by its resource id in the
 * row and stores it in the matching DynamicListAdapter.ViewHolder field, and reset sets those same
 * fields back to null. ButterKnife.inject in the holder's constructor reaches inject, so the
 * fields are filled once, when the row is first inflated.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class DynamicListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description if the row
   * layout lacks that id, so the layout and the holder fields must stay in step.
   */
  public static void inject(ButterKnife.Finder finder, final DynamicListAdapter.ViewHolder target, Object source) {
    target.ivHead = (CircleImageView) finder.findRequiredView(source, R.id.head, "field 'ivHead'");
    target.tvName = (TextView) finder.findRequiredView(source, R.id.name, "field 'tvName'");
    target.tvContent = (TextView) finder.findRequiredView(source, R.id.content, "field 'tvContent'");
    target.gvListViewMainGridView = (GridView) finder.findRequiredView(source, R.id.gv_listView_main_gridView, "field 'gvListViewMainGridView'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.time, "field 'tvTime'");
    target.ivThumbUp = (ImageView) finder.findRequiredView(source, R.id.thumb_up, "field 'ivThumbUp'");
    target.tvComment = (TextView) finder.findRequiredView(source, R.id.comment, "field 'tvComment'");
    target.tvWhoLike = (TextView) finder.findRequiredView(source, R.id.who_like, "field 'tvWhoLike'");
    target.tvDelete = (TextView) finder.findRequiredView(source, R.id.delete, "field 'tvDelete'");
    target.tvTop = (TextView) finder.findRequiredView(source, R.id.up_top, "field 'tvTop'");
    target.lvCommentListView = (CommentListView) finder.findRequiredView(source, R.id.lv_comment, "field 'lvCommentListView'");
  }

  /**
   * Clears exactly the fields inject set, dropping the holder's references to the row's views.
   */
  public static void reset(DynamicListAdapter.ViewHolder target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.gvListViewMainGridView = null;
    target.tvTime = null;
    target.ivThumbUp = null;
    target.tvComment = null;
    target.tvWhoLike = null;
    target.tvDelete = null;
    target.tvTop = null;
    target.lvCommentListView = null;
  }
}
