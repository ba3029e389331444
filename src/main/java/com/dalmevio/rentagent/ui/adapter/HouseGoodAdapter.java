/*
 * Binds house amenity grid cells without a holder, looking up the name view on each bind and
 * drawing the icon to the left of the text.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseGoodEntity;
import com.galmerel.core.adapter.BaseListAdapter;

import java.util.ArrayList;

/**
 * 房屋配置的宫格：图标在左，名称在右
 */
public class HouseGoodAdapter extends BaseListAdapter<HouseGoodEntity> {

    /**
     * The goods list goes to the base adapter as its items.
     */
    public HouseGoodAdapter(Activity activity, ArrayList<HouseGoodEntity> goods) {
        super(activity, goods);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_house_good, parent, false);
        }
        HouseGoodEntity good = getItem(position);
        // The zeros for the other sides clear any drawable a recycled cell had there.
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_name);
        nameText.setText(good.getName());
        // The id is the icon drawable that HouseGoodsUtil found for the name.
        nameText.setCompoundDrawablesWithIntrinsicBounds(good.getId(), 0, 0, 0);
        return convertView;
    }
}
