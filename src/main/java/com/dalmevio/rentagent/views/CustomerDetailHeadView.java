/*
 * Builds the header block of a customer detail screen: the name joined with the gender, a colored
 * status badge and a visit-count line. fillContent inflates the layout, binds its views through
 * ButterKnife, colors the container, fills the three texts and then appends the block to the given
 * parent. Every helper reads fields that binding sets, so each one works only after
 * ButterKnife.inject has run. The white or gray background is chosen once, at construction.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class CustomerDetailHeadView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    /**
     * Chooses between the white and the gray container color; it is set in the constructor and
     * read on each fillContent.
     */
    private boolean useWhiteBackground;

    @InjectView(R.id.tv_name)
    TextView nameText;
    @InjectView(R.id.tv_state)
    TextView stateText;
    @InjectView(R.id.tv_view_count)
    TextView countText;
    @InjectView(R.id.ll_container)
    LinearLayout containerLayout;


    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .displayer(new FadeInBitmapDisplayer(200))
            .cacheInMemory(true)
            .cacheOnDisc(true).
                    showImageOnLoading(R.drawable.icon_profile_image)
            .showImageForEmptyUri(R.drawable.icon_profile_image)
            .showImageOnFail(R.drawable.icon_profile_image)
            .build();

    public CustomerDetailHeadView(Activity activity, boolean useWhiteBackground) {
        super(activity);
        this.useWhiteBackground = useWhiteBackground;
    }



    /**
     * An empty status hides the badge. Otherwise the badge shows the status text and takes one of
     * four backgrounds. If the status matches none of the four strings, the layout's own
     * background stays.
     */
    private void setStatus(ComeHouseCustomerDetailEntity data){
        if(IsNullOrEmpty.isEmpty(data.getStatus())){
            stateText.setVisibility(View.GONE);
        }else{
            stateText.setText(data.getStatus());
            // Statuses are compared with resource strings from the activity, so a badge is colored
            // only when the status equals one of those texts exactly.
            if(data.getStatus().equals(activity.getString(R.string.await_collect_house_status_valid))){
                stateText.setBackground(activity.getResources().getDrawable(R.drawable.shape_effective_custom));
            }else if(data.getStatus().equals(activity.getString(R.string.await_collect_house_status_his_rent))){
                stateText.setBackground(activity.getResources().getDrawable(R.drawable.shape_other_rent_house));
            }else if(data.getStatus().equals(activity.getString(R.string.await_collect_house_status_invalid))){
                stateText.setBackground(activity.getResources().getDrawable(R.drawable.shape_invaild_house));
            }else if(data.getStatus().equals(activity.getString(R.string.await_collect_house_status_respite))){
                stateText.setBackground(activity.getResources().getDrawable(R.drawable.shape_suspended_house));
            }
        }
    }

    private void setContainerColor(boolean useWhiteBackground) {
        containerLayout.setBackgroundColor(useWhiteBackground ? activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_white_view) :
                activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_gray_view));
    }

    /**
     * Joins name and gender with no separator, so the gender text follows the name directly. The
     * StringBuffer constructor throws on a null name.
     */
    private String buildTitle(ComeHouseCustomerDetailEntity detail) {
        StringBuffer buffer = new StringBuffer(detail.getCustomer_name());
        buffer.append(detail.getGender());
        return buffer.toString();
    }

    @Override
    protected void fillContent(ComeHouseCustomerDetailEntity data, LinearLayout viewGroup) {
        // Inflated without a parent; the finished block is attached only at the end, through
        // viewGroup.addView.
        View contentView = inflater.inflate(R.layout.detail_customer_detail_avatar_view, null);
        // Must come before every helper below, because the bound fields stay null until inject
        // fills them.
        ButterKnife.inject(this, contentView);
        setContainerColor(useWhiteBackground);

        // A present visit count is shown inside a fixed sentence; otherwise the line is hidden
        // rather than left blank.
        if(!IsNullOrEmpty.isEmpty(data.getVisit_num())){
            countText.setText("已带看过" + data.getVisit_num() +"次");
        }else{
            countText.setVisibility(View.GONE);
        }

        setStatus(data);

        nameText.setText(buildTitle(data));
        viewGroup.addView(contentView);
    }


}
