/*
 * Shows the latest follow-up record of a house and offers two actions: opening the full follow-up
 * list and writing a new follow-up. addDataView inflates the layout, binds the views, wires the
 * clicks and fills in the record. onClick then reads the document id from data, which the base
 * class sets only in its fill methods before addDataView runs.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AwaitCollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.FollowInfoEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.List;

public class DetailWriteFollowInfoView extends DetailViewInteface<AwaitCollectHouseDetailEntity> implements
        View.OnClickListener {
    TextView tvTitle;
    TextView tvSecondTitle;
    TextView tvTime;
    TextView tvDes;
    TextView tvMore;
    LinearLayout llFollowInfo;//跟进信息
    TextView tvFollowType;//跟进类型
    /**
     * Follow way of the first record, passed on when adding a new follow-up; it stays empty when
     * there is no record.
     */
    private String followWay = "";

//    绑定点击事件
    private void bindClickListeners() {
        tvSecondTitle.setOnClickListener(this);
        tvMore.setOnClickListener(this);
    }


    public DetailWriteFollowInfoView(Activity context) {
        super(context);
    }



    //    绑定跟进信息
    private void bindFollowInfo(FollowInfoEntity followInfoEntity) {
        // The numeric update time is passed to DateUtil as a string.
        tvTime.setText(DateUtil.getYearMonthDayHourMin(String.valueOf(followInfoEntity.getUpdate_time())));
        tvFollowType.setText(followInfoEntity.getFollow_way());
        tvDes.setText(IsNullOrEmpty.isEmpty(followInfoEntity.getContent()) ? "" : followInfoEntity.getContent());

    }

    @Override
    protected void addDataView(AwaitCollectHouseDetailEntity houseDetail, LinearLayout parentLayout) {
        View view = LayoutInflater.from(activity).inflate(R.layout.detail_write_follow_layout, null);
        ButterKnife.inject(this, view);
        bindClickListeners();
        List<FollowInfoEntity> followInfoList=houseDetail.getFollow_info();
        // Only the first list entry is shown. A null or empty list, or a null first entry, hides
        // both the record and the more link; when a record is present, tvMore keeps the visibility
        // set in the layout.
        if(followInfoList==null||followInfoList.size()==0
                ||followInfoList.get(0)==null){
            llFollowInfo.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        }else{
            llFollowInfo.setVisibility(View.VISIBLE);
            llFollowInfo.setBackgroundResource(R.color.info_item_bg);
            FollowInfoEntity followInfoEntity=followInfoList.get(0);
            followWay=followInfoEntity.getFollow_way();
            bindFollowInfo(followInfoEntity);
        }
        parentLayout.addView(view);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more://查看跟进记录
                NavigateManager.goDevelopHouseWriteFollowRecordsActivity(activity,data.getDocument_id());
                break;
            case R.id.tv_second_title://添加新的跟进
                // Passes the document id, the first record's follow way and the fixed value 27 to
                // the navigation call.
                NavigateManager.goHouseWriteFollowActivity(activity,data.getDocument_id(),followWay,27);
                break;
        }
    }
}
