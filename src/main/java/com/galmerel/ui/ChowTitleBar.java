/*
 * Custom title bar with a back button, a title, a description line and three right-hand actions,
 * all text views inflated from one layout. The three-argument constructor first reads the XML
 * attributes into fields. Then init inflates the layout, finds and tags the views, wires their
 * clicks to this class, and pushes the stored texts, icons and colors into them. A click is routed
 * by the view's tag through onClick to an onClick method, which forwards it to the registered
 * OnClickTitleBar, except that back finishes the parent activity when one is set. The public
 * setters change the views directly after construction.
 */
package com.galmerel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChowTitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Color resource id used when the XML gives no accent color.
     */
    private static final int defaultAccentColor = R.color.chow_red;

    /**
     * Built-in back label; setAttrs keeps it when the XML has no back text, while the other text
     * fields become null when their attribute is absent.
     */
    private String backText = "取消";
    private String rightOneText = "";
    private String rightTwoText = "";
    private String rightThreeText = "";
    private String titleText = "";
    private String descriptionText = "";

    private Context context;

    private Activity parentActivity;

    /**
     * 1 shows an icon on the back view, 2 shows backText; read in setAttrs and used once, in
     * applyBackType.
     */
    private int backType;
    /**
     * Picks the built-in back drawable when backType is 1 and no backIcon was given: 1 for the
     * selector, 2 for the close icon.
     */
    private int iconType;

    /**
     * Every callback has an empty default, so a listener overrides only the clicks it needs.
     */
    public static abstract class OnClickTitleBar {
        public void onClickBack(View v) {
        }

        public void onClickRightOne(View v) {
        }

        public void onClickRightTwo(View v) {
        }

        public void onClickRightThree(View v) {
        }

        public void onClickTitle(View v) {
        }
    }

    private Drawable backIcon;
    private Drawable rightOneIcon;
    private Drawable rightTwoIcon;
    private Drawable rightThreeIcon;

    private ColorStateList accentColor;

    private TextView titleView;
    private TextView backView;
    private TextView rightOneView;
    private TextView rightTwoView;
    private TextView rightThreeView;
    private TextView descriptionView;

    /**
     * Height from the last onMeasure; 0 until the bar has been measured.
     */
    private int titleHeight;

    private OnClickTitleBar listener;

    public ChowTitleBar(Context context) {
        this(context, null);
    }

    public ChowTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChowTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // setAttrs must run before init, because setUpView reads accentColor and applyBackType and
        // refreshViews read the texts, icons and types it fills in.
        setAttrs(attrs);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views to the bar itself, so the
        // lookups in setUpView search the bar's own children.
        View parent = LayoutInflater.from(context).inflate(getLayoutId(), this);
        setUpView(parent);
        setClickListeners();
        applyBackType();
        refreshViews();
    }

    private void refreshViews() {
        setTitle(titleText);

        // The description view is made visible only here and only for non-empty text; otherwise it
        // keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(descriptionText)) {
            descriptionView.setVisibility(VISIBLE);
            descriptionView.setText(descriptionText);
        }
        // For each right action an icon wins over text: with right_one_title_icon set,
        // right_one_title_text is ignored.
        if (rightOneIcon != null) {
            rightOneView.setBackgroundDrawable(rightOneIcon);
        } else {
            rightOneView.setText(rightOneText);
        }

        if (rightTwoIcon != null) {
            rightTwoView.setBackgroundDrawable(rightTwoIcon);
        } else {
            rightTwoView.setText(rightTwoText);
        }
        if (rightThreeIcon != null) {
            rightThreeView.setBackgroundDrawable(rightThreeIcon);
        } else {
            rightThreeView.setText(rightThreeText);
        }
    }

    private void applyBackType() {
        // Any backType other than 1 or 2 leaves the back view as inflated. With 1, backText is
        // never shown; with 2, no icon is set.
        switch (backType) {
            case 1:
                if (backIcon != null) {
                    backView.setBackgroundDrawable(backIcon);
                } else {
                    if (iconType == 1) {
                        backView.setBackgroundResource(R.drawable.icon_back_selector);
                    } else if (iconType == 2) {
                        backView.setBackgroundResource(R.drawable.icon_back_close_normal);
                    }
                }
                break;
            case 2:
                backView.setText(backText);
                break;
            default:
                break;
        }
    }

    private void setClickListeners() {
        titleView.setOnClickListener(this);
        backView.setOnClickListener(this);
        rightOneView.setOnClickListener(this);
        rightTwoView.setOnClickListener(this);
        rightThreeView.setOnClickListener(this);
    }

    private int getLayoutId() {
        return R.layout.view_title_bar;
    }

    private void setAttrs(AttributeSet attrs) {
        // Each attribute is read once here and cached in fields; the array is recycled at the end,
        // so nothing may read it after that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChowTitleBar);

        rightOneText = typedArray.getString(R.styleable.ChowTitleBar_right_one_title_text);
        rightOneIcon = typedArray.getDrawable(R.styleable.ChowTitleBar_right_one_title_icon);

        rightTwoText = typedArray.getString(R.styleable.ChowTitleBar_right_two_title_text);
        rightTwoIcon = typedArray.getDrawable(R.styleable.ChowTitleBar_right_two_title_icon);

        rightThreeText = typedArray.getString(R.styleable.ChowTitleBar_right_three_title_text);
        rightThreeIcon = typedArray.getDrawable(R.styleable.ChowTitleBar_right_three_title_icon);

        String temp = typedArray.getString(R.styleable.ChowTitleBar_title_bar_back_text);
        // Only the back text has a fallback; an absent title, description or right text is stored
        // as null.
        backText = temp == null ? backText : temp;

        backIcon = typedArray.getDrawable(R.styleable.ChowTitleBar_title_bar_back_icon);

        titleText = typedArray.getString(R.styleable.ChowTitleBar_title_bar_title);
        descriptionText = typedArray.getString(R.styleable.ChowTitleBar_title_bar_description_text);

        accentColor = typedArray.getColorStateList(R.styleable.ChowTitleBar_title_bar_color_accent);
        // Without the attribute, the accent falls back to a single-color list built from
        // defaultAccentColor, so accentColor is never null when setUpView uses it.
        accentColor = accentColor == null
                ? ColorStateList.valueOf(context.getResources().getColor(defaultAccentColor))
                : accentColor;

        // Both default to 1, so a bar declared without them shows the selector back icon.
        backType = typedArray.getInt(R.styleable.ChowTitleBar_back_type, 1);
        iconType = typedArray.getInt(R.styleable.ChowTitleBar_icon_type, 1);
        typedArray.recycle();

    }

    private void setUpView(View parent) {
        backView = (TextView) parent.findViewById(R.id.tv_left);
        titleView = (TextView) parent.findViewById(R.id.tv_title);
        descriptionView = (TextView) parent.findViewById(R.id.tv_title_description);
        rightOneView = (TextView) parent.findViewById(R.id.tv_right);
        rightTwoView = (TextView) parent.findViewById(R.id.tv_right_two);
        rightThreeView = (TextView) parent.findViewById(R.id.tv_right_three);
        // tags are used by onClick to dispatch to the matching handler
        backView.setTag("left_back");
        titleView.setTag("title_bar");
        rightOneView.setTag("right_action_one");
        rightTwoView.setTag("right_action_two");
        rightThreeView.setTag("right_action_three");
        // Back and the second and third actions take the accent color; the first action is fixed
        // to chow_blue until setRightOneColor changes it.
        backView.setTextColor(accentColor);
        rightOneView.setTextColor(getResources().getColor(R.color.chow_blue));
        rightTwoView.setTextColor(accentColor);
        rightThreeView.setTextColor(accentColor);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    @Override
    public void onClick(View v) {
        // The cast expects a String tag, which the five views tagged in setUpView carry; a tag
        // matching no case does nothing.
        switch ((String) v.getTag()) {
            case "left_back":
                onClickBack(v);
                break;
            case "right_action_one":
                onClickRightOne(v);
                break;
            case "right_action_two":
                onClickRightTwo(v);
                break;
            case "right_action_three":
                onClickRightThree(v);
                break;
            case "title_bar":
                onClickTitle(v);
                break;
        }
    }

    /**
     * A set parent activity takes priority: the activity is finished and the listener's
     * onClickBack is not called.
     */
    public void onClickBack(View v) {
        if (parentActivity != null) {
            parentActivity.finish();
        } else if (listener != null) {
            listener.onClickBack(v);
        }
    }

    public void onClickRightOne(View v) {
        if (listener != null) {
            listener.onClickRightOne(v);
        }
    }

    public void onClickRightThree(View v) {
        if (listener != null) {
            listener.onClickRightThree(v);
        }
    }

    public void onClickRightTwo(View v) {
        if (listener != null) {
            listener.onClickRightTwo(v);
        }
    }

    public void onClickTitle(View v) {
        if (listener != null) {
            listener.onClickTitle(v);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recorded on every measure pass so getTitleHeight reports the bar's latest measured
        // height.
        this.titleHeight = getMeasuredHeight();
    }

    public void setBackIcon(int resId) {
        // Unlike the Drawable overload, this does not update backIcon; the background is set
        // whatever backType is.
        backView.setBackgroundResource(resId);
    }

    public void setBackIcon(Drawable drawable) {
        backIcon = drawable;
        backView.setBackgroundDrawable(backIcon);
    }

    /**
     * 设置返回键的文字
     */
    public void setBackText(String text) {
        // Shows the text even when backType is 1, where the back view otherwise carries only an
        // icon.
        this.backText = text;
        backView.setText(backText);
    }

    public void setBackVisiable(Boolean visiable) {
        // The Boolean is unboxed, so null throws NullPointerException; false uses GONE, so the
        // hidden view takes no space.
        if (visiable)
            backView.setVisibility(View.VISIBLE);
        else
            backView.setVisibility(View.GONE);
    }

    public void setDescriptionText(String description) {
        // Only the text changes, not visibility, so if no description came from XML the view keeps
        // the layout's visibility.
        descriptionView.setText(description);
    }

    public void setListener(OnClickTitleBar listener) {
        this.listener = listener;
    }

    public void setParentActivity(Activity parentActivity) {
        // Once set, back clicks finish this activity instead of reaching the listener.
        this.parentActivity = parentActivity;
    }

    public void setRightFirstClicabke(boolean clicabke) {
        // Same effect as setTvRightClickable, which takes a Boolean instead.
        rightOneView.setClickable(clicabke);
    }

    public void setRightFirstIcon(int resId) {
        // Stores the drawable in rightOneIcon as well as showing it; any text already on the view
        // stays.
        rightOneIcon = getResources().getDrawable(resId);
        rightOneView.setBackgroundDrawable(rightOneIcon);
    }

    public void setRightOneColor(int color) {
        rightOneView.setTextColor(color);
    }

    /**
     * 用字符串资源资源标识参数方式设置按钮文本内容
     *
     * @param stringRes 字符串资源标识
     */
    public void setRightOneText(int stringRes) {
        rightOneView.setText(stringRes);
    }

    public void setRightSecondIcon(int resId) {
        rightTwoIcon = getResources().getDrawable(resId);
        rightTwoView.setBackgroundDrawable(rightTwoIcon);
    }

    public void setRightSecondImage(int resId) {
        // Sets the background without updating rightTwoIcon, unlike setRightSecondIcon.
        rightTwoView.setBackgroundResource(resId);
    }

    public void setRightText(String rightText) {
        rightOneView.setText(rightText);
    }

    public void setRightThreeIcon(int resId) {
        rightThreeIcon = getResources().getDrawable(resId);
        rightThreeView.setBackgroundDrawable(rightThreeIcon);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int resColor) {
        // Takes a color resource id and resolves it, unlike setRightOneColor, which takes a color
        // value: pass R.color.chow_blue here but its resolved value there.
        titleView.setTextColor(getResources().getColor(resColor));
    }

    public void setTitleImage(int resId) {
        titleView.setBackgroundResource(resId);
    }

    public void setTvRightClickable(Boolean clickable) {
        rightOneView.setClickable(clickable);
    }

    public void setTvRightSecondVisiable(boolean visiable) {
        // GONE rather than INVISIBLE, so a hidden action takes no space.
        rightTwoView.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    public void setTvRightThirdVisiable(boolean visiable) {
        rightThreeView.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    public void setTvRightVisible(boolean visiable) {
        rightOneView.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

}
