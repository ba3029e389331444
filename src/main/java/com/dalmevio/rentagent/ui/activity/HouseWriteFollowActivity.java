/*
 * Screen for writing a follow-up on a house. It lists follow methods from a string array in a
 * three-column grid and preselects the one named by the followWay extra. Save sends uid, the
 * chosen method and the typed description through the control. submitCallbackSuccess returns uid
 * with result code 28 and finishes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.adapter.HouseStatusAdapter;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;

import java.util.Arrays;

/**
 * 填写跟进页面
 */
public class HouseWriteFollowActivity extends BaseGathingHouseActivity<SingleControl> {
    private String uid = "";
    private String followWay = "";
    private String followDesc = "";
    private Intent resultIntent;
    private int selectedIndex = 0;
    private void readIntentExtras() {
        uid = getIntent().getStringExtra("uid");
        followWay = getIntent().getStringExtra("followWay");
    }

    @Override
    void onStatusSelected(int position) {
        // Until a cell is tapped, followWay keeps the Intent value, which is null if the extra was
        // absent, and that value is what onSave submits.
        followWay = statusAdapter.getItem(position);
    }


    @Override
    void onSave(View view) {
        followDesc = etReason.getText().toString();
        // Only the description is checked; an empty one shows a toast and nothing is sent, while
        // followWay goes out unchecked.
        if (IsNullOrEmpty.isEmpty(followDesc)) {
            TipTool.onCreateToastDialog(this, "请输入跟进描述！");
        } else {
            control.developHouseWriteFollow(uid, followWay, followDesc);
        }
    }

    @Override
    void initTitle() {
        title = getString(R.string.house_gen_jin_chow_title);
    }

    @Override
    void initGridColumns() {
        gridView.setNumColumns(3);
    }

    protected void initStatusAdapter() {
        statusAdapter = new HouseStatusAdapter(this, statusTexts, selectedIndex);
        statusAdapter.setOnSelectedItemListener(this);
        gridView.setAdapter(statusAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusTexts = Arrays.asList(getResources().getStringArray(R.array.new_develop_hosue_follow_way));
        readIntentExtras();
        // The labels and followWay must both be set before indexOf; the result, which is -1 if
        // there is no match, is then used by initStatusAdapter.
        selectedIndex = statusTexts.indexOf(followWay);
        initStatusAdapter();
    }
    public void submitCallbackSuccess() {
        resultIntent = new Intent();
        resultIntent.putExtra("uid", uid);
        setResult(28, resultIntent);
        this.finish();
    }


}
