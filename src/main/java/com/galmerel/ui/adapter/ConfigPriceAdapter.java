/*
 * Shows SelectionEntity items as text rows and lets setSelect keep at most one item flagged, with
 * a second tap on the same title clearing it. setSelect, resetSelectStatus and resetData update
 * the cached selectedEntity/selectedPosition pair, and setSelect and resetSelectStatus also update
 * the items' select flags. All three then call notifyDataSetChanged, so getView redraws each row's
 * pressed state from the item's own isSelect flag.
 */
package com.galmerel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.SelectionEntity;

import java.util.List;

public class ConfigPriceAdapter extends BaseListAdapter<SelectionEntity> {
    /**
     * -1 means nothing is selected. It is kept in step with selectedEntity so setSelect can clear
     * the old flag by index.
     */
    private int selectedPosition = -1;
    private SelectionEntity selectedEntity;

    public ConfigPriceAdapter(Context context) {
        super(context);
    }

    public SelectionEntity getSelectEntity() {
        return selectedEntity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_price, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SelectionEntity entity = getItem(position);
        viewHolder.titleText.setText(entity.warpEntity()[0].getFilterTitle());
        // The highlight uses the pressed state and reads the item's own flag, not
        // selectedPosition.
        viewHolder.titleText.setPressed(entity.isSelect());

        return convertView;
    }

    /**
     * Drops the cached selection without touching the flags on the new items, so any isSelect
     * already set in list still shows.
     */
    public void resetData(List<SelectionEntity> list){
        selectedEntity = null;
        selectedPosition = -1;
        this.getData().clear();
        addALL(list);
        notifyDataSetChanged();
    }

    public void resetSelectStatus(){
        selectedEntity = null;
        selectedPosition = -1;
        for(int i = 0; i < getCount(); i++){
            getData().get(i).setIsSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setSelect(int position) {
        if(getCount() > 0) {
            // Matching is by title, not position: tapping the selected row again clears its flag
            // and leaves nothing selected.
            if(null != selectedEntity && selectedEntity.getTitle().equals(getItem(position).getTitle())){
                getData().get(selectedPosition).setIsSelect(false);
                selectedEntity = null;
                selectedPosition = -1;
            } else {
                this.selectedEntity = getItem(position);
                this.selectedPosition = position;
                // Clears every other flag so that only position stays selected.
                for(int i = 0; i < getCount(); i++){
                    getData().get(i).setIsSelect(i == position);
                }
            }

            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        TextView titleText;

        ViewHolder(View convertView) {
            titleText = (TextView) convertView.findViewById(R.id.tv_config_text);
        }
    }
}
