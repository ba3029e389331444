/*
 * Shows search appointment results as list rows, each with a title, house info, price, status tag,
 * cover photo and check box. addAllData fills the backing list, and getView recycles rows through
 * a tagged ViewHolder. bindItem and bindStatus then copy one entity into that holder. Tapping the
 * check box flips the entity's chosen flag and reports it through SearchAppoinmentInterface, but
 * only for rentable entries. A redraw, for example through updatePositionView, is needed before
 * the new icon shows.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.search.SearchAppoinmentEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.LinkedList;
import java.util.List;

public class SearchAppoinmentAdapter extends BaseAdapter {

    private Context context;
    private SearchAppoinmentInterface listener;
    /**
     * Created only by addAllData, so data must be supplied through it before the list queries
     * getCount or getItem.
     */
    private List<SearchAppoinmentEntity> entities;
    private final DisplayImageOptions imageOptions;

    public SearchAppoinmentAdapter(Context context) {
        this.context = context;
        // Shared by every row: images fade in over 200 ms and are cached in memory and on disc.
        // default_img stands in while loading, for an empty URI and on failure.
        imageOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(200)).cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img).showImageForEmptyUri(R.drawable.default_img).showImageOnFail(R.drawable.default_img).build();
    }

    private int getLayoutId() {
        return R.layout.item_search_comminity_layout;
    }

    /**
     * A rentable status hides the hint and draws the check box from the entity's chosen flag. Any
     * other status, null included, shows the hint and forces an unchecked box, since such entries
     * can't be chosen.
     */
    private void bindStatus(ViewHolder viewHolder, SearchAppoinmentEntity entity) {
        if (isRentable(entity.getStatus())) {
            viewHolder.tvIvHint.setVisibility(View.GONE);
        } else {
            viewHolder.tvIvHint.setVisibility(View.VISIBLE);
        }
        if (isRentable(entity.getStatus())) {
            viewHolder.tvStatus.setBackgroundResource(R.drawable.icon_rent_tag);
            viewHolder.ivChoice.setBackgroundResource(entity.isChoose() ? R.drawable.icon_check_box_ok : R.drawable.icon_check_box_cancel);
        } else {
            viewHolder.tvStatus.setBackgroundResource(R.drawable.icon_rent_yet_tag);
            viewHolder.ivChoice.setBackgroundResource(R.drawable.icon_check_box_cancel);
        }
        if (IsNullOrEmpty.isEmpty(entity.getStatus())) {
            viewHolder.tvStatus.setVisibility(View.GONE);
        } else {
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setText(entity.getStatus());
        }
    }

    private void bindItem(ViewHolder viewHolder, final SearchAppoinmentEntity entity, final int position) {
        viewHolder.tvIntroduce.setText(entity.getTitle());
        viewHolder.tvHouseInfo.setText(entity.getHouseInfo());
        // The price text is the raw rent_price followed by the unit string resource, with no
        // separator.
        viewHolder.tvPrice.setText(entity.getRent_price() + context.getString(R.string.string_house_rent_unit));
        bindStatus(viewHolder, entity);
        viewHolder.ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing, not even toggling the flag.
                if (listener == null) return;
                if (isRentable(entity.getStatus())) {
                    entity.setChoose(!entity.isChoose());
                    // The flag is flipped first, so the callback receives the new state.
                    listener.onChoiseItemCallBack(position, entity.isChoose(), entity);
                }

            }
        });
        if (!TextUtils.isEmpty(entity.getCover_photo())) {
            ImageLoader.getInstance().displayImage(entity.getCover_photo(), viewHolder.ivHouse, imageOptions);
        } else {
            ImageLoader.getInstance().displayImage("", viewHolder.ivHouse, imageOptions);
        }
    }

    /**
     * Rentability is an exact match against one fixed status text; null or any other value is not
     * rentable.
     */
    private boolean isRentable(String status) {
        return "出租中".equals(status);
    }

    public void addAllData(List<SearchAppoinmentEntity> responseCommunityEntities) {
        if (entities == null) {
            entities = new LinkedList<SearchAppoinmentEntity>();
        }
        // Existing rows are cleared, so each call replaces the list rather than appending to it.
        if (entities.size() > 0) {
            entities.clear();
        }
        entities.addAll(responseCommunityEntities);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed. The holder is stored as the
            // tag, so later calls reuse its looked-up views.
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchAppoinmentEntity entity = (SearchAppoinmentEntity) getItem(position);
        bindItem(viewHolder, entity, position);
        return convertView;
    }

    public void setListener(SearchAppoinmentInterface listener) {
        this.listener = listener;
    }

    public interface SearchAppoinmentInterface {
        void onChoiseItemCallBack(int position, boolean ischoose, SearchAppoinmentEntity entity);
    }

    public void updatePositionView(int position) {
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView ivChoice;
        TextView tvIvHint;
        TextView tvIntroduce;
        TextView tvStatus;
        TextView tvHouseInfo;
        TextView tvPrice;
        ImageView ivHouse;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
