/*
 * Binds the calculator screen's views into a TaxCalculatorActivity. inject looks up each required
 * view by resource id in source, casts it, and stores it in the target's package-private field. It
 * also attaches click listeners that forward the back icon to closeOperation and the calculate
 * button to calculatorOperation. reset clears the same fields later. inject must run before the
 * target touches any of these fields, since they stay null until then.
 */
package com.dalmevio.rentagent.ui.calculator;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class TaxCalculatorActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TaxCalculatorActivity target, Object source)
    {
        // The description string names the field and the method, so ButterKnife's error for a
        // missing view says which binding failed. A layout without this id stops inject at this
        // point.
        View backView = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'closeOperation'");
        target.ivBack = (ImageView)backView;
        // The anonymous listener captures target, which is why the parameter is final. Each click
        // calls closeOperation on that same activity instance.
        backView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.closeOperation();
            }
        });
        // Each cast assumes the layout declares the view with exactly this class. A view of
        // another type makes the cast throw ClassCastException.
        target.tvActivityTitle = ((TextView)finder.findRequiredView(source, R.id.tv_activity_title, "field 'tvActivityTitle'"));
        target.hlvPropertyNature = ((HListViewLayout)finder.findRequiredView(source, R.id.hlv_property_nature, "field 'hlvPropertyNature'"));
        target.hlvPropertyPurchaseYear = ((HListViewLayout)finder.findRequiredView(source, R.id.hlv_property_purchase_year, "field 'hlvPropertyPurchaseYear'"));
        target.hlvOnlyHouse = ((HListViewLayout)finder.findRequiredView(source, R.id.hlv_only_house, "field 'hlvOnlyHouse'"));
        target.hlvPurchaseFirst = ((HListViewLayout)finder.findRequiredView(source, R.id.hlv_purchase_first, "field 'hlvPurchaseFirst'"));
        target.hlvArea = ((HListViewLayout)finder.findRequiredView(source, R.id.hlv_area, "field 'hlvArea'"));
        target.hlvPurchaseOwner = ((HListViewLayout)finder.findRequiredView(source, R.id.hlv_purchase_owner, "field 'hlvPurchaseOwner'"));
        target.caetDealPrice = ((CAEditText)finder.findRequiredView(source, R.id.caet_deal_price, "field 'caetDealPrice'"));
        target.caetPurchasePrice = ((CAEditText)finder.findRequiredView(source, R.id.caet_purchase_price, "field 'caetPurchasePrice'"));
        target.caetArea = ((CAEditText)finder.findRequiredView(source, R.id.caet_area, "field 'caetArea'"));
        target.caetPlotRatio = ((CAEditText)finder.findRequiredView(source, R.id.caet_plot_ratio, "field 'caetPlotRatio'"));
        // The calculate button is bound the same way as the back icon: the field receives the
        // view, and a click runs calculatorOperation on the target.
        View calculatorView = finder.findRequiredView(source, R.id.btn_calculator, "field 'btnCalculator' and method 'calculatorOperation'");
        target.btnCalculator = ((Button)calculatorView);
        calculatorView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View clickedView)
            {
                target.calculatorOperation();
            }
        });
        target.scrollView = ((ScrollView)finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"));
    }

    /**
     * Sets every field that inject assigned back to null, so the activity stops holding references
     * to the views.
     */
    public static void reset(TaxCalculatorActivity target)
    {
        target.ivBack = null;
        target.tvActivityTitle = null;
        target.hlvPropertyNature = null;
        target.hlvPropertyPurchaseYear = null;
        target.hlvOnlyHouse = null;
        target.hlvPurchaseFirst = null;
        target.hlvArea = null;
        target.hlvPurchaseOwner = null;
        target.caetDealPrice = null;
        target.caetPurchasePrice = null;
        target.caetArea = null;
        target.caetPlotRatio = null;
        target.btnCalculator = null;
        target.scrollView = null;
    }
}
