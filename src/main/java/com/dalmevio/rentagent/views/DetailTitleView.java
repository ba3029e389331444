/*
 * Renders the title block of a detail screen from any ITitleEntity. addDataView inflates the
 * layout, binds the six TextViews through ButterKnife, fills them and appends the block to the
 * parent. The constructor reads the account's user type from preferences. setRentMoenyValue checks
 * that user type before showing rent-money status, and it needs addDataView to have bound the
 * views first.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.util.DisplayUtil;
import com.dalmevio.rentagent.util.SpecialViewUtil;

import de.devland.esperandro.Esperandro;

public class DetailTitleView extends DetailViewInteface<DetailTitleView.ITitleEntity> {
    TextView tvTitle;
    TextView tvStatus;
    TextView tvLedgerCode;
    TextView tvMoneyStatus;
    TextView tvMoneyReason;
    TextView tvRenewStatus;

    public DetailTitleView(Activity context) {
        super(context);
        AccountSharePreference preference = Esperandro.getPreferences(AccountSharePreference.class, context);
        // The field initializer for userType runs before this constructor body, so the stored
        // preference value replaces the default.
        userType = preference.user_type();
    }

    private void bindTitle(ITitleEntity entity) {
        tvTitle.setText(entity.getITitle());
        // The ledger code row is shown only for a non-empty code; otherwise it is removed from the
        // layout.
        if (!TextUtils.isEmpty(entity.getILedgerCode())) {
            tvLedgerCode.setText(entity.getILedgerCode());
            tvLedgerCode.setVisibility(View.VISIBLE);
        } else {
            tvLedgerCode.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getIStatus())) {
            SpecialViewUtil.setHouseDetailTitleTagView(tvStatus, entity.getIStatus());
            // Horizontal padding is 5dp converted to pixels for this screen's density, and
            // vertical padding is zero.
            tvStatus.setPadding(DisplayUtil.dip2px(activity, 5), DisplayUtil.dip2px(activity, 0), DisplayUtil.dip2px(activity, 5), DisplayUtil.dip2px(activity, 0));
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        // Only a renew value of 1 shows the renew tag; 0, -1 or any other value hides it.
        switch (entity.getRenew()) {
            case 1:
                tvRenewStatus.setVisibility(View.VISIBLE);
                break;
            default:
                tvRenewStatus.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    protected void addDataView(ITitleEntity entity, LinearLayout parentLayout) {

        // Each call inflates a fresh layout and re-points the fields at it, so the fields refer to
        // the block added last.
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_title_layout, null);
        ButterKnife.inject(this, view);
        bindTitle(entity);
        parentLayout.addView(view);
    }

    private String userType = "收房";

    public interface ITitleEntity {
        public String getITitle();

        public String getIStatus();

        public String getILedgerCode();

        public int getIRentStatus();

        public String getRentReason();

        public int getRenew();
    }


    /**
     * Does nothing unless userType equals the default value. Status 1, 0 and -1 pick the success,
     * applying and fail text, and any other status leaves the views unchanged. The reason line is
     * shown only for -1 with a non-empty reason.
     */
    public void setRentMoenyValue(ITitleEntity entity) {
        if (userType.equals("收房")) {
            switch (entity.getIRentStatus()) {
                case 1:
                    tvMoneyStatus.setText(activity.getString(R.string.view_title_rent_status_success));
                    break;
                case 0:
                    tvMoneyStatus.setText(activity.getString(R.string.view_title_rent_status_applying));
                    break;
                case -1:
                    tvMoneyStatus.setText(activity.getString(R.string.view_title_rent_status_fail));
                    tvMoneyReason.setVisibility(TextUtils.isEmpty(entity.getRentReason()) ? View.GONE : View.VISIBLE);
                    tvMoneyReason.setText(TextUtils.isEmpty(entity.getRentReason()) ? "" : entity.getRentReason());
                    break;
            }
        }

    }
}
