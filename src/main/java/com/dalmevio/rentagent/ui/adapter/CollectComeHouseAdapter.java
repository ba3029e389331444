/*
 * Lists come-house agent entries as rows that show the community, a status tag, a cover photo, the
 * region, room, area, rent type and monthly price. Each row also shows one of three day panels,
 * chosen from the free-day, vacant-day and rent-end data. getView reuses each row's ViewHolder
 * through the view tag and calls bindItem, which first lets bindChoice show a selection check box
 * when the hosting ComeHouseAgentProfileActivity is in choice mode. Taps on that box go to the
 * listener set with setmListener. Each tap passes the constructor's type, the row position and the
 * item's current choice flag.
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
import com.dalmevio.rentagent.entity.ComeHouseAgentEntity;
import com.dalmevio.rentagent.ui.activity.ComeHouseAgentProfileActivity;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.SpecialViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class CollectComeHouseAdapter extends BaseListAdapter<ComeHouseAgentEntity> {
    /**
     * Built in the constructor with caching and one placeholder for loading, empty URI and
     * failure, plus a 200 ms fade-in when an image appears.
     */
    private DisplayImageOptions displayOptions;
    /**
     * The adapter does not read this value itself. It only passes it back in each check box
     * callback.
     */
    private int type;
    private OnShareOnClickListener shareListener;
    public CollectComeHouseAdapter(Context context,int type) {
        super(context);
        this.type=type;
        displayOptions = new DisplayImageOptions.Builder().displayer(new
                FadeInBitmapDisplayer(200)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img).showImageOnFail(R.drawable.default_img)
                .build();
    }

    private void bindItem(final int position,ViewHolder holder, final ComeHouseAgentEntity item) {
        //判断  所选oncheck
        bindChoice(position,holder,item);

        holder.tvIntroduce.setText(item.getCommunity());

        SpecialViewUtil.setHouseDetailTitleTagView(holder.tvState, item.getStatus());
        // The tag gets 5 dp of horizontal padding on each side. DisplayUtil converts the 5 dp to
        // pixels, and the padding is applied after SpecialViewUtil has styled the tag.
        holder.tvState.setPadding(DisplayUtil.dip2px(context,5.0F),
                0, DisplayUtil.dip2px(context,5.0F), 0);
        if (!TextUtils.isEmpty(item.getCover_photo())) {
            holder.ivHouse.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getCover_photo(), holder.ivHouse, displayOptions);
        } else {
            holder.ivHouse.setVisibility(View.GONE);
        }
        holder.tvLocation.setText(item.getRegion());
        holder.tvHouseType.setText(item.getRoomFormat());
        holder.tvArea.setText(item.getRent_areaFormat());
        holder.tvRentType.setText(item.getRent_type());
        holder.tvPriceEveryMonth.setText(item.getRent_price() + item.getRent_unit());
        // With no free days, only the remaining-time panel can show, and only while isRenting
        // holds. With free days, the free-day panel shows, the vacant-day panel shows when the
        // vacant count is non-zero, and the remaining-time panel is hidden. For example, free_day
        // 0 on a renting item that has an end day shows only the remaining-time panel.
        if (item.getFree_day() == 0) {
            holder.llFreeDay.setVisibility(View.GONE);
            holder.llEmptyDay.setVisibility(View.GONE);
            holder.llRemainDay.setVisibility(isRenting(item) ? View.VISIBLE : View.GONE);
            // The text is cleared when the item is not renting, so a recycled row does not keep an
            // older end date behind the hidden panel.
            holder.tvRemainTime.setText(isRenting(item) ? item.getRent_end_dayFormat() : "");
        } else {
            holder.llFreeDay.setVisibility(View.VISIBLE);
            holder.tvRentFreeDay.setText(item.getFree_dayFormat());
            if (item.getVacant_day() == 0) {
                holder.llEmptyDay.setVisibility(View.GONE);
            } else {
                holder.llEmptyDay.setVisibility(View.VISIBLE);
                holder.tvEmptyTime.setText(item.getVacant_dayFormat());
            }
            holder.llRemainDay.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the status equals the renting status string and a rent end day is present.
     * The end day is the text the remaining-time panel displays.
     */
    private boolean isRenting(ComeHouseAgentEntity item) {
        return item.getStatus().equals(context.getString(R.string.collect_come_house_adapter_rent_status))
                && !TextUtils.isEmpty(item.getRent_end_day());
    }


    /**
     * Does nothing unless the context is a ComeHouseAgentProfileActivity. In that case the choice
     * area keeps whatever visibility the layout or an earlier row gave it.
     */
    private void bindChoice(final int position,ViewHolder mViewHolder, final ComeHouseAgentEntity item) {
        if(context instanceof  ComeHouseAgentProfileActivity){
            if(((ComeHouseAgentProfileActivity) context).isShow_choise()){
                mViewHolder.llChoiceBackContent.setVisibility(View.VISIBLE);
                if(item.isChoice()){
                    mViewHolder.ivChoice.setImageResource(R.drawable.icon_check_box_ok);

                }else {
                    mViewHolder.ivChoice.setImageResource(R.drawable.icon_check_box_cancel);
                }

                // A new listener is attached on every bind so that it captures this row's position
                // and item. isChoice is read at tap time. shareListener must already be set
                // through setmListener before the box can be tapped.
                mViewHolder.ivChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareListener.onShareOnClickCallBack(type, position,item.isChoice(), item);
                    }
                });
            }else {
                mViewHolder.llChoiceBackContent.setVisibility(View.GONE);
            }
        }
    }

    public OnShareOnClickListener getOnShareListener() {
        return shareListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collect_come_house_adapter, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        bindItem(position,mViewHolder, getItem(position));
        return convertView;
    }


    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    public void setmListener(OnShareOnClickListener listener){
        this.shareListener = listener;
    }


    static class ViewHolder {
        TextView tvIntroduce;
        TextView tvState;
        TextView tvLocation;
        TextView tvHouseType;
        TextView tvArea;
        TextView tvRentType;
        TextView tvRentFreeDay;
        LinearLayout llFreeDay;
        TextView tvEmptyTime;
        LinearLayout llEmptyDay;
        TextView tvRemainTime;
        LinearLayout llRemainDay;
        TextView tvPriceEveryMonth;
        ImageView ivHouse;
        ImageView ivChoice;
        LinearLayout llChoiceBackContent;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }
    }


    /**
     * type echoes the constructor argument, and ischeck is the item's choice flag as read when the
     * box was tapped.
     */
    public interface OnShareOnClickListener{
       public void onShareOnClickCallBack(int type,int position, boolean ischeck, ComeHouseAgentEntity entityBean);
    }
}
