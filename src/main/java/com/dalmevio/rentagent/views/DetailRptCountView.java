/*
 * Builds the report-count section of a house detail screen. addDataView inflates the layout, binds
 * its TextViews, and attaches it to the parent only when fillRptCount reports that the detail
 * carries a report-count entity. fillRptCount writes a sub title with the agent-see and see counts
 * highlighted, then puts four further counts into their own TextViews.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.entity.RepCountEntity;

public class DetailRptCountView extends DetailViewInteface<HouseDetailEntity> {

    TextView tvInSale;
    TextView tvDeal;
    TextView tvPriceRise;
    TextView tvPriceFall;
    TextView subTitle;

    public DetailRptCountView(Activity context) {
        super(context);
    }

    /**
     * Returns false and touches no view when getRpt_count() is null; otherwise fills every bound
     * TextView and returns true.
     */
    private boolean fillRptCount(HouseDetailEntity data) {
        RepCountEntity entity = data.getRpt_count();
        boolean hasRptCount;
        if (entity == null) {
            hasRptCount = false;
        } else {
            hasRptCount = true;
            // The string lengths of the two counts decide how many characters each highlight span
            // covers; a count of 123, for example, gives length 3.
            String agent_see_count2 = "" + entity.getAgent_see_count();
            int agentSeeCountLength = agent_see_count2.length();
            String see_house_count2 = "" + entity.getSee_count();
            int seeCountLength = see_house_count2.length();
            String subTitle_1 = activity.getString(R.string.detail_sub_title_recent);
            String subTitle_2 = activity.getString(R.string.detail_sub_title, entity.getAgent_see_count(), entity.getSee_count());
            // highlight the two counts inside the sub title
            SpannableString ss = new SpannableString(subTitle_1 + subTitle_2);
            // The first span starts right after the prefix string, so the sub title format must
            // begin with the agent-see count; a prefix of length 6 and a count of 12 colour
            // characters 6 and 7.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ea5550")),
                    subTitle_1.length(), subTitle_1.length() + agentSeeCountLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Colours the seeCountLength characters just before the final character, so the sub title format
            // must end with that number followed by exactly one character.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ea5550")),
                    ss.length() - 1 - seeCountLength, ss.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            subTitle.setText(ss);

            tvInSale.setText(entity.getHouse_count());
            tvDeal.setText(entity.getDeal_count());
            tvPriceRise.setText(entity.getRise_count());
            tvPriceFall.setText(entity.getReduce_count());
        }

        return hasRptCount;
    }

    @Override
    protected void addDataView(HouseDetailEntity data, LinearLayout parent) {
        // Inflated without a parent so the view can simply be dropped when there is no data;
        // ButterKnife.inject must come before fillRptCount, which writes into the injected fields.
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_rpt_count_view, null);
        ButterKnife.inject(this, view);
        if (fillRptCount(data)) {
            parent.addView(view);
        }

    }

}
