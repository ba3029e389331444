/*
 * Shows a full-screen dialog whose close text view dismisses it and then notifies an optional
 * OnCloseListener. init stores the context and inflater, inflates and binds the layout, enables
 * cancel-on-outside-touch and stretches the window over the whole screen. showSelfDialog and close
 * check isShowing, so the dialog is not shown while already visible and not dismissed while
 * hidden.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

/**
 * 没房了弹出框
 *
 */
public class NoDoorDialog extends Dialog {

    private LayoutInflater inflater;
    /**
     * Always holds this dialog; the show and close checks read it.
     */
    private NoDoorDialog selfDialog;
    private View contentView;
    private String defaultValue;
    private Context context;
    TextView closeIcon;

    public interface OnCloseListener {
        public void close();
    }

    OnCloseListener closeListener;

    public NoDoorDialog(Context context) {
        super(context, R.style.dialog);
        init(context);

    }

    private View createContentView() {
        contentView = inflater.inflate(R.layout.dialog_no_door, null);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    private void init(Context context) {
        selfDialog = this;
        this.context = context;
        // Must be set before createContentView runs, because that method reads the inflater field
        // rather than taking a parameter.
        inflater = LayoutInflater.from(context);
        setContentView(createContentView());
        this.setCanceledOnTouchOutside(true);
        applyWindowLayout();
    }

    private void applyWindowLayout() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full pixel size; for example, a 1080 x 1920 screen gives a
        // 1080 x 1920 window.
        params.width = (int) (dm.widthPixels * 1.0);
        params.height = (int) (dm.heightPixels * 1.0);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void closeDialog() {
        close();
    }

    /**
     * The listener fires only when this call dismisses a showing dialog. A cancel from an outside
     * touch dismisses through the platform and skips the listener.
     */
    public void close() {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
            if (closeListener != null) {
                closeListener.close();
            }
        }
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
    }

    public void showSelfDialog() {
        if (selfDialog != null && !selfDialog.isShowing()) {
            show();
        }
    }

}
