/*
 * Builds a colored section listing points of interest near a place, taken from a NearbyEntity.
 * getView inflates the section, sets its background from colorRes and its heading from the entity
 * name, then shows up to three items, each inflated by getItemView, or reveals a no-data row when
 * there are none. With more than three, a "more" row appears that, when clicked, hides itself and
 * appends the remaining items to a second container.
 */
package com.dalmevio.rentagent.views.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.map.NearbyEntity;
import com.dalmevio.rentagent.entity.map.PoiEntity;

import java.util.List;

/**
 * 地理位置详情
 */
public class MapSectionView {
    private Context context;
    private NearbyEntity nearbyEntity;
    /**
     * A color resource id, resolved through the context's resources in getView.
     */
    private int colorRes;

    public MapSectionView(Context context, NearbyEntity nearbyEntity, int colorRes) {
        this.context = context;
        this.nearbyEntity = nearbyEntity;
        this.colorRes = colorRes;
    }

    /**
     * 标签item
     *
     * @param poiEntity
     */
    public View getItemView(PoiEntity poiEntity) {
        View view = LayoutInflater.from(context).inflate(R.layout.one_item_layout, null);
        TextView name = (TextView) view.findViewById(R.id.section_name);
        TextView detail = (TextView) view.findViewById(R.id.section_detail);
        TextView distance = (TextView) view.findViewById(R.id.section_distance);
        name.setText(poiEntity.getTitle());
        detail.setText(poiEntity.getDetail());
        // The distance is shown with a trailing m, so a distance of 250 reads as 250m.
        distance.setText(poiEntity.getDistance() + "m");
        return view;
    }

    public View getView() {
        View v = LayoutInflater.from(context).inflate(R.layout.three_or_more_layout, null);
        v.setBackgroundColor(context.getResources().getColor(colorRes));
        TextView name = (TextView) v.findViewById(R.id.section_title);
        name.setText(nearbyEntity.getName());
        final LinearLayout threeContainer = (LinearLayout) v.findViewById(R.id.three_container);
        // Both containers are emptied before filling, so only the items added below appear.
        threeContainer.removeAllViews();
        final LinearLayout moreContainer = (LinearLayout) v.findViewById(R.id.more_container);
        moreContainer.removeAllViews();
        final List<PoiEntity> infos = nearbyEntity.getInfos();
        // A null list is treated like an empty one: only the no-data row is made visible.
        if (infos == null || infos.size() == 0) {
            View noDataSection = v.findViewById(R.id.no_data_section);
            noDataSection.setVisibility(View.VISIBLE);
            return v;
        }
        // Three or fewer items all go into the first container and no more row is shown; two items
        // give two rows.
        if (infos.size() <= 3) {
            for (PoiEntity poiEntity : infos) {
                View view = getItemView(poiEntity);
                threeContainer.addView(view);
            }
            return v;
        }

        // With five items, indices 0 to 2 are added here and 3 and 4 only after the click.
        for (int i = 0; i < 3; i++) {
            View view = getItemView(infos.get(i));
            threeContainer.addView(view);
        }

        final View moreSection = v.findViewById(R.id.more_section);
        moreSection.setVisibility(View.VISIBLE);
        // The click handler hides the row before appending, so a GONE row cannot be clicked again
        // to add the remaining items twice.
        moreSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreSection.setVisibility(View.GONE);
                for (int i = 3; i < infos.size(); i++) {
                    View view = getItemView(infos.get(i));
                    moreContainer.addView(view);
                }
            }
        });
        return v;
    }


}
