/*
 * Adds a house block to a customer detail screen: addDataView inflates the house layout, binds its
 * views into the fields, colors the container white or gray according to the constructor flag, and
 * appends the block to the parent layout. The constructor also builds image loading options that
 * fade images in over 200 ms, cache them in memory and on disk, and show default_img while
 * loading, for an empty URI and on failure.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class CustomerDetailSignHouseView extends DetailViewInteface<ComeHouseCustomerDetailEntity> {

    /**
     * Filled by ButterKnife.inject in addDataView and null until that runs.
     */
    TextView typeView;
    TextView introduceView;
    TextView locationView;
    TextView houseCountView;
    TextView areaView;
    TextView rentTypeView;
    TextView priceView;
    ImageView houseImage;
    LinearLayout containerLayout;

    private boolean whiteBackground;

    private DisplayImageOptions imageOptions;

    public CustomerDetailSignHouseView(Activity activity, boolean whiteBackground) {
        super(activity);
        this.whiteBackground = whiteBackground;
        imageOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img)
                .build();
        this.whiteBackground = whiteBackground;
    }

    @Override
    protected void addDataView(ComeHouseCustomerDetailEntity data, LinearLayout nav_layout) {
        View view = inflater.inflate(R.layout.detail_customer_detail_default_house_view, null);
        ButterKnife.inject(this, view);
        // containerLayout is only set by the inject call above, so this line has to stay after it.
        containerLayout.setBackgroundColor(whiteBackground ? activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_white_view) :
                activity.getResources().getColor(R.color.come_house_customer_detail_activity_child_view_gray_view));
        nav_layout.addView(view);
    }
}
