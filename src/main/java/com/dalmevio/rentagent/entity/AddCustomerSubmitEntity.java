/*
 * Holds a customer record being added or edited. getBasicNameValuePair flattens it into form pairs
 * and includes optional fields only when they are non-empty. getSpecificBizList flattens
 * preferRegionArr into one list of business areas with district data filled in. Several fields
 * have public access as well as getters and setters, so their values can change without going
 * through the setters.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class AddCustomerSubmitEntity implements ParserEntity, Serializable {
	public String core_memo;
	private String customerName;
	private String tel;
    private String preferRegion; // 意向区域
	public String orientation;
	private String payMax; // 最大月租
	private String payMin; // 最小月租
	private String kernelRemark; // 核心备注

    private String rentType;
    private String roomMax;
    private String roomMin;
    private String direction;
    private String gender;
    private String category;
    private String expectDate;
    private ArrayList<String> categoryArr;
    private ArrayList<AddCustomerRegionEntity> preferRegionArr;
    private int listType;

    /**
     * Pairs come in a fixed order: customer_name, tel (only when isEdit), rent_type,
     * prefer_region, room_max and room_min, pay_max and pay_min, direction, core_memo, gender,
     * category, expect_date, id. customer_name, gender and id are always added, even when null.
     * TextUtils.isEmpty counts both null and "" as empty.
     */
    public BasicNameValuePair[] getBasicNameValuePair(boolean isEdit) {
        ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
        BasicNameValuePair namePair = new BasicNameValuePair("customer_name", getCustomer_name());
        pairs.add(namePair);
        if (isEdit) {
            BasicNameValuePair telPair = new BasicNameValuePair("tel", getTel());
            pairs.add(telPair);
        }
        if (!TextUtils.isEmpty(getRent_type())) {
            BasicNameValuePair rentTypePair = new BasicNameValuePair("rent_type", getRent_type());
            pairs.add(rentTypePair);
        }
        if (!TextUtils.isEmpty(getPrefer_region())) {
            BasicNameValuePair preferRegionPair = new BasicNameValuePair("prefer_region", getPrefer_region());
            pairs.add(preferRegionPair);
        }
        // The range is sent only when both bounds are non-empty. For example, roomMin "1" with
        // roomMax "" sends neither room pair.
        if (!TextUtils.isEmpty(getRoom_max()) && !TextUtils.isEmpty(getRoom_min())) {
            BasicNameValuePair roomMaxPair = new BasicNameValuePair("room_max", getRoom_max());
            pairs.add(roomMaxPair);
            BasicNameValuePair roomMinPair = new BasicNameValuePair("room_min", getRoom_min());
            pairs.add(roomMinPair);
        }
        // The condition tests min before max, but pay_max is added before pay_min, the same order
        // used for rooms.
        if (!TextUtils.isEmpty(getPay_min()) && !TextUtils.isEmpty(getPay_max())) {
            BasicNameValuePair payMaxPair = new BasicNameValuePair("pay_max", getPay_max());
            pairs.add(payMaxPair);
            BasicNameValuePair payMinPair = new BasicNameValuePair("pay_min", getPay_min());
            pairs.add(payMinPair);
        }
        if (!TextUtils.isEmpty(getDirection())) {
            BasicNameValuePair directionPair = new BasicNameValuePair("direction", getDirection());
            pairs.add(directionPair);
        }
        if (!TextUtils.isEmpty(getKernel_remark())) {
            // The value comes from kernelRemark through getKernel_remark, not from the public
            // core_memo field, even though the key is core_memo.
            BasicNameValuePair kernelRemarkPair = new BasicNameValuePair("core_memo", getKernel_remark());
            pairs.add(kernelRemarkPair);
        }
        // Gender is sent without an emptiness check, so a null gender is still sent as a pair.
        BasicNameValuePair genderPair = new BasicNameValuePair("gender", getGender());
        pairs.add(genderPair);
        if (!TextUtils.isEmpty(getCategory())) {
            BasicNameValuePair categoryPair = new BasicNameValuePair("category", getCategory());
            pairs.add(categoryPair);
        }
        if (!TextUtils.isEmpty(getExpect_date())) {
            BasicNameValuePair expectDatePair = new BasicNameValuePair("expect_date", getExpect_date());
            pairs.add(expectDatePair);
        }
        // id is always the last pair, whether or not it has been set.
        BasicNameValuePair idPair = new BasicNameValuePair("id", getId());
        pairs.add(idPair);
        return pairs.toArray(new BasicNameValuePair[pairs.size()]);
    }

    public String getCategory() {
        return category;
    }

    public ArrayList<String> getCategory_arr() {
        return categoryArr;
    }

	public String getCore_memo() {
		return core_memo;
	}

	public String getCustomer_name() {
		return customerName;
	}

    public String getDirection() {
        return direction;
    }

    public String getExpect_date() {
        return expectDate;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Public, so it can be assigned directly as well as through setId.
     */
    public String id;

    public String getId() {
		return id;
	}

	public String getKernel_remark() {
		return kernelRemark;
	}

    public int getList_type() {
        return listType;
    }

    public String getOrientation() {
		return orientation;
	}

	public String getPay_max() {
		return payMax;
	}

	public String getPay_min() {
		return payMin;
	}

	public String getPrefer_region() {
        return preferRegion;
	}

    public ArrayList<AddCustomerRegionEntity> getPrefer_region_arr() {
        return preferRegionArr;
    }

    public String getRent_type() {
        return rentType;
    }

    public String getRoom_max() {
        return roomMax;
    }

    public String getRoom_min() {
        return roomMin;
    }

    /**
     * Walks every region and every business area in it, writing the region's district id and name
     * into the area object itself. This changes the objects held inside preferRegionArr; it does
     * not work on copies. For example, two regions with 2 and 3 areas give a list of 5, ordered
     * region by region. A null or empty preferRegionArr gives an empty list.
     */
    public ArrayList<SpecificBizEntity> getSpecificBizList() {
        ArrayList<SpecificBizEntity> selectBizEntities = new ArrayList<SpecificBizEntity>();
        if (preferRegionArr != null && !preferRegionArr.isEmpty()) {
            for (int i = 0; i < preferRegionArr.size(); i++) {
                ArrayList<SpecificBizEntity> bizEntities = preferRegionArr.get(i).getBiz_area();
                for (int x = 0; x < bizEntities.size(); x++) {
                    SpecificBizEntity bizEntity = bizEntities.get(x);
                    bizEntity.setDistrict_id(preferRegionArr.get(i).getDistrict_id());
                    bizEntity.setDistrict_name(preferRegionArr.get(i).getDistrict_name());
                    selectBizEntities.add(bizEntity);
                }
            }
        }
        return selectBizEntities;
    }

    public String getTel() {
        return tel;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_arr(ArrayList<String> category_arr) {
        this.categoryArr = category_arr;
    }

    public void setCore_memo(String core_memo) {
		this.core_memo = core_memo;
	}

	public void setCustomer_name(String customer_name) {
		this.customerName = customer_name;
	}

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExpect_date(String expect_date) {
        this.expectDate = expect_date;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

	public void setKernel_remark(String kernel_remark) {
		this.kernelRemark = kernel_remark;
	}

    public void setList_type(int list_type) {
        this.listType = list_type;
    }

    public void setOrientation(String orientation) {
		this.orientation = orientation;
    }

    public void setPay_max(String pay_max) {
        this.payMax = pay_max;
    }

    public void setPay_min(String pay_min) {
        this.payMin = pay_min;
    }

    public void setPrefer_region(String prefer_region) {
        this.preferRegion = prefer_region;
    }

    public void setPrefer_region_arr(ArrayList<AddCustomerRegionEntity> prefer_region_arr) {
        this.preferRegionArr = prefer_region_arr;
    }

    public void setRent_type(String rent_type) {
        this.rentType = rent_type;
    }

    public void setRoom_max(String room_max) {
        this.roomMax = room_max;
    }

    public void setRoom_min(String room_min) {
        this.roomMin = room_min;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
