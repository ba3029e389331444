/*
 * Lets the user report a task. They pick a report type from a grid and type their evidence, and
 * the report is submitted through SingleControl with the task id from the "task_id" extra. On
 * success addTaskReportCallBack shows a tip, sets result code 16 and closes the screen. Touching
 * the root layout hides the keyboard.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAGridView;

public class ReportTaskActivity extends BaseActivity<SingleControl> implements View.OnClickListener {
    ImageView backView;
    TextView titleView;
    ImageView recordView;
    CAGridView reportTypeGrid;
    EditText contentEdit;
    TextView submitView;
    LinearLayout centerLayout;
    RelativeLayout rootLayout;
    private String taskId;

    private void initViews() {
        titleView.setVisibility(View.GONE);
        reportTypeGrid.setAdapter(this, R.array.report_task_options);
    }

    private void setListeners() {
        backView.setOnClickListener(this);
        recordView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(ReportTaskActivity.this);
                // Returning false leaves the touch unconsumed, so it still reaches the views
                // beneath.
                return false;
            }
        });
    }

    public void addTaskReportCallBack() {
        TipTool.onCreateTip(this, "举报成功");
        // Result code 16 lets the calling screen recognise a completed report.
        setResult(16);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_report:
                AccountSharePreference spf = getSharePrefence(AccountSharePreference.class);
                // Sends "1" when the stored user type equals the literal RentHouseDetailActivity
                // uses as defaultType, otherwise "0".
                String isComeHouse = "出房".equals(spf.user_type()) ? "1" : "0";
                String content = contentEdit.getText().toString();
                // The type is the title of the grid's current selection, read before the content
                // check.
                String type = reportTypeGrid.getSelectionEntity().getTitle();
                // Empty evidence stops here with a tip, and nothing is sent.
                if (IsNullOrEmpty.isEmpty(content)) {
                    TipTool.onCreateTip(this, "请输入举报证据");
                    return;
                }
                control.addTaskReport(taskId, content, type, isComeHouse);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_task);
        ButterKnife.inject(this);
        taskId = getIntent().getStringExtra("task_id");
        initViews();
        setListeners();
    }
}
