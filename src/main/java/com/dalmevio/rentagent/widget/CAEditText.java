/*
 * Labelled input row whose right hint hides once text is entered and whose input can be removed
 * entirely through an attribute. Construction reads XML attributes into the fields, inflates the
 * layout into this view, binds the three children, applies the fields and wires the listeners, in
 * that order. Text sizes are kept in pixels and applied with COMPLEX_UNIT_PX. A hint click focuses
 * the input only when the input is shown, then notifies an optional OnHintClickListener. Public
 * setters change texts, colours, visibility and enablement of the children directly.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CAEditText extends LinearLayout {
    TextView tvLeftTitle;
    EditText etInput;
    TextView tvRightHint;

    private Context context;
    private String leftTitle = "left title";
    private int leftTitleColor = getResources().getColor(R.color.font_black_1);
    /**
     * Default is 16 sp converted to pixels, for example 48 at scaledDensity 3; it is later applied
     * as a pixel size.
     */
    private int leftTitleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    private String rightHint = "right hint";
    private int rightHintColor = getResources().getColor(R.color.font_black_4);
    private int rightHintSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    private int inputColor = getResources().getColor(R.color.font_black_1);
    /**
     * When false, the EditText is GONE and the hint click skips focusing, but the hint listener
     * still fires.
     */
    private boolean showInput = true;

    private OnHintClickListener hintClickListener;

    public CAEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CAEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private View.OnClickListener createFocusListener(final EditText editText) {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                setEditTextFocusable(editText);
            }
        };
    }


    private void applyAttributes() {
        tvLeftTitle.setText(leftTitle);
        tvLeftTitle.setTextColor(leftTitleColor);
        // Applied in px to match how the size fields are stored, so no second scaling happens.
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);

        tvRightHint.setText(rightHint);
        tvRightHint.setTextColor(rightHintColor);
        tvRightHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightHintSize);

        etInput.setVisibility(showInput ? VISIBLE : GONE);
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        // Layout attaches to this view as root. ButterKnife.inject must run before applyAttributes
        // and bindListeners, which both use the bound children.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_ca_edittext, this);
        ButterKnife.inject(this, view);
        applyAttributes();
        bindListeners();
    }

    private void bindListeners() {
        etInput.setOnClickListener(createFocusListener(etInput));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty trimmed text hides the hint and switches both views to inputColor.
                // Clearing the text, or leaving only spaces, brings the hint back in grey.
                if (getText().length() > 0) {
                    tvRightHint.setTextColor((inputColor));
                    etInput.setTextColor(inputColor);
                    tvRightHint.setVisibility(GONE);
                } else {
                    tvRightHint.setVisibility(VISIBLE);
                    tvRightHint.setTextColor(getResources().getColor(R.color.font_black_4));
                    etInput.setTextColor(getResources().getColor(R.color.font_black_4));
                }
            }
        });

        tvRightHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusing is skipped when the input is hidden, so the keyboard is never raised
                // for a GONE field.
                if (showInput) {
                    setEditTextFocusable(etInput);
                }
                if (hintClickListener != null) {
                    hintClickListener.onHintClick();
                }
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CAEditTextStyle);
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            // Only attributes present in the XML are visited; case labels are positions within
            // CAEditTextStyle, and each fills the field assigned in its branch.
            int index = array.getIndex(i);
            switch (index) {
                case 0:
                    leftTitle = array.getString(index);
                    break;
                case 3:
                    rightHint = array.getString(index);
                    break;
                case 1:
                    leftTitleColor = array.getColor(index, R.color.font_black_1);
                    break;
                case 4:
                    rightHintColor = array.getColor(index, R.color.font_black_4);
                    break;
                case 2:
                    // The pixel value is kept as it is, truncated to int, because applyAttributes
                    // sets sizes in px.
                    leftTitleSize = (int) array.getDimension(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 5:
                    rightHintSize = (int) array.getDimension(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 6:
                    inputColor = array.getColor(index, R.color.font_black_1);
                    break;
                case 7:
                    showInput = array.getBoolean(index, true);
                    break;
            }
        }
        // Recycled only after the loop has read every index.
        array.recycle();
    }

    /**
     * 让editView选择并且自动弹出软键盘呗
     */
    private void setEditTextFocusable(EditText editText) {
        // Cursor goes to the end first, the field is made focusable in both modes and requests
        // focus, and only then is the input method asked to show the keyboard for it.
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * setAllText keeps this stored title in step with the label.
     */
    public String getLeftTitle() {
        return leftTitle;
    }

    /**
     * Exposes the hint view so callers can change properties the setters here do not cover.
     */
    public TextView getRightHintTextView() {
        return tvRightHint;
    }

    public String getText() {
        return etInput.getText().toString().trim();
    }

    public void setAllText(int leftTitle, int rightHint) {
        setAllText(context.getString(leftTitle), context.getString(rightHint));
    }

    public void setAllText(String leftTitle, String rightHint) {
        this.leftTitle = leftTitle;
        this.rightHint = rightHint;
        tvLeftTitle.setText(leftTitle);
        tvRightHint.setText(rightHint);
    }

    /**
     * Clickable is turned off after bindListeners set the click listener, so taps no longer
     * trigger it; the text turns the grey used for empty input.
     */
    public void setDisabled() {
        tvRightHint.setClickable(false);
        tvRightHint.setTextColor(getResources().getColor(R.color.font_black_4));
    }

    public void setHintTextAndColor(String text, int hintColor) {
        rightHint = text;
        rightHintColor = hintColor;
        tvRightHint.setText(rightHint);
        tvRightHint.setTextColor(hintColor);
    }

    /**
     * Works on the enabled state only and does not touch the clickable flag cleared by
     * setDisabled.
     */
    public void setHintTextEnable(Boolean flag) {
        tvRightHint.setEnabled(flag);
    }

    public void setOnHintClickListener(OnHintClickListener hintClickListener) {
        this.hintClickListener = hintClickListener;
    }

    /**
     * Takes a View visibility constant; the next text change resets visibility through the
     * TextWatcher.
     */
    public void setRightHintVisible(int visible) {
        tvRightHint.setVisibility(visible);
    }

    /**
     * Takes a string resource id and, like the String overload, fires the TextWatcher.
     */
    public void setText(int text) {
        etInput.setText(text);
    }

    public void setText(String text) {
        etInput.setText(text);
    }

    /**
     * Lasts only until the next edit, when the TextWatcher sets inputColor or grey again.
     */
    public void setTextColor(int color) {
        etInput.setTextColor(color);
    }

    public interface OnHintClickListener {
        void onHintClick();
    }
}
