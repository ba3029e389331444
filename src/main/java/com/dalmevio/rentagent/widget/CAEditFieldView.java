/*
 * Labelled text-entry row made of a left title, a right hint that reveals and focuses the input,
 * and a label showing the maximum length. Construction runs readAttributes, then inflates the
 * layout into this view, binds the children through ButterKnife, and finally calls applyAttributes
 * and bindListeners. Because of that order, every field default declared below is replaced by XML
 * attributes before any child is touched. Typing recolours the input and hint depending on whether
 * the trimmed text is empty. The public setters update both the stored fields and the children.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CAEditFieldView extends LinearLayout {
    TextView tvLeftTitle;
    EditText etInput;
    TextView tvRightHint;
    TextView tvNumHint;
    RelativeLayout rlEdit;

    /**
     * Stored by readAttributes; setAllText(int, int) and the grey colour for empty input resolve
     * resources through it.
     */
    private Context context;
    private String leftTitle = "left title";
    /**
     * Field initialisers run after the LinearLayout constructor and before init, so getResources()
     * already works and these values stand unless an attribute overrides them.
     */
    private int leftTitleColor = getResources().getColor(R.color.font_black_1);
    private int leftTitleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());
    private String rightHint = "right hint";
    private int rightHintColor = getResources().getColor(R.color.font_black_4);
    private int rightHintSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics());

    private int maxLength = 50; //默认最大长度
    private int inputColor = getResources().getColor(R.color.font_black_1);
    /**
     * Starting false means rl_edit is GONE unless the XML sets the flag; tapping the hint can
     * still show it later.
     */
    private boolean editVisible = false;

    private OnHintClickListener hintClickListener;

    public CAEditFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CAEditFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Shared click handler for the input: it puts the cursor at the end and raises the keyboard.
     */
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
        tvLeftTitle.setTextSize(leftTitleSize);

        tvRightHint.setText(rightHint);
        tvRightHint.setTextColor(rightHintColor);
        tvRightHint.setTextSize(rightHintSize);

        // Shows the limit itself, "50" by default; nothing in this class changes it while the user
        // types.
        tvNumHint.setText(maxLength+"");

        // The same maxLength is formatted into the hint text and enforced by the LengthFilter, so
        // with 50 a 51st character is not accepted.
        etInput.setHint(context.getString(R.string.input_hint_number, maxLength + ""));
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        rlEdit.setVisibility(editVisible ? VISIBLE : GONE);
    }

    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        // Inflating with this as root attaches the layout's views to this LinearLayout.
        // ButterKnife.inject has to run before applyAttributes, which dereferences the bound
        // fields.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_ca_editfield, this);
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
                // getText() trims, so input made only of spaces counts as empty and stays grey.
                if (getText().length() > 0) {
                    tvRightHint.setTextColor((inputColor));
                    etInput.setTextColor(inputColor);
                } else {
                    tvRightHint.setTextColor(context.getResources().getColor(R.color.font_black_4));
                    etInput.setTextColor(context.getResources().getColor(R.color.font_black_4));
                }
            }
        });
        // Tapping the hint shows rl_edit if it was hidden and focuses the input in both branches,
        // then runs the caller's listener if one is set. editVisible itself is not changed.
        tvRightHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(editVisible){
                    setEditTextFocusable(etInput);
                }
                else {
                    rlEdit.setVisibility(View.VISIBLE);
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
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CAEditFieldStyle);
        // Only attributes actually present in the XML are returned by getIndex, so any field not
        // mentioned there keeps its initialiser value.
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = array.getIndex(i);
            // Case labels are positions within the CAEditFieldStyle styleable, and each one fills
            // the field assigned in its branch.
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
                    // The dimension arrives in pixels and is divided by scaledDensity and rounded;
                    // setTextSize(float) later treats the result as sp. For 24 px at scaledDensity
                    // 1.5 this gives 16.
                    leftTitleSize = Math.round(array.getDimension(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().scaledDensity);
                    break;
                case 5:
                    rightHintSize = Math.round(array.getDimension(index, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics())) / getResources().getDisplayMetrics().scaledDensity);
                    break;
                case 6:
                    inputColor = array.getColor(index, R.color.font_black_1);
                    break;
                case 7:
                    editVisible = array.getBoolean(index, true);
                    break;
                case 8:
                    // An XML value replaces the default of 50 and feeds both the limit label and
                    // the length filter.
                    maxLength = array.getInteger(index, 50);
                    break;
            }
        }
        // The TypedArray is recycled only after every index has been read.
        array.recycle();
    }

    /**
     * 让editView选择并且自动弹出软键盘呗
     */
    private void setEditTextFocusable(EditText editText) {
        // Cursor moves to the end of the existing text, then the view is made focusable and asked
        // for focus, and only then is the keyboard requested for it.
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Trimmed text; the TextWatcher relies on this to decide emptiness.
     */
    public String getText() {
        return etInput.getText().toString().trim();
    }

    /**
     * Resolves both resource ids through the stored context and delegates to the String overload.
     */
    public void setAllText(int leftTitle, int rightHint) {
        setAllText(context.getString(leftTitle), context.getString(rightHint));
    }

    /**
     * Updates the stored strings and the visible labels together; colours and sizes stay as they
     * are.
     */
    public void setAllText(String leftTitle, String rightHint) {
        this.leftTitle = leftTitle;
        this.rightHint = rightHint;
        tvLeftTitle.setText(leftTitle);
        tvRightHint.setText(rightHint);
    }

    public void setHintTextAndColor(String text, int hintColor) {
        rightHint = text;
        rightHintColor = hintColor;
        tvRightHint.setText(rightHint);
        tvRightHint.setTextColor(hintColor);
    }

    public void setOnHintClickListener(OnHintClickListener hintClickListener) {
        this.hintClickListener = hintClickListener;
    }

    /**
     * Takes a string resource id. Like setText(String), it fires the TextWatcher, so the colours
     * follow the new content.
     */
    public void setText(int text) {
        etInput.setText(text);
    }

    public void setText(String text) {
        etInput.setText(text);
    }

    public interface OnHintClickListener {
        void onHintClick();
    }
}
