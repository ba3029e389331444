/*
 * Fills the rows of a list of monthly order entities: each row shows the user's name, a sentence
 * of deal counts, an avatar loaded through Universal Image Loader and a price. getView reuses the
 * ViewHolder stored in a row's tag, so inflating and view lookup happen only for new rows, and
 * every bind overwrites all four views so a recycled row keeps nothing from its last item.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.EverymonthOrderInfoEntity;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class MyAllyProfitAdapter extends BaseListAdapter<EverymonthOrderInfoEntity> {
    private DisplayImageOptions displayOptions;

    public MyAllyProfitAdapter(Context context) {
        super(context);
        // One options object serves every row: a 1000 ms fade-in, memory and disk caching, and the
        // default_head drawable while loading, for an empty URI and when loading fails.
        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(1000)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head).build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sticky_item_profit, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        EverymonthOrderInfoEntity entity = getItem(position);
        holder.username.setText(entity.getUsername());
        // With month "May", 2 deals and 10 in all, the text reads "May成交2单，共成交10单。".
        holder.desc.setText(entity.getMonth() + "成交" + entity.getDeal_num() + "单，共成交" + entity.getAll_deal_order_num() + "单。");
        ImageLoader.getInstance().displayImage(entity.getHeadlogo(), holder.avatar, displayOptions);
        // The amount always gets a leading "+", so a price of 30 shows as "+30元".
        holder.price.setText("+" + entity.getPrice() + "元");

        return convertView;
    }

    static class ViewHolder {
        CircleImageView avatar;
        TextView username;
        TextView desc;
        TextView price;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
