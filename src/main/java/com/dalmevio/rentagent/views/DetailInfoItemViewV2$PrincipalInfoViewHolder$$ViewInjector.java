/*
 * Binds and clears the four widget fields of DetailInfoItemViewV2.PrincipalInfoViewHolder, the
 * card that shows the agent's phone, name and department. inject runs when the holder's
 * constructor passes itself to ButterKnife.inject. Every id is required and cast to its field's
 * type, and reset nulls the same four fields.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailInfoItemViewV2$PrincipalInfoViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailInfoItemViewV2.PrincipalInfoViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_principal_tel, "field 'tvPrincipalTel'");
        target.tel = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_principal_name, "field 'tvPrincipalName'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_principal_department, "field 'tvPrincipalDepartment'");
        target.department = (TextView) view;
        // callIcon is the view that DetailInfoItemViewV2 attaches its dial listener to.
        view = finder.findRequiredView(source, R.id.iv_principal_call, "field 'ivPrincipalCall'");
        target.callIcon = (ImageView) view;
    }

    public static void reset(com.dalmevio.rentagent.views.DetailInfoItemViewV2.PrincipalInfoViewHolder target) {
        target.tel = null;
        target.name = null;
        target.department = null;
        target.callIcon = null;
    }
}
