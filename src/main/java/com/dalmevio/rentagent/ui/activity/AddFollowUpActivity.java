/*
 * Collects a follow-up for one task: a follow way and a sign result chosen in two grids filled
 * from string arrays, plus free text with a remaining-character counter. A tap on commit sends the
 * task_id extra, both chosen titles and the text to control.addFollowUp. addFollowUpCallBack then
 * shows a success tip and closes the screen.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAGridView;

public class AddFollowUpActivity extends BaseActivity<SingleControl> implements View.OnClickListener {

    CAGridView followWayGrid;
    CAGridView signResultGrid;
    EditText contentEdit;
    TextView commitButton;
    TextView leftWordNumView;
    ChowTitleBar titleBar;
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_followup);
        ButterKnife.inject(this);
        this.taskId = getIntent().getStringExtra("task_id");
        followWayGrid.setAdapter(this, R.array.rent_follow_way);
        signResultGrid.setAdapter(this, R.array.sign_or_not);
        titleBar.setTitle("写跟进");
        bindListeners();
    }

    private void bindListeners() {
        titleBar.setParentActivity(this);
        commitButton.setOnClickListener(this);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastInputText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // beforeTextChanged runs before this call for each change, so lastInputText holds
                // the text as it was before the edit; typing the first character into an empty box
                // shows 140.
                leftWordNumView.setText(String.valueOf(140 - lastInputText.length()));
            }
        });
    }

    public void addFollowUpCallBack() {
        TipTool.onCreateTip(this, getString(R.string.purchase_demand_add_success));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_commit:
                // Submits the titles of the selected options rather than their positions.
                control.addFollowUp(taskId, followWayGrid.getSelectionEntity().getTitle(), signResultGrid.getSelectionEntity().getTitle(), contentEdit.getText().toString());
                break;
        }
    }

    /**
     * Only the text watcher writes this field, and it stays null until the first edit.
     */
    private CharSequence lastInputText;
}
