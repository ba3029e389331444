/*
 * Lets an agent pick a deal payment type and a latest signing time for a reserved house, then
 * submit the reservation. onCreate binds the views, reads the detail from the intent, builds the
 * pay-type row and time wheel, then attaches listeners. Those listeners all write into the one
 * shared reserveHouseDetail, which commit passes whole to control.reserveHouse. Success returns
 * the result entity to the caller and closes the screen; failure shows a toast and keeps the
 * screen open.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ReserveHouseDetailEntity;
import com.dalmevio.rentagent.entity.ReserveHouseSuccessEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAWheelView;
import com.dalmevio.rentagent.widget.HorizontalViewLayout;

public class ReserveHousePayActivity extends BaseActivity<SingleControl> {
    ImageView backButton;
    RelativeLayout titleBarLayout;
    HorizontalViewLayout dealPayTypeView;
    TextView latestDealTimeTitle;
    TextView latestDealTimeText;
    LinearLayout noCashLayout;
    TextView timeTipText;
    TextView commitButton;

    /**
     * Each picker changes this object in place, so a field that is never picked keeps the value it
     * arrived with.
     */
    private ReserveHouseDetailEntity reserveHouseDetail;
    private ReserveHouseSuccessEntity reserveHouseSuccess;
    private CAWheelView timeWheelView;

    /**
     * 获取上个页面传过来的参数
     */
    private void readIntentExtras() {
        reserveHouseDetail = (ReserveHouseDetailEntity) getIntent().getSerializableExtra("entity");
        // Requires an extra named "entity"; the deposit is reset to "0" on every entry, whatever
        // the previous screen sent.
        reserveHouseDetail.setDeposit_money("0");
    }

    private void initViews() {
        // The option order in deal_pay_type_options must match the position-to-code mapping in
        // bindListeners.
        dealPayTypeView.setAdapter(this, R.array.deal_pay_type_options, -1);
        // The wheel must exist before bindListeners runs, because that method registers its
        // confirm listener.
        timeWheelView = new CAWheelView(this);
        timeWheelView.attachView();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                control.reserveHouse(reserveHouseDetail);
            }
        });

        dealPayTypeView.setOnHLVItemClickListener(new HorizontalViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 stores code "1" and position 1 stores "0"; any other position leaves
                // the code unchanged.
                switch (position) {
                    case 0:
                        reserveHouseDetail.setDeal_pay_type("1");
                        break;
                    case 1:
                        reserveHouseDetail.setDeal_pay_type("0");
                        break;

                }
            }
        });

        latestDealTimeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeWheelView.show();
            }
        });

        timeWheelView.setOnConfirmClickListener(new CAWheelView.OnConfirmClickListener() {
            @Override
            public void onConfirm(String date, TakeTimeEntity takeTimeEntity) {

                // Stores the picked time as its total seconds in decimal text, so 3600 becomes
                // "3600", while the label shows the formatted date.
                reserveHouseDetail.setLatest_deal_time(takeTimeEntity.getTotalSeconds() + "");
                latestDealTimeText.setText(date);
                latestDealTimeText.setTextColor(getResources().getColor(R.color.font_red));
                timeTipText.setVisibility(View.VISIBLE);
                timeTipText.setText("最晚签约时间为" + date + "，客户可在" + date + "之前到签约中心签约，过期房屋不受保护。");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_house_pay);
        // Injection must come before initViews and bindListeners, because both dereference the
        // bound fields.
        ButterKnife.inject(this);

        readIntentExtras();
        initViews();
        bindListeners();
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    public void reserveHouseCallBack() {
        // The success entity is read from modelMap under key 1 and passed back under the extra
        // name ReserveHouseSuccessEntity with result code 27.
        reserveHouseSuccess = (ReserveHouseSuccessEntity) modelMap.get(1);
        Intent intent = new Intent();
        intent.putExtra("ReserveHouseSuccessEntity", reserveHouseSuccess);
        setResult(27, intent);
        finish();
    }

    public void reserveHouseFailedCallBack() {
        TipTool.onCreateToastDialog(this, "提交失败，请重新提交。");
    }
}
