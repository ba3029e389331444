package com.dalmevio.rentagent.widget.announcement;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base for popups shown over an activity for a pushed item of type T. The constructor creates the
 * view, injects it and then calls initView, where subclasses attach it to the window. A click on
 * the view with id ll_action_submit reaches the SubmitListener.
 */
public abstract class BaseAnnouncementView<T> {

    protected Activity activity;
    protected View announcementView;
    protected boolean isShowing;
    private SubmitListener submitListener;

    public BaseAnnouncementView(Activity activity) {
        this.activity = activity;
        announcementView = createView();
        ButterKnife.inject(this, announcementView);
        initView();
    }

    /**
     * Inflates getLayoutId; popups that build their views in code override this instead.
     */
    protected View createView() {
        return LayoutInflater.from(activity).inflate(getLayoutId(), null);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract void fillData(T data);

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    void onClickSubmit() {
        if (submitListener != null) {
            submitListener.SubmitCallBack();
        }
    }

    public interface SubmitListener {
        void SubmitCallBack();
    }
}
