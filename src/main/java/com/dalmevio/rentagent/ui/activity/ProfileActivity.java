/*
 * Shows the signed-in agent's profile (avatar, name, phone, good-rating rate, business areas,
 * communities and self-introduction) and lets the user edit several of them. The data comes from a
 * serialized AccountPersonalInfoEntity in the launching intent. When that extra is missing or
 * null, it comes from control.getPersonalData, whose result getEntitySuccessCallBack reads from
 * modelMap key 1; both paths end in bindPersonalInfo. Community and business-area edits come back
 * through onActivityResult and the avatar url through onNewIntent, while the introduction is sent
 * through the control and applied in updateIntroduceSuccessCallBack. personalInfo, accountInfo and
 * communities are shared by these paths and stay null until data arrives.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AccountPersonalInfoEntity;
import com.dalmevio.rentagent.entity.PersonalInfoEntity;
import com.dalmevio.rentagent.entity.SpecificBizEntity;
import com.dalmevio.rentagent.entity.SpecificCommunityEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.SelfIntroduceDialog;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.util.UserUtils;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ProfileActivity extends BaseActivity<SingleControl> implements SelfIntroduceDialog.OnUpdateIntroduceListener {

    @InjectView(R.id.iv_close)
    ImageView closeButton;
    @InjectView(R.id.civ_image)
    CircleImageView avatarView;
    @InjectView(R.id.tv_name)
    TextView nameView;
    @InjectView(R.id.tv_phone)
    TextView phoneView;
    @InjectView(R.id.tv_rate)
    TextView rateView;
    @InjectView(R.id.ll_rate)
    LinearLayout rateLayout;
    @InjectView(R.id.tv_district)
    TextView districtView;
    @InjectView(R.id.tv_community)
    TextView communityView;
    @InjectView(R.id.tv_self_introduce)
    TextView introduceView;
    @InjectView(R.id.tv_exit)
    TextView exitView;
    @InjectView(R.id.tv_rate_title)
    TextView rateTitleView;
    /**
     * The last avatar url received in onNewIntent, which is also sent back as the result.
     */
    private String url;
    /**
     * Set together with accountInfo (its account section) and communities. The click handlers
     * check it for null to tell whether the data has loaded.
     */
    private AccountPersonalInfoEntity personalInfo;
    private PersonalInfoEntity accountInfo;
    private DisplayImageOptions avatarOptions;
    /**
     * Kept so that updateIntroduceSuccessCallBack can close the dialog that sent the text; it is
     * replaced on every tap.
     */
    private SelfIntroduceDialog introduceDialog;
    private ArrayList<SpecificCommunityEntity> communities;

    private void initProfile() {
        // Must run before bindPersonalInfo, which passes avatarOptions to the image loader.
        initAvatarOptions();
        if (getIntent() != null && getIntent().hasExtra("accountPersonalInfoEntity")) {
            // An extra that is present but deserializes to null also falls back to the control
            // request.
            personalInfo = (AccountPersonalInfoEntity) getIntent().getSerializableExtra("accountPersonalInfoEntity");
            if (null != personalInfo) {
                accountInfo = personalInfo.getAccount_info();
                communities = personalInfo.getCommunities();
                bindPersonalInfo();
            } else {
                requestPersonalData();
            }
        } else {
            requestPersonalData();
        }
    }

    /**
     * Chooses, from the stored gender, the placeholder shown while loading, for an empty url and
     * on failure: the man drawable when UserUtils.userIsMan accepts the gender, otherwise the
     * woman drawable. Images fade in over 200 ms and are cached neither in memory nor on disc.
     */
    private void initAvatarOptions() {
        AccountSharePreference preference = getSharePreference(AccountSharePreference.class);
        String sex = preference.user_gender();
        if (UserUtils.userIsMan(sex)) {
            avatarOptions = new DisplayImageOptions.Builder()
                    .displayer(new FadeInBitmapDisplayer(200))
                    .cacheInMemory(false).cacheOnDisc(false).showImageOnLoading(R.drawable.head_man_0)
                    .showImageForEmptyUri(R.drawable.head_man_0)
                    .showImageOnFail(R.drawable.head_man_0).build();
        } else {
            avatarOptions = new DisplayImageOptions.Builder()
                    .displayer(new FadeInBitmapDisplayer(200))
                    .cacheInMemory(false).cacheOnDisc(false).showImageOnLoading(R.drawable.head_women_0)
                    .showImageForEmptyUri(R.drawable.head_women_0).showImageOnFail(R.drawable.head_women_0).build();
        }
    }

    private void showIntroduce() {
        // Requires accountInfo. Both branches fill the same format string, using a default phrase
        // when the introduction is null or empty.
        String introduce = accountInfo.getIntroduce();
        if (IsNullOrEmpty.isEmpty(introduce)) {
            introduceView.setText(getString(R.string.profile_activity_introduce_my_self, getString(R.string.profile_activity_introduce_my_self_default)));
        } else {
            introduceView.setText(getString(R.string.profile_activity_introduce_my_self, introduce));
        }
    }

    private void showCommunities() {
        // The result is blank when communities is null or empty, and that selects the default
        // wording.
        String communityValue = getDefaultCommunityList(communities);
        if (IsNullOrEmpty.isEmpty(communityValue)) {
            communityView.setText(getString(R.string.profile_activity_communities, getString(R.string.profile_activity_communities_default)));
        } else {
            communityView.setText(getString(R.string.profile_activity_communities, communityValue));
        }
    }

    /**
     * 将商圈按区域id分组，拼成显示用的文字
     */
    public static String getBizEntitiesText(ArrayList<SpecificBizEntity> entities) {
        // Groups business areas by district id into one piece of text per district, then joins the
        // pieces with two spaces. Example with entries written as (district id, district name, biz
        // id, biz name): [(d1,A,b5,x), (d1,A,b6,y), (d2,B,0,z)] builds "A-x/y" and "B". The result
        // is "A-x/y  B" or "B  A-x/y", because HashMap iteration order is not insertion order. A
        // null or empty list gives "".
        if (null != entities && entities.size() != 0) {
            int size = entities.size();
            //存放最后的结果
            HashMap<String, StringBuffer> textByDistrictId = new HashMap<String, StringBuffer>();
            for (int i = 0; i < size; i++) {
                //得到第i个商圈的区域id
                String key = entities.get(i).getDistrict_id();
                //定义一个stringbuffer
                StringBuffer stringBuffer = textByDistrictId.get(key);
                //如果是第一次遇到这个区域id
                if (stringBuffer == null) {
                    //那么将这个都值加入到stringbuffer中去
                    stringBuffer = new StringBuffer();
                    // A district's first entry starts as "district-biz" when its biz-area id is
                    // not "0"; otherwise it starts as the district name alone.
                    if (!entities.get(i).getDistrict_id().equals("0") && entities.get(i).getDistrict_id().equals("0")
                            || !entities.get(i).getBiz_area_id().equals("0")) {
                        stringBuffer.append(entities.get(i).getDistrict_name() + "-" + entities.get(i).getBiz_area_name());
                    } else {
                        stringBuffer.append(entities.get(i).getDistrict_name());
                    }
                } else {//如果hashmap中存在这个区域id，简单的append这个商圈名称即可
                    // Later entries of the same district add only "/" and the biz name, whatever
                    // their biz-area id. The buffer is changed in place, so the put below matters
                    // only for a new key.
                    stringBuffer.append("/" + entities.get(i).getBiz_area_name());
                }
                //再把stringbuffer放入到hashmap中
                textByDistrictId.put(key, stringBuffer);
            }

            Iterator<String> iterator = textByDistrictId.keySet().iterator();
            StringBuffer sb1 = new StringBuffer();
            //便利所有的key
            while (iterator.hasNext()) {
                sb1.append(textByDistrictId.get(iterator.next()) + "  ");
            }

            // The trim removes the two spaces left after the last group.
            return sb1.toString().trim();
        } else {
            return "";
        }
    }

    private void showBizAreas() {
        // Requires personalInfo. The format string is filled with a default phrase when the text
        // is empty.
        String districtValue = getBizEntitiesText(personalInfo.getBiz_areas());
        if (IsNullOrEmpty.isEmpty(districtValue)) {
            districtView.setText(getString(R.string.profile_activity_area, getString(R.string.profile_activity_area_default)));
        } else {
            districtView.setText(getString(R.string.profile_activity_area, districtValue));
        }
    }

    private void requestPersonalData() {
        // The answer arrives later in getEntitySuccessCallBack, not as a return value.
        control.getPersonalData();
    }

    /**
     * Callers set accountInfo and communities first, and personalInfo must also be non-null for
     * showBizAreas.
     */
    private void bindPersonalInfo() {
        ImageLoader.getInstance().displayImage(accountInfo.getAvatar(), avatarView, avatarOptions);
        nameView.setText(accountInfo.getUser_name());
        phoneView.setText(accountInfo.getAccount());
        // "-1" marks an agent with no evaluation. In that case only the title changes and rateView
        // keeps its layout text. Otherwise the rate is shown with the unit string appended, for
        // example "98" followed by the unit.
        if (accountInfo.getGood_evaluation_rate().equals("-1")) {
            rateTitleView.setText(getString(R.string.profile_activity_no_evaluate));
        } else {
            rateTitleView.setText(getString(R.string.profile_activity_evaluate_value));
            rateView.setText(accountInfo.getGood_evaluation_rate() + getString(R.string.profile_activity_evaluate_unit));
        }
        showBizAreas();
        showCommunities();
        showIntroduce();
    }

    @OnClick(value = R.id.iv_close)
    public void close() {
        finish();
    }

    @OnClick(value = R.id.civ_image)
    public void gotoPickImage() {
        NavigateManager.ImagePick.gotoImagePickActivity(this, null, null);
    }

    @OnClick(R.id.tv_exit)
    public void exitApplicationOperation() {
        // Nothing happens until the dialog's confirm button is pressed, which hands this activity
        // to control.logout.
        TipDialog.onWarningDialog(this, getString(R.string.new_profile_exit_dialog_title),
                getString(R.string.new_profile_exit_dialog_tips),
                getString(R.string.new_profile_exit_dialog_exit), new TipDialog.SureListener() {
                    @Override
                    public void onClick(View v) {
                        control.logout(ProfileActivity.this);
                    }
                });
    }

    /**
     * 评分
     */
    @OnClick(R.id.ll_rate)
    public void rateClick() {
        // Ignored until the data has loaded, and while the rate is "-1", the same no-evaluation
        // marker that bindPersonalInfo uses.
        if((personalInfo!=null)&&(!personalInfo.getAccount_info().getGood_evaluation_rate().equals("-1"))) {
            NavigateManager.gotoRateActivity(this);
        }
    }

    /**
     * 商圈
     */
    @OnClick(R.id.tv_district)
    public void updateDistrictOperation() {
        // Taps made before the profile has loaded are ignored.
        if (personalInfo == null) {
            return;
        }
        NavigateManager.gotoEditDistrictBizActivity(this, personalInfo.getBiz_areas(), false, true, true);
    }

    @OnClick(R.id.tv_community)
    public void updateCommunityOperation() {
        if (personalInfo == null) {
            return;
        }
        // 5 and 6 match the codes that onActivityResult checks for the returned community list.
        NavigateManager.goToAddCommunityActivity(this, 5, 6, communities, 1);
    }

    /**
     * Joins community names with two spaces and no trailing separator: [a, b, c] gives "a  b  c",
     * and null or empty gives "".
     */
    public String getCommunityValueList(ArrayList<SpecificCommunityEntity> entities) {
        StringBuffer sb = new StringBuffer("");
        if (null != entities && !entities.isEmpty()) {
            for (int i = 0; i < entities.size(); i++) {
                if (i == (entities.size() - 1)) {
                    sb.append(entities.get(i).getCommunity());
                } else {
                    sb.append(entities.get(i).getCommunity() + "  ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Produces the same text as getCommunityValueList; the last item is read at index size-1,
     * which equals i on that pass.
     */
    public String getDefaultCommunityList(ArrayList<SpecificCommunityEntity> entities) {
        StringBuffer sb = new StringBuffer("");
        if (null != entities && !entities.isEmpty()) {
            for (int i = 0; i < entities.size(); i++) {
                if (i == (entities.size() - 1)) {
                    sb.append(entities.get(entities.size() - 1).getCommunity());
                } else {
                    sb.append(entities.get(i).getCommunity() + "  ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * A null or empty list leaves the old text in place. This uses the
     * profile_activity_community_name format, not the one showCommunities fills.
     */
    public void updateCommunity(ArrayList<SpecificCommunityEntity> entities) {
        if (null != entities && !entities.isEmpty()) {
            communityView.setText(getString(R.string.profile_activity_community_name, getCommunityValueList(entities)));
        }
    }

    @OnClick(R.id.tv_self_introduce)
    public void showIntroduceDialogOperation() {
        // A new dialog is built on each tap, prefilled with the current introduction, or with ""
        // before the data loads.
        introduceDialog = new SelfIntroduceDialog(this);
        introduceDialog.setDefaultValue((accountInfo != null) ? accountInfo.getIntroduce() : "");
        introduceDialog.setOnUpdateIntroduceListener(this);
        introduceDialog.showSelfDialog();
    }

    public void getEntitySuccessCallBack() {
        // Reads the result from modelMap key 1. Without an account section nothing is bound, and
        // the fields keep their layout text.
        personalInfo = (AccountPersonalInfoEntity) modelMap.get(1);
        if (personalInfo != null && personalInfo.getAccount_info() != null) {
            accountInfo = personalInfo.getAccount_info();
            communities = personalInfo.getCommunities();
            bindPersonalInfo();
        }
    }

    public void updateIntroduceSuccessCallBack() {
        // Here modelMap key 1 holds the saved introduction string, not the profile entity.
        String introduce = (String) modelMap.get(1);
        if (accountInfo != null) {
            accountInfo.setIntroduce(introduce);
        }
        // The raw text is shown without the format string that showIntroduce uses. The cached
        // accountInfo is updated so the next dialog opens with the new text.
        introduceView.setText(introduce);
        TipTool.onCreateToastDialog(this, getString(R.string.dialog_self_introduce_save_success));
        // Closes the dialog stored by showIntroduceDialogOperation.
        introduceDialog.close();
    }

    @Override
    public void onUpdateIntroduceListener(String value) {
        // Only sends the text. The view and the cache are updated later in
        // updateIntroduceSuccessCallBack.
        control.updatePersonalIntroduce(value);
    }

    @Override
    public void LogoutCallBack() {
        logoutAndReturnToLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Community list: request 5 and result 6, with the list under "list". It replaces
        // communities, so the next edit starts from it.
        if (requestCode == 5 && resultCode == 6) {
            if (data.hasExtra("list")) {
                ArrayList<SpecificCommunityEntity> communityEntities = (ArrayList<SpecificCommunityEntity>) data.getSerializableExtra("list");
                communities = communityEntities;
                updateCommunity(communityEntities);
            }
        } else if (requestCode == 9 && resultCode == 10 && data != null) {
            ArrayList<SpecificBizEntity> concernAreas = (ArrayList<SpecificBizEntity>) data.getSerializableExtra("biz_entities");
            personalInfo.setBiz_areas(concernAreas);
            districtView.setText(getString(R.string.profile_activity_district_name, getBizEntitiesText(personalInfo.getBiz_areas())));
        }
        // super runs for every request, after the cases above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.inject(this);
        // Injection must come first because initProfile may bind data into the views immediately.
        initProfile();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent still returns the launching intent. The url is
        // shown with the same placeholder options and returned as result 17, which is delivered
        // when this activity finishes.
        if (intent != null) {
            url = intent.getStringExtra("url");
            ImageLoader.getInstance().displayImage(url, avatarView, avatarOptions);
            Intent backIntent = new Intent();
            backIntent.putExtra("url", url);
            setResult(17, backIntent);
        }
    }


}
