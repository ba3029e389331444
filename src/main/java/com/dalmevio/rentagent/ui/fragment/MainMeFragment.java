/*
 * Shows the signed-in agent's profile. The name comes straight from account shared preferences
 * when the view is created. Rate and avatar fill in once the control's personal-info request
 * completes and getEntitySuccessCallBack reads the result from modelMap key 1. That stored entity
 * also gates the rate screen, and click handling is wired by the view injector.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AccountPersonalInfoEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MainMeFragment extends BaseAsynFragment<SingleControl> {
    private AccountPersonalInfoEntity accountInfo;
    CircleImageView avatarImage;
    TextView nameText;
    TextView rateText;
    TextView myHouseText;
    TextView workSetText;
    LinearLayout settingLayout;
    LinearLayout comeHouseTypeLayout;
    TextView scanQrcodeText;

    /**
     * The rate string must parse as an integer. For example, 95 shows the formatted rate plus %,
     * while 0 or below shows string_have_no_commit. The avatar loads only for a non-empty url,
     * using the inherited imageOptions.
     */
    private void showPersonalInfo(AccountPersonalInfoEntity accountPersonalInfo) {
        int rateValue = Integer.parseInt(accountPersonalInfo.getAccount_info().getGood_evaluation_rate());
        if (rateValue > 0) {
            String strRate = getString(R.string.string_agent_rate, accountPersonalInfo.getAccount_info().getGood_evaluation_rate()) + "%";
            rateText.setText(strRate);
        } else {
            rateText.setText(R.string.string_have_no_commit);
        }
        String avatarUrl = accountPersonalInfo.getAccount_info().getAvatar();
        if ( !IsNullOrEmpty.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().displayImage(avatarUrl, avatarImage, imageOptions);
        }
    }

    private int getLayoutId() {
        return R.layout.fragment_main_me;
    }

    private void showUserName() {
        AccountSharePreference preference = getSharePreference(AccountSharePreference.class);
        String name = preference.user_name();
        nameText.setText(name);
    }

    public void changePersonImage() {
        // Opens the image picker with both extra arguments null.
        NavigateManager.ImagePick.gotoImagePickActivity(getActivity(), null, null);
    }

    public void getEntitySuccessCallBack() {
        // A null result keeps accountInfo null, so stepIntoRate does nothing.
        accountInfo = (AccountPersonalInfoEntity) modelMap.get(1);
        if (accountInfo != null) {
            showPersonalInfo(accountInfo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before showUserName, which writes nameText. Personal info is
        // requested again each time the view is created.
        View view =LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.inject(this, view);
        showUserName();
        control.getPersonalInfo();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void stepIntoRate() {
        // the personal info may not have loaded yet
        if (accountInfo == null) {
            return;
        }
        // Opens the rate screen only for a positive rate, the same case in which showPersonalInfo
        // shows a number.
        int rateValue = Integer.parseInt(accountInfo.getAccount_info().getGood_evaluation_rate());
        if (rateValue > 0) {
            NavigateManager.gotoRateAgentActivity(getActivity());
        }
    }

    public void stepToMyHouseLists() {
        NavigateManager.gotoMyHouseLists(getActivity());
    }

    public void stepToQrCodeActivity(){
        NavigateManager.gotoAPPWeChatQRCodeActivity(getActivity());
    }

    public void stepToSettingActivity(){
        NavigateManager.gotoMySettingActivity(getActivity());
    }
}
