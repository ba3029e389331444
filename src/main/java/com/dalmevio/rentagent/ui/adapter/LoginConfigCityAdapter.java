/*
 * Binds one city name per row, with no holder: the text view is looked up again on every bind.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AccountCityEntity;
import com.galmerel.core.adapter.BaseListAdapter;

/**
 * 服务端配置的城市列表，每行一个城市名
 */
public class LoginConfigCityAdapter extends BaseListAdapter<AccountCityEntity> {

    public LoginConfigCityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_login_config_city, parent, false);
        }
        TextView cityText = (TextView) convertView.findViewById(R.id.tv_city);
        // The row shows only the city name of the entity at this position.
        cityText.setText(getItem(position).getCity());
        return convertView;
    }
}
