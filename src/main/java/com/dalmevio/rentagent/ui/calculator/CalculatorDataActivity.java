/*
 * Shows a list passed in by the caller and returns the user's pick. The caller supplies the
 * entries under "list" and an optional preselected index under "position". Tapping a row ends the
 * activity with RESULT_OK, the chosen entity and its index. The back icon ends it with
 * RESULT_CANCELED and no data.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.calculator.adapter.CalculatorDataAdapter;
import com.dalmevio.rentagent.ui.control.BaseControl;

import java.util.ArrayList;

public class CalculatorDataActivity extends BaseActivity<BaseControl> {
    ImageView ivBack;
    TextView tvActivityTitle;
    ListView lvListView;
    private CalculatorDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_data);
        ButterKnife.inject(this);
        initViews();
        bindListeners();

    }

    private void initViews() {
        // The title is hidden, so only the back icon shows in the header.
        tvActivityTitle.setVisibility(View.GONE);

        ArrayList<HListViewEntity> list = (ArrayList<HListViewEntity>) getIntent().getSerializableExtra("list");
        adapter = new CalculatorDataAdapter(this, list);
        lvListView.setAdapter(adapter);
        // A missing "position" extra gives -1, which is passed on unchanged to the adapter.
        adapter.setSelection(getIntent().getIntExtra("position", -1));
    }

    private void bindListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the list view rather than the adapter, so the same
                // position indexes both the entity and the returned "position".
                HListViewEntity entity = (HListViewEntity) lvListView.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("entity", entity);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
