/*
 * Grid adapter for share channels, used by BottomGirdActionView. Although the class is generic,
 * getView and onActivityResult cast every item to ShareControlEntity, so the list must hold only
 * those. The optional IShareDetail travels with the adapter so the grid's click handler can hand
 * it to the listener.
 */
package com.dalmevio.rentagent.ui.share.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.share.ShareControlEntity;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

import java.util.List;

public class ShareAdapter<E> extends BaseAdapter {

    private List<E> items;
    private LayoutInflater inflater;
    private Activity activity;
    private IShareDetail shareDetail;

    public ShareAdapter(Activity activity, List<E> items) {
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public ShareAdapter(Activity activity, List<E> items, IShareDetail shareDetail) {
        this(activity, items);
        this.shareDetail = shareDetail;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public IShareDetail getShareInfo() {
        return shareDetail;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; convertView is not reused.
        TextView itemView = (TextView) inflater.inflate(R.layout.share_item, null);
        ShareControlEntity controlEntity = (ShareControlEntity) getItem(position);
        // The entity supplies string and drawable resource ids, which are resolved through the
        // activity.
        String title = activity.getString(controlEntity.getResTitle());
        Drawable drawableIcon = activity.getResources().getDrawable(controlEntity.getResIcon());
        itemView.setText(title);
        itemView.setCompoundDrawablesWithIntrinsicBounds(null, drawableIcon, null, null);
        return itemView;
    }

    /**
     * Forwards the result to every channel entity so whichever one started the activity can react.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int count = items.size();
        for (int i = 0; i < count; ++i) {
            ShareControlEntity item = (ShareControlEntity) getItem(i);
            item.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void update(List<E> entityList){
        // Swaps the list reference rather than its contents, then asks the grid to redraw.
        this.items=entityList;
        notifyDataSetChanged();
    }
}
