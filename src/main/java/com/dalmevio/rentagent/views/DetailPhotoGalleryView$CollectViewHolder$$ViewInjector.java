/*
 * Binds the five text views of one collected-room card to a CollectViewHolder, and reset nulls
 * them again. The holder's constructor runs inject on the inflated item layout. findRequiredView
 * makes every id mandatory, so a card layout that lacks one fails at binding rather than later,
 * when getCollectHouseItemView sets text or listeners.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailPhotoGalleryView$CollectViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailPhotoGalleryView.CollectViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_name, "field 'tvRoomName'");
    target.roomNameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_status, "field 'tvRoomStatus'");
    target.roomStatusView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.roomInfoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_time, "field 'tvRoomTime'");
    target.roomTimeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_detail, "field 'tvRoomDetail'");
    target.roomDetailView = (TextView) view;
  }

  public static void reset(DetailPhotoGalleryView.CollectViewHolder target) {
    target.roomNameView = null;
    target.roomStatusView = null;
    target.roomInfoView = null;
    target.roomTimeView = null;
    target.roomDetailView = null;
  }
}
