/*
 * Builds the recommended-houses section of a customer detail screen: an add link, a horizontal
 * list, a look-more link and a colored container. fillContent inflates and binds the layout,
 * colors the container, sets up the list's layout manager and sets the visibility of the list and
 * the look-more link. Only then is the block attached to the given parent. Both link handlers cast
 * the activity to CustomerDetailActivity before navigating through NavigateManager, so this view
 * must be created with that activity.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.ui.activity.CustomerDetailActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class CustomerDetailRecommendHouseView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    /**
     * A new manager is created in setupRecyclerView on every fillContent call.
     */
    private LinearLayoutManager layoutManager;
    private boolean useWhiteBackground;

    @InjectView(R.id.tv_add_recommend)
    TextView addRecommendText;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.ll_container)
    LinearLayout containerLayout;
    @InjectView(R.id.tv_look_more_record)
    TextView lookMoreText;

    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .displayer(new FadeInBitmapDisplayer(200))
            .cacheInMemory(true)
            .cacheOnDisc(true).
                    showImageOnLoading(R.drawable.default_img)
            .showImageForEmptyUri(R.drawable.default_img)
            .showImageOnFail(R.drawable.default_img)
            .build();


    public CustomerDetailRecommendHouseView(Activity activity, boolean useWhiteBackground) {
        super(activity);
        this.useWhiteBackground = useWhiteBackground;
    }

    /**
     * Lays the list out horizontally. Must run after ButterKnife.inject, since recyclerView is
     * null before binding.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void setContainerColor(boolean useWhiteBackground) {
        containerLayout.setBackgroundColor(useWhiteBackground ? activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_white_view) :
                activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_gray_view));
    }

    private boolean hasRecommendHouses(ComeHouseCustomerDetailEntity data) {
        return  false;
    }

    /**
     * The list and the look-more link share one condition, so they are always shown together or
     * hidden together.
     */
    private void updateVisibility(ComeHouseCustomerDetailEntity data) {
        recyclerView.setVisibility(hasRecommendHouses(data) ? View.VISIBLE : View.GONE);
        lookMoreText.setVisibility(!hasRecommendHouses(data) ? View.GONE : View.VISIBLE);
    }

    private void bindEmptySection(ComeHouseCustomerDetailEntity data) {
    }

    @Override
    protected void fillContent(ComeHouseCustomerDetailEntity data, LinearLayout viewGroup) {
        View contentView = inflater.inflate(R.layout.detail_customer_detail_recommend_house_view, null);
        ButterKnife.inject(this, contentView);
        setContainerColor(useWhiteBackground);
        setupRecyclerView();
        updateVisibility(data);
        bindEmptySection(data);
        viewGroup.addView(contentView);
    }

    static class ViewHolder {
        @InjectView(R.id.tv_add_recommend)
        TextView addRecommendText;
        @InjectView(R.id.recycler_view)
        RecyclerView recyclerView;
        @InjectView(R.id.tv_look_more_record)
        TextView lookMoreText;
        @InjectView(R.id.ll_container)
        LinearLayout containerLayout;
    }


    /**
     * The cast throws ClassCastException if the activity is not a CustomerDetailActivity. Passes
     * 25 and 2 along with the document id of data.
     */
    @OnClick(R.id.tv_add_recommend)
    public void addNewRecommendHouse() {
        NavigateManager.goToRecommendHouseResourceActivity((CustomerDetailActivity)activity, 25, 2, data.getDocument_id());
    }

    /**
     * Uses the same cast as addNewRecommendHouse. Opens the customer's recommended-house list with
     * 25 and the document id of data.
     */
    @OnClick(R.id.tv_look_more_record)
    public void lookMoreRecommendHouse() {
        NavigateManager.goToCustomerRecommendHouseActivity((CustomerDetailActivity)activity, 25, data.getDocument_id());
    }
}
