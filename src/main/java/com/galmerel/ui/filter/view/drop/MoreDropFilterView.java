/*
 * Builds the more-conditions panel: a vertical list of condition rows, one per data list, plus a
 * slide-up panel for entering a custom range on a picker row. setData asks the EMoreCondition for
 * the rows, handing it a listener that opens the panel, and fills row i from data list i. Moving
 * the range bar rebuilds a pending custom entity. The custom action button adds that entity to the
 * row that opened the panel. The main action button gathers every row's selected entities, in row
 * order, for the callback. The title bar's right button resets the rows through the manager.
 */
package com.galmerel.ui.filter.view.drop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerel.ui.R;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.type.EFilterType;
import com.galmerel.ui.filter.type.EMoreCondition;
import com.galmerel.ui.filter.view.MoreConditionItemView;
import com.galmerel.ui.range.RangeBar;
import com.galmerel.ui.range.RangeTextBar;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

public class MoreDropFilterView extends AbsDropFilter implements View.OnClickListener {


    Button actionButton;
    private RelativeLayout customContainer;
    private TextView customTitleView;
    private RangeTextBar rangeTextBar;
    private Button customActionButton;
    private ImageView closeButton;
    List<AbsMoreConditionView> moreViews;
    private SelectionEntity customEntity;
    /**
     * The row whose custom title opened the panel; it receives customEntity on the custom action.
     */
    private MoreConditionItemView pendingItemView;
    /**
     * Measured each time the panel opens; the close animation slides down by the same amount.
     */
    private int customHeight;
    private EMoreCondition moreCondition;
    ViewStub customStub;

    LinearLayout conditionContainer;

    public MoreDropFilterView(Context context, EFilterType filterType) {
        super(context, filterType);
        // Assigned after the base constructor has run setUpView, so only later calls such as
        // setData can use it.
        moreCondition = filterType.getEMoreCondition();
    }


