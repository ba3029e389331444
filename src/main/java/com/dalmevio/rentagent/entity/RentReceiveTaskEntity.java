/*
 * Wraps one received rental task: its status code and a nested item that carries a
 * RentItemDetailEntity. It renders that detail as up to three display strings chosen by status.
 * getTitleLine, getInfoLine and getStatusLine each switch on the same status constants and read
 * through getItem().getDetail(), so item and its detail must be set before these or getUserEntity
 * are called. A status with no matching case yields an empty string, not an error.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.StringUtils;

import java.io.Serializable;

public class RentReceiveTaskEntity implements ParserEntity,Serializable {

    /**
     * The line builders switch on these codes. Any other value, such as 1 or 2, falls to the
     * default branches and produces empty text.
     */
    public static final int STATUS_MINUS_4 = -4;
    public static final int STATUS_MINUS_1 = -1;
    public static final int STATUS_0 = 0;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int STATUS_MINUS_3 = -3;




    private String id;
    private int time_remind;

    private String type;
    private int stage;
    private int status;
    private RentReceiveTaskItemEntity item;



    public String getId() {
        return id;
    }

    /**
     * Picks the layout by status. -4 and -3 give name, gender and expected rent on one line. 0 and
     * 3 give the community and the FormatUtil room/hall text, then the rent on a second line. -1
     * and 4 give name, gender, a rent label and the full address, then the rent. 5 gives name,
     * gender and rent, then the last survey time. For example, status 3 with community C and rent
     * 2500 gives "C " + room/hall text + "\n期望租价2500元/月".
     */
    public String getInfoLine(){

        StringBuffer buffer=new StringBuffer();

        switch (getStatus()) {
            case STATUS_MINUS_4:
            case STATUS_MINUS_3:
                buffer.append(getItem().getDetail().getCustomer_name()+ getItem().getDetail().getCustomer_gender())
                        .append("期望租价"+getItem().getDetail().getExpect_price()+"元/月");
                break;
            case STATUS_0:
                // Status 0 puts no space between the community and the room/hall text, while
                // status 3 adds one.
                buffer.append(getItem().getDetail().getCommunity());
                buffer.append(FormatUtil.getRoomHallString(getItem().getDetail().getRoom(),getItem().getDetail().getHall(),""));
                buffer.append("\n").append("期望租价"+getItem().getDetail().getExpect_price()+"元/月");
                break;

            case STATUS_MINUS_1:
                buffer.append(getItem().getDetail().getCustomer_name()+ getItem().getDetail().getCustomer_gender());
                buffer.append(" 出租 ");
                // The address joins community, building with the 号楼 suffix, unit with the 单元
                // suffix, and room_code, with no separators. Any null part shows as "null".
                buffer.append(getItem().getDetail().getCommunity())
                        .append(getItem().getDetail().getBuilding()+"号楼")
                        .append(getItem().getDetail().getUnit()+"单元")
                        .append(getItem().getDetail().getRoom_code());
                buffer.append("\n").append("期望租价"+getItem().getDetail().getExpect_price()+"元/月");
                break;

            case STATUS_3:
                buffer.append(getItem().getDetail().getCommunity()+" ");
                buffer.append(FormatUtil.getRoomHallString(getItem().getDetail().getRoom(),getItem().getDetail().getHall(),""));
                buffer.append("\n").append("期望租价"+getItem().getDetail().getExpect_price()+"元/月");
                break;

            case STATUS_4:
                // Status 4 produces exactly the same text as status -1.
                buffer.append(getItem().getDetail().getCustomer_name()+ getItem().getDetail().getCustomer_gender());
                buffer.append(" 出租 ");
                buffer.append(getItem().getDetail().getCommunity())
                        .append(getItem().getDetail().getBuilding()+"号楼")
                        .append(getItem().getDetail().getUnit()+"单元")
                        .append(getItem().getDetail().getRoom_code());
                buffer.append("\n").append("期望租价"+getItem().getDetail().getExpect_price()+"元/月");
                break;

            case STATUS_5:
                buffer.append(getItem().getDetail().getCustomer_name()+ getItem().getDetail().getCustomer_gender());
                buffer.append("期望租价"+getItem().getDetail().getExpect_price()+"元/月");
                // survey_time goes to FormatUtil.convertDate as stored, without the *1000 scaling
                // that RentItemDetailEntity.formatMonitorTitleInfo applies.
                buffer.append("\n").append("上次实勘时间").append(FormatUtil.convertDate(getItem().getDetail().getSurvey_time()));
                break;

            default:

                break;
        }
        return buffer.toString();
    }


    public RentReceiveTaskItemEntity getItem() {
        return item;
    }

    public int getStage() {
        return stage;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only -4, -3, -1 and 5 produce a label; 0, 3, 4 and unknown codes return "". For status 5 the
     * label is follow_type plus a signed or unsigned suffix, chosen by is_signed == 1, and a null
     * follow_type reads as "null".
     */
    public String getStatusLine(){

        String status="";

        switch (getStatus()) {
            case STATUS_MINUS_4:
                status="已出租";
                break;

            case STATUS_MINUS_3:
                status="暂不出租";
                break;

            case STATUS_MINUS_1:
                status="逾期12小时未实勘";
                break;

            case STATUS_5:
                if (getItem().getDetail().getIs_signed()==1) {
                    status=getItem().getDetail().getFollow_type()+"-已签约";
                }else{
                    status=getItem().getDetail().getFollow_type()+"-未签约";
                }

                break;

            default:

                break;
        }
        return status;
    }
    public int getTime_remind() {
        return time_remind;
    }

    /**
     * -4, -3 and 5 show the full address as built in getInfoLine. -1 and 4 show the survey-time
     * label followed by FormatUtil.convertDate of survey_time. 0, 3 and any other code give an
     * empty title.
     */
    public String getTitleLine(){
        StringBuffer buffer=new StringBuffer();

        switch (getStatus()) {
            case STATUS_MINUS_4:
            case STATUS_MINUS_3:
                buffer.append(getItem().getDetail().getCommunity())
                        .append(getItem().getDetail().getBuilding()+"号楼")
                        .append(getItem().getDetail().getUnit()+"单元")
                        .append(getItem().getDetail().getRoom_code());
                break;
            case STATUS_MINUS_1:
                buffer.append("实勘时间 ");
                buffer.append(FormatUtil.convertDate(getItem().getDetail().getSurvey_time()));
                break;

            case STATUS_4:
                buffer.append("实勘时间 ");
                buffer.append(FormatUtil.convertDate(getItem().getDetail().getSurvey_time()));
                break;

            case STATUS_5:
                buffer.append(getItem().getDetail().getCommunity())
                        .append(getItem().getDetail().getBuilding()+"号楼")
                        .append(getItem().getDetail().getUnit()+"单元")
                        .append(getItem().getDetail().getRoom_code());
                break;

            default:

                break;
        }
        return buffer.toString();
    }

    public String getType() {
        return type;
    }


    /**
     * Gender is passed through FormatUtil.getGender, unlike RentItemDetailEntity.warpUserEntity.
     */
    public UserEntity getUserEntity(){
        // Reads the detail once into a local, which throws NullPointerException if item is null.
        // The uid, name and avatar are copied as in RentItemDetailEntity.warpUserEntity.
        RentItemDetailEntity detail=getItem().getDetail();
        UserEntity user=new UserEntity();
        user.setUser_uid(StringUtils.getJIDWithoutHost(detail.getCustomer_im()));
        user.setUser_name(detail.getCustomer_name());
        user.setUser_avatar(detail.getCustomer_avatar());
        user.setUser_gender(FormatUtil.getGender(detail.getCustomer_gender()));
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(RentReceiveTaskItemEntity item) {
        this.item = item;
    }
    public void setStage(int stage) {
        this.stage = stage;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime_remind(int time_remind) {
        this.time_remind = time_remind;
    }

    public void setType(String type) {
        this.type = type;
    }
}
