/*
 * Splash screen that refreshes cached configuration when the app version changes and, after two
 * seconds, routes to the main or login screen. onCreate queues the delayed routing first, then
 * runs the version check at once, so the config request starts during the wait. Back is swallowed
 * the whole time.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.shareprefrence.DistrictsListSharePreference;
import com.dalmevio.rentagent.shareprefrence.FilterConfigSharePreference;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.AppInfoUtil;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.orhanobut.logger.Logger;

import de.devland.esperandro.Esperandro;

public class WelcomeActivity extends BaseActivity<SingleControl> {

    private Handler handler = new Handler();

    /**
     * A stored version that is absent or different counts as a change: both caches are cleared,
     * fresh search config is requested, and the new version is saved so the next launch skips
     * this.
     */
    private void refreshConfigIfVersionChanged() {
        DefaultSharePrefrence defaultSharePrefrence = getDefaultSharePrefrence();
        String currentVersion = defaultSharePrefrence.currentVersion();
        String appVersion = AppInfoUtil.getAppVersion(this);
        if (!appVersion.equals(currentVersion)) {
            DistrictsListSharePreference districtsListSharePreference = getSharePreference(DistrictsListSharePreference.class);
            districtsListSharePreference.containerValueAsync(null);
            FilterConfigSharePreference filterConfigSharePreference = getSharePreference(FilterConfigSharePreference.class);
            filterConfigSharePreference.containerValueAsync(null);
            control.getSearchConfig();
            defaultSharePrefrence.currentVersion(appVersion);
        }
    }

    /**
     * Every branch marks first use false and calls goToLoginActivity, so the first-use flag does
     * not change the route.
     */
    private void routeToNextScreen() {
        AccountSharePreference accountSharePreference = Esperandro.getPreferences(AccountSharePreference.class, this);
        if (accountSharePreference.contains("isFirstUse1")) {
            if (accountSharePreference.isFirstUse1()) {
                accountSharePreference.isFirstUse1(false);
                goToLoginActivity();
            } else {
                goToLoginActivity();
            }
        } else {
            accountSharePreference.isFirstUse1(false);
            goToLoginActivity();
        }
        // Runs after goToLoginActivity has called finish, which does not end this method, so an
        // empty no_disturb still gets its default stored.
        DefaultSharePrefrence defaultSharePrefrence = Esperandro.getPreferences(DefaultSharePrefrence.class, this);
        if (IsNullOrEmpty.isEmpty(defaultSharePrefrence.no_disturb())) {
            defaultSharePrefrence.no_disturb(getString(R.string.no_disturb_default));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);
        handler.postDelayed(new Runnable() {
            public void run() {
                routeToNextScreen();
            }
        }, 2 * 1000);
        refreshConfigIfVersionChanged();
    }

    public void goToLoginActivity() {
        // A valid token goes to the main screen, otherwise to login; either way this screen
        // finishes so back cannot return to it.
        boolean isCheckToken = UrlManager.checkToken();
        if (isCheckToken) {
            NavigateManager.gotoMainActivity(this);
        } else {
            NavigateManager.goToLoginActivityAgain(this);
        }
        finish();
    }

    public void getSearchConfigCallBack() {
        // Only writes a log line; nothing on this screen waits for the config.
        Logger.i("在Welcome页 检测到版本有变化 直接去更新数据");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so the splash cannot be left during the delay;
            // other keys get the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
