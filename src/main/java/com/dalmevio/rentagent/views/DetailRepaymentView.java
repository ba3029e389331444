/*
 * Shows the active contract's repayment summary for a collect-house detail, and adds it to the
 * parent only when the contract status is 1. fillContent inflates and injects the layout, and
 * hasContract gates the section. bindContractInfo fills the title from the contract totals and,
 * when a repayment history exists, shows the first record's date, amount and state. moreRecord
 * handles the more link and opens the repayment record screen for the uid of the inherited data.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.ContractRepaymentEntity;
import com.dalmevio.rentagent.entity.RentHouseContractEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.FormatUtil;

/**
 * 还款记录的显示界面
 */
public class DetailRepaymentView extends DetailViewInteface<CollectHouseDetailEntity> {
    TextView        statusText;
    TextView        rentTitleText;
    TextView        nextDateText;
    TextView        currentContentText;
    TextView        currentStatusText;
    RelativeLayout  newestInfoLayout;
    TextView        moreText;
    LinearLayout    moneyLayout;

    public DetailRepaymentView(Activity activity) {
        super(activity);
    }

    /**
     * @param data ；数据类型
     * @return ：是否存在状态为1的合同
     */
    private boolean hasContract(CollectHouseDetailEntity data) {
        // A null entity, a null contract and any status other than 1 all keep the section out of
        // the parent.
        return data != null && data.getContract_info() != null && data.getContract_info().getStatus() == 1;
    }

    /**
     * @param data ：收房详情实体类
     */
    private void bindContractInfo(CollectHouseDetailEntity data) {
        // Only status 1 sets the status text, and hasContract already guarantees that status when
        // this runs from fillContent.
        switch (data.getContract_info().getStatus()) {
            case 1:
                statusText.setText(activity.getString(R.string.view_detail_repayment_status_apply_success));
                break;
        }
        RentHouseContractEntity contract = data.getContract_info();
        rentTitleText.setText(activity.getString(R.string.view_detail_repayment_item_title, contract.getTotal_price(), contract.getStage_total(), contract.getStage_done()));
        // The latest-record block and the more link show or hide together, using the same
        // non-empty history test.
        newestInfoLayout.setVisibility(contract.getRepaymentHistory() != null && !contract.getRepaymentHistory().isEmpty() ? View.VISIBLE : View.GONE);
        moreText.setVisibility(contract.getRepaymentHistory() != null && !contract.getRepaymentHistory().isEmpty() ? View.VISIBLE : View.GONE);
        if (contract.getRepaymentHistory() != null && !contract.getRepaymentHistory().isEmpty()) {
            // Only the first history entry is shown as the current record.
            ContractRepaymentEntity contractRepaymentEntity = contract.getRepaymentHistory().get(0);
            // The repay date is a numeric string parsed to a long before formatting;
            // Long.parseLong throws NumberFormatException for anything else.
            nextDateText.setText(activity.getString(R.string.view_detail_repayment_item_next_date, FormatUtil.convertLongToStringDateNormal(Long.parseLong(contractRepaymentEntity.getRepayDate()))));
            currentContentText.setText(activity.getString(R.string.view_detail_repayment_item_current_date, contractRepaymentEntity.getInstallment(), contractRepaymentEntity.getSumAmount()));
            // States 1 and 4 both show the unpaid text and state 2 the paid text; any other value
            // leaves the text from the layout.
            switch (contractRepaymentEntity.getRepayStatus()) {
                case 1:
                    currentStatusText.setText(activity.getString(R.string.view_detail_repayment_item_status_not_pay));
                    break;
                case 2:
                    currentStatusText.setText(activity.getString(R.string.view_detail_repayment_item_status_pay));
                    break;
                case 4:
                    currentStatusText.setText(activity.getString(R.string.view_detail_repayment_item_status_not_pay));
                    break;
            }
        }
    }

    /**
     * 系列条件判断，创建布局显示界面
     *
     * @param data       ：收房详情实体类
     * @param linearView ：线性布局
     */
    @Override
    protected void fillContent(CollectHouseDetailEntity data, LinearLayout linearView) {
        View itemView = inflater.inflate(R.layout.view_detail_repayment, null);       //创建布局显示
        ButterKnife.inject(this, itemView);                                             //使得控件关联布局
        if (hasContract(data)) {                                                                //有合同状态的情况
            bindContractInfo(data);                                                             //系列条件判断，创建布局显示界面
            linearView.addView(itemView);                                                       //添加布局界面
        }
    }

    /**
     * 查看更多还款记录
     */
    public void moreRecord() {
        // Reads the uid from the data field inherited from DetailViewInteface.
        NavigateManager.goToCustomerRepaymentRecordActivity(activity, data.getUid());
    }


}
