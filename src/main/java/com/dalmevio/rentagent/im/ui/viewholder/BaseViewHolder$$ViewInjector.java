/*
 * Binds the twelve view fields of a BaseViewHolder to views looked up by resource id through a
 * ButterKnife Finder, and clears them again. inject fetches each id from source as a required view
 * and casts it to the field's declared type. reset sets every field back to null, so inject has to
 * run before any of the holder's fields are read.
 */
package com.dalmevio.rentagent.im.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class BaseViewHolder$$ViewInjector {
    /**
     * Each lookup's string is the text ButterKnife puts in its error when the id is not found
     * under source. Those texts use names such as 'mTvSendtime', while the field actually set is
     * sendTime. A view whose class does not match the field's type fails at the cast with a
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final BaseViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_sendtime, "field 'mTvSendtime'");
        target.sendTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_userhead, "field 'mIvUserhead'");
        target.userHead = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.target_empty, "field 'mTargetEmpty'");
        // targetEmpty and meEmpty are plain View fields, so any kind of view under these ids is
        // accepted with no cast.
        target.targetEmpty = view;
        view = finder.findRequiredView(source, R.id.ll_userhead, "field 'mLlUserhead'");
        target.userHeadLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.me_empty, "field 'mMeEmpty'");
        target.meEmpty = view;
        view = finder.findRequiredView(source, R.id.iv_userhead_me, "field 'mIvUserheadMe'");
        target.userHeadMe = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.ll_userhead_me, "field 'mLlUserheadMe'");
        target.userHeadMeLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rl_main_content, "field 'mRlMainContent'");
        target.mainContent = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.tv_extra, "field 'mTvExtra'");
        target.extra = (TextView) view;
        view = finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
        target.contentLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.pb_send, "field 'mPbSend'");
        target.sendProgress = (ProgressBar) view;
        view = finder.findRequiredView(source, R.id.failure, "field 'mFailure'");
        target.failure = (ImageView) view;
    }

    /**
     * Drops all twelve references, so the holder no longer keeps these views. After this, inject
     * must run again before the fields are used.
     */
    public static void reset(BaseViewHolder target) {
        target.sendTime = null;
        target.userHead = null;
        target.targetEmpty = null;
        target.userHeadLayout = null;
        target.meEmpty = null;
        target.userHeadMe = null;
        target.userHeadMeLayout = null;
        target.mainContent = null;
        target.extra = null;
        target.contentLayout = null;
        target.sendProgress = null;
        target.failure = null;
    }
}
