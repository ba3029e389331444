/*
 * Binds the cover image, title and info views of one community room card to a
 * CommunityRoomViewHolder, and reset nulls them. The holder's constructor calls inject before
 * getRentRoomOfCommunityItemView fills the card, and a missing id fails at that point.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailPhotoGalleryView$CommunityRoomViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailPhotoGalleryView.CommunityRoomViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover_photo, "field 'ivCoverPhoto'");
    target.coverPhotoView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.infoView = (TextView) view;
  }

  public static void reset(DetailPhotoGalleryView.CommunityRoomViewHolder target) {
    target.coverPhotoView = null;
    target.titleView = null;
    target.infoView = null;
  }
}
