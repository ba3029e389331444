/*
 * Shows a list of status names in which the selected position is drawn with font_red text and
 * every other row with font_black_2. Tapping a name stores its position, redraws the list so the
 * colours move, and then reports the position to the registered OnSelectedItemListener.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;

import java.util.List;

/**
 * 房源状态选择适配器，选中项显示为红色
 */
public class HouseStatusAdapter extends BaseListAdapter<String> {


    /**
     * Index of the highlighted row. The constructor sets it from its position argument, so the
     * caller chooses the initial selection.
     */
    private int selectedPosition = 0;
    private OnSelectedItemListener selectedItemListener;
    public HouseStatusAdapter(Context context, List<String> objects, int position) {
        super(context, objects);
        selectedPosition = position;
    }
    /**
     * The order matters: the position is stored and a redraw requested before the listener runs,
     * so the listener sees the new selection. A listener must be set through
     * setOnSelectedItemListener before the first tap, because it is called directly.
     */
    private void selectItem(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        selectedItemListener.OnSelectedItem(position);
    }


    private void setNormalColor(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.font_black_2));
    }

    private void setSelectedColor(TextView textView) {
        textView.setTextColor(context.getResources().getColor(R.color.font_red));
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_house_status_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The colour is set in both branches on every bind, because a recycled row may still carry
        // the colour of the item it showed before.
        if (position == selectedPosition) {
            setSelectedColor(holder.tvName);
        } else {
            setNormalColor(holder.tvName);
        }

        String name = getItem(position);
        holder.tvName.setText(name);
        // The listener is replaced on each bind so that it captures this row's position.
        holder.tvName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectItem(position);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
    public void setOnSelectedItemListener(OnSelectedItemListener selectedItemListener){
            this.selectedItemListener=selectedItemListener;
    }
    public interface OnSelectedItemListener{
        void OnSelectedItem(int selectedItem);
    }

    }
