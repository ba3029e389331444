/*
 * Shows a loan calculation result as an expandable list. onCreate injects views, reads the
 * CalculatorResultEntity from the "entity" extra and builds ordered groups: total, interest, total
 * payment, period, then either the monthly schedule or a single monthly payment. A footer is
 * added, and the group 3 is expanded. Expand and collapse events on group 4 flip the adapter's
 * expanded flag and redraw the list.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.calculator.adapter.ExpandableListAdapter;
import com.dalmevio.rentagent.ui.calculator.entity.CalculatorResultEntity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.views.ContentWithTitle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CalculatorResultActivity extends BaseActivity<BaseControl> {
    ImageView ivBack;
    TextView tvActivityTitle;
    ExpandableListView expandableListView;
    private ExpandableListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_result);
        ButterKnife.inject(this);
        bindIntentResult();
        initTitleAndFooter();
        bindListeners();

    }

    private String formatYuan(double value) {
        // "%,.2f" groups thousands and keeps two decimals in the default locale. For example,
        // 1234567.891 becomes "1,234,567.89 " followed by the unit string.
        String result = String.format("%,.2f", value) + " ";
        result += getString(R.string.calculator_unit_yuan);
        return result;
    }

    private String formatPeriod(String months) {
        // A non-numeric string throws NumberFormatException. Years use integer division, so "240"
        // gives "20" plus the year string, a space, "240" and the period string, and "30" gives 2
        // years.
        int value = Integer.valueOf(months);
        StringBuffer buffer = new StringBuffer();
        buffer.append((value / 12)).append(getString(R.string.year)).append(" ").append(months).append(getString(R.string.period));
        return buffer.toString();
    }

    private void bindResult(CalculatorResultEntity entity) {

        // LinkedHashMap keeps insertion order, which fixes group positions 0 to 3 as total,
        // interest, total payment and period. The expand call and the position-4 listeners below
        // depend on that order.
        LinkedHashMap<ContentWithTitle, List<ContentWithTitle>> map = new LinkedHashMap<>();
        map.put(new ContentWithTitle(getString(R.string.calculator_commercial_totle), formatYuan(Double.valueOf(entity.getTotal()))), new ArrayList<ContentWithTitle>(1));
        map.put(new ContentWithTitle(getString(R.string.calculator_interest), formatYuan(entity.getInterest())), new ArrayList<ContentWithTitle>(1));
        map.put(new ContentWithTitle(getString(R.string.calculator_paytotal), formatYuan(entity.getTotalResult())), new ArrayList<ContentWithTitle>(1));
        map.put(new ContentWithTitle(getString(R.string.calculator_period), formatPeriod(entity.getProied())), new ArrayList<ContentWithTitle>(1));


        double[] pays = entity.getMonthPays();
        int paylength = pays.length;
        // An array of length 1 takes the else branch and shows one monthly payment. An empty array
        // makes pays[0] throw ArrayIndexOutOfBoundsException.
        if (paylength > 1) {
            ArrayList<ContentWithTitle> perList = new ArrayList<>();
            for (int i = 0; i < paylength; i++) {
                // Labels count from 1, so pays[0] is shown as month 1.
                perList.add(new ContentWithTitle(formatMonthLabel(i + 1), formatYuan(pays[i])));

            }
            // Whether this entry replaces the period group above or adds a new group depends on
            // ContentWithTitle's equals and hashCode.
            map.put(new ContentWithTitle(getString(R.string.calculator_period), formatPeriod(entity.getProied())), perList);
            // A null title marks a row that carries only the view-more text.
            map.put(new ContentWithTitle(null, getString(R.string.calculator_view_more)), new ArrayList<ContentWithTitle>(1));
        } else {
            map.put(new ContentWithTitle(getString(R.string.calculator_monthPay), formatYuan(pays[0])), new ArrayList<ContentWithTitle>(1));
        }


        adapter = new ExpandableListAdapter(getApplicationContext(), map);
        expandableListView.setAdapter(adapter);
        // Runs after setAdapter, since expanding needs the adapter's groups, and opens the group
        // at index 3.
        expandableListView.expandGroup(3);
    }

    private String formatMonthLabel(int which) {
        return String.format(getString(R.string.calculator_monthPay_format), which);
    }

    private void bindIntentResult() {
        // getExtras is null when the intent has no extras, which makes this line throw.
        bindResult((CalculatorResultEntity) getIntent().getExtras().get("entity"));

    }

    private void initTitleAndFooter() {
        tvActivityTitle.setText(R.string.calculator_result);
        // Inflated with no parent and added as a list footer below all groups.
        View view = LayoutInflater.from(this).inflate(R.layout.calcutor_result_bottom, null);
        expandableListView.addFooterView(view);


    }

    private void bindListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group.
                return false;
            }
        });
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition == 4) {
                    // Each expand or collapse of group 4 flips the flag, so it stays in step with
                    // that group only if both listeners fire for every change.
                    adapter.expanded = !adapter.expanded;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if (groupPosition == 4) {
                    adapter.expanded = !adapter.expanded;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
