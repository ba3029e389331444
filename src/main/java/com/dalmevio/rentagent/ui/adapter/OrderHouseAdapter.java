/*
 * Fills list rows for houses and lets the user tick at most one of them. getView binds each
 * OrderHouseEntity to a new or recycled row and loads its cover photo through Universal Image
 * Loader. It shows the rent-free block only when hasFreeRent finds complete free-rent data.
 * Tapping the check icon calls changeSingleChooseStatus, which flips that item, clears all the
 * others, reports the new choice to the listener and redraws the list.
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
import com.dalmevio.rentagent.entity.OrderHouseEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class OrderHouseAdapter extends BaseListAdapter<OrderHouseEntity> {

    private OnOrderChangeListener onOrderChangeListener;

    public OrderHouseAdapter(Context context) {
        super(context);
    }

    /**
     * True only when free_day, free_start_date and free_end_date are each non-empty and not the
     * string "0". For example, a free_day of "7" with an end date of "0" returns false.
     */
    private boolean hasFreeRent(OrderHouseEntity entity) {
        return !TextUtils.isEmpty(entity.getFree_day()) && !"0".equals(entity.getFree_day()) && !TextUtils.isEmpty(entity.getFree_start_date()) && !"0".equals(entity.getFree_start_date()) && !TextUtils.isEmpty(entity.getFree_end_date()) && !"0".equals(entity.getFree_end_date());
    }

    //改变已选状态，有已选的就变未选状态
    public void changeSingleChooseStatus(int clickPosition) {
        if (getData() != null && !getData().isEmpty()) {
            // clickPosition must lie inside the data list, or get throws. The clicked item's old
            // state is read before the loop so that it can be inverted. For example, with three
            // items and item 1 chosen, a tap on 1 leaves none chosen and passes null to the
            // listener. A tap on 2 instead chooses only 2 and passes item 2.
            boolean wasChosen = getData().get(clickPosition).isChoose();
            for (int i = 0; i < getData().size(); i++) {
                if (i == clickPosition) {
                    getData().get(i).setIsChoose(!wasChosen);
                } else {
                    getData().get(i).setIsChoose(false);
                }
            }
            if (onOrderChangeListener != null) {
                onOrderChangeListener.onOrderChangeClickListener(!wasChosen ? getData().get(clickPosition) : null);
            }
        }
        // Runs even when the data is null or empty, so the list is redrawn in every case.
        notifyDataSetChanged();
    }

    /**
     * Shared by every row. It fades images in over 200 ms, caches them in memory and on disc, and
     * shows default_img while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .displayer(new FadeInBitmapDisplayer(200))
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .showImageOnLoading(R.drawable.default_img)
            .showImageForEmptyUri(R.drawable.default_img)
            .showImageOnFail(R.drawable.default_img)
            .build();

    static class ViewHolder {
        ImageView choiceIcon;
        TextView introduce;
        TextView location;
        TextView houseType;
        TextView area;
        TextView rentType;
        TextView rentFree;
        TextView rentFreeDay;
        TextView time;
        LinearLayout rentFreeLayout;
        TextView price;
        ImageView houseImage;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_house_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderHouseEntity entity = getItem(position);
        viewHolder.choiceIcon.setBackgroundResource(entity.isChoose() ? R.drawable.icon_check_green_ok : R.drawable.icon_check_green_cancel);
        viewHolder.choiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound. Because the listener is replaced on
                // each bind, a recycled row always reports its current position.
                changeSingleChooseStatus(position);
            }
        });
        if (!TextUtils.isEmpty(entity.getCover_photo())) {
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), viewHolder.houseImage, imageOptions);
        } else {
            // Cancelling keeps a pending load for an earlier item of a recycled row from replacing
            // the default image.
            ImageLoader.getInstance().cancelDisplayTask(viewHolder.houseImage);
            viewHolder.houseImage.setImageResource(R.drawable.default_img);
        }
        viewHolder.rentFreeLayout.setVisibility(hasFreeRent(entity) ? View.VISIBLE : View.GONE);
        viewHolder.houseType.setText(context.getString(R.string.recommend_resource_adapter_room_unit, entity.getRoom()));
        viewHolder.introduce.setText(entity.getTitle());
        viewHolder.location.setText(entity.getRegion());
        viewHolder.area.setText(context.getString(R.string.recommend_resource_adapter_area_unit, entity.getRent_area()));
        viewHolder.rentType.setText(entity.getRent_type());
        viewHolder.rentFreeDay.setText(context.getString(R.string.recommend_resource_adapter_day_unit, entity.getFree_day()));
        viewHolder.time.setText(entity.getFreeDateFormat());
        // Price and unit are joined as strings with no separator between them.
        viewHolder.price.setText(entity.getRent_price() + entity.getRent_unit());
        return convertView;
    }

    public void setOnOrderChangeListener(OnOrderChangeListener onOrderChangeListener) {
        this.onOrderChangeListener = onOrderChangeListener;
    }

    public interface OnOrderChangeListener {
        public void onOrderChangeClickListener(OrderHouseEntity entity);
    }
}
