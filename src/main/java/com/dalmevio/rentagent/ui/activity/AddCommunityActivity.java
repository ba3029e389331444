/*
 * Lets the user build a list of at most ten intended communities in a grid, starting from any list
 * passed in the 'list' extra. The user picks each community in a child screen. The result is
 * deduplicated by community_id and appended through the adapter, which reports count changes back
 * to onCommunityChanged to toggle the add icon and the finish button. The 'type' extra decides
 * what complete does: type 1 submits the comma-joined ids through control, and type 2 hands the
 * list back to the caller and closes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.ui.adapter.AddCommunityAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;

/**
 * 添加意向小区
 *
 */
public class AddCommunityActivity extends BaseActivity<SingleControl> implements AdapterView.OnItemClickListener, AddCommunityAdapter.OnCommunityCountChangedListener {
    GridView communityGridView;
    ImageView addCommunityIcon;
    Button finishButton;
    ChowTitleBar titleBar;
    /**
     * The adapter is built on this list; after that the code reads the list through
     * communityAdapter.getCommunityList() rather than this field.
     */
    private ArrayList<SpecificCommunityEntity> communityList;
    private ArrayList<SpecificCommunityEntity> intentCommunityList;
    private SpecificCommunityEntity selectedEntity;
    private AddCommunityAdapter communityAdapter;
    private ArrayList<SpecificCommunityEntity> tempCommunityList;
    private Intent resultIntent;
    /**
     * Stays 0 when the intent has no 'type' extra, and then complete does nothing.
     */
    private int resultType;

    public void turnToAddSpecificCommunityActivity() {
        // Uses 7 and 8, the same request and result codes that onActivityResult matches before it
        // reads the 'entity' extra.
        NavigateManager.goToAddSpecificCommunityActivity(this, 7, 8, null);
    }

    public void complete() {
        if (resultType == 1) {
            // Nothing is submitted while the grid is empty; onCommunityChanged also hides the
            // finish button at count 0.
            if (communityAdapter.getCommunityList() != null && communityAdapter.getCommunityList().size() > 0) {
                control.updateDistrictAndCommunity("", getSubmitCommunityList(communityAdapter.getCommunityList()), false, true);
            }
        } else if (resultType == 2) {
            resultIntent = new Intent();
            resultIntent.putExtra("list", communityAdapter.getCommunityList());
            if (getIntent().hasExtra("resultCode")) {
                // The caller can choose its own result code through the 'resultCode' extra;
                // otherwise 6 is used.
                setResult(getIntent().getIntExtra("resultCode", 6), resultIntent);
            } else {
                setResult(6, resultIntent);
            }
            finish();
        }
    }

    public String getSubmitCommunityList(ArrayList<SpecificCommunityEntity> list) {
        StringBuffer ids = new StringBuffer("");
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // A comma follows every id except the last: ids 12, 34 and 56 give "12,34,56", and
                // a null or empty list gives an empty string.
                ids.append(i != list.size() - 1 ? list.get(i).getCommunity_id() + "," : list.get(i).getCommunity_id());
            }

        }
        return ids.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 7
                && resultCode == 8
                && data != null && data.hasExtra("entity")) {
            selectedEntity = (SpecificCommunityEntity) data.getSerializableExtra("entity");
            if (selectedEntity != null && communityAdapter != null) {
                addCommunityToList(selectedEntity);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void addCommunityToList(SpecificCommunityEntity entity) {
        if (!isCommunityInList(entity)) {
            // A null adapter list is treated like a full one and shows the max-count hint; an
            // entity is accepted only while the list holds fewer than 10, so the tenth is the last
            // one added.
            if (communityAdapter.getCommunityList() == null || communityAdapter.getCommunityList().size() >= 10) {
                TipTool.onCreateToastDialog(AddCommunityActivity.this,
                        getString(R.string.add_community_activity_adapter_max_count_hint));
                return;
            }
            communityAdapter.addNewCommunity(entity);
            communityAdapter.notifyDataSetChanged();
        } else {
            TipTool.onCreateToastDialog(AddCommunityActivity.this, getString(R.string.add_community_activity_adapter_repeat_community_hint));
        }
    }

    private boolean isCommunityInList(SpecificCommunityEntity entity) {
        if (communityAdapter == null) {
            return false;
        }

        if (communityAdapter.getCommunityList() == null) {
            return false;
        }

        if (communityAdapter.getCommunityList().isEmpty())
            return false;

        tempCommunityList = communityAdapter.getCommunityList();
        for (SpecificCommunityEntity oldEntity : tempCommunityList) {
            // Duplicates are matched on community_id using equals, not on the entity object
            // itself.
            if (oldEntity.getCommunity_id().equals(entity.getCommunity_id())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCommunityChanged(int count) {
        // Counts 0 to 9 keep the add icon visible, and the finish button shows only from 1 up. At
        // 10 or more, or below 0, the icon turns INVISIBLE and the finish button keeps its current
        // state.
        if (count >= 0 && count < 10) {
            addCommunityIcon.setVisibility(View.VISIBLE);
            finishButton.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        } else {
            addCommunityIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_community);
        // Must run before initCommunityListAndType, which already uses finishButton.
        ButterKnife.inject(this);
        initCommunityListAndType();
        // Runs after initCommunityListAndType because the adapter is built on communityList, which that
        // method creates.
        initGrid();
    }

    private void initCommunityListAndType() {
        if (getIntent().hasExtra("list")) {
            intentCommunityList = (ArrayList<SpecificCommunityEntity>) getIntent().getSerializableExtra("list");
            if (intentCommunityList != null && !intentCommunityList.isEmpty()) {
                communityList = intentCommunityList;
            } else {
                communityList = new ArrayList<SpecificCommunityEntity>();
            }
        } else {
            communityList = new ArrayList<SpecificCommunityEntity>();
        }
        // Applies the same rule as onCommunityChanged to the starting list: the button is hidden
        // when the list is empty.
        finishButton.setVisibility(communityList.isEmpty() ? View.GONE : View.VISIBLE);
        if (getIntent().hasExtra("type")) {
            // The default 1 applies only when a 'type' extra exists but is not an int.
            resultType = getIntent().getIntExtra("type", 1);
        }
    }

    private void initGrid() {
        titleBar.setParentActivity(this);
        communityAdapter = new AddCommunityAdapter(this, communityList, this);
        communityGridView.setAdapter(communityAdapter);
        communityGridView.setOnItemClickListener(this);
    }

    public void updateCommunitySuccessBack() {
        resultIntent = new Intent();
        // Returns the list the same way as the type 2 branch of complete, with the same fallback
        // to result code 6.
        resultIntent.putExtra("list", communityAdapter.getCommunityList());
        if (getIntent().hasExtra("resultCode")) {
            setResult(getIntent().getIntExtra("resultCode", 6), resultIntent);
        } else {
            setResult(6, resultIntent);
        }
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (communityAdapter != null) {
            // Passes the tapped grid position to the adapter; what changes is up to updateStatus.
            communityAdapter.updateStatus(position);
        }
    }
}
