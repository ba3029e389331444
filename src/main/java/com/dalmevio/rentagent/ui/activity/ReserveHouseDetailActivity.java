/*
 * Shows one reservation, taken from the starting intent, as a vertical list of label and value
 * rows, and lets the user go back or move on to the pay screen with the same reservation. onCreate
 * sets the layout, binds the views, reads the reservation, builds the rows and then wires the two
 * buttons, in that order because each step uses what the one before set up. A result code of 27
 * from a screen started here is handed on to this activity's own caller.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ReserveHouseDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DisplayUtil;

public class ReserveHouseDetailActivity extends BaseActivity {
    TextView tvConfirm;
    ImageView ivBack;
    RelativeLayout rlTitleBar;
    LinearLayout llContainer;
    private ReserveHouseDetailEntity reserveEntity;

    private void readIntentExtras() {
        // The extra must be present, since buildDetailRows reads reserveEntity without a null
        // check.
        reserveEntity = (ReserveHouseDetailEntity) getIntent().getSerializableExtra("entity");
    }

    private void buildDetailRows() {
        String[] leftTitles = {"客户姓名", "手机号码", "物业地址", "起租日期", "租赁期限", "付款方式", "签约地址", "费用交割", "物品交割", "订单编号"};
        // Values pair with leftTitles by index, ten in each array, so both arrays must change
        // together.
        String[] rightTitles = {reserveEntity.getClient_name(), reserveEntity.getClient_tel(), reserveEntity.getProperty_address(), reserveEntity.getRent_start_time(),
                reserveEntity.getRentTimeLimit(), reserveEntity.getPay_type(), reserveEntity.getSign_address(), reserveEntity.getPropertyInfo(), reserveEntity.getDeviceInfo(),
                reserveEntity.getOrder_number()};
        for (int i = 0, leftTitlesLength = leftTitles.length; i < leftTitlesLength; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.reserve_house_detail_item_layout, null);
            TextView tvTitle = ButterKnife.findById(itemView, R.id.tv_title);
            TextView tvContent = ButterKnife.findById(itemView, R.id.tv_content);
            // Rows without content are skipped
            if (!TextUtils.isEmpty(rightTitles[i])) {
                // Only index 3, the getRent_start_time row, gets a 30dp top padding with 15dp
                // sides; if that value is empty, the row and its spacing are both left out.
                if (i == 3) {
                    itemView.setPadding(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 30), DisplayUtil.dip2px(this, 15), 0);
                }
                tvTitle.setText(leftTitles[i]);
                tvContent.setText(rightTitles[i]);
                llContainer.addView(itemView);
            }

        }

    }

    private void bindListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.gotoReserveHousePayActivity(ReserveHouseDetailActivity.this, reserveEntity);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On code 27 the same data is passed back and this screen closes, so the result also
        // reaches this activity's caller; other codes are ignored.
        if (resultCode == 27) {
            setResult(27, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_house_detail);
        ButterKnife.inject(this);
        readIntentExtras();
        buildDetailRows();
        bindListeners();
    }

    @Override
    public void recreate() {
        super.recreate();
    }

}
