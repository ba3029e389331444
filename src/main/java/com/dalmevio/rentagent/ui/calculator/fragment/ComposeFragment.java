/*
 * A loan calculator that combines a commercial loan and a fund loan. It reads two amounts entered
 * in units of ten thousand, plus the selected term and one annual rate for each loan. It then
 * builds either an equal-installment or an equal-principal result and opens
 * CalculatorResultActivity with it. Picking the last term item, or item 1 of either rate list,
 * opens CalculatorDataActivity for a result; onActivityResult rebuilds the affected lists from the
 * returned entity. The custom rates and picker positions are kept in fields so later list rebuilds
 * keep showing them, and CalculatorData.setYear is called before the lists are rebuilt.
 */
package com.dalmevio.rentagent.ui.calculator.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.dalmevio.rentagent.ui.fragment.BaseFragment;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

import java.util.ArrayList;

/**
 * 组合贷款计算器
 */
public class ComposeFragment extends BaseFragment {

    /**
     * Assigned by ButterKnife.inject in onCreateView and set back to null in onDestroyView, so
     * these are only usable while the view exists.
     */
    HListViewLayout hlvRepay;
    CAEditText caetCommercialLoan;
    CAEditText caetFundLoan;
    HListViewLayout hlvLoanYear;
    HListViewLayout hlvCommercialRate;
    HListViewLayout hlvFundRate;
    TextView tvCalculate;
    ScrollView svRootView;

