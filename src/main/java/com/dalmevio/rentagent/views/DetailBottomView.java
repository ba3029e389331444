/*
 * Adds a bottom bar to a detail layout, and tapping it dials the agent's phone number. addItemView
 * inflates the bar and binds bottomTextView through ButterKnife. It then hooks the click to
 * CallMsgUtil.call with the number from the AgentInfoInterface item.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.CallMsgUtil;

public class DetailBottomView extends DetailViewInteface<DetailBottomView.AgentInfoInterface> {
    /**
     * ButterKnife.inject fills this inside addItemView, and it stays null until then.
     */
    TextView bottomTextView;

    public DetailBottomView(Activity activity) {
        super(activity);
    }

    @Override
    protected void addItemView(final AgentInfoInterface agentInfo, LinearLayout detailLayout) {
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        bottomTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read when the tap happens, so the item's getAgentTel value at that
                // moment is used, not its value at inflation.
                CallMsgUtil.call(DetailBottomView.this.activity, agentInfo.getAgentTel());
            }
        });
        detailLayout.addView(view);
    }

    private int getLayoutId() {
        return R.layout.detail_bottom_view_layout;
    }

    public interface AgentInfoInterface {
        public String getAgentName();

        public String getAgentTel();
    }
}
