/*
 * Shows team members grouped by title, with a section label at the start of each run of equal
 * titles, an avatar faded for inactive members, the member's name and the department. The list is
 * the one passed to the constructor or later given to setList, and getCount treats null as empty.
 * Tapping a row opens that member's agent page through NavigateManager, with the activity as
 * context.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.TeamUserFormatEntity;
import com.dalmevio.rentagent.ui.activity.MyTeamActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class MyTeamAdapter extends BaseAdapter {

    private DisplayImageOptions displayOptions;

    private MyTeamActivity activity;

    /**
     * May be null, in which case getCount reports 0; getItem, getItemTitle and getView need it to
     * be non-null.
     */
    private List<TeamUserFormatEntity> users = null;

    public MyTeamAdapter(MyTeamActivity activity, List<TeamUserFormatEntity> users) {
        this.activity = activity;
        this.users = users;
        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(1000)).cacheInMemory(true)
                .cacheOnDisc(true).showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head).build();
    }


    @Override
    public int getCount() {
        return users != null ? users.size() : 0;
    }

    @Override
    public TeamUserFormatEntity getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getItemTitle(int position) {
        return users.get(position).getTitle();
    }

    public int getSectionForPosition(int position) {
        return 0;
    }

    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_my_team_user, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final TeamUserFormatEntity user = users.get(position);
        // A label shows only where the title differs from the previous row's, so titles A, A, B
        // label rows 0 and 2. Titles must be non-null, and the list has to be sorted by title for
        // each group to be labelled only once.
        if (position == 0) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(user.getTitle());
        } else {
            String title = users.get(position - 1).getTitle();
            String currentStr = user.getTitle();
            // Visibility is set in every branch because a recycled row keeps whatever state its
            // last bind left.
            if (currentStr.equals(title)) {
                holder.catalog.setVisibility(View.GONE);
            } else {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(user.getTitle());
            }
        }

        String avatar = user.getUser_avatar();
        ImageLoader.getInstance().displayImage(avatar,holder.avatar,displayOptions);

        // Members whose getActive is anything but 1 are drawn at 20% opacity; otherwise alpha goes
        // back to 1.0 so that a recycled row does not stay faded.
        if(holder.avatar != null){
            if(user.getActive()!=1){
                holder.avatar.setAlpha(0.2f);
            }else{
                holder.avatar.setAlpha(1.0f);
            }
        }

        holder.username.setText(user.getUser_name());
        // 部门或者公司
        if (!IsNullOrEmpty.isEmpty(user.getDepartment())) {
            holder.title.setText(user.getDepartment());
        } else {
            // Clearing the text keeps a recycled row from showing another member's department.
            holder.title.setText("");
        }

        // The row's listener is replaced on each bind and captures the final user, so a tap always
        // goes to this row's account.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NavigateManager.goToAgentPersonActivity(activity,user.getAccount_id());
            }

        });

        return convertView;
    }

    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setList(List<TeamUserFormatEntity> users) {
        this.users = users;
    }

    // 缓存类
    static class ViewHolder {
        /**
         * Filled by ButterKnife in the constructor from the item_my_team_user row.
         */
        TextView catalog;
        ImageView avatar;
        TextView username;
        TextView title;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
