/*
 * Shows a company caption and a QR code image that the controller fetches, and offers a bottom
 * share panel from the title bar. onCreate inflates the layout and binds the views. It then builds
 * the share panel, wires the title bar and asks the controller for data, in that order. The
 * controller's reply arrives in getAPPWeChatQrcodeDataCallBack, which reads the entity from
 * modelMap under key 1, keeps it and fills the views. The share button uses the kept entity; if
 * there is no entity yet, or it has no share data, the button only shows a tip.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.QRCodeScanEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.listener.ShareItemClickListener;
import com.dalmevio.rentagent.ui.share.ShareManager;
import com.dalmevio.rentagent.ui.share.detail.WeChatPublicNumShareImpl;
import com.dalmevio.rentagent.ui.share.view.BottomGirdActionView;
import com.dalmevio.rentagent.ui.share.view.ShareAdapter;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QRCodeScanActivity extends BaseActivity<SingleControl> {
    ChowTitleBar titleBar;
    TextView tvCompanyTitle;
    ImageView ivQrcode;
    protected BottomGirdActionView shareView;
    protected ShareAdapter shareAdapter;

    /**
     * Null until the data callback delivers an entity; showShareView checks it before building
     * anything to share.
     */
    private QRCodeScanEntity qrCodeEntity;

    /**
     * An empty company hides the caption instead of formatting a blank name. An empty URL leaves
     * the image view as the layout drew it.
     */
    private void fillQRCodeInfo(QRCodeScanEntity qrcodeEntity) {
        if (IsNullOrEmpty.isEmpty(qrcodeEntity.getCompany())) {
            tvCompanyTitle.setVisibility(View.GONE);
        } else {
            tvCompanyTitle.setText(getResources().getString(R.string.string_wechat_name, qrcodeEntity.getCompany()));
        }
        if (!IsNullOrEmpty.isEmpty(qrcodeEntity.getUrl())) {
            ImageLoader.getInstance().displayImage(qrcodeEntity.getUrl(),
                    ivQrcode, imageOptions);
        }
    }

    private void initTitleBar() {
        titleBar.setRightFirstIcon(R.drawable.nav_share);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                finishAndResetViews();
            }

            @Override
            public void onClickRightOne(View view) {
                showShareView();
            }
        });

    }

    /**
     * ShareManager.fillData returns a raw List that goes straight into ShareAdapter, which is why
     * the unchecked warning is suppressed. Each tap builds a new adapter around the current share
     * data.
     */
    @SuppressWarnings("unchecked")
    private void showShareView() {
        if (shareView != null) {
            if (qrCodeEntity == null || qrCodeEntity.getShare() == null) {
                TipTool.onCreateTip(this, getString(R.string.string_have_no_data_to_share));
            } else {
                ShareManager manager = new ShareManager(this);
                List data = manager.fillData();
                WeChatPublicNumShareImpl impl = new WeChatPublicNumShareImpl(this, qrCodeEntity.getShare());
                shareAdapter = new ShareAdapter(this, data, impl);
                shareView.show(shareAdapter, new ShareItemClickListener());
            }
        }
    }

    private void loadQRCodeData() {
        control.getAPPWeChatQrcodeData();
    }

    /**
     * Runs finish first, then clears the bound view fields through the matching reset.
     */
    private void finishAndResetViews() {
        finish();
        ButterKnife.reset(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_qrcode_layout;
    }

    protected void initShareView() {
        shareView = new BottomGirdActionView(this, false, getString(R.string.share), true);
        shareView.attachView();
    }

    /**
     * Called when the controller delivers QR data. A null entry under key 1 leaves the views as
     * laid out, and sharing stays blocked.
     */
    public void getAPPWeChatQrcodeDataCallBack() {
        qrCodeEntity = (QRCodeScanEntity) modelMap.get(1);
        if (qrCodeEntity != null) {
            fillQRCodeInfo(qrCodeEntity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The views must be inflated and injected before the share panel and
        // title bar use them, and loading comes last so the callback finds bound fields.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        initShareView();
        initTitleBar();
        loadQRCodeData();
    }

}
