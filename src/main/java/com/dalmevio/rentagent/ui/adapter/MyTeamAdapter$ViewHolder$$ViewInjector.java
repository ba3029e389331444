/*
 * Binds the section label, avatar, name and title views of MyTeamAdapter.ViewHolder from a row by
 * id, and reset sets all four back to null.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MyTeamAdapter$ViewHolder$$ViewInjector {
    /**
     * A missing id throws with the quoted field text; the avatar only needs to be an ImageView,
     * and the other three must be TextViews.
     */
    public static void inject(ButterKnife.Finder finder, final MyTeamAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_team_user_catalog, "field 'mMessageTeamUserCatalog'");
        target.catalog = (TextView) view;
        view = finder.findRequiredView(source, R.id.team_user_avatar, "field 'mAvatar'");
        target.avatar = (ImageView) view;
        view = finder.findRequiredView(source, R.id.team_user_username, "field 'mUsername'");
        target.username = (TextView) view;
        view = finder.findRequiredView(source, R.id.team_user_title, "field 'mTitle'");
        target.title = (TextView) view;
    }

    public static void reset(MyTeamAdapter.ViewHolder target) {
        target.catalog = null;
        target.avatar = null;
        target.username = null;
        target.title = null;
    }
}
