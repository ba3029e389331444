/*
 * A labelled single-choice strip: a left title, a right hint text, a GridView whose cells all sit
 * in one row, an add-contact icon and an optional bottom line. Construction reads XML attributes
 * into fields, inflates and injects the child views, applies the styles, then wires the listeners.
 * setAdapter must run before any selection method, because the adapter is only created there. The
 * selected index lives in HListViewAdapter, and this class forwards to it and redraws. When
 * clickToggles is set, taps on the hint or on a cell show or hide the scroll area and bottom line,
 * governed by collapseOnClick, expandOnFocus and bottomContentVisible.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.ui.adapter.HListViewAdapter;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HListViewLayout extends LinearLayout {

    private Context context;

    private String leftTitleText = "left title";//左边的标题
    /**
     * Field initializers like this run after the LinearLayout super constructor returns and before
     * initView, so getResources() already works and readAttributes can overwrite these values.
     */
    private int leftTitleColor = getResources().getColor(R.color.font_black_1);//左边的标题字体颜色
    /**
     * COMPLEX_UNIT_SP scales by the font density, so this is 16sp converted to pixels.
     * These defaults hold only when the attribute is absent from XML.
     */
    private int leftTitleSize = (int) TypedValue.applyDimension(TypedValue
            .COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());//左边的标题字体大小
    private String rightHintText = "right hint";//右边的提示信息
    private int rightHintColor = getResources().getColor(R.color.font_black_4);//右边的提示信息颜色
    private int rightHintSize = (int) TypedValue.applyDimension(TypedValue
            .COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());//右边的提示信息字体大小
    private String bottomContentText = "bottom content";//底部内容显示
    private int bottomContentColor = getResources().getColor(R.color.font_black_4);//底部内容字体颜色
    private int bottomContentSize = (int) TypedValue.applyDimension(TypedValue
            .COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());//底部内容字体大小
    private boolean bottomContentVisible = false;//底部内容可见性

    /**
     * Only consulted while bindListeners runs and when a cell is clicked, so the hint's click and
     * focus listeners exist only when XML turned this on.
     */
    private boolean clickToggles = false;//点击显示或隐藏

    private boolean expandable = true;//可展开or收起
    private boolean rightHintFocusable = false;
    /**
     * Index that setOriginalSelection restores; it starts at 0 and cell clicks update it except on
     * titles containing 其他.
     */
    private int originalSelection = 0;

    private OnHLVItemClickListener itemClickListener;//条目点击监听
    private OnClickAddContactIconListener addContactIconListener;

    private HListViewAdapter adapter;

    /**
     * When false, a tap on the hint or on a cell can only expand the strip, never collapse it.
     */
    private boolean collapseOnClick = true;
    /**
     * Lets focus on the hint expand a collapsed strip; it has no effect unless clickToggles is
     * also on, since the focus listener is only bound then.
     */
    private boolean expandOnFocus = false;


    /**
     * These view fields are filled by HListViewLayout$$ViewInjector and stay null until initView
     * injects them.
     */
    TextView leftTitleView;

    TextView rightHintView;

    GridView gridView;

    TextView bottomContentView;

    LinearLayout rootView;

    HorizontalScrollView scrollView;

    ImageView addContactIcon;

    public HListViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HListViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attributes must be read before styling, because applyViewStyle uses the fields they set.
        readAttributes(context, attrs);

        // Inflating with this as the parent attaches the layout and returns this, so the injection
        // source is the widget itself; the local name hides the rootView field, which is a
        // separate injected child.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.widget_hlistview_layout, this);
        ButterKnife.inject(this, rootView);

        // Needs the injected fields; run before ButterKnife.inject it would hit null views.
        applyViewStyle();

        bindListeners();
    }

    private void applyViewStyle() {
        leftTitleView.setText(leftTitleText);
        leftTitleView.setTextColor(leftTitleColor);
        // Sizes are already stored in pixels (field defaults or getDimension), so PX keeps them
        // from being scaled a second time.
        leftTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);

        rightHintView.setHint(rightHintText);
        rightHintView.setHintTextColor(rightHintColor);
        rightHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightHintSize);
        rightHintView.setFocusable(rightHintFocusable);

        bottomContentView.setText(bottomContentText);
        bottomContentView.setTextColor(bottomContentColor);
        bottomContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomContentSize);

        // With expandable off, the strip and bottom line both start hidden, and only the toggle
        // listeners can bring them back.
        if (expandable) {
            scrollView.setVisibility(View.VISIBLE);
            // The bottom line shows only together with a visible strip, and then only if
            // bottomContentVisible allows it.
            bottomContentView.setVisibility(bottomContentVisible ? View.VISIBLE : View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            bottomContentView.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        if (clickToggles) {
            rightHintView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A visible strip collapses (when collapseOnClick allows); a hidden one
                    // expands and restores the bottom line per bottomContentVisible.
                    if (scrollView.getVisibility() == View.VISIBLE) {
                        if (collapseOnClick) {
                            scrollView.setVisibility(View.GONE);
                            bottomContentView.setVisibility(View.GONE);
                        }
                    } else {
                        scrollView.setVisibility(View.VISIBLE);
                        bottomContentView.setVisibility(bottomContentVisible ? View.VISIBLE : View.GONE);
                    }
                }
            });

            rightHintView.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Focus only ever expands; losing focus leaves the strip as it is.
                    if (hasFocus && expandOnFocus && scrollView.getVisibility() != View.VISIBLE) {
                        scrollView.setVisibility(View.VISIBLE);
                        bottomContentView.setVisibility(bottomContentVisible ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }

        addContactIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at click time, so one registered later still works and
                // a missing one makes the tap a no-op.
                if (addContactIconListener != null) {
                    addContactIconListener.onClickAddContactIconListener();
                }
            }
        });


    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;

        // The TypedArray obtained here is released by the recycle call after the loop.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HListViewLayoutStyle);

        // getIndex yields only indices that carry a value, so the fallback arguments passed to the
        // getters below are not what unset attributes end up with.
        for (int i = 0, count = typedArray.getIndexCount(); i < count; i++) {
            int attr = typedArray.getIndex(i);

            // Case labels are positions inside the HListViewLayoutStyle styleable array, so they
            // depend on the order of that attr declaration.
            switch (attr) {
                case 0:
                    leftTitleText = typedArray.getString(attr);
                    break;

                case 1:
                    leftTitleColor = typedArray.getColor(attr, R.color.font_black_1);
                    break;

                case 2:
                    // getDimension turns the XML value, whether sp, dp or px, into pixels,
                    // matching how applyViewStyle applies it.
                    leftTitleSize = (int) typedArray.getDimension(attr,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;

                case 3:
                    rightHintText = typedArray.getString(attr);
                    break;

                case 4:
                    rightHintColor = typedArray.getColor(attr, R.color.font_black_4);
                    break;

                case 5:
                    rightHintSize = (int) typedArray.getDimension(attr,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    break;

                case 6:
                    bottomContentText = typedArray.getString(attr);
                    break;

                case 7:
                    bottomContentColor = typedArray.getColor(attr, R.color.font_black_4);
                    break;

                case 8:
                    bottomContentSize = (int) typedArray.getDimension(attr,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, getResources().getDisplayMetrics()));
                    break;

                case 9:
                    bottomContentVisible = typedArray.getBoolean(attr, false);
                    break;

                case 10:
                    clickToggles = typedArray.getBoolean(attr, false);
                    break;

                case 11:
                    expandable = typedArray.getBoolean(attr, true);
                    break;

                case 12:
                    rightHintFocusable = typedArray.getBoolean(attr, true);
                    break;
                case 13:
                    collapseOnClick = typedArray.getBoolean(attr, true);
                    break;
                case 15:
                    expandOnFocus = typedArray.getBoolean(attr, false);
                    break;
            }
        }

        typedArray.recycle();
    }

    /**
     * Counts what the GridView reports, so it reflects the list last passed to setAdapter.
     */
    public int getDataCount() {
        return gridView.getCount();
    }

    /**
     * Returns the view's text, trimmed, not its hint; while only the hint shows, this is empty.
     */
    public String getHintText() {
        return rightHintView.getText().toString().trim();
    }

    /**
     * adapter is null until setAdapter has run, so that call must come first.
     */
    public int getSelection() {
        return adapter.getSelection();
    }

    public HListViewEntity getSelectionEntity() {
        // Casts the adapter item at the current selection back to the entity type that setAdapter
        // filled it with.
        return (HListViewEntity) adapter.getItem(getSelection());
    }

    public void setAdapter(Activity activity, int id) {
        // Each string becomes an entity built with its position, e.g. the third string gets 2.
        List<String> arrays = Arrays.asList(getResources().getStringArray(id));
        List<HListViewEntity> datas = new ArrayList<>();
        for (int i = 0; i < arrays.size(); i++) {
            HListViewEntity entity = new HListViewEntity(arrays.get(i), i);
            datas.add(entity);
        }
        setAdapter(activity, datas);
    }

    public void setAdapter(final Activity activity, List<HListViewEntity> datas) {
        // A new adapter ends with setSelection(0) below, while originalSelection keeps whatever
        // value it had.
        adapter = new HListViewAdapter(context, datas);
        final int len = datas.size();
        // Each column is 70 before dip2px converts it; for three or fewer items the window width
        // is shared out instead.
        int gridViewWidth = 70;
        if (len <= 3) {
            // Example: if px2dip yields 360 for the window and len is 3, (360 - 60) / 3 = 100 per
            // column. With an empty list len is 0 and this division throws ArithmeticException.
            gridViewWidth = (DisplayUtil.px2dip(context, DisplayUtil.getWindowWidth(activity)) - 60) / len;
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Grid width is the converted column width times len, and setNumColumns(len) puts every
        // item in one row; four items get four columns of 70 each, whatever the screen width.
        params.width = DisplayUtil.dip2px(context, gridViewWidth) * len;
        gridView.setLayoutParams(params);
        gridView.setNumColumns(len);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // originalSelection is updated before the selection changes, so
                // setOriginalSelection can later undo a pick of such a cell.
                if (!((HListViewEntity) adapter.getItem(position)).getTitle().contains("其他")) {//选中“其他”条目时，不改变原始选中
                    originalSelection = position;
                }
                setSelection(position);
                // Same toggle as the hint's click listener, so a cell tap can also collapse the
                // strip when clickToggles and collapseOnClick are both on.
                if (clickToggles) {
                    if (scrollView.getVisibility() == View.VISIBLE) {
                        if (collapseOnClick) {
                            scrollView.setVisibility(View.GONE);
                            bottomContentView.setVisibility(View.GONE);
                        }
                    } else {
                        scrollView.setVisibility(View.VISIBLE);
                        bottomContentView.setVisibility(bottomContentVisible ? View.VISIBLE : View.GONE);
                    }
                }
                // The outer listener runs last, after the adapter already holds the new selection.
                if (itemClickListener != null) {
                    itemClickListener.onHLVItemClick(parent, view, position, id);
                }
            }
        });
        // Every new adapter starts with its first cell selected.
        setSelection(0);
    }

    public void setAddContactIcon(boolean b) {
        addContactIcon.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * 根据传进来的int资源引用id设置整个页面的显示
     *
     * @param title 左边标题
     * @param hint  右边提示
     */
    public void setAllText(int title, int hint) {
        // Passes null content, which hides the bottom line.
        setAllText(context.getString(title), context.getString(hint), null);
    }

    /**
     * 根据传进来的int资源引用id设置整个页面的显示
     *
     * @param title  左边标题
     * @param hint   右边提示
     * @param bottom 底部内容
     */
    public void setAllText(int title, int hint, int bottom) {
        setAllText(context.getString(title), context.getString(hint), context.getString(bottom));
    }

    /**
     * 根据传进来的字符串设置整个页面的显示
     *
     * @param title 左边标题
     * @param hint  右边提示
     */
    public void setAllText(String title, String hint) {
        setAllText(title, hint, null);
    }

    /**
     * 根据传进来的字符串设置整个页面的显示
     *
     * @param title   左边标题
     * @param hint    右边提示
     * @param content 底部内容
     */
    public void setAllText(String title, String hint, String content) {
        leftTitleText = title;
        rightHintText = hint;
        leftTitleView.setText(title);
        rightHintView.setHint(hint);
        // Null or empty content hides the bottom line and clears bottomContentVisible, so later
        // expansions keep it hidden. Non-empty content sets the flag and text but leaves
        // visibility alone; the line appears when the strip next expands.
        if (TextUtils.isEmpty(content)) {
            bottomContentVisible = false;
            bottomContentView.setVisibility(View.GONE);
        } else {
            bottomContentText = content;
            bottomContentVisible = true;
            bottomContentView.setText(content);
        }
    }

    /**
     * Only the hint and the grid are disabled; the add-contact icon keeps responding.
     */
    public void setDisabled() {
        rightHintView.setEnabled(false);
        gridView.setEnabled(false);
    }

    /**
     * Sets the visible text rather than the hint, so getHintText returns it trimmed.
     */
    public void setHintText(String text) {
        rightHintText = text;
        rightHintView.setText(text);
    }

    public void setHintTextAndColor(String text, int color) {
        rightHintText = text;
        rightHintColor = color;
        rightHintView.setText(text);
        rightHintView.setTextColor(color);
    }

    public void setHintTextEnable(Boolean b) {
        rightHintView.setEnabled(b);
    }

    public void setOnClickAddContactIconListener(OnClickAddContactIconListener listener) {
        this.addContactIconListener = listener;
    }

    public void setOnHLVItemClickListener(OnHLVItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Returns to cell 0 if no cell without 其他 in its title was ever clicked.
     */
    public void setOriginalSelection() {
        setSelection(originalSelection);
    }

    /**
     * notifyDataSetChanged makes the grid rebind its cells so the new selection is drawn.
     */
    public void setSelection(int selection) {
        adapter.setSelection(selection);
        adapter.notifyDataSetChanged();
    }

    public void setSelection(String title) {
        // Exact, case-sensitive title match: the first match wins, and no match leaves the
        // selection unchanged.
        List<HListViewEntity> datas = adapter.getData();
        if (datas == null || datas.size() <= 0) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTitle().equals(title)) {
                setSelection(i);
                return;
            }
        }
    }

    /**
     * Called with no arguments when the add-contact icon is tapped.
     */
    public interface OnClickAddContactIconListener {

        public void onClickAddContactIconListener();
    }

    /**
     * Receives the raw AdapterView click arguments after the widget has updated its own selection.
     */
    public interface OnHLVItemClickListener {

        public void onHLVItemClick(AdapterView<?> parent, View view, int position, long id);
    }

}
