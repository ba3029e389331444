/*
 * Wraps a GridView that shows HListViewEntity items through HListViewAdapter, in single-select or
 * multi-select mode chosen by a styled attribute. Construction only reads attributes and inflates
 * the layout. setAdapter must run before any getter or selection method, because until then
 * adapter is null. Item clicks either toggle an entity's flag or move the adapter's single
 * selection, then pass the click on to an optional OnCagvItemClickListener.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.ui.adapter.HListViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CAGridView extends LinearLayout {

    GridView gridView;

    private HListViewAdapter adapter;
    /**
     * Applied to the GridView only inside setAdapter, so calling setMaxNumColumns afterwards has
     * no visible effect until setAdapter runs again.
     */
    private int maxNumColumns = 2;// 多少列
    private boolean multiSelectable = false;
    private OnCagvItemClickListener itemClickListener;

    public CAGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CAGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.inject(this, inflater.inflate(R.layout.widget_ca_gridview, this));
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CAGridViewStyle);
        final int N = array.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = array.getIndex(i);
            switch (attr) {
                case 0:
                    multiSelectable = array.getBoolean(attr, false);
                    break;
                case 1:
                    maxNumColumns = array.getInt(attr, 2);
                    break;
            }
        }

        array.recycle();
    }

    public int getDataCount() {
        return adapter.getCount();
    }

    public int getMaxNumColumns() {
        return maxNumColumns;
    }

    public int getSelection() {
        return adapter.getSelection();
    }

    /**
     * Collects the entities whose isSelected flag is set, in data order, into a new list;
     * multi-select clicks and setSelections set those flags.
     */
    public List<HListViewEntity> getSelectionEntities() {
        List<HListViewEntity> selections = new ArrayList<HListViewEntity>();
        List<HListViewEntity> data = adapter.getData();
        int count = data.size();
        for (int i = 0; i < count; i++) {
            if (data.get(i).isSelected())
                selections.add(data.get(i));
        }
        return selections;
    }

    public HListViewEntity getSelectionEntity() {
        return (HListViewEntity) adapter.getItem(getSelection());
    }

    public List<HListViewEntity> getViewData() {
        return adapter.getData();
    }

    /**
     * Pairs each string of the array resource with its index, so {"A", "B"} gives ("A", 0) and
     * ("B", 1), then delegates.
     */
    public void setAdapter(Activity context, int arrRes) {
        List<String> list = Arrays.asList(getResources().getStringArray(arrRes));
        List<HListViewEntity> entities = new ArrayList<HListViewEntity>();

        for (int i = 0; i < list.size(); i++) {
            entities.add(new HListViewEntity(list.get(i), i));
        }

        setAdapter(context, entities);
    }

    /**
     * Replaces any earlier adapter and item click listener, then ends with setSelection(0).
     */
    public void setAdapter(Activity context, List<HListViewEntity> arrs) {
        adapter = new HListViewAdapter(context, arrs);

        gridView.setNumColumns(maxNumColumns);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HListViewEntity currEntity = (HListViewEntity) adapter.getItem(position);
                // In multi mode the entity's flag is flipped and the grid redrawn; in single mode
                // setSelection moves the adapter's selection. Either way the outer listener sees
                // the state after the change.
                if (multiSelectable) {
                    currEntity.setIsSelected(!currEntity.isSelected());
                    adapter.notifyDataSetChanged();
                } else {
                    setSelection(position);
                }

                if (itemClickListener != null) {
                    itemClickListener.onCagvItemClick(parent, view, position, id);
                }
            }
        });

        setSelection(0);
    }

    public void setMaxNumColumns(int maxNumColumns) {
        this.maxNumColumns = maxNumColumns;
    }

    public void setOnCagvItemClickListener(OnCagvItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * notifyDataSetChanged makes the grid redraw with the new selection.
     */
    public void setSelection(int position) {
        adapter.setSelection(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every entity whose title equals any of the given strings, so duplicate titles are all
     * marked. It never clears flags already set. A null or empty list changes nothing and skips
     * the redraw. The work grows with the number of selections times the number of items.
     */
    public void setSelections(ArrayList<String> selections) {
        // 首先检查是否有选中的,有则比对标题
        // 并且设置选中
        if (selections != null && selections.size() > 0) {
            List<HListViewEntity> adapterList = adapter.getData();
            for (int i = 0; i < selections.size(); i++) {
                for (int j = 0; j < adapterList.size(); j++) {
                    if (selections.get(i).equals(adapterList.get(j).getTitle())) {
                        adapterList.get(j).setIsSelected(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnCagvItemClickListener {
        public void onCagvItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
