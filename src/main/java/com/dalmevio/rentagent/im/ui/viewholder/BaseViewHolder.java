/*
 * Holds the views of one chat message row. BaseViewHolder$$ViewInjector.inject fills every field
 * from the row's layout, and its reset clears them.
 */
package com.dalmevio.rentagent.im.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.widget.CircleImageView;

public class BaseViewHolder {
    /**
     * All fields are public and stay null until inject has run on this holder. They sit in three
     * blank-line separated groups.
     */
    public TextView sendTime;
    public CircleImageView userHead;
    public View targetEmpty;
    public LinearLayout userHeadLayout;


    /**
     * This group mirrors the first one, with the head image and layout for the 'Me' ids.
     */
    public View meEmpty;
    public CircleImageView userHeadMe;
    public LinearLayout userHeadMeLayout;


    public RelativeLayout mainContent;
    public TextView extra;
    public LinearLayout contentLayout;
    public ProgressBar sendProgress;
    public ImageView failure;
}
