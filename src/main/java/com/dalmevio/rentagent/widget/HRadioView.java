/*
 * A two-option selector row with a name, a tap-to-expand hint and left and right choices, where
 * the chosen side can turn into a text field. Constructors read fixed-index XML attributes,
 * inflate and inject the views, wire clicks, then call bindData, which enables or disables the two
 * choices from defaultSide and lays them out through switchSide. The disabled choice is the
 * selected one: tapping the enabled choice disables it, enables the other and reruns switchSide.
 * switchSide swaps in the edit field when the selected side equals currentSide and reports the
 * change to the listener.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

public class HRadioView extends LinearLayout implements View.OnClickListener {

    private Context context;
    private OnHRadioViewListener listener;

    private String nameText;
    private String hintText;

    private String defaultSide;
    private String currentSide;

    private String editHint;

    private boolean showRightFront;
    private boolean showRightEnd;

    private String rightFrontText;
    private String rightEndText;

    private int inputType;
    private int maxLength;

    private String inputTypeName;

    private boolean bottomShown;

    /**
     * Builds nothing: no attributes are read and no layout is inflated, so every view field stays
     * null.
     */
    public HRadioView(Context context) {
        super(context);
    }

    public HRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);

        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public HRadioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);

        initView(context);
    }

    /**
     * Null, empty or "text" gives TYPE_CLASS_TEXT; any other name, e.g. "number", gives
     * TYPE_CLASS_NUMBER.
     */
    private int inputTypeOf(String typeName) {
        return (IsNullOrEmpty.isEmpty(typeName) || typeName.equals("text"))
                ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER;
    }

    private void bindClicks() {
        hintView.setOnClickListener(this);

        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    private void initView(Context context) {
        this.context = context;

        inflateLayout(context);

        bindClicks();

        bindData(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Values are read by fixed position in the HRadioView styleable array, so these indices
        // must match its attr order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HRadioView);

        nameText = typedArray.getString(0);
        hintText = typedArray.getString(1);

        // A null defaultSide throws NullPointerException in bindData, and a null currentSide
        // throws once switchSide takes either branch.
        defaultSide = typedArray.getString(2);
        currentSide = typedArray.getString(3);

        editHint = typedArray.getString(7);

        showRightFront = typedArray.getBoolean(8, false);
        showRightEnd = typedArray.getBoolean(9, false);
        rightFrontText = typedArray.getString(10);
        rightEndText = typedArray.getString(11);

        // edit
        maxLength = typedArray.getInteger(4, -1);
        inputTypeName = typedArray.getString(6);
        inputType = typedArray.getInt(5, -1);

        typedArray.recycle();
    }

    private void switchSide(boolean showSoftInput) {
        // Left disabled with right enabled means left is selected; the mirrored branch below
        // handles right. If both are enabled, as after an unrecognised defaultSide, neither branch
        // runs and nothing changes.
        if (!leftView.isEnabled() && rightView.isEnabled()) {
            // currentSide fixes which side carries the edit field; selecting the other side shows
            // plain labels on both.
            if (currentSide.equals("left")) {
                leftView.setVisibility(View.GONE);
                leftLayout.setVisibility(View.VISIBLE);

                leftEdit.setHint(!IsNullOrEmpty.isEmpty(editHint) ? editHint : "");

                // Focus is requested only for user clicks; during construction bindData passes
                // false.
                if (showSoftInput) {
                    leftEdit.requestFocus();
                }

                leftEdit.setInputType(inputTypeOf(inputTypeName));

                // A maxLength of -1, the value when the attribute is absent, skips this, so any
                // filters already on the field stay.
                if (maxLength != -1) {
                    leftEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
            } else {
                leftView.setVisibility(View.VISIBLE);
                leftLayout.setVisibility(View.GONE);
            }

            rightView.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);

            // During construction the listener is still null, so the first callback comes from a
            // user click.
            if (listener != null) {
                listener.onHRadioViewSelectedChanged(getSelectPosition(), leftEdit);
            }
        } else if (leftView.isEnabled() && !rightView.isEnabled()) {
            if (currentSide.equals("right")) {
                rightView.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);

                rightEdit.setHint(!IsNullOrEmpty.isEmpty(editHint) ? editHint : "");

                if (showSoftInput) {
                    rightEdit.requestFocus();
                }

                rightFrontView.setVisibility(showRightFront ? View.VISIBLE : View.GONE);
                rightEndView.setVisibility(showRightEnd ? View.VISIBLE : View.GONE);

                rightEdit.setInputType(inputTypeOf(inputTypeName));

                if (maxLength != -1) {
                    rightEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
            } else {
                rightView.setVisibility(View.VISIBLE);
                rightLayout.setVisibility(View.GONE);
            }

            leftView.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);

            if (listener != null) {
                listener.onHRadioViewSelectedChanged(getSelectPosition(), rightEdit);
            }
        }
    }

    TextView nameView;

    TextView hintView;

    RelativeLayout topLayout;

    TextView leftView;

    EditText leftEdit;

    RelativeLayout leftLayout;

    TextView rightView;

    TextView rightFrontView;

    EditText rightEdit;

    TextView rightEndView;

    LinearLayout rightLayout;

    LinearLayout bottomLayout;

    private void inflateLayout(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_hradio_view, this);

        ButterKnife.inject(this, view);
    }

    private void bindData(Context context) {
        // The bottom area starts hidden; only a tap on the hint in onClick shows it.
        bottomLayout.setVisibility(View.GONE);

        nameView.setText(!IsNullOrEmpty.isEmpty(nameText) ? nameText : "");

        hintView.setText(!IsNullOrEmpty.isEmpty(hintText) ? hintText : "");

        rightFrontView.setText(!IsNullOrEmpty.isEmpty(rightFrontText) ? rightFrontText : "");
        rightEndView.setText(!IsNullOrEmpty.isEmpty(rightEndText) ? rightEndText : "");

        // Disabling a choice marks it selected, so "left" disables leftView; any other value
        // leaves both enabled.
        if (defaultSide.equals("left")) {
            leftView.setEnabled(false);
            rightView.setEnabled(true);
        } else if (defaultSide.equals("right")) {
            leftView.setEnabled(true);
            rightView.setEnabled(false);
        }

        switchSide(false);
    }

    public String getEditText() {
        // Reads the edit field on the currentSide, even while that side is unselected and its
        // field hidden.
        return currentSide.equals("left") ? leftEdit.getText().toString().trim() :
                rightEdit.getText().toString().trim();
    }

    public int getSelectPosition() {
        // Selected left (disabled) gives 0; selected right gives 1.
        return leftView.isEnabled() ? 1 : 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hint:
                // Shown at most once; nothing in this class hides the bottom area again.
                if (!bottomShown && !bottomLayout.isShown()) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomShown = true;
                }
                break;

            case R.id.tv_left:
                // Only an enabled, i.e. unselected, choice switches; selecting it disables it.
                if (leftView.isEnabled()) {
                    leftView.setEnabled(false);
                    rightView.setEnabled(true);

                    switchSide(true);
                }
                break;

            case R.id.tv_right:
                if (rightView.isEnabled()) {
                    rightView.setEnabled(false);
                    leftView.setEnabled(true);

                    switchSide(true);
                }
                break;
        }
    }

    public void setDefaultData(String[] data) {
        // Any array that is not exactly two elements is ignored; null or empty entries become
        // empty labels.
        if (data != null && data.length == 2) {
            leftView.setText(!IsNullOrEmpty.isEmpty(data[0]) ? data[0] : "");
            rightView.setText(!IsNullOrEmpty.isEmpty(data[1]) ? data[1] : "");
        }
    }

    public void setOnHRadioViewListener(OnHRadioViewListener listener) {
        this.listener = listener;
    }

    public interface OnHRadioViewListener {

        public void onHRadioViewSelectedChanged(int position, EditText edit);
    }

}
