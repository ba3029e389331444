/*
 * Shows one customer evaluation of a house. addDataView inflates the card only for a non-null
 * entity, injects its views, and fills the ratings, note, customer name and time before adding the
 * card to the container. A tap on the more text, wired by the injector, opens the evaluation list
 * for the house id given to the constructor.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerEvaluationEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.FormatUtil;

public class DetailHouseEvaluationView extends DetailViewInteface<CustomerEvaluationEntity> {
    RatingBar totalRating;
    RatingBar decorationRating;
    RatingBar healthRating;
    TextView contentText;
    TextView nameText;
    TextView timeText;
    TextView moreText;

    private String houseId;

    public DetailHouseEvaluationView(Activity context, String houseId) {
        super(context);
        this.houseId = houseId;
    }


    private void bindEvaluation(CustomerEvaluationEntity entity) {
        // The entity's attitude, experience and honesty scores go to the bars bound as total,
        // decoration and health, in that order.
        totalRating.setRating(entity.getAttitude());
        decorationRating.setRating(entity.getExperience());
        healthRating.setRating(entity.getHonest());
        // TextUtils.isEmpty covers both null and "", so a missing note or name clears the text
        // instead of leaving the layout default.
        contentText.setText(TextUtils.isEmpty(entity.getNote()) ? "" : entity.getNote());
        nameText.setText(TextUtils.isEmpty(entity.getCustomer_name()) ? "" : entity.getCustomer_name());
        // The create time is formatted with the pattern yyyy-MM-dd HH:mm, which gives year, month,
        // day, hour and minute.
        timeText.setText(FormatUtil.convertLongToStringDate(entity.getCreate_time(), "yyyy-MM-dd HH:mm"));
    }


    @Override
    protected void addDataView(CustomerEvaluationEntity entity, LinearLayout container) {
        // A null entity adds nothing, so no evaluation card appears in the container.
        if (entity != null) {
            View view = inflater.inflate(R.layout.detail_house_evaluation_view, null);
            ButterKnife.inject(this, view);
            bindEvaluation(entity);
            container.addView(view);
        }
    }

    public void lookMoreEvaluation() {
        NavigateManager.goToCustomerEvaluationListActivity(activity, houseId);
    }
}
