/*
 * Keeps its own list of selected business areas, capped at ten entries when added one at a time,
 * and marks only the last entry as selected so that just that row shows a close button. addList
 * replaces the whole contents, addNewBiz appends, and deleteBiz removes by position and tells the
 * listener which entity went. removeBiz drops every entry with the same district and area ids
 * without calling the listener. After each change, updateStatus re-marks the last entry and
 * getView reflects that flag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificBizEntity;

import java.util.ArrayList;

public class AddDistrictBizAdapter extends BaseAdapter {
    private ArrayList<SpecificBizEntity>    bizList;
    private Context                         context;
    private LayoutInflater                  inflater;
    private OnBizCountChangedListener       listener;

    public AddDistrictBizAdapter(Context context, OnBizCountChangedListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // The list is created here and never reassigned, so the null checks elsewhere always find
        // a list.
        bizList = new ArrayList<SpecificBizEntity>();
    }

    private int getSelectedIndex() {
        return hasBizList() ? bizList.size() - 1 : -1;
    }

    /**
     * Two entries match only when both the district id and the business-area id are equal. Both
     * ids are read from oldBiz with equals, so they must be non-null there.
     */
    private boolean isSameBiz(SpecificBizEntity oldBiz, SpecificBizEntity newBiz) {
        return oldBiz.getDistrict_id().equals(newBiz.getDistrict_id())
                && oldBiz.getBiz_area_id().equals(newBiz.getBiz_area_id());
    }

    private boolean hasBizList() {
        return (bizList != null && !bizList.isEmpty());
    }

    /**
     * Copies the given entries into the adapter's own list rather than keeping the caller's list.
     * The ten-entry cap is not applied on this path.
     */
    public void addList(ArrayList<SpecificBizEntity> list) {
        bizList.clear();
        bizList.addAll(list);
        updateStatus(getSelectedIndex());
        notifyDataSetChanged();
    }

    /**
     * Beyond ten entries the entity is dropped silently, with no listener call.
     */
    public void addNewBiz(SpecificBizEntity entity) {
        if ((bizList != null) && (bizList.size() < 10)) {
            bizList.add(entity);
            updateStatus(getSelectedIndex());
        }
        notifyDataSetChanged();
    }

    public void deleteBiz(int position) {
        if (hasBizList()) {
            if ((position >= 0) && (position < bizList.size())) {
                // The entity is read before removal so the listener receives the removed item
                // itself.
                SpecificBizEntity specificBizEntity = getBizList().get(position);
                bizList.remove(position);
                updateStatus(getSelectedIndex());
                listener.deleteBizChanged(specificBizEntity);
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<SpecificBizEntity> getBizList() {
        return this.bizList;
    }

    @Override
    public int getCount() {
        return bizList != null ? bizList.size() : 0;
    }

    @Override
    public SpecificBizEntity getItem(int arg0) {
        return bizList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.selected_biz_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBizName.setText(bizList.get(position).getBiz_area_name());
        boolean isChoose = getItem(position).isSelected();
        if (isChoose) {
            holder.bizLayout.setEnabled(true);
            holder.tvBizName.setEnabled(true);
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The handler is bound only on the selected row, which is always the last one,
                    // so only that entry can be closed from the list.
                    deleteBiz(position);
                }
            });
        } else {
            holder.bizLayout.setEnabled(false);
            holder.tvBizName.setEnabled(false);
            holder.closeButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Removes every entry matching newBiz, not just the first. After a removal, i is decremented
     * so the element that shifted into slot i is checked too. For example, with matches at 1 and
     * 2, removing 1 moves the second match to 1, i drops to 0, and the next pass checks 1 again.
     */
    public void removeBiz(SpecificBizEntity newBiz) {
        if ((bizList != null) && (!bizList.isEmpty())) {
            for (int i = 0; i < bizList.size(); i++) {
                SpecificBizEntity oldBiz = bizList.get(i);
                if (isSameBiz(oldBiz, newBiz)) {
                    bizList.remove(i);
                    i--;
                }
            }
            // Runs even when nothing matched, which leaves the last entry selected.
            updateStatus(getSelectedIndex());
        }
        notifyDataSetChanged();
    }

    /**
     * Selects only the given position and clears the flag on all other entries. An invalid
     * position changes no flags but still refreshes the list.
     */
    public void updateStatus(int position) {
        if (hasBizList() && (position >= 0) && (position < bizList.size())) {
            for (int i = 0; i < bizList.size(); i++) {
                bizList.get(i).setSelected(i == position);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {

        TextView        tvBizName;
        ImageView       closeButton;
        LinearLayout    bizLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

    /**
     * Called only from deleteBiz, with the entity just removed. Removals through removeBiz do not
     * reach it.
     */
    public interface OnBizCountChangedListener {
        void deleteBizChanged(SpecificBizEntity bizEntity);
    }
}
