/*
 * Wraps a HorizontalPickerView with a title and an optional custom-title link, forming one
 * single-choice row of the more-conditions panel. setType or setCustom supplies the filter type;
 * this reveals the custom title and provides the range that parseTick reads. fillData then
 * installs a fresh picker adapter and derives the tick count from the last entry's value. Tapping
 * the custom title hands this view and its type to the registered listener, which can later push a
 * custom entry back through addCondition.
 */
package com.galmerel.ui.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galmerel.ui.R;
import com.galmerel.ui.adapter.PickConditionAdapter;
import com.galmerel.ui.filter.entity.IFilterEntitySelections;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.type.EFilterType;
import com.galmerel.ui.filter.view.drop.AbsMoreConditionView;

import java.util.List;

public class MoreConditionItemView extends AbsMoreConditionView implements View.OnClickListener {
    protected EFilterType filterType;
    protected OnCustomClickListener customClickListener;
    HorizontalPickerView pickerView;
    /**
     * Stays 0 unless parseTick finds a numeric bound; getTickCount raises it to at least 2.
     */
    private int selectedTick = 0;
    TextView customTitleView;


    public MoreConditionItemView(Context context) {
        super(context);
    }

    /**
     * Divides the second colon-separated part of the entry's value by the type's range: value
     * x:600 with range 100 gives 6. A value with fewer than two parts, a non-digit second part, or
     * a range of 0 or less leaves selectedTick unchanged, and the range check keeps the division
     * from dividing by zero.
     */
    private void parseTick(IFilterEntitySelections entity) {
        if (!(entity instanceof SelectionEntity)) {
            return;
        }
        String value = ((SelectionEntity) entity).getValue();
        String[] temp = value.split(":");
        if (temp.length >= 2 && TextUtils.isDigitsOnly(temp[1]) && filterType.getRange() > 0) {
            int baseNum = Integer.valueOf(temp[1]);
            selectedTick = baseNum / filterType.getRange();
        }
    }

    private void applyCustomTitle() {
        // Only a non-empty custom title reveals the link; otherwise the link is left as it was.
        if (!TextUtils.isEmpty(filterType.getCustomTitle())) {
            setCustomTitle(filterType.getCustomTitle());
        }
    }

    private void setCustomTitle(String customTitle) {
        customTitleView.setVisibility(VISIBLE);
        customTitleView.setText(customTitle);
    }


    @Override
    protected void initView() {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.layout_horizontal_pick, this);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        pickerView = (HorizontalPickerView) itemView.findViewById(R.id.pick_view);
        customTitleView = (TextView) itemView.findViewById(R.id.tv_custom_title);
        customTitleView.setOnClickListener(this);
        // title is already set here because the base constructor calls setAttributeSet before
        // initView.
        titleView.setText(title);
    }

    public <P extends SelectionEntity> void addCondition(P selectionEntity) {
        pickerView.addCondition(selectionEntity);
    }

    @Override
    public void fillData(List<IFilterEntitySelections> data) {
        PickConditionAdapter<IFilterEntitySelections> adapter = new PickConditionAdapter(getContext());
        pickerView.setAdapter(adapter);
        pickerView.fillData(data);
        // data must not be empty. The type must be set first whenever the last entry's value
        // passes the colon and digit checks, since parseTick then reads its range.
        parseTick(data.get(data.size() - 1));
    }

    @Override
    public SelectionEntity[] getSelectFilterEntity() {
        // Delegates to warpEntity on the picker's currently selected item.
        return pickerView.getSelectCondition().warpEntity();
    }


    public int getTickCount() {
        // Below 2, for example 0 when no bound was parsed, the range bar still gets 2 ticks.
        return selectedTick >= 2 ? selectedTick : 2;
    }

    public String getTitle() {
        return title;
    }

    public EFilterType getType() {
        return filterType;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_custom_title && customClickListener != null) {
            customClickListener.onClickCustom(this, filterType);
        }
    }

    @Override
    public void resetSelect() {
        pickerView.resetStatus();
    }

    @Override
    protected void setAttributeSet(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MoreConditionItemView);
        try {
            // With a null AttributeSet, as passed by the one-argument constructor, the title comes
            // from the styleable's defaults and may be null.
            title = typedArray.getString(R.styleable.MoreConditionItemView_picker_title_res_common);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void setCustom(OnCustomClickListener listener, EFilterType filterType) {
        setCustomActionListener(listener);
        setType(filterType);
    }

    public void setCustomActionListener(OnCustomClickListener listener) {
        customClickListener = listener;
    }

    public void setType(EFilterType filterType) {
        this.filterType = filterType;
        applyCustomTitle();
    }

    public static interface OnCustomClickListener {
        public void onClickCustom(MoreConditionItemView view, EFilterType type);
    }
}
