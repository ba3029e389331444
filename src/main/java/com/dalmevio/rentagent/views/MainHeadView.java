/*
 * Builds the home header. The constructor fills a fixed list of three items from string and
 * drawable resources. addDataView then adds one clickable icon-and-label view per item to the
 * given row, each one third of the window width wide. A click passes the item's name, stored as
 * the view's tag, to the listener set through setHeadViewListener.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HeadViewEntity;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页头部对应的View
 */
public class MainHeadView extends DetailViewInteface<Object> {

    private OnHeadViewListener headViewListener;
    private List<HeadViewEntity> items = new ArrayList<>();
    private Resources resources;
    private Activity hostActivity;

    public MainHeadView(Activity activity) {
        super(activity);
        hostActivity = activity;
        resources = activity.getResources();
        initItems();
    }

    @Override
    protected void addDataView(Object entity, LinearLayout linearLayout) {
        // Returns without adding any views when there are no items.
        if (items == null || items.size() <= 0) {
            return;
        }
        for (int i = 0, count = items.size(); i < count; i++) {
            View view = createItemView(items.get(i));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Multiplication happens before the integer division. Example: a 1080px window gives
            // 1080 * 1 / 3 = 360px per item, so the three items span 1080px.
            params.width = DisplayUtil.getWindowWidth(hostActivity) * 1 / 3;
            linearLayout.addView(view, params);
        }
    }

    private View createItemView(HeadViewEntity entity) {

        View view = LayoutInflater.from(hostActivity).inflate(R.layout.item_view_main_head_layout, null);

        // The name is stored as the tag so the click handler can read it back from the clicked
        // view.
        view.setTag(entity.getName());
        final ViewHolder holder = new ViewHolder(view);
        holder.iconView.setImageResource(entity.getDrawableValue());
        holder.contactsView.setText(entity.getName());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = v.getTag().toString();
                // headViewListener is not checked for null, so setHeadViewListener must be called
                // before any item is clicked.
                headViewListener.actionListener(name);
            }
        });
        return view;
    }

    /**
     * The order here is the order in which addDataView adds the item views.
     */
    private void initItems() {
        items.add(new HeadViewEntity(resources.getString(R.string.qr_code), R.drawable.icon_scan));
        items.add(new HeadViewEntity(resources.getString(R.string.announcement), R.drawable.ic_announcement));
        items.add(new HeadViewEntity(resources.getString(R.string.contacts), R.drawable.home_contacts));
    }

    static class ViewHolder {
        ImageView iconView;
        TextView contactsView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public interface OnHeadViewListener {
        void actionListener(String name);
    }

    public void setHeadViewListener(OnHeadViewListener listener) {
        this.headViewListener = listener;
    }
}
