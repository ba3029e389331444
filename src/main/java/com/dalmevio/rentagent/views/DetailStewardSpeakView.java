/*
 * Builds the steward-description section for a collected house. addDataView inflates and binds the
 * layout, then fillSteward shows either the content area, with one row for each non-empty
 * description part, or the empty layout. The add and edit buttons are wired through the injector,
 * and both call NavigateManager.StewardSpeakActivity with the value 25, the bank description and
 * the source string given at construction.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;

public class DetailStewardSpeakView extends DetailViewInteface<CollectHouseDetailEntity> {

    TextView addStewardButton;
    RelativeLayout emptyContentLayout;
    LinearLayout contentLayout;
    TextView editStewardButton;
    LinearLayout specificContentLayout;
    private String[] stewardItems;
    private String currentText, stewardSource;

    public DetailStewardSpeakView(Activity context, String stewardSource) {
        super(context);
        this.stewardSource = stewardSource;
    }


    private void fillSteward(CollectHouseDetailEntity data) {
        // The content and empty layouts are toggled by the same test, so exactly one of them is
        // visible.
        contentLayout.setVisibility(isContentNotNullOrEmpty(data) ? View.VISIBLE : View.GONE);
        emptyContentLayout.setVisibility(!isContentNotNullOrEmpty(data) ? View.VISIBLE : View.GONE);
        if (isContentNotNullOrEmpty(data)) {
            // Row labels come from the steward_content array, and indexes 0 to 3 take traffic,
            // surrounding, rent price and others, in that order.
            stewardItems = activity.getResources().getStringArray(R.array.steward_content);
            for (int i = 0; i < stewardItems.length; i++) {
                switch (i) {
                    case 0:
                        currentText = data.getBank_description().getTraffic();
                        break;
                    case 1:
                        currentText = data.getBank_description().getSurrounding();
                        break;
                    case 2:
                        currentText = data.getBank_description().getRentprice();
                        break;
                    case 3:
                        currentText = data.getBank_description().getOthers();
                        break;
                }
                // addStewardItem skips empty parts, so a description with only traffic set adds a
                // single row.
                addStewardItem(stewardItems[i], currentText);
            }
        }
    }

    private void addStewardItem(String name, String text) {
        if (!TextUtils.isEmpty(text))
            specificContentLayout.addView(createStewardItemView(name, text));
    }

    private View createStewardItemView(String name, String value) {
        // Each row gets its own ViewHolder, which binds itself when it is constructed.
        View view = inflater.inflate(R.layout.detail_steward_speak_child_view, null);
        ViewHolder holder = new ViewHolder(view);
        holder.name.setText(name);
        holder.value.setText(value);
        return view;
    }

    @Override
    protected void addDataView(CollectHouseDetailEntity data, LinearLayout parent) {
        View view = inflater.inflate(R.layout.detail_steward_speak_view, null);
        ButterKnife.inject(this, view);
        fillSteward(data);
        parent.addView(view);
    }

    public void addStewardOperation() {
        NavigateManager.StewardSpeakActivity(activity, 25, data.getBank_description(), stewardSource);
    }

    public void editStewardOperation() {
        NavigateManager.StewardSpeakActivity(activity, 25, data.getBank_description(), stewardSource);
    }

    public boolean isContentNotNullOrEmpty(CollectHouseDetailEntity data) {
        // Returns false for a null entity or a null description, and true when at least one of the
        // four parts is non-empty; if all four are empty the result is false.
        return data == null || data.getBank_description() == null ? false : !(TextUtils.isEmpty(data.getBank_description().getOthers())
                && TextUtils.isEmpty(data.getBank_description().getRentprice())
                && TextUtils.isEmpty(data.getBank_description().getSurrounding())
                && TextUtils.isEmpty(data.getBank_description().getTraffic()));
    }

    static class ViewHolder {
        TextView name;
        TextView value;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
