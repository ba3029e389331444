/*
 * Lists visit records, each row showing the visit date and one line for each visited house that
 * has a title. Only the last house line exposes an appointment-records control. Tapping it opens a
 * map screen for the record when any house carries both a sign-in position and an end position,
 * and shows a toast otherwise. Tapping a house title goes through a shared LookHouseListener to
 * the house detail screen. The inflater and context come from BaseListAdapter.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HouseLookedInfoDetailEntity;
import com.dalmevio.rentagent.entity.HouseLookedInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.LookedHouseInfoLinearLayout;

import java.util.List;

public class AppointmentRecordsAdapter extends BaseListAdapter<HouseLookedInfoEntity> {

    /**
     * One listener instance serves every house line in every row, since it needs only the
     * adapter's context and the uid passed in.
     */
    private LookHouseListener houseListener = new LookHouseListener();

    public AppointmentRecordsAdapter(Context context, List<HouseLookedInfoEntity> list) {
        super(context, list);
    }

    /**
     * Returns true as soon as any single house has both positions non-empty, even if the others
     * lack them. An empty house list gives false.
     */
    private boolean hasTrackPoints(List<HouseLookedInfoDetailEntity> houses) {
        boolean has = false;
        for (HouseLookedInfoDetailEntity house : houses) {
            if (!IsNullOrEmpty.isEmpty(house.getAgent_signin_position()) &&
                    !IsNullOrEmpty.isEmpty(house.getAppointment_over_position())) {
                has = true;
                break;
            }
        }
        return has;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_appointment_records_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HouseLookedInfoEntity houseInfo = getItem(position);
        // The visit time is formatted by FormatUtil into a date text that includes the weekday.
        holder.dateText.setText(FormatUtil.convertLongToStringForRecordWithWeek(houseInfo.getVisit_time()));
        final List<HouseLookedInfoDetailEntity> houses = houseInfo.getHouses();
        // A recycled row still holds the house lines of its previous record, so they are cleared
        // before new ones are added.
        holder.housesContainer.removeAllViews();
        for (int i = 0; i < houses.size(); i++) {
            LookedHouseInfoLinearLayout houseLayout = new LookedHouseInfoLinearLayout(context);
            HouseLookedInfoDetailEntity house = houses.get(i);
            // Houses with an empty title get no line, so a row can have fewer lines than houses,
            // or none.
            if (!IsNullOrEmpty.isEmpty(house.getTitle())) {
                houseLayout.setmLookedHouseTitleListener(houseListener);
                houseLayout.setHouseTitleOnClick(house.getUid());
                houseLayout.setHouseNameText(house.getTitle());
                // Joins the price and unit with no separator between them.
                houseLayout.setHousePriceText(house.getRent_price() + house.getRent_unit());
                holder.housesContainer.addView(houseLayout);
            }
        }
        // Counts only the lines actually added. When it is zero, no records control is shown for
        // this row.
        int count = holder.housesContainer.getChildCount();
        if (count > 0) {
            LookedHouseInfoLinearLayout lookedHouseInfoLinearLayout = (LookedHouseInfoLinearLayout)
                    holder.housesContainer.getChildAt(count - 1);
            lookedHouseInfoLinearLayout.setHouseAppointmentRecordsVisibility(View.VISIBLE);
            lookedHouseInfoLinearLayout.setHouseAppointmentRecordsClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check runs at tap time against this record's own house list, captured as
                    // a final local.
                    if (hasTrackPoints(houses)) {
                        NavigateManager.goToAppointmentRecordsMapActivity(context, houseInfo);
                    } else {
                        TipTool.onCreateToastDialog(context, "无带看轨迹坐标数据", Gravity.BOTTOM);
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {

        TextView       dateText;
        LinearLayout   housesContainer;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public class LookHouseListener implements LookedHouseInfoLinearLayout.LookedHouseTitleListener {

        @Override
        public void gotoHouseDetailActivity(String houseUid) {
            // A null or empty uid is ignored, so titles without a uid do nothing when tapped.
            if (!IsNullOrEmpty.isEmpty(houseUid))
                NavigateManager.gotoRentHouseDetailActivity(context, houseUid);
        }

    }

}
