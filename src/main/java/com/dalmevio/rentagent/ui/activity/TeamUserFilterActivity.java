/*
 * Lists team departments to filter by and opens the team screen for the chosen one. onCreate reads
 * the filter type and department id from the intent and asks control for the list. The results
 * come back in getTeamUserFilterListsCallBack, which shows each entry's department name. Tapping
 * an entry navigates with that entry's id, and the type decides whether the department id is
 * passed along too.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.TeamUserFiltersEntity;
import com.dalmevio.rentagent.ui.adapter.ArrayAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;

import java.util.ArrayList;
import java.util.List;

public class TeamUserFilterActivity extends BaseActivity<SingleControl> {

    ChowTitleBar titleBar;
    ListView teamUserList;
    private int filterType;
    private String departmentId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        readIntentExtras();
        initTitleBar();
        control.getTeamUserFilterLists(departmentId, filterType);
    }

    private void readIntentExtras() {
        // A missing "type" extra yields 0 and a missing "department_id" yields null; both go to
        // the request unchanged.
        filterType = getIntent().getIntExtra("type", 0);
        departmentId = getIntent().getStringExtra("department_id");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_team_user_filter;
    }

    private void initTitleBar() {
        titleBar.setParentActivity(this);
        titleBar.setTitle("我的团队");
    }


    public void getTeamUserFilterListsCallBack() {
        // Reads the list stored under "teamuser"; it is final so the click listener can index into
        // it.
        final List<TeamUserFiltersEntity> list = (List<TeamUserFiltersEntity>) modelMap.getList("teamuser");
        List<String> data = new ArrayList<>();
        // Names are added in list order, so an adapter position is also the index of its entity in
        // list.
        for (int i = 0; i < list.size(); i++) {
            TeamUserFiltersEntity item = list.get(i);
            data.add(item.getDepartment());
        }


        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.activity_team_user_filter_item, R.id.tv, data);
        //第三个参数为在listView里item中对应的textview的id
        teamUserList.setAdapter(adapter);
       teamUserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               // Type 0 opens the team screen with the entry id only. Any other type also passes
               // the department id this screen was opened with.
               if (filterType == 0) {
                   NavigateManager.gotoMyTeamActivity(TeamUserFilterActivity.this, list.get(position).getId());
               } else {
                   NavigateManager.gotoMyTeamActivity(TeamUserFilterActivity.this, list.get(position).getId(), departmentId);
               }
           }
       }

       );
    }
}
