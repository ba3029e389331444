/*
 * Binds the six text views of one other-room card to a RentViewHolder, and reset nulls them. The
 * holder's constructor runs inject on the inflated item, and every id is required. Because every
 * field is set, getRentHouseItemView can show, hide or fill each view without null checks.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailPhotoGalleryView$RentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DetailPhotoGalleryView.RentViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_code, "field 'tvRoomCode'");
    target.roomCodeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_status, "field 'tvRoomStatus'");
    target.roomStatusView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_info, "field 'tvRoomInfo'");
    target.roomInfoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_roommate_info, "field 'tvRoommateInfo'");
    target.roommateInfoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_rent_time, "field 'tvRentTime'");
    target.rentTimeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_room_detail, "field 'tvRoomDetail'");
    target.roomDetailView = (TextView) view;
  }

  public static void reset(DetailPhotoGalleryView.RentViewHolder target) {
    target.roomCodeView = null;
    target.roomStatusView = null;
    target.roomInfoView = null;
    target.roommateInfoView = null;
    target.rentTimeView = null;
    target.roomDetailView = null;
  }
}
