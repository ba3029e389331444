/*
 * Lists customer evaluations, one row per CustomerEvaluationEntity: getView inflates or reuses a
 * row, then fills three rating bars, the note, the customer name and the creation time.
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
import com.dalmevio.rentagent.entity.CustomerEvaluationEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class CustomerEvaluationAdapter extends
		BaseListAdapter<CustomerEvaluationEntity> {

	public CustomerEvaluationAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row brings its holder in its tag, so the view lookups in ViewHolder run once
		// per inflated row.
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.detail_house_evaluation_content_view, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CustomerEvaluationEntity customerEvaluationEntity = getItem(position);
		// The three bars take the entity's attitude, experience and honest scores, in that order.
		holder.totalEvaluation.setRating(customerEvaluationEntity.getAttitude());
		holder.decorationEvaluation.setRating(customerEvaluationEntity
				.getExperience());
		holder.healthEvaluation.setRating(customerEvaluationEntity.getHonest());
		// A null or empty note or name is shown as empty text, so every field is overwritten and a
		// recycled row never keeps the previous row's text.
		holder.content
				.setText(TextUtils.isEmpty(customerEvaluationEntity.getNote()) ? ""
						: customerEvaluationEntity.getNote());
		holder.name.setText(TextUtils.isEmpty(customerEvaluationEntity
				.getCustomer_name()) ? ""
				: customerEvaluationEntity.getCustomer_name());
		// create_time is turned into text by FormatUtil using a year-month-day hour:minute
		// pattern.
		holder.time.setText(FormatUtil.convertLongToStringDate(
				customerEvaluationEntity.getCreate_time(), "yyyy-MM-dd HH:mm"));
		return convertView;
	}

	static class ViewHolder {
		RatingBar totalEvaluation;
		RatingBar decorationEvaluation;
		RatingBar healthEvaluation;
		TextView content;
		TextView name;
		TextView time;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
