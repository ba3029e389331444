/*
 * Lists recommended houses with a check icon on each row; a row whose status matches either of two
 * resource strings is shown as unavailable. bindItem fills each row from its entity. Tapping the
 * check icon of an available row only reports to the registered listener, passing the adapter's
 * type, the position, the current choice flag and the entity. Nothing in the adapter flips the
 * flag on a tap: changeSelectChooseStatus toggles one row, changeSingleChooseStatus keeps at most
 * one chosen, and both redraw the list.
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
import com.dalmevio.rentagent.entity.RecommendHouseResourceEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * 推荐房源adapter
 */
public class RecommendHouseResourceAdapter extends BaseListAdapter<RecommendHouseResourceEntity> {

    private DisplayImageOptions displayOptions;

    /**
     * Set through setOnRecommendHouseResourceListener; while it is null, taps on the check icon do
     * nothing.
     */
    private OnRecommendHouseResourceListener listener;

    /**
     * Passed back unchanged in each click callback; changeType replaces it and getType reads it.
     */
    private int type;
    public RecommendHouseResourceAdapter(Context context, int type,boolean isCanClick) {
        super(context);
        this.type =  type;

        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img)
                .build();
    }

    static class ViewHolder {
        TextView hintText;
        ImageView choiceIcon;
        TextView houseTypeText;
        TextView introText;
        TextView locationText;
        TextView areaText;
        TextView rentTypeText;
        TextView rentFreeText;
        TextView rentFreeDayText;
        TextView timeText;
        LinearLayout rentFreeLayout;
        ImageView houseImage;
        TextView priceText;
        TextView statusText;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private void bindItem(final int position, final ViewHolder holder, final RecommendHouseResourceEntity entity) {
        // isValid calls equals on the status, so every entity must carry a non-null status, even
        // though the status text below tolerates an empty one.
        if (isValid(entity.getStatus())) {
            holder.hintText.setVisibility(View.GONE);
        } else {
            holder.hintText.setVisibility(View.VISIBLE);
        }

        holder.statusText.setVisibility(TextUtils.isEmpty(entity.getStatus()) ? View.GONE : View.VISIBLE);
        holder.statusText.setText(entity.getStatus());
        holder.rentFreeLayout.setVisibility(hasFreeRent(entity) ? View.VISIBLE : View.GONE);
        holder.houseTypeText.setText(context.getString(R.string.recommend_resource_adapter_room_unit,entity.getRoom()));
        holder.introText.setText(entity.getTitle());
        holder.locationText.setText(entity.getRegion());
        holder.areaText.setText(context.getString(R.string.recommend_resource_adapter_area_unit,entity.getRent_area()));
        holder.rentTypeText.setText(entity.getRent_type());
        holder.rentFreeDayText.setText(context.getString(R.string.recommend_resource_adapter_day_unit,entity.getFree_day()));
        holder.timeText.setText(entity.getFreeDateFormat());
        holder.priceText.setText(entity.getRent_price() + entity.getRent_unit());
        // An unavailable row always shows an unchecked icon, whatever its choice flag holds.
        if (isValid(entity.getStatus())) {
            holder.statusText.setBackgroundResource(R.drawable.icon_rent_tag);
            holder.choiceIcon.setBackgroundResource(entity.isChoose() ? R.drawable.icon_check_box_ok : R.drawable.icon_check_box_cancel);
        } else {
            holder.statusText.setBackgroundResource(R.drawable.icon_rent_yet_tag);
            holder.choiceIcon.setBackgroundResource(R.drawable.icon_check_box_cancel);
        }

        // A new listener is set on every bind and captures this row's position and entity, so a
        // recycled row never reports the entity it showed before.
        holder.choiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null  && isValid(entity.getStatus())) {
                    listener.onRecommendHouseResourceClick(type,position,entity.isChoose(),entity);
                }
            }
        });
        // An empty cover URL skips loading and shows the default image.
        if (!TextUtils.isEmpty(entity.getCover_photo())) {
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), holder.houseImage, displayOptions);
        } else {
            // Cancelling first stops an image still loading for this recycled view's earlier
            // entity from replacing the default picture.
            ImageLoader.getInstance().cancelDisplayTask(holder.houseImage);
            holder.houseImage.setImageResource(R.drawable.default_img);
        }

    }

    /**
     * isValid 返回控件是否可以操作
     * @param status 控件的状态
     */
    public boolean isValid(String status) {
        // True only when the status differs from both resource strings; a null status throws
        // NullPointerException.
        return !status.equals(context.getString(R.string.recommend_already_rent)) && !status.equals(context.getString(R.string.string_had_book_house));
    }

    /**
     * 是否包含免租期
     * @param entity
     */
    private boolean hasFreeRent(RecommendHouseResourceEntity entity) {
        // All three free-rent fields must be non-empty and not "0"; for example, free_day "7" with
        // a start date of "0" hides the free-rent block.
        return !TextUtils.isEmpty(entity.getFree_day()) && !"0".equals(entity.getFree_day())
                && !TextUtils.isEmpty(entity.getFree_start_date()) && !"0".equals(entity.getFree_start_date())
                && !TextUtils.isEmpty(entity.getFree_end_date()) && !"0".equals(entity.getFree_end_date());
    }

    /**
     * 切换选中状态并刷新列表
     * @param position
     */
    public void changeSelectChooseStatus(int position) {
        // Flips one entity's flag and leaves the others alone, so several rows can be chosen at
        // once; the position must be within the data.
        if (getData() == null || getData().isEmpty()) return;
        RecommendHouseResourceEntity entity = getData().get(position);
        entity.setIsChoose(!entity.isChoose());
        notifyDataSetChanged();
    }

    /**
     * 单选处理
     * @param position
     */
    public void changeSingleChooseStatus(int position) {
        if (getData() != null && !getData().isEmpty()) {
            RecommendHouseResourceEntity entity = getData().get(position);
            // The old flag is read before the loop, which clears every other row and gives the
            // target the opposite value. For example, flags T,F,F with position 1 become F,T,F,
            // while position 0 gives F,F,F, so tapping the chosen row leaves none chosen.
            boolean wasChosen = entity.isChoose();
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setIsChoose(i == position ? !wasChosen : false);
            }
        }
        notifyDataSetChanged();
    }

    public void changeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_recommend_house_resource_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // bindItem resets every widget, the icon listener and the image, so nothing carries over
        // from a recycled row's earlier entity.
        bindItem(position,viewHolder, getItem(position));

        return view;
    }

    public void setOnRecommendHouseResourceListener(OnRecommendHouseResourceListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendHouseResourceListener {
        public void onRecommendHouseResourceClick(int type, int position,boolean isChooser,RecommendHouseResourceEntity entity);
    }
}
