/*
 * Displays a row with a title, a hint text and four edit fields arranged as top and bottom pairs;
 * either the hint or the field group is visible at a time. An XML flag decides which one shows at
 * start. Tapping the content area swaps the hint for the fields, and two public methods switch
 * either way. Values are read back trimmed and written as given.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;

public class MultiEditTextView extends LinearLayout {
    @InjectView(R.id.tv_left_title)
    TextView     mTvLeftTitle;
    @InjectView(R.id.tv_right_hint)
    TextView     mTvRightHint;
    @InjectView(R.id.et_top_left)
    EditText     mEtTopLeft;
    @InjectView(R.id.et_top_right)
    EditText     mEtTopRight;
    @InjectView(R.id.et_bottom_left)
    EditText     mEtBottomLeft;
    @InjectView(R.id.et_bottom_right)
    EditText     mEtBottomRight;
    @InjectView(R.id.ll_content)
    LinearLayout mLlContent;
    @InjectView(R.id.rl_content)
    RelativeLayout mRlContent;
    /**
     * Read from XML before inflation, so that initViews can choose the starting state.
     */
    private boolean inputVisibleOnStart;
    private Context context;

    public MultiEditTextView(Context context) {
        this(context, null);
    }

    public MultiEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so attributes are always read before the views are
     * inflated.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MultiEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init(context);
    }

    /**
     * Works one way only: a tap reveals the fields only while the hint is visible, and later taps
     * do nothing. Only setHideInputView brings the hint back.
     */
    private void bindHintClick() {
        mRlContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTvRightHint.getVisibility() == View.VISIBLE) {
                    mTvRightHint.setVisibility(View.GONE);
                    mLlContent.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void init(Context context) {
        this.context = context;
        initViews(context);
        bindHintClick();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads the first attribute of MultiInputEditTextView as a boolean. It defaults to false
        // when absent, which starts the view with the hint shown.
        TypedArray mevTa = context.obtainStyledAttributes(attrs,
                R.styleable.MultiInputEditTextView);
        inputVisibleOnStart = mevTa.getBoolean(0,
                false);
        mevTa.recycle();
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_multi_edit_text_view,
                this);
        ButterKnife.inject(this, view);
        // The hint and the field group always get opposite visibilities: true shows the fields,
        // false shows the hint.
        mTvRightHint.setVisibility(inputVisibleOnStart ? View.GONE : View.VISIBLE);
        mLlContent.setVisibility(inputVisibleOnStart ? View.VISIBLE : View.GONE);
    }

    /**
     * The getters trim surrounding whitespace, so an entry of only spaces reads as an empty
     * string.
     */
    public String getBottomLeftValue() {
        return mEtBottomLeft.getText().toString().trim();
    }

    public String getBottomRightValue() {
        return mEtBottomRight.getText().toString().trim();
    }

    public String getTopLeftValue() {
        return mEtTopLeft.getText().toString().trim();
    }

    public String getTopRightValue() {
        return mEtTopRight.getText().toString().trim();
    }

    /**
     * The setters write the text as given, without trimming, and do not change which part is
     * visible.
     */
    public void setBottomLeftValue(String value) {
        mEtBottomLeft.setText(value);
    }

    public void setBottomRightValue(String value) {
        mEtBottomRight.setText(value);
    }

    public void setHideInputView() {
        mTvRightHint.setVisibility(View.VISIBLE);
        mLlContent.setVisibility(View.GONE);
    }

    public void setShowInputView() {
        mTvRightHint.setVisibility(View.GONE);
        mLlContent.setVisibility(View.VISIBLE);
    }

    public void setTopLeftValue(String value) {
        mEtTopLeft.setText(value);
    }

    public void setTopRightValue(String value) {
        mEtTopRight.setText(value);
    }
}
