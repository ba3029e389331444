/*
 * Renders follow-up records for either a house or a customer detail. addDataView inflates the
 * section, injects its views, sets a click listener on the write action, fills one row per follow
 * entry and then attaches the section to the caller's container. fillFollowList chooses its branch
 * by the object's runtime type, and any other type leaves the list empty. Every row except the
 * last is switched to a software layer, and the last one hides its dotted separator. A look-more
 * line shows the total follow count and becomes visible when that count exceeds two.
 */
package com.dalmevio.rentagent.views;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerDetailEntity;
import com.dalmevio.rentagent.entity.HouseDetailEntity;
import com.dalmevio.rentagent.entity.inter.DetailFollowEntity;

public class DetailFollowUpView extends DetailViewInteface<Object> {

    TextView followupRecordView;
    TextView writeFollowupView;
    LinearLayout followupRecordContainer;
    TextView lookMoreView;
    LinearLayout lookMoreContainer;

    private String dataOne;
    private String dataTwo;
    private Activity activity2;

    public DetailFollowUpView(Activity context, String one, String two) {
        super(context);
        activity2 = context;
        dataOne = one;
        dataTwo = two;
    }

    private void bindWriteFollowupClick() {
        writeFollowupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * setLayerType exists only from API 11 (Honeycomb), and the annotation tells lint that this
     * method targets that level.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void fillFollowList(Object obj) {
        if (obj instanceof HouseDetailEntity) {
            HouseDetailEntity entity = (HouseDetailEntity) obj;
            // With a null or empty follow list, no rows are added and the look-more block keeps
            // the visibility its layout gives it.
            if (entity.getFollow_list() != null && entity.getFollow_list().size() != 0) {
                // i is the number of rows; j == i - 1 marks the last row.
                int i = entity.getFollow_list().size();
                for (int j = 0; j < i; j++) {
                    DetailFollowEntity followEntity = entity.getFollow_list().get(j);
                    View view = inflater.inflate(R.layout.detail_house_followup_view_item, null);
                    TextView agentNameView = (TextView) view.findViewById(R.id.tv_agent_name);
                    TextView createTimeView = (TextView) view.findViewById(R.id.tv_create_time);
                    TextView followWayView = (TextView) view.findViewById(R.id.tv_follow_way);
                    TextView contentView = (TextView) view.findViewById(R.id.tv_content);
                    LinearLayout dottedContainer = (LinearLayout) view.findViewById(R.id.ll_dotted_line);
                    agentNameView.setText(followEntity.getName());
                    createTimeView.setText(followEntity.getTime());
                    followWayView.setText(followEntity.getFollowWay());
                    contentView.setText(followEntity.getDetailContent());
                    // With three entries, rows 0 and 1 keep their dotted separator and render on a
                    // software layer, while row 2 hides its separator.
                    if (j != (i - 1)) {
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    } else {
                        dottedContainer.setVisibility(View.GONE);
                    }
                    followupRecordContainer.addView(view);
                }
                // The count is turned into a string before formatting, and it is the total follow
                // count, which can be larger than the number of rows shown.
                String lookMore = activity.getString(R.string.followup_look_more, entity.getFollow_count() + "");
                lookMoreView.setText(lookMore);
                lookMoreContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // This only ever makes the block visible. A count of 5 shows it, while a count of
                // 2 leaves whatever visibility the layout declares.
                if (entity.getFollow_count() > 2) {
                    lookMoreContainer.setVisibility(View.VISIBLE);
                }
            }
        } else if (obj instanceof CustomerDetailEntity) {
            CustomerDetailEntity entity = (CustomerDetailEntity) obj;
            if (entity.getDemand_follow() != null && entity.getDemand_follow().size() != 0) {
                int i = entity.getDemand_follow().size();
                for (int j = 0; j < i; j++) {
                    DetailFollowEntity followEntity = entity.getDemand_follow().get(j);
                    View view = inflater.inflate(R.layout.detail_house_followup_view_item, null);
                    TextView agentNameView = (TextView) view.findViewById(R.id.tv_agent_name);
                    TextView createTimeView = (TextView) view.findViewById(R.id.tv_create_time);
                    TextView followWayView = (TextView) view.findViewById(R.id.tv_follow_way);
                    TextView contentView = (TextView) view.findViewById(R.id.tv_content);
                    LinearLayout dottedContainer = (LinearLayout) view.findViewById(R.id.ll_dotted_line);
                    // Customer rows hide the agent name; time, follow way and content are filled
                    // as in the house branch.
                    agentNameView.setVisibility(View.GONE);
                    if (j != (i - 1)) {
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    } else {
                        dottedContainer.setVisibility(View.GONE);
                    }
                    createTimeView.setText(followEntity.getTime());
                    followWayView.setText(followEntity.getFollowWay());
                    contentView.setText(followEntity.getDetailContent());
                    followupRecordContainer.addView(view);
                }
                String lookMore = activity.getString(R.string.followup_look_more, entity.getFollow_count() + "");
                lookMoreView.setText(lookMore);
                lookMoreContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Unlike the house branch, this one sets the block's visibility either way.
                if (entity.getFollow_count() <= 2) {
                    lookMoreContainer.setVisibility(View.GONE);
                } else {
                    lookMoreContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void addDataView(Object obj, LinearLayout container) {
        // inject runs first so the fields exist before bindWriteFollowupClick and fillFollowList
        // use them. The section reaches the caller's container only after it has been filled.
        View mView = inflater.inflate(R.layout.detail_house_followup_view, null);
        ButterKnife.inject(this, mView);
        bindWriteFollowupClick();
        fillFollowList(obj);
        container.addView(mView);
    }

    @Override
    public boolean fillView(Object obj, LinearLayout container) {
        addDataView(obj, container);
        return true;
    }
}
