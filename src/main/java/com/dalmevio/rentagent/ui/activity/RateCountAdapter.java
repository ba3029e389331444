/*
 * Adapts a list of star-level rows for a ListView using view holders. getView inflates a row only
 * when there is no recycled view, keeps a ViewHolder in the row's tag, and reuses it when the list
 * recycles the view. bindItem then copies the title, count text and rating into the holder. The
 * list is held by reference, so changes made by its owner show up after update calls
 * notifyDataSetChanged.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RateCountEntity;

import java.util.List;

public class RateCountAdapter extends BaseAdapter {
    private Context context;
    private List<RateCountEntity> rateCountList;

    public RateCountAdapter(Context context, List<RateCountEntity> data) {
        this.context = context;
        this.rateCountList = data;
    }


    private int getItemLayout() {
        return R.layout.item_rate_count_adapter_layout;
    }

    private void bindItem(RateCountEntity item, ViewHolder holder) {
        holder.tvRateCountTitle.setText(item.getTitle());
        // The count is already formatted text, such as a number followed by a unit suffix.
        holder.tvRateCount.setText(item.getCount());
        holder.rbRate.setRating(item.getRate());
    }

    @Override
    public int getCount() {
        return rateCountList.size();
    }

    @Override
    public RateCountEntity getItem(int position) {
        return rateCountList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout params on the row's XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(getItemLayout(), null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(getItem(position), holder);
        return convertView;
    }
    public void update() {
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvRateCountTitle;
        RatingBar rbRate;
        TextView tvRateCount;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
