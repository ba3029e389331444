/*
 * Grid adapter for condition chips whose items are handled as SelectionEntity; selected chips are
 * drawn white on a red rounded background. setSelection makes a single-choice selection through
 * the flags, getSelections collects the flagged items and resetSelect clears them. setSelection
 * does not call notifyDataSetChanged, so the grid shows its change only after a later refresh.
 */
package com.galmerel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;

import java.util.ArrayList;
import java.util.List;

public class GirdConditionAdapter<T extends IFilterEntitySelections> extends BaseListAdapter<T> {

    public GirdConditionAdapter(Context context) {
        super(context);
    }

    /**
     * Items of any other type map to null. The methods below call isSelect or setIsSelect on the
     * result, so the data must hold SelectionEntity objects.
     */
    private SelectionEntity toSelectionEntity(IFilterEntitySelections entity){
        return (entity instanceof SelectionEntity) ? (SelectionEntity)entity : null;
    }

    /**
     * Returns a new list of flagged items in list order, which is empty when none are selected.
     */
    public List<SelectionEntity> getSelections(){
        List<SelectionEntity> selection = new ArrayList<SelectionEntity>();
        SelectionEntity entity = null;
        for(int i = 0, size = getData().size(); i < size; i++){
            entity = toSelectionEntity(getData().get(i));
            if(entity.isSelect()){
                selection.add(entity);
            }
        }
        return selection;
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

        SelectionEntity entity = toSelectionEntity(getItem(position));
        viewHolder.textView.setText(entity.getTitle());
        // Both colour and background are set in each branch, so a reused view never keeps the
        // other state's look.
        if(entity.isSelect()) {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.bk_round_red_press);
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.font_black_3));
            viewHolder.textView.setBackgroundResource(R.drawable.default_img_null);
        }

        return convertView;
    }

    /**
     * Casts each item directly, clears its flag and then redraws the grid.
     */
    public void resetSelect(){
        getData();
        for(int i = 0; i < getData().size(); i++){
            ((SelectionEntity) getData().get(i)).setIsSelect(false);
        }
        notifyDataSetChanged();
    }

    public void setSelection(int position) {
        SelectionEntity entity = null;
        for(int i = 0, size = getData().size(); i < size; i++){
            entity = toSelectionEntity(getData().get(i));
            //单选
            if(position >= 0 && position < size){
                entity.setIsSelect(i ==  position);
            } else {
                entity.setIsSelect(false);
            }
        }
    }

    static class ViewHolder {
        TextView textView;

        ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.tv_title);
        }
    }
}
