/*
 * Two-level cascading picker: a horizontal container holds a left list of parent Conditions and a
 * right list showing the clicked parent's getChildList(). The constructor runs setAttrs before
 * initViews because showType and choiceMode, read from XML, decide whether a bottom bar with a
 * confirm button is built (multiple mode) and whether the right list is shown at once
 * (TYPE_NORMAL) or only after the first left click (TYPE_HIDE_CHILD). A left click fills the right
 * adapter. In single mode a right click reports parent and child. In multiple mode the confirm
 * button reports the parent with all checked right items. currentItem carries the last clicked
 * parent between these paths.
 */
package com.sydalia.view.twoline;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class TwoLineListView extends FrameLayout implements AdapterView.OnItemClickListener {
    private LinearLayout container;
    private ListView leftList;
    private ListView rightList;
    @SuppressWarnings("rawtypes")
    private CascadeAdapter leftAdapter;
    @SuppressWarnings("rawtypes")
    private CascadeAdapter rightAdapter;
    //show all view:TYPE_NORMAL; show left view: TYPE_HIDE_CHILD.
    private int showType = TYPE_NORMAL;
    /**
     * Compared with the showType attribute value, so XML must use 1 for normal and 2 for
     * hide-child.
     */
    private final static int TYPE_HIDE_CHILD = 2;
    private final static int TYPE_NORMAL = 1;
    //单选回调
    private IClickTwoLineViewWithSingle singleListener;
    //多选回调
    private IClickTwoLineViewWithMultiple multipleListener;
    //default single choice
    private int choiceMode = CHOICE_MODE_SINGLE;
    /**
     * Equal to the AbsListView constants, so the int read from XML is handed straight to the right
     * list's setChoiceMode.
     */
    private final static int CHOICE_MODE_MULTIPLE = AbsListView.CHOICE_MODE_MULTIPLE;
    private final static int CHOICE_MODE_SINGLE = AbsListView.CHOICE_MODE_SINGLE;
    LinearLayout bottomBar;
    //bottomBar中的确认按钮
    Button bottomButton;
    /**
     * Last clicked left item, sent as the father in both callbacks; null until a left item is
     * clicked.
     */
    Condition currentItem = null;

    public TwoLineListView(Context context) {
        this(context, null);
    }

    public TwoLineListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoLineListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAttrs(attrs);
        initViews();
        setupLayoutTransition();
    }

    private int dpToPx(float value) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 16dp at density 1.5 gives
        // 24.0 + 0.5, truncated to 24.
        return (int) (metrics.density * value + 0.5f);
    }

    private ListView createListView(int choiceMode) {
        ListView listView = new ListView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Weight 1 on both lists makes them split the container's width equally when both are
        // shown.
        layoutParams.weight = 1;
        listView.setLayoutParams(layoutParams);
        listView.setDividerHeight(0);
        listView.setChoiceMode(choiceMode);
        listView.setVerticalScrollBarEnabled(false);
        return listView;
    }

    private void setupLayoutTransition() {
        LayoutTransition mTransitioner = new LayoutTransition();
        // Animates the right list being added later, as happens in hide-child mode.
        container.setLayoutTransition(mTransitioner);
    }

    private void initViews() {
        createContainer();
        addView(container);
        initLeftList();
        initRightList();
        // The bar and button exist only in multiple mode; otherwise they stay null, which
        // setBottomButtonBackground checks for.
        if (choiceMode == CHOICE_MODE_MULTIPLE) {
            bottomBar = createBottomBar();
            bottomButton = createConfirmButton();
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            addView(bottomBar, params);
            bottomBar.setVisibility(GONE);
            bottomBar.addView(bottomButton);
            // This replaces the listener set in initRightList, so in multiple mode right-list
            // clicks only show or hide the bar and never reach this view's onItemClick.
            rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // By the time this listener runs the list has already toggled the clicked
                    // row's check, so the count includes this click.
                    if (rightList.getCheckedItemCount() > 0) {
                        bottomBar.setVisibility(VISIBLE);
                    } else {
                        bottomBar.setVisibility(GONE);
                    }
                }
            });
        }

        // In hide-child mode the right list is left out here and is added on the first left click
        // that passes the leaf check.
        if (showType == TYPE_NORMAL) {
            container.addView(leftList);
            container.addView(rightList);
        }
        if (showType == TYPE_HIDE_CHILD) {
            container.addView(leftList);
        }
    }

    private LinearLayout createBottomBar() {
        LinearLayout bottomBar = new LinearLayout(getContext());
        bottomBar.setBackgroundColor(getResources().getColor(R.color.white));
        return bottomBar;
    }

    private Button createConfirmButton() {
        Button button = new Button(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16));
        layoutParams.gravity = Gravity.CENTER;
        button.setLayoutParams(layoutParams);
        button.setText("确定");
        button.setTextColor(getResources().getColor(R.color.white));
        button.setTextSize(18);
        button.setBackgroundResource(R.drawable.selector_red_btn);
        button.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                if (multipleListener != null) {
                    // Reports the current parent together with every checked right-list item.
                    multipleListener.onClickItem(currentItem, getCheckItems());
                } else {
                    throw new NullPointerException("mListenerMultiple 不能为空");
                }
            }
        });
        return button;
    }

    private void createContainer() {
        container = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void initLeftList() {
        //初始化左边级联列表
        leftList = createListView(AbsListView.CHOICE_MODE_SINGLE);
        // Both lists share this view's onItemClick, which decides what to do by comparing parent
        // with each list.
        leftList.setOnItemClickListener(this);
        leftAdapter = new CascadeAdapter<>(getContext());
        leftList.setAdapter(leftAdapter);
    }

    private void initRightList() {
        //初始化右边关联列表
        rightList = createListView(choiceMode);
        rightList.setOnItemClickListener(this);
        rightAdapter = new CascadeAdapter<>(getContext());
        rightList.setAdapter(rightAdapter);
    }

    /**
     * 返回右侧选择的条件
     *
     * @return
     */
    private <T extends Condition> ArrayList<T> getCheckItems() {
        ArrayList<T> items = new ArrayList<T>();
        // Only positions inside the right adapter's data are read, and unchecked or absent
        // positions read as false.
        SparseBooleanArray checkedPositions = rightList.getCheckedItemPositions();
        List<T> data = rightAdapter.getListData();
        for (int i = 0; i < data.size(); i++) {
            if (checkedPositions.get(i)) {
                items.add(data.get(i));
            }
        }
        return items;
    }

    private void setAttrs(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TwoLineListView);
        // Only attributes actually set are visited, so missing ones keep the field defaults
        // (normal, single).
        int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = array.getIndex(i);
            if (index == R.styleable.TwoLineListView_showType) {
                showType = array.getInt(index, TYPE_NORMAL);
            }
            if (index == R.styleable.TwoLineListView_choiceMode) {
                choiceMode = array.getInt(index, CHOICE_MODE_SINGLE);
            }
        }
        array.recycle();
    }

    /**
     * 数据项点击事件
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        parent.setSelection(position);
        if (parent.equals(leftList)) {
            currentItem = leftAdapter.getItem(position);
            List list = leftAdapter.getItem(position).getChildList();
            // A parent with a null or empty child list counts as a leaf: with a single listener
            // set it is reported as (parent, null) and the method returns, leaving the right list
            // as it was; with no single listener it falls through and the right list shows
            // nothing.
            if (list == null || (list != null && list.isEmpty())) {
                if (singleListener != null) {
                    singleListener.onClickItem(currentItem, null);
                    return;
                }
            }
            // One child means only the left list is attached (hide-child mode), so the right list
            // is added now.
            if (container.getChildCount() <= 1) {
                container.addView(rightList);
            }
            // A null child list becomes an empty list, so the right adapter never holds null.
            rightAdapter.setData(list == null ? new ArrayList() : list);
            if (choiceMode == CHOICE_MODE_MULTIPLE) {
                // Checks belong to the previous parent's children, so they are cleared so their
                // positions do not carry over, and the bar is hidden since nothing is checked.
                rightList.clearChoices();
                bottomBar.setVisibility(GONE);
            }
        }
        if (parent.equals(rightList)) {
            Condition item = rightAdapter.getItem(position);
            // In single mode the right click is reported at once with the current parent as
            // father.
            switch (choiceMode) {
                case CHOICE_MODE_SINGLE:
                    if (singleListener != null) {
                        singleListener.onClickItem(currentItem, item);
                    }
                    break;
                case CHOICE_MODE_MULTIPLE:
                default:
                    break;
            }
        }
    }

    //======================API========================================

    /**
     * 数据满足两级关联的要求，请将Condition接口实现赋予相关数据类，并在其内部维系一个相关类型的List
     *
     * @param list
     */
    public <T extends Condition> void setData(List<T> list) {
        leftAdapter.setData(list);
        //预先选中左侧列表第一个条件，并触发相关事件。显示出右侧列表数据
        if (showType == TYPE_NORMAL && leftAdapter.getCount() > 0) {
            leftList.performItemClick(leftList.getChildAt(0), 0, 0);
        }
    }

    /**
     * 设置右侧列表字体颜色
     *
     * @param color
     */
    public void setItemTextColor(int color) {
        // Only the right list's text color changes; the left list keeps the layout's color.
        if (rightAdapter != null) {
            rightAdapter.setItemTextColor(color);
        }
    }

    /**
     * 单选选中条件回调接口，监听返回该TwoLineListView选中的条件
     * 可通过设置choice mode,切换单选多选。二级列表控件都可复用
     */
    public interface IClickTwoLineViewWithSingle {
        void onClickItem(Condition father, Condition child);
    }

    /**
     * 多选选中条件回调接口，监听返回该TwoLineListView选中的条件以及右侧列表已选中的条件列表
     * 可通过设置choice mode,切换单选多选。二级列表控件都可复用
     */
    public interface IClickTwoLineViewWithMultiple {
        void onClickItem(Condition father, ArrayList<Condition> child);
    }

    public void setListenerSingle(IClickTwoLineViewWithSingle listener) {
        this.singleListener = listener;
    }

    public void setListenerMultiple(IClickTwoLineViewWithMultiple listener) {
        this.multipleListener = listener;
    }

    /**
     * 设置已为右侧列表添加切换二级列表确定按钮后的背景
     *
     * @param drawable
     */
    public void setBottomButtonBackground(int drawable) {
        // bottomButton is null outside multiple mode, so this call then does nothing.
        if (bottomButton != null) {
            bottomButton.setBackgroundResource(drawable);
        }
    }
}
