/*
 * Shows a centred confirmation dialog with cancel and set-up buttons, 80% of the screen wide and
 * as tall as its content. init stores the context and inflater; setUpWindow then inflates and
 * binds the layout and sizes the window. Cancel only dismisses. Set-up first notifies an optional
 * OnClickSetUpListener and then dismisses.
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

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

/**
 * 喜加房设置弹出框
 * 
 */
public class SettingUpDialog extends Dialog {

    // 弹出框内容视图
    private View contentView;
    // 取消操作按钮
    Button cancelButton;
    // 设置按钮
    Button setUpButton;
    private SettingUpDialog selfDialog;
    // 调用dialog对象的LayoutInflater
    private LayoutInflater inflater;
    private Context context;
    // 设置监听
    private OnClickSetUpListener listener;

    /**
     * 设置按钮点击监听
     * 
     */
    public interface OnClickSetUpListener {
        /**
         * 点击设置按钮监听
         */
        void onClickSetUpButtonListener();
    }

    public SettingUpDialog(Context context, int theme) {
        super(context, R.style.dialog);
        init(context);
    }

    /**
     * 初始化操作
     * 
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        selfDialog = this;
        // Must come after the inflater assignment, since setUpWindow reaches createContentView,
        // which reads the inflater field.
        setUpWindow(context);
        this.setCanceledOnTouchOutside(true);

    }

    /**
     * 封装窗口
     * 
     * @param context
     */
    private void setUpWindow(Context context) {
        setContentView(createContentView(context));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The cast truncates: a 1080-pixel-wide screen gives an 864-pixel dialog, while the height
        // follows the content.
        params.width = (int)(dm.widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 生成content内容
     * 
     * @param context
     * @return
     */
    private View createContentView(Context context) {
        contentView = inflater.inflate(R.layout.dialog_setting_up, null);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    public void cancelOperation() {
        closeSettingUpDialog();
    }

    /**
     * 关闭弹出框
     */
    public void closeSettingUpDialog() {
        // Returns without doing anything when the dialog is already dismissed, so a second close
        // call is ignored.
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
    }

    /**
     * 点击设置按钮监听器
     * 
     * @param setUpListener
     */
    public void setOnClickSetUpListener(OnClickSetUpListener setUpListener) {
        this.listener = setUpListener;
    }

    /**
     * The listener runs before the dialog is dismissed, so it sees the dialog still showing.
     * Without a listener, the tap just closes the dialog.
     */
    public void setUpOperation() {
        if (listener != null) {
            listener.onClickSetUpButtonListener();
        }
        closeSettingUpDialog();
    }

    /**
     * 打开弹出框
     */
    public void showSettingUpDialog() {
        // Skips show while the dialog is already visible.
        if (selfDialog != null && !selfDialog.isShowing()) {
            show();
        }
    }

}
