/*
 * Base class for the workbench tab fragments. Subclasses assign titleBar from their layout and
 * then call setupTitleBar, which sets the title from the EBenchType. It also makes the back button
 * call onBackPressed on a BaseWebContainerActivity host, or finish any other activity.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import android.view.View;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.ui.activity.bench.EBenchType;
import com.dalmevio.rentagent.ui.activity.bench.activitys.BaseWebContainerActivity;
import com.dalmevio.rentagent.ui.control.BaseWebViewControl;
import com.dalmevio.rentagent.ui.fragment.BaseAsynFragment;
import com.orhanobut.logger.Logger;

/**
 * @desc 针对工作台的fragment基类，针对不同类型的tab
 */
public class BaseBenchLocalFragment<T extends BaseWebViewControl> extends BaseAsynFragment<T> {
    protected ChowTitleBar titleBar;

    protected void setupTitleBar(EBenchType bean) {
        titleBar.setTitle(bean.getTitle());
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                if (getActivity() instanceof BaseWebContainerActivity) {
                    ((BaseWebContainerActivity) getActivity()).onBackPressed();
                } else {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Logs and returns the title bar text; titleBar must already be assigned, which the subclasses
     * do in onCreateView.
     */
    public  String getTitle(){
        Logger.i("mChowTitleBar title "+titleBar.getTitle());
        return titleBar.getTitle();
    }

    public ChowTitleBar getTitleBar() {
        return titleBar;
    }
}
