/*
 * Shows a full-screen dialog with a text field, a submit button and a close image, and hands the
 * entered text to a listener. The constructor inflates and binds the layout, allows closing by
 * touching outside, and sizes the window to the whole screen. Submit passes the trimmed text to
 * the listener but leaves the dialog open. The close image or closeModifyDialog dismisses it.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ModifyCustomerStatusDialog extends Dialog {
    EditText etIntroduce;
    Button btnSubmit;
    LinearLayout llContent;
    ImageView ivClose;

    private Context context;
    private OnClickSubmitOperationListener submitListener;

    private LayoutInflater inflater;
    private View contentView;

    /**
     * 初始化对话框
     */
    public ModifyCustomerStatusDialog(Context context) {
        super(context, R.style.dialog);
        init(context);
    }

    /**
     * 设置对话框宽高
     */
    private void setDialogSize() {
        // 获取屏幕宽高作为参照
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // 根据屏幕尺寸设置宽高
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // A factor of 1.0 keeps the full pixel size: a 1080x1920 screen stays 1080x1920.
        windowParams.width = (int) (dm.widthPixels * 1.0);
        windowParams.height = (int) (dm.heightPixels * 1.0);

        getWindow().setAttributes(windowParams);

        getWindow().setGravity(Gravity.CENTER);

    }

    private void init(Context context) {
        this.context = context;
        // inflater must be set before getConvertView, which uses it.
        inflater = LayoutInflater.from(context);
        setCanceledOnTouchOutside(true);
        setContentView(getConvertView(context));
        setDialogSize();
    }

    public void clickCloseOperation() {
        closeModifyDialog();
    }

    public void clickSubmitOperation() {
        if (submitListener != null) {
            // The text is trimmed, so input of only spaces arrives as an empty string. The dialog
            // stays open; the caller decides whether to close it.
            submitListener.onClickSubmitOperation(etIntroduce.getText().toString().trim());
        }
    }

    public void closeModifyDialog() {
        if (isShowing() && this != null) {
            dismiss();
        }
    }

    /**
     * Public, but each call inflates the layout again and rebinds the fields to the new views.
     */
    public View getConvertView(Context context) {
        contentView = inflater.inflate(R.layout.dialog_modify_customer_status_dialog, null);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    public void setOnClickSubmitOperationListener(OnClickSubmitOperationListener listener) {
        this.submitListener = listener;
    }

    public void showModifyDialog() {
        if (!isShowing() && this != null) {
            show();
        }
    }

    public interface OnClickSubmitOperationListener {
        void onClickSubmitOperation(String introduce);
    }
}
