/*
 * Shows a full-screen dialog for entering a remark. The submit button checks the trimmed text:
 * when it is empty, a tip string goes to TipTool.onCreateTip; otherwise the text goes to an
 * OnSubmitListener. The constructor inflates and binds the layout, enables cancel-on-outside-touch
 * and sizes the window to the whole screen. The hint and default title are stored by their setters
 * and applied in showDialog, while setSubmitDefautValue writes the title at once. Submitting does
 * not close the dialog; the close icon, close or an outside touch dismisses it.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;

/**
 * 写入备注内容
 * 
 */
public class WriteRemarkDialog extends Dialog {

    // 内容填入编辑框
    EditText inputEdit;
    // 关闭按钮
    ImageView closeIcon;

    // 保存按钮
    Button submitButton;

    // 标题内容
    TextView titleView;

    /**
     * submitInfo calls this listener for non-empty input without a null check, so set it before
     * the user can submit.
     */
    private OnSubmitListener submitListener;

    private LayoutInflater inflater;
    private WriteRemarkDialog selfDialog;
    private View contentView;
    /**
     * Applied only inside showDialog, so a hint set while the dialog is showing waits for the next
     * show.
     */
    private String defaultHint;
    private Context context;
    private String defaultTitle;

    /**
     * 点击提交内容监听器
     * 
     */
    public interface OnSubmitListener {
        /**
         * 提交内容监听器回调函数
         * 
         * @param content
         */
        void onSubmitCallBack(String content);
    }

    public WriteRemarkDialog(Context context) {
        super(context, R.style.dialog);
        init(context);
    }

    private View createContentView() {
        contentView = inflater.inflate(R.layout.dialog_write_remark_layout, null);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    /**
     * Order matters: inflater must be set before createContentView reads it, and context before
     * applyWindowLayout reads it.
     */
    private void init(Context context) {
        selfDialog = this;
        this.context = context;
        inflater = LayoutInflater.from(context);
        setContentView(createContentView());
        this.setCanceledOnTouchOutside(true);
        applyWindowLayout();
    }

    private void applyWindowLayout() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full screen size; for example, a 1080 x 1920 screen gives a
        // 1080 x 1920 window.
        params.width = (int)(dm.widthPixels * 1.0);
        params.height = (int)(dm.heightPixels * 1.0);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Dismisses only a showing dialog, so calling close twice does nothing the second time.
     */
    public void close() {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
    }

    public void closeOperation() {
        close();
    }

    public OnSubmitListener getSubmitListener() {
        return submitListener;
    }

    /**
     * 设置标题内容
     * 
     * @param defaultValue
     */
    public void setDefaultTitleValue(String defaultValue) {
        this.defaultTitle = defaultValue;
    }

    /**
     * 设置提示内容
     * 
     * @param defaultValue
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultHint = defaultValue;
    }

    /**
     * 设置字数最大限制
     * 
     * @param max
     */
    public void setMaxLength(int max) {
        // Replaces any existing filters with one length filter; for example, max 100 caps input at
        // 100 characters.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(max);
        inputEdit.setFilters(filters);
    }

    /**
     * 设置提交标题内容
     * 
     * @param defaultValue
     */
    public void setSubmitDefautValue(String defaultValue) {
        // Takes effect immediately, but a later showDialog overwrites it when a non-empty default
        // title has been stored.
        titleView.setText(defaultValue);
    }

    /**
     * 设置提交监听器
     * 
     * @param listener
     */
    public void setSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    /**
     * 显示编辑框
     */
    public void showDialog() {
        // An empty hint or title leaves the views as they are, so earlier text stays across shows.
        if (selfDialog != null && !selfDialog.isShowing()) {
            if (!IsNullOrEmpty.isEmpty(defaultHint)) {
                inputEdit.setHint(defaultHint);
            }
            if (!IsNullOrEmpty.isEmpty(defaultTitle)) {
                titleView.setText(defaultTitle);
            }
            show();
        }
    }

    public void submitInfo() {
        // Trimming first means whitespace-only input such as "   " counts as empty and leads to
        // the tip instead of the callback.
        String value = inputEdit.getText().toString().trim();
        if (IsNullOrEmpty.isEmpty(value)) {
            TipTool.onCreateTip(context, context.getString(R.string.remark_please_input_info));
        } else {
            // The dialog stays open after the callback, and the caller decides when to close it.
            submitListener.onSubmitCallBack(value);
        }
    }

}
