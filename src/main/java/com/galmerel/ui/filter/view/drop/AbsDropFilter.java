/*
 * Base for drop-down filter panels: it inflates the subclass layout into itself, wires the shared
 * title bar, and routes fillData through setData and then onLoadFinish. Construction order
 * matters. The one-argument constructor inflates the subclass's initLayout before any subclass
 * constructor body runs. The two-argument constructor then stores the filter type and calls
 * setUpView, which looks up views in the already inflated layout. The back button hides the filter
 * through the manager when one is set, and the right button calls the onRightClick hook.
 */
package com.galmerel.ui.filter.view.drop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galmerel.ui.ChowTitleBar;
import com.galmerel.ui.R;
import com.galmerel.ui.filter.FilterManager;
import com.galmerel.ui.filter.callback.OnFilterViewClickCallBack;
import com.galmerel.ui.filter.type.EFilterType;

import java.util.List;

public abstract class AbsDropFilter extends LinearLayout implements IDropFilter {

    protected FilterManager filterManager;
    protected EFilterType filterType;
    protected OnFilterViewClickCallBack callback;
    ChowTitleBar titleBar;

    public AbsDropFilter(Context context) {
        super(context);
        // initLayout is called virtually during construction, so overrides must return their
        // layout id without relying on their own fields.
        inflate(this);
    }

    public AbsDropFilter(Context context, EFilterType filterType) {
        this(context);
        this.filterType = filterType;
        setUpView();
    }

    protected void onRightClick() {
    }

    @Override
    public void fillData(List data) {
        setData(data);
        onLoadFinish();
    }

    @Override
    public void inflate(ViewGroup viewGroup) {
        View titleRootView = LayoutInflater.from(getContext()).inflate(initLayout(), viewGroup);

        titleBar = (ChowTitleBar) titleRootView.findViewById(R.id.title_bar);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                super.onClickBack(v);
                // Without a manager, the back button does nothing beyond the title bar's own
                // handling.
                if (AbsDropFilter.this.filterManager != null) {
                    AbsDropFilter.this.filterManager.hideFilter();
                }

            }

            @Override
            public void onClickRightOne(View v) {
                super.onClickRightOne(v);
                AbsDropFilter.this.onRightClick();
            }
        });

        titleBar.setBackgroundColor(getContext().getResources().getColor(R.color.chow_trans));
    }

    public abstract int initLayout();

    @Override
    public void onLoadFinish() {
    }

    public abstract void setData(List data);

    public void setListener(OnFilterViewClickCallBack callback) {
        this.callback = callback;
    }

    public void setManager(FilterManager manager) {
        this.filterManager = manager;
    }

    public void setUpView() {

    }
}
