/*
 * Screen for writing a steward's notes on a house in four sections: traffic, surroundings, price
 * quote and other reminders. DetailWriteStewardSpeakView builds the section views and reports each
 * edit with its position. The listener copies each edit into the shared stewardEntity, creating
 * the entity if needed. submitOperation requires the first three sections, stamps the entity with
 * the "uid" extra and sends it through control.submitStewardInfo. submitSuccessCallBack returns
 * that uid with result 26.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CollectHouseStewardEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.views.DetailWriteStewardSpeakView;

/**
 * 管家发言
 */
public class StewardSpeakActivity extends BaseActivity<SingleControl> implements DetailWriteStewardSpeakView.onStewardContentChangeListener {


    ChowTitleBar titleBar;
    LinearLayout contentLayout;
    ScrollView scrollView;
    Button submitButton;
    private DetailWriteStewardSpeakView speakView;
    /**
     * Edited in place by the content listener. It stays null until the first edit when no "entity"
     * extra was passed.
     */
    private CollectHouseStewardEntity stewardEntity;
    /**
     * buildEmptyHint reads index 0 for traffic, 1 for surroundings, 2 for price and 3 otherwise,
     * matching the listener positions.
     */
    private String[] contentItems;
    /**
     * Value of the "uid" extra, or null when absent. It is sent as the document id and returned in
     * the result.
     */
    private String userId;

    /**
     * Order matters. readIntentExtras reads the extras and contentItems. createSpeakView
     * creates speakView, which bindListeners and fillSpeakView then use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_speak);
        ButterKnife.inject(this);
        readIntentExtras();
        initTitleBar();
        createSpeakView();
        bindListeners();
        fillSpeakView();
    }



    private void readIntentExtras() {
        if (getIntent() != null && getIntent().hasExtra("entity")) {
            // ensureEntity covers an extra that is present but null, so stewardEntity is non-null
            // whenever the key exists.
            stewardEntity = (CollectHouseStewardEntity) getIntent().getSerializableExtra("entity");
            ensureEntity();
        }
        if (getIntent() != null && getIntent().hasExtra("uid")) {
            userId = getIntent().getStringExtra("uid");
        }
        contentItems = getResources().getStringArray(R.array.steward_content);
    }

    private void createSpeakView() {
        speakView = new DetailWriteStewardSpeakView(this);
    }

    private void initTitleBar() {
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View view) {
                finish();
            }
        });
    }

    private void bindListeners() {
        speakView.setOnStewardContentChangeListener(this);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyBoardUtil.hideKeyboard(StewardSpeakActivity.this);
                return false;
            }
        });
    }

    private void fillSpeakView() {
        // Clearing first stops earlier children from staying beside the newly filled views.
        contentLayout.removeAllViews();
        speakView.fillView(stewardEntity, contentLayout);
    }

    /**
     * Returns false with a toast when no entity exists or when traffic, price or surroundings is
     * empty; the others section is optional. Example: traffic set, with surroundings and price
     * empty, gives the surroundings hint, since buildEmptyHint checks in the order traffic,
     * surroundings, price.
     */
    private boolean isContentComplete() {
        if (null == stewardEntity) {
            TipTool.onCreateToastDialog(this, getString(R.string.steward_speak_activity_empty_default_hint));
            return false;
        } else if (TextUtils.isEmpty(stewardEntity.getTraffic()) || TextUtils.isEmpty(stewardEntity.getRentprice()) || TextUtils.isEmpty(stewardEntity.getSurrounding())) {
            TipTool.onCreateToastDialog(this, buildEmptyHint());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the hint for the first empty required section by formatting that section's label into
     * the shared template.
     */
    private String buildEmptyHint() {
        if (TextUtils.isEmpty(stewardEntity.getTraffic())) {
            return getString(R.string.steward_speak_activity_empty_hint, contentItems[0]);
        } else if (TextUtils.isEmpty(stewardEntity.getSurrounding())) {
            return getString(R.string.steward_speak_activity_empty_hint, contentItems[1]);
        } else if (TextUtils.isEmpty(stewardEntity.getRentprice())) {
            return getString(R.string.steward_speak_activity_empty_hint, contentItems[2]);
        } else {
            return getString(R.string.steward_speak_activity_empty_hint, contentItems[3]);
        }
    }

    private void ensureEntity() {
        if (null == stewardEntity) {
            stewardEntity = new CollectHouseStewardEntity();
        }
    }

    @Override
    public void onStewardContentChangeListener(String content, int position) {
        // Creates the entity on the first edit when none came with the intent, so no edit is
        // dropped on a null.
        ensureEntity();
        switch (position) {
            case 0:
                stewardEntity.setTraffic(content);//交通
                break;
            case 1:
                stewardEntity.setSurrounding(content);//周边
                break;
            case 2:
                stewardEntity.setRentprice(content);//报价
                break;
            case 3:
                stewardEntity.setOthers(content);//其他提醒事项
                break;
            // Positions outside 0 to 3 are ignored.
            default:
                break;
        }
    }

    public void submitOperation() {
        if (isContentComplete()) {
            // Reached only after validation passes, so stewardEntity is non-null here.
            stewardEntity.setDocument_id(userId);
            control.submitStewardInfo(stewardEntity);
        }
    }

    //回调成功
    public void submitSuccessCallBack() {
        Intent intent = new Intent();
        intent.putExtra("uid", userId);
        // Result 26 carries the same uid back to the caller.
        setResult(26, intent);
        finish();
    }
}
