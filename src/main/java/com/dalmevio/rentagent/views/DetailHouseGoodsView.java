/*
 * Turns a semicolon-separated goods string into a grid of house goods. addDataView skips empty
 * input, injects the grid and parses each name into an entity. Each entity gets a drawable id
 * looked up by its name, and the list goes to the adapter. The grid height is then set from the
 * item count before the section is attached.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseGoodEntity;
import com.dalmevio.rentagent.ui.adapter.HouseGoodAdapter;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.HouseGoodsUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public class DetailHouseGoodsView extends DetailViewInteface<String> {

    GridView goodsGrid;
    private ArrayList<HouseGoodEntity> goods;
    private HouseGoodAdapter adapter;

    public DetailHouseGoodsView(Activity activity) {
        super(activity);
    }

    @Override
    protected void addDataView(String content, LinearLayout container) {
        if(TextUtils.isEmpty(content))return;
        View view = inflater.inflate(R.layout.detail_house_goods_view, null);
        ButterKnife.inject(this, view);
        bindGoods(content);
        adjustGridHeight();
        container.addView(view);
    }


    private void adjustGridHeight() {
        if (goods != null && !goods.isEmpty()) {
            ViewGroup.LayoutParams params = goodsGrid.getLayoutParams();
            // Height is ceil(count / 2) rows times 45dp, which assumes two items per row. For
            // example, 5 goods divided by 2 rounds up to 3, giving 3 × dip2px(45).
            params.height = new BigDecimal(goods.size()).divide(new BigDecimal(2), RoundingMode.CEILING).intValue() * (DisplayUtil.dip2px(activity, 45));
            goodsGrid.setLayoutParams(params);
        }
    }

    private void bindGoods(String value) {
        goods = parseGoods(value);
        // Content such as ";" splits into an empty array, so parseGoods returns null and the grid
        // is added without an adapter or a height change.
        if(goods == null || goods.isEmpty()) return;
        adapter = new HouseGoodAdapter(activity, goods);
        goodsGrid.setAdapter(adapter);
    }

    private ArrayList<HouseGoodEntity> parseGoods(String content) {
        ArrayList<HouseGoodEntity> result = null;
        // split drops trailing empty pieces but keeps inner ones, so "a;;b" yields three entities,
        // the middle one with an empty name.
        String[] valueArray = content.split(";");
        if (valueArray != null && valueArray.length > 0) {
            result = new ArrayList<>();
            for (int j = 0; j < valueArray.length; j++) {
                HouseGoodEntity good = new HouseGoodEntity();
                good.setName(valueArray[j]);
                good.setId(HouseGoodsUtil.getInstance().getGoodInfoDrawableId(activity, valueArray[j]));
                result.add(good);
            }
        }
        return result;
    }
}
