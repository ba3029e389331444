/*
 * Fills a horizontally scrolling strip of cards and adds it to a caller's container only when
 * there is something to show. addDataView inflates the gallery layout, binds its views and passes
 * the data to fillByType. fillByType picks a fill routine from the data's runtime type and, for
 * rent data, from galleryType. Each routine sets the section title and appends one inflated card
 * per entry to photoContainer, sizing cards through the shared layout-param helpers. The routines
 * read the bound fields, so binding must come first.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.CommunityDetailEntity;
import com.dalmevio.rentagent.entity.CommunityDetailSaleHouseListEntity;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.entity.RentRoomInCommunityEntity;
import com.dalmevio.rentagent.entity.RoommateInfoEntity;
import com.dalmevio.rentagent.entity.SaleHouseListEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.SpecialViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailPhotoGalleryView extends DetailViewInteface<Object> {

    /**
     * Used by the sale and community card images: results are cached in memory and on disk. One
     * placeholder drawable is shown while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .showImageOnLoading(R.drawable.default_img_null)
            .showImageForEmptyUri(R.drawable.default_img_null)
            .showImageOnFail(R.drawable.default_img_null).build();

    /**
     * Null when built with the one-argument constructor. It is compared with "community", "sale"
     * and "rent" to choose the rent fill routine, the community title text and the community price
     * text.
     */
    private String galleryType;

    /**
     * Bound by ButterKnife.inject in addDataView and null until then, so no fill method may run
     * earlier.
     */
    @InjectView(R.id.rl_root_view)
    RelativeLayout rootLayout;
    @InjectView(R.id.tv_title_temp)
    TextView titleTempView;
    @InjectView(R.id.tv_subtitle)
    TextView subtitleView;
    @InjectView(R.id.tv_title_more)
    TextView titleMoreView;
    @InjectView(R.id.ll_photo_container)
    LinearLayout photoContainer;
    @InjectView(R.id.hs_grallery)
    HorizontalScrollView galleryScrollView;

    public DetailPhotoGalleryView(Activity mActivity) {
        super(mActivity);
    }

    public DetailPhotoGalleryView(Activity mActivity, String galleryType) {
        super(mActivity);
        this.galleryType = galleryType;
    }

    /**
     * Builds "area  floor/top  price" for a community room card. The area is skipped when it is
     * not positive, and the floor part when the top floor is not positive. Example: area 20, floor
     * 3, top floor 6, price 1500 with unit "元/月" gives "20㎡  3/6层  1500元/月". A price of 0 ends
     * with the fixed negotiable-rent text instead. The price text is passed to SpecialViewUtil
     * together with the whole string.
     */
    private SpannableString buildRentRoomInfo(RentRoomInCommunityEntity roomEntity) {
        StringBuffer buffer = new StringBuffer();
        if (roomEntity.getRent_area() > 0) {
            buffer.append(roomEntity.getRent_area() + "㎡" + "  ");
        }
        if (roomEntity.getTop_floor() > 0) {
            buffer.append(roomEntity.getFloor() + "/" + roomEntity.getTop_floor() + "层" + "  ");
        }
        String priceInfo;
        if (roomEntity.getRent_price() > 0) {
            priceInfo = roomEntity.getRent_price() + roomEntity.getRent_unit();
            buffer.append(priceInfo);
        } else {
            priceInfo = "租金面议";
            buffer.append("租金面议");
        }
        return SpecialViewUtil.getSpannableString(buffer.toString(), priceInfo);
    }

    /**
     * Same shape as buildRentRoomInfo, but with the direction first and a fixed monthly unit.
     * Direction "D", area 15 and price 2000 give "D  15㎡  2000元/月". The price part, or the
     * fallback text when the price is not positive, is always appended, so the built text never
     * lacks it.
     */
    private SpannableString buildRoomInfo(String direction, int rentArea, int rentPrice) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(direction)) {
            buffer.append(direction + "  ");
        }
        if (rentArea > 0) {
            buffer.append(rentArea + "㎡" + "  ");
        }
        String priceInfo;
        if (rentPrice > 0) {
            priceInfo = rentPrice + "元/月";
            buffer.append(priceInfo);
        } else {
            priceInfo = "租金面议";
            buffer.append("租金面议");
        }
        return SpecialViewUtil.getSpannableString(buffer.toString(), priceInfo);
    }

    /**
     * Returns null when startDate is not positive; callers test the result with TextUtils.isEmpty
     * and hide the view. An end date is appended only after a positive start, so a start alone
     * yields just the start month. Both dates are formatted by FormatUtil with the pattern
     * "yyyy年M月".
     */
    private String buildLeaseDateRange(long startDate, long endDate) {
        StringBuffer buffer = new StringBuffer();
        String dateRange = null;
        if (startDate > 0) {
            buffer.append("租期：" + FormatUtil.convertLongToStringDate(startDate, "yyyy年M月"));
            if (endDate > 0) {
                buffer.append("至" + FormatUtil.convertLongToStringDate(endDate, "yyyy年M月"));
            }
            dateRange = buffer.toString();
        }
        return dateRange;
    }

    /**
     * Returns null for a null deal entry. Only a gender of exactly "M" selects the male label; any
     * other value falls through to the female label, which is followed by the constellation.
     */
    private String buildRoommateProfile(RoommateInfoEntity.Deal_infoEntity infoEntity) {
        String profile = null;
        if (infoEntity != null) {
            boolean isMale = infoEntity.getGender().equals("M") ? true : false;
            StringBuffer buffer = new StringBuffer();
            buffer.append((isMale ? "男  " : "女  ") + infoEntity.getConstellation());
            profile = buffer.toString();
        }
        return profile;
    }

    /**
     * Compares the status text with two string resources. On the first match the lease line is
     * hidden. On the second it shows the lease range, or is hidden when there is no positive start
     * date. Any other status leaves the lease view as inflated.
     */
    private void bindRoomStatus(CollectHouseDetailEntity.Room_listEntity entity, CollectViewHolder holder) {
        if (entity.getStatus().equals(activity.getString(R.string.string_house_renting))) {
            holder.roomTimeView.setVisibility(View.GONE);
        } else if (entity.getStatus().equals(activity.getString(R.string.string_had_rented))) {
            String leaseRange = buildLeaseDateRange(entity.getStart_date(), entity.getEnd_date());
            if (!TextUtils.isEmpty(leaseRange)) {
                holder.roomTimeView.setText(leaseRange);
            } else {
                holder.roomTimeView.setVisibility(View.GONE);
            }
        }
    }

    // Returns true when there is no room to show.
    private boolean fillCollectHouses(CollectHouseDetailEntity collectHouseDetailEntity) {
        // A null or empty room list leaves empty true, so fillByType drops the section. The title
        // is set even then, on a gallery that is never added.
        boolean empty = true;
        titleTempView.setText("出租状态");
        List<CollectHouseDetailEntity.Room_listEntity> roomList = collectHouseDetailEntity.getRoom_list();
        if (roomList != null) {
            int count = roomList.size();
            if (roomList.size() != 0) {
                // A single room gets the container padding removed and the full window width. With
                // several rooms, each card but the last gets a right margin, and every card gets
                // two thirds of the window width, e.g. 720 px each on a 1080 px window.
                if (count == 1) {
                    View itemView = getCollectHouseItemView(roomList.get(0));
                    photoContainer.setPadding(0, 0, 0, 0);
                    photoContainer.addView(itemView, getOnlyOneLayoutParams());
                } else {
                    for (int i = 0; i < count; i++) {
                        View itemView = getCollectHouseItemView(roomList.get(i));
                        if (i != count - 1) {
                            photoContainer.addView(itemView, getMarginRightLayoutParams());
                        } else {
                            photoContainer.addView(itemView, getLayoutParams());
                        }
                    }
                }
                empty = false;
            }
        }
        return empty;
    }

    // Returns true when there is no room to show.
    private boolean fillRentHouses(RentHouseDetailEntity rentHouseDetailEntity) {
        // Mirrors fillCollectHouses, with roommate entries as items and getRentHouseItemView
        // building each card. A single entry likewise spans the full window with no container
        // padding.
        boolean empty = true;
        titleTempView.setText("其他房间");
        List<RoommateInfoEntity> roommateInfos = rentHouseDetailEntity.getRoommate_info();
        if (roommateInfos != null) {
            int count = roommateInfos.size();
            if (roommateInfos.size() != 0) {
                if (count == 1) {
                    View itemView = getRentHouseItemView(roommateInfos.get(0));
                    photoContainer.setPadding(0, 0, 0, 0);
                    photoContainer.addView(itemView, getOnlyOneLayoutParams());
                } else {
                    for (int i = 0; i < count; i++) {
                        View itemView = getRentHouseItemView(roommateInfos.get(i));
                        if (i != count - 1) {
                            photoContainer.addView(itemView, getMarginRightLayoutParams());
                        } else {
                            photoContainer.addView(itemView, getLayoutParams());
                        }
                    }
                }
                empty = false;
            }
        }
        return empty;
    }

    // Returns whether the gallery should be added to the container.
    private boolean fillByType(Object data) {
        // Dispatches on runtime type. A null or unmatched object falls through every branch and
        // returns true, so the gallery is added with only its inflated defaults.
        if (data instanceof RentHouseDetailEntity) {
            RentHouseDetailEntity rentHouseDetailEntity = (RentHouseDetailEntity) data;
            boolean empty;
            // Only a galleryType of exactly "community" selects the community rooms; null or any
            // other value fills the house's other rooms.
            if (!TextUtils.isEmpty(galleryType) && galleryType.equals("community")) {
                empty = fillCommunityRooms(rentHouseDetailEntity);
            } else {
                empty = fillRentHouses(rentHouseDetailEntity);
            }
            if (empty) {
                return false;
            }
        } else if (data instanceof CollectHouseDetailEntity) {
            CollectHouseDetailEntity collectHouseDetailEntity = (CollectHouseDetailEntity) data;
            if (fillCollectHouses(collectHouseDetailEntity)) {
                return false;
            }
        } else if (data instanceof HouseDetailEntity) {
            HouseDetailEntity houseDetailEntity = (HouseDetailEntity) data;
            ArrayList<SaleHouseListEntity> saleHouseListEntities = houseDetailEntity.getCommunity_house_list();
            // A null or empty sale list returns before the title is set, so nothing is added.
            if (saleHouseListEntities == null) {
                return false;
            }

            int count = saleHouseListEntities.size();
            if (saleHouseListEntities.size() == 0) {
                return false;
            }
            titleTempView.setText(activity.getString(R.string.other_house, houseDetailEntity.getCommunity()));
            for (int i = 0; i < count; i++) {
                View itemView = getHouseItemView(saleHouseListEntities.get(i));
                if (i != count - 1) {
                    photoContainer.addView(itemView, getMarginRightLayoutParams());
                } else {
                    photoContainer.addView(itemView, getLayoutParams());
                }
            }

        } else if (data instanceof CommunityDetailEntity) {
            CommunityDetailEntity cmdEntity = (CommunityDetailEntity) data;
            // The title is set before the list is checked. A null list returns false, but an empty
            // non-null list still returns true, so the section is added with a title and no cards.
            if ("sale".equals(galleryType)) {
                titleTempView.setText(cmdEntity.getCommunity_name().concat("二手房(" + cmdEntity.getSale_house_count() + ")"));
            } else {
                titleTempView.setText(cmdEntity.getCommunity_name().concat("租房(" + cmdEntity.getSale_house_count() + ")"));
            }
            List<CommunityDetailSaleHouseListEntity> listEntities = cmdEntity.getSale_house_list();
            if (listEntities == null) {
                return false;
            }
            int count = listEntities.size();
            for (int i = 0; i < count; i++) {
                View itemView = getCommunityItemView(listEntities.get(i), i);
                if (i != count - 1) {
                    photoContainer.addView(itemView, getMarginRightLayoutParams());
                } else {
                    photoContainer.addView(itemView, getLayoutParams());
                }
            }
            titleMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        return true;
    }

    // Returns true when there is no room to show.
    private boolean fillCommunityRooms(RentHouseDetailEntity rentHouseDetailEntity) {
        // Only when there is at least one room does the routine restyle the section: a white
        // background, a visible subtitle and the room count. For 3 rooms in community C, the
        // subtitle reads C followed by "可入住房源3间", and "3" is passed to SpecialViewUtil as the
        // second argument.
        boolean empty = true;
        List<RentRoomInCommunityEntity> rooms = rentHouseDetailEntity.getRent_rooms_in_community();
        if (rooms != null) {
            int count = rooms.size();
            if (rooms.size() != 0) {
                titleTempView.setText("小区");
                rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                subtitleView.setVisibility(View.VISIBLE);
                String community = rentHouseDetailEntity.getCommunity();
                StringBuffer buffer = new StringBuffer();
                buffer.append(community + "可入住房源" + count + "间");
                String showContent = buffer.toString();
                subtitleView.setText(SpecialViewUtil.getSpannableString(showContent, "" + count));
                for (int i = 0; i < count; i++) {
                    View itemView = getRentRoomOfCommunityItemView(rooms.get(i));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Cards here are half the window width (540 px on a 1080 px window) rather
                    // than two thirds, and fresh params are built for each card. Only cards other
                    // than the last get the right margin; apart from that, both branches add the
                    // card the same way.
                    params.width = DisplayUtil.getWindowWidth(activity) * 1 / 2;
                    if (i != count - 1) {
                        params.rightMargin = margin;
                        photoContainer.addView(itemView, params);
                    } else {
                        photoContainer.addView(itemView, params);
                    }
                }
                empty = false;
            }
        }
        return empty;
    }

    @Override
    protected void addDataView(Object data, LinearLayout ll_Container) {
        // Inflated without a parent, so the gallery gets its layout params only when it is added
        // to ll_Container.
        View detail_photogallerview = inflater.inflate(R.layout.detail_photogallerview, null);
        // Binding must come before fillByType, whose routines read rootLayout, titleTempView and
        // the other bound fields.
        ButterKnife.inject(this, detail_photogallerview);
        // A false result means there was nothing to show, so the inflated gallery is discarded
        // rather than added.
        if (fillByType(data)) {
            ll_Container.addView(detail_photogallerview);
        }
    }

    /**
     * Builds one collected-room card: the room number, a status tag set by SpecialViewUtil, the
     * direction/area/price line and the lease line from bindRoomStatus. Its detail view opens the
     * rent-house detail screen with the room's document id and the fixed "selfaddhouse" argument.
     */
    public View getCollectHouseItemView(final CollectHouseDetailEntity.Room_listEntity roomEntity) {
        View itemView = null;
        itemView = inflater.inflate(R.layout.collect_house_item_layout, null);
        CollectViewHolder holder = new CollectViewHolder(itemView);
        holder.roomNameView.setText(roomEntity.getRoom_number());
        SpecialViewUtil.setHouseDetailTitleTagView(activity, holder.roomStatusView, roomEntity.getStatus());
        // buildRoomInfo is called twice, once for the test and once for the text. Both calls read
        // the same entity values, so they build the same text.
        if (!TextUtils.isEmpty(buildRoomInfo(roomEntity.getDirection(), roomEntity.getRent_area(), roomEntity.getRent_price()))) {
            holder.roomInfoView.setText(buildRoomInfo(roomEntity.getDirection(), roomEntity.getRent_area(), roomEntity.getRent_price()));
        } else {
            holder.roomInfoView.setVisibility(View.GONE);
        }
        bindRoomStatus(roomEntity, holder);
        holder.roomDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.gotoRentHouseDetailActivity(activity, roomEntity.getDocument_id(), "selfaddhouse");
            }
        });
        return itemView;
    }

    /**
     * The index argument is not read. The price text follows galleryType: exactly "rent" shows the
     * monthly rent, and anything else, null included, shows the sale price with the 万 suffix.
     */
    public View getCommunityItemView(final CommunityDetailSaleHouseListEntity entity, int i) {
        View view = inflater.inflate(R.layout.detail_community_photogallery_item, null);
        ImageView iv_gallery = (ImageView) view.findViewById(R.id.iv_gallery);
        TextView tv_room = (TextView) view.findViewById(R.id.tv_room);
        ImageLoader.getInstance().displayImage(entity.getCover_photo(), iv_gallery, imageOptions);
        tv_room.setText(FormatUtil.getRoomHallString(entity.getRoom_count(), entity.getHall_count(),
                entity.getWashroom_count()));
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        if ("rent".equals(galleryType)) {
            tv_price.setText(entity.getRent_price() + "元/月");
        } else {
            tv_price.setText(entity.getSale_price() + "万");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    /**
     * Sale-house card: the cover image with the shared options, then the room/hall/washroom text
     * and the building area joined by one space.
     */
    public View getHouseItemView(final SaleHouseListEntity entity) {
        View view = inflater.inflate(R.layout.detail_photogallery_item, null);
        ImageView iv_gallery = (ImageView) view.findViewById(R.id.iv_gallery);
        TextView tv_room = (TextView) view.findViewById(R.id.tv_room);
        ImageLoader.getInstance().displayImage(entity.getCover_photo(), iv_gallery, imageOptions);
        tv_room.setText(FormatUtil.getRoomHallString(entity.getRoom_count(), entity.getHall_count(),
                entity.getWashroom_count()) +
                " " + FormatUtil.getBuildingAreaString(entity.getBuilding_area()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return view;
    }

    /**
     * Two thirds of the window width, computed as width*2/3 in integer arithmetic: 1080 gives 720,
     * and 1081 also gives 720. Used for the last card of a multi-card row.
     */
    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtil.getWindowWidth(activity) * 2 / 3;
        return params;
    }

    /**
     * Same width as getLayoutParams plus the inherited margin on the right, which spaces each card
     * from the next. Used for every card but the last.
     */
    public LinearLayout.LayoutParams getMarginRightLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = margin;
        params.width = DisplayUtil.getWindowWidth(activity) * 2 / 3;
        return params;
    }

    /**
     * Full window width for a lone card; the explicit width overrides the MATCH_PARENT passed to
     * the constructor.
     */
    public LinearLayout.LayoutParams getOnlyOneLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = DisplayUtil.getWindowWidth(activity);
        return params;
    }

    /**
     * Lays out the same card in one of two ways, chosen by the status text. A status containing
     * neither rented marker counts as available: the card shows the room line and a detail link by
     * uid. Otherwise the detail link is hidden, and the card shows gender with constellation, job
     * and lease range, each hidden when its data is missing.
     */
    public View getRentHouseItemView(final RoommateInfoEntity roommateInfo) {
        View itemView = null;
        itemView = inflater.inflate(R.layout.rent_house_item_layout, null);
        RentViewHolder holder = new RentViewHolder(itemView);
        holder.roomCodeView.setText(roommateInfo.getRoom_code());
        SpecialViewUtil.setHouseDetailTitleTagView(activity, holder.roomStatusView, roommateInfo.getStatus());
        if (!roommateInfo.getStatus().contains("已租") && !roommateInfo.getStatus().contains("已出租")) {
            holder.roommateInfoView.setVisibility(View.GONE);
            holder.rentTimeView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(buildRoomInfo(roommateInfo.getDirection(), roommateInfo.getRent_area(), roommateInfo.getRent_price()))) {
                holder.roomInfoView.setText(buildRoomInfo(roommateInfo.getDirection(), roommateInfo.getRent_area(), roommateInfo.getRent_price()));
            } else {
                holder.roomInfoView.setVisibility(View.GONE);
            }
            holder.roomDetailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateManager.gotoRentHouseDetailActivity(activity, roommateInfo.getUid());
                }
            });
        } else {
            holder.roomDetailView.setVisibility(View.GONE);
            // Profile and job both come from getDeal_info, so a null entry hides both lines. The
            // lease line depends only on the start and end times.
            String profile = buildRoommateProfile(roommateInfo.getDeal_info());
            if (!TextUtils.isEmpty(profile)) {
                holder.roomInfoView.setText(profile);
            } else {
                holder.roomInfoView.setVisibility(View.GONE);
            }
            if (roommateInfo.getDeal_info() != null) {
                holder.roommateInfoView.setText("从事" + roommateInfo.getDeal_info().getJob() + "工作");
            } else {
                holder.roommateInfoView.setVisibility(View.GONE);
            }
            String leaseRange = buildLeaseDateRange(roommateInfo.getStart_time(), roommateInfo.getEnd_time());
            if (!TextUtils.isEmpty(leaseRange)) {
                holder.rentTimeView.setText(leaseRange);
            } else {
                holder.rentTimeView.setVisibility(View.GONE);
            }
        }
        return itemView;
    }

    public View getRentRoomOfCommunityItemView(final RentRoomInCommunityEntity roomEntity) {
        View itemView = null;
        itemView = inflater.inflate(R.layout.rent_room_of_community_item_layout, null);
        CommunityRoomViewHolder holder = new CommunityRoomViewHolder(itemView);
        // This load passes no DisplayImageOptions, so the loader's defaults apply instead of the
        // shared placeholder and caching settings.
        ImageLoader.getInstance().displayImage(roomEntity.getCover_photo(), holder.coverPhotoView);
        holder.titleView.setText(roomEntity.getTitle());
        holder.infoView.setText(buildRentRoomInfo(roomEntity));
        // Here the whole card is clickable and opens the rent-house detail by uid, while the
        // collected and rent cards use their detail view.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.gotoRentHouseDetailActivity(activity, roomEntity.getUid());
            }
        });
        return itemView;
    }

    /**
     * Holds the child views of one collected-room card. The constructor binds them at once, so
     * every field is set before getCollectHouseItemView reads it.
     */
    static class CollectViewHolder {
        @InjectView(R.id.tv_room_name)
        TextView roomNameView;
        @InjectView(R.id.tv_room_status)
        TextView roomStatusView;
        @InjectView(R.id.tv_room_info)
        TextView roomInfoView;
        @InjectView(R.id.tv_room_time)
        TextView roomTimeView;
        @InjectView(R.id.tv_room_detail)
        TextView roomDetailView;

        CollectViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the child views of one other-room card, bound in the constructor like
     * CollectViewHolder.
     */
    static class RentViewHolder {
        @InjectView(R.id.tv_room_code)
        TextView roomCodeView;
        @InjectView(R.id.tv_room_status)
        TextView roomStatusView;
        @InjectView(R.id.tv_room_info)
        TextView roomInfoView;
        @InjectView(R.id.tv_roommate_info)
        TextView roommateInfoView;
        @InjectView(R.id.tv_rent_time)
        TextView rentTimeView;
        @InjectView(R.id.tv_room_detail)
        TextView roomDetailView;

        RentViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the cover, title and info views of one community room card, bound in the constructor.
     */
    static class CommunityRoomViewHolder {
        @InjectView(R.id.iv_cover_photo)
        ImageView coverPhotoView;
        @InjectView(R.id.tv_title)
        TextView titleView;
        @InjectView(R.id.tv_info)
        TextView infoView;

        CommunityRoomViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
