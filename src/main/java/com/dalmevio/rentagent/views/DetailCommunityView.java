/*
 * Adds a row with a title, a body text and a clickable action label to a detail layout, all taken
 * from an IContentEntity supplied by the caller. addItemView inflates the row, binds the fields
 * through ButterKnife, fills them in bindContent and then attaches the row. The action label
 * forwards taps to the entity's onActionClick.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailCommunityView extends DetailViewInteface<DetailCommunityView.IContentEntity> {
    View dividerView;
    TextView titleView;
    TextView contentView;
    TextView actionView;

    public DetailCommunityView(Activity activity) {
        super(activity);
    }

    @Override
    protected void addItemView(final IContentEntity entity, LinearLayout detailLayout) {
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_content_textview_layout, null);
        ButterKnife.inject(this, view);
        bindContent(entity);
        detailLayout.addView(view);
    }

    /**
     * This must run after ButterKnife.inject, because it writes to the bound fields.
     */
    private void bindContent(final IContentEntity entity) {
        titleView.setText(entity.getITitle());
        contentView.setText(entity.getIContent());
        actionView.setText(entity.getIAction());
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entity.onActionClick();
            }
        });
    }

    public static interface IContentEntity {
        void onActionClick();

        String getITitle();

        String getIContent();

        String getIAction();
    }
}
