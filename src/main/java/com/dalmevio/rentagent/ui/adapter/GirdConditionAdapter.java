/*
 * Shows selectable conditions as grid cells: a selected cell gets white text on a red rounded
 * background, and the others get black text. Selection is stored on each SelectionEntity item
 * itself, so setSelection, resetSelect and getSelections all read or write the items' flags. Only
 * resetSelect refreshes the view; after setSelection the new flags show on the next
 * notifyDataSetChanged.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;

import java.util.ArrayList;
import java.util.List;

public class GirdConditionAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {
    public GirdConditionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gird_condition, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SelectionEntity item = toSelectionEntity(getItem(position));
        viewHolder.tvTitle.setText(item.getTitle());
        if (item.isSelect()) {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_white));
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bk_round_red_press);
        } else {
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_black_3));
            // Unselected cells use default_img_null as their background, which replaces the red
            // drawable a reused cell may still carry.
            viewHolder.tvTitle.setBackgroundResource(R.drawable.default_img_null);
        }
        return convertView;

    }

    static class ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Returns the item as a SelectionEntity, or null when it is some other IFilterEntitySelections
     * type.
     */
    private SelectionEntity toSelectionEntity(IFilterEntitySelections entity) {
        SelectionEntity result = null;
        if (entity instanceof SelectionEntity) {
            result = (SelectionEntity) entity;
        }
        return result;
    }

    /**
     * 重置选中标志
     */
    public void resetSelect() {
        getData();
        // Casts each item directly, so every item must be a SelectionEntity. Afterwards no cell is
        // selected and the grid is redrawn.
        for (int i = 0; i < getData().size(); i++) {
            SelectionEntity item = (SelectionEntity) getData().get(i);
            item.setIsSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * 获得选择项
     *
     * @return 所有被选中的SelectionEntity
     */
    public List<SelectionEntity> getSelections() {
        // Collects the selected items in list order; an empty list means nothing is selected.
        List<SelectionEntity> result = new ArrayList<>();
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            SelectionEntity entity = toSelectionEntity(getData().get(i));
            if (entity.isSelect()) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * 设置选中项
     *
     * @param position 选中项索引
     */
    public void setSelection(int position) {
        int i = 0;
        int size = getData().size();
        // Enforces a single selection. With 4 items, position 2 selects only item 2 and clears the
        // rest; any position outside 0..3, such as -1, clears every item.
        for (i = 0; i < size; i++) {
            SelectionEntity item = toSelectionEntity(getData().get(i));
            if (position < 0 || position >= size) {
                item.setIsSelect(false);
            } else {
                item.setIsSelect(i == position);
            }
        }
    }
}
