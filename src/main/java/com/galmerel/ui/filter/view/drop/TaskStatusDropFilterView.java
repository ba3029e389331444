/*
 * Shows a fixed list of task status choices and forwards the tapped entry to the shared filter
 * callback. setUpView builds the list once and preselects its first entry. setData and reset do
 * nothing, so any data passed in from outside is ignored. The layout is the same one the task time
 * view inflates.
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

public class TaskStatusDropFilterView extends AbsDropFilter implements  TaskFilterAdapter.OnFilterItemClickListener {
    ListView listView;

    @Override
    public int initLayout() {
        return R.layout.widget_filter_task_time;
    }

    @Override
    public void onFilterItemClick(SelectionEntity value) {
        // Reuses the price callback for status choices and passes the adapter's entity on
        // unchanged.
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
        adapter.addALL(createStatusEntities());
        adapter.setOnFilterItemClick(this);
        listView.setAdapter(adapter);
    }

    /**
     * Instantiates a new task status filter view.
     * @param context the context
     * @param filterType the filter type
     */
    public TaskStatusDropFilterView(Context context, EFilterType filterType) {
        super(context, filterType);
    }

    /**
     * Builds eight entries, and each one uses the key task_status and the same string as both
     * title and value. Only the first entry starts selected.
     */
    private List<SelectionEntity> createStatusEntities() {
        List<SelectionEntity> entities = new ArrayList<>();
        SelectionEntity defaultEntity = new SelectionEntity("全部状态", "task_status", "全部状态");
        defaultEntity.setIsSelect(true);
        entities.add(defaultEntity);
        entities.add(new SelectionEntity("稍后联系", "task_status", "稍后联系"));
        entities.add(new SelectionEntity("未实勘", "task_status", "未实勘"));
        entities.add(new SelectionEntity("已实勘", "task_status", "已实勘"));
        entities.add(new SelectionEntity("未签约", "task_status", "未签约"));
        entities.add(new SelectionEntity("已签约", "task_status", "已签约"));
        entities.add(new SelectionEntity("暂不出租", "task_status", "暂不出租"));
        entities.add(new SelectionEntity("已出租", "task_status", "已出租"));
        return entities;
    }

}
