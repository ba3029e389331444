/*
 * Shows an overall evaluation summary in a list header above a paged, pull-to-refresh list of
 * evaluations. onCreate creates the adapter before the base onCreate, then asks the controller for
 * the summary and the first page. The header is inflated and bound in beforeSetAdapter.
 * getEvaluationInfoCallBack fills it from modelMap key 1. onScrollLast asks for more pages, and
 * getDataComplete takes the header out while the list has no rows.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.EvaluationEntity;
import com.dalmevio.rentagent.entity.TotalEvaluationEntity;
import com.dalmevio.rentagent.ui.adapter.EvaluationEntityAdapter;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.util.SpecialViewUtil;

public class RateActivity extends BasePullToRefreshListActivity<PageControl, EvaluationEntity, EvaluationEntityAdapter> {


    TextView tvGoodEvaluationRate;
    TextView tvEvaluationCount;
    RatingBar rbServiceGrade;
    TextView tvServiceText;
    RatingBar rbProfessionalGrade;
    TextView tvProfessionalText;
    RatingBar rbHonestGrade;
    TextView tvHonestText;
    private View headView;
    /**
     * Set only when removeHeaderView reports success. getDataComplete reads it to decide whether
     * the header must be added back.
     */
    private boolean headViewRemoved;

    /**
     * The thresholds are strict, so a grade of exactly 4.0 gets the second label. For example, 3.5
     * gets the second label, 2.0 the fourth, and 1.0 or less the last. A null value throws when it
     * is unboxed.
     */
    private String getRateLevelText(Float value) {
        String result;
        if (value > 4) {
            result = "特别好";
        } else if (value > 3) {
            result = "比较好";
        } else if (value > 2) {
            result = "一般";
        } else if (value > 1) {
            result = "比较差";
        } else {
            result = "特别差";
        }
        return result;
    }

    private void initListHeader() {
        // Inflated with no parent, then injected with the header as the source. This makes the
        // rating fields point into the header rather than into the activity layout.
        headView = LayoutInflater.from(this).inflate(R.layout.headview_rate_layout, null);
        ButterKnife.inject(this, headView);
        listView.addHeaderView(headView);
    }

    @Override
    public void beforeSetAdapter() {
        super.beforeSetAdapter();
        initListHeader();
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.no_data;
    }

    @Override
    protected void onScrollLast() {
        control.getCustomerEvaluationListMore();
    }

    @Override
    public void getDataComplete() {
        super.getDataComplete();
        // The header is dropped whenever the adapter is missing or has no rows, and added back once rows arrive.
        if (adapter == null || adapter.getCount() == 0) {
            // Storing removeHeaderView's result means a failed removal leaves the flag false, so
            // the next empty result tries again.
            if (!headViewRemoved) {
                headViewRemoved = listView.removeHeaderView(headView);
            }
        } else if (headViewRemoved) {
            listView.addHeaderView(headView);
            headViewRemoved = false;
        }
    }

    public void getEvaluationInfoCallBack() {
        TotalEvaluationEntity totalEvaluationEntity = (TotalEvaluationEntity) modelMap.get(1);
        // The rate is cut to an int before the percent sign is added; for example, 87.6 becomes
        // "87%". That same text is passed to SpecialViewUtil.getSpannableString as the part to
        // mark within the full caption.
        String goodEvaluationRate = (int) totalEvaluationEntity.getGood_evaluation_rate() + "%";
        tvGoodEvaluationRate.setText(SpecialViewUtil.getSpannableString("好评率" + goodEvaluationRate, goodEvaluationRate));
        tvEvaluationCount.setText("已有" + totalEvaluationEntity.getEvaluation_count() + "人评价");
        rbServiceGrade.setRating(totalEvaluationEntity.getService_grade());
        rbProfessionalGrade.setRating(totalEvaluationEntity.getProfessional_grade());
        rbHonestGrade.setRating(totalEvaluationEntity.getHonest_grade());
        tvServiceText.setText(getRateLevelText(totalEvaluationEntity.getService_grade()));
        tvProfessionalText.setText(getRateLevelText(totalEvaluationEntity.getProfessional_grade()));
        tvHonestText.setText(getRateLevelText(totalEvaluationEntity.getHonest_grade()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the adapter field is already set while the base setup
        // runs.
        adapter = new EvaluationEntityAdapter(this);
        super.onCreate(savedInstanceState);
        control.getEvaluationInfo();
        control.getCustomerEvaluationList();
        setTitleText("查看评价");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefreshStarted(View view) {
        control.getEvaluationInfo();
        control.getCustomerEvaluationList();
    }
}
