/*
 * Shows title-and-subtitle entries in a list, painting the selected one red and the rest black.
 * Selection is stored as a flag on each HListViewEntity. setSelection writes the flags over the
 * entities list, and getSelection reads back the first flagged index. getView reads the flag of
 * each item it draws, and setSelection does not refresh the view.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;

import java.util.List;

public class HListViewAdapter extends BaseListAdapter {

    private boolean visibleFlag = true;

    public HListViewAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the list passed to the two-argument constructor, which is also handed to the
     * superclass; the single-argument constructor leaves it unset.
     */
    private List<HListViewEntity> entities;

    public HListViewAdapter(Context context, List<HListViewEntity> entityList) {
        super(context, entityList);
        this.entities = entityList;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hlistview, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HListViewEntity entity = (HListViewEntity) getItem(position);
        viewHolder.tvTitle.setText(entity.getTitle());

        // An empty or null subtitle collapses its view with GONE, and a reused row shows the view
        // again for entries that have a subtitle.
        if (TextUtils.isEmpty(entity.getSubTitle())) {
            viewHolder.tvSubtitle.setVisibility(View.GONE);
        } else {
            viewHolder.tvSubtitle.setVisibility(View.VISIBLE);
            viewHolder.tvSubtitle.setText(entity.getSubTitle());
        }

        if (entity.isSelected()) {
            viewHolder.tvSubtitle.setTextColor(context.getResources().getColor(R.color.font_red));
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_red));
        } else {
            viewHolder.tvSubtitle.setTextColor(context.getResources().getColor(R.color.font_black_1));
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.font_black_1));
        }

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_subtitle)
        TextView tvSubtitle;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 设置选中项
     *
     * @param position 选中项索引
     */
    public void setSelection(int position) {
        int i = 0;
        int size = entities.size();
        // With 3 entries, position 1 flags only entry 1, while position 3 or -1 clears all three
        // flags.
        for (i = 0; i < size; i++) {
            HListViewEntity entity = entities.get(i);
            if (position < 0 || position >= size) {
                entity.setIsSelected(false);
            } else {
                entity.setIsSelected(i == position);
            }
        }
    }

    /**
     * 得到当前选中项
     */
    public int getSelection() {
        // Returns the first flagged index, or -1 when no entry is flagged or the list is empty.
        int result = -1;
        int i = 0;
        int size = entities.size();
        for (i = 0; i < size; i++) {
            if (entities.get(i).isSelected()) {
                result = i;
                break;
            }
        }

        return result;

    }
}
