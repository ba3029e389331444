/*
 * Shows a house's title and its status as a coloured tag. addDataView inflates the v2 title
 * layout, binds the two TextViews and passes the entity to updateStatusView, then appends the
 * block to the parent.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;

import java.util.Arrays;
import java.util.List;

public class DetailTitleViewV2 extends DetailViewInteface<AwaitCollectHouseDetailEntity> {
    TextView tvTitle;
    TextView tvStatus;


    //    详细状态修改
    private void updateStatusView(AwaitCollectHouseDetailEntity entity) {
        // The status text is matched against the develop_house_status array. Entries 0, 1, 3 and 2
        // are tested in that order, and each match picks its own background drawable. A status
        // that matches none keeps the layout's background. The array needs at least four entries
        // whenever the status does not match an earlier one.
        List<String> inputList = Arrays.asList(
                activity.getResources().getStringArray(R.array.develop_house_status));
        if (inputList.get(0).equals(entity.getStatus())) {
            tvStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_effective_custom));
        } else if (inputList.get(1).equals(entity.getStatus())) {
            tvStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_other_rent_house));
        } else if (inputList.get(3).equals(entity.getStatus())) {
            tvStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_invaild_house));
        } else if (inputList.get(2).equals(entity.getStatus())) {
            tvStatus.setBackground(activity.getResources().getDrawable(R.drawable.shape_suspended_house));
        }
        tvTitle.setText(entity.getTitle());
        tvStatus.setText(entity.getStatus());
    }

    public DetailTitleViewV2(Activity context) {
        super(context);
    }

    @Override
    protected void addDataView(AwaitCollectHouseDetailEntity entity, LinearLayout parentLayout) {
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_title_v2_layout, null);
        ButterKnife.inject(this, view);
        updateStatusView(entity);
        parentLayout.addView(view);
    }
}
