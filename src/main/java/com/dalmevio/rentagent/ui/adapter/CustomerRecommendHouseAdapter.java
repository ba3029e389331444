/*
 * Renders recommended houses in a list. Each row shows a cover image loaded through Universal
 * Image Loader, plus title, region, area, rent type, free days, free date and price text. getView
 * inflates a row only when no recycled one is offered and keeps the ViewHolder in the row's tag.
 * It then overwrites the values it shows on each call, so a reused row does not keep an earlier
 * item's data.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerRecommendHouseEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class CustomerRecommendHouseAdapter extends BaseListAdapter<CustomerRecommendHouseEntity> {
    /**
     * These options are shared by all rows of this adapter: a 200 ms fade-in, caching in memory
     * and on disc, and default_img while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .displayer(new FadeInBitmapDisplayer(200))
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .showImageOnLoading(R.drawable.default_img)
            .showImageForEmptyUri(R.drawable.default_img)
            .showImageOnFail(R.drawable.default_img)
            .build();

    public CustomerRecommendHouseAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_customer_recommend_hosue_adpater, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (ViewHolder) convertView.getTag();
        // Calling the loader in both branches below means a reused image view never keeps the
        // photo of the item it showed before.
        CustomerRecommendHouseEntity entity = getItem(position);
        // A load is started when the cover URL is non-empty; otherwise the loader shows the default image.
        if (!TextUtils.isEmpty(entity.getCover_photo()))
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), viewHolder.houseImageView, displayOptions);
        else
            ImageLoader.getInstance().displayImage(null, viewHolder.houseImageView, displayOptions);
        viewHolder.titleView.setText(entity.getTitle());
        viewHolder.regionView.setText(entity.getRegion());
        // Area and price are built by plain concatenation: a rent_area of 85 shows as 85㎡, and the
        // price is followed directly by the unit with no space.
        viewHolder.areaView.setText(entity.getRent_area() + "㎡");
        viewHolder.rentTypeView.setText(entity.getRent_type());
        viewHolder.freeDayView.setText(entity.getFree_day());
        viewHolder.dateView.setText(entity.getFreeDateFormat());
        viewHolder.priceView.setText(entity.getRent_price() + entity.getRent_unit());

        return convertView;
    }

    static class ViewHolder {
        TextView titleView;
        TextView regionView;
        TextView houseTypeView;
        TextView areaView;
        TextView rentTypeView;
        TextView freeDayView;
        TextView dateView;
        LinearLayout freeLayout;
        TextView priceView;
        ImageView houseImageView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
