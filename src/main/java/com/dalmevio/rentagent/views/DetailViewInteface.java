/*
 * Base class for detail-screen sections that turn a data object of type T into views appended to a
 * LinearLayout. Callers use fillView, fillListDataView or fillViewWithLine. Each of these rejects
 * missing data, stores the rest in data and then calls addDataView, so subclasses can read data
 * afterwards, for example from click handlers.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.DisplayUtil;

import java.util.List;

public abstract class DetailViewInteface<T> {

    protected LayoutInflater inflater;

    protected Activity activity;
    protected T data;
    /**
     * Match-parent width and wrap-content height; the constructor adds 15dp left, right and top
     * margins.
     */
    protected LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    protected int margin;

    public DetailViewInteface(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);

        // 15dp converted to pixels; fillViewWithLine also uses it as the divider's top margin.
        margin = DisplayUtil.dip2px(this.activity, 15);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = margin;
    }


    /**
     * Sections override one of addDataView, fillContent or addItemView; each default passes on to
     * the next.
     */
    protected void addDataView(T data, LinearLayout parentLayout) {
        fillContent(data, parentLayout);
    }

    protected void fillContent(T data, LinearLayout parentLayout) {
        addItemView(data, parentLayout);
    }

    protected void addItemView(T data, LinearLayout parentLayout) {
    }

    /**
     * Rejects only null; unlike fillView, an empty List still passes and reaches addDataView.
     */
    public boolean fillListDataView(T data, LinearLayout parentLayout) {
        if (data == null
                || (data instanceof List && data == null)) {
            return false;

        } else {
            this.data = data;
            addDataView(data, parentLayout);
            return true;
        }
    }

    public boolean fillView(T data, LinearLayout parentLayout) {
        if (data == null) {
            return false;
        } else if (data instanceof List) {
            // An empty List counts as no data, so nothing is added and false is returned.
            if (((List) data).size() == 0) {
                return false;
            }
        }

        this.data = data;
        addDataView(data, parentLayout);
        return true;
    }

    public void fillViewWithLine(T data, LinearLayout parentLayout) {
        if (fillView(data, parentLayout)) {
            // The divider is a full-width line one pixel high, added only when fillView returned
            // true.
            View view = new View(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, 1);
            layoutParams.topMargin = margin;
            view.setBackgroundColor(activity.getResources().getColor(R.color.view_divider_color));
            parentLayout.addView(view, layoutParams);
        }
    }
}
