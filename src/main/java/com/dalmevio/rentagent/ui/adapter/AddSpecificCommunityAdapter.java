/*
 * Binds community search results using the ViewHolder pattern. A new row is inflated and its
 * holder stored in the view's tag; a recycled row takes its holder back from the tag.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.galmerel.core.adapter.BaseListAdapter;

/**
 * 小区搜索结果列表：小区名，下面是区域和商圈
 */
public class AddSpecificCommunityAdapter extends BaseListAdapter<SpecificCommunityEntity> {

    public AddSpecificCommunityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_add_specific_community, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SpecificCommunityEntity entity = getItem(position);
        // For example, district "A" with business area "B" gives "A B", only "B" gives "B", and
        // neither gives an empty text.
        holder.nameText.setText(entity.getCommunity());
        // District and business area are joined with a space; a missing part is left out.
        StringBuilder area = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getDistrict())) {
            area.append(entity.getDistrict());
        }
        if (!TextUtils.isEmpty(entity.getBiz_area())) {
            area.append(area.length() > 0 ? " " : "").append(entity.getBiz_area());
        }
        holder.areaText.setText(area);
        // With both parts empty the second line is hidden rather than left blank. It is set on
        // every bind because recycled rows carry the last row's visibility.
        holder.areaText.setVisibility(area.length() > 0 ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Looks up the two text views once per inflated row.
     */
    static class ViewHolder {
        TextView nameText;
        TextView areaText;

        ViewHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.tv_community_name);
            areaText = (TextView) view.findViewById(R.id.tv_community_detail);
        }
    }
}
