/*
 * Builds the detail section for an expend-rent application. addDataView inflates the section
 * layout and injects container. bindEntity then turns the entity into title/value rows and an
 * optional signature image, and adds all of them to that injected container. The section is
 * attached to the caller's container only after that. Titles come from a string-array resource and
 * are matched by position to a fixed array of six values, and rows with an empty value are
 * skipped. The signature is loaded asynchronously through Universal Image Loader, with one
 * placeholder drawable shown while loading, for an empty URI and on failure.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ExpendRentApplyForDetailEntity;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;

public class DetailExpendRentApplyForView extends DetailViewInteface<ExpendRentApplyForDetailEntity> {
    /**
     * Set by ButterKnife.inject in addDataView; every row and the signature image go into this
     * field, not into the container parameter that addDataView receives.
     */
    LinearLayout container;

    private String[] valueArray;
    /**
     * Caches loaded images in memory and on disk, and uses the same placeholder drawable for the
     * loading, empty-URI and failed states.
     */
    private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisc(true)
            .showImageOnLoading(R.drawable.default_img_null)
            .showImageForEmptyUri(R.drawable.default_img_null)
            .showImageOnFail(R.drawable.default_img_null)
            .build();
    private ArrayList<String> titles;
    private ArrayList<String> values;

    public DetailExpendRentApplyForView(Activity context) {
        super(context);
    }

    /**
     * Inflates one title/value row without a parent and colours the value text from a color
     * resource; addItems adds the returned row to container.
     */
    private View createTextItem(String title, String value) {
        View view = inflater.inflate(R.layout.detail_expend_rent_apply_for_text_view, null);
        TextViewHolder holder = new TextViewHolder(view);
        holder.title.setText(title);
        holder.value.setText(value);
        holder.value.setTextColor(activity.getResources().getColor(R.color.detail_collect_house_apply_for_detail_text_color));
        return view;
    }

    @Override
    protected void addDataView(ExpendRentApplyForDetailEntity entity, LinearLayout container) {
        View view = inflater.inflate(R.layout.detail_expend_rent_apply_for, null);
        // inject must come before bindEntity, because addItems and addSignImage add views to the
        // injected container field, which is null until then.
        ButterKnife.inject(this, view);
        bindEntity(entity);
        container.addView(view);
    }


    private void bindEntity(ExpendRentApplyForDetailEntity entity) {

        if (entity != null) {
            titles = new ArrayList<>();
            values = new ArrayList<>();
            // Titles are positional: the i-th string in the resource array labels the i-th entry
            // of valueArray, so reordering either one mislabels rows.
            Collections.addAll(titles, activity.getResources().getStringArray(R.array.detail_expend_rent_apply_for_content));
            // The start and end times are strings parsed with Long.parseLong, so a null or
            // non-numeric value throws NumberFormatException here, before any row is added.
            valueArray = new String[]{entity.getClient_name(), entity.getClient_tel(),
                    activity.getString(R.string.expend_rent_apply_for_detail_money_unit, entity.getPlan_price_num()),
                    entity.getPay_stages(), entity.getPrice_way(),
                    activity.getString(R.string.expend_rent_apply_for_list_date,
                            FormatUtil.convertLongToString(Long.parseLong(entity.getStart_time())),
                            FormatUtil.convertLongToString(Long.parseLong(entity.getEnd_time())))};
            Collections.addAll(values, valueArray);
            // addItems runs over titles.size(), so a title array longer than the six values throws
            // IndexOutOfBoundsException, and a shorter one drops the trailing values.
            addItems(titles, values);
            // 签名图片处理
            if (entity.getManagersign_image_url() != null && !entity.getManagersign_image_url().isEmpty())
                addSignImage(entity.getManagersign_image_url().get(0));
        }
    }

    /**
     * Only the first photo of the signature list is shown, and it lands after the text rows
     * because bindEntity calls this after addItems.
     */
    private void addSignImage(PhotoEntity photoEntity) {
        container.addView(createSignView(photoEntity));
    }

    /**
     * Both lists share index i, so a skipped row does not shift the labels. For example, an empty
     * pay-stages value drops only the fourth row, and price way keeps its own title. The money and
     * date entries are formatted resource strings and are never empty.
     */
    private void addItems(ArrayList<String> titles, ArrayList<String> values) {
        for (int i = 0; i < titles.size(); i++) {
            if (TextUtils.isEmpty(values.get(i))) continue;
            container.addView(createTextItem(titles.get(i), values.get(i)));
        }
    }


    private View createSignView(PhotoEntity photoEntity) {
        View view = inflater.inflate(R.layout.detail_expend_rent_apply_for_sign_view, null);
        ImageViewHolder holder = new ImageViewHolder(view);
        // The origin URL is loaded asynchronously into holder.image; a null or empty URL shows the
        // empty-URI placeholder from imageOptions.
        ImageLoader.getInstance().displayImage(photoEntity.getOrigin(), holder.image, imageOptions);
        return view;
    }

    /**
     * Holds one text row; the constructor fills the fields from the row view through the generated
     * TextViewHolder injector.
     */
    static class TextViewHolder {
        TextView title;
        TextView value;
        LinearLayout container;

        TextViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Holds the signature row; the constructor fills image from the row view through the generated
     * ImageViewHolder injector.
     */
    static class ImageViewHolder {
        ImageView image;

        ImageViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }
}
