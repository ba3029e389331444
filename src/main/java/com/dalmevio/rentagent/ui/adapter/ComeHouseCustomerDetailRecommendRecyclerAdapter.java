/*
 * Shows recommended houses in a RecyclerView. onCreateViewHolder inflates one item layout and
 * wraps it in a ButterKnife-bound ViewHolder. onBindViewHolder copies the house at that position
 * into the holder and loads its cover photo with Universal Image Loader. The list passed to the
 * constructor is kept by reference and read on every bind, and the shown code never adds to or
 * removes from it.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerRecommendHouseEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class ComeHouseCustomerDetailRecommendRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Holds only the view most recently inflated in onCreateViewHolder; each item's view is kept
     * by its holder, not by this field.
     */
    private View itemView;

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHouse;
        TextView tvIntroduce;
        TextView tvLocation;
        TextView tvHouseCount;
        TextView tvArea;
        TextView tvRentType;
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    private DisplayImageOptions imageOptions;


    private ArrayList<ComeHouseCustomerRecommendHouseEntity> recommendHouses;

    public ComeHouseCustomerDetailRecommendRecyclerAdapter(Context context, ArrayList<ComeHouseCustomerRecommendHouseEntity> recommendHouses) {
        this.context = context;
        this.recommendHouses = recommendHouses;
        this.inflater = LayoutInflater.from(context);
        // Shared by every bind: a 200 ms fade-in, memory and disc caching, and default_img while
        // loading, for an empty URI and on failure.
        this.imageOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img)
                .build();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no items.
        return (this.recommendHouses != null) ? recommendHouses.size() : 0;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvIntroduce.setText(recommendHouses.get(position).getTitle());
        viewHolder.tvLocation.setText(recommendHouses.get(position).getRegion());
        // Room count, area and price are formatted through their string resources rather than set
        // directly.
        viewHolder.tvHouseCount.setText(context.getString(R.string.customer_recommend_recycler_adapter_room_unit, recommendHouses.get(position).getRoom()));
        viewHolder.tvArea.setText(context.getString(R.string.customer_recommend_recycler_adapter_area_unit, recommendHouses.get(position).getRent_area()));
        viewHolder.tvRentType.setText(recommendHouses.get(position).getRent_type());
        viewHolder.tvPrice.setText(context.getString(R.string.customer_recommend_recycler_adapter_price_unit, recommendHouses.get(position).getRent_price()));

        // Without a cover URL the image is made INVISIBLE rather than GONE, so it keeps its space
        // in the layout. VISIBLE is set again on the other branch because holders are reused.
        if (!TextUtils.isEmpty(recommendHouses.get(position).getCover_photo())) {
            viewHolder.ivHouse.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(recommendHouses.get(position).getCover_photo(), viewHolder.ivHouse, imageOptions);
        } else {
            viewHolder.ivHouse.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every position uses this one layout, since no view types are defined. It is inflated
        // without a parent, and the RecyclerView attaches it.
        itemView = inflater.inflate(R.layout.item_come_house_customer_detail_recommend_recycler_adapter, null);
        return new ViewHolder(itemView);
    }
}
