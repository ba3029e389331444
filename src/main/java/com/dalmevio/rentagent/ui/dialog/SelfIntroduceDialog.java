/*
 * Shows a full-screen dialog for editing a self introduction; the save button passes the trimmed
 * text to an OnUpdateIntroduceListener. The constructor inflates and binds the layout and sizes
 * the window. Callers then configure the dialog through the setters. The hint and title are stored
 * until showSelfDialog applies them just before showing. Saving does not close the dialog; it
 * stays up until the close icon, close or an outside touch dismisses it.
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

/**
 * 自我简介功能
 * 
 */
public class SelfIntroduceDialog extends Dialog {

    // 简介编辑
    EditText introduceEdit;
    // 关闭按钮
    ImageView closeIcon;

    // 保存按钮
    Button saveButton;

    // 标题内容
    TextView titleView;

    /**
     * saveOperation calls this listener without a null check, so it must be set before the save
     * button can be tapped.
     */
    private OnUpdateIntroduceListener updateListener;

    private LayoutInflater inflater;
    private SelfIntroduceDialog selfDialog;
    private View contentView;
    /**
     * Hint and title reach the views only in showSelfDialog, so setting them while the dialog is
     * showing has no effect until the next show.
     */
    private String defaultHint;
    private Context context;
    private String defaultTitle;

    /**
     * 更新简介内容
     * 
     */
    public interface OnUpdateIntroduceListener {
        /**
         * 更新简介方法
         * 
         * @param content
         */
        void onUpdateIntroduceListener(String content);
    }

    public SelfIntroduceDialog(Context context) {
        super(context, R.style.dialog);
        init(context);
    }

    private View createContentView() {
        contentView = inflater.inflate(R.layout.dialog_self_introduce, null);
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    /**
     * inflater is assigned before createContentView reads it, and context before applyWindowLayout
     * reads it.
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
        // Multiplying by 1.0 keeps the full screen size in pixels for both width and height.
        params.width = (int)(dm.widthPixels * 1.0);
        params.height = (int)(dm.heightPixels * 1.0);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void close() {
        if (selfDialog != null && selfDialog.isShowing()) {
            selfDialog.dismiss();
        }
    }

    public void closeOperation() {
        close();
    }

    public void saveOperation() {
        // Trims the text, so "  hi  " arrives as "hi" and whitespace-only input arrives as an
        // empty string. The dialog stays open afterwards.
        updateListener.onUpdateIntroduceListener(introduceEdit.getText().toString().trim());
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
        // Replaces any filters already on the field with this one length filter; for example, max
        // 200 caps typed or pasted input at 200 characters.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(max);
        introduceEdit.setFilters(filters);
    }

    /**
     * 更新简介内容监听器
     * 
     * @param listener
     */
    public void setOnUpdateIntroduceListener(OnUpdateIntroduceListener listener) {
        this.updateListener = listener;
    }

    public void showSelfDialog() {
        if (selfDialog != null && !selfDialog.isShowing()) {
            // An empty hint or title leaves whatever the layout or an earlier show put in the
            // view.
            if (!IsNullOrEmpty.isEmpty(defaultHint)) {
                introduceEdit.setHint(defaultHint);
            }
            if (!IsNullOrEmpty.isEmpty(defaultTitle)) {
                titleView.setText(defaultTitle);
            }
            show();
        }
    }

}
