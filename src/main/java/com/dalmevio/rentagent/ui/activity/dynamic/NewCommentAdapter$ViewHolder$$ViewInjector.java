/*
 * Binds and unbinds the views of one new-message row: inject finds each view by its resource id
 * and stores it in the matching NewCommentAdapter.ViewHolder field, and reset nulls the same
 * fields. It runs from ButterKnife.inject in the holder's constructor, once per inflated row.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.dalmevio.rentagent.widget.SquareImageView;

public class NewCommentAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails, naming the quoted field, if dynamic_new_comment_item lacks any of
   * these ids, so the layout and the holder must agree.
   */
  public static void inject(ButterKnife.Finder finder, final NewCommentAdapter.ViewHolder target, Object source) {
    target.head = (CircleImageView) finder.findRequiredView(source, R.id.head, "field 'head'");
    target.name = (TextView) finder.findRequiredView(source, R.id.name, "field 'name'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.firstImg = (SquareImageView) finder.findRequiredView(source, R.id.first_img, "field 'firstImg'");
    target.whoLike = (ImageView) finder.findRequiredView(source, R.id.who_like, "field 'whoLike'");
    target.comment = (TextView) finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.commentLayout = (LinearLayout) finder.findRequiredView(source, R.id.comment_layout, "field 'commentLayout'");
    target.time = (TextView) finder.findRequiredView(source, R.id.time, "field 'time'");
  }

  public static void reset(NewCommentAdapter.ViewHolder target) {
    target.head = null;
    target.name = null;
    target.content = null;
    target.firstImg = null;
    target.whoLike = null;
    target.comment = null;
    target.commentLayout = null;
    target.time = null;
  }
}
