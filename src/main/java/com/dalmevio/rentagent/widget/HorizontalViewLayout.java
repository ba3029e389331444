/*
 * Combines a left title, a right text field and a single-row grid of choices with a scroll area
 * into one control. Construction reads XML attributes into fields, inflates the layout, binds the
 * views, pushes the fields into the views and then hooks up the tap on the right text. setAdapter
 * must run before any selection method, because those all go through the adapter it creates; it
 * sizes the grid so each entry gets one column. Picking a grid item selects it, copies its title
 * into the right text, may show or hide the scroll area, and finally forwards the click to a
 * registered listener.
 */
package com.dalmevio.rentagent.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;
import com.dalmevio.rentagent.ui.adapter.HorizontalViewAdapter;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HorizontalViewLayout extends LinearLayout {
    @InjectView(R.id.tv_left_title)
    TextView      tvLeftTitle;
    @InjectView(R.id.et_right_hint)
    TextView      etRightHint;
    @InjectView(R.id.gv_gridview)
    GridView      gvGridview;
    @InjectView(R.id.ll_rootView)
    LinearLayout  llRootView;
    @InjectView(R.id.hsv_layout)
    HorizontalScrollView hsvLayout;
    /**
     * These initializers remain in effect for any attribute absent from the XML, because
     * readAttributes only visits attributes that are present. Sizes are held in pixels: 16 sp
     * converted with the current display metrics.
     */
    private String   leftTitle         = "left title";
    private int      leftTitleColor    = getResources().getColor(R.color.font_black_2);
    private int      leftTitleSize     = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            16, getResources()
                    .getDisplayMetrics()); //sp
    private String   hintText          = "right hint";
    private int      hintColor         = getResources().getColor(R.color.font_black_4);
    private int      hintSize          = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            16, getResources()
                    .getDisplayMetrics()); //sp
    /**
     * enableExpand gates every show or hide of the scroll area. collapseOnClick only governs
     * hiding, so with it false a visible area stays open while a hidden one can still be opened.
     */
    private boolean  enableExpand      = false;
    private boolean  scrollVisible     = true;
    private boolean  hintFocusable     = false;
    private boolean  collapseOnClick   = true;
    /**
     * Used by the list overload of setAdapter. The value -1 selects nothing and leaves the right
     * text unchanged.
     */
    private int      defaultSelection  = -1;
    private OnHLVItemClickListener itemClickListener;
    private HorizontalViewAdapter  adapter;
    private Context                context;

    public HorizontalViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Runs once after injection and must follow ButterKnife.inject, since every view field is null
     * before that. Text sizes are applied as COMPLEX_UNIT_PX because the fields already hold
     * pixels.
     */
    private void applyViewState() {
        tvLeftTitle.setText(leftTitle);
        tvLeftTitle.setTextColor(leftTitleColor);
        tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTitleSize);
        etRightHint.setHint(hintText);
        etRightHint.setHintTextColor(hintColor);
        etRightHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
        etRightHint.setFocusable(hintFocusable);
        if (scrollVisible) {
            hsvLayout.setVisibility(View.VISIBLE);
        } else {
            hsvLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: attributes are read first so applyViewState sees them. Then the layout is
     * inflated into this view, the views are bound, the state is applied and the listeners are
     * attached.
     */
    private void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.widget_horizontal_view_layout,
                this);
        ButterKnife.inject(this, view);
        applyViewState();
        bindListeners();
    }

    private void bindListeners() {
        // Tapping the right text does nothing unless expansion is enabled. Then a visible scroll
        // area is hidden only if collapseOnClick is set, and a hidden one is always shown.
        etRightHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (enableExpand) {
                    if (hsvLayout.getVisibility() == View.VISIBLE) {
                        if (collapseOnClick) {
                            hsvLayout.setVisibility(View.GONE);
                        }
                    } else {
                        hsvLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray hlvTa = context.obtainStyledAttributes(attrs,
                R.styleable.HorizontalViewLayoutStyle);
        // getIndexCount and getIndex enumerate only the attributes actually set, giving each one's
        // position in the HorizontalViewLayoutStyle array. Cases 0 to 9 therefore follow that
        // array's declaration order, and the default arguments passed to the getters below are not
        // reached.
        int hlvCount = hlvTa.getIndexCount();
        for (int i = 0; i < hlvCount; i++) {
            int attr = hlvTa.getIndex(i);
            switch (attr) {
                case 0:
                    leftTitle = hlvTa.getString(attr);
                    break;
                case 1:
                    leftTitleColor = hlvTa.getColor(attr, R.color.font_black_2);
                    break;
                case 2:
                    // getDimension returns the XML dimension converted to pixels, which matches
                    // the pixel unit that applyViewState uses.
                    leftTitleSize = (int) hlvTa.getDimension(attr,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,
                                    getResources()
                                            .getDisplayMetrics()));
                    break;
                case 3:
                    hintText = hlvTa.getString(attr);
                    break;
                case 4:
                    hintColor = hlvTa.getColor(attr, R.color.font_black_4);
                    break;
                case 5:
                    hintSize = (int) hlvTa.getDimension(attr,
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16,
                                    getResources()
                                            .getDisplayMetrics()));
                    break;
                case 6:
                    enableExpand = hlvTa.getBoolean(attr, false);
                    break;
                case 7:
                    scrollVisible = hlvTa.getBoolean(attr, true);
                    break;
                case 8:
                    hintFocusable = hlvTa.getBoolean(attr, true);
                    break;
                case 9:
                    collapseOnClick = hlvTa.getBoolean(attr, true);
                    break;
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this call.
        hlvTa.recycle();
    }

    /**
     * The count comes from the grid, so it reflects whichever adapter was set last.
     */
    public int getDataCount() {
        return gvGridview.getCount();
    }

    /**
     * Returns the field's actual text, trimmed, not the hint placeholder set through setAllText.
     */
    public String getHintText() {
        return etRightHint.getText().toString().trim();
    }

    /**
     * This and the two methods below read through adapter, so setAdapter must have run first.
     * getTitle returns the title of the entity at the current selection index.
     */
    public int getSelection() {
        return adapter.getSelection();
    }

    public HListViewEntity getSelectionEntity() {
        return (HListViewEntity) adapter.getItem(getSelection());
    }

    public String getTitle() {
        return ((HListViewEntity) adapter.getItem(getSelection())).getTitle();
    }

    /**
     * Wraps each string of the array resource in an entity together with its index i; for example
     * {"A","B"} becomes ("A",0) and ("B",1). It also stores defaultSelection so the list overload
     * applies it.
     */
    public void setAdapter(Activity activity, int textArrayResId, int defaultSelection) {
        this.defaultSelection = defaultSelection;
        List<String> textArray = Arrays.asList(getResources().getStringArray(textArrayResId));
        List<HListViewEntity> entities = new ArrayList<HListViewEntity>();
        for (int i = 0; i < textArray.size(); i++) {
            entities.add(new HListViewEntity(textArray.get(i), i));
        }
        setAdapter(activity, entities);
    }

    /**
     * Replaces any previous adapter and item listener. The selection applied at the end is the
     * stored defaultSelection field, so calling this overload directly reuses the last value from
     * the array overload, or -1 if that was never called.
     */
    public void setAdapter(Activity activity, List<HListViewEntity> entities) {
        adapter = new HorizontalViewAdapter(context, entities);
        int columnCount = entities.size();
        // Up to four entries share the window width minus 30 evenly, while five or more get a
        // fixed 70 each, so the total width grows with the count. Example: if px2dip of the window
        // width is 360 and there are 3 entries, each column is (360 - 30) / 3 = 110, and the grid
        // width becomes dip2px(110) times 3.
        int columnWidth = columnCount <= 4 ? (DisplayUtil.px2dip(context,
                DisplayUtil.getWindowWidth(activity)) - 30) / columnCount : 70;
        ViewGroup.LayoutParams lp = gvGridview.getLayoutParams();
        // An explicit width plus a column count equal to the number of entries puts every entry in
        // one row.
        lp.width = DisplayUtil.dip2px(context, columnWidth) * columnCount;
        gvGridview.setLayoutParams(lp);
        gvGridview.setNumColumns(columnCount);
        gvGridview.setAdapter(adapter);
        gvGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Selection and right text are updated before the toggle and before the external
                // listener runs, so the listener already sees the new values through getSelection
                // and getHintText.
                setSelection(position);
                setHintText(((HListViewEntity) adapter.getItem(position)).getTitle());
                // Same toggle rule as the tap on the right text.
                if (enableExpand) {
                    if (hsvLayout.getVisibility() == View.VISIBLE) {
                        if (collapseOnClick) {
                            hsvLayout.setVisibility(View.GONE);
                        }
                    } else {
                        hsvLayout.setVisibility(View.VISIBLE);
                    }
                }
                if (itemClickListener != null) {
                    itemClickListener.onHLVItemClick(adapterView, view, position, id);
                }
            }
        });
        // The adapter receives defaultSelection even when it is out of range; only an in-range
        // value also copies its title into the right text. Example: 2 with 3 entries shows the
        // third title, while -1 or 3 leaves the text alone.
        setSelection(defaultSelection);
        if (defaultSelection >= 0 && defaultSelection < columnCount) {
            String hint = ((HListViewEntity) adapter.getItem(defaultSelection)).getTitle();
            setHintText(hint);
        }
    }

    /**
     * All overloads end in the three-string form, which updates the stored title and hint fields
     * as well as the views.
     */
    public void setAllText(int leftResId, int hintResId) {
        setAllText(context.getString(leftResId), context.getString(hintResId), null);
    }

    public void setAllText(int leftResId, int hintResId, int suffixResId) {
        setAllText(context.getString(leftResId), context.getString(hintResId),
                context.getString(suffixResId));
    }

    public void setAllText(String left, String hint) {
        setAllText(left, hint, null);
    }

    /**
     * Sets the hint placeholder, not the text, so a value already in the right field keeps showing
     * over it.
     */
    public void setAllText(String left, String hint, String suffix) {
        leftTitle = left;
        hintText = hint;
        tvLeftTitle.setText(left);
        etRightHint.setHint(hint);
    }

    /**
     * Both views stop reacting to taps, but the scroll area keeps its current visibility.
     */
    public void setDisabled() {
        etRightHint.setEnabled(false);
        gvGridview.setEnabled(false);
    }

    /**
     * Only affects later taps; the scroll area's visibility is not changed here.
     */
    public void setEnableExpand(boolean b) {
        enableExpand = b;
    }

    /**
     * Sets the field's real text, which covers the placeholder set by setAllText on screen.
     */
    public void setHintText(String hint) {
        hintText = hint;
        etRightHint.setText(hint);
    }

    /**
     * This color applies to the text itself. applyViewState applied hintColor to the placeholder,
     * and both live in the same field.
     */
    public void setHintTextAndColor(String text, int color) {
        hintText = text;
        hintColor = color;
        etRightHint.setText(text);
        etRightHint.setTextColor(color);
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops forwarding.
     */
    public void setOnHLVItemClickListener(OnHLVItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Requires setAdapter first. Notifying the adapter makes the grid redraw with the new selected
     * state; the right text is not touched.
     */
    public void setSelection(int position) {
        adapter.setSelection(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Selects the first entity whose title equals the given one. No match, or empty data, leaves
     * the selection unchanged, and unlike an item click this does not update the right text.
     */
    public void setSelection(String title) {
        List<HListViewEntity> entities = adapter.getData();
        if (entities == null || entities.size() <= 0) {
            return;
        }
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getTitle().equals(title)) {
                adapter.setSelection(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Called after the widget's own handling of an item click, with the grid's callback arguments
     * passed through unchanged.
     */
    public interface OnHLVItemClickListener {
        /**
         * Callback method to be invoked when an item in this AdapterView has
         * been clicked.
         * <p/>
         * Implementers can call getItemAtPosition(position) if they need to access
         * the data associated with the selected item.
         *
         * @param parent   The AdapterView where the click happened.
         * @param view     The view within the AdapterView that was clicked (this
         *                 will be a view provided by the adapter)
         * @param position The position of the view in the adapter.
         * @param id       The row id of the item that was clicked.
         */
        void onHLVItemClick(final AdapterView<?> parent, View view, final int position, long id);
    }
}