    /**
     * ViewGroup.addView throws if the child already has a parent, so each row is detached before
     * being moved into this container.
     */
    private void detachFromParent(View childView) {
        ViewGroup viewGroup = (ViewGroup) childView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(childView);
        }
    }

    /**
     * rightIndex here is one past the bar's right index. With range 100, unit U and tick count 5,
     * indices 1 and 3 give texts 100U and 300U, title 100-300U and value range:100;300. Index 0 on
     * the left, or the tick count on the right, shows the open-ended label instead, while title
     * and value keep the numbers, for example range:0;500.
     */
    private void applyRange(RangeTextBar view, EFilterType type, int leftIndex, int rightIndex) {
        String leftText = leftIndex == 0 ? "不限" : type.getRange() * leftIndex + type.getUnit();
        String rightText;
        if (rightIndex == view.getTickCount()) {
            rightText = "不限";
        } else {
            rightText = type.getRange() * rightIndex + type.getUnit();
        }

        view.setText(leftText, rightText);
        String title = type.getRange() * leftIndex + "-" + rightText;
        String value = "range:" + type.getRange() * leftIndex + ";" + type.getRange() * rightIndex;

        customEntity = new SelectionEntity(title, type.getQuery(), value);
        customEntity.setIsCustom(true);
    }

    /**
     * Slides the panel down by the height measured when it opened and turns the close icon. The
     * panel goes GONE when the slide ends.
     */
    private void hideCustomPanel() {

        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(customContainer, "translationY", 0, customHeight);
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(closeButton, "rotation", 0, 180);
        slideAnimator.setDuration(300);
        rotateAnimator.setDuration(300);
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                customContainer.setVisibility(GONE);
            }
        });
        // The open sequence delays the icon by 200 ms; here the slide is delayed instead and the
        // icon turns at once.
        slideAnimator.setStartDelay(200);
        slideAnimator.start();
        rotateAnimator.start();
    }

    @Override
    protected void onRightClick() {
        if (filterManager != null) {
            filterManager.resetMore();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.layout_filter_more;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_more_custom_action) {
            // customEntity stays null until the bar moves after the panel opens; in that case the
            // panel just closes and nothing is added.
            if (customEntity != null) {
                customEntity.setIcon(R.drawable.selector_condition_area_mi_cust);
                // The picker keeps a single custom entry at its end, so a second custom range
                // replaces the first.
                pendingItemView.addCondition(customEntity);
            }
            hideCustomPanel();
        } else if (viewId == R.id.iv_close) {
            hideCustomPanel();
        } else if (viewId == R.id.bt_action) {
            // moreViews is null until setData runs, so this branch needs the rows to have been
            // built.
            int totalSize = moreViews.size();
            List<SelectionEntity[]> resultEntities = new ArrayList<SelectionEntity[]>();
            for (int i = 0; i < totalSize; i++) {
                resultEntities.add(moreViews.get(i).getSelectFilterEntity());
            }
            callback.onClickMoreActionFilter(resultEntities);
        }
    }

    @Override
    public void reset() {

        // moreViews is null until setData runs, in which case there is nothing to reset.
        if (moreViews != null) {
            for (AbsMoreConditionView conditionView : moreViews) {
                conditionView.resetSelect();
            }
        }
    }

    @Override
    public void setData(List data) {

        // create all views and add them to the container
        moreViews = moreCondition.getListMoreViews(getContext(), new ClickMoreConditionCustom());
        for (AbsMoreConditionView view : moreViews) {
            detachFromParent(view);
            conditionContainer.addView(view);
        }
        // The check runs after the rows are added, so on a mismatch the exception is thrown with
        // the rows already in the container.
        if (data.size() != moreViews.size()) {
            throw new RuntimeException("please make sure view list size equals data list size, you can check EFilterList m:getListFilterList or EMoreCondition m:getListMoreViews");
        }

        // assign data to each view
        int totalSize = data.size();
        for (int i = 0; i < totalSize; i++) {
            // Each element of data must itself be a list of selection entries for the row at the
            // same index.
            List<IFilterEntitySelections> selectionEntityList = (List<IFilterEntitySelections>) data.get(i);
            moreViews.get(i).fillData(selectionEntityList);
        }

    }

    @Override
    public void setUpView() {
        customStub= (ViewStub) findViewById(R.id.stub_custom_container);
        // The stub is inflated at once, so the custom panel's views exist for the lookups below.
        customStub.inflate();
        customContainer = (RelativeLayout) findViewById(R.id.rl_container_custom);
        customTitleView = (TextView) findViewById(R.id.tv_title_custom);
        rangeTextBar = (RangeTextBar) findViewById(R.id.rtb_rangeTextBar_custom);
        customActionButton = (Button) findViewById(R.id.btn_more_custom_action);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        conditionContainer = (LinearLayout) findViewById(R.id.ll_more_condition_container);
        actionButton = (Button) findViewById(R.id.bt_action);

        customActionButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    public class RangeBarChangeListener implements RangeBar.OnRangeBarChangeListener {

        EFilterType filterType;

        public RangeBarChangeListener(EFilterType type) {
            filterType = type;
        }

        @Override
        public void onIndexChangeListener(RangeBar rangeBar, int leftIndex, int rightIndex) {

            // The full span, left 0 and right at the last tick, hides the custom action button;
            // any narrower span shows it.
            if (leftIndex == 0 && rightIndex == rangeTextBar.getTickCount() - 1) {
                customActionButton.setVisibility(GONE);
            } else {
                customActionButton.setVisibility(VISIBLE);
            }

            applyRange(rangeTextBar, filterType, leftIndex, rightIndex + 1);
        }
    }

    public class ClickMoreConditionCustom implements MoreConditionItemView.OnCustomClickListener {
        @Override
        public void onClickCustom(MoreConditionItemView view, EFilterType type) {
            // Clearing customEntity keeps a range built for an earlier row from being added to
            // this one.
            pendingItemView = view;
            customContainer.setVisibility(VISIBLE);
            customTitleView.setText(type.getCustomTitle());
            // The row's tick count, at least 2, sets how many steps the bar offers.
            rangeTextBar.setTickCount(view.getTickCount());
            rangeTextBar.setRange(type.getRange());
            rangeTextBar.setOnRangeBarChangeListener(new RangeBarChangeListener(type));
            customEntity = null;
            // Posting waits for a layout pass after the panel becomes visible, so getHeight
            // returns its laid-out height. The panel starts pushed down by that height and slides
            // up to 0, while the close icon turns from -180 to 0 after a 200 ms delay.
            customContainer.post(new Runnable() {
                @Override
                public void run() {
                    customHeight = customContainer.getHeight();
                    ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(customContainer, "translationY", customHeight, 0);
                    slideAnimator.setDuration(300);
                    slideAnimator.start();
                    ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(closeButton, "rotation", -180, 0);
                    rotateAnimator.setDuration(300);
                    rotateAnimator.setStartDelay(200);
                    rotateAnimator.start();
                }
            });
        }
    }


}
