/*
 * Shows a QR code section for a rent-house or collect-house detail entity, or a prompt to link
 * one, and appends the section to the parent in either case. The account's user type is read once
 * from preferences in the constructor. fillContent takes the document id and code from the entity,
 * then chooses between the empty-state layout and the code layout. Both link buttons open the
 * capture screen with the documentId field, which is read when the button is clicked, not when the
 * listener is bound.
 */
package com.dalmevio.rentagent.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseDetailEntity;
import com.dalmevio.rentagent.entity.RentHouseDetailEntity;
import com.dalmevio.rentagent.qrcode.CodeCreateUtil;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.DisplayUtil;

import de.devland.esperandro.Esperandro;

public class DetailQrcodeView extends DetailViewInteface<Object> {

    TextView     titleText;
    TextView     connectQrcodeText;
    LinearLayout nullQrcodeLayout;
    ImageView    codeImage;
    TextView     connectAgainText;
    LinearLayout qrcodeLayout;

    /**
     * Replaced in the constructor by the stored account type; the literal is only the value before
     * that read.
     */
    private String userType = "收房";             // 用户账户的类型

    /**
     * These are fields rather than locals, so the click listeners see the latest values. When data
     * is neither entity type, they keep what an earlier call stored, or null on the first call.
     */
    private String documentId, qrcode;


    public DetailQrcodeView(Activity activity) {
        super(activity);
        //从Preferences读取账户的type
        AccountSharePreference accountSharePreference = Esperandro.getPreferences(AccountSharePreference.class, activity);
        userType = accountSharePreference.user_type();
    }

    /**
     * 填写界面内容一系列条件按钮的显示
     */
    @Override
    protected void fillContent(Object data, LinearLayout linearView) {
        View itemView;                                                                                          //定义布局界面
        LayoutInflater inflater = LayoutInflater.from(activity);                                                //界面加载器
        itemView = inflater.inflate(R.layout.detail_qrcode_layout, null);                                 //加载二维码布局
        ButterKnife.inject(this, itemView);                                                                     //注入控件
        if (data instanceof RentHouseDetailEntity) {                                                            //对租客的处理方法
            RentHouseDetailEntity entity = (RentHouseDetailEntity) data;                                        //将租客对象转化为租客实体
            documentId = entity.getDocument_id();                                                               //记录租客的id号
            qrcode = entity.getQrcode();                                                                        //记录租客的二维码信息
        } else if (data instanceof CollectHouseDetailEntity) {                                                  //对收房的处理方法
            CollectHouseDetailEntity entity = (CollectHouseDetailEntity) data;                                  //将收房对象转化为收房实体
            documentId = entity.getUid();
            qrcode = entity.getQrcode();
        }
        // Only 收房 users with no code get the link prompt; any other user type falls through to the
        // code layout even when qrcode is empty.
        if (userType.equals("收房") && TextUtils.isEmpty(qrcode)) {                                               //判断是否存在二维码
            nullQrcodeLayout.setVisibility(View.VISIBLE);                                                       //显示用户没二维码显示界面
            qrcodeLayout.setVisibility(View.GONE);
            connectQrcodeText.setOnClickListener(new View.OnClickListener() {                                  //设置连接二维码监听
                @Override
                public void onClick(View v) {
                    NavigateManager.gotoCaptureActivity(activity, documentId);
                }
            });
            linearView.addView(itemView);                                                                   //添加界面
        } else {                                                                                            //已有二维码或不是收房的情况下
            nullQrcodeLayout.setVisibility(View.GONE);                                                      //隐藏无二维码的显示界面
            qrcodeLayout.setVisibility(View.VISIBLE);                                                       //显示有二维码的显示界面
            // Re-linking is offered only to 收房 users; others see the code without the button.
            if (userType.equals("收房")) {                                                                    //是否是收房的属性界面
                connectAgainText.setVisibility(View.VISIBLE);                                               //显示收房重新连接二维码的按钮
                connectAgainText.setOnClickListener(new View.OnClickListener() {                              //设置收房重连按钮的监听
                    @Override
                    public void onClick(View v) { NavigateManager.gotoCaptureActivity(activity, documentId);}//转到扫码界面
                });
            } else {
                connectAgainText.setVisibility(View.GONE);                                                  //隐藏重新连接二维码的按钮
            }
            try {
                int width = DisplayUtil.getWindowWidth(activity);                                               //获取屏幕宽度
                // The code is drawn 200 px narrower than the window; e.g. a 1080 px width gives an
                // 880 px code.
                int codeSize = width - 200;

                CodeCreateUtil.createCode(qrcode, codeImage, codeSize);                                               //生成二维码
            } catch (Exception e) {
                // When code creation throws, only the image is hidden, and the layout is still
                // added below.
                codeImage.setVisibility(View.GONE);
            }

            linearView.addView(itemView);                                                               //添加界面
        }
    }

}
