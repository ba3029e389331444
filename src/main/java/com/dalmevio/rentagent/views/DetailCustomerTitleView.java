/*
 * Adds a customer header to a detail layout, showing an avatar, the name, whether the record is
 * valid, a full-payment badge and the number of viewings. addItemView inflates the header and
 * binds the views, then bindCustomer copies fields from CustomerDetailEntity into them.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CustomerDetailEntity;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class DetailCustomerTitleView extends DetailViewInteface<CustomerDetailEntity> {
    /**
     * Avatar options: a 200 ms fade-in, memory and disc caching, and the profile icon as
     * placeholder while loading, for an empty uri and on failure.
     */
    DisplayImageOptions imageOptions;
    CircleImageView avatarView;
    TextView nameView;
    TextView validView;
    TextView fullPayView;
    TextView seeTimesView;

    public DetailCustomerTitleView(Activity activity) {
        super(activity);
        imageOptions = new DisplayImageOptions.Builder().displayer
                (new FadeInBitmapDisplayer(200)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.icon_profile_image)
                .showImageForEmptyUri(R.drawable.icon_profile_image).showImageOnFail
                        (R.drawable.icon_profile_image).build();
    }

    @Override
    protected void addItemView(CustomerDetailEntity item, LinearLayout detailLayout) {
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_customer_title_layout, null);
        ButterKnife.inject(this, view);
        bindCustomer(item);
        detailLayout.addView(view);
    }

    private void bindCustomer(CustomerDetailEntity item) {
        ImageLoader.getInstance().displayImage("", avatarView, imageOptions);
        nameView.setText(item.getCustomer_name());
        // An if_deleted value of 0 reads as valid, and any other value reads as invalid. The
        // result is wrapped in brackets, as in "(valid text)".
        validView.setText("(" + (item.getIf_deleted() == 0 ? activity.getString(R.string.valid) : activity.getString(R.string.invalid)) + ")");
        // The badge appears only when pay_type equals the full_paid string exactly; otherwise the
        // view is hidden with GONE.
        if (activity.getString(R.string.full_paid).equals(item.getPay_type())) {
            fullPayView.setText(activity.getString(R.string.full_paid));
        } else {
            fullPayView.setVisibility(View.GONE);
        }
        // see_count is passed as the format argument of the see_times string.
        seeTimesView.setText(activity.getString(R.string.see_times, item.getSee_count()));
    }
}
