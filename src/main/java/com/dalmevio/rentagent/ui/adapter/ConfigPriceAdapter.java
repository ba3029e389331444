/*
 * Backs a single-choice list of price options. getView shows each SelectionEntity's first wrapped
 * filter title and renders its isSelect flag as the pressed state. setSelect keeps the entities'
 * flags, selectedEntity and selectedPosition in step. resetData and resetSelectStatus clear all
 * three together before refreshing the list.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.dalmevio.rentagent.R;

import java.util.List;

public class ConfigPriceAdapter extends BaseListAdapter<SelectionEntity> {

    /**
     * Index of the selected row, or -1 when nothing is selected; it is only meaningful while
     * selectedEntity is non-null.
     */
    private int selectedPosition = -1;

    public SelectionEntity getSelectEntity() {
        return selectedEntity;
    }

    private SelectionEntity selectedEntity;

    public ConfigPriceAdapter(Context context) {
        super(context);
    }

    static class ViewHolder {

        TextView configText;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_config_price, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SelectionEntity entity = getItem(i);
        viewHolder.configText.setText(entity.warpEntity()[0].getFilterTitle());
        // The highlight comes from the flag that setSelect writes, not from touch.
        viewHolder.configText.setPressed(entity.isSelect());
        return convertView;
    }

    /**
     * 重置数据源
     */
    public void resetData(List<SelectionEntity> entities) {
        // Selection is cleared before the data is replaced, so selectedPosition never points into
        // the new list.
        selectedEntity = null;
        selectedPosition = -1;
        getData().clear();
        addALL(entities);
        notifyDataSetChanged();
    }

    /**
     * 赋值为单选
     */
    public void setSelect(int position) {

        // Selection is matched by title: tapping an item whose title equals the selected one
        // clears the previously selected row's flag and leaves nothing selected. Example: select
        // 2, then tap 2 again, and selectedPosition returns to -1; tap 4 instead, and only row 4's
        // flag is true.
        if (getCount() > 0) {
            if (selectedEntity != null) {
                if (selectedEntity.getTitle().equals(getItem(position).getTitle())) {
                    selectedEntity = null;
                    // 取消选中
                    getData().get(selectedPosition).setIsSelect(false);
                    selectedPosition = -1;
                } else {
                    selectedEntity = getItem(position);
                    selectedPosition = position;
                    for (int i = 0; i < getCount(); i++) {
                        getData().get(i).setIsSelect((i == position ? true : false));
                    }
                }
            } else {
                selectedEntity = getItem(position);
                selectedPosition = position;
                for (int i = 0; i < getCount(); i++) {
                    getData().get(i).setIsSelect((i == position ? true : false));
                }
            }
            notifyDataSetChanged();
        }
    }

    public void resetSelectStatus() {
        selectedEntity = null;
        selectedPosition = -1;
        for (int i = 0; i < getCount(); i++) {
            getData().get(i).setIsSelect(false);
        }
        notifyDataSetChanged();
    }
}
