/*
 * Shows a centered dialog with a title, a message and one confirm button, filled from the strings
 * passed to the constructor. The constructor runs init, which inflates the layout, binds views
 * through ButterKnife, blocks the back key, sizes the window and then writes the texts. fillTexts
 * must come after binding because it writes to the bound text views. Touches outside and the back
 * key do nothing. A confirm click calls the optional listener first and then dismisses the dialog.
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
import com.dalmevio.rentagent.util.IsNullOrEmpty;

public class CollectHouseApplyHintDialog extends Dialog {
    Button btnConfirm;
    TextView tvTitle;
    TextView tvContent;

    private LayoutInflater inflater;
    private View contentView;
    private Context context;
    private String titleText;
    private String contentText;

    private onClickConfirmListener confirmListener;

    public CollectHouseApplyHintDialog(Context context, String title, String content) {
        super(context, R.style.dialog);
        this.titleText = title;
        this.contentText = content;
        init(context);
    }

    private void setDialogSize() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // Width is 90% of the screen width, cast to int: a 1080 px screen gives 972 px. Height
        // follows the content.
        windowParams.width = (int) (dm.widthPixels * 0.9);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowParams);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void init(Context context) {
        this.context = context;
        setCanceledOnTouchOutside(false);
        setContentView(createView(context));
        // Returning true consumes the back key. With outside touches also disabled, only code such
        // as the confirm button's closeHintDialog can close the dialog.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        setDialogSize();
        fillTexts();
    }


    private View createView(Context context) {
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_collect_house_apply_hint, null);

        ButterKnife.inject(this, contentView);
        return contentView;
    }

    private void fillTexts() {
        // When IsNullOrEmpty reports the text as empty, an empty string is set instead of the
        // passed value.
        tvTitle.setText(IsNullOrEmpty.isEmpty(titleText) ? "" : titleText);
        tvContent.setText(IsNullOrEmpty.isEmpty(contentText) ? "" : contentText);
    }

    public void closeHintDialog() {
        if (isShowing() && this != null) {
            dismiss();
        }
    }

    /**
     * The listener runs while the dialog is still showing. Without a listener, the click only
     * closes the dialog.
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

    public void showHintDialog() {
        if (!isShowing() && this != null) {
            show();
        }
    }

    public interface onClickConfirmListener {
        void onClickConfirmListener();
    }

}
