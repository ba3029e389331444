package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;

/**
 * Screen where the user picks business areas and communities, then submits both or skips to the
 * main screen.
 */
public class SetAreaAndCommunityActivity extends BaseActivity<SingleControl> {

    TextView tvName;
    TextView tvArea;
    RelativeLayout rlArea;
    TextView tvCommunity;
    RelativeLayout rlCommunity;
    Button btnSubmit;
    TextView tvSkip;


    private ArrayList<SpecificCommunityEntity> selectedCommunities;
    private ArrayList<SpecificBizEntity> selectedBizAreas;


    /**
     * Joins community ids with commas and no trailing comma. Ids "1" and "2" give "1,2". Null or
     * empty gives "".
     */
    private String joinCommunityIds(ArrayList<SpecificCommunityEntity> communitys) {
        StringBuffer sb = new StringBuffer("");
        if (communitys != null && !communitys.isEmpty()) {
            for (int i = 0; i < communitys.size(); i++) {
                String id;
                if (i != communitys.size() - 1) {
                    id = communitys.get(i).getCommunity_id() + ",";
                } else {
                    id = communitys.get(i).getCommunity_id();
                }
                sb.append(id);
            }
        }
        return sb.toString();
    }

    /**
     * Each pair is written as district,biz followed by ";", including after the last one. (d1,b1)
     * and (d2,b2) give "d1,b1;d2,b2;". Null or empty gives "".
     */
    private String joinDistrictBizIds(ArrayList<SpecificBizEntity> specificBizEntities) {
        StringBuffer sb = new StringBuffer("");
        if (specificBizEntities != null && !specificBizEntities.isEmpty()) {
            for (int i = 0; i < specificBizEntities.size(); i++) {
                sb.append(specificBizEntities.get(i).getDistrict_id() + ",");
                sb.append(specificBizEntities.get(i).getBiz_area_id() + ";");
            }
        }
        return sb.toString();
    }


    private void showCommunityNames(ArrayList<SpecificCommunityEntity> selectedCommunities) {
        StringBuffer sb = new StringBuffer("");
        if (selectedCommunities != null && !selectedCommunities.isEmpty()) {
            for (int i = 0; i < selectedCommunities.size(); i++) {
                sb.append(selectedCommunities.get(i).getCommunity() + " ");
            }
        }
        tvCommunity.setText(sb.toString());
        tvCommunity.setTextColor(this.getResources().getColor(R.color.set_area_and_community_activity_community_color));
    }

    /**
     * Shows the stored user name in the greeting text.
     */
    private void showUserName() {
        AccountSharePreference preference = getSharePrefence(AccountSharePreference.class);
        String userName = preference.user_name();
        this.tvName.setText(getString(R.string.set_area_and_community_activity_name, userName));
    }

    private void showBizAreaNames(ArrayList<SpecificBizEntity> selectedAreas) {
        StringBuffer sb = new StringBuffer("");
        if (selectedAreas != null && !selectedAreas.isEmpty()) {
            for (int i = 0; i < selectedAreas.size(); i++) {
                sb.append(selectedAreas.get(i).getBiz_area_name() + " ");
            }
        }
        tvArea.setText(sb.toString());
        tvArea.setTextColor(this.getResources().getColor(R.color.set_area_and_community_activity_community_color));
    }


    /**
     * Submit is enabled only when both communities and business areas are non-empty.
     */
    private void updateSubmitEnabled() {
        if ((selectedCommunities == null || selectedCommunities.isEmpty()) || (selectedBizAreas == null || selectedBizAreas.isEmpty())) {
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 5 with result 6 is the community picker started in selectCommunities. Request 9
        // with result 10 carries business areas.
        if (requestCode == 5 && resultCode == 6) {
            if (data != null && data.hasExtra("list")) {
                selectedCommunities = (ArrayList<SpecificCommunityEntity>) data.getSerializableExtra("list");
                showCommunityNames(selectedCommunities);
                updateSubmitEnabled();
            }
        } else if (requestCode == 9 && resultCode == 10) {
            selectedBizAreas = (ArrayList<SpecificBizEntity>) data.getSerializableExtra("biz_entities");
            showBizAreaNames(selectedBizAreas);
            updateSubmitEnabled();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_set_area_and_community);
        ButterKnife.inject(this);
        showUserName();
    }


    public void selectAreas() {
        NavigateManager.gotoEditDistrictBizActivity(this, null, false, false, true);

    }

    public void selectCommunities() {
        NavigateManager.goToAddCommunityActivity(this, 5, 6, null, 2);
    }

    /**
     * Finishes this screen before opening the main screen, so back does not return here.
     */
    public void skipSetting() {
        finish();
        NavigateManager.gotoMainActivity(this);
    }

    public void submitCommunityAndDistrict() {
        // Area is checked before community. An empty field shows its own toast and nothing is
        // sent.
        if (!IsNullOrEmpty.isEmpty(tvArea.getText().toString().trim()) && (IsNullOrEmpty.isEmpty(tvArea.getText().toString().trim()) || !tvArea.equals(getString(R.string.set_area_and_community_activity_area_hint)))) {
            if (IsNullOrEmpty.isEmpty(tvCommunity.getText().toString().trim()) || (!IsNullOrEmpty.isEmpty(tvCommunity.getText().toString().trim()) && tvCommunity.equals(getString(R.string.set_area_and_community_activity_community_hint)))) {
                TipTool.onCreateToastDialog(this, getString(R.string.set_area_and_community_activity_community_no_data_hint));
            } else {

                control.updateDistrictAndCommunity(joinDistrictBizIds(selectedBizAreas), joinCommunityIds(selectedCommunities), true, true);

            }
        } else {
            TipTool.onCreateToastDialog(this, getString(R.string.set_area_and_community_activity_district_no_data_hint));
        }
    }

    /**
     * 更新管辖区域成功回调
     */
    public void updateCommunityAndDistrictSuccessBack() {
        TipTool.onCreateToastDialog(this, getString(R.string.set_area_and_community_activity_community_success));
        finish();
        NavigateManager.gotoMainActivity(this);
    }
}
