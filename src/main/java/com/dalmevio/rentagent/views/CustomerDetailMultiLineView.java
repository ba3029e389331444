/*
 * Shows a customer's wishes as a column of title and value rows: expected area, price range,
 * expected date, lease end date and rent type. AddContentView gathers only the rows whose data are
 * present into two parallel lists. addItemViews then inflates one row view per pair into the bound
 * container. fillContent must bind the views before AddContentView runs, because container is null
 * until ButterKnife.inject. The background chosen at construction colors both the section and
 * every row.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class CustomerDetailMultiLineView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    private boolean useWhiteBackground;

    @InjectView(R.id.ll_container)
    LinearLayout container;

    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .displayer(new FadeInBitmapDisplayer(200))
            .cacheInMemory(true)
            .cacheOnDisc(true).
                    showImageOnLoading(R.drawable.icon_profile_image)
            .showImageForEmptyUri(R.drawable.icon_profile_image)
            .showImageOnFail(R.drawable.icon_profile_image)
            .build();

    public CustomerDetailMultiLineView(Activity context, boolean useWhiteBackground) {
        super(context);
        this.useWhiteBackground = useWhiteBackground;
    }

    /**
     * Inflates one row and binds it through ViewHolder. It then applies the shared background
     * color resource, sets the title and value, and forces the value text color.
     */
    private View createItemView(String title, String value) {
        View contentView = inflater.inflate(R.layout.detail_customer_multi_item_text_child_view, null);
        ViewHolder holder = new ViewHolder(contentView);
        holder.containerLayout.setBackgroundResource(useWhiteBackground ? R.color.come_house_customer_detail_activity_child_view_white_view :
                R.color.come_house_customer_detail_activity_child_view_gray_view);
        holder.titleView.setText(title);
        holder.valueView.setText(value);
        holder.valueView.setTextColor(activity.getResources().getColor(R.color.font_black_2));
        return contentView;
    }

    private void setContainerColor(boolean useWhite) {
        container.setBackgroundResource(useWhite ? R.color.come_house_customer_detail_activity_child_view_white_view :
                R.color.come_house_customer_detail_activity_child_view_gray_view);
    }

    /**
     * Expects titles and values of equal length, paired by index. Row i is inserted at index i, so
     * three rows take positions 0, 1 and 2, ahead of any children the container already holds.
     */
    private void addItemViews(String[] titles, String[] values) {
        for (int i = 0; i < titles.length; i++) {
            container.addView(createItemView(titles[i], values[i]), i);
        }
    }

    /**
     * Each row's title and value are added together, which keeps the lists the same length for
     * addItemViews. Rows appear in the order of these checks.
     */
    public void AddContentView(ComeHouseCustomerDetailEntity data){
        ArrayList<String> titleArray = new ArrayList<>();
        ArrayList<String> valueArray = new ArrayList<>();
        addValuesToList(titleArray, valueArray, !TextUtils.isEmpty(data.getPrefer_region()), activity.getString(R.string.customer_detail_multiline_expect_area),
                data.getPrefer_region());

        // The price row needs both bounds present. Its value comes from a resource format that
        // takes the minimum and the maximum as its two arguments.
        addValuesToList(titleArray, valueArray, !TextUtils.isEmpty(data.getPay_min()) && !TextUtils.isEmpty(data.getPay_max()) , activity.getString(R.string
                .customer_detail_multiline_expect_price), activity.getString(R.string.customer_detail_multiline_expect_price_unit, data.getPay_min(), data.getPay_max()));

        // The expected date arrives as a numeric string. Long.parseLong throws
        // NumberFormatException if the string is not a valid long, which stops the whole section
        // from being filled.
        if (!TextUtils.isEmpty(data.getExpect_date())){
            titleArray.add(activity.getString(R.string.customer_detail_multiline_expect_date));
            String time = FormatUtil.convertLongToString(Long.parseLong(data.getExpect_date()));
            valueArray.add(time);
        }

        // Status may be null. The end time row applies only to the other-rent status.
        if(activity.getString(R.string.other_rent_string).equals(data.getStatus())){
            addValuesToList(titleArray, valueArray, !TextUtils.isEmpty(data.getRent_expire_date_string()), activity.getString(R.string.string_end_time)
                    ,data.getRent_expire_date_string());
        }

        addValuesToList(titleArray, valueArray, !TextUtils.isEmpty(data.getRent_type()), activity.getString(R.string
                .customer_detail_multiline_expect_rent_type), data.getRent_type());

        // Converts both lists to arrays of their exact sizes so addItemViews can index them in
        // step.
        addItemViews(titleArray.toArray(new String[titleArray.size()]), valueArray.toArray(new String[valueArray.size()]));
    }

    @Override
    protected void fillContent(ComeHouseCustomerDetailEntity data, LinearLayout viewGroup) {
        // The steps run in this order: inflate, bind, color, fill. That lets the helpers use
        // container, and the block is attached to viewGroup only once it is complete.
        View contentView = inflater.inflate(R.layout.detail_customer_detail_multi_item_view, null);
        ButterKnife.inject(this, contentView);
        setContainerColor(useWhiteBackground);
        AddContentView(data);
        viewGroup.addView(contentView);


    }

    /**
     * Adds title to array and content to infoArray together, and only when judgeGoal is true, so
     * the two lists never differ in length.
     */
    public void addValuesToList(ArrayList<String> array, ArrayList<String> infoArray, boolean judgeGoal, String title, String content){
        if (judgeGoal){
            array.add(title);
            infoArray.add(content);
        }
    }

    /**
     * The constructor calls ButterKnife.inject, so the row's three views are bound as soon as the
     * holder is created.
     */
    static class ViewHolder {
        @InjectView(R.id.tv_title)
        TextView titleView;
        @InjectView(R.id.tv_value)
        TextView valueView;
        @InjectView(R.id.ll_container)
        LinearLayout containerLayout;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    class IViewHolder {
        @InjectView(R.id.tv_title)
        TextView titleView;
        @InjectView(R.id.iv_evidence)
        ImageView evidenceView;
        @InjectView(R.id.ll_container)
        LinearLayout containerLayout;
    }
}
