/*
 * Shows the agent's rating summary in a list header above a paged, pull-to-refresh list of
 * evaluations. Tapping the summary opens a breakdown by star count. onCreate creates the adapter
 * before super.onCreate, binds the views, then calls loadEvaluations, which asks for the summary
 * and the first page; a refresh calls it too. The header comes from getLayoutResId and is inflated
 * in beforeSetAdapter. The info callback fills it and keeps the entity for the tap handler.
 * getDataComplete removes or re-adds the header so it matches whether rows exist.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CusotmerEvaluationInfoEntity;
import com.dalmevio.rentagent.entity.RateEvaluationEntity;
import com.dalmevio.rentagent.ui.adapter.RateEcaluationEntityAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.PageControl;
import com.dalmevio.rentagent.widget.MyRelativeLayout;

public class RateAgentActivity extends BasePullToRefreshListActivity<PageControl, RateEvaluationEntity, RateEcaluationEntityAdapter> {


    TextView tvGoodEvaluationRate;
    TextView tvEvaluationCount;
    RatingBar rbServiceGrade;
    TextView tvServiceText;
    MyRelativeLayout rlRateInfo;

    private View headView;
    /**
     * Tracks whether the header is in the list now, so getDataComplete adds it back only once.
     */
    private boolean headViewAdded;
    private CusotmerEvaluationInfoEntity evaluationInfo;

    /**
     * Uses the same strict thresholds as RateActivity: 4.5 gets the first label, exactly 4 gets
     * the second, and 0.5 gets the last.
     */
    private String getRateLevelText(Float value) {
        String result;
        if (value > 4) {
            result = "特别好";
        } else if (value > 3) {
            result = "较好";
        } else if (value > 2) {
            result = "一般";
        } else if (value > 1) {
            result = "较差";
        } else {
            result = "特别差";
        }
        return result;
    }

    private void showRateInfo(CusotmerEvaluationInfoEntity entity) {
        // The total count and the five-, four- and three-star tallies fill one formatted string.
        // getStar is text parsed as a float, so a non-numeric value throws NumberFormatException.
        tvEvaluationCount.setText(getString(R.string.string_rate_info_title, entity.getCount(), entity.getFive_star(), entity.getFour_star(), entity.getThree_star()));
        rbServiceGrade.setRating(Float.parseFloat(entity.getStar()));
        tvServiceText.setText(getRateLevelText(Float.parseFloat(entity.getStar())));
        String rate = "好评率";
        SpannableString ss = new SpannableString(rate + entity.getRate() + "%");
        // The colour span starts right after the caption and covers the rate text plus the percent
        // sign. For example, a three-character caption and rate "95" give the span 3 to 6.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.auxiliary_color)), rate.length(), rate.length() + entity.getRate().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoodEvaluationRate.setText(ss);

    }

    private void initListHeader() {
        // getLayoutResId returns the header layout here, so the header is inflated from it, with
        // no parent and not attached.
        headView = LayoutInflater.from(this).inflate(getLayoutResId(), null, false);
        // Injecting with the header as the source points the bound fields and the click listener
        // into the header.
        ButterKnife.inject(this, headView);
        listView.addHeaderView(headView);
        headViewAdded = true;
    }

    private void loadEvaluations() {
        control.getCustomerEvaluationInfo();
        control.getNewCustomerEvaluationList();
    }

    @Override
    public void beforeSetAdapter() {
        super.beforeSetAdapter();
        initListHeader();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rate_headview_layout;
    }

    @Override
    protected int getNoDataTextRes() {
        return R.string.no_data;
    }

    @Override
    protected void onScrollLast() {
        control.getNewCustomerEvaluationListMore();
    }

    public void getCustomerEvaluationInfoCallBack() {
        // Kept for stepIntoRateCountActivity. It stays null until a non-null result arrives.
        evaluationInfo = (CusotmerEvaluationInfoEntity) modelMap.get("evaluationInfo");
        if (null != evaluationInfo) {
            showRateInfo(evaluationInfo);
        }
    }

    @Override
    public void getDataComplete() {
        super.getDataComplete();
        // When the list is empty, the header is removed and the flag is cleared, whether or not
        // the header was present.
        if (adapter == null || adapter.getCount() == 0) {
            listView.removeHeaderView(headView);
            headViewAdded = false;
        } else if (!headViewAdded) {
            listView.addHeaderView(headView);
            headViewAdded = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        adapter = new RateEcaluationEntityAdapter(this);
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        loadEvaluations();
        setTitleText(getString(R.string.string_look_rate));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onRefreshStarted(View view) {
        loadEvaluations();
    }

    /**
     * Does nothing while the info callback has not delivered data.
     */
    public void stepIntoRateCountActivity() {
        if (null == evaluationInfo) {
            return;
        }
        // Hands the kept summary to the breakdown screen, which reads it from its intent extra.
        NavigateManager.gotoRateCountActivity(this, evaluationInfo);
    }
}
