/*
 * Exposes one JavaScript bridge call that closes the calculator screen. The activity is kept with
 * its concrete type so that close can be called on it without a cast.
 */
package com.dalmevio.rentagent.webview.webinterface;

import android.webkit.JavascriptInterface;

import com.dalmevio.rentagent.ui.calculator.CalculatorInAndOutActivity;

public class CalcultorWebViewJsInterface extends BaseWebViewJSInterface {
    CalculatorInAndOutActivity calculatorActivity;
    public CalcultorWebViewJsInterface(CalculatorInAndOutActivity activity) {
        super(activity);
        this.calculatorActivity=activity;
    }

    @JavascriptInterface
    public void close(){
        calculatorActivity.close();
    }
}
