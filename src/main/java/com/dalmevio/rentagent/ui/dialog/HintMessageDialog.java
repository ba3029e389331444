/*
 * Shows a centered dialog with a title view and a single confirm button. The constructor inflates
 * the layout, binds views through ButterKnife, blocks the back key and sizes the window. No text
 * is set here, so the title comes from the layout or from same-package code writing tvTitle. A
 * confirm click calls the optional listener and then dismisses the dialog.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class HintMessageDialog extends Dialog {
    TextView tvTitle;
    Button btnConfirm;

    private Context context;
    private LayoutInflater inflater;
    private View contentView;

    private onClickConfirmListener confirmListener;

    public HintMessageDialog(Context context) {
        super(context, R.style.dialog);
        init(context);
    }

    private void setDialogSize() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // 90% of the screen width cast to int: a 720 px screen gives 648 px. Height wraps the
        // content.
        windowParams.width = (int) (dm.widthPixels * 0.9);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void init(Context context) {
        this.context = context;
        setCanceledOnTouchOutside(false);
        setContentView(createView(context));
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Because the back key is consumed and outside touches are disabled, only the
                // confirm button or a closeHintDialog call can close the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        setDialogSize();
    }

    private View createView(Context context) {
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_hint_message, null);

        ButterKnife.inject(this, contentView);
        return contentView;
    }


    public void closeHintDialog() {
        if (isShowing() && this != null) {
            dismiss();
        }
    }

    /**
     * The listener runs while the dialog is still showing. closeHintDialog then dismisses it, and
     * does nothing if it is already hidden.
     */
    public void onClickOperation() {
        if (confirmListener != null) {
            confirmListener.onClickConfirmListener();
        }
        closeHintDialog();
    }

    public void setOnClickConfirmListener(onClickConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * show() is skipped while the dialog is already showing, so repeated calls have no effect.
     */
    public void showHintDialog() {
        if (!isShowing() && this != null) {
            show();
        }
    }

    public interface onClickConfirmListener {
        void onClickConfirmListener();
    }
}
