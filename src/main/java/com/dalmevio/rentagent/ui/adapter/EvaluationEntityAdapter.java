/*
 * Shows customer evaluations in a list, with three star ratings, optional comment text, customer
 * name and update time per row. getView inflates item_evaluation_layout when no row is recycled
 * and keeps its ViewHolder in the tag. It rewrites every view of the holder on each call.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.EvaluationEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class EvaluationEntityAdapter extends BaseListAdapter<EvaluationEntity> {
    public EvaluationEntityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_evaluation_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        EvaluationEntity entity = getItem(position);
        viewHolder.serviceRatingBar.setRating(entity.getService_grade());
        viewHolder.professionalRatingBar.setRating(entity.getProfessional_grade());
        viewHolder.honestRatingBar.setRating(entity.getHonest_grade());
        // Visibility is set in both branches because a recycled row may have hidden or shown the
        // comment for its previous entity; an empty or null comment collapses the view with GONE.
        if (!TextUtils.isEmpty(entity.getContent())) {
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(entity.getContent());
        } else viewHolder.contentView.setVisibility(View.GONE);
        viewHolder.nameView.setText(entity.getCustomer_name());
        // The update time is formatted as year-month-day hour:minute on a 24-hour clock.
        viewHolder.timeView.setText(FormatUtil.convertLongToStringDate(entity.getUpdate_time(), "yyyy-MM-dd HH:mm"));

        return convertView;
    }

    static class ViewHolder {
        RatingBar serviceRatingBar;
        RatingBar professionalRatingBar;
        RatingBar honestRatingBar;
        TextView contentView;
        TextView nameView;
        TextView timeView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
