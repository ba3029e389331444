/*
 * Fills a list with discovery items. Each row shows an image, a title, a description, an optional
 * tip count and a marker whose visibility comes from a per-type flag in account preferences.
 * getView inflates a row once, keeps its ViewHolder in the view's tag so recycled rows skip the
 * view lookups, and then hands the item and holder to bindData.
 */
package com.dalmevio.rentagent.ui.adapter.webviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.webviewentity.DiscoveryItemData;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.devland.esperandro.Esperandro;

import java.util.List;

public class DiscoveryPageAdapter extends BaseListAdapter<DiscoveryItemData> {
    private AccountSharePreference preferences;
    protected DisplayImageOptions displayOptions;


    public DiscoveryPageAdapter(Context context, List<DiscoveryItemData> list) {
        super(context, list);
        init();
    }

    /**
     * Builds image options that cache in memory and on disk and use the same placeholder drawable
     * while loading, for an empty URI and on failure. It also fetches the Esperandro preference
     * proxy that bindData reads.
     */
    private void init() {
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img_null)
                .showImageForEmptyUri(R.drawable.default_img_null)
                .showImageOnFail(R.drawable.default_img_null)
                .build();
        preferences = Esperandro.getPreferences(AccountSharePreference.class, context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available. The new view gets its holder
        // through setTag, and the else branch relies on that tag being there.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_webview_discovery_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call, recycled or not, so a reused row never keeps the previous
        // item's texts.
        bindData(getItem(position), holder);
        return convertView;
    }

    private void bindData(DiscoveryItemData entity, ViewHolder holder) {
        ImageLoader.getInstance().displayImage(entity.getImage(), holder.ivDiscoveryItem);
        holder.tvTitle.setText(entity.getTitle());
        holder.tvContent.setText(entity.getDes());
        // A tip count of 0 hides the label. Any other value is shown as plain text, so 3 becomes
        // "3".
        if (entity.getTips() == 0) {
            holder.tvTips.setVisibility(View.GONE);
        } else {
            holder.tvTips.setVisibility(View.VISIBLE);
            holder.tvTips.setText(entity.getTips() + "");
        }
        // A null type would throw NullPointerException here. The marker is shown only when the
        // matching preference tag equals 1. The tags are read again on every bind, so a changed
        // preference shows up the next time a row is drawn.
        if (entity.getType().equals("elite")) {
            int whichTag = preferences.eliteTag();

            holder.ivNewComment.setVisibility(whichTag == 1 ? View.VISIBLE : View.GONE);
        } else if (entity.getType().equals("fight")) {
            int whichTag = preferences.fightTag();
            holder.ivNewComment.setVisibility(whichTag == 1 ? View.VISIBLE : View.GONE);
        } else if (entity.getType().equals("announce")) {
            int whichTag = preferences.announceTag();
            holder.ivNewComment.setVisibility(whichTag == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Holds a row's views so lookups happen once per inflated view rather than on every bind.
     * ButterKnife.inject fills the package-private fields through the generated injector.
     */
    static class ViewHolder {
        ImageView ivDiscoveryItem;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTips;
        ImageView ivNewComment;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
