/*
 * Fills house-listing rows of the item_customer_house layout from RentHouseListEntity objects,
 * with an optional tick-box column for choosing houses. getView reuses a row's ViewHolder through
 * the view tag and runs four binders in turn: status label, choice box, cover image, then text
 * fields. In choice mode a tap on the box reports the parent position, the row position and the
 * entity's current isChoose flag to the registered listener. The flag itself changes only when
 * updateChooseStatus is called, which flips it and redraws the list.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.RentHouseListEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 房源列表适配器，可开启勾选模式
 */
public class HouseListAdapter<T> extends BaseListAdapter<RentHouseListEntity> {
    /**
     * Set only through the constructor; when false, every row hides its choice column and box.
     */
    private boolean choiceMode = false;
    /**
     * Sent as the parentPosition argument of each box-click callback.
     */
    private int listenerPosition;

    /**
     * Shared by all rows: images are cached in memory and on disc, and the same placeholder
     * drawable is shown while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisc(true)
            .showImageOnLoading(R.drawable.default_img_null)
            .showImageForEmptyUri(R.drawable.default_img_null)
            .showImageOnFail(R.drawable.default_img_null).build();

    public HouseListAdapter(Context context) {
        super(context);
    }

    public HouseListAdapter(Context context, boolean choiceMode) {
        this(context);
        this.choiceMode = choiceMode;
    }

    /**
     * Runs for every row, so each branch sets visibility explicitly; otherwise a recycled row
     * could keep the box or marker of the item it showed before. Statuses "失效" and "已出租" show the
     * tvInvalid marker, but the box image is still decided afterwards by isChoose alone. The click
     * listener is replaced on each bind and captures this row's position and entity, so a reused
     * view reports the item it now shows.
     */
    private void bindChoice(final int position, ViewHolder holder, final RentHouseListEntity entity) {
        if (choiceMode) {
            holder.choiceLayout.setVisibility(View.VISIBLE);
            if ("失效".equals(entity.getStatus()) || "已出租".equals(entity.getStatus())) {
                holder.ivChoice.setImageResource(R.drawable.icon_check_box_cancel);
                holder.tvInvalid.setVisibility(View.VISIBLE);
                holder.ivChoice.setClickable(true);

            } else {
                holder.tvInvalid.setVisibility(View.GONE);
            }
            holder.ivChoice.setVisibility(View.VISIBLE);
            if (entity.isChoose()) {
                holder.ivChoice.setImageResource(R.drawable.icon_check_box_ok);
            } else {
                holder.ivChoice.setImageResource(R.drawable.icon_check_box_cancel);
            }
            holder.ivChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener registered, taps are ignored. The entity's isChoose is
                    // passed as it stood before the tap.
                    if (customerHouseListener != null) {
                        customerHouseListener.onClickCustomerHouseListener(listenerPosition, position, entity.isChoose());
                    }
                }
            });
        } else {
            holder.choiceLayout.setVisibility(View.GONE);
            holder.ivChoice.setVisibility(View.GONE);
        }
    }

    /**
     * A position at or beyond the list size is ignored instead of throwing.
     */
    private void setChooseStatus(int position, boolean b) {
        if (getData().size() > position) {
            getData().get(position).setIsChoose(b);
        }
    }

    /**
     * The room count gets the suffix "居", so 2 becomes "2居", and the price is formatted through
     * the price_yuan_every_month string resource. The description row is hidden when IsNullOrEmpty
     * reports it empty, so an empty description leaves no blank line.
     */
    private void bindData(ViewHolder holder, RentHouseListEntity entity) {
        holder.tvTitle.setText(entity.getTitle());
        holder.tvCommunity.setText(entity.getRegion());
        holder.tvArea.setText(entity.getRentArea());
        holder.tvRoom.setText(entity.getRoom() + "居");
        holder.tvRentType.setText(entity.getRent_type());

        holder.tvHouseRentPrice.setText(context.getString(R.string.price_yuan_every_month, entity.getRent_price()));
        if (!IsNullOrEmpty.isEmpty(entity.getDescription())) {
            holder.tvHouseOther.setVisibility(View.VISIBLE);
            holder.tvHouseOther.setText(entity.getDescription());
        } else {
            holder.tvHouseOther.setVisibility(View.GONE);
        }
    }

    /**
     * With no cover URL the image view is hidden rather than showing the placeholder; otherwise
     * ImageLoader loads the image into it with imageOptions.
     */
    private void bindCover(ViewHolder holder, RentHouseListEntity entity) {
        if (IsNullOrEmpty.isEmpty(entity.getCover_photo())) {
            holder.ivCoverPhoto.setVisibility(View.GONE);
        } else {
            holder.ivCoverPhoto.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), holder.ivCoverPhoto, imageOptions);
        }
    }

    private void bindStatus(ViewHolder holder, RentHouseListEntity entity) {
        holder.tvStatus.setText(entity.getStatus());
        // "已出租" shows the label grey and "装修中" shows it yellow. "出租中" and any other status
        // hide it.
        if ("出租中".equals(entity.getStatus())) {
            holder.tvStatus.setVisibility(View.GONE);
        } else if ("已出租".equals(entity.getStatus())) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.item_collect_come_house_state_rent_grey_adapter_color);
        } else if ("装修中".equals(entity.getStatus())) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.item_collect_come_house_state_rent_yellow_adapter_color);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public RentHouseListEntity getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Returns the uid of the last item in the data, or "0" when the data is null or holds no
     * items.
     */
    public String getLastId() {
        if (getData() != null && getData().size() != 0) {
            return getData().get(getData().size() - 1).getUid();
        }
        return "0";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent and gets its holder stored as the tag. A recycled
        // row takes its holder back from the tag, so every row built here must carry one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_customer_house, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RentHouseListEntity item = getItem(position);
        bindStatus(holder, item);
        bindChoice(position, holder, item);
        bindCover(holder, item);
        bindData(holder, item);
        return convertView;
    }

    public void setOnClickCustomerHouseListener(onClickCustomerHouseListener listener) {
        this.customerHouseListener = listener;
    }

    static class ViewHolder {
        TextView tvInvalid;
        FrameLayout choiceLayout;
        ImageView ivChoice;
        TextView tvTitle;
        TextView tvCommunity;
        TextView tvRoom;
        TextView tvArea;
        TextView tvRentType;
        TextView tvHouseOther;
        TextView tvHouseRentPrice;
        ImageView ivCoverPhoto;
        TextView tvStatus;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Flips the isChoose flag of the item at position, then redraws every row through
     * notifyDataSetChanged, which is what shows the new box image. A tap on a box does not change
     * the flag by itself.
     */
    public void updateChooseStatus(int position) {
        if (getData() != null && !getData().isEmpty()) {
            setChooseStatus(position, !getData().get(position).isChoose());
        }

        notifyDataSetChanged();
    }

    /**
     * Receives box taps in choice mode: parentPosition is listenerPosition, position is the row,
     * and choice is the entity's flag before any change.
     */
    public interface onClickCustomerHouseListener {
        public void onClickCustomerHouseListener(int parentPosition, int position, boolean choice);
    }

    private onClickCustomerHouseListener customerHouseListener;
}