    /**
     * Last custom commercial rate returned by the picker, null until one arrives. Its title is
     * passed to getNewCommercialRateList on every rebuild so the list keeps that custom entry.
     */
    private HListViewEntity commercialRate;
    /**
     * Same role as commercialRate, but for the fund rate list.
     */
    private HListViewEntity fundRate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator_compose, null);

        // Must come before initData and setListeners, since both read the injected fields straight
        // away.
        ButterKnife.inject(this, view);

        initData();
        setListeners();

        return view;
    }

    /**
     * 初始化HListViewLayout还款方式
     */
    private void initData() {
        // Resets the shared year value in CalculatorData before any list is built. The same call
        // with 20 is repeated whenever a preset term is picked.
        CalculatorData.setYear(20);

        hlvRepay.setAdapter(getActivity(),R.array.arr_calculator_repay);
        hlvRepay.setSelection(0);
        hlvRepay.setHintTextAndColor(hlvRepay.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));

        // An argument of -1 means no custom term. onActivityResult passes the picked entity's
        // value instead, and then selects the last item.
        hlvLoanYear.setAdapter(getActivity(),CalculatorData.getLoanYearList(-1));
        hlvLoanYear.setSelection(2);
        // The term hint joins the title and subtitle of the selected item, while the other
        // selectors show only the title.
        hlvLoanYear.setHintTextAndColor(hlvLoanYear.getSelectionEntity().getTitle() + hlvLoanYear.getSelectionEntity().getSubTitle(), getResources().getColor(R.color.font_red));

        // Passing null as the title builds the rate list without a custom entry.
        hlvCommercialRate.setAdapter(getActivity(),CalculatorData.getNewCommercialRateList(getActivity(),null));
        hlvCommercialRate.setSelection(0);
        hlvCommercialRate.setHintTextAndColor(hlvCommercialRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));

        hlvFundRate.setAdapter(getActivity(),CalculatorData.getNewFundRateList(getActivity(),null));
        hlvFundRate.setSelection(0);
        hlvFundRate.setHintTextAndColor(hlvFundRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));

    }

    /**
     * 等额本金
     */
    private strictfp void  calculateEqualPrincipal(double totalCommercial,double totalFund){

        /**贷款月份数，还款数组，商贷月利率，公积月利率，商贷每月平均还款额和公积金每月平均还款**/
        int month = (int)hlvLoanYear.getSelectionEntity().getValue();
        // The monthly rate is the selected annual percentage divided by 1200. For example, 6 gives
        // 0.005.
        double[] arrMonthPay = new double[month];
        double commercialMonthRate = hlvCommercialRate.getSelectionEntity().getValue()/(12*100);
        double fundMonthRate = hlvFundRate.getSelectionEntity().getValue()/(12*100);
        double[] commercialMonthPayAve = new double[month];
        double[] fundMonthPayAve = new double[month];
        double totalInterest = 0;
        double totalCommercialPaid = 0;
        double totalFundPaid = 0;
        //还款总额
        double gross = 0d;

        //商贷平均本金
        double avePrincipleCommercial = (1)*(totalCommercial/month);
        //公积金平均本金
        double avePrincipleFund = (1)*(totalFund/month);
        for(int i = 1;i <= month;i++){
            // The balance at the start of month i is the total less (i-1) parts. Example: 120000
            // over 12 months at 0.005 gives 10000 + 120000*0.005 = 10600 in month 1, and 10000 +
            // 10000*0.005 = 10050 in month 12.
            commercialMonthPayAve[i-1] =avePrincipleCommercial + (totalCommercial-avePrincipleCommercial*(i-1))*commercialMonthRate;

            fundMonthPayAve[i-1] = avePrincipleFund + (totalFund -avePrincipleFund* (i - 1)) * fundMonthRate;
            //月供等于商贷还款加上公积金还款
            arrMonthPay[i-1] = commercialMonthPayAve[i-1] + fundMonthPayAve[i-1];
            // These accumulate whole payments (principal plus interest), not
            // interest alone.
            totalCommercialPaid +=commercialMonthPayAve[i-1];
            totalFundPaid += fundMonthPayAve[i-1];
        }
        gross = totalCommercialPaid + totalFundPaid;
        // Interest is everything paid minus both principals. In the 12-month example that is 780
        // on the 120000 loan.
        totalInterest = gross-totalCommercial-totalFund;



        CalculatorResultEntity entity = new CalculatorResultEntity();
        entity.setTotal(totalCommercial + totalFund);
        entity.setInterest(totalInterest);
        entity.setMonthPays(arrMonthPay);
        // The period is passed as the month count in text form.
        entity.setProied(month + "");
        entity.setTotalResult(gross);
        openResult(entity);
    }




    /**
     * 等额本息
     */
    private strictfp void calculateEqualInstallment(double totalCommercial, double totalFund) {

        /**贷款月份数，商贷月利率，公积月利率,商贷每月平均还款额和公积金每月平均还款额**/
        int month = (int)hlvLoanYear.getSelectionEntity().getValue();
        double commercialMonthRate = hlvCommercialRate.getSelectionEntity().getValue()/(12*100);
        double fundMonthRate = hlvFundRate.getSelectionEntity().getValue()/(12*100);
        double commercialMonthPayAve = 0;
        double fundMonthPayAve = 0;
        double gross = 0;
      //(1+i)的n次方
        double powCommercial = Math.pow((1+commercialMonthRate), month);
        double powFund = Math.pow((1+fundMonthRate), month);
        commercialMonthPayAve = (totalCommercial*commercialMonthRate)*(1/(powCommercial-1)+1);
        fundMonthPayAve = (totalFund*fundMonthRate)*(1/(powFund-1)+1);
        //月供等于商贷还款加上公积金还款
        double monthPay = commercialMonthPayAve + fundMonthPayAve;
        // Every month pays the same amount, so the total repaid is the payment times the number of
        // months.
        gross = monthPay*month;


        CalculatorResultEntity entity = new CalculatorResultEntity();
        entity.setTotal(totalCommercial + totalFund);
        entity.setInterest(gross - totalFund - totalCommercial);
        // Holds a single element, because all monthly payments are equal under this method.
        entity.setMonthPays(new double[]{monthPay});
        entity.setProied(month + "");
        entity.setTotalResult(gross);

        openResult(entity);
    }

    /**
     * 开始计算
     */
    private void onCalculate() {
        // Commercial is checked first, so only one message is shown when both fields are empty. No
        // calculation runs until both fields have text.
        if (TextUtils.isEmpty(caetCommercialLoan.getText())) {
            TipTool.onCreateToastDialog(getActivity(), getString(R.string.total_commercial_null));
        } else if (TextUtils.isEmpty(caetFundLoan.getText())) {
            TipTool.onCreateToastDialog(getActivity(), getString(R.string.total_fund_null));
        } else {
            // Inputs are in units of ten thousand. For example, 12.5 becomes 125000.
            double totalCommercialLoan = Double.parseDouble(caetCommercialLoan.getText()) * 10000;
            double totalFundLoan = Double.parseDouble(caetFundLoan.getText()) * 10000;

            /**得到当前选择的是 ‘等额本息’还是‘等额本金’**/
            if (hlvRepay.getSelection() == 0) {
                calculateEqualInstallment(totalCommercialLoan, totalFundLoan);
            } else {
                calculateEqualPrincipal(totalCommercialLoan, totalFundLoan);
            }
        }
    }

    /**
     * 打开结果
     * @param entity
     */
    private void openResult(CalculatorResultEntity entity){
        Intent i = new Intent(getActivity(), CalculatorResultActivity.class);
        i.putExtra("entity", entity);
        startActivity(i);
    }

    /**
     * 打开数据选择框
     * 需要在activityResult中接收值
     * @param arrayList
     */
    private void openDataActivity(ArrayList<HListViewEntity> arrayList,int position,int requestCode){
        // The picker gets the list and the last chosen position so it can preselect it. Its answer
        // comes back in onActivityResult under the given requestCode.
        Intent i = new Intent(getActivity(), CalculatorDataActivity.class);
        i.putExtra("list", arrayList);
        i.putExtra("position",position);
        startActivityForResult(i, requestCode);
    }

    /**
     * listener
     */
    private void setListeners() {
        //键盘消失
        svRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // while the keyboard is hidden.
                KeyBoardUtil.hideKeyboard(getActivity());
                return false;
            }
        });


        tvCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCalculate();
            }
        });

        hlvRepay.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Only the hint is refreshed here, since the repayment choice is read from the
                // selection when the calculation runs.
                hlvRepay.setHintTextAndColor(hlvRepay.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));
            }
        });

        hlvLoanYear.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last term item opens the picker. yearPosition is -1 until a term has been
                // picked there.
                if (position == hlvLoanYear.getDataCount() - 1) {
                    openDataActivity(CalculatorData.createPeriodList(getActivity()),yearPosition,24);
                } else {

                    // A preset term resets the shared year to 20 before the rate lists are
                    // rebuilt.
                    CalculatorData.setYear(20);

                    //改变商业利率和公积金利率
                    int commercialRateSelection = hlvCommercialRate.getSelection();
                    hlvCommercialRate.setAdapter(getActivity(),CalculatorData.
                            getNewCommercialRateList(getActivity(), commercialRate == null ? null : commercialRate.getTitle()));
                    hlvCommercialRate.setSelection(commercialRateSelection);

                    int fundRateSelection = hlvFundRate.getSelection();
                    hlvFundRate.setAdapter(getActivity(),CalculatorData.
                            getNewFundRateList(getActivity(),fundRate != null ? fundRate.getTitle() : null));
                    hlvFundRate.setSelection(fundRateSelection);

                    hlvLoanYear.setHintTextAndColor(hlvLoanYear.getSelectionEntity().getTitle() + hlvLoanYear.getSelectionEntity().getSubTitle(), getResources().getColor(R.color.font_red));
                }
            }
        });

        hlvCommercialRate.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Item 1 is the custom entry, which opens the commercial rate picker with request
                // code 22. Any other item only refreshes the hint.
                if (position == 1) {//自定义
                    openDataActivity(CalculatorData.createCommercialRate(getActivity()),commercialPosition,22);
                } else {
                    hlvCommercialRate.setHintTextAndColor(hlvCommercialRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));
                }
            }
        });

        hlvFundRate.setOnHLVItemClickListener(new HListViewLayout.OnHLVItemClickListener() {
            @Override
            public void onHLVItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Same flow as the commercial list, using the fund picker and request code 23.
                if (position == 1) {//自定义
                    openDataActivity(CalculatorData.createFundRate(getActivity()),fundPosition,23);
                } else {
                    hlvFundRate.setHintTextAndColor(hlvFundRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));
                }
            }
        });

    }

    /**
     * Positions of the last picks inside the picker lists, each -1 until a pick is returned. They
     * are passed back to the picker so it can preselect them.
     */
    private int yearPosition = -1;
    private int commercialPosition = -1;
    private int fundPosition = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The codes match the openDataActivity calls: 22 for commercial rate, 23 for fund rate, 24
        // for loan term.
        switch (requestCode) {
            case 22://商贷
                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the list is rebuilt with the returned title and its last item
                    // is selected, which is where the custom rate is shown. Otherwise
                    // setOriginalSelection is called on the list and the stored custom rate stays
                    // as it was.
                    commercialRate = (HListViewEntity) data.getSerializableExtra("entity");
                    commercialPosition = data.getIntExtra("position",-1);
                    hlvCommercialRate.setAdapter(getActivity(),CalculatorData.getNewCommercialRateList(getActivity(), commercialRate.getTitle()));
                    hlvCommercialRate.setSelection(hlvCommercialRate.getDataCount() - 1);
                    hlvCommercialRate.setHintTextAndColor(hlvCommercialRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));
                }else{
                    hlvCommercialRate.setOriginalSelection();
                }
                break;
            case 23://公积金
                if (resultCode == Activity.RESULT_OK) {
                    fundRate = (HListViewEntity) data.getSerializableExtra("entity");
                    fundPosition = data.getIntExtra("position",-1);
                    hlvFundRate.setAdapter(getActivity(),CalculatorData.getNewFundRateList(getActivity(),fundRate.getTitle()));
                    hlvFundRate.setSelection(hlvFundRate.getDataCount() - 1);
                    hlvFundRate.setHintTextAndColor(hlvFundRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));
                }else{
                    hlvFundRate.setOriginalSelection();
                }
                break;
            case 24://贷款年份
                if (resultCode == Activity.RESULT_OK) {
                    HListViewEntity entity = (HListViewEntity) data.getSerializableExtra("entity");
                    yearPosition = data.getIntExtra("position",-1);
                    // The year is the picked position plus one. For example, position 19 sets 20.
                    CalculatorData.setYear(yearPosition+1);

                    // The picked entity's value is used as the custom term, and the last item of
                    // the rebuilt list is selected to show it.
                    hlvLoanYear.setAdapter(getActivity(),CalculatorData.getLoanYearList((int) entity.getValue()));
                    hlvLoanYear.setSelection(hlvLoanYear.getDataCount() - 1);
                    hlvLoanYear.setHintTextAndColor(hlvLoanYear.getSelectionEntity().getTitle() + hlvLoanYear.getSelectionEntity().getSubTitle(), getResources().getColor(R.color.font_red));

                    //改变商业利率和公积金利率
                    int commercialRateSelection = hlvCommercialRate.getSelection();
                    hlvCommercialRate.setAdapter(getActivity(),CalculatorData.getNewCommercialRateList(getActivity(), commercialRate == null ? null : commercialRate.getTitle()));
                    hlvCommercialRate.setSelection(commercialRateSelection);
                    hlvCommercialRate.setHintTextAndColor(hlvCommercialRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));

                    int fundRateSelection = hlvFundRate.getSelection();
                    hlvFundRate.setAdapter(getActivity(),CalculatorData.getNewFundRateList(getActivity(), fundRate != null ? fundRate.getTitle() : null));
                    hlvFundRate.setSelection(fundRateSelection);
                    hlvFundRate.setHintTextAndColor(hlvFundRate.getSelectionEntity().getTitle(), getResources().getColor(R.color.font_red));


                }else{
                    hlvLoanYear.setOriginalSelection();
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields once the view is gone. They are only valid again after the
        // next onCreateView.
        ButterKnife.reset(this);
    }
}
