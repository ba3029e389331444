/*
 * Renders followed-up house listings; each row shows an optional cover photo, a title, a status, a
 * description and the monthly rent. getView fills a reused row holder from a FollowUpHouseEntity
 * and passes the status to setStatusColor, which recolours only the known status strings. The
 * holder's saved default colours are restored first, so a recycled row never keeps the previous
 * item's status colour.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.FollowUpHouseEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FollowUpHouseListAdapter extends BaseListAdapter<FollowUpHouseEntity> {
    /**
     * Shared by every row: images are cached in memory and on disc, and the same default_img_null
     * drawable is shown while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).
            cacheOnDisc(true).showImageOnLoading(R.drawable.default_img_null).
            showImageForEmptyUri(R.drawable.default_img_null).showImageOnFail(R.drawable.default_img_null).build();

    public FollowUpHouseListAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_await_collect_house_adapter, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        FollowUpHouseEntity entity = getItem(position);
        // An empty or null cover URL hides the image view entirely instead of showing the
        // placeholder. The view is set visible again in the other branch because a recycled row
        // may have been hidden.
        if (!TextUtils.isEmpty(entity.getCover_photo())) {
            vh.ivCoverPhoto.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), vh.ivCoverPhoto, displayOptions);
        } else {
            vh.ivCoverPhoto.setVisibility(View.GONE);
        }
        vh.tvTitle.setText(entity.getTitle());
        vh.tvStatus.setText(TextUtils.isEmpty(entity.getStatus()) ? "" : entity.getStatus());
        // A null or unmatched status keeps the layout's default text color.
        vh.tvStatus.setTextColor(vh.defaultStatusColors);
        setStatusColor(entity.getStatus(), vh);
        vh.tvInfo.setText(entity.getDesc(context));
        // The rent value is passed as a format argument to the month-price string resource.
        vh.tvRentPrice.setText(context.getString(R.string.add_await_collect_adapter_month_price, entity.getRent_price()));
        return convertView;
    }

    /**
     * Compares the status with localized string resources, so it matches only text equal to those
     * resources in the current locale. The history-rent and respite statuses share the auxiliary
     * colour.
     */
    private void setStatusColor(String status, ViewHolder vh) {
        if (status == null) {
            return;
        }
        if (status.equals(context.getString(R.string.await_collect_house_status_valid))) {
            vh.tvStatus.setTextColor(context.getResources().getColor(R.color.primary_color));
        } else if (status.equals(context.getString(R.string.await_collect_house_status_his_rent))) {
            vh.tvStatus.setTextColor(context.getResources().getColor(R.color.auxiliary_color));
        } else if (status.equals(context.getString(R.string.await_collect_house_status_invalid))) {
            vh.tvStatus.setTextColor(context.getResources().getColor(R.color.invalid_color));
        } else if (status.equals(context.getString(R.string.await_collect_house_status_respite))) {
            vh.tvStatus.setTextColor(context.getResources().getColor(R.color.auxiliary_color));
        }
    }

    static class ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.tv_status)
        TextView tvStatus;
        @InjectView(R.id.iv_today_status)
        ImageView ivTodayStatus;
        @InjectView(R.id.tv_info)
        TextView tvInfo;
        @InjectView(R.id.tv_rent_price)
        TextView tvRentPrice;
        @InjectView(R.id.ll_content)
        LinearLayout llContent;
        @InjectView(R.id.iv_cover_photo)
        ImageView ivCoverPhoto;
        /**
         * Captured once per inflated row, before any status colour is applied, so it holds the
         * layout's own colours to restore when the row is reused.
         */
        final ColorStateList defaultStatusColors;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
            defaultStatusColors = tvStatus.getTextColors();
        }
    }
}
