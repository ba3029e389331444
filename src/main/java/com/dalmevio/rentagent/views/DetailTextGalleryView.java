/*
 * Builds the evaluations section of a house detail screen as a grid inside a horizontal scroller.
 * addDataView inflates and binds the layout, and sets the write or modify button from the
 * can-valuation and evaluated flags. It shows a more link when there are over five evaluations,
 * then calls bindEvaluations, which sizes the grid and fills it through GridAdapter. GridAdapter
 * renders each HouseValuationEntity as a card of labelled value rows with agent and date lines.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.entity.HouseValuationEntity;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.List;

public class DetailTextGalleryView extends DetailViewInteface<HouseDetailEntity> {
    GridView evaluateGrid;
    TextView evaluateMore;
    TextView writeEvaluation;
    TextView title;
    HorizontalScrollView layoutScroll;

    public DetailTextGalleryView(Activity context) {
        super(context);
    }


    /**
     * Always returns true, so addDataView attaches the section every time it reaches this call.
     */
    private boolean bindEvaluations(List<HouseValuationEntity> list, final int count) {
        boolean flag;
        // one 300dp wide column per evaluation
        ViewGroup.LayoutParams params = evaluateGrid.getLayoutParams();
        // Width and columns both grow with count. For example, count 3 gives 900dp and 3
        // columns; count 7 gives 2100dp and 7 columns.
        params.width = DisplayUtil.dip2px(activity, 300.0F) * count;
        evaluateGrid.setLayoutParams(params);
        evaluateGrid.setNumColumns(count);
        GridAdapter adapter = new GridAdapter(activity);
        // The grid has as many columns as there are evaluations, so all cards sit in one row that
        // the horizontal scroller pans across.
        adapter.addALL(list);
        evaluateGrid.setAdapter(adapter);
        flag = true;
        return flag;
    }

    @Override
    protected void addDataView(HouseDetailEntity data, LinearLayout parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_text_gallerview, null);
        ButterKnife.inject(this, view);
        List<HouseValuationEntity> list = data.getEvaluate_list();
        int count;
        // A null list is treated the same as an empty one and gives a count of 0.
        if (list == null || list.size() == 0) {
            count = 0;
        } else {
            count = list.size();
        }

        // When the user may evaluate, the section is shown even with no evaluations, and the
        // button text depends on whether an evaluation already exists.
        if (data.getCan_valuation() == 1) {
            writeEvaluation.setVisibility(View.VISIBLE);
            if (data.getEvaluated() == 1) {
                writeEvaluation.setText(R.string.modify_evaluation);
            } else {
                writeEvaluation.setText(R.string.write_evaluation);
            }
        } else {
            writeEvaluation.setVisibility(View.GONE);
            // Without evaluation rights and with no evaluations, the method returns before
            // anything is attached.
            if (count == 0) {
                return;
            }
        }


        writeEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        if (count > 5) {
            // The more text uses getEvaluate_count() from the entity, not the list size.
            evaluateMore.setText(activity.getString(R.string.more_evaluation, data.getEvaluate_count()));
            evaluateMore.setVisibility(View.VISIBLE);
            evaluateMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        if (bindEvaluations(list, count)) {

            parent.addView(view);

        }

    }

    public class GridAdapter extends BaseListAdapter<HouseValuationEntity> {

        public GridAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new card gets a holder that is stored as its tag, and a reused card gets that
            // holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.house_valuation_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            HouseValuationEntity entity = getItem(position);

            // Rows are cleared first because a recycled card still holds the previous item's rows,
            // and without this step they would pile up.
            holder.valuationContainer.removeAllViews();
            holder.valuationContainer.addView(createValueRow("户型", entity.getHouse_type()));
            holder.valuationContainer.addView(createValueRow("楼层", entity.getFloor()));
            holder.valuationContainer.addView(createValueRow("朝向", entity.getOrientation()));
            holder.valuationContainer.addView(createValueRow("小区环境", entity.getCommunity_environment()));
            holder.valuationContainer.addView(createValueRow("生活周边", entity.getLife_periphery()));
            holder.valuationContainer.addView(createValueRow("交通", entity.getTransport()));
            holder.valuationContainer.addView(createValueRow("医疗", entity.getMedicine()));
            holder.valuationContainer.addView(createValueRow("教育", entity.getEducation()));
            holder.valuationContainer.addView(createValueRow("嫌恶设施", entity.getDisgust_facilities()));
            holder.valuationContainer.addView(createValueRow("出租回报", entity.getRent_reward()));
            holder.agentFrom.setText("示例地产");
            holder.agentName.setText(entity.getAgent_name());
            // The creation time is formatted by FormatUtil and followed by a fixed suffix.
            holder.valuationDate.setText(FormatUtil.convertDateToCHINAString(entity.getCreate_time()) + "评价");
            return convertView;

        }

        /**
         * Inflates one key/value row, showing a fixed placeholder instead of an empty value.
         */
        private View createValueRow(String key, String value) {

            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.one_line_one_value_layout, null);
            ((TextView) view.findViewById(R.id.key_1)).setText(key);
            ((TextView) view.findViewById(R.id.value_1)).setText(IsNullOrEmpty.isEmpty(value) ? "无" : value);
            return view;
        }

        class ViewHolder {
            LinearLayout valuationContainer;
            TextView agentFrom;
            TextView agentName;
            TextView valuationDate;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }
}
