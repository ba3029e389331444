/*
 * Edits the rent price of the item named by the uid extra. The incoming price extra pre-fills the
 * input, and save sends the trimmed value with the uid to the shared control.
 * modifyRentPriceCallBack then hands the saved price back to the caller as a RESULT_OK extra and
 * closes. Views must be injected before initViews and bindListeners use them.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;

public class ModifyRentPriceActivity extends BaseActivity<SingleControl> {

    ImageView ivBack;
    TextView tvTitle;
    ImageView ivRecord;
    TextView tvSave;
    EditText etPrice;
    RelativeLayout rlRootView;
    /**
     * Holds the incoming price until a save, then the trimmed value that was sent;
     * modifyRentPriceCallBack returns this field.
     */
    private String price;
    private String uid;

    /**
     * Both extras may be null. This must run before initViews, which reads price.
     */
    private void readIntentExtras() {

        uid = getIntent().getStringExtra("uid");
        price = getIntent().getStringExtra("price");

    }

    private void initViews() {
        tvTitle.setText("修改租价");
        ivRecord.setVisibility(View.GONE);
        // Moves the cursor to the end of the pre-filled text; for example, "2500" puts it at index
        // 4.
        if (!TextUtils.isEmpty(price)) {
            etPrice.setText(price);
            etPrice.setSelection(price.length());
        }
    }

    private void bindListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 点击空白区域，关掉键盘
        rlRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(ModifyRentPriceActivity.this);
                // Returning false keeps the touch unconsumed, so other touch handling on the
                // layout still runs.
                return false;
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePrice();
            }
        });
    }


    /**
     * Whitespace-only input counts as empty and shows a toast. Otherwise price is overwritten
     * before the request, so the callback returns exactly what was sent; for example, " 3000 " is
     * stored and sent as "3000".
     */
    private void savePrice() {
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            TipTool.onCreateToastDialog(this, "请输入租价");
        } else {
            price = etPrice.getText().toString().trim();
            control.modifyRentPrice(uid, price);
        }
    }

    /**
     * Only this path sets RESULT_OK with a price extra; the back icon finishes without setting a
     * result.
     */
    public void modifyRentPriceCallBack() {
        Intent it = new Intent();
        it.putExtra("price", price);
        setResult(RESULT_OK, it);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_rent_price);
        ButterKnife.inject(this);
        readIntentExtras();
        initViews();
        bindListeners();
    }
}
