/*
 * Shows houses waiting to be collected as list rows with a cover photo, title, status badge,
 * description, rent price and a highlighted follow count. getView inflates the row layout only
 * when it gets no recycled view and keeps the row's ViewHolder in the view's tag. It then calls
 * bindCoverAndInfo, which fills the row from the item at that position and calls bindSurveyCount
 * and bindStatusBackground on the way. Rows are recycled, so any view a binder leaves untouched
 * still shows what an earlier item put there.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AwaitCollectHouseEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AwaitCollectHouseListAdapter extends BaseListAdapter<AwaitCollectHouseEntity> {
    /**
     * One set of options serves every row. Images are cached in memory and on disk, and the same
     * placeholder drawable is shown while loading, for an empty URI and on failure.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisc(true).showImageOnLoading(R.drawable.default_img_null)
            .showImageForEmptyUri(R.drawable.default_img_null).showImageOnFail(R.drawable.default_img_null)
            .build();


    public AwaitCollectHouseListAdapter(Context context) {
        super(context);
    }


    private void bindCoverAndInfo(ViewHolder holder, AwaitCollectHouseEntity item) {
        if (!TextUtils.isEmpty(item.getCover_photo())) {
            holder.ivCoverPhoto.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getCover_photo(), holder.ivCoverPhoto, displayOptions);
        } else {
            // The photo view is hidden rather than left alone, because a recycled row may still
            // hold the previous item's photo.
            holder.ivCoverPhoto.setVisibility(View.GONE);
        }

        bindSurveyCount(holder, item);
        bindStatusBackground(holder, item);

        if (!IsNullOrEmpty.isEmpty(item.getTitle())) {
            holder.tvTitle.setText(item.getTitle());
        } else {
            // The title is cleared explicitly so that a recycled row does not keep the previous
            // item's title when this item has none.
            holder.tvTitle.setText("");
        }

        holder.tvInfo.setText((item.getDesc(context)));
        // The rent price must be a plain decimal integer string or parseInt throws. The price view
        // is cleared when the value is not above zero.
        if (Integer.parseInt(item.getRent_price()) > 0)
            holder.tvRentPrice.setText((item.getRent_price() + item.getRent_unit()));
        else
            holder.tvRentPrice.setText("");
    }


    /**
     * Formats the follow count into a string resource and colours part of the result with
     * auxiliary_color. The span starts at a fixed offset of 2 and covers as many characters as the
     * count has decimal digits. For a count of 15 it colours offsets 2 and 3. The colour lands on
     * the number only if the resource places the number at offset 2.
     */
    private void bindSurveyCount(ViewHolder holder, AwaitCollectHouseEntity item) {

        SpannableString mSpSurvery = new SpannableString(String.format(context.getResources().getString(R.string.string_survery_count), item.getFollow_count()));
        String surveyCount = item.getFollow_count() + "";
        int index = 2;
        mSpSurvery.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.auxiliary_color)), index, index + surveyCount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvSurveryCount.setText(mSpSurvery);
    }


    /**
     * Chooses the badge background by comparing the status text with four string resources in
     * turn. A status that matches none of them leaves the background the view already had.
     */
    private void bindStatusBackground(ViewHolder holder, AwaitCollectHouseEntity item) {
        if (item.getStatus().equals(context.getString(R.string.await_collect_house_status_valid))) {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_effective_custom));
        } else if (item.getStatus().equals(context.getString(R.string.await_collect_house_status_his_rent))) {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_other_rent_house));
        } else if (item.getStatus().equals(context.getString(R.string.await_collect_house_status_invalid))) {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_invaild_house));
        } else if (item.getStatus().equals(context.getString(R.string.await_collect_house_status_respite))) {
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_suspended_house));
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // The layout is inflated with a null parent. The holder is stored as the view's tag,
            // so a recycled convertView skips the ButterKnife lookups.
            convertView = inflater.inflate(R.layout.item_await_collect_house_adapter, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        bindCoverAndInfo(mViewHolder, getItem(position));
        return convertView;
    }


    /**
     * The fields stay package-visible because the ViewInjector class in this package assigns them
     * and clears them directly.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvStatus;
        ImageView ivTodayStatus;
        TextView tvInfo;
        TextView tvRentPrice;
        LinearLayout llContent;
        ImageView ivCoverPhoto;
        TextView tvSurveryCount;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
