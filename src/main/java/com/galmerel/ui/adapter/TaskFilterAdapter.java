/*
 * Lists SelectionEntity values, draws the selected one in red and reports taps to a listener. Each
 * row's click handler moves the select flag from selectedPosition to the tapped position, records
 * the new position and passes the tapped entity to the listener. setOnFilterItemClick must be
 * called before the first tap.
 */
package com.galmerel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.SelectionEntity;

public class TaskFilterAdapter extends BaseListAdapter<SelectionEntity> {
    /**
     * Starts at 0, so the first tap clears item 0's flag; flags set on other items before any tap
     * are not cleared.
     */
    private int selectedPosition = 0;
    private OnFilterItemClickListener listener;

    public interface OnFilterItemClickListener {
        void onFilterItemClick(SelectionEntity entity);
    }

    public TaskFilterAdapter(Context context) {
        super(context);
    }

    /**
     * Only the two given indexes change. When former equals current, that item ends up selected.
     */
    private void updateSelection(int former, int current) {
        getData().get(former).setIsSelect(false);
        getData().get(current).setIsSelect(true);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rent_task_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SelectionEntity entity = getItem(position);
        viewHolder.nameText.setText(entity.getValue());
        if(entity.isSelect()) {
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.chow_red));
        } else {
            viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.font_black_1));
        }

        // A new listener is attached on every bind, so a reused view reports its current position
        // and entity.
        viewHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSelection(selectedPosition, position);
                selectedPosition = position;
                // listener stays null until setOnFilterItemClick runs.
                listener.onFilterItemClick(entity);
            }
        });

        return convertView;
    }

    public void setOnFilterItemClick(OnFilterItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        TextView nameText;

        ViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.name);
        }
    }
}
