/*
 * Binds the result screen's back icon, title and container into a TaxCalculatorResultActivity, and
 * makes a back-icon click call closeOperation. reset nulls the three fields again. inject must run
 * before the activity reads any of them, since they are null until then.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class TaxCalculatorResultActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TaxCalculatorResultActivity target, Object source)
    {
        View backView = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'closeOperation'");
        target.ivBack = ((ImageView)backView);
        backView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.closeOperation();
            }
        });
        target.tvActivityTitle = ((TextView)finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'"));
        // fillViews later adds the result sections into llContainer, so this binding has to
        // succeed before that happens.
        target.llContainer = ((LinearLayout)finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"));
    }

    public static void reset(TaxCalculatorResultActivity target)
    {
        target.ivBack = null;
        target.tvActivityTitle = null;
        target.llContainer = null;
    }
}
