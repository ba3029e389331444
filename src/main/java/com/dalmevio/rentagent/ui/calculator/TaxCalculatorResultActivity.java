/*
 * Shows a TaxCalculatorResultEntity received through the intent extra "entity" as two titled
 * sections added to the injected container. onCreate binds the views before calling initData,
 * because fillViews writes into llContainer. The title text is set afterwards either way.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.calculator.entity.TaxCalculatorResultEntity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.views.MultiLineTextView;

public class TaxCalculatorResultActivity extends BaseActivity<BaseControl> {

    private TaxCalculatorResultEntity taxResult;
    private MultiLineTextView saleView;
    private MultiLineTextView buyView;

    ImageView ivBack;
    TextView tvActivityTitle;
    LinearLayout llContainer;

    private void initData() {
        // A missing extra or a null value returns early, leaving the container empty.
        if (!getIntent().hasExtra("entity")) {
            return;
        }
        taxResult = (TaxCalculatorResultEntity) getIntent().getSerializableExtra("entity");
        if (taxResult == null) {
            return;
        }
        fillViews();
    }

    private void fillViews() {
        saleView = new MultiLineTextView(this, getString(R.string.tax_calculator_sale_title));
        buyView = new MultiLineTextView(this, getString(R.string.tax_calculator_buy_title));
        // The sale section is added before the buy section, so the order of these two calls fixes
        // their order on screen.
        saleView.fillView(taxResult.getSaleList(this), llContainer);
        buyView.fillView(taxResult.getBuyList(this), llContainer);
    }

    public void closeOperation() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calculator_result);
        ButterKnife.inject(this);
        initData();
        tvActivityTitle.setText("计算结果");
    }

}
