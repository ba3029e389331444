/*
 * Shows a fixed list of task time-period choices and forwards the tapped entry to the shared
 * filter callback. setUpView builds the list once and preselects its first entry. setData and
 * reset do nothing, so outside data is ignored. It uses the same layout as the task status view.
 */
package com.galmerel.ui.filter.view.drop;

import android.content.Context;
import android.widget.ListView;

import com.galmerel.ui.R;
import com.galmerel.ui.adapter.TaskFilterAdapter;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.type.EFilterType;

import java.util.ArrayList;
import java.util.List;

public class TaskTimeDropFilterView extends AbsDropFilter implements TaskFilterAdapter.OnFilterItemClickListener {
    ListView listView;

    @Override
    public int initLayout() {
        return R.layout.widget_filter_task_time;
    }

    @Override
    public void onFilterItemClick(SelectionEntity value) {
        // Reuses the price callback for time choices and passes the adapter's entity on unchanged.
        callback.onClickPriceActionFilter(value);
    }

    @Override
    public void onLoadFinish() {
        super.onLoadFinish();
    }

    @Override
    public void reset() {

    }

    @Override
    public void setData(List list) {

    }

    @Override
    public void setUpView() {
        // Base setup runs before the list is looked up in the inflated layout.
        super.setUpView();
        listView = (ListView) findViewById(R.id.filter_list);
        TaskFilterAdapter adapter = new TaskFilterAdapter(getContext());
        adapter.addALL(createTimeEntities());
        adapter.setOnFilterItemClick(this);
        listView.setAdapter(adapter);
    }

    /**
     * Instantiates a new task time filter view.
     * @param context the context
     * @param filterType the filter type
     */
    public TaskTimeDropFilterView(Context context, EFilterType filterType) {
        super(context, filterType);
    }

    /**
     * Builds six entries, each using one string as both title and value; only the first starts
     * selected.
     */
    private List<SelectionEntity> createTimeEntities() {
        List<SelectionEntity> entities = new ArrayList<SelectionEntity>();
        SelectionEntity defaultEntity = new SelectionEntity("全部时间段", "task_time", "全部时间段");
        defaultEntity.setIsSelect(true);
        entities.add(defaultEntity);
        entities.add(new SelectionEntity("三天内", "time_period", "三天内"));
        entities.add(new SelectionEntity("一周内", "time_period", "一周内"));
        entities.add(new SelectionEntity("三周内", "time_period", "三周内"));
        entities.add(new SelectionEntity("一个月内", "time_period", "一个月内"));
        entities.add(new SelectionEntity("三个月内", "time_period", "三个月内"));
        return entities;
    }
}
