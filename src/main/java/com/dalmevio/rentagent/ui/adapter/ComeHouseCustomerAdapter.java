/*
 * Fills one ListView row per ComeHouseCustomerEntity. getView reuses or inflates the row and binds
 * the holder's views through ButterKnife, then writes the name, requirement summary, visit count
 * and status. getHouseInfo builds the summary line, and bindStatus colours and shows the status
 * label; both only read the entity and write into the holder passed in. getSignContent turns a
 * contract record into a one-line signing status string, using the context inherited from
 * BaseListAdapter.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerContractEntity;
import com.dalmevio.rentagent.entity.ComeHouseCustomerEntity;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.widget.CircleImageView;

public class ComeHouseCustomerAdapter extends BaseListAdapter<ComeHouseCustomerEntity> {

    public ComeHouseCustomerAdapter(Context context) {
        super(context);
    }


    static class ViewHolder {

        TextView nameView;
        TextView statusView;
        TextView houseInfoView;
        TextView visitCountView;
        LinearLayout leftLayout;
        CircleImageView avatarView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Joins the non-empty parts into one line: the rent type plus a space, then the rent range
     * with 元/月 and a space, then the preferred region. The maximum is only added when a minimum
     * exists. Example: type A, min 2000, max 3000 and region B give "A 2000-3000元/月 B"; if only
     * the max is set, no price appears. When all parts are empty the result is an empty string,
     * which getView uses to hide the view.
     */
    private String getHouseInfo(ComeHouseCustomerEntity entity) {
        StringBuffer sb = new StringBuffer();

        if (!TextUtils.isEmpty(entity.getRent_type())) {
            sb.append(entity.getRent_type() + " ");
        }
        if (!TextUtils.isEmpty(entity.getPay_min())) {
            sb.append(entity.getPay_min());
            if (!TextUtils.isEmpty(entity.getPay_max())) {
                sb.append("-" + entity.getPay_max());
            }
            sb.append("元/月 ");
        }
        if (!TextUtils.isEmpty(entity.getPrefer_region())) {
            sb.append(entity.getPrefer_region());
        }
        return sb.toString();
    }


    /**
     * Only the four listed status texts set a background drawable; any other non-empty status is
     * shown over whatever background the recycled row already had. The null check keeps the string
     * switch from throwing, and the label is hidden when the status is null or empty.
     */
    private void bindStatus(ViewHolder viewHolder, ComeHouseCustomerEntity entity) {
        if (entity.getStatus() != null) {
            switch (entity.getStatus()) {
                case "有效":
                    viewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_effective_custom));
                    break;
                case "暂缓":
                    viewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_suspended_house));
                    break;
                case "他租":
                    viewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_other_rent_house));
                    break;
                case "有误":
                    viewHolder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_invaild_house));
                    break;
            }
        }

        if (IsNullOrEmpty.isEmpty(entity.getStatus())) {
            viewHolder.statusView.setVisibility(View.GONE);
        } else {
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setText(entity.getStatus());
        }
    }

    /**
     * 签约状态
     */
    public String getSignContent(ComeHouseCustomerContractEntity contractEntity) {
        // Prefixes the contract type and the status title when the type is set, then appends the
        // text for status -2, -1, 0 or 1; other values add nothing. A space and the reason follow,
        // so an empty reason leaves a trailing space.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(contractEntity.getType())) {
            sb.append(contractEntity.getType()).append(context.getString(R.string.sign_status_title));
        }
        switch (contractEntity.getStatus()) {
            case -2:
                sb.append(context.getString(R.string.sign_status_have_not_pass));
                break;
            case -1:
                sb.append(context.getString(R.string.sign_status_not_pass));
                break;
            case 0:
                sb.append(context.getString(R.string.sign_status_passing));
                break;
            case 1:
                sb.append(context.getString(R.string.sign_status_pass));
                break;
        }
        sb.append(" ").append(!TextUtils.isEmpty(contractEntity.getReason()) ? contractEntity.getReason() : "");
        return sb.toString();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_come_house_customer_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }


        ComeHouseCustomerEntity itemEntity = getItem(i);
        // Any gender other than 先生 or M, null included, gets the 女士 suffix.
        viewHolder.nameView.setText(itemEntity.getCustomer_name() + ("先生".equals(itemEntity.getGender()) || "M".equals(itemEntity.getGender()) ? "先生" : "女士"));
        viewHolder.avatarView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(getHouseInfo(itemEntity))) {
            viewHolder.houseInfoView.setVisibility(View.GONE);
        } else {
            viewHolder.houseInfoView.setVisibility(View.VISIBLE);
            viewHolder.houseInfoView.setText(getHouseInfo(itemEntity));
        }

        viewHolder.visitCountView.setText(itemEntity.getVisit_num());

        bindStatus(viewHolder, itemEntity);

        return view;

    }
}
