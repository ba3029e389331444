/*
 * A labelled input row. readAttributes takes the title and hint texts, colors, pixel sizes,
 * focusability and a numeric flag from the styled attributes. The layout is then inflated and
 * injected, and applyAttributes pushes those values onto the title view and the edit field. Public
 * methods read the trimmed typed text, replace title and hint together, set the text, or disable
 * the field afterwards.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CAEditTextHint extends LinearLayout {

    TextView tvLeftTitle;
    EditText etRightHint;
    LinearLayout rootView;

    private Context context;

    // 属性定义
    private String titleText = "left title";
    /**
     * Field initializers run after the LinearLayout constructor, so getResources() is available;
     * readAttributes overwrites only the ones present in XML.
     */
    private int titleColor = getResources().getColor(R.color.font_black_1);
    private int titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    private String hintText = "right hint";
    private int hintColor = getResources().getColor(R.color.font_black_4);
    private int hintSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    /**
     * The edit field stays non-focusable unless the attribute at position 12 is set to true,
     * because applyAttributes passes this value to setFocusable.
     */
    private boolean hintFocusable = false;
    private boolean numericInput = false;

    public CAEditTextHint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CAEditTextHint(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Sizes already hold pixels, hence COMPLEX_UNIT_PX. setInputType replaces any input type from
     * the layout with either number or plain text.
     */
    private void applyAttributes() {
        tvLeftTitle.setText(titleText);
        tvLeftTitle.setTextColor(titleColor);
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        etRightHint.setHint(hintText);
        etRightHint.setHintTextColor(hintColor);
        etRightHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
        etRightHint.setFocusable(hintFocusable);
        etRightHint.setInputType(numericInput ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Attributes are read first, and the views are injected before applyAttributes, which
     * dereferences the injected fields.
     */
    private void initView(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.inject(this, inflater.inflate(R.layout.widget_edittext_hint, this));

        applyAttributes();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // Only attributes set in XML are visited. Positions not listed, such as 6 to 11 and 13,
        // leave their defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HListViewLayoutStyle);
        final int N = array.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = array.getIndex(i);
            switch (attr) {
                case 0:
                    titleText = array.getString(attr);
                    break;
                case 1:
                    titleColor = array.getColor(attr, R.color.font_black_1);
                    break;
                case 2:
                    titleSize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 3:
                    hintText = array.getString(attr);
                    break;
                case 4:
                    hintColor = array.getColor(attr, R.color.font_black_4);
                    break;
                case 5:
                    hintSize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 12:
                    hintFocusable = array.getBoolean(attr, true);
                    break;
                case 14:
                    numericInput = array.getBoolean(attr, true);
                    break;

            }
        }

        // Returns the TypedArray to its pool; it must not be read after this.
        array.recycle();
    }

    /**
     * Returns the user's typed text, trimmed, not the hint string; for example, "  12 " gives
     * "12".
     */
    public String getHintText() {
        return etRightHint.getText().toString().trim();
    }

    /**
     * Updates both the stored fields and the views, since applyAttributes runs only once during
     * construction.
     */
    public void setAllText(String titleText, String hintText) {
        this.titleText = titleText;
        this.hintText = hintText;
        tvLeftTitle.setText(titleText);
        etRightHint.setHint(hintText);
    }


    public void setDisabled (){
        etRightHint.setEnabled(false);
    }

    /**
     * Sets the field's actual text; the hint stays as it was.
     */
    public void setHintText(String text) {
        etRightHint.setText(text);
    }
}
