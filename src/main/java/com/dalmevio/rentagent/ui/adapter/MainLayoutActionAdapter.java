/*
 * Shows a RecyclerView of LayoutItemEntity actions, each an icon loaded by URL plus a name. update
 * swaps in a whole new list and refreshes every row. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it and wires the icon's tap to the OnClickAction set through setListener.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.erp.LayoutItemEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class MainLayoutActionAdapter extends RecyclerView.Adapter<MainLayoutActionAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before the first update. After that, it is the
     * caller's own list reference.
     */
    List<LayoutItemEntity> items;
    private DisplayImageOptions displayOptions;
    private OnClickAction clickListener;

    public MainLayoutActionAdapter() {
        items = new ArrayList<LayoutItemEntity>();
        // The same placeholder is used while loading, for an empty URL and on failure. Images fade
        // in over 200 ms and are cached in memory and on disc.
        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.ic_placeholder)
                .showImageForEmptyUri(R.drawable.ic_placeholder)
                .showImageOnFail(R.drawable.ic_placeholder)
                .build();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final LayoutItemEntity item = items.get(i);
        viewHolder.actionName.setText(item.getName());
        ImageLoader.getInstance().displayImage(item.getIcon(), viewHolder.actionIcon, displayOptions);
        // Only the icon takes taps. clickListener is read at tap time, so a listener set after
        // binding still applies, and taps with no listener do nothing.
        viewHolder.actionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClickAction(view, item);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, so the layout_ attributes on the row's root are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_layout_action, null);

        return new ViewHolder(view);
    }

    public void setListener(OnClickAction listener) {
        this.clickListener = listener;
    }

    /**
     * The list must not be null, or getItemCount throws. The list is stored, not copied.
     */
    public void update(List<LayoutItemEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView actionIcon;
        TextView actionName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public interface OnClickAction {
        public void onClickAction(View view, LayoutItemEntity item);
    }
}
