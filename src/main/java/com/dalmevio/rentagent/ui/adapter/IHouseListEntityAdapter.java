/*
 * Shows house rows built from IHouseListEntity items in the house_item_layout layout. getView
 * reuses each row's ViewHolder through the view tag and calls bindEntity. bindEntity loads the
 * cover image, fills title, info, description and price, and hands the status label to
 * SpecialViewUtil. bindTodayStatus then decides whether that label or a today-status mark is
 * shown. Because rows are recycled, the binders set visibility in both branches.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.IHouseListEntity;
import com.dalmevio.rentagent.util.SpecialViewUtil;
import com.dalmevio.rentagent.util.URLUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;

/**
 * 房源列表适配器
 */
public class IHouseListEntityAdapter extends BaseListAdapter<IHouseListEntity> {

    /**
     * Images are cached in memory and on disc, with one placeholder drawable for loading, an empty
     * URI and failure.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisc(true)
            .showImageOnLoading(R.drawable.default_img_null)
            .showImageForEmptyUri(R.drawable.default_img_null)
            .showImageOnFail(R.drawable.default_img_null).build();

    public IHouseListEntityAdapter(Context context) {
        super(context);
    }

    /**
     * The cover is hidden when its path is empty. Otherwise URLUtils.getURL turns the path into
     * the address ImageLoader loads. The description shows the spannable text followed by the
     * string_day_unit resource, and is hidden when that text is empty.
     */
    private void bindEntity(ViewHolder holder, IHouseListEntity entity) {
        if (!TextUtils.isEmpty(entity.getICoverPhoto())) {
            holder.ivCoverPhoto.setVisibility(View.VISIBLE);
            Logger.d("test", "image=" + entity.getICoverPhoto());
            ImageLoader.getInstance().displayImage(URLUtils.getURL(entity.getICoverPhoto()), holder.ivCoverPhoto, imageOptions);
        } else {
            holder.ivCoverPhoto.setVisibility(View.GONE);
        }
        // This runs before bindTodayStatus, which may then hide this label or change its text and
        // background, so those later settings win.
        SpecialViewUtil.setHouseDetailTitleTagView(holder.tvStatus, entity.getIStatus());
        holder.tvTitle.setText(entity.getITitle());
        holder.tvInfo.setText(entity.getIHouseInfo());
        if (!TextUtils.isEmpty(entity.getSpannableDes())) {
            holder.tvDes.setVisibility(View.VISIBLE);
            holder.tvDes.setText(entity.getSpannableDes() + context.getString(R.string.string_day_unit));
        } else {
            holder.tvDes.setVisibility(View.GONE);
        }

        bindTodayStatus(holder, entity);
        holder.tvRentPrice.setText(entity.getIRentPrice());
    }

    // 没有今日状态时显示房源状态标签，否则显示今日状态标记
    private void bindTodayStatus(ViewHolder holder, IHouseListEntity entity) {
        // With no today status, the status label is shown instead of the mark. A vacancy above 30
        // replaces the label text with string_special_house, so 31 does and 30 keeps the text
        // SpecialViewUtil set. "出租中" gets shape_renting_house, the four other listed statuses
        // share shape_had_book_house, and any other status leaves the background as it was.
        if (TextUtils.isEmpty(entity.getTodayStatus())) {
            holder.ivTodayStatus.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (entity.getVacancy() > 30) {
                holder.tvStatus.setText(R.string.string_special_house);
            }
            switch (entity.getIStatus()) {

                case "出租中":
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_renting_house);
                    break;
                case "失效":
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_had_book_house);
                    break;
                case "已出租":
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_had_book_house);
                    break;
                case "已订房":
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_had_book_house);
                    break;
                case "装修中":
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_had_book_house);
                    break;

            }
        } else {
            holder.tvStatus.setVisibility(View.GONE);
            holder.ivTodayStatus.setVisibility(View.VISIBLE);

            // Each listed today status maps to one flag drawable; an unlisted value keeps whatever
            // background the recycled view already had.
            switch (entity.getTodayStatus()) {
                case "新增":
                    holder.ivTodayStatus.setBackgroundResource(R.drawable.flag_circle_red);
                    break;
                case "更新":
                    holder.ivTodayStatus.setBackgroundResource(R.drawable.flag_circle_orange);
                    break;
                case "出租":
                    holder.ivTodayStatus.setBackgroundResource(R.drawable.flag_circle_grey);
                    break;
            }
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without a parent and tagged with its holder; recycled rows read it
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IHouseListEntity entity =getItem(position);
        bindEntity(holder, entity);

        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvStatus;
        TextView tvInfo;
        TextView tvDes;
        TextView tvRentPrice;
        ImageView ivCoverPhoto;
        ImageView ivTodayStatus;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
