/*
 * Runs the loan calculator screen for both loan kinds, with the commercial argument choosing
 * commercial or fund rate lists. getFragment packs amount and kind into arguments, onCreate reads
 * them, and onCreateView injects the views, fills each option list with a default selection and
 * wires the listeners. Choosing the last year entry or the second rate entry opens
 * CalculatorDataActivity for a fuller list, and onActivityResult rebuilds the year and rate lists
 * from the pick. The calculate button validates the inputs, derives the loan, computes equal
 * installments with BigDecimal or equal principal with double, and sends the result to
 * CalculatorResultActivity. selectedRateEntity, yearPosition, ratePosition and the year held in
 * CalculatorData carry state between these steps.
 */
package com.dalmevio.rentagent.ui.calculator.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.ui.calculator.CalculatorDataActivity;
import com.dalmevio.rentagent.ui.calculator.CalculatorResultActivity;
import com.dalmevio.rentagent.ui.calculator.entity.CalculatorData;
import com.dalmevio.rentagent.ui.calculator.entity.CalculatorResultEntity;
import com.dalmevio.rentagent.ui.calculator.util.ArithmeticUtil;
import com.dalmevio.rentagent.ui.fragment.BaseFragment;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//商业贷款和公积金贷款通用fragment

public class CommercialFundFragment extends BaseFragment {
    HListViewLayout calculateTypeLayout;

    HListViewLayout loanYearLayout;

    HListViewLayout repayLayout;

    HListViewLayout loanRateLayout;

    HListViewLayout downPaymentLayout;

    CAEditText totalLoanEdit;

    CAEditText unitPriceEdit;

    CAEditText totalAreaEdit;

    TextView calculateButton;

    ScrollView rootScrollView;
    /**
     * Rate entry last returned by the rate picker, null until then; its title is passed whenever
     * the rate list is rebuilt.
     */
    private HListViewEntity selectedRateEntity;
    /**
     * Taken from the amount argument and only used to prefill the total-loan field when above
     * zero.
     */
    private double loanAmount;
    /**
     * Chooses commercial or fund rate lists everywhere below; overwritten from the arguments in
     * onCreate.
     */
    private boolean commercial = true;

    //上次选择的贷款年限位置
    private int yearPosition = -1;
    /**
     * Position last returned by the rate picker, sent back to it as the starting position on the
     * next open; -1 before any pick.
     */
    private int ratePosition = -1;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 comes from the loan-year picker and 4 from the rate picker, as started by
        // the item listeners in bindListeners; data is only read on RESULT_OK.
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    //选择更多贷款年限
                    HListViewEntity entity =
                            (HListViewEntity) data.getSerializableExtra("entity");
                    yearPosition = data.getIntExtra("position", -1);
                    // Stores the position plus one in CalculatorData before either list below is
                    // rebuilt; a returned position of 24 stores 25.
                    CalculatorData.setYear(yearPosition + 1);
                    // The year list is rebuilt around the picked entity's value and its final
                    // entry selected, the same last slot whose click opens this picker.
                    loanYearLayout.setAdapter(getActivity(), CalculatorData.getLoanYearList((int) entity.getValue()));
                    loanYearLayout.setSelection(loanYearLayout.getDataCount() - 1);
                    loanYearLayout.setHintTextAndColor(loanYearLayout.getSelectionEntity().getTitle() +
                                    loanYearLayout.getSelectionEntity().getSubTitle(),
                            getResources().getColor(R.color.font_red));


                    // A year change also rebuilds the rate list; the rate picked earlier, if any,
                    // is passed by title, otherwise null.
                    List<HListViewEntity> rateList = commercial ? CalculatorData
                            .getNewCommercialRateList(getActivity(), selectedRateEntity == null ? null
                                    : selectedRateEntity
                                    .getTitle()) :
                            CalculatorData
                                    .getNewFundRateList(getActivity(), selectedRateEntity == null ? null : selectedRateEntity
                                            .getTitle());

