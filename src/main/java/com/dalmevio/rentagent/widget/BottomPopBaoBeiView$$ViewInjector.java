/*
 * Binds the views of the bottom popup layout into BottomPopBaoBeiView's fields and connects six
 * click targets to its handlers: agree, refuse and deal-later go to onClickAgree, onClickRefuse
 * and onClickClose2, the close view to onClickClose1, and the two call icons to onClickCallBaobei
 * and onClickCallBaoxiu. reset nulls the stored fields. Every lookup uses findRequiredView, which
 * throws if the id is missing, with the quoted text naming the field or method in that error.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class BottomPopBaoBeiView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final BottomPopBaoBeiView target, Object source) {
        View view;
        // The container is both the slide-animated panel and the touch-blocking surface, so it
        // must be bound before BottomPopBaoBeiView runs setupViews.
        target.container = ((RelativeLayout) finder.findRequiredView(source, R.id.rl_container, "field \'mContainer\'"));
        target.baobeiLayout = (LinearLayout) finder.findRequiredView(source, R.id.layout_baobei, "field \'llBaobei\'");
        target.baoxiuLayout = (LinearLayout) finder.findRequiredView(source, R.id.layout_baoxiu, "field \'llBaoxiu\'");
        target.baobeiUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name_baobei, "field \'mTvUserNameBaobei\'");
        target.baobeiInfo = (TextView) finder.findRequiredView(source, R.id.tv_info_baobei, "field \'mTvInfoBaobei\'");
        target.baobeiClientName = (TextView) finder.findRequiredView(source, R.id.tv_client_name_baobei, "field \'mTvClientNameBaobei\'");
        target.baobeiClientTel = (TextView) finder.findRequiredView(source, R.id.tv_client_tel_baobei, "field \'mTvClientTelBaobei\'");
        target.baobeiReportTime = (TextView) finder.findRequiredView(source, R.id.tv_report_time_baobei, "field \'mTvReportTimeBaobei\'");
        target.baobeiApplyTime = (TextView) finder.findRequiredView(source, R.id.tv_apply_time_baobei, "field \'mTvApplyTimeBaobei\'");
        target.baoxiuUserName = (TextView) finder.findRequiredView(source, R.id.tv_user_name_baoxiu, "field \'mTvUserNameBaoxiu\'");
        // The report-time row is bound as its own layout so fillData can hide the whole row, label
        // included.
        target.baoxiuReportTimeLayout = (LinearLayout) finder.findRequiredView(source, R.id.ll_report_time_content_baoxiu, "field \'llReportTimeContentBaoxiu\'");
        target.baoxiuReportTime = (TextView) finder.findRequiredView(source, R.id.tv_report_time_baoxiu, "field \'mTvReportTimeBaoxiu\'");
        target.baoxiuInfo = (TextView) finder.findRequiredView(source, R.id.tv_info_baoxiu, "field \'mTvInfoBaoxiu\'");
        target.baoxiuApplyTime = (TextView) finder.findRequiredView(source, R.id.tv_apply_time_baoxiu, "field \'mTvApplyTimeBaoxiu\'");
        (view = finder.findRequiredView(source, R.id.bt_agree, "field \'mBtAgree\' and method \'onClickAgree\'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickAgree();
            }
        });
        target.agreeButton = (TextView) (view);
        (view = finder.findRequiredView(source, R.id.bt_refuse, "field \'mBtRefuse\' and method \'onClickRefuse\'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickRefuse();
            }
        });
        target.refuseButton = (TextView) (view);
        (view = finder.findRequiredView(source, R.id.bt_deal_later, "field \'mBtDealLater\' and method \'onClickClose2\'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickClose2();
            }
        });
        target.dealLaterButton = (TextView) (view);
        // The close view and the two call icons are looked up only to attach listeners and are not
        // kept in fields, so reset has nothing to clear for them.
        finder.findRequiredView(source, R.id.tv_close, "method \'onClickClose1\'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickClose1();
            }
        });
        finder.findRequiredView(source, R.id.iv_call_baobei, "method \'onClickCallBaobei\'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickCallBaobei();
            }
        });
        finder.findRequiredView(source, R.id.iv_call_baoxiu, "method \'onClickCallBaoxiu\'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClickCallBaoxiu();
            }
        });
    }

    /**
     * The listeners stay on the views; only the field references are dropped, so any later use of
     * these fields sees null.
     */
    public static void reset(BottomPopBaoBeiView target) {
        target.container = null;
        target.baobeiLayout = null;
        target.baoxiuLayout = null;
        target.baobeiUserName = null;
        target.baobeiInfo = null;
        target.baobeiClientName = null;
        target.baobeiClientTel = null;
        target.baobeiReportTime = null;
        target.baobeiApplyTime = null;
        target.baoxiuUserName = null;
        target.baoxiuReportTimeLayout = null;
        target.baoxiuReportTime = null;
        target.baoxiuInfo = null;
        target.baoxiuApplyTime = null;
        target.agreeButton = null;
        target.refuseButton = null;
        target.dealLaterButton = null;
    }
}
