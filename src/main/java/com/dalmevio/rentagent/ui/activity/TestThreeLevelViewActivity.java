/*
 * Builds a location filter for a ThreeLevelView with four top-level entries: unlimited, districts,
 * subway lines and business zones. onCreate injects the views, then initData sends the district
 * and subway request for the stored city and creates the four entries. initTitleBar then wires the
 * back button. getDistrictAndSubwayListCallBack reads the returned lists from modelMap, attaches
 * each list to its entry and passes the four entries to the view. The callback therefore depends
 * on initData having created the entries and the list first.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.BusinessZoneEntity;
import com.galmerel.ui.filter.entity.District;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.ui.control.FilterControl;
import com.dalmevio.rentagent.util.SpUtil;
import com.dalmevio.rentagent.widget.ThreeLevelView.ThreeLevelView;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.BizAreaEntity;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.DistrictEntity;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.SubwayEntity;
import com.dalmevio.rentagent.widget.ThreeLevelView.entity.ThreeLevelEntity;

import java.util.ArrayList;
import java.util.List;

public class TestThreeLevelViewActivity extends BaseActivity<FilterControl> {

    ChowTitleBar titleBar;
    ThreeLevelView threeLevelView;

    /**
     * Each entry pairs a display label with a key: "0" for unlimited, and district, railway and
     * businessZone for the other three.
     */
    private void initData() {
        // The city comes from the stored selection in SpUtil and is passed unchanged to the
        // FilterControl request.
        City city = SpUtil.getSelectedCity(TestThreeLevelViewActivity.this);
        control.getDistrictAndSubwayList(city);
        unlimitedLevel = new ThreeLevelEntity("不限", "0");
        districtLevel = new ThreeLevelEntity("区域", "district");
        subwayLevel = new ThreeLevelEntity("地铁", "railway");
        businessZoneLevel = new ThreeLevelEntity("业务区域", "businessZone");
        levelEntities = new ArrayList<ThreeLevelEntity>();
    }

    /**
     * Sets the title and makes the back button close this activity after the title bar's own back
     * handling runs.
     */
    private void initTitleBar() {
        titleBar.setTitle("区域");
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override public void onClickBack(View v) {
                super.onClickBack(v);
                finish();
            }
        });
    }

    /**
     * Reads the lists under the keys "districts", "subways" and "businessZone"; the loops below
     * iterate over each one, so each must be present.
     */
    public void getDistrictAndSubwayListCallBack() {
        List<District> districts = modelMap.getList("districts");
        List<SubwayEntity> subways = modelMap.getList("subways");
        List<BusinessZoneEntity> businessZones = (List<BusinessZoneEntity>) modelMap.get("businessZone");
        List<DistrictEntity> entities = new ArrayList<>();
        // Copies each District, together with its business areas, into DistrictEntity and
        // BizAreaEntity objects carrying the same names and ids.
        for (District district : districts) {
            DistrictEntity district_entity = new DistrictEntity();
            district_entity.setDistrict(district.getDistrict());
            district_entity.setDistrict_id(district.getDistrict_id());
            List<BizAreaEntity> area_list = new ArrayList<>();
            for (BizArea area : district.getBiz_area()) {
                BizAreaEntity bizAreaEntity = new BizAreaEntity();
                bizAreaEntity.setBiz_area(area.getBiz_area());
                bizAreaEntity.setBiz_area_id(area.getBiz_area_id());
                area_list.add(bizAreaEntity);
            }
            district_entity.setBiz_area(area_list);
            entities.add(district_entity);
        }
        List<DistrictEntity> districtEntities = new ArrayList<>();
        for (DistrictEntity entity : entities) {
            districtEntities.add(entity);
        }
        // The three lists use the shared IFilterEntitySelections type so that districts, subway
        // entries and business zones can each fill an entry's second level; the loops only widen
        // each element to that type.
        List<IFilterEntitySelections> districtList = new ArrayList<IFilterEntitySelections>();
        List<IFilterEntitySelections> railwayList = new ArrayList<IFilterEntitySelections>();
        List<IFilterEntitySelections> businessZoneList = new ArrayList<IFilterEntitySelections>();
        for (District district : districts) {
            districtList.add(district);
        }
        for (SubwayEntity subway : subways) {
            railwayList.add(subway);
        }
        for (BusinessZoneEntity businessZoneEntity : businessZones) {
            businessZoneList.add(businessZoneEntity);
        }

        districtLevel.setSecondLevelList(districtList);
        subwayLevel.setSecondLevelList(railwayList);
        businessZoneLevel.setSecondLevelList(businessZoneList);
        // The order of these adds sets the order in the view: unlimited, district, subway,
        // business zone. The unlimited entry gets no second-level list. The list is not cleared
        // here, so it must come fresh from initData to end up with exactly four entries.
        levelEntities.add(unlimitedLevel);
        levelEntities.add(districtLevel);
        levelEntities.add(subwayLevel);
        levelEntities.add(businessZoneLevel);
        threeLevelView.setAdapter(levelEntities);
    }

    /**
     * Created empty in initData and filled only by the callback before being handed to the view.
     */
    private List<ThreeLevelEntity> levelEntities;

    /**
     * The four top-level entries are created in initData, and the callback later gives three of
     * them their second-level lists.
     */
    private ThreeLevelEntity unlimitedLevel;
    private ThreeLevelEntity districtLevel;
    private ThreeLevelEntity subwayLevel;
    private ThreeLevelEntity businessZoneLevel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_three_level_view);
        ButterKnife.inject(this);
        initData();
        initTitleBar();
    }
}
