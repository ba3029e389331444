/*
 * Lets the user pick districts and business areas, passing the preselected list from the
 * "biz_area" extra to an AreaSelectView and returning the choice to the caller with result code
 * 10. Three routes end the screen. clickDistrictAndBiz returns one district and area directly.
 * clickFinish returns the names and list it is given, with no server call. updateDistrict stores
 * the list and sends its ids to control, and updateDistrictSuccessBack then builds the result from
 * that stored list. updateDistrictSuccessBack therefore depends on updateDistrict having run
 * first.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.widget.AreaSelectView;

import java.util.ArrayList;

/**
 * 选择地区板块
 */
public class SelectDistrictBizActivity extends BaseActivity<SingleControl> implements AreaSelectView.OnClickAreaSelectViewItem {
    private AreaSelectView areaSelectView;
    /**
     * Written by updateDistrict and read by updateDistrictSuccessBack; it stays null until
     * updateDistrict runs.
     */
    private ArrayList<SpecificBizEntity> selectedBizEntities;

    /**
     * Encodes each entry as "districtId,bizAreaId;" and keeps the trailing semicolon, so entries
     * (1,5) and (2,7) give "1,5;2,7;". A null or empty list gives "".
     */
    private String buildDistrictBizIds(ArrayList<SpecificBizEntity> selectedDistrictEntities) {
        StringBuffer buffer = new StringBuffer("");
        if (selectedDistrictEntities != null && !selectedDistrictEntities.isEmpty()) {

            for (int i = 0; i < selectedDistrictEntities.size(); i++) {
                buffer.append(selectedDistrictEntities.get(i).getDistrict_id());
                buffer.append(",");
                buffer.append(selectedDistrictEntities.get(i).getBiz_area_id());
                buffer.append(";");
            }
        }

        return buffer.toString();

    }

    /**
     * Joins area names with commas and no trailing separator: the size-1 check drops the comma
     * after the last name, so A, B, C gives "A,B,C". A null or empty list gives "".
     */
    private String buildBizAreaNames(ArrayList<SpecificBizEntity> selectedDistrictEntities) {
        StringBuffer buffer = new StringBuffer("");
        if (selectedDistrictEntities != null && !selectedDistrictEntities.isEmpty()) {

            for (int i = 0; i < selectedDistrictEntities.size(); i++) {
                buffer.append(selectedDistrictEntities.get(i).getBiz_area_name());
                buffer.append(i == selectedDistrictEntities.size() - 1 ? "" : ",");
            }
        }

        return buffer.toString();

    }


    /**
     * 根据传入的已选板块创建区域选择视图
     */
    private void initAreaSelectView() {

        // Without the "biz_area" extra no AreaSelectView is built, and areaSelectView stays null.
        if (getIntent() == null || !getIntent().hasExtra("biz_area")) {
            return;
        }
        ArrayList<SpecificBizEntity> selectedDistrictEntities = (ArrayList<SpecificBizEntity>) getIntent().getSerializableExtra("biz_area");
        if (selectedDistrictEntities == null) {

            // A null extra becomes an empty list, so the view always receives a non-null
            // selection.
            selectedDistrictEntities = new ArrayList<SpecificBizEntity>();
        }
        // This activity is passed both as the context and as the item listener. Absent flags
        // default to isSingle false, isUpdate true and isIncludeUnLimit false.
        areaSelectView = new AreaSelectView(SelectDistrictBizActivity.this, SelectDistrictBizActivity.this, getIntent().getBooleanExtra("isSingle", false), getIntent().getBooleanExtra("isUpdate", true), selectedDistrictEntities, getIntent().getBooleanExtra("isIncludeUnLimit", false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAreaSelectView();
    }

    @Override
    public void clickDistrictAndBiz(District district, BizArea bizArea) {

        Intent i = new Intent();
        // The display text joins the two names with a hyphen, for example "District-Area".
        i.putExtra("biz_string", district.getDistrict() + "-" + bizArea.getBiz_area());
        i.putExtra("district_id", district.getDistrict_id());
        i.putExtra("biz_area_id", bizArea.getBiz_area_id());
        i.putExtra("district", district);
        i.putExtra("bizArea", bizArea);
        // Every exit path in this class uses result code 10, so the caller cannot tell the three
        // paths apart by code.
        SelectDistrictBizActivity.this.setResult(10, i);
        SelectDistrictBizActivity.this.finish();
    }

    @Override
    public void updateDistrict(ArrayList<SpecificBizEntity> selectedBizEntities) {
        this.selectedBizEntities = selectedBizEntities;
        // Only the id string varies here; the other three arguments are fixed as "", true and
        // false.
        control.updateDistrictAndCommunity(buildDistrictBizIds(selectedBizEntities), "", true, false);
    }

    public void updateDistrictSuccessBack() {
        Intent i = new Intent();
        // The names come from the list stored by updateDistrict, not from anything the callback
        // receives.
        i.putExtra("biz_string", buildBizAreaNames(selectedBizEntities));
        i.putExtra("biz_entities", selectedBizEntities);
        SelectDistrictBizActivity.this.setResult(10, i);
        SelectDistrictBizActivity.this.finish();
    }

    @Override
    public void clickFinish(String district_area, ArrayList<SpecificBizEntity> featureEntities) {
        // 返回区域板块    不是调接口时

        Intent i = new Intent();
        // The display string is passed through as the view built it; unlike
        // updateDistrictSuccessBack, it is not rebuilt from the entities.
        i.putExtra("biz_string", district_area);
        i.putExtra("biz_entities", featureEntities);
        SelectDistrictBizActivity.this.setResult(10, i);
        SelectDistrictBizActivity.this.finish();
    }
}
