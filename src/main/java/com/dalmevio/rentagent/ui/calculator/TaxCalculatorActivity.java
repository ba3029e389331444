/*
 * Collects a property sale's inputs from six option lists and four text fields and turns them into
 * a TaxCalculatorResultEntity of taxes and fees, which is then passed to the result screen.
 * onCreate binds the views, initView fills the lists and their red hints, and initListener keeps
 * each hint matching its list's selection. Pressing calculate validates and parses the texts, then
 * decides with isBusinessTaxApplicable whether the exemption conditions hold. That flag and the
 * parsed values are fed to the calc methods, several of which also read the current list
 * selections directly.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.calculator.entity.TaxCalculatorResultEntity;
import com.dalmevio.rentagent.ui.calculator.util.ArithmeticUtil;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class TaxCalculatorActivity extends BaseActivity<BaseControl> {


    /**
     * These fields are package-private so the view injector in this package can assign them. They
     * are null until ButterKnife.inject runs in onCreate.
     */
    ImageView ivBack;
    TextView tvActivityTitle;
    HListViewLayout hlvPropertyNature;
    HListViewLayout hlvPropertyPurchaseYear;
    HListViewLayout hlvOnlyHouse;
    HListViewLayout hlvPurchaseFirst;
    HListViewLayout hlvArea;
    HListViewLayout hlvPurchaseOwner;
    CAEditText caetDealPrice;
    CAEditText caetPurchasePrice;
    CAEditText caetArea;
    CAEditText caetPlotRatio;
    Button btnCalculator;
    ScrollView scrollView;

    /**
     * Parsed again from the text fields on each calculation. The two prices hold the entered value
     * multiplied by 10000.
     */
    private Double dealPrice;
    private Double purchasePrice;
    private Double area;
    private Double plotRatio;
    private String dealPriceText;
    private String purchasePriceText;
    private String areaText;
    private String plotRatioText;
    /**
     * Replaced by a new entity on every press of the calculate button.
     */
    private TaxCalculatorResultEntity taxResult;

    /**
     * Must run after injection because it uses the bound fields. Each list takes its options from
     * a string array and shows its current selection's title as a red hint. The purchase-year list
     * is moved to index 2, and the plot ratio field is prefilled with 1.5, which passes the
     * plot-ratio check if left unchanged.
     */
    private void initView() {
        tvActivityTitle.setText("税费计算器");
        hlvPropertyNature.setAdapter(this, R.array.tax_calculator_property_nature);
        hlvPropertyNature.setHintTextAndColor(hlvPropertyNature.getSelectionEntity().getTitle(), getResources().
                getColor(R.color.font_red));
        hlvPropertyPurchaseYear.setAdapter(this, R.array.tax_calculator_purchase_year);
        hlvPropertyPurchaseYear.setSelection(2);
        hlvPropertyPurchaseYear.setHintTextAndColor(hlvPropertyPurchaseYear.getSelectionEntity().getTitle(), getResources().
                getColor(R.color.font_red));
        hlvOnlyHouse.setAdapter(this, R.array.tax_calculator_only_house);
        hlvOnlyHouse.setHintTextAndColor(hlvOnlyHouse.getSelectionEntity().getTitle(), getResources().
                getColor(R.color.font_red));
        hlvPurchaseFirst.setAdapter(this, R.array.tax_calculator_purchase_first);
        hlvPurchaseFirst.setHintTextAndColor(hlvPurchaseFirst.getSelectionEntity().getTitle(), getResources().
                getColor(R.color.font_red));
        hlvArea.setAdapter(this, R.array.tax_calculator_area);
        hlvArea.setHintTextAndColor(hlvArea.getSelectionEntity().getTitle(), getResources().
                getColor(R.color.font_red));
        hlvPurchaseOwner.setAdapter(this, R.array.tax_calculator_purchase_owner);
        hlvPurchaseOwner.setHintTextAndColor(hlvPurchaseOwner.getSelectionEntity().getTitle(), getResources().
                getColor(R.color.font_red));

        caetPlotRatio.setText("1.5");
    }

    private void initListener() {
        // Touching the scroll area hides the soft keyboard. Returning false leaves the event
        // unconsumed, so the ScrollView still scrolls.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(TaxCalculatorActivity.this);
                return false;
            }
        });
        // Each list listener re-reads the selection after a click and copies its title into the
        // hint, so the red hint always names the chosen option.
        hlvPropertyNature.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                hlvPropertyNature.setHintTextAndColor(hlvPropertyNature.getSelectionEntity().getTitle(), getResources().
                        getColor(R.color.font_red));
            }
        });
        hlvPropertyPurchaseYear.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                hlvPropertyPurchaseYear.setHintTextAndColor(hlvPropertyPurchaseYear.getSelectionEntity().getTitle(), getResources().
                        getColor(R.color.font_red));
            }
        });
        hlvOnlyHouse.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                hlvOnlyHouse.setHintTextAndColor(hlvOnlyHouse.getSelectionEntity().getTitle(), getResources().
                        getColor(R.color.font_red));
            }
        });
        hlvPurchaseFirst.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                hlvPurchaseFirst.setHintTextAndColor(hlvPurchaseFirst.getSelectionEntity().getTitle(), getResources().
                        getColor(R.color.font_red));
            }
        });
        hlvArea.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                hlvArea.setHintTextAndColor(hlvArea.getSelectionEntity().getTitle(), getResources().
                        getColor(R.color.font_red));
            }
        });
        hlvPurchaseOwner.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                hlvPurchaseOwner.setHintTextAndColor(hlvPurchaseOwner.getSelectionEntity().getTitle(), getResources().
                        getColor(R.color.font_red));
            }
        });
    }

    // 计算营业税  结论
    private boolean isBusinessTaxApplicable(double plotRatio, double area, double dealPrice) {
        // Starts as true, and each failed check can only clear it, so the result is true only when
        // all three checks pass.
        boolean applicable = true;
        // Computed first because the third check compares the price per unit of area against a
        // limit.
        double dealPricePerArea = ArithmeticUtil.div(dealPrice, area);

        // 条件一：容积率不低于1
        if (plotRatio < 1) {
            applicable = false;
        }

        // 条件二：面积不超过140
        if (area > 140) {
            applicable = false;
        }

        // 条件三：所选区域下总价与单价均超过限额时不满足
        if (hlvArea.getSelection() == 0 && !(dealPrice <= 4.68E06) && !(dealPricePerArea <= 39600.0) ||
                hlvArea.getSelection() == 1 && !(dealPrice <= 3.744E06) && !(dealPricePerArea <= 31680.0) ||
                hlvArea.getSelection() == 2 && !(dealPrice <= 2.808E06) && !(dealPricePerArea <= 23760.0)) {
            applicable = false;
        }

        return applicable;
    }

    // 产权转移费
    private double calcPropertyTransferFee() {
        // Only the owner option decides the fee. The last entry of the owner array gives 80, and
        // any other index i gives 50 + 10 * i, so index 0 gives 50 and index 2 gives 70. The array
        // is read only to learn its length.
        String[] purchaseOwner = getResources().getStringArray(R.array.tax_calculator_purchase_owner);
        return hlvPurchaseOwner.getSelection() == purchaseOwner.length - 1 ? 80 :
                50 + hlvPurchaseOwner.getSelection() * 10;
    }

    // 计算营业税  结果
    private strictfp double calcBusinessTax(boolean applicable, double purchasePrice, double dealPrice) {
        double businessTax = 0;

        // Purchase-year index 0 charges 5% of the full deal price whatever the flag says. For
        // other indexes, an exempt sale pays nothing and a non-exempt one pays 5% of the gain. For
        // example, a sale at 3,000,000 after buying at 2,000,000 gives 50,000. A blank purchase
        // price, parsed as 0, makes the gain the whole deal price.
        if (hlvPropertyPurchaseYear.getSelection() == 0) {
            businessTax = ArithmeticUtil.mul(dealPrice, 0.05);
        } else {

            businessTax = !applicable ? ArithmeticUtil.mul((ArithmeticUtil.sub(dealPrice, purchasePrice)), 0.05) : 0;
        }

        return businessTax;
    }


    // 契税：首套90平米以下1%，90至140平米1.5%，其余3%
    private strictfp double calcDeedTax(boolean businessTaxApplicable, double area, double dealPrice) {
        // The reduced rates also need the exemption flag and purchase-first index 0. An area of
        // exactly 90 falls in the 1% band, and exactly 140 in the 1.5% band. For example, a
        // qualifying area of 120 on a 2,000,000 deal gives 30,000, while the same sale without the
        // flag gives 60,000.
        return businessTaxApplicable && area > 90 && area <= 140 && hlvPurchaseFirst.getSelection() == 0 ?
                ArithmeticUtil.mul(dealPrice, 0.015)
                : businessTaxApplicable && area <= 90 && hlvPurchaseFirst.getSelection() == 0 ?
                ArithmeticUtil.mul(dealPrice, 0.01)
                : ArithmeticUtil.mul(dealPrice, 0.03);
    }

    // 个人所得税
    private strictfp double calcPersonalTax(double purchasePrice, double dealPrice, TaxCalculatorResultEntity taxResult) {
        double personalTax = 0;
        // 自住情况全免
        if (hlvPropertyPurchaseYear.getSelection() != 2 || hlvOnlyHouse.getSelection() != 0) {
            // With a positive purchase price, 20% is charged on the deal minus the purchase price
            // and the business, construction, education and integrated amounts already stored in
            // taxResult. For example, 3,000,000 − 2,000,000 − 50,000 − 3,500 − 1,500 − 0 =
            // 945,000, giving 189,000. A result of zero or less owes nothing, and a purchase price
            // of 0 or less charges 1% of the deal instead.
            if (purchasePrice > 0) {
                double tax = dealPrice - purchasePrice - taxResult.getBusinessTax() - taxResult.getConstructionTax()
                        - taxResult.getEducationTax() - taxResult.getIntegratedCost();
                if (tax > 0) {
                    personalTax = ArithmeticUtil.mul(tax, 20.0 / 100);
                }
            } else {
                personalTax = ArithmeticUtil.mul(dealPrice, 0.01);
            }
        }

        return personalTax;
    }

    // 综合地价
    private strictfp double calcIntegratedCost(double dealPrice) {
        // Only property-nature index 1 is charged, at 10% of the deal price. Every other index
        // gives 0.
        return hlvPropertyNature.getSelection() == 1 ? ArithmeticUtil.mul(dealPrice, 0.1) : 0;
    }

    public void closeOperation() {
        finish();
    }

    public void calculatorOperation() {
        dealPriceText = caetDealPrice.getText();
        purchasePriceText = caetPurchasePrice.getText();
        areaText = caetArea.getText();
        plotRatioText = caetPlotRatio.getText();

        // Deal price, area and plot ratio are required, and each blank one shows its own toast and
        // stops the calculation. A blank purchase price becomes "0" instead, which sends the
        // personal tax to its 1% branch.
        if (IsNullOrEmpty.isEmpty(dealPriceText)) {
            TipTool.onCreateToastDialog(this, getString(R.string.tax_activity_input_price));
            return;
        }

        if (IsNullOrEmpty.isEmpty(purchasePriceText)) {
            purchasePriceText = "0";
        }

        if (IsNullOrEmpty.isEmpty(areaText)) {
            TipTool.onCreateToastDialog(this, getString(R.string.tax_activity_input_area));
            return;
        }

        if (IsNullOrEmpty.isEmpty(plotRatioText)) {
            TipTool.onCreateToastDialog(this, getString(R.string.tax_activity_input_plot_ratio));
            return;
        }

        // Prices are entered in units of 10000, so an entry of 300 becomes 3,000,000 before any
        // rate is applied. Area and plot ratio are used as entered.
        purchasePrice = Double.valueOf(purchasePriceText) * 10000;
        plotRatio = Double.valueOf(plotRatioText);
        area = Double.valueOf(areaText);
        dealPrice = Double.valueOf(dealPriceText) * 10000;
        boolean businessTaxApplicable = isBusinessTaxApplicable(plotRatio, area, dealPrice);
        double businessTax = calcBusinessTax(businessTaxApplicable, purchasePrice, dealPrice);
        // The setter order matters. calcPersonalTax reads the business, construction, education
        // and integrated amounts back from this entity, so they must all be stored before the
        // personal tax is computed last.
        taxResult = new TaxCalculatorResultEntity();
        taxResult.setBusinessTax(businessTax);
        // Construction and education are 7% and 3% of the business tax, so both are 0 whenever the
        // business tax is 0.
        taxResult.setConstructionTax(ArithmeticUtil.mul(businessTax, 0.07));
        taxResult.setEducationTax(ArithmeticUtil.mul(businessTax, 0.03));
        taxResult.setDeedTax(calcDeedTax(businessTaxApplicable, area, dealPrice));
        // Trade and procedure fees use the same formula, area × 6 × 0.5; for example, an area of
        // 100 gives 300 each.
        taxResult.setTradeFee(ArithmeticUtil.mul(ArithmeticUtil.mul(area, 6.0), 0.5));
        taxResult.setProcedureFee(ArithmeticUtil.mul(ArithmeticUtil.mul(area, 6.0), 0.5));
        taxResult.setIntegratedCost(calcIntegratedCost(dealPrice));
        taxResult.setPropertyTransferFee(calcPropertyTransferFee());
        taxResult.setPersonalTax(calcPersonalTax(purchasePrice, dealPrice, taxResult));
        goToResultActivity(taxResult);
    }

    public void goToResultActivity(TaxCalculatorResultEntity entity) {
        NavigateManager.goToTaxCalculatorResultActivity(this, entity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_calculator);
        // Injection must come before initView and initListener because both dereference the bound
        // fields.
        ButterKnife.inject(this);
        initView();
        initListener();
    }

}
