/*
 * Shows a titled list of calculator rows. addDataView inflates the frame, binds it, sets the total
 * title given to the constructor, adds one title/value row per TaxCalculatorItemEntity, and then
 * appends the frame to the target layout.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.calculator.entity.TaxCalculatorItemEntity;

import java.util.ArrayList;

/**
 * 计算器
 * 接收一个List 数组
 */
public class MultiLineTextView extends DetailViewInteface<ArrayList<TaxCalculatorItemEntity>> {

    TextView totalTitleView;
    LinearLayout containerLayout;
    private String title;

    public MultiLineTextView(Activity activity, String title) {
        super(activity);
        this.title = title;
    }

    @Override
    protected void addDataView(ArrayList<TaxCalculatorItemEntity> entities, LinearLayout linearLayout) {
        View view = inflater.inflate(R.layout.view_multi_line, null);
        // Binding must come before the title and rows are written, because both use the bound
        // fields.
        ButterKnife.inject(this, view);
        totalTitleView.setText(title);
        addItems(entities);
        linearLayout.addView(view);
    }

    private View createItemView(TaxCalculatorItemEntity item) {
        View view = inflater.inflate(R.layout.view_multi_line_item, null);
        ViewHolder holder = new ViewHolder(view);
        holder.titleView.setText(item.getTitle());
        holder.valueView.setText(item.getValue());
        return view;
    }

    private void addItems(ArrayList<TaxCalculatorItemEntity> items) {
        // A null or empty list adds no rows, and the title is still shown.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                View view = createItemView(items.get(i));
                // Inserting at index i keeps the rows in list order, ahead of any children the
                // container already has. Example: with one existing child, three items land at
                // positions 0, 1 and 2, and the existing child moves to position 3.
                containerLayout.addView(view, i);
            }
        }
    }

    static class ViewHolder {
        TextView titleView;
        TextView valueView;
        TextView unitView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
