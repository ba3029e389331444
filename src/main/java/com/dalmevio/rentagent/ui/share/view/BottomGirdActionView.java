/*
 * Bottom sheet that shows a grid of share actions over an activity. The constructors inflate the
 * layout and record flags. attachView adds the sheet to the window's decor view and applies the
 * title and cancel flags; show then binds an adapter and click listener and slides the sheet in.
 * Picking an item calls the listener and then hide, which plays a slide-out on the same view. The
 * cancel label hides the sheet only when autoCloseOnClose is set.
 */
package com.dalmevio.rentagent.ui.share.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.listener.SlideOutDownAnimatorListener;
import com.dalmevio.rentagent.ui.share.inter.IShareDetail;

public class BottomGirdActionView {
    /**
     * These are read when attachView or the cancel click runs, so the constructors must set them
     * before attachView.
     */
    private boolean autoCloseOnClose = true, showCancel = true, showTitle = false, extraFlag = false;
    private GridView gridView;
    private LinearLayout extraActionContainer;
    private View contentView;
    private Activity activity;
    private String titleText = "";
    private OnClickCloseIcon closeListener = new OnClickCloseIcon();

    /**
     * Inflates with no parent, so nothing appears until attachView adds contentView to the window.
     */
    public BottomGirdActionView(Activity activity) {
        this.activity = activity;
        contentView = View.inflate(this.activity, R.layout.layout_share_grideview, null);
        gridView = ButterKnife.findById(contentView, R.id.gv_share);
        extraActionContainer = ButterKnife.findById(contentView, R.id.ll_extra_action_container);
    }

    public BottomGirdActionView(Activity activity, boolean autoCloseOnClose) {
        this(activity);
        this.autoCloseOnClose = autoCloseOnClose;
    }

    public BottomGirdActionView(Activity activity, boolean isTitle, String titleText) {
        this(activity);
        this.showTitle = isTitle;
        this.titleText = titleText;
    }

    public BottomGirdActionView(Activity activity, boolean isTitle, String titleText, boolean showCancel) {
        this(activity, isTitle, titleText);
        this.showCancel = showCancel;
    }

    /**
     * A non-null extraView goes into the extra container and turns on the separator line; with
     * null the container stays empty.
     */
    public BottomGirdActionView(Activity activity, boolean isTitle, String titleText, boolean showCancel, View extraView) {
        this(activity, isTitle, titleText);
        this.showCancel = showCancel;
        if (extraView != null) {
            extraActionContainer.addView(extraView);
            contentView.findViewById(R.id.view_separate_line).setVisibility(View.VISIBLE);
        }
    }

    public BottomGirdActionView(Activity activity, boolean autoCloseOnClose, boolean showCancel) {
        this(activity, autoCloseOnClose);
        this.showCancel = showCancel;
    }

    /**
     * Adds the view each time it runs; a second attachView would add a view that already has a
     * parent, which Android rejects with an exception.
     */
    private void addToDecorView() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(contentView);
    }

    private void bindAdapter(final BaseAdapter adapter, final OnClickBottomActionViewItem clickListener) {
        gridView.setAdapter(adapter);
        // The adapter is already set by the time a null listener makes this throw.
        if (clickListener == null) throw new RuntimeException("mItemClickListener can not be null ");
        else {
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Adapter sender = parent.getAdapter();
                    // Only a ShareAdapter carries an IShareDetail, so other adapters pass null as
                    // the detail.
                    if (sender instanceof ShareAdapter) {
                        ShareAdapter shareAdapter = (ShareAdapter) sender;
                        clickListener.onClickItem(shareAdapter.getItem(position), shareAdapter.getShareInfo());
                    } else {
                        clickListener.onClickItem(adapter.getItem(position), null);
                    }
                    // The sheet closes after every item click, once the listener returns.
                    hide();
                }
            });
        }
    }

    private void bindTitle() {
        TextView titleView = (TextView) contentView.findViewById(R.id.tv_share_title);
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // A hidden title also has its text cleared.
        titleView.setText(showTitle ? titleText : "");
    }

    private void bindCancel() {
        contentView.findViewById(R.id.tv_cancle).setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // The close listener is attached only when the cancel label is visible.
        if (showCancel) contentView.findViewById(R.id.tv_cancle).setOnClickListener(closeListener);
    }


    public void attachView() {
        addToDecorView();
        bindTitle();
        bindCancel();
    }

    public void hide() {
        YoYo.with(Techniques.SlideOutDown)
                .duration(200)
                .withListener(new SlideOutDownAnimatorListener(contentView))
                .playOn(contentView);
    }

    public boolean isShow() {
        return contentView.getVisibility() == View.VISIBLE;
    }

    /**
     * Each call replaces the grid's adapter and item listener and restarts the 200 ms slide-in.
     */
    public void show(BaseAdapter adapter, OnClickBottomActionViewItem item) {
        bindAdapter(adapter, item);
        contentView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp)
                .duration(200)
                .playOn(contentView);
    }


    /**
     * E is the adapter's item type; the detail is null unless the adapter is a ShareAdapter.
     */
    public interface OnClickBottomActionViewItem<E> {

        void onClickItem(E selectEntity, IShareDetail iShareDetail);
    }

    private class OnClickCloseIcon implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // With autoCloseOnClose false the cancel click does nothing.
            if (autoCloseOnClose) hide();
        }

    }

}
