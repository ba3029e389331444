/*
 * Lists contact users in letter groups for ContactsActivity and supports jumping to a letter
 * through SectionIndexer. getView reuses or inflates a contacts_item row and shows a letter header
 * on the first user of each group. It then loads the avatar with Universal Image Loader and sets a
 * click that opens that user's agent detail. A header appears once per letter only when the list
 * is ordered by letter, since each row compares itself only with the previous one.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.ui.activity.ContactsActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class ContactsAdapter extends BaseAdapter implements SectionIndexer {


    static class ViewHolder {
        TextView catalogView;
        ImageView avatarView;
        TextView usernameView;
        TextView districtView;
        TextView contactNumberView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private ContactsActivity activity;

    /**
     * Held by reference; setList swaps it without notifying, so callers refresh the list
     * themselves.
     */
    private List<UserEntity> users = null;
    private DisplayImageOptions imageOptions;

    public ContactsAdapter(ContactsActivity activity, List<UserEntity> users) {
        super();
        this.activity = activity;
        this.users = users;
        // Avatars fade in over 1000 ms and fall back to default_head while loading, for an empty
        // URL and on failure.
        imageOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(1000))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head)
                .build();
    }

    @Override
    public int getCount() {
        return users != null ? users.size() : 0;
    }

    @Override
    public UserEntity getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder mHolder = null;
        if (view != null) {
            mHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(activity).inflate(
                    R.layout.contacts_item, parent, false);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        }

        final UserEntity user = users.get(position);
        // The first row always shows its letter; later rows show it only when it differs from the
        // previous user's. For example, letters A, A, B give headers on rows 0 and 2.
        if (position == 0) {
            mHolder.catalogView.setVisibility(View.VISIBLE);
            mHolder.catalogView.setText(user.getLetter());
        } else {
            String lastCatalog = users.get(position - 1).getLetter();
            if (user.getLetter().equals(lastCatalog)) {
                mHolder.catalogView.setVisibility(View.GONE);
            } else {
                mHolder.catalogView.setVisibility(View.VISIBLE);
                mHolder.catalogView.setText(user.getLetter());
            }
        }

        String url = user.getUser_avatar();
        ImageLoader.getInstance().displayImage(url, mHolder.avatarView, imageOptions);

        mHolder.usernameView.setText(user.getUser_name());
        if (!IsNullOrEmpty.isEmpty(user.getDepartment_name())) {
            mHolder.districtView.setText(user.getDepartment_name());
        }else{
            mHolder.districtView.setText("");
        }

        mHolder.contactNumberView.setText(user.getUser_tel());
        // The listener is replaced on every bind, so a recycled row opens the user now shown in
        // it.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                NavigateManager.gotoAgentDetail(activity, user);
            }

        });
        return view;
    }

    public void setList(List<UserEntity> list) {
        this.users = list;
    }

    @Override
    public int getPositionForSection(int section) {
        char first;
        // Section 33 maps straight to the top. Otherwise the code finds the first user whose
        // upper-cased letter starts with the section character and returns one past that index:
        // letters A, A, B with section 'B' match at index 2 and return 3. No match returns -1.
        if (section == 33) {
            return 0;
        } else {
            for (int i = 0; i < getCount(); i++) {
                first = users.get(i).getLetter().toUpperCase().charAt(0);
                if (first == section) {
                    return i + 1;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position reports section 0 and getSections returns null, so only the
        // section-to-position direction is supported.
        return 0;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    public String getItemTitle(int position) {
        return users.get(position).getUser_name();
    }
}
