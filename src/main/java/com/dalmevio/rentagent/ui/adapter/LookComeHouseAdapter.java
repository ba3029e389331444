/*
 * Shows a list of ComeHouseAgentEntity listings, one recycled row per item, with texts, a cover
 * image, a rent-free block and an optional check box. getView inflates or reuses a row, keeps its
 * ViewHolder in the view tag, and hands the holder and item to bindItem. Which optional parts show
 * depends on the type given to the constructor. For the check box, it also depends on the hosting
 * context being a ComeHouseAgentProfileActivity with isShow_choise set. Check box taps go to the
 * OnShareOnClickListener set through setmListener.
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
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.SpecialViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class LookComeHouseAdapter extends BaseListAdapter<ComeHouseAgentEntity>{

    /**
     * bindItem's click handler calls this without checking for null, so it must be set before a
     * check box can be tapped in choice mode.
     */
    private CollectComeHouseAdapter.OnShareOnClickListener mListenter;
    private DisplayImageOptions displayOptions;

    public CollectComeHouseAdapter.OnShareOnClickListener getmListenter() {
        return mListenter;
    }

    public void setmListener(CollectComeHouseAdapter.OnShareOnClickListener l) {
        this.mListenter = l;
    }

    /**
     * Passed back to the listener on each check box tap, and it decides the look-with count: only
     * 3 and 6 show it.
     */
    private int type;

    public LookComeHouseAdapter(Context context, int type) {
        super(context);
        this.type=type;
        // One options object shared by all rows: a 200 ms fade-in, memory and disc caching, and
        // the same default image while loading, for an empty URL and on failure.
        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img).build();
    }

    private int getLayoutId() {
        return R.layout.item_look_come_house_adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the row's root are not applied.
            convertView = inflater.inflate(getLayoutId(), null);
            holder = new ViewHolder(convertView);
            // The holder rides in the tag so that a recycled convertView skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindItem(position, holder, getItem(position));
        return convertView;
    }

    /**
     * Each view is rewritten on every call, because the holder may come from a row that showed
     * another item.
     */
    private void bindItem(final int position, ViewHolder holder, final ComeHouseAgentEntity entity) {
        // When the context is any other class, the choice area keeps whatever visibility the
        // layout or an earlier bind gave it.
        if (context instanceof ComeHouseAgentProfileActivity) {

            if (((ComeHouseAgentProfileActivity)context).isShow_choise()) {
                holder.choiceBackContent.setVisibility(View.VISIBLE);
                if (entity.isChoice()) {
                    holder.choiceIcon.setImageResource(R.drawable.icon_check_box_ok);
                } else {
                    holder.choiceIcon.setImageResource(R.drawable.icon_check_box_cancel);
                }
                // A new listener replaces the old one on each bind. It captures this bind's
                // position and entity, so a tap reports the item now shown.
                holder.choiceIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isChoice is read at tap time, not bind time. The adapter does not flip
                        // it itself; the listener gets the current value.
                        mListenter.onShareOnClickCallBack(type, position, entity.isChoice(), entity);
                    }
                });
            } else {
                holder.choiceBackContent.setVisibility(View.GONE);
            }
        }


        // Each text field below is set only for a non-empty value. An empty value clears the
        // view's current text.
        if (!IsNullOrEmpty.isEmpty(entity.getCommunity())) {
            holder.introduceText.setText(entity.getCommunity());
        } else {
            holder.introduceText.setText("");
        }
        //楼盘状态
        if (!IsNullOrEmpty.isEmpty(entity.getStatus())) {
            // SpecialViewUtil sets the tag's look and text, and then 5 dp of padding, converted by
            // DisplayUtil.dip2px, is added on the left and right.
            SpecialViewUtil.setHouseDetailTitleTagView(holder.stateText, entity.getStatus());
            holder.stateText.setPadding(DisplayUtil.dip2px(context,5),0,DisplayUtil.dip2px(context,5),0);
        } else {
            holder.stateText.setText("");
        }
        //房源图片
        if (!TextUtils.isEmpty(entity.getCover_photo())) {
            holder.houseImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), holder.houseImage, displayOptions);
        } else {
            holder.houseImage.setVisibility(View.GONE);
        }
        //坐落地点
        if (!IsNullOrEmpty.isEmpty(entity.getRegion())) {
            holder.locationText.setText(entity.getRegion());
        } else {
            holder.locationText.setText("");
        }
        //房型
        if (!IsNullOrEmpty.isEmpty(entity.getHouse_type())) {
            holder.houseTypeText.setText(entity.getHouse_type());
        } else {
            holder.houseTypeText.setText("");
        }
        //面积
        if (!IsNullOrEmpty.isEmpty(entity.getRent_areaFormat())) {
            holder.areaText.setText(entity.getRent_areaFormat());
        } else {
            holder.areaText.setText("");
        }
        //租赁类型
        if (!IsNullOrEmpty.isEmpty(entity.getRent_type())) {
            holder.rentTypeText.setText(entity.getRent_type());
        } else {
            holder.rentTypeText.setText("");
        }
        //出租价格
        if (!IsNullOrEmpty.isEmpty(entity.getRent_price())) {
            // The text is the raw price followed by the unit string resource. For example, "3000"
            // is shown as "3000" with that unit appended.
            holder.priceText.setText(entity.getRent_price() + context.getString(R.string.string_rent_price_unit));
        } else {
            holder.priceText.setText("");
        }
        //免租期
        if (entity.getFree_day() != 0) {
            holder.freeLayout.setVisibility(View.VISIBLE);
            holder.freeTimeText.setText(entity.getFree_dayFormat());
            holder.dateText.setText(entity.getFreeDateFormat());
        } else {
            holder.freeLayout.setVisibility(View.GONE);
        }
        //带看数量
        if (type == 3||type==6) {
            holder.withLookCountText.setVisibility(View.VISIBLE);
            holder.withLookCountText.setText(entity.getLookWithCount());
        } else {
            holder.withLookCountText.setVisibility(View.GONE);
        }
    }

    /**
     * The fields are package-private so that the injector class in this package can assign them.
     */
    static class ViewHolder {
        TextView introduceText;
        TextView stateText;
        TextView locationText;
        TextView houseTypeText;
        TextView areaText;
        TextView rentTypeText;
        TextView freeTimeText;
        TextView dateText;
        TextView priceText;
        TextView withLookCountText;
        ImageView houseImage;
        LinearLayout freeLayout;
        ImageView choiceIcon;
        LinearLayout choiceBackContent;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
