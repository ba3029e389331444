/*
 * Shows a grid of house valuations sized to the data, plus a single action icon that expands into
 * three animated icons. onCreate inflates the layout and injects the widget fields.
 * getHouseDetailCallBack then takes the house detail from modelMap, sizes the grid to at most five
 * columns and attaches a GridAdapter. GridAdapter renders each valuation as a stack of key/value
 * rows with agent and date lines. showMoreAction, which the injector wires to the more_action
 * click, swaps the single icon for the three.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.entity.HouseValuationEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.AnimationUtil;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.HashMap;
import java.util.List;

public class TestActivity extends BaseActivity<SingleControl> {

    /**
     * Widget fields are null until ButterKnife.inject runs in onCreate, and are set back to null
     * by the injector's reset.
     */
    ImageView moreAction;
    ImageView moreActionOne;
    ImageView moreActionTwo;
    ImageView moreActionThree;
    LinearLayout wrapActions;
    GridView gridView;
    HorizontalScrollView horizontalScroll;
    /**
     * Holds the detail most recently read in getHouseDetailCallBack; in the code shown, only that
     * method reads it.
     */
    HouseDetailEntity houseDetail;


    public void getHouseDetailCallBack() {
        // Takes the entry at key 1 and casts it, so modelMap must already hold a HouseDetailEntity
        // there when this callback runs.
        houseDetail = (HouseDetailEntity) modelMap.get(1);
        List<HouseValuationEntity> evaluate_list = houseDetail.getEvaluate_list();
        int evaluate_count = houseDetail.getEvaluate_count();
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Each column is 300dp wide, and the count is capped at five. For example, 3 valuations
        // give a 900dp grid, while 8 give 1500dp with five columns, so items six to eight wrap to
        // a second row.
        params.width = DisplayUtil.dip2px(this, 300) * (evaluate_count > 5 ? 5 : evaluate_count);
        gridView.setLayoutParams(params);
        // Uses the same cap as the width, so each column lines up with one 300dp slice.
        gridView.setNumColumns(evaluate_count > 5 ? 5 : evaluate_count);
        GridAdapter gridAdapter = new GridAdapter(this);
        gridAdapter.addALL(evaluate_list);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        gridView.setAdapter(gridAdapter);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.inject(this);
    }

    /**
     * Hides the single icon, shows the wrapper, then runs the same scale-and-alpha animation with
     * identical arguments on all three icons so they appear together.
     */
    public void showMoreAction() {
        moreAction.setVisibility(View.GONE);
        wrapActions.setVisibility(View.VISIBLE);
        AnimationUtil.animateScaleAlphaMenu(moreActionOne, 500, 0f, 1.0f, 0f, 1.0f);
        AnimationUtil.animateScaleAlphaMenu(moreActionTwo, 500, 0f, 1.0f, 0f, 1.0f);
        AnimationUtil.animateScaleAlphaMenu(moreActionThree, 500, 0f, 1.0f, 0f, 1.0f);
    }

    /**
     * Adapter over HouseValuationEntity items. getView reuses row views by storing each row's
     * ViewHolder in the view's tag.
     */
    public class GridAdapter extends BaseListAdapter<HouseValuationEntity> {
        public GridAdapter(Context context) {
            super(context);
        }

        /**
         * Inflates a fresh one_line_one_value_layout with no parent and fills its key_1 and
         * value_1 texts. getView calls this once per non-empty field on every bind, so the rows
         * themselves are never reused.
         */
        private View buildKeyValueRow(String key, String value) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(TestActivity.this).inflate(
                R.layout.one_line_one_value_layout, null);
            TextView key1 = (TextView) view.findViewById(R.id.key_1);
            key1.setText(key);
            TextView value1 = (TextView) view.findViewById(R.id.value_1);
            value1.setText(value);
            return view;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated and tagged with its holder only when there is no convertView;
            // otherwise the stored holder is reused, which avoids repeated view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(TestActivity.this).inflate(
                    R.layout.house_valuation_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            HouseValuationEntity entity = getItem(position);
            // A recycled row still contains the key/value rows of the entity it showed before.
            // Clearing first stops those rows from piling up with the new ones.
            viewHolder.valuationContainer.removeAllViews();
            // A field gets a row only when IsNullOrEmpty.isEmpty reports it has content, and rows
            // follow the fixed order below. For example, an entity with only floor and transport
            // set shows exactly two rows, floor first.
            if (!IsNullOrEmpty.isEmpty(entity.getHouse_type())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("户型", entity.getHouse_type()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getFloor())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("楼层", entity.getFloor()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getOrientation())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("朝向", entity.getOrientation()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getCommunity_environment())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("小区环境", entity.getCommunity_environment()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getLife_periphery())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("生活周边", entity.getLife_periphery()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getTransport())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("交通", entity.getTransport()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getMedicine())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("医疗", entity.getMedicine()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getEducation())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("教育", entity.getEducation()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getDisgust_facilities())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("嫌恶设施",
                    entity.getDisgust_facilities()));
            }
            if (!IsNullOrEmpty.isEmpty(entity.getRent_reward())) {
                viewHolder.valuationContainer.addView(buildKeyValueRow("出租回报", entity.getRent_reward()));
            }
            // The agency line is always the same literal; only the agent name and date come from
            // the entity.
            viewHolder.agentFrom.setText("示例地产");
            viewHolder.agentName.setText(entity.getAgent_name());
            // The creation time is formatted by FormatUtil.convertDateToCHINAString, and a fixed
            // suffix is appended to it.
            viewHolder.valuationDate.setText(FormatUtil.convertDateToCHINAString(entity
                .getCreate_time())
                + "评价");
            return convertView;
        }

        /**
         * Holds the four views of one cell. The constructor injects them from the row view, so the
         * lookups happen once per inflated row rather than on every bind.
         */
        class ViewHolder {
            LinearLayout valuationContainer;
            TextView agentFrom;
            TextView agentName;
            TextView valuationDate;
            ViewHolder(View view){
                ButterKnife.inject(this,view);
            }
        }
    }
}
