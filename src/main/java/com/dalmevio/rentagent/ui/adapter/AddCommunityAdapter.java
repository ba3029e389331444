/*
 * Backs a list of chosen communities, capped at ten entries, in which only the last entry is
 * marked chosen and shows a close button. Adding appends an entry and re-marks the last one.
 * Deleting removes an entry by position and re-marks the last one. After each of these the
 * listener receives the new size, or 0 when an add is refused or the list is empty. The adapter
 * edits the caller's list in place, and getView reads the choose flag that updateStatus writes on
 * each entity.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;

import java.util.ArrayList;

public class AddCommunityAdapter extends BaseAdapter {
    /**
     * Holds the reference passed to the constructor, so the caller's list and getCommunityList see
     * every add and delete made here.
     */
    private ArrayList<SpecificCommunityEntity> communities;
    private Context                            context;
    private LayoutInflater                     inflater;
    private OnCommunityCountChangedListener    listener;

    public AddCommunityAdapter(Context context, ArrayList<SpecificCommunityEntity> list,
                               OnCommunityCountChangedListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.communities = list;
        this.listener = listener;
        // Marks the last supplied entry as chosen when the adapter is built. A null or empty list
        // leaves every flag untouched, and the listener is not called here.
        updateStatus(getSelectedIndex());
    }

    /**
     * Returns the index of the last entry, for example 3 for four entries, or -1 for a null or
     * empty list, which updateStatus then ignores.
     */
    private int getSelectedIndex() {
        return hasCommunities() ? communities.size() - 1 : -1;
    }

    private boolean hasCommunities() {
        return (communities != null && !communities.isEmpty());
    }

    /**
     * With nine entries, the new one becomes the tenth and the listener gets 10. With ten entries,
     * or a null list, the entity is dropped and the listener gets 0.
     */
    public void addNewCommunity(SpecificCommunityEntity entity) {
        if ((communities != null) && (communities.size() < 10)) {
            this.communities.add(entity);
            updateStatus(getSelectedIndex());
            listener.onCommunityChanged(this.communities.size());
        } else {
            listener.onCommunityChanged(0);
        }
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position leaves the list unchanged but still reports its current size.
     * Removing the chosen last entry moves the choice to the new last entry.
     */
    public void deleteCommunity(int position) {
        if (hasCommunities()) {
            if ((position >= 0) && (position < communities.size())) {
                this.communities.remove(position);
                updateStatus(getSelectedIndex());
            }
            listener.onCommunityChanged(this.communities.size());
        } else {
            listener.onCommunityChanged(0);
        }
        notifyDataSetChanged();
    }

    public ArrayList<SpecificCommunityEntity> getCommunityList() {
        return this.communities;
    }

    @Override
    public int getCount() {
        return communities != null ? communities.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        return communities.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is simply its position, so ids shift after a delete.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // A recycled row already carries its holder as a tag. Only a fresh row is inflated and
        // bound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_add_community_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvCommunityName.setText(communities.get(position).getCommunity());
        boolean isChoose = communities.get(position).isChoose();
        if (isChoose) {
            holder.communityLayout.setEnabled(true);
            holder.tvCommunityName.setEnabled(true);
            holder.closeButton.setVisibility(View.VISIBLE);
            // The click listener is set again on each bind so that it captures this row's current
            // position. Rows that are not chosen hide the button, so in practice only the last
            // entry can be closed.
            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    deleteCommunity(position);
                }
            });
        } else {
            holder.communityLayout.setEnabled(false);
            holder.tvCommunityName.setEnabled(false);
            holder.closeButton.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Sets the flag to true for the given position and false for every other entry. An
     * out-of-range position, or -1, leaves all flags as they were, but the list is still
     * refreshed.
     */
    public void updateStatus(int position) {
        if (hasCommunities() && (position >= 0) && (position < communities.size())) {
            for (int i = 0; i < communities.size(); i++) {
                communities.get(i).setIsChoose(i == position);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {

        TextView          tvCommunityName;
        ImageView         closeButton;
        RelativeLayout    communityLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

    /**
     * Receives the entry count after an add or delete, with 0 also standing for a refused add.
     */
    public interface OnCommunityCountChangedListener {
        void onCommunityChanged(int count);
    }
}
