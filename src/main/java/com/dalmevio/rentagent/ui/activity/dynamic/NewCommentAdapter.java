/*
 * Shows a list of new-message entries, each a like or a comment, beside the original post's text
 * or picture. The caller's list is held by reference and read through getCount and getItem, so it
 * must not be null. Changes to that list appear only after the view redraws.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.dalmevio.rentagent.widget.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

/**
 * 新消息列表适配器
 *
 */
public class NewCommentAdapter extends BaseAdapter {
    /**
     * Avatars fall back to the default head image and pictures to the default image, while
     * loading, for an empty URI and on failure.
     */
    private DisplayImageOptions avatarOptions;
    private DisplayImageOptions pictureOptions;
    private Context context;
    private LayoutInflater inflater;
    private List<NewCommentItemEntity> items;

    public NewCommentAdapter(Context context, List<NewCommentItemEntity> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.avatarOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head).build();
        this.pictureOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img).build();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NewCommentItemEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an id stays valid only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder from the tag. Each branch below sets both views'
        // visibility so a reused row shows only the current entry.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dynamic_new_comment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewCommentItemEntity item = getItem(position);
        ImageLoader.getInstance().displayImage(item.getUser_avatar(), holder.head, avatarOptions);
        holder.name.setText(item.getUser_name());
        // Three zeros are appended to the time as text, multiplying it by 1000 before
        // friendly_time formats it.
        holder.time.setText(FormatUtil.friendly_time(item.getCreate_time() + "000", context));
        // An entry with empty original text shows the original picture instead, so exactly one of
        // content and firstImg is visible.
        if (IsNullOrEmpty.isEmpty(item.getOrigin_msg())) {
            holder.content.setVisibility(View.GONE);
            holder.firstImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(item.getOrigin_img(), holder.firstImg, pictureOptions);
        } else {
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(item.getOrigin_msg());
            holder.firstImg.setVisibility(View.GONE);
        }
        // Type 1 shows the like icon and hides the comment text; any other type shows msg as the
        // comment.
        if (item.getType() == 1) {
            holder.whoLike.setVisibility(View.VISIBLE);
            holder.comment.setVisibility(View.GONE);
        } else {
            holder.whoLike.setVisibility(View.GONE);
            holder.comment.setVisibility(View.VISIBLE);
            holder.comment.setText(item.getMsg());
        }
        return convertView;
    }

    /**
     * Holds one row's views, filled once by ButterKnife when the row is inflated.
     */
    static class ViewHolder {
        CircleImageView head;
        TextView content;
        TextView name;
        TextView comment;
        TextView time;
        SquareImageView firstImg;
        LinearLayout commentLayout;
        ImageView whoLike;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
