/*
 * Builds a detail-info block inside an activity: addDataView inflates a base layout, binds its
 * views, fills llContainer according to type, and only then adds the block to the parent layout.
 * For type 1 a collect or rent house gets title/content rows followed by contact blocks (owner,
 * agent or client) with a call button; type 2 shows a customer's requirements and type 3 a
 * community's facts. Rows are built from parallel title and content arrays in which empty contents
 * are skipped. Customer rows also get an optional note and a "look more" control that reveals rows
 * kept hidden, and dealType decides which contact blocks a rent house gets.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.CommunityDetailEntity;
import com.dalmevio.rentagent.entity.CustomerDetailEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailAgentInfoEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.util.CallMsgUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.SpecialViewUtil;
import com.dalmevio.rentagent.util.StringUtils;
import com.dalmevio.rentagent.widget.DetailItemLinearLayout;

import java.util.ArrayList;

public class DetailInfoItemView extends DetailViewInteface<Object> {

    /**
     * These four fields stay null until addDataView binds them, and every add method writes into
     * llContainer, so none of them may run before that binding.
     */
    @InjectView(R.id.ll_container)
    LinearLayout llContainer;
    @InjectView(R.id.tv_bottom_info)
    TextView tvBottomInfo;
    @InjectView(R.id.view_line)
    View mViewLine;
    @InjectView(R.id.tv_look_more)
    TextView tvLookMore;

    /**
     * Read only when a RentHouseDetailEntity is shown: "出房" adds the agent block and then the
     * client block, "收房" adds only the client block, and any other value adds neither.
     */
    private String dealType;
    /**
     * In addDataView, 1 selects a house entity (collect or rent), 2 a customer and 3 a community;
     * any other value leaves the block without rows.
     */
    private int type = 1;
    /**
     * Holds every row made by the three-argument addItems on this instance, so the "look more" tap
     * can make all of them visible; the list is never cleared.
     */
    private ArrayList<DetailItemLinearLayout> detailItemLayouts = new ArrayList<>();

    public DetailInfoItemView(Activity activity) {
        super(activity);
    }

    public DetailInfoItemView(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    public DetailInfoItemView(Activity activity, String dealType) {
        super(activity);
        this.dealType = dealType;
    }

    /**
     * The owner block is added only when owner info exists and its phone is non-empty; otherwise
     * the inflated view is simply dropped.
     */
    private void addOwnerInfo(CollectHouseDetailEntity mCollectHouseDetailEntity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.info_item_collect_agent_layout, null);
        AgentInfoViewHolder viewHolder = new AgentInfoViewHolder(view);
        final CollectHouseDetailEntity.Owner_infoEntity ownerInfoEntity = mCollectHouseDetailEntity.getOwner_info();
        if (ownerInfoEntity != null && !TextUtils.isEmpty(ownerInfoEntity.getOwner_tel())) {
            viewHolder.tvAgentIdentity.setText("业主");
            if (!TextUtils.isEmpty(ownerInfoEntity.getOwner_name())) {
                viewHolder.tvAgentName.setText(ownerInfoEntity.getOwner_name());
            } else {
                viewHolder.tvAgentName.setVisibility(View.GONE);
            }
            // In all three contact blocks tvAgentGender carries the phone number, not a gender.
            viewHolder.tvAgentGender.setText(ownerInfoEntity.getOwner_tel());
            viewHolder.tvAgentDepartment.setVisibility(View.GONE);
            viewHolder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The phone is read from the captured entity when the icon is tapped, not when
                    // the block is built.
                    CallMsgUtil.call(activity, ownerInfoEntity.getOwner_tel());
                }
            });
            llContainer.addView(view);
        }
    }
    private void addCommunityDetails(CommunityDetailEntity entity){
        String[] titles = new String[] {"房屋类型", "建筑类型", "建成年代","物业费","总户数","绿化率","容积率","开发商","物业公司"};
        // The nine contents pair with the nine titles by position, and the two-argument addItems
        // is used, so no rows are hidden and no note is shown.
        String[] contents = new String[] {entity.getHouse_type(),entity.getBuilding_type(),entity.getBuilt_year(),entity.getPropertyCost(activity),entity.getSale_house_count()+"",entity.getGreening_rate(),entity.getFloor_area_ratio(),entity.getDeveloper_name(),entity.getProperty_company()};
        addItems(titles,contents);
    }
    private void addCustomerDetails(CustomerDetailEntity entity){
        String[] titles = new String[] { "期望区域", "购买预算", "面积要求","户型要求","楼层要求" };
        // The four range strings always contain their separator, so they are never empty and
        // always get a row; for example, min price 100 and max price 200 give "100-200万". A floor
        // level of "0" is shown as the buxian string instead of the raw value.
        String[] contents = new String[] {entity.getDistrict()+","+entity.getBiz_area(),entity.getMin_expect_price()+"-"+entity.getMax_expect_price()+"万",entity.getMin_area()+"-"+entity.getMax_area()+"平米",entity.getMin_room_num()+"-"+entity.getMax_room_num()+"室","0".equals(entity.getFloor_level())?activity.getString(R.string.buxian):entity.getFloor_level()};
        addItems(titles, contents,entity.getNote());
    }

    /**
     * A null agent adds nothing; when present, the department line is hidden if it is empty.
     */
    private void addAgentInfo(final RentHouseDetailAgentInfoEntity mAgent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.info_item_collect_agent_layout, null);
        AgentInfoViewHolder viewHolder = new AgentInfoViewHolder(view);
        if (mAgent != null) {
            viewHolder.tvAgentIdentity.setText("收房经纪人");
            if (!TextUtils.isEmpty(mAgent.getAgent_name())) {
                viewHolder.tvAgentName.setText(mAgent.getAgent_name());
            } else {
                viewHolder.tvAgentName.setVisibility(View.GONE);
            }
            viewHolder.tvAgentGender.setText(mAgent.getAgent_tel());
            if (TextUtils.isEmpty(mAgent.getDepartment())) {
                viewHolder.tvAgentDepartment.setVisibility(View.GONE);
            } else {
                viewHolder.tvAgentDepartment.setText(mAgent.getDepartment());
            }

            viewHolder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CallMsgUtil.call(activity,mAgent.getAgent_tel());
                }
            });
            llContainer.addView(view);
        }
    }
    /**
     * The entity itself must not be null because getClient_info is called on it; a null client
     * info adds nothing.
     */
    private void addClientInfo(RentHouseDetailEntity entity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.info_item_collect_agent_layout, null);
        AgentInfoViewHolder viewHolder = new AgentInfoViewHolder(view);
        if (entity.getClient_info() != null) {
            final RentHouseDetailAgentInfoEntity clientInfo = entity.getClient_info();
            viewHolder.tvAgentIdentity.setText(activity.getString(R.string.rent_customer));
            if (!TextUtils.isEmpty(clientInfo.getClient_name())) {
                // The gender text from StringUtils.getNowGenedar is appended directly after the
                // name.
                viewHolder.tvAgentName.setText(clientInfo.getClient_name()+StringUtils.getNowGenedar(clientInfo.getClient_gender()));
            } else {
                viewHolder.tvAgentName.setVisibility(View.GONE);
            }
            viewHolder.tvAgentGender.setText(clientInfo.getClient_tel());
            viewHolder.tvAgentDepartment.setVisibility(View.GONE);
            viewHolder.ivCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CallMsgUtil.call(activity,clientInfo.getClient_tel());
                }
            });
            llContainer.addView(view);
        }
    }

    /**
     * Holds the views of one inflated contact block; the constructor's ButterKnife.inject fills
     * the six annotated fields from that view.
     */
    static class AgentInfoViewHolder{
        @InjectView(R.id.tv_agent_identity)
        TextView tvAgentIdentity;
        @InjectView(R.id.tv_agent_name)
        TextView tvAgentName;
        @InjectView(R.id.tv_agent_gender)
        TextView tvAgentGender;
        @InjectView(R.id.tv_agent_department)
        TextView tvAgentDepartment;
        @InjectView(R.id.iv_call)
        ImageView ivCall;
        @InjectView(R.id.ll_call_msg)
        LinearLayout llCallMsg;

        AgentInfoViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Adds one row per non-empty content. The divider is hidden only when the last position itself
     * has content, so if the last content is empty the last visible row keeps its line. A "特点"
     * title is rendered through setContentFeature instead of plain text.
     */
    private void addItems(String[] mTitles, String[] mContents) {
        for (int i = 0, size = mTitles.length; i < size; i++) {
            if (!TextUtils.isEmpty(mContents[i])) {
                HouseDetailItemLinearLayout detailItemLinearLayout = new HouseDetailItemLinearLayout(activity);
                detailItemLinearLayout.setTitleColor(activity.getResources().getColor(R.color.font_black_2));
                detailItemLinearLayout.setContentColor(activity.getResources().getColor(R.color.font_black_2));
                if (i == size - 1) {
                    detailItemLinearLayout.hideViewLine();
                }
                if (mTitles[i].equals("特点")) {
                    detailItemLinearLayout.setContentFeature(activity,mContents[i]);
                } else {
                    detailItemLinearLayout.setTitleAndContentText(mTitles[i], mContents[i]);
                }
                llContainer.addView(detailItemLinearLayout);
            }

        }
    }

    /**
     * Adds the house rows first and then the contact blocks for the entity type, so the contacts
     * always appear below the rows; unlike addItems, no divider is hidden here.
     */
    private void addItemsWithAgent(String[] mTitles, String[] mContents,Object detailEntity) {
        for (int i = 0, size = mTitles.length; i < size; i++) {
            if (!TextUtils.isEmpty(mContents[i])) {
                HouseDetailItemLinearLayout detailItemLinearLayout = new HouseDetailItemLinearLayout(activity);
                detailItemLinearLayout.setTitleColor(activity.getResources().getColor(R.color.font_black_2));

                if (mTitles[i].equals("免租期")) {
                    detailItemLinearLayout.setContentColor(activity.getResources().getColor(R.color.font_black_2));
                    String days = mContents[i].substring(0, mContents[i].indexOf("天")+1);
                    detailItemLinearLayout.setContentSpannableString(mTitles[i],
                            SpecialViewUtil.getSpannableString(mContents[i], days));
                } else if(mTitles[i].equals("装修情况")||mTitles[i].equals("空置期"))  {
                    detailItemLinearLayout.setContentSpannableString(mTitles[i],
                            SpecialViewUtil.getSpannableString(mContents[i], mContents[i]));
                } else if (mTitles[i].equals("特点")) {
                    detailItemLinearLayout.setContentColor(activity.getResources().getColor(R.color.font_black_2));
                    detailItemLinearLayout.setTitleText(mTitles[i]);
                    detailItemLinearLayout.setContentFeature(activity,mContents[i]);
                } else {
                    detailItemLinearLayout.setContentColor(activity.getResources().getColor(R.color.font_black_2));
                    detailItemLinearLayout.setTitleAndContentText(mTitles[i], mContents[i]);
                }
                llContainer.addView(detailItemLinearLayout);
            }

        }
        // A collect house always gets the owner block (if its owner info qualifies); a rent house
        // depends on dealType.
        if (detailEntity instanceof CollectHouseDetailEntity) {
            addOwnerInfo((CollectHouseDetailEntity) detailEntity);
        } else if (detailEntity instanceof RentHouseDetailEntity) {
            RentHouseDetailEntity mDetailEntity = (RentHouseDetailEntity) detailEntity;
            RentHouseDetailAgentInfoEntity mAgent = mDetailEntity.getAgent_info();

            switch (dealType) {
                case "出房":
                    addAgentInfo(mAgent);
                    addClientInfo(mDetailEntity);
                    break;
                case "收房":
                    addClientInfo(mDetailEntity);
                    break;
            }
        }
    }
    /**
     * Used for customer details: shows the note when present, adds rows in which positions past 5
     * start hidden, and wires "look more" to reveal them.
     */
    private void addItems(String[] mTitles, String[] mContents,String note) {
        int size = mTitles.length;
        // The bottom line is made visible only for a non-empty note and shown with the "备注："
        // prefix.
        if(!IsNullOrEmpty.isEmpty(note)){
            tvBottomInfo.setVisibility(View.VISIBLE);
            tvBottomInfo.setText("备注："+note);
        }
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(mContents[i])) {
                // The hiding rule counts title positions, not shown rows, so skipped empty
                // contents do not move later rows up; the five customer titles stop at position 4,
                // so none of them start hidden.
                DetailItemLinearLayout detailItemLinearLayout = new DetailItemLinearLayout(activity);
                // only the first rows are shown until "look more" is tapped
                if (i > 5) {
                    detailItemLinearLayout.setVisibility(View.GONE);
                }
                detailItemLinearLayout.setTitleColor(activity.getResources().getColor(R.color.font_black_2));
                detailItemLinearLayout.setContentColor(activity.getResources().getColor(R.color.font_black_2));
                // Only rows that are actually created are stored, and each one is stored whether
                // or not it starts hidden.
                detailItemLayouts.add(detailItemLinearLayout);
                if (i == size - 1) {
                    detailItemLinearLayout.hideViewLine();
                }
                detailItemLinearLayout.setTitleAndContentText(mTitles[i], mContents[i]);
                llContainer.addView(detailItemLinearLayout);
            }
        }
        // A tap hides the link itself and sets every stored row visible, including rows that were
        // already showing.
        tvLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvLookMore.setVisibility(View.GONE);
                for(DetailItemLinearLayout detailItemLinearLayout:detailItemLayouts){
                    detailItemLinearLayout.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * 创建收房详情
     *
     * @param mCollectHouseDetailEntity
     */
    private void buildCollectItems(CollectHouseDetailEntity mCollectHouseDetailEntity) {
        // The eleven titles pair with the eleven values by position, so reordering one array
        // requires the same change in the other.
        String[] mTitles = new String[]{"收房价格", "收房日期", "委托期", "空置期", "出租方式", "面积", "朝向", "户型", "楼层", "梯户", "装修情况"};
        String[] mValues = new String[]{mCollectHouseDetailEntity.getCollectPrice(),
                mCollectHouseDetailEntity.getCollectDate(),
                mCollectHouseDetailEntity.getBankDate(),
                mCollectHouseDetailEntity.getVacantDay(),
                mCollectHouseDetailEntity.getRent_type(),
                mCollectHouseDetailEntity.getAreaString(),
                mCollectHouseDetailEntity.getDirection(),
                mCollectHouseDetailEntity.gethouseInfo(),
                mCollectHouseDetailEntity.getFloorString(),
                mCollectHouseDetailEntity.getHouseFolloerString(),
                mCollectHouseDetailEntity.getDecoration()
        };
        // The entity is passed on so addItemsWithAgent can add the owner block after the rows.
        addItemsWithAgent(mTitles, mValues,mCollectHouseDetailEntity);
    }

    private void buildRentItems(RentHouseDetailEntity mRentHouseDetailEntity) {
        // "特点" comes first and is shown through the feature layout; the other ten titles pair by
        // position with the values below.
        String[] mTitles = new String[]{"特点","租价", "租期", "押房到期日期", "空置期", "出租方式", "面积", "朝向", "户型", "楼层", "装修情况"};
        String[] mValues = new String[]{mRentHouseDetailEntity.getHouse_features(),
                mRentHouseDetailEntity.getRentPrice(),
                mRentHouseDetailEntity.getRentTime(),
                mRentHouseDetailEntity.getBankDate(),
                mRentHouseDetailEntity.getVacantDay(),
                mRentHouseDetailEntity.getRent_type(),
                mRentHouseDetailEntity.getAreaString(),
                mRentHouseDetailEntity.getDirection(),
                mRentHouseDetailEntity.gethouseInfo(),
                mRentHouseDetailEntity.getFloorString(),
                mRentHouseDetailEntity.getDecoration()

        };
        addItemsWithAgent(mTitles, mValues,mRentHouseDetailEntity);
    }

    @Override
    protected void addDataView(Object entity, LinearLayout parentLayout) {
        // The view is inflated without a parent, and it is attached to parentLayout only after it
        // has been filled.
        View mBaseView = LayoutInflater.from(activity).inflate(R.layout.detail_info_item_view,

                null);
        // The binding must happen before the builders run, because they all add rows to
        // llContainer.
        ButterKnife.inject(this, mBaseView);
        if (type == 1) {
            // Entities of any other class add no rows under type 1.
            if (entity instanceof CollectHouseDetailEntity) {
                buildCollectItems((CollectHouseDetailEntity) entity);
            } else if (entity instanceof RentHouseDetailEntity) {
                buildRentItems((RentHouseDetailEntity) entity);
            }
        }else if(type == 2){
            // The cast throws a ClassCastException if type 2 is given anything other than a
            // CustomerDetailEntity; type 3 works the same way with CommunityDetailEntity.
            addCustomerDetails((CustomerDetailEntity) entity);
        }else if(type == 3){
            addCommunityDetails((CommunityDetailEntity) entity);
        }
        // The block is added even when no rows or contact blocks were created.
        parentLayout.addView(mBaseView);
    }
}
