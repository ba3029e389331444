/*
 * A labelled input row made of a title, an edit box and a grid of options. Title and hint come
 * from XML attributes, and initData builds the grid with one column per option. When an option is
 * chosen, the adapter's callback writes its text into the edit box, and getValue reads that box
 * back.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.VerticalRadioEntity;
import com.dalmevio.rentagent.ui.adapter.VerticalRadioViewAdapter;

import java.util.ArrayList;

public class VerticalRadioView extends RelativeLayout implements VerticalRadioViewAdapter.onClickVerticalListener {


    TextView titleView;
    EditText valueEdit;
    GridView gridView;
    private Context context;
    private View rootView;
    private String title;
    private String hint;
    private String[] options;
    private LayoutInflater inflater;
    private VerticalRadioViewAdapter adapter;

    public VerticalRadioView(Context context) {
        super(context);
        init(context, null);
    }

    public VerticalRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VerticalRadioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Turns each option string into an unselected entity, keeping the same order. A null or empty
     * array gives an empty list.
     */
    private ArrayList<VerticalRadioEntity> buildEntities(String[] options) {
        ArrayList<VerticalRadioEntity> entities = new ArrayList<>();
        if (options == null || options.length < 1) {
            return entities;
        }
        for (int i = 0; i < options.length; i++) {
            VerticalRadioEntity entity = new VerticalRadioEntity();
            entity.setTitle(options[i]);
            entity.setIsSelected(false);
            entities.add(i, entity);
        }
        return entities;
    }

    private void refreshViews() {
        // When an attribute is absent, title or hint is null, and the view falls back to empty
        // text.
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        valueEdit.setHint(TextUtils.isEmpty(hint) ? "" : hint);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // This order is required: refreshViews needs title and hint already read and the views
        // already bound by inflateLayout.
        readAttributes(context, attrs);
        inflateLayout();
        refreshViews();
    }

    private void inflateLayout() {
        rootView = inflater.inflate(R.layout.widget_vertical_radio_view, this);
        ButterKnife.inject(this, rootView);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null here, so title and hint stay null.
        if (attrs != null) {
            TypedArray typedArray = context
                    .obtainStyledAttributes(attrs, R.styleable.VerticalRadioView);
            // Indices 0 and 1 follow the order of the attributes in the VerticalRadioView
            // styleable.
            title = typedArray.getString(0);
            hint = typedArray.getString(1);
            typedArray.recycle();
        }
    }

    public String getValue() {
        // Returns the edit box text, except that text equal to the pay-type hint string is
        // reported as empty.
        return valueEdit.getText().toString().equals(context.getString(R.string.add_collect_house_apply_top_pay_type_hint)) ? "" : valueEdit.getText().toString();
    }

    /**
     * options must be non-null, because its length sets the column count. For example, three
     * options give three columns in one row. Each call replaces the previous adapter.
     */
    public void initData(String[] options) {
        this.options = options;
        adapter = new VerticalRadioViewAdapter(context);
        adapter.addALL(buildEntities(options));
        adapter.setonClickVerticalListener(this);
        gridView.setNumColumns(options.length);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onClickVerticalListener(String value) {
        valueEdit.setText(value);
    }
}
