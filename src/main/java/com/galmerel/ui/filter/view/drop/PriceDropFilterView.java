/*
 * Shows a drop-down price filter that offers preset price entries in a grid and a RangeTextBar for
 * picking a custom range. It reports the chosen SelectionEntity through
 * callback.onClickPriceActionFilter. Tapping a preset selects it, resets the bar and reports at
 * once. Dragging the bar builds a custom entity and, unless the whole range is chosen, shows the
 * action button that reports it. setData creates the adapter and scales the bar from the last
 * preset, and the click and drag handlers depend on both.
 */
package com.galmerel.ui.filter.view.drop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.galmerel.ui.R;
import com.galmerel.ui.adapter.ConfigPriceAdapter;
import com.galmerel.ui.filter.entity.SelectionEntity;
import com.galmerel.ui.filter.type.EFilterType;
import com.galmerel.ui.range.RangeBar;
import com.galmerel.ui.range.RangeTextBar;

import java.util.List;

public class PriceDropFilterView extends AbsDropFilter implements View.OnClickListener, AdapterView.OnItemClickListener {
    GridView gridView;
    TextView titleView;
    RangeTextBar rangeBar;
    Button actionButton;
    private ConfigPriceAdapter priceAdapter;
    /**
     * Entity that notifyPriceFilter sends: the tapped preset, the first preset after reset, or the
     * custom range rebuilt by updateRange on each thumb move.
     */
    private SelectionEntity selectedEntity;

    @Override
    public int initLayout() {
        return R.layout.layout_filter_price;
    }

    @Override
    public void onClick(View v) {
        // The button is shown only for a partial custom range, and clearing the preset highlight
        // leaves selectedEntity as the custom entity from the last thumb move.
        if (v.getId() == R.id.btn_price_action) {
            priceAdapter.resetSelectStatus();
            notifyPriceFilter();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        priceAdapter.setSelect(position);
        selectedEntity = priceAdapter.getSelectEntity();
        // Picking a preset discards any custom range on the bar, so the button that would send
        // that range is hidden as well.
        rangeBar.reset();
        actionButton.setVisibility(View.GONE);
        notifyPriceFilter();
    }

    @Override
    public void reset() {
        gridView.setSelection(0);
        if (priceAdapter != null) {
            // Cleared first, since setSelect toggles off a row that is already selected.
            priceAdapter.resetSelectStatus();
            priceAdapter.setSelect(0);
            selectedEntity = priceAdapter.getSelectEntity();
        }
        // rangeBar has no null guard, so setUpView must have run first; INVISIBLE, unlike the GONE
        // used elsewhere, keeps the button's space in the layout.
        rangeBar.resetWithRedText();
        actionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setData(List list) {
        // The first call builds the adapter and attaches it to the grid; later calls only swap its
        // data.
        if (priceAdapter == null) {
            priceAdapter = new ConfigPriceAdapter(getContext());
            priceAdapter.addALL(list);
            gridView.setAdapter(priceAdapter);
        } else {
            priceAdapter.resetData(list);
        }
        setupRangeBar(list);
        // Highlights the first preset without changing selectedEntity.
        priceAdapter.setSelect(0);
    }

    @Override
    public void setUpView() {
        gridView = (GridView) findViewById(R.id.gv_price);
        titleView = (TextView) findViewById(R.id.tv_custom_title);
        rangeBar = (RangeTextBar) findViewById(R.id.rtb_rangeTextBar);
        actionButton = (Button) findViewById(R.id.btn_price_action);
        // Average-price presets are laid out two per row; other types keep the layout's column
        // count.
        if(filterType.equals(EFilterType.AVERAGE_PRICE)) {
            gridView.setNumColumns(2);
        }
        gridView.setOnItemClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * Instantiates a new price filter view.
     *
     * @param context the context
     * @param filterType the filter type
     */
    public PriceDropFilterView(Context context, EFilterType filterType) {
        super(context, filterType);
    }


    /**
     * Derives the tick count from the last preset, whose value must hold an integer after its
     * first colon. For example, gt:3000 with a step of 500 gives 6 ticks, and any result under 2
     * becomes 2. A value with no colon or a non-integer part throws.
     */
    private int computeTickCount(SelectionEntity lastEntity) {
        String last = lastEntity.getValue();
        int total = Integer.valueOf(last.split(":")[1]);
        int ticks = total / filterType.getRange();
        ticks = ticks >= 2 ? ticks : 2;
        return ticks;
    }

    private void updateRange(RangeTextBar rangeBar, EFilterType filterType, int low, int up) {
        // Index 0 and the tick count are the two ends of the bar and are labelled 不限; any other
        // index is multiplied by the step and given the type's unit.
        String lowText = low == 0 ? "不限" : (low * filterType.getRange()) + filterType.getUnit();
        String upText = up == rangeBar.getTickCount() ? "不限" : (up * filterType.getRange()) + filterType.getUnit();
        rangeBar.setText(lowText, upText);
        // The title keeps the numeric low end even at index 0, so a thumb at the far left gives a
        // title that starts with 0-.
        String title = (low * filterType.getRange()) + "-" + upText;
        // With a step of 500, a low of 1 and an up of 4, this gives "range:500;2000"; an up of the
        // tick count, shown as no upper limit, gives "gt:500", the form of the last preset.
        String range = up == rangeBar.getTickCount() ? "gt:" + (low * filterType.getRange())
                : "range:" + (low * filterType.getRange()) + ";" + (up * filterType.getRange());
        // Replaces selectedEntity with a new entity flagged as custom and keyed by the type's
        // query.
        selectedEntity = new SelectionEntity(title, filterType.getQuery(), range);
        selectedEntity.setIsCustom(true);
    }

    private void setupRangeBar(List entities) {
        // A null or empty list leaves the bar unconfigured and without a listener.
        if (entities == null || entities.isEmpty()) return;
        int ticks = computeTickCount((SelectionEntity) entities.get(entities.size() - 1));
        titleView.setText(filterType.getCustomTitle());
        rangeBar.setTickCount(ticks);
        rangeBar.setRange(filterType.getRange());
        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
                // Shifting the right index up by one maps the last thumb index to the tick count,
                // which updateRange reads as no upper limit.
                int up = rightThumbIndex + 1;
                // Thumbs at both ends mean no limit, the same as the first preset, so that preset
                // is highlighted and the button is hidden; any narrower range clears the preset
                // highlight and offers the button.
                if(leftThumbIndex == 0 && rightThumbIndex == PriceDropFilterView.this.rangeBar.getTickCount() - 1) {
                    // 整个范围都被选择
                    actionButton.setVisibility(View.GONE);
                    priceAdapter.setSelect(0);
                }else{
                    actionButton.setVisibility(View.VISIBLE);
                    priceAdapter.resetSelectStatus();
                }
                updateRange(PriceDropFilterView.this.rangeBar, filterType, leftThumbIndex, up);
                // The labels turn red after every move, whichever branch was taken.
                PriceDropFilterView.this.rangeBar.setTextColor(getResources().getColor(R.color.chow_red));
            }
        });
    }

    /**
     * Sends whatever selectedEntity holds, which is null until a preset is tapped, reset runs or a
     * thumb moves.
     */
    private void notifyPriceFilter() {
        callback.onClickPriceActionFilter(selectedEntity);
    }

}
