/*
 * Shows a centred confirmation dialog that names a customer, with confirm and cancel buttons. Each
 * button closes the dialog and then reports the choice to an optional
 * OnModifyStatusResultClickListener. The constructor does all setup through init: it inflates the
 * layout and binds the views, writes the name into the title string, and sets the window to 90% of
 * the screen width. Callers set the listener and call showModifyResultDialog, and each button tap
 * gives one callback.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

/**
 * 修改客户状态结果弹出框
 * 
 */
public class ModifyCustomerStatusResultDialog extends Dialog {

    // 弹出框内容视图
    private View contentView;
    // 弹出框中的文本显示控件
    TextView titleView;
    // 确认按钮
    Button confirmButton;
    // 取消按钮
    Button cancelButton;

    private Context context;
    private LayoutInflater inflater;

    private OnModifyStatusResultClickListener listener;
    private String customerName;

    /**
     * The name is read only while the title is built during construction, so showing a different
     * customer needs a new dialog.
     */
    public ModifyCustomerStatusResultDialog(Context context, String customerName) {
        super(context, R.style.dialog);
        init(context, customerName);
    }

    /**
     * 生成content view内容
     * 
     * @param context
     * @return
     */
    private View createContentView(Context context) {
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.dialog_modify_customer_status_result, null);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    /**
     * 设置窗口宽度为屏幕的90%，居中显示
     */
    private void applyWindowLayout() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The cast truncates: a 1080-pixel-wide screen gives a 972-pixel dialog, and 1081 pixels
        // gives 972.9, which also becomes 972.
        params.width = (int)(dm.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 初始化
     * 
     * @param context
     * @param customerName
     */
    private void init(Context context, String customerName) {
        this.context = context;
        this.customerName = customerName;
        // Touching outside cancels the dialog through the platform. That dismisses it without
        // calling onClickCancelOperation, so the listener gets no callback in that case.
        this.setCanceledOnTouchOutside(true);
        // Order matters here. The view must be inflated and injected before bindTitleText reads
        // titleView, and context must already be stored because applyWindowLayout reads the field.
        setContentView(createContentView(context));
        bindTitleText(context);
        applyWindowLayout();
    }

    /**
     * 将文本显示在弹出框上
     * 
     * @param context
     */
    private void bindTitleText(Context context) {
        // The customer name fills the placeholder in the title string resource. When
        // IsNullOrEmpty.isEmpty reports the name empty, an empty string is passed instead.
        titleView.setText(context.getString(R.string.modify_customer_status_result_dialog_title,
                IsNullOrEmpty.isEmpty(customerName) ? "" : customerName));
    }

    /**
     * 关闭弹出框
     */
    public void closeModifyResultDialog() {
        // Returns without dismissing when the dialog is not showing, so a second close call does
        // nothing.
        if (!isShowing() || this == null) {
            return;
        }
        dismiss();
    }

    /**
     * Dismisses first, then notifies the listener if one is set. With no listener, the tap only
     * closes the dialog.
     */
    public void onClickCancelOperation() {
        closeModifyResultDialog();
        if (listener != null) {
            listener.onCancelModifyStatusClick();
        }
    }

    /**
     * Same order as cancel: close, then the confirm callback.
     */
    public void onClickConfirmOperation() {
        closeModifyResultDialog();
        if (listener != null) {
            listener.onConfirmModifyStatusClick();
        }
    }

    /**
     * 是否确认按钮设置监听器
     * 
     * @param listener
     */
    public void setOnModifyStatusResultListener(OnModifyStatusResultClickListener listener) {
        this.listener = listener;
    }

    /**
     * 打开弹出框
     */
    public void showModifyResultDialog() {
        // Does nothing while the dialog is already showing, so repeated calls do not show it
        // again.
        if (isShowing() || this == null) {
            return;
        }
        show();
    }

    public interface OnModifyStatusResultClickListener {
        /**
         * 是否确认按钮点击事件
         */
        void onConfirmModifyStatusClick();

        /**
         * 取消更改客户状态点击事件
         */
        void onCancelModifyStatusClick();
    }
}