                    // The index is read before setAdapter and put back after it, so the rate
                    // choice keeps its position in the new list.
                    int selection = loanRateLayout.getSelection();
                    loanRateLayout.setAdapter(getActivity(), rateList);
                    loanRateLayout.setSelection(selection);
                    loanRateLayout.setHintTextAndColor(loanRateLayout.getSelectionEntity().getTitle(),
                            getResources().getColor(R.color.font_red));
                } else {
                    //取消选择，恢复原来的选择
                    loanYearLayout.setOriginalSelection();
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    // Kept so that every later rate-list rebuild, including those after a year
                    // change, passes this title.
                    selectedRateEntity = (HListViewEntity) data.getSerializableExtra("entity");
                    ratePosition = data.getIntExtra("position", -1);
                    List<HListViewEntity> rateList =
                            commercial ? CalculatorData
                                    .getNewCommercialRateList(getActivity(), selectedRateEntity
                                            .getTitle()) :
                                    CalculatorData
                                            .getNewFundRateList(getActivity(), selectedRateEntity.getTitle());

                    loanRateLayout.setAdapter(getActivity(), rateList);

                    // The final entry of the rebuilt list is selected and its title shown as the
                    // hint.
                    loanRateLayout.setSelection(loanRateLayout.getDataCount() - 1);
                    loanRateLayout.setHintTextAndColor(loanRateLayout.getSelectionEntity().getTitle(),
                            getResources().getColor(R.color.font_red));

                } else {
                    // On cancel the rate list returns to the selection it had before the click
                    // that opened the picker.
                    loanRateLayout.setOriginalSelection();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, which getFragment ensures; a missing amount key reads as
        // 0.0, which skips prefilling.
        commercial = getArguments().getBoolean("commercial");
        loanAmount = getArguments().getDouble("amount");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // ButterKnife.inject must precede setupDefaults and bindListeners, since every view field
        // is null until it runs.
        View view = inflater.inflate(R.layout.fragment_calculator_commercial_fund,null);
        ButterKnife.inject(this,view);
        //初始化界面对应的数据
        setupDefaults();
        bindListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        ButterKnife.reset(this);
    }

    /*
    * 初始化界面对应的数据
    * */

    private void setupDefaults() {

        if(loanAmount>0){
            // The double is written as text, so 150 becomes "150.0"; calculate later multiplies
            // this text by 10000.
            totalLoanEdit.setText(loanAmount+"");
        }

        // Resets the shared year value to 20 on each view creation, before the year and rate lists
        // are built.
        CalculatorData.setYear(20);
        calculateTypeLayout.setAdapter(getActivity(),R.array.arr_calculator_type);
        calculateTypeLayout.setSelection(0);
        // Each list shows its selected title in red as the hint; the click listeners refresh this
        // after every change.
        calculateTypeLayout.setHintTextAndColor(calculateTypeLayout.getSelectionEntity().getTitle(),
                getResources().getColor(R.color.font_red));

        downPaymentLayout.setAdapter(getActivity(),R.array.downpayment_data);
        downPaymentLayout.setSelection(0);
        downPaymentLayout.setHintTextAndColor(downPaymentLayout.getSelectionEntity().getTitle(),
                getResources().getColor(R.color.font_red));

        loanYearLayout.setAdapter(getActivity(),CalculatorData.getLoanYearList(-1));
        // The default loan period is the third entry of the year list.
        loanYearLayout.setSelection(2);
        loanYearLayout.setHintTextAndColor(loanYearLayout.getSelectionEntity().getTitle() +
                loanYearLayout.getSelectionEntity().getSubTitle(), getResources().getColor(R.color.font_red));

        if(commercial){
            // Passing null means no rate title has been picked yet.
            loanRateLayout.setAdapter(getActivity(),CalculatorData.getNewCommercialRateList(getActivity(),null));
        }else{
            loanRateLayout.setAdapter(getActivity(),CalculatorData.getNewFundRateList(getActivity(),null));
        }
        loanRateLayout.setSelection(0);
        loanRateLayout.setHintTextAndColor(loanRateLayout.getSelectionEntity().getTitle(),getResources().getColor(R.color.font_red));

        repayLayout.setAdapter(getActivity(),R.array.arr_calculator_repay);
        repayLayout.setSelection(0);
        repayLayout.setHintTextAndColor(repayLayout.getSelectionEntity().getTitle(),getResources().getColor(R.color.font_red));

    }

    //计算贷款-等额本金
    private strictfp void calculateEqualPrincipal(double loan){
        //贷款年限-以月为单位所以总的还款月数为
        int savedMonth = (int) loanYearLayout.getSelectionEntity().getValue();
        //月利率
        double monthRate = 1.0 * loanRateLayout.getSelectionEntity().getValue() / 1200;

        //每月需还本金
        double monthPrincipal =  1.0 * loan / savedMonth;

        //每月还款

        double monthPrincipalAndInterest;
        //计算贷款本息
        double totalRepayment = 0;
        // One entry per month, since payments fall as principal is repaid; the month count comes
        // from the selected year entry's value and must be positive.
        double[] payMonth = new double[savedMonth];

        // Month i pays the fixed principal share plus interest on what is still owed. Example:
        // loan 120000 over 120 months gives 1000 principal a month; with a rate value of 6,
        // monthRate is 0.005, so month 1 pays 1000 + 120000 × 0.005 = 1600 and month 120 pays 1000
        // + 1000 × 0.005 = 1005.
        for(int i=1;i<=savedMonth;i++){
            //每月月供额 = （贷款本金 / 还款月数) + (贷款本金 – 累计已还本金) * 月利率;
            monthPrincipalAndInterest = (loan - (i-1)*monthPrincipal) * monthRate + monthPrincipal;
            payMonth[i - 1] = monthPrincipalAndInterest;
            // This sums the whole repayment, so interest is found by subtracting
            // the loan below.
            totalRepayment +=monthPrincipalAndInterest;
        }

        CalculatorResultEntity resultEntity = new CalculatorResultEntity();
        resultEntity.setTotal(loan);
        // In the example above the payments total 156300, so interest is 36300.
        resultEntity.setInterest(totalRepayment - loan);
        resultEntity.setMonthPays(payMonth);
        resultEntity.setProied(savedMonth+"");
        resultEntity.setTotalResult(totalRepayment);
        // Both repayment methods finish by passing their packed result here.
        startResultActivity(resultEntity);

    }

    /**
     * The result entity travels as the "entity" extra; the activity is started without expecting
     * anything back.
     */
    private void startResultActivity(CalculatorResultEntity resultEntity) {
        Intent intent = new Intent(getActivity(), CalculatorResultActivity.class);
        intent.putExtra("entity",resultEntity);
        startActivity(intent);
    }

    //计算-等额本息
    private strictfp void calculateEqualInstallment(BigDecimal loan){

        //贷款年限-以月为单位所以总的还款月数为
       int savedMonth = (int) loanYearLayout.getSelectionEntity().getValue();
        //月利率
       BigDecimal monthRate = new BigDecimal(""+ArithmeticUtil.div(loanRateLayout.getSelectionEntity().getValue(), 1200.0));
        //每月月供额=(贷款本金*月利率)/(1-（1+月利率)^-还款月数
       BigDecimal aboveEquation = loan.multiply(monthRate);

       BigDecimal addOne = BigDecimal.ONE;
       // The payment is evaluated as loan × r × (1+r)^n ÷ ((1+r)^n − 1), which equals the
       // commented formula multiplied top and bottom by (1+r)^n, so no negative power is needed.
       BigDecimal andRate = monthRate.add(addOne);

       // pow is exact, so the result's scale is the scale of (1+r) times the month count and grows
       // with long terms.
       BigDecimal powAndRate = andRate.pow(savedMonth);

       BigDecimal subtractPowAndRate = powAndRate.subtract(BigDecimal.ONE);

       BigDecimal possibleAns = aboveEquation.multiply(powAndRate);
       // The quotient is cut to 50 decimal places rounding down, since an exact quotient may not
       // terminate. Example: loan 100000, r = 0.01, n = 12 gives (1.01)^12 ≈ 1.126825 and a
       // payment of about 1126.825 ÷ 0.126825 ≈ 8884.88.
       BigDecimal monthPrincipalAndInterest = possibleAns.divide(subtractPowAndRate, 50, RoundingMode.DOWN);
       // Every month pays the same amount, so the total is that payment times n, about 106618.56
       // in the example.
       BigDecimal totalRepayment = monthPrincipalAndInterest.multiply(new BigDecimal(savedMonth));
        // Only one entry is stored because all monthly payments are equal, unlike the per-month
        // array of the equal-principal path.
        double[] payMonth = new double[1];
        payMonth[0]=monthPrincipalAndInterest.doubleValue();

        CalculatorResultEntity resultEntity = new CalculatorResultEntity();
        resultEntity.setTotal(loan.doubleValue());
        // Interest is taken after both values are converted to double.
        resultEntity.setInterest(totalRepayment.doubleValue()-loan.doubleValue());
        resultEntity.setMonthPays(payMonth);
        resultEntity.setProied(savedMonth+"");
        resultEntity.setTotalResult(totalRepayment.doubleValue());
        startResultActivity(resultEntity);

    }

    /**
     * Opens CalculatorDataActivity with the option list and the previously returned position; its
     * answer arrives in onActivityResult under requestCode with "entity" and "position" extras.
     */
    private void startDataActivity(ArrayList<HListViewEntity> datas,int position,int requestCode) {
        Intent intent = new Intent(getActivity(), CalculatorDataActivity.class);
        intent.putExtra("list",datas);
        intent.putExtra("position",position);
        startActivityForResult(intent, requestCode);
    }

    private void bindListeners() {
        // Returning false lets the scroll view still handle the touch after the keyboard is
        // hidden.
        rootScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(getActivity());
                return false;
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate();
            }
        });
        calculateTypeLayout.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                calculateTypeLayout.setHintTextAndColor(calculateTypeLayout.getSelectionEntity().getTitle(),
                        getResources().getColor(R.color.font_red));
                // Position 0 is the total-loan mode; calculate reads the same selection to decide
                // which fields to validate.
                if (position == 0) {
                    //按贷款总额计算

                    totalLoanEdit.setVisibility(View.VISIBLE);
                    unitPriceEdit.setVisibility(View.GONE);
                    totalAreaEdit.setVisibility(View.GONE);
                    downPaymentLayout.setVisibility(View.GONE);
                } else {
                    //按单价和面积计算
                    totalLoanEdit.setVisibility(View.GONE);
                    unitPriceEdit.setVisibility(View.VISIBLE);
                    totalAreaEdit.setVisibility(View.VISIBLE);
                    downPaymentLayout.setVisibility(View.VISIBLE);

                }
            }
        });

        downPaymentLayout.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                downPaymentLayout.setHintTextAndColor(downPaymentLayout.getSelectionEntity().getTitle(),
                        getResources().getColor(R.color.font_red));
            }
        });

        loanRateLayout.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 1 of the rate list opens the rate picker with request code 4, seeded
                // with the last returned position; other positions only refresh the hint.
                if(position==1){
                    if(commercial){
                      startDataActivity(CalculatorData.createCommercialRate(getActivity()),ratePosition,4);
                    }else{
                        startDataActivity(CalculatorData.createFundRate(getActivity()),ratePosition,4);
                    }
                }else{
                    loanRateLayout.setHintTextAndColor(loanRateLayout.getSelectionEntity().getTitle(),
                            getResources().getColor(R.color.font_red));
                }

            }
        });

        loanYearLayout.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                loanYearLayout.setHintTextAndColor(loanYearLayout.getSelectionEntity().getTitle() +
                                loanYearLayout.getSelectionEntity().getSubTitle(),
                        getResources().getColor(R.color.font_red));


                // The last year entry opens the period picker with request code 3, seeded with
                // yearPosition.
                if(position==loanYearLayout.getDataCount() - 1){
                    //选择年限最后一项
                    if (commercial) {
                        startDataActivity(CalculatorData.createPeriodList(getActivity()), yearPosition,3);
                    } else {
                        startDataActivity(CalculatorData.createPeriodList(getActivity()), yearPosition,3);
                    }
                }else{
                    // Any other year entry sets the shared year back to 20 and rebuilds the rate
                    // list, keeping the current rate index as onActivityResult does.
                    CalculatorData.setYear(20);

                    List<HListViewEntity> rateList = commercial ? CalculatorData
                            .getNewCommercialRateList(getActivity(), selectedRateEntity == null ? null
                                    : selectedRateEntity
                                    .getTitle()) :
                            CalculatorData
                                    .getNewFundRateList(getActivity(), selectedRateEntity == null ? null : selectedRateEntity
                                            .getTitle());

                    int selection = loanRateLayout.getSelection();
                    loanRateLayout.setAdapter(getActivity(), rateList);
                    loanRateLayout.setSelection(selection);
                    loanRateLayout.setHintTextAndColor(loanRateLayout.getSelectionEntity().getTitle(),
                            getResources().getColor(R.color.font_red));
                }
                }

        });

        repayLayout.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id) {
                repayLayout.setHintTextAndColor(repayLayout.getSelectionEntity().getTitle(),
                        getResources().getColor(R.color.font_red));
            }
        });
    }

    /**
     * Builds the loan principal as a BigDecimal from the visible inputs, showing a toast and
     * stopping at the first empty field, then hands it to the repayment method chosen in
     * repayLayout.
     */
    private void calculate() {
        BigDecimal total;
        if(calculateTypeLayout.getSelection()==0){
            //贷款总额
            if(TextUtils.isEmpty(totalLoanEdit.getText())){
                TipTool.onCreateToastDialog(getActivity(),getString(R.string.total_price_null));
                return;
            }
            // The typed total is scaled by 10000, so "150" gives 1500000.
            total = ArithmeticUtil.mul(totalLoanEdit.getText(), "10000");
        }else{
            if(TextUtils.isEmpty(unitPriceEdit.getText())){
                TipTool.onCreateToastDialog(getActivity(),getString(R.string.unit_price_null));
                return;
            }
            if(TextUtils.isEmpty(totalAreaEdit.getText())){
                TipTool.onCreateToastDialog(getActivity(),getString(R.string.area_price_null));
                return;
            }
            // Unit price times area, which is the whole property price.
            BigDecimal totalPrice = ArithmeticUtil.mul(unitPriceEdit.getText(), totalAreaEdit.getText());
            //首付比例
            int downPayment = downPaymentLayout.getSelection();
            // Down-payment index k leaves 10 − (k + 2) tenths to borrow: index 0 gives 8 tenths,
            // index 1 gives 7. Example: unit price 20000 × area 100 = 2000000, and at index 0 the
            // loan is 2000000 × 8 ÷ 10 = 1600000; dividing by ten always terminates, so no scale
            // is needed.
            int loanTenths = 10-(downPayment+2);
            total = totalPrice.multiply(new BigDecimal(loanTenths)).divide(BigDecimal.TEN);
        }
        //计算
        int planType = repayLayout.getSelection();
        // Selection 0 takes the BigDecimal equal-installment path; any other selection takes the
        // double-based equal-principal path.
        if(planType==0){
            //等额本息
           calculateEqualInstallment(total);
        }else{
            //等额本金
            calculateEqualPrincipal(total.doubleValue());
        }

    }

    /**
     * Creates the fragment with its arguments, which onCreate reads back by the same keys.
     */
    public static Fragment getFragment(double amount,boolean commercial) {
        Fragment fragment = new CommercialFundFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("amount",amount);
        bundle.putBoolean("commercial",commercial);
        fragment.setArguments(bundle);
        return fragment;
    }
}
