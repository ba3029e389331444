/*
 * Backs the rental house detail page with parsed, Serializable data, and serves it to the map,
 * photo and title views through the interfaces it implements. Most members are plain accessors
 * whose underscore names differ from the camelCase fields they wrap. A set of display getters
 * turns raw numbers into ready-to-show Chinese text, and return null or a fallback phrase when a
 * value is zero or missing. Nested entities hold the deal dates, the agent, client and contract
 * parties, comments, photos and related rooms. getRent_unit writes a default unit back into its
 * field, so reading it changes state.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.views.DetailMapSurroundView;
import com.dalmevio.rentagent.views.DetailPhotoView;
import com.dalmevio.rentagent.views.DetailTitleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RentHouseDetailEntity implements ParserEntity, DetailMapSurroundView.IMapSurroundEntity,
		DetailPhotoView.IPhotoEntity, DetailTitleView.ITitleEntity, Serializable {

	private CustomerEvaluationEntity customerEvaluation;
	private List<PhotoEntity> photos;
	private DealInfoEntity dealInfo;
	private String purpose;
	private String rentType;
	private String goodsInfo;
	private String name;
	/**
	 * Only reachable through getBank_date/setBank_date; the formatted getBankDate reads
	 * bankEndDate instead.
	 */
	private long bankDate;
	private long freeStartDate;
	/**
	 * When null or empty, getRent_unit replaces it with 元/月 and stores that value.
	 */
	private String rentUnit;
	private String decoration;
	private String qrcode; // 二维码
	private RentHouseDetailAgentInfoEntity agentInfo;
	/**
	 * Read only by getVacant_day; the formatted getVacantDay uses emptyDayNum instead.
	 */
	private int vacantDay;
	private String ledgerCode;
	private String contractCode;
	private List<RentRoomInCommunityEntity> rentRoomsInCommunity;
	private long bankEndDate;
	private List<DetailHouseRemarkEntity> agentRemark;
	private long startTime;
	private String title;
	private int houseId;
	private String region;
	private int communityId;
	private int isWishList;
	private int ifRenew;
	private String fitment;
	/**
	 * A value of zero or less makes getRentPrice show 租金面议 instead of a price.
	 */
	private int rentPrice;
	private List<RoommateInfoEntity> roommateInfo;
	private int room;
	private String houseFeatures;
	private String type;

	private String payType;
	private int buildArea;
	private long freeEndDate;
	private String status;
	private String buildingType;
	private String district;
	private int regionId;
	private String documentId;
	private int districtId;
	private long openTime;
	private int washroom;
	private int isFavorite;
	private String communityInfo;
	private String direction;
	private int favoriteCount;
	private int kitchen;
	private AgentCommentEntity agentComments;
	/**
	 * The agent, client and contract parties all share the RentHouseDetailAgentInfoEntity type.
	 */
	private RentHouseDetailAgentInfoEntity contractInfo;
	private int topFloor;
	private int emptyDayNum;
	private int freeDay;
	private String block;
	private int rentArea;
	private String heatWay;
	private RentHouseDetailAgentInfoEntity clientInfo;
	private int livingRoom;
	private String roomCode;
	private List<RecommendRentRoomEntity> recommendRentRooms;
	private int isEdit;
	private int wishListCount;
	private int floor;
	private String community;
	private int communityRoomsCount;
	private String buildingStructure;

	private int balcony;
	private int principalDate;
	private String roomNumber;
	private String unitName;

	public AgentCommentEntity getAgent_comments() {
		return agentComments;
	}

	public RentHouseDetailAgentInfoEntity getAgent_info() {
		return agentInfo;
	}

	public List<DetailHouseRemarkEntity> getAgent_remark() {
		return agentRemark;
	}

	/**
	 * Appends the square-metre sign to the build area, e.g. 85 gives "85㎡"; zero or negative gives
	 * null so the view can leave the field out.
	 */
	public String getAreaString() {
		return getBuild_area() <= 0 ? null : getBuild_area() + "㎡";
	}

	public int getBalcony() {
		return balcony;
	}

	/**
	 * Formats bankEndDate with the pattern yyyy-MM-dd when it is positive, and otherwise returns
	 * null.
	 */
	public String getBankDate() {
		return getBank_end_date() > 0 ? FormatUtil.convertLongToStringDate(getBank_end_date(),
				"yyyy-MM-dd") : null;
	}

	public long getBank_date() {
		return bankDate;
	}

	public long getBank_end_date() {
		return bankEndDate;
	}

	public String getBlock() {
		return block;
	}

	public int getBuild_area() {
		return buildArea;
	}

	public String getBuilding_structure() {
		return buildingStructure;
	}

	public String getBuilding_type() {
		return buildingType;
	}

	public RentHouseDetailAgentInfoEntity getClient_info() {
		return clientInfo;
	}

	public String getCommunity() {
		return community;
	}

	public int getCommunity_id() {
		return communityId;
	}

	public String getCommunity_info() {
		return communityInfo;
	}

	public int getCommunity_rooms_count() {
		return communityRoomsCount;
	}

	public String getContract_code() {
		return contractCode;
	}

	public RentHouseDetailAgentInfoEntity getContract_info() {
		return contractInfo;
	}

	public CustomerEvaluationEntity getCustomer_evaluation() {
		return customerEvaluation;
	}

	public DealInfoEntity getDeal_info() {
		return dealInfo;
	}

	public String getDecoration() {
		return decoration;
	}

	public String getDirection() {
		return direction;
	}

	public String getDistrict() {
		return district;
	}

	public int getDistrict_id() {
		return districtId;
	}

	public String getDocument_id() {
		return documentId;
	}

	public int getEmpty_day_num() {
		return emptyDayNum;
	}

	public int getFavorite_count() {
		return favoriteCount;
	}

	public String getFitment() {
		return fitment;
	}

	public int getFloor() {
		return floor;
	}

	/**
	 * Picks a label by case: a negative floor gives 地下; floor 0 and top floor 0 give 未知; floor 5
	 * with top floor 0 gives "5层"; otherwise it gives "floor/top", e.g. 5 and 18 give "5/18", and
	 * 0 with 18 gives "0/18".
	 */
	public String getFloorString() {
		return getFloor() < 0 ? "地下" : getFloor() == 0 && getTop_floor() == 0 ? "未知"
				: getFloor() != 0 && getTop_floor() == 0 ? getFloor() + "层" : getFloor() + "/" + getTop_floor();
	}

	/**
	 * Only a positive freeDay produces text. For example, freeDay 10 gives "剩余10天(" followed by
	 * the start and end dates formatted as yyyy-MM-dd, joined by 至, and a closing bracket. Zero or
	 * less returns null.
	 */
	public String getFreeDate() {
		if (getFree_day() > 0) {
			String dateString = null;
			dateString = "剩余" + getFree_day() + "天";
			
			dateString += "(" + FormatUtil.convertLongToStringDate(getFree_start_date(), "yyyy-MM-dd") + "至"
					+ FormatUtil.convertLongToStringDate(getFree_end_date(), "yyyy-MM-dd") + ")";
			
			return dateString;
		} else
			return null;
	}

	public int getFree_day() {
		return freeDay;
	}

	public long getFree_end_date() {
		return freeEndDate;
	}

	public long getFree_start_date() {
		return freeStartDate;
	}

	public String getGoods_info() {
		return goodsInfo;
	}

	public String getHeat_way() {
		return heatWay;
	}

	public String getHouse_features() {
		return houseFeatures;
	}

	public int getHouse_id() {
		return houseId;
	}

	/**
	 * Always reports 0, whatever the status field holds.
	 */
	@Override
	public int getIRentStatus() {
		return 0;
	}

	@Override
	public String getILedgerCode() {
		return ledgerCode;
	}

	/**
	 * The cast works only when the stored photo list is an ArrayList. Any other List
	 * implementation throws ClassCastException, and a null list is returned as null.
	 */
	@Override
	public ArrayList<PhotoEntity> getIPhotoPhotos() {
		return (ArrayList<PhotoEntity>) getPhotos();
	}

	@Override
	public String getIStatus() {
		return getStatus();
	}

	@Override
	public String getITitle() {
		return getTitle();
	}

	public int getIf_renew() {
		return ifRenew;
	}

	public int getIs_edit() {
		return isEdit;
	}

	public int getIs_favorite() {
		return isFavorite;
	}

	public int getIs_wish_list() {
		return isWishList;
	}

	public int getKitchen() {
		return kitchen;
	}

	public int getLiving_room() {
		return livingRoom;
	}

	/**
	 * The map view's business area comes from the region field.
	 */
	@Override
	public String getLocationBiz_area() {
		return getRegion();
	}

	/**
	 * This entity has no city, so the map view always gets null here.
	 */
	@Override
	public String getLocationCity() {
		return null;
	}

	@Override
	public String getLocationCommunity() {
		return getCommunity();
	}

	@Override
	public String getLocationDistrict() {
		return getDistrict();
	}

	public String getName() {
		return name;
	}

	public long getOpen_time() {
		return openTime;
	}

	public String getPay_type() {
		return payType;
	}

	/**
	 * A fixed tag that identifies this entity to the photo view.
	 */
	@Override
	public String getPhotoType() {
		return "rentHouseDetail";
	}

	public List<PhotoEntity> getPhotos() {
		return photos;
	}

	public int getPrincipal_date() {
		return principalDate;
	}

	public String getPurpose() {
		return purpose;
	}

	public String getQrcode() {
		return qrcode;
	}

	public List<RecommendRentRoomEntity> getRecommend_rent_rooms() {
		return recommendRentRooms;
	}

	public String getRegion() {
		return region;
	}

	public int getRegion_id() {
		return regionId;
	}

	/**
	 * Returns the same ifRenew flag as getIf_renew, for the interface.
	 */
	@Override
	public int getRenew() {
		return ifRenew;
	}

	/**
	 * Joins price and unit, e.g. 3000 with an empty unit gives "3000元/月", because getRent_unit
	 * fills in the default. A price of zero or less gives 租金面议.
	 */
	public String getRentPrice() {
		return getRent_price() > 0 ? getRent_price() + getRent_unit() : "租金面议";
	}

	/**
	 * No rent reason is kept here, so the interface always gets null.
	 */
	@Override
	public String getRentReason() {
		return null;
	}

	/**
	 * Gives an empty string when dealInfo is null or when either its start or end date is 0.
	 * Otherwise it formats both dates, passed as strings, through DateUtil.getYouWantTime with
	 * DateUtil.datePattern and joins them with 至.
	 */
	public String getRentTime() {
		return dealInfo == null ? ""
				: dealInfo.getStart_date() != 0 && dealInfo.getEnd_date() != 0
				? DateUtil.getYouWantTime("" + dealInfo.getStart_date(), DateUtil.datePattern) + "至"
				+ DateUtil.getYouWantTime("" + dealInfo.getEnd_date(), DateUtil.datePattern) : "";
	}

	public int getRent_area() {
		return rentArea;
	}

	public int getRent_price() {
		return rentPrice;
	}

	public List<RentRoomInCommunityEntity> getRent_rooms_in_community() {
		return rentRoomsInCommunity;
	}

	public String getRent_type() {
		return rentType;
	}

	/**
	 * The default is stored in the field as well as returned, so after the first call the entity
	 * carries 元/月 even if the parsed value was empty.
	 */
	public String getRent_unit() {
		if (IsNullOrEmpty.isEmpty(rentUnit))
			rentUnit = "元/月";
		return rentUnit;
	}

	public int getRoom() {
		return room;
	}

	public String getRoom_code() {
		return roomCode;
	}

	public String getRoom_number() {
		return roomNumber;
	}

	public List<RoommateInfoEntity> getRoommate_info() {
		return roommateInfo;
	}

	/**
	 * Formats startTime with the pattern yyyy-MM-dd when it is positive, and otherwise returns
	 * null.
	 */
	public String getStartDate() {
		return getStart_time() > 0 ? FormatUtil.convertLongToStringDate(getStart_time(),
				"yyyy-MM-dd") : null;
	}

	public long getStart_time() {
		return startTime;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public int getTop_floor() {
		return topFloor;
	}

	public String getType() {
		return type;
	}

	public String getUnit_name() {
		return unitName;
	}

	/**
	 * Formats emptyDayNum, not vacantDay: 12 gives "12天", and zero or less gives null.
	 */
	public String getVacantDay() {
		return getEmpty_day_num() > 0 ? getEmpty_day_num() + "天" : null;
	}

	public int getVacant_day() {
		return vacantDay;
	}

	public int getWashroom() {
		return washroom;
	}

	public int getWish_list_count() {
		return wishListCount;
	}

	/**
	 * Appends only the counts above zero, in the order room, living room, washroom, balcony. For
	 * example, 2, 1, 1, 0 gives "2室1厅1卫", and all zeros give an empty string.
	 */
	public String gethouseInfo() {
		StringBuffer sb = new StringBuffer();
		if (getRoom() > 0) {
			sb.append(getRoom() + "室");
		}
		if (getLiving_room() > 0) {
			sb.append(getLiving_room() + "厅");
		}
		if (getWashroom() > 0) {
			sb.append(getWashroom() + "卫");
		}
		if (getBalcony() > 0) {
			sb.append(getBalcony() + "阳台");
		}
		return sb.toString();
	}

	public void setAgent_comments(AgentCommentEntity agent_comments) {
		this.agentComments = agent_comments;
	}

	public void setAgent_info(RentHouseDetailAgentInfoEntity agent_info) {
		this.agentInfo = agent_info;
	}

	public void setAgent_remark(List<DetailHouseRemarkEntity> agent_remark) {
		this.agentRemark = agent_remark;
	}

	public void setBalcony(int balcony) {
		this.balcony = balcony;
	}

	public void setBank_date(long bank_date) {
		this.bankDate = bank_date;
	}

	public void setBank_end_date(long bank_end_date) {
		this.bankEndDate = bank_end_date;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public void setBuild_area(int build_area) {
		this.buildArea = build_area;
	}

	public void setBuilding_structure(String building_structure) {
		this.buildingStructure = building_structure;
	}

	public void setBuilding_type(String building_type) {
		this.buildingType = building_type;
	}

	public void setClient_info(RentHouseDetailAgentInfoEntity info) {
		this.clientInfo = info;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public void setCommunity_id(int community_id) {
		this.communityId = community_id;
	}

	public void setCommunity_info(String community_info) {
		this.communityInfo = community_info;
	}

	public void setCommunity_rooms_count(int community_rooms_count) {
		this.communityRoomsCount = community_rooms_count;
	}

	public void setContract_code(String contract_code) {
		this.contractCode = contract_code;
	}

	public void setContract_info(RentHouseDetailAgentInfoEntity contract_info) {
		this.contractInfo = contract_info;
	}

	public void setCustomer_evaluation(CustomerEvaluationEntity evaluation) {
		this.customerEvaluation = evaluation;
	}

	public void setDeal_info(DealInfoEntity dealInfo) {
		this.dealInfo = dealInfo;
	}

	public void setDecoration(String decoration) {
		this.decoration = decoration;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setDistrict_id(int district_id) {
		this.districtId = district_id;
	}

	public void setDocument_id(String document_id) {
		this.documentId = document_id;
	}

	public void setEmpty_day_num(int empty_day_num) {
		this.emptyDayNum = empty_day_num;
	}

	public void setFavorite_count(int favorite_count) {
		this.favoriteCount = favorite_count;
	}

	public void setFitment(String fitment) {
		this.fitment = fitment;
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	public void setFree_day(int free_day) {
		this.freeDay = free_day;
	}

	public void setFree_end_date(long free_end_date) {
		this.freeEndDate = free_end_date;
	}

	public void setFree_start_date(long free_start_date) {
		this.freeStartDate = free_start_date;
	}

	public void setGoods_info(String goods_info) {
		this.goodsInfo = goods_info;
	}

	public void setHeat_way(String heat_way) {
		this.heatWay = heat_way;
	}

	public void setHouse_features(String house_features) {
		this.houseFeatures = house_features;
	}

	public void setHouse_id(int house_id) {
		this.houseId = house_id;
	}

	public void setIf_renew(int if_renew) {
		this.ifRenew = if_renew;
	}

	public void setIs_edit(int is_edit) {
		this.isEdit = is_edit;
	}

	public void setIs_favorite(int is_favorite) {
		this.isFavorite = is_favorite;
	}

	public void setIs_wish_list(int is_wish_list) {
		this.isWishList = is_wish_list;
	}

	public void setKitchen(int kitchen) {
		this.kitchen = kitchen;
	}

	public void setLedger_code(String code) {
		this.ledgerCode = code;
	}

	public void setLiving_room(int living_room) {
		this.livingRoom = living_room;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpen_time(long open_time) {
		this.openTime = open_time;
	}

	public void setPay_type(String pay_type) {
		this.payType = pay_type;
	}

	public void setPhotos(List<PhotoEntity> photos) {
		this.photos = photos;
	}

	public void setPrincipal_date(int principal_date) {
		this.principalDate = principal_date;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public void setRecommend_rent_rooms(List<RecommendRentRoomEntity> recommend_rent_rooms) {
		this.recommendRentRooms = recommend_rent_rooms;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setRegion_id(int region_id) {
		this.regionId = region_id;
	}

	public void setRent_area(int rent_area) {
		this.rentArea = rent_area;
	}

	public void setRent_price(int rent_price) {
		this.rentPrice = rent_price;
	}

	public void setRent_rooms_in_community(List<RentRoomInCommunityEntity> rent_rooms_in_community) {
		this.rentRoomsInCommunity = rent_rooms_in_community;
	}

	public void setRent_type(String rentType) {
		this.rentType = rentType;
	}

	public void setRent_unit(String rent_unit) {
		this.rentUnit = rent_unit;
	}

	public void setRoom(int room) {
		this.room = room;
	}

	public void setRoom_code(String room_code) {
		this.roomCode = room_code;
	}

	public void setRoom_number(String room_number) {
		this.roomNumber = room_number;
	}

	public void setRoommate_info(List<RoommateInfoEntity> roommate_info) {
		this.roommateInfo = roommate_info;
	}

	public void setStart_time(long start_time) {
		this.startTime = start_time;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTop_floor(int top_floor) {
		this.topFloor = top_floor;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnit_name(String unit_name) {
		this.unitName = unit_name;
	}

	public void setVacant_day(int vacant_day) {
		this.vacantDay = vacant_day;
	}

	public void setWashroom(int washroom) {
		this.washroom = washroom;
	}

	public void setWish_list_count(int wish_list_count) {
		this.wishListCount = wish_list_count;
	}
}
