/*
 * A compound row that asks for a room, hall, bath and balcony count in four edit fields and
 * switches between three looks: a hint, the open inputs with unit labels, and a one-line summary.
 * Construction reads the styled attributes, inflates the layout, injects the views, shows the hint
 * and wires the listeners, in that order. Each field's focus listener writes focus flags and its
 * own trimmed text into one shared MoreCoolEditTextEntity and hands it to dealWithEvent, which
 * picks the look. setHouse fills all four fields from numbers and jumps to the summary, keeping
 * the entity in step.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.MoreCoolEditTextEntity;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CAEditTextForHouse extends LinearLayout {

    TextView tvLeftTitle;
    EditText etInputFirst;
    TextView tvTextFirst;
    EditText etInputSecond;
    TextView tvTextSecond;
    EditText etInputThird;
    TextView tvTextThird;
    EditText etInputFourth;
    TextView tvTextFourth;
    RelativeLayout rlOne;
    RelativeLayout rlTwo;

    private int extraSize;// 额外的size
    private Context context;
    /**
     * One entity serves all four focus listeners. It holds each field's focus and trimmed text,
     * and a text is refreshed in that field's own listener and by setHouse.
     */
    private MoreCoolEditTextEntity entity;

    // 属性定义
    private String titleText = "标题";
    /**
     * Field initializers run after the LinearLayout constructor returns, so getResources() is
     * usable here; these defaults stay unless readAttributes finds the matching attribute.
     */
    private int titleColor = getResources().getColor(R.color.font_black_1);
    /**
     * Applying COMPLEX_UNIT_SP gives 16sp in pixels for the current density.
     * setTextSize later reads it as pixels.
     */
    private int titleSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());

    private String roomUnit = "室";
    private String inputHint = "请输入";
    private int hintColor = getResources().getColor(R.color.font_black_4);

    private String hallUnit = "厅";
    private int filledColor = getResources().getColor(R.color.font_black_1);

    private String bathUnit = "卫";
    private String balconyUnit = "阳台";
    private int overColor = getResources().getColor(R.color.font_black_1);
    /**
     * Same conversion as titleSize: at a scaled density of 1.5, 16sp becomes 24.0 and the cast
     * keeps 24 pixels. It sizes the first two unit labels and the first two inputs.
     */
    private int unitSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());

    public CAEditTextForHouse(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CAEditTextForHouse(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Builds a click listener for a unit label that puts the cursor at the end of the given field,
     * makes the field focusable, focuses it and asks the input method to show the keyboard. These
     * are the same steps setEditTextFocus takes.
     */
    private OnClickListener createFocusClickListener(final EditText editText) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setSelection(editText.getText().length());
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();

                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        };
    }

    /**
     * The shared entity is created before bindListeners runs, because every focus listener writes
     * into it.
     */
    private void initViewDefaults() {
        entity = new MoreCoolEditTextEntity();

        tvLeftTitle.setText(titleText);
        tvLeftTitle.setTextColor(titleColor);
        // titleSize already holds pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
        // second time.
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        // Only the first pair of labels and inputs gets unitSize; the third and fourth keep
        // whatever size the layout gives them.
        tvTextFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        tvTextSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        etInputFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);
        etInputSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, unitSize);

        showHintState();
    }

    /**
     * Attributes are read before inflation so that the defaults applied after injection already
     * reflect the XML. Injection must come before initViewDefaults, which dereferences the view
     * fields.
     */
    private void initView(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // inflate with a parent attaches the layout's views to this LinearLayout and returns that
        // parent, so the ids are searched inside this widget.
        ButterKnife.inject(this, inflater.inflate(R.layout.widget_cetl_edittext_house_layout, this));

        initViewDefaults();
        bindListeners();
    }

    /**
     * Hint look: the first input, the second input, the first unit label and rlTwo are hidden,
     * leaving tvTextSecond to show inputHint in hintColor.
     */
    private void showHintState() {
        etInputFirst.setVisibility(View.GONE);
        etInputSecond.setVisibility(View.GONE);
        tvTextFirst.setVisibility(View.GONE);

        rlTwo.setVisibility(View.GONE);
        tvTextSecond.setText(inputHint);
        tvTextSecond.setTextColor(hintColor);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // getIndexCount counts only the attributes actually set, so unset ones keep their field
        // defaults; getIndex gives each one's position inside this styleable.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CoolEditTextLayoutStyle);
        final int N = array.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = array.getIndex(i);
            // Positions not listed, such as 11 to 14, are ignored. The case numbers follow the
            // order of attributes in the styleable declaration, so reordering that declaration
            // changes which field each value lands in.
            switch (attr) {
                case 0:
                    titleText = array.getString(attr);
                    break;
                case 1:
                    titleColor = array.getColor(attr, getResources().getColor(R.color.font_black_1));
                    break;
                case 2:
                    titleSize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                    break;
                case 3:
                    roomUnit = array.getString(attr);
                    break;
                case 4:
                    inputHint = array.getString(attr);
                    break;
                case 5:
                    hallUnit = array.getString(attr);
                    break;
                case 6:
                    hintColor = array.getColor(attr, getResources().getColor(R.color.font_black_4));
                    break;
                case 7:
                    filledColor = array.getColor(attr, getResources().getColor(R.color.font_black_1));
                    break;
                case 8:
                    overColor = array.getColor(attr, getResources().getColor(R.color.font_black_1));
                    break;
                case 9:
                    unitSize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
                    break;
                case 10:
                    extraSize = (int) array.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;
                case 15:
                    bathUnit = array.getString(attr);
                    break;
                case 16:
                    balconyUnit = array.getString(attr);
                    break;
            }
        }

        // The TypedArray goes back to the shared pool here, so it must not be read after this
        // line.
        array.recycle();
    }

    /**
     * Input look: both inputs, the first unit label and rlTwo become visible, all four unit labels
     * get their unit texts, and tvTextSecond switches to the hall unit in filledColor.
     */
    private void showInputState() {
        etInputFirst.setVisibility(View.VISIBLE);
        etInputSecond.setVisibility(View.VISIBLE);
        tvTextFirst.setVisibility(View.VISIBLE);

        rlTwo.setVisibility(View.VISIBLE);
        tvTextFirst.setText(roomUnit);
        tvTextSecond.setText(hallUnit);
        tvTextThird.setText(bathUnit);
        tvTextFourth.setText(balconyUnit);
        tvTextSecond.setTextColor(filledColor);
    }

    /**
     * Summary look: hides the same views as the hint look but fills tvTextSecond with
     * getOverInputText in overColor. For example, inputs "3", "2", "1", "1" give "3" + roomUnit +
     * "2" + hallUnit + "1" + bathUnit + "1" + balconyUnit.
     */
    private void showFullState() {
        etInputFirst.setVisibility(View.GONE);
        etInputSecond.setVisibility(View.GONE);
        tvTextFirst.setVisibility(View.GONE);

        rlTwo.setVisibility(View.GONE);
        tvTextSecond.setText(getOverInputText());
        tvTextSecond.setTextColor(overColor);

    }

    private void bindListeners() {
        tvTextFirst.setOnClickListener(createFocusClickListener(etInputFirst));
        tvTextThird.setOnClickListener(createFocusClickListener(etInputThird));
        tvTextFourth.setOnClickListener(createFocusClickListener(etInputFourth));

        // tvTextSecond carries the hint, the hall unit or the summary depending on the look. When
        // the second input is visible the input look is already open and only that field is
        // focused; otherwise the click opens the input look and starts at the first field.
        tvTextSecond.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etInputSecond.getVisibility() == View.VISIBLE) {
                    setEditTextFocus(etInputSecond);
                } else {
                    showInputState();
                    setEditTextFocus(etInputFirst);
                }
            }
        });

        // Each listener writes its own hasFocus argument and asks the other three fields directly,
        // then stores only its own trimmed text. The entity's other texts therefore stay as last
        // stored by their own listeners or by setHouse.
        etInputFirst.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                entity.setFirstFocus(hasFocus);
                entity.setSecondFocus(etInputSecond.hasFocus());
                entity.setThirdFocus(etInputThird.hasFocus());
                entity.setFourthFocus(etInputFourth.hasFocus());
                entity.setFirstInputText(etInputFirst.getText().toString().trim());
                dealWithEvent(entity);
            }
        });

        etInputSecond.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                entity.setFirstFocus(etInputFirst.hasFocus());
                entity.setSecondFocus(hasFocus);
                entity.setThirdFocus(etInputThird.hasFocus());
                entity.setFourthFocus(etInputFourth.hasFocus());
                entity.setSecondInputText(etInputSecond.getText().toString().trim());
                dealWithEvent(entity);
            }
        });

        etInputThird.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                entity.setFirstFocus(etInputFirst.hasFocus());
                entity.setSecondFocus(etInputSecond.hasFocus());
                entity.setThirdFocus(hasFocus);
                entity.setFourthFocus(etInputFourth.hasFocus());
                entity.setThirdInputText(etInputThird.getText().toString().trim());
                dealWithEvent(entity);
            }
        });

        etInputFourth.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                entity.setFirstFocus(etInputFirst.hasFocus());
                entity.setSecondFocus(etInputSecond.hasFocus());
                entity.setThirdFocus(etInputThird.hasFocus());
                entity.setFourthFocus(hasFocus);
                entity.setFourthInputText(etInputFourth.getText().toString().trim());
                dealWithEvent(entity);
            }
        });
    }

    /**
     * The cursor goes to the end and the field is made focusable in touch mode before requesting
     * focus. Only then is InputMethodManager asked to show the keyboard, with no extra flags.
     */
    private void setEditTextFocus(EditText editText) {
        editText.setSelection(editText.getText().length());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Clearing a focused field fires its focus listener with hasFocus false, which makes
     * dealWithEvent choose a look from the texts stored in the entity.
     */
    public void clearAllFocus() {
        etInputFirst.clearFocus();
        etInputSecond.clearFocus();
        etInputThird.clearFocus();
        etInputFourth.clearFocus();
    }

    /**
     * With any focus flag set, it opens the input look and refocuses the first flagged field in
     * the order first, second, third, fourth. With none set, it decides from the stored texts.
     * Both first and second empty gives the hint, even if third or fourth hold text. All four
     * filled gives the summary. Anything else, such as "2", "1", "", "", keeps the input look.
     */
    public void dealWithEvent(MoreCoolEditTextEntity entity) {
        if (entity.isFirstFocus() || entity.isSecondFocus() || entity.isThirdFocus() || entity.isFourthFocus()) {

            showInputState();

            if (entity.isFirstFocus()) {
                setEditTextFocus(etInputFirst);
                return;
            }
            if (entity.isSecondFocus()) {
                setEditTextFocus(etInputSecond);
                return;
            }
            if (entity.isThirdFocus()) {
                setEditTextFocus(etInputThird);
                return;
            }
            if (entity.isFourthFocus()) {
                setEditTextFocus(etInputFourth);
                return;
            }

            setEditTextFocus(etInputFirst);
        } else {
            // TextUtils.isEmpty treats null and "" alike, so a text the entity never received
            // counts as empty here.
            if (TextUtils.isEmpty(entity.getFirstInputText()) && TextUtils.isEmpty(entity.getSecondInputText())) {
                showHintState();
            } else if ((!TextUtils.isEmpty(entity.getFirstInputText())) && (!TextUtils.isEmpty(entity.getSecondInputText())) && (!TextUtils.isEmpty(entity.getThirdInputText())) && (!TextUtils.isEmpty(entity.getFourthInputText()))) {
                showFullState();
            } else {
                showInputState();
            }
        }
    }

    public String getFirstInputText() {
        return etInputFirst.getText().toString().trim();
    }

    public String getFourthInputText() {
        return etInputFourth.getText().toString().trim();
    }

    /**
     * Concatenates each trimmed input with its unit in the order room, hall, bath, balcony; an
     * empty field leaves its unit standing alone.
     */
    public String getOverInputText() {
        return getFirstInputText() + roomUnit +
                        getSecondInputText() + hallUnit +
                        getThirdInputText() + bathUnit +
                        getFourthInputText() + balconyUnit;
    }

    public String getSecondInputText() {
        return etInputSecond.getText().toString().trim();
    }

    public String getThirdInputText() {
        return etInputThird.getText().toString().trim();
    }

    /**
     * Writes the counts as decimal text and jumps straight to the summary; -1 shows as "-1". The
     * entity takes the new texts too.
     */
    public void setHouse(int room, int hall, int bath, int balcony) {
        etInputFirst.setText(room + "");
        etInputSecond.setText(hall + "");
        etInputThird.setText(bath + "");
        etInputFourth.setText(balcony + "");
        // Without copying the new texts into the entity, a later loss of focus would judge the
        // look from older texts, for example empty ones that bring back the hint.
        entity.setFirstInputText(getFirstInputText());
        entity.setSecondInputText(getSecondInputText());
        entity.setThirdInputText(getThirdInputText());
        entity.setFourthInputText(getFourthInputText());
        // Shows the summary directly without going through dealWithEvent, so it applies even while
        // a field holds focus.
        showFullState();
    }
}
