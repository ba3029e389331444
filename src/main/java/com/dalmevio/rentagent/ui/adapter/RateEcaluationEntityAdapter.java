/*
 * Renders a list of RateEvaluationEntity ratings, each row showing the stars, a text grade derived
 * from the score, the optional comment, and the customer name with the formatted creation time.
 * getView reuses rows through ViewHolder, and bindItem refills every widget on each call, so no
 * value from an earlier entity stays on a recycled row.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RateEvaluationEntity;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

public class RateEcaluationEntityAdapter extends BaseListAdapter<RateEvaluationEntity> {
    public RateEcaluationEntityAdapter(Context mContext) {
        super(mContext);
    }

    private int getLayoutId() {
        return R.layout.item_rate_evalution_layout;
    }

    /**
     *
     评级：
     特别差：≤1分
     较差：1-2分
     一般：2-3分
     较好：3-4分
     特别好：>4
     */

    private String rateLevel(Float rate) {
        // Lower bounds are exclusive: 4.5 gets the top grade, exactly 4.0 falls to the second, and
        // 1.0 or anything below it, negatives included, gets the lowest.
        if (rate > 4.0f) {
            return "特别好";
        } else if (rate > 3.0f) {
            return "较好";
        } else if (rate > 2.0f) {
            return "一般";
        } else if (rate > 1.0f) {
            return "较差";
        } else  {
            return "特别差";
        }
    }


    private void bindItem(RateEvaluationEntity rateEntity, ViewHolder holder) {
        holder.ratingBar.setRating(rateEntity.getRate());
        // The rate is turned into text and parsed back into a Float for rateLevel; text that is
        // not a number would throw NumberFormatException.
        holder.rankText.setText(rateLevel(Float.parseFloat(""+rateEntity.getRate())));
        // The content view is shown again when there is text, because a recycled row may have
        // hidden it for an earlier entity.
        if (!IsNullOrEmpty.isEmpty(rateEntity.getContent())) {
            holder.contentText.setText(rateEntity.getContent());
            holder.contentText.setVisibility(View.VISIBLE);
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
        holder.customerAndTimeText.setText(rateEntity.getCustomer_name() + " " + DateUtil.getYouWantTime(rateEntity.getCreate_time() + "",DateUtil.dateMinutePattern));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        bindItem(getItem(position), holder);
        return view;

    }

    static class ViewHolder {
        RatingBar ratingBar;
        TextView rankText;
        TextView contentText;
        TextView customerAndTimeText;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
