/*
 * Range input row: a title, two EditTexts with a separator label between them and a trailing
 * label. The row switches between three states. A hint shows when both values are empty. The
 * editable range with unit text shows while either input has focus or only one value is filled. A
 * one-line summary of both values shows once both are filled and neither is focused. Focus
 * listeners copy focus flags and trimmed text into a shared CoolEditTextEntity and hand it to
 * dealWithEvent, which picks the state.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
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
import com.dalmevio.rentagent.entity.CoolEditTextEntity;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CoolEditTextLayout extends LinearLayout {

    private String leftTitle = "标题";
    private int leftTitleColor = getResources().getColor(R.color.font_black_1);
    private int leftTitleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());

    private String rangeText = "至";
    private String hintText = "请输入";
    private String unitText = "万元";
    private int hintColor = getResources().getColor(R.color.font_black_4);
    private int unitColor = getResources().getColor(R.color.font_black_1);
    /**
     * Color of the summary text in showSummary when customInputColor is false.
     */
    private int overInputColor = getResources().getColor(R.color.font_black_1);

    /**
     * Applied in pixels to both inputs and both labels by applyDefaults.
     */
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());

    /**
     * Created in applyDefaults, before bindListeners, because every focus listener writes into it.
     * It holds the last focus flags and texts that dealWithEvent reads.
     */
    private CoolEditTextEntity entity;


    /**
     * When true, showHint paints firstText with firstTextColor; otherwise firstText's color is
     * left unchanged.
     */
    private boolean customFirstTextColor;
    private int firstTextColor;

    /**
     * When true, inputColor is used for both inputs in showHint and for the summary in
     * showSummary, in place of overInputColor.
     */
    private boolean customInputColor;
    private int inputColor;

    /**
     * Package-private so CoolEditTextLayout$$ViewInjector can assign them; they stay null until
     * ButterKnife.inject runs in init.
     */
    TextView leftTitleView;
    EditText firstInput;
    TextView firstText;
    EditText secondInput;
    TextView secondText;

    private Context context;

    public CoolEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoolEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Same steps as setEditTextFocus: the cursor moves to the end, focus is requested and the soft
     * keyboard is shown.
     */
    private View.OnClickListener createClickListener(final EditText editText) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setSelection(editText.getText().length());
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        };
    }

    /**
     * Leaves the widget in the hint state: inputs and separator are hidden and the trailing label
     * shows hintText.
     */
    private void applyDefaults() {
        entity = new CoolEditTextEntity();
        leftTitleView.setText(leftTitle);
        leftTitleView.setTextColor(leftTitleColor);
        leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);
        firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        firstInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        secondInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        showHint();
    }

    /**
     * Attributes are read first so applyDefaults sees them. Listeners come last because they need
     * the injected views and the entity.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.widget_cetl_edittext_layout, this);
        ButterKnife.inject(this, view);
        applyDefaults();
        bindListeners();
    }

    private void showHint() {
        firstInput.setVisibility(View.GONE);
        secondInput.setVisibility(View.GONE);
        firstText.setVisibility(View.GONE);
        if (customFirstTextColor) {
            firstText.setTextColor(firstTextColor);
        }
        if (customInputColor) {
            firstInput.setTextColor(inputColor);
            secondInput.setTextColor(inputColor);
        }
        secondText.setText(hintText);
        secondText.setTextColor(hintColor);
    }

    /**
     * Only attributes set in XML are visited, and getIndex returns each one's position in the
     * styleable array. getDimension returns pixels, so dimension attributes arrive ready for the
     * COMPLEX_UNIT_PX calls in applyDefaults.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CoolEditTextLayoutStyle);
        int size = arr.getIndexCount();
        for (int i = 0; i < size; ++i) {
            int attr = arr.getIndex(i);
            // indices into R.styleable.CoolEditTextLayoutStyle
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
                    rangeText = arr.getString(attr);
                    break;
                case 4:
                    hintText = arr.getString(attr);
                    break;
                case 5:
                    unitText = arr.getString(attr);
                    break;
                case 6:
                    hintColor = arr.getColor(attr, R.color.font_black_4);
                    break;
                case 7:
                    unitColor = arr.getColor(attr, R.color.font_black_1);
                    break;
                case 8:
                    overInputColor = arr.getColor(attr, R.color.font_black_1);
                    break;
                case 9:
                    textSize = (int) arr.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 10:
                    separatorStyle = arr.getInteger(attr, 1);
                    break;
                case 11:
                    customFirstTextColor = arr.getBoolean(attr, false);
                    break;
                case 12:
                    firstTextColor = arr.getColor(attr, R.color.font_black_4);
                    break;
                case 13:
                    customInputColor = arr.getBoolean(attr, false);
                    break;
                case 14:
                    inputColor = arr.getColor(attr, R.color.font_black_4);
                    break;
                default:
                    break;
            }
        }
        arr.recycle();
    }

    /**
     * Editing state: both inputs and the separator are visible, the separator shows rangeText and
     * the trailing label shows unitText in unitColor.
     */
    private void showRangeInputs() {
        firstInput.setVisibility(View.VISIBLE);
        secondInput.setVisibility(View.VISIBLE);
        firstText.setVisibility(View.VISIBLE);
        firstText.setText(rangeText);
        secondText.setText(unitText);
        secondText.setTextColor(unitColor);
    }

    /**
     * Summary state: inputs are hidden and the trailing label shows getOverInputText, built from
     * the current contents of both EditTexts.
     */
    private void showSummary() {
        firstInput.setVisibility(View.GONE);
        secondInput.setVisibility(View.GONE);
        firstText.setVisibility(View.GONE);
        if (customInputColor) {
            secondText.setTextColor(inputColor);
        } else {
            secondText.setTextColor(overInputColor);
        }
        secondText.setText(getOverInputText());
    }


    private void bindListeners() {
        firstText.setOnClickListener(createClickListener(firstInput));
        // If the range is already open, a tap moves focus to the second input; otherwise it opens
        // the range and focuses the first.
        secondText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondInput.getVisibility() == View.VISIBLE) {
                    setEditTextFocus(secondInput);
                } else {
                    showRangeInputs();
                    setEditTextFocus(firstInput);
                }
            }
        });
        // Copies this input's focus flag, the second input's current focus state and the trimmed
        // first text into the entity before dealWithEvent picks a state.
        firstInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                entity.setFirstFocus(hasFocus);
                entity.setSecondFocus(secondInput.hasFocus());
                entity.setFirstInputText(firstInput.getText().toString().trim());
                dealWithEvent(entity);
            }
        });
        secondInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the second focus flag and text are written here; the first input's flag and
                // text stay as its own listener last recorded them.
                entity.setSecondFocus(firstInput.hasFocus());
                entity.setSecondFocus(hasFocus);
                entity.setSecondInputText(secondInput.getText().toString().trim());
                dealWithEvent(entity);
            }
        });
    }

    /**
     * set focus to the edit text
     *
     * @param editText the edit text which you wantTo set Focus
     */
    private void setEditTextFocus(EditText editText) {
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }


    /**
     * Each input that currently has focus fires its focus listener with false, which sends the
     * entity through dealWithEvent.
     */
    public void clearAllFocus() {
        firstInput.clearFocus();
        secondInput.clearFocus();
    }

    /**
     * Chooses the state from the entity. Any focus opens the range and refocuses that input. With
     * no focus, two non-empty texts give the summary, one gives the range and none gives the hint.
     * For example, first "100" and an empty second with neither focused keeps the range open;
     * typing "200" into the second and leaving it shows the summary.
     */
    public void dealWithEvent(CoolEditTextEntity entity) {
        if (entity.isFirstFocus() || entity.isSecondFocus()) {
            showRangeInputs();
            if (entity.isFirstFocus()) {
                setEditTextFocus(firstInput);
            } else if (entity.isSecondFocus()) {
                setEditTextFocus(secondInput);
            } else {
                setEditTextFocus(firstInput);
            }
        } else {
            if (!TextUtils.isEmpty(entity.getFirstInputText()) || !TextUtils.isEmpty(entity.getSecondInputText())) {
                if (!TextUtils.isEmpty(entity.getFirstInputText()) && !TextUtils.isEmpty(entity.getSecondInputText())) {
                    if (!TextUtils.isEmpty(entity.getFirstInputText()) && !TextUtils.isEmpty(entity.getSecondInputText())) {
                        showSummary();
                    }
                } else {
                    showRangeInputs();
                }
            } else {
                showHint();
            }
        }
    }

    public String getFirstInputText() {
        return firstInput.getText().toString().trim();
    }

    /**
     * Formats both trimmed values by separatorStyle. Style 1 gives first + rangeText + second +
     * unitText, style 2 gives first + "/" + second + rangeText, and any other value gives first +
     * "-" + second + unitText. For example, style 2 with 3, 5 and rangeText "R" gives "3/5R".
     */
    public String getOverInputText() {
        String overInputText;
        switch (separatorStyle) {
            case 1:
                overInputText = getFirstInputText() + rangeText + getSecondInputText() + unitText;
                break;
            case 2:
                overInputText = getFirstInputText() + "/" + getSecondInputText() + rangeText;
                break;
            default:
                overInputText = getFirstInputText() + "-" + getSecondInputText() + unitText;
                break;
        }
        return overInputText;
    }


    public String getSecondInputText() {
        return secondInput.getText().toString().trim();
    }

    /**
     * Forces the dash style, writes both values into the inputs and the entity, then shows the
     * summary directly. For example, "10" and "20" show "10-20" followed by unitText.
     */
    public void setDefaultInputValue(String firstValue, String secondValue) {
        separatorStyle = 0;// "-" separated summary
        firstInput.setText(firstValue);
        entity.setSecondFocus(false);
        entity.setFirstInputText(firstValue);
        secondInput.setText(secondValue);
        entity.setSecondFocus(false);
        entity.setSecondInputText(secondValue);
        showSummary();
    }


    /**
     * Has no initializer, so it is 0 unless XML attribute 10 is set. readAttributes runs in the
     * constructor body after field initialization, so declaring the field last changes nothing.
     */
    private int separatorStyle;

}
