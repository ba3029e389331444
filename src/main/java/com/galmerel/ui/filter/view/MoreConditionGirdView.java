/*
 * Shows one multi-select group of filter options as a three-column grid, where each tap flips that
 * option's selected flag and redraws the grid. The grid adapter is created only in fillData, so
 * getSelectFilterEntity and resetSelect work only after fillData has run. All chosen options are
 * reported back as a single entity whose value joins their values.
 */
package com.galmerel.ui.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.galmerel.ui.R;
import com.galmerel.ui.adapter.GirdConditionAdapter;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.view.drop.AbsMoreConditionView;

import java.util.List;

public class MoreConditionGirdView extends AbsMoreConditionView {
    GirdConditionAdapter adapter;
    GridView gridView;

    public MoreConditionGirdView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_more_condition_gridview, this);
        gridView = (GridView) findViewById(R.id.gv_gridview);
        titleView = (TextView) findViewById(R.id.tv_title);
    }


    @Override
    public void fillData(List<IFilterEntitySelections> data) {
        // A new adapter is built on every fillData call, so selections held by the previous
        // adapter's entries are no longer shown.
        adapter = new GirdConditionAdapter(getContext());
        gridView.setNumColumns(3);
        adapter.addALL(data);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is kept on the entity itself, and notifyDataSetChanged redraws the grid
                // so the tapped cell reflects it.
                SelectionEntity selectionEntity = (SelectionEntity) adapter.getItem(position);
                boolean select = !selectionEntity.isSelect();
                selectionEntity.setIsSelect(select);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public SelectionEntity[] getSelectFilterEntity() {
        // Each selected value is followed by a comma, so values a and b give "a,b," and no
        // selection gives an empty string; the result is always a one-element array.
        List<SelectionEntity> selectedList = adapter.getSelections();

        StringBuilder value = new StringBuilder();
        for (SelectionEntity entity : selectedList) {
            value.append(entity.getValue()).append(",");
        }
        return new SelectionEntity[]{
                new SelectionEntity("房屋特性", "house_features", value.toString())
        };
    }

    @Override
    public void resetSelect() {
        adapter.resetSelect();
    }

    @Override
    protected void setAttributeSet(AttributeSet attrs) {

    }
}
