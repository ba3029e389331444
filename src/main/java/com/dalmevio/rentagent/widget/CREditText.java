/*
 * Compound input row: a left title, an EditText and a right hint view are inflated from
 * widget_cr_edittext into this LinearLayout. Construction runs in a fixed order: it reads the
 * CREditTextStyle XML attributes into fields, inflates the layout, injects the child views, copies
 * the fields onto them and then wires the listeners. Tapping the input moves the cursor to the end
 * and opens the soft keyboard. Focus swaps the input's hint between focusHint and rightHint. The
 * setters update the cached fields, and only some of them also push the value to a view at once.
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
public class CREditText extends LinearLayout {

    //left title && right hint
    private String leftTitle = "left title";
    /**
     * Field initializers run after the LinearLayout constructor returns and before init, so
     * getResources already works here and readAttributes can overwrite these defaults.
     */
    private int leftTitleColor = getResources().getColor(R.color.font_black_1);
    /**
     * With COMPLEX_UNIT_SP, applyDimension gives 16sp in pixels, so this default is 16sp.
     */
    private int leftTitleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    private String rightHint = "right hint";
    private int rightHintColor = getResources().getColor(R.color.font_black_4);
    /**
     * COMPLEX_UNIT_PX returns the number unchanged, so this default is 16 raw pixels, unlike the
     * 16sp title default.
     */
    private int rightHintSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());
    private int inputTextColor = R.color.font_black_1;

    private boolean inputVisible = true;
    /**
     * Shown as the input's hint while the input has focus; rightHint comes back when focus leaves.
     */
    private String focusHint = "";

    private OnHintClickListener hintClickListener;

    /**
     * Package-private, not private, so CREditText$$ViewInjector can assign them; they stay null
     * until ButterKnife.inject runs in init.
     */
    TextView leftTitleView;
    EditText inputEdit;
    TextView rightHintView;

    private Context context;

    public CREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private View.OnClickListener createFocusClickListener(final EditText editText) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditTextFocusable(editText);
            }
        };
    }

    /**
     * Sizes are passed as pixels because leftTitleSize is already converted to pixels; the hint
     * text and hint color go to the EditText itself, not to rightHintView.
     */
    private void applyStyles() {
        leftTitleView.setText(leftTitle);
        leftTitleView.setTextColor(leftTitleColor);
        leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);
        inputEdit.setHint(rightHint);
        inputEdit.setHintTextColor(rightHintColor);
        inputEdit.setVisibility(inputVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Attributes must be read and the views injected before applyStyles; otherwise applyStyles
     * would see only defaults or dereference null fields.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.widget_cr_edittext, this);
        ButterKnife.inject(this, view);
        applyStyles();
        bindListeners();
    }

    private void bindListeners()
    {
        inputEdit.setOnClickListener(createFocusClickListener(inputEdit));
        //input change
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getText().length() > 0) {

                }
            }
        });
        inputEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Uses the current rightHint field, so a hint set through setAllText or
                // setHintTextAndColor appears once the input loses focus.
                inputEdit.setHint(hasFocus ? focusHint : rightHint);
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // Only attributes actually set in XML are visited: getIndexCount counts them and getIndex
        // gives each one's position in the styleable array. For example, a layout that sets only
        // the title and the focus hint visits 0 and 8.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CREditTextStyle);
        int size = arr.getIndexCount();
        for (int i = 0; i < size; ++i) {
            int attr = arr.getIndex(i);
            // indices into R.styleable.CREditTextStyle
            switch (attr) {
                case 0:
                    leftTitle = arr.getString(attr);
                    break;
                case 1:
                    leftTitleColor = arr.getColor(attr, R.color.font_black_1);
                    break;
                case 2:
                    leftTitleSize = (int) arr.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 3:
                    rightHint = arr.getString(attr);
                    break;
                case 4:
                    rightHintColor = arr.getColor(attr, R.color.font_black_4);
                    break;
                case 5:
                    rightHintSize = (int) arr.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 6:
                    inputTextColor = arr.getColor(attr, R.color.font_black_1);
                    break;
                case 7:
                    inputVisible = arr.getBoolean(attr, true);
                    break;
                case 8:
                    focusHint = arr.getString(attr);
                    break;
                default:
                    break;
            }
        }
        // Returns the TypedArray to the framework's pool; arr must not be read after this.
        arr.recycle();
    }

    /**
     * Moves the cursor to the end of the current text before requesting focus, then showSoftInput
     * opens the keyboard for this view.
     */
    private void setEditTextFocusable(EditText editText) {
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    /**
     * The result is trimmed, so input "  12 " returns "12".
     */
    public String getText() {
        return inputEdit.getText().toString().trim();
    }

    /**
     * Resolves both string resources through the Context saved by readAttributes, then delegates
     * to the String overload.
     */
    public void setAllText(int leftTitle, int rightHint) {
        setAllText(context.getString(leftTitle), context.getString(rightHint));
    }

    /**
     * Only the title view changes now; the new hint reaches the EditText on the next focus loss,
     * through the focus listener.
     */
    public void setAllText(String leftTitle, String rightHint) {
        this.leftTitle = leftTitle;
        this.rightHint = rightHint;
        leftTitleView.setText(leftTitle);
    }

    /**
     * Stores both values without touching any view; the focus listener applies the hint text when
     * focus leaves.
     */
    public void setHintTextAndColor(String rightHint, int rightHintColor) {
        this.rightHint = rightHint;
        this.rightHintColor = rightHintColor;
    }

    public void setOnHintClickListener(OnHintClickListener onHintClickListener) {
        this.hintClickListener = onHintClickListener;
    }

    public void setText(int resId) {
        inputEdit.setText(resId);
    }

    public void setText(String text) {
        inputEdit.setText(text);
    }

    /**
     * The Boolean is unboxed for setEnabled, so passing null throws NullPointerException.
     */
    public void setTextEnable(Boolean isEnable)
    {
        inputEdit.setEnabled(isEnable);
    }

    public interface OnHintClickListener {
        void onHintClick();
    }

}
