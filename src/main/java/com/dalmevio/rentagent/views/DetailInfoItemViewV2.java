/*
 * Renders the detail section for a house awaiting collection: labelled attribute rows followed by
 * an agent card and an owner card. addDataView inflates the section layout and binds the fields
 * through ButterKnife. bindDetailItems then picks the label set by status, formats the values and
 * passes both arrays to addDetailViews, which appends the non-empty rows and then calls
 * addAgentViews for the cards. The section is attached to the caller's container only after all
 * rows and cards are in it. Tapping a card's icons dials the shown number or opens a chat with the
 * owner.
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

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AwaitCollectHouseAgentInfoEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.AwaitCollectHouseOwnerInfoEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.CallMsgUtil;
import com.dalmevio.rentagent.widget.DetailItemLinearLayout;

import java.util.ArrayList;

public class DetailInfoItemViewV2 extends DetailViewInteface<AwaitCollectHouseDetailEntity> {

    /**
     * Holds the rows inside the inflated section. ButterKnife.inject sets it in addDataView, so it
     * is null before that call, and every method that adds rows depends on that order.
     */
    LinearLayout container;
    TextView bottomInfo;
    View viewLine;
    TextView lookMore;
    private ArrayList<DetailItemLinearLayout> detailItems = new ArrayList<DetailItemLinearLayout>();

    public DetailInfoItemViewV2(Activity activity) {
        super(activity);
    }

    /**
     * Chooses between two parallel label/value arrays. The status "他租" adds a "到期时间" row, filled
     * from getRentExpireDateString, right after the room layout; every other status omits that
     * row. Labels and values must stay index-aligned because addDetailViews pairs them by
     * position.
     */
    private void bindDetailItems(AwaitCollectHouseDetailEntity houseDetailEntity) {
        if (houseDetailEntity.getStatus().equals("他租")) {
            addDetailViews(new String[]{"租价", "出租方式", "户型", "到期时间", "朝向", "建筑面积", "楼层", "梯户", "装修情况"}, new String[]{houseDetailEntity.getRent_price() + houseDetailEntity.getRent_unit(), houseDetailEntity.getRent_type(),
                            formatRoomLayout(houseDetailEntity),
                            houseDetailEntity.getRentExpireDateString(),
                            houseDetailEntity.getDirection(), formatArea(houseDetailEntity),
                            formatFloor(houseDetailEntity),
                            formatLadderAndFamily(houseDetailEntity),
                            houseDetailEntity.getDecoration()}
                    , houseDetailEntity);
        } else {
            addDetailViews(new String[]{"租价", "出租方式", "户型", "朝向", "建筑面积", "楼层", "梯户", "装修情况"}, new String[]{houseDetailEntity.getRent_price() + houseDetailEntity.getRent_unit(), houseDetailEntity.getRent_type(),
                            formatRoomLayout(houseDetailEntity),
                            houseDetailEntity.getDirection(), formatArea(houseDetailEntity),
                            formatFloor(houseDetailEntity),
                            formatLadderAndFamily(houseDetailEntity),
                            houseDetailEntity.getDecoration()}
                    , houseDetailEntity);
        }
    }


    /**
     * Walks the labels by index and reads contents at the same index, so contents must be at least
     * as long as lableTitle. A null or empty value drops its row rather than showing a blank,
     * which is how a format helper returning "" hides an unknown field. Title and content share
     * one font color. The contact cards are added after the loop, so they sit below every row.
     */
    private void addDetailViews(String[] lableTitle, String[] contents, AwaitCollectHouseDetailEntity entity) {
        HouseDetailItemLinearLayout detailItem;
        int length = lableTitle.length;
        for (int i = 0; i < length; i++) {
            if (!TextUtils.isEmpty(contents[i])) {
                detailItem = new HouseDetailItemLinearLayout(activity);
                detailItem.setTitleColor(activity.getResources().getColor(R.color.font_black_2));
                detailItem.setContentColor(activity.getResources().getColor(R.color.font_black_2));
                detailItem.setTitleAndContentText(lableTitle[i], contents[i]);
                container.addView(detailItem);
            }
        }
        addAgentViews(entity);
    }

    /**
     * Zero means not set. Ladder 2 and family 4 give "2梯4户", 2 and 0 give "2梯", and both zero give
     * "", which makes addDetailViews skip the row.
     */
    private String formatLadderAndFamily(AwaitCollectHouseDetailEntity houseDetailEntity) {
        StringBuilder builder = new StringBuilder();
        if (houseDetailEntity.getLadder() != 0) {
            builder.append(houseDetailEntity.getLadder() + "梯");
        }
        if (houseDetailEntity.getFamily() != 0) {
            builder.append(houseDetailEntity.getFamily() + "户");
        }
        return builder.toString();
    }

    /**
     * Builds floor over top floor. 5 and 18 give "5/18", 0 and 18 give "18", and 5 and 0 give "5/"
     * with the slash kept. Both zero give "", so no row is shown.
     */
    private String formatFloor(AwaitCollectHouseDetailEntity houseDetailEntity) {
        StringBuilder floorBuilder = new StringBuilder();
        if (houseDetailEntity.getFloor() != 0) {
            floorBuilder.append(houseDetailEntity.getFloor() + "/");
        }
        if (houseDetailEntity.getTop_floor() != 0) {
            floorBuilder.append(houseDetailEntity.getTop_floor());
        }
        return floorBuilder.toString();
    }

    /**
     * An area of 0 yields "", so no area row appears; 89 yields "89㎡".
     */
    private String formatArea(AwaitCollectHouseDetailEntity houseDetailEntity) {
        return houseDetailEntity.getArea() != 0 ? houseDetailEntity.getArea() + "㎡" : "";

    }

    /**
     * Appends each non-zero count with its unit in a fixed order. Room 3, living room 2, washroom
     * 0 and balcony 1 give "3室2厅1阳台". All zero gives "", and the row is dropped.
     */
    private String formatRoomLayout(AwaitCollectHouseDetailEntity houseDetailEntity) {
        StringBuilder builder = new StringBuilder();
        if (houseDetailEntity.getRoom() != 0) {
            builder.append(houseDetailEntity.getRoom() + "室");
        }
        if (houseDetailEntity.getLiving_room() != 0) {
            builder.append(houseDetailEntity.getLiving_room() + "厅");
        }
        if (houseDetailEntity.getWashroom() != 0) {
            builder.append(houseDetailEntity.getWashroom() + "卫");
        }
        if (houseDetailEntity.getBalcony() != 0) {
            builder.append(houseDetailEntity.getBalcony() + "阳台");
        }
        return builder.toString();
    }

    /**
     * Adds up to two cards below the rows. The principal card, filled from agent_info, is added
     * whenever that object exists, even if its phone is empty. The owner card needs both
     * owner_info and a non-empty owner phone. Both layouts are inflated before their checks, so a
     * card that fails its check is simply never attached.
     */
    private void addAgentViews(final AwaitCollectHouseDetailEntity entity) {
        View principalView = LayoutInflater.from(activity).inflate(R.layout.info_item_collect_agent_layout_v3, null);
        PrincipalInfoViewHolder principalInfoViewHolder = new PrincipalInfoViewHolder(principalView);
        final AwaitCollectHouseAgentInfoEntity agentInfoEntity = entity.getAgent_info();
        if (agentInfoEntity != null) {
            principalInfoViewHolder.tel.setText(agentInfoEntity.getAgent_tel());
            if (!TextUtils.isEmpty(agentInfoEntity.getAgent_name())) {
                principalInfoViewHolder.name.setText(agentInfoEntity.getAgent_name());
            } else {
                // An empty name hides the name view instead of leaving a blank gap in the card.
                principalInfoViewHolder.name.setVisibility(View.GONE);
            }
            principalInfoViewHolder.department.setText(agentInfoEntity.getAgent_department());
            // The listener captures agentInfoEntity and reads its phone when tapped, so it dials
            // whatever number that object holds at that moment.
            principalInfoViewHolder.callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallMsgUtil.call(activity, agentInfoEntity.getAgent_tel());
                }
            });
            container.addView(principalView);
        }
        View agentView = LayoutInflater.from(activity).inflate(R.layout.info_item_collect_agent_layout_v2, null);
        AgentInfoViewHolder agentInfoViewHolder = new AgentInfoViewHolder(agentView);
        final AwaitCollectHouseOwnerInfoEntity owner_info = entity.getOwner_info();
        if (owner_info != null && !TextUtils.isEmpty(owner_info.getOwner_tel())) {
            // On this card the identity label is always "业主", because it is only filled from
            // owner_info.
            agentInfoViewHolder.identity.setText("业主");
            agentInfoViewHolder.tel.setText(owner_info.getOwner_tel());
            if (!TextUtils.isEmpty(owner_info.getOwner_name())) {
                agentInfoViewHolder.name.setText(owner_info.getOwner_name());
            } else {
                agentInfoViewHolder.name.setVisibility(View.GONE);
            }
            // Only "M" and "F" set a salutation. Any other value, including null, leaves the
            // gender text from the layout unchanged.
            if ("M".equals(owner_info.getOwner_gender())) {
                agentInfoViewHolder.gender.setText("先生");
            } else if ("F".equals(owner_info.getOwner_gender())) {
                agentInfoViewHolder.gender.setText("女士");
            }
            agentInfoViewHolder.callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallMsgUtil.call(activity, owner_info.getOwner_tel());
                }
            });
            // Re-reads owner_info from the house entity at tap time and builds a UserEntity from
            // the owner record to open the chat screen. After the local UserEntity is declared,
            // the name entity refers to it rather than to the house detail.
            agentInfoViewHolder.msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AwaitCollectHouseOwnerInfoEntity owner_info = entity.getOwner_info();
                    UserEntity entity = new UserEntity();
                    entity.setUser_uid(owner_info.getOwner_im());
                    entity.setUser_name(owner_info.getOwner_name());
                    entity.setUser_avatar(owner_info.getOwner_gender());
                    NavigateManager.Chat.gotoChat(activity, entity);
                }
            });
            container.addView(agentView);
        }
    }

    /**
     * The parameter container is the caller's list and hides the field of the same name. Rows go
     * into the field, the inflated ll_container, while the finished section goes into the
     * parameter. inject must run before bindDetailItems, or the field is still null.
     */
    @Override
    protected void addDataView(AwaitCollectHouseDetailEntity entity, LinearLayout container) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.detail_info_item_view, null);
        ButterKnife.inject(this, layout);
        bindDetailItems(entity);
        container.addView(layout);
    }

    /**
     * Holder for the principal card's widgets; its constructor binds them from the inflated card
     * view.
     */
    static class PrincipalInfoViewHolder {
        TextView tel;
        TextView name;
        TextView department;
        ImageView callIcon;

        PrincipalInfoViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holder for the owner card's widgets, bound the same way through its constructor.
     */
    static class AgentInfoViewHolder {
        TextView identity;
        TextView tel;
        TextView name;
        TextView gender;
        ImageView callIcon;
        ImageView msgIcon;
        LinearLayout callMsgLayout;

        AgentInfoViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
