/*
 * Shows a breakdown of an evaluation summary by star level, one row per level from five stars down
 * to one. onCreate sets the layout, binds the views and reads the summary from the intent extra
 * "entity". It then builds the five rows from that summary. Finally it fills the title and the
 * total count and gives the rows to RateCountAdapter.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CusotmerEvaluationInfoEntity;
import com.dalmevio.rentagent.entity.RateCountEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;

import java.util.LinkedList;
import java.util.List;

public class RateCountActivity extends BaseActivity<SingleControl> {

    TextView tvRateCountNumber;
    ListView lvRateContent;
    ChowTitleBar titleBar;
    private RateCountAdapter rateCountAdapter;
    CusotmerEvaluationInfoEntity evaluationInfo;
    private List<RateCountEntity> rateCountList;


    /**
     * The adapter is created and attached only on the first call. Later calls refresh the title
     * and count text and rely on the adapter already holding the same list instance.
     */
    private void showRateCount(CusotmerEvaluationInfoEntity entity) {
        initTitleBar();
        tvRateCountNumber.setText(getString(R.string.string_have_rate_count, entity.getCount()));
        if (rateCountAdapter == null) {
            rateCountAdapter = new RateCountAdapter(this, rateCountList);
            lvRateContent.setAdapter(rateCountAdapter);
            rateCountAdapter.update();
        }
    }

    private void initRateCountList() {
        // The list is created lazily. Rows are appended rather than replaced, so each call adds
        // five rows.
        if (rateCountList == null) {
            rateCountList = new LinkedList<>();
        }
        // If the extra is missing, evaluationInfo is null here and this line throws before any
        // view is filled.
        rateCountList.add(new RateCountEntity("五星好评", 5.0F, evaluationInfo.getFive_star() + "个"));
        rateCountList.add(new RateCountEntity("四星好评", 4.0F, evaluationInfo.getFour_star() + "个"));
        rateCountList.add(new RateCountEntity("三星好评", 3.0F, evaluationInfo.getThree_star() + "个"));
        rateCountList.add(new RateCountEntity("二星好评", 2.0F, evaluationInfo.getTwo_star() + "个"));
        rateCountList.add(new RateCountEntity("一星好评", 1.0F, evaluationInfo.getOne_star() + "个"));

    }

    private void initTitleBar() {

        titleBar.setTitle(getString(R.string.string_agent_look_rate));
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                closeActivity();
            }

        });
    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rate_count_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        evaluationInfo = (CusotmerEvaluationInfoEntity) getIntent().getSerializableExtra("entity");
        initRateCountList();
        showRateCount(evaluationInfo);

    }
}
