/*
 * Shows partner deal entries in a sticky-header list, where neighbouring items with the same date
 * string share one header that displays that date. getHeaderId and getHeaderView supply the
 * headers, getView fills each row from the sticky_item_profit layout, and both recycle views
 * through holders kept in the view tag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PartnerDealItemEntity;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class MyPartnerAdapter extends BaseStickyAdapter<PartnerDealItemEntity>{

    DisplayImageOptions displayOptions;

    public MyPartnerAdapter(Context context) {
        super(context);

        // The same fade-in, caching and default_head placeholder setup is used for every avatar in
        // the list.
        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(1000)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head).build();
    }

    @Override
    public long getHeaderId(int position) {
        // Header ids come from the date string's hash, so adjacent items with equal dates fall
        // under one header; getDate must not return null.
        return getItem(position).getDate().hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if(null == convertView){
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.sticky_header_profit, parent, false);

            holder.dateText = (TextView) convertView.findViewById(R.id.tv_header);
            convertView.setTag(holder);
        }else{
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.dateText.setText(getItem(position).getDate());
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(null == convertView){
            convertView = inflater.inflate(R.layout.sticky_item_profit,parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        PartnerDealItemEntity entity = getItem(position);
        holder.username.setText(entity.getUsername());
        // The description view in the layout is not used for partner rows, so it is hidden on
        // every bind.
        holder.desc.setVisibility(View.GONE);

        ImageLoader.getInstance().displayImage(entity.getId_card_img(), holder.avatar, displayOptions);
        holder.deal.setText(entity.getDeal());
        // Only the exact text 未成交 turns the deal label chow_red; any other value, an empty string
        // included, gets chow_blue. getDeal must not return null.
        if(entity.getDeal().equals("未成交")){
            holder.deal.setTextColor(context.getResources().getColor(R.color.chow_red));
        }else{
            holder.deal.setTextColor(context.getResources().getColor(R.color.chow_blue));
        }

        return convertView;
    }

    /**
     * Holds the header's date label, which getHeaderView looks up with findViewById instead of
     * injection.
     */
    static class HeaderViewHolder{
        TextView dateText;
    }

    static class ViewHolder{
        CircleImageView avatar;
        TextView username;
        TextView desc;
        TextView deal;
        public ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }
}
