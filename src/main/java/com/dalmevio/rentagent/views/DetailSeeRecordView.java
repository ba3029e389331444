/*
 * Builds the viewing-record section shown on either a house detail or a customer detail screen.
 * addDataView inflates the outer layout, binds its fields and hands the data to fillSeeRecords,
 * which picks a branch by runtime type. A HouseDetailEntity gets a highlighted count title and one
 * row per see entry, and a CustomerDetailEntity gets one row per demand record. Any other object
 * leaves the layout as inflated, and the section is still added to the parent.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AvailabilityLookRecordContentRecordEntity;
import com.dalmevio.rentagent.entity.AvailabilityLookRecordEntity;
import com.dalmevio.rentagent.entity.CustomerDetailEntity;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.entity.SeeEntity;
import com.dalmevio.rentagent.util.FormatUtil;

import java.util.List;

public class DetailSeeRecordView extends DetailViewInteface<Object> {

    TextView tvSeeRecord;
    LinearLayout llSeeRecord;
    TextView tvLookMore;
    LinearLayout llLookMore;
    TextView tvSeeRecordTitle;
    TextView tvWriteSee;
    private Activity hostActivity;
    private String name;
    private Class targetClass;

    public DetailSeeRecordView(Activity context, String name, Class targetClass) {
        super(context);
        this.hostActivity = context;
        this.name = name;
        this.targetClass = targetClass;
    }


    /**
     * Each branch appends row views to llSeeRecord and decides whether llLookMore becomes visible;
     * this method only ever sets that row to VISIBLE, never hides it.
     */
    private void fillSeeRecords(Object obj) {

        if (obj instanceof HouseDetailEntity) {
            // House details hide the write-see button, while the highlighted title stays visible.
            tvWriteSee.setVisibility(View.GONE);
            final HouseDetailEntity data = (HouseDetailEntity) obj;
            // Both counts are turned into strings so that their lengths can size the highlight
            // spans.
            String seeCountText = "" + data.getSee_count();
            String agentSeeCountText = "" + data.getAgent_see_count();

            String seeTitleText = activity.getString(R.string.see_count, agentSeeCountText, seeCountText);
            String lookMoreText = activity.getString(R.string.agent_see_count, agentSeeCountText);

            // highlight both counts inside the title
            Spannable spr = new SpannableString(seeTitleText);
            // Colours the see count sitting just before the final character. For example, seeTitleText of
            // length 20 and "12" colour chars 17 to 19.
            spr.setSpan(new ForegroundColorSpan(Color.parseColor("#ea5550")), seeTitleText.length() - 1 - seeCountText.length(),
                    seeTitleText.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The agent-count span starts at the fixed offset 4, so the see_count format must
            // place that count right after four leading characters; a count of 7 colours character
            // 4 only.
            spr.setSpan(new ForegroundColorSpan(Color.parseColor("#ea5550")), 4,
                    4 + agentSeeCountText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvSeeRecordTitle.setText(spr);
            tvLookMore.setText(lookMoreText);
            tvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            List<SeeEntity> seeList = data.getSee_list();
            // A null or empty list adds no rows and leaves the look-more row untouched.
            if (seeList != null && seeList.size() != 0) {

                int size = seeList.size();

                for (int i = 0; i < size; i++) {
                    // Each row is inflated without a parent, and its TextViews are looked up
                    // directly with findViewById instead of through an injector.
                    View view = inflater.inflate(R.layout.detail_house_see_record_view_item, null);
                    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                    TextView tvAname = (TextView) view.findViewById(R.id.tv_agent_name);
                    TextView tvScount = (TextView) view.findViewById(R.id.tv_see_count);
                    // see_time is formatted as a date down to the minute, and the count line wraps
                    // the number in a fixed label.
                    tvTime.setText(FormatUtil.convertLongToStringDate(seeList.get(i).getSee_time(), "yyyy-MM-dd HH:mm"));
                    tvAname.setText(seeList.get(i).getAgent_name());
                    tvScount.setText("（示例地产）总带看" + seeList.get(i).getSee_count() + "次");

                    llSeeRecord.addView(view);
                }
                // Visibility is judged from the total getSee_count(), not from the list size, so a
                // total of 6 shows the look-more row even when the list holds fewer rows.
                if (data.getSee_count() > 5) {
                    llLookMore.setVisibility(View.VISIBLE);
                }
            }


            tvWriteSee.setVisibility(View.GONE);
        } else if (obj instanceof CustomerDetailEntity) {
            // Customer details hide the highlighted title and put the count into the look-more
            // text instead.
            tvSeeRecordTitle.setVisibility(View.GONE);
            final CustomerDetailEntity customerDetailEntity = (CustomerDetailEntity) obj;
            List<AvailabilityLookRecordEntity> entityList = customerDetailEntity.getDemand_see();

            if (entityList != null && entityList.size() != 0) {
                int size = entityList.size();
                for (int i = 0; i < size; i++) {
                    AvailabilityLookRecordEntity availabilityLookRecordEntity = entityList.get(i);

                    // getHouse_info() supplies the community, price, room, hall and area values
                    // for the house line.
                    AvailabilityLookRecordContentRecordEntity entity = availabilityLookRecordEntity.getHouse_info();
                    View view = inflater.inflate(R.layout.activity_write_availability_look_record_adapter_item, null);
                    TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
                    TextView tvNum = (TextView) view.findViewById(R.id.tv_number);
                    TextView tvHouse = (TextView) view.findViewById(R.id.tv_info);
                    TextView tvGps = (TextView) view.findViewById(R.id.tv_introduce);

                    // See times arrive as strings holding a long value; Long.parseLong throws
                    // NumberFormatException on a non-numeric one, which stops the whole fill at
                    // that row.
                    tvTime.setText(FormatUtil.convertLongToString(Long.parseLong(availabilityLookRecordEntity.getSee_time())));
                    tvNum.setText(activity.getString(R.string.write_availability_look_record_activity_look_house_count, availabilityLookRecordEntity.getHouse_count()));
                    tvHouse.setText(activity.getString(R.string.write_availability_look_record_activity_house_info, entity.getCommunity(),
                            entity.getSale_price(), entity.getRoom_count(), entity.getHall_count(), entity.getBuilding_area()));
                    tvGps.setText(activity.getString(R.string.write_availability_look_record_activity_introduce, availabilityLookRecordEntity.getContent()));

                    llSeeRecord.addView(view);
                }
                // The look-more text and its listener are set only when there is at least one
                // record.
                tvLookMore.setText(activity.getString(R.string.agent_see_count, customerDetailEntity.getSee_count()));
                tvLookMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

                //填写带看
                tvWriteSee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // For customers the threshold is 2, so a see count of 3 shows the look-more row.
                if (customerDetailEntity.getSee_count() > 2) {
                    llLookMore.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void addDataView(Object e, LinearLayout parent) {
        // Binding has to come before fillSeeRecords, and the view is added to the parent whatever
        // type the data has.
        View view = inflater.inflate(R.layout.detail_see_record_view, null);
        ButterKnife.inject(this, view);
        fillSeeRecords(e);
        parent.addView(view);
    }

}
