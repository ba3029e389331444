/*
 * Provides the shared base for the app's screens. onCreate builds an ActivityHelper, takes the
 * model map, message proxy and typed control from it, and every lifecycle method forwards to the
 * helper. While the screen is in the foreground it listens on the EventCenter for task pushes,
 * forced updates, grabbed orders, announcements and BaoBei pushes, and turns each into a bottom
 * pop-up or dialog on the UI thread. Callbacks such as getTaskCallBack and applyCallBack read
 * results that the control has placed in the shared model map under fixed keys. A phone-state
 * receiver lives from onCreate to onDestroy and is given the latest task.
 */
package com.dalmevio.rentagent.ui.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.MenuItem;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.api.UrlManager;
import com.dalmevio.rentagent.common.IRefreshBack;
import com.dalmevio.rentagent.entity.BaobeiFeedBackEntity;
import com.dalmevio.rentagent.entity.HomeTaskEntity;
import com.dalmevio.rentagent.entity.UpdateEntity;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;
import com.dalmevio.rentagent.entity.grab.GrabActionListener;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.im.ui.entity.BaoBeiEntity;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;
import com.dalmevio.rentagent.im.ui.entity.PushEntity;
import com.dalmevio.rentagent.module.LocationManager;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.proxy.ModelMap;
import com.dalmevio.rentagent.proxyhelper.ActivityHelper;
import com.dalmevio.rentagent.receiver.PhoneReceiver;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.util.ServiceUtil;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.BottomPopBaoBeiView;
import com.dalmevio.rentagent.widget.BottomPopBaobeiFeedBackView;
import com.dalmevio.rentagent.widget.announcement.BaseAnnouncementView;
import com.dalmevio.rentagent.widget.announcement.BottomAnnouncementView;
import com.dalmevio.rentagent.widget.grab.BottomPopGrabView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import de.devland.esperandro.Esperandro;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 基础的Activity类
 */
public abstract class BaseActivity<T extends BaseControl>
		extends ActionBarActivity
		implements IRefreshBack, EventCenter.EventListener {

	private static Boolean sharedFlag = true;
	protected MessageProxy messageProxy;
	protected DisplayImageOptions imageOptions;
	/**
	 * Set in initVar from the helper through an unchecked cast to T. It is null until onCreate has
	 * run.
	 */
	public T control;
	/**
	 * Shared with the control through the helper. Callbacks read results from it under the keys 3,
	 * 100, 200 and "taskEntity".
	 */
	protected ModelMap modelMap;
	protected LocationManager locationManager;
	private ActivityHelper activityHelper;
	/**
	 * showTaskList creates a new view whenever a task with remaining time arrives and no pop-up is
	 * showing. It stays null until the first such task, which is why the ORDER_GRABED handler
	 * checks it.
	 */
	private BottomPopGrabView grabView;
	private BottomAnnouncementView announcementView;
	private BottomPopBaoBeiView baoBeiView;
	private BottomPopBaobeiFeedBackView baoBeiFeedBackView;
	private PhoneReceiver phoneReceiver;
	/**
	 * Holds the last task from getTaskCallBack. The ORDER_GRABED handler uses its type to pick the
	 * grab view to remove.
	 */
	private HomeTaskEntity homeTaskEntity;
	/**
	 * Set once the non-cancelable update dialog appears, so repeated forced-update events on this
	 * instance never stack dialogs. Nothing resets it.
	 */
	private boolean forceUpdateShown;
	/**
	 * Created lazily in scheduleGrabCountdown and cancelled in onDestroy, so pending countdown
	 * restarts do not run after the screen is gone.
	 */
	private Timer grabTimer;

	public void LogoutCallBack() {
		logoutAndReturnToLogin();
	}

	public void anonymousCallNormalCallBack() {

	}

	/**
	 * 申请接单的回调，从modelMap中取出key为3的CompetitionInfo
	 */
	public void applyCallBack() {
		// Key 3 holds the apply result. A missing entry and a null-object result both show the
		// same OK dialog, so only a real CompetitionInfo switches the pop-up to its grabbed state.
		CompetitionInfo competitionInfo = (CompetitionInfo) modelMap.get(3);
		if (competitionInfo != null) {
			if (!competitionInfo.isNullObject()) {
				grabView.showGrabed(competitionInfo);
			} else {
				TipDialog.onOKDialog(this,
						getString(R.string.message_dialog_suc_hid_call),
						getString(R.string.bt_know), false);
			}
		} else {
			TipDialog.onOKDialog(this,
					getString(R.string.message_dialog_suc_hid_call),
					getString(R.string.bt_know), false);
		}
	}

	public void getBaoBeiApplyAndRefuseCallBack() {
		// Key 200 holds the action label and key 100 the success flag. Key 100 must be present,
		// because the cast to boolean unboxes it. Only the two known labels produce a toast; any
		// other value, including null, shows nothing.
		String action = (String) modelMap.get(200);
		boolean succeeded = (boolean) modelMap.get(100);
		if ("批准".equals(action)) {
			if (succeeded) {
				TipTool.onCreateToastDialog(this, "已成功批准", Gravity.BOTTOM);
			} else {
				TipTool.onCreateToastDialog(this, "批准失败", Gravity.BOTTOM);
			}
		} else if ("驳回".equals(action)) {
			if (succeeded) {
				TipTool.onCreateToastDialog(this, "已成功驳回", Gravity.BOTTOM);
			} else {
				TipTool.onCreateToastDialog(this, "驳回失败", Gravity.BOTTOM);
			}
		}
	}

	public DefaultSharePrefrence getDefaultSharePrefrence() {
		return getSharePrefence(DefaultSharePrefrence.class);
	}

	/**
	 * Returns Esperandro's generated preference object for the given interface, bound to this
	 * activity as its Context. getSharePreference below does the same; the two differ only in
	 * spelling.
	 */
	public <P> P getSharePrefence(Class<P> tClass) {
		return Esperandro.getPreferences(tClass, BaseActivity.this);
	}

	public <P> P getSharePreference(Class<P> tClass) {
		return Esperandro.getPreferences(tClass, this);
	}

	public void getTaskCallBack() {
		// The task is kept so a later ORDER_GRABED event can remove its grab view. It is also
		// handed to the phone receiver, which exists between onCreate and onDestroy, before the
		// pop-up logic runs.
		HomeTaskEntity task = (HomeTaskEntity) modelMap.get("taskEntity");
		homeTaskEntity = task;
		phoneReceiver.setEntity(task);
		showTaskList(task);
	}

	/**
	 * Subclasses may override this to name a layout. Nothing in this class uses the value.
	 */
	protected int getLayoutResId() {
		return 0;
	};

	@Override
	public void finish() {
		super.finish();
		// Only the main entry screen closes without an exit animation. overridePendingTransition
		// must come right after finish to affect that transition.
		if (this.getClass().equals(NewMainEntryActivity.class)) {
			overridePendingTransition(0, 0);
		}
	}

	/**
	 * 注销时回到登录界面
	 * 
	 */
	protected void logoutAndReturnToLogin() {
		// The token is cleared first so later steps already see a logged-out state. finish comes
		// last so this screen does not stay behind the login screen.
		UrlManager.cleanUpToken();
		stopDisconnectService();
		clearWebViewDatabases();
		NavigateManager.goToLoginActivityAgain(this);
		finish();
	}

	public void initActionBar(boolean backNav) {
		// These calls need a theme that provides a support action bar, because getSupportActionBar
		// returns null otherwise.
		getSupportActionBar().setDisplayHomeAsUpEnabled(backNav);
	}

	public void initActionBar(boolean backNav, int title) {
		initActionBar(backNav, getString(title));
	}

	public void initActionBar(boolean backNav, String title) {
		getSupportActionBar().setDisplayHomeAsUpEnabled(backNav);
		getSupportActionBar().setTitle(title);
	}

	public void initVar() {
		// initVar must run after activityHelper.onCreate, since it reads what the helper set up.
		// onCreate keeps that order.
		modelMap = activityHelper.getModelMap();
		messageProxy = activityHelper.getMessageProxy();
		control = (T) activityHelper.getControl();
	}

	/**
	 * loginFilter calls this hook with the same request code and bundle when a token exists. It
	 * does nothing by default.
	 */
	protected void onTokenValid(int fromRequest, final Bundle data) {
	}

	public boolean isRegiesterUpdateFroce() {
		return true;
	}

	protected void clearWebViewDatabases() {
		// Deletes the WebView database files by name as part of logout. deleteDatabase returns
		// false without error if a file is absent.
		this.deleteDatabase("webview.db");
		this.deleteDatabase("webviewCache.db");
	}

	protected void onCameraPermissionGranted() {

	}

	protected void onComingMessage() {

	}

	public void launchLoginPop() {
	}

	/**
	 * On API 23 and above, camera and external storage are requested together only when camera is
	 * not yet granted. The answer then arrives in onRequestPermissionsResult with requestCode, so
	 * subclasses must handle it there. Below API 23, or when camera is already granted, the hook
	 * runs at once without checking storage.
	 */
	protected void requestCameraPermission(Activity activity, int requestCode) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int hasPermission = ContextCompat.checkSelfPermission(activity,
					android.Manifest.permission.CAMERA);
			if (hasPermission != PackageManager.PERMISSION_GRANTED) {
				String[] permissions = new String[] {
						android.Manifest.permission.CAMERA,
						android.Manifest.permission.WRITE_EXTERNAL_STORAGE };
				ActivityCompat.requestPermissions(activity, permissions,
						requestCode);
			} else {
				onCameraPermissionGranted();
			}
		} else {
			onCameraPermissionGranted();
		}
	}

	/**
	 * Returns true and runs onTokenValid when UrlManager reports a token. Otherwise it calls
	 * launchLoginPop, which does nothing by default, and returns false.
	 */
	public boolean loginFilter(int fromRequest, final Bundle data) {
		boolean hasLogin = false;
		if (UrlManager.checkToken()) {
			hasLogin = true;
			onTokenValid(fromRequest, data);
		} else {
			hasLogin = false;
			launchLoginPop();
		}
		return hasLogin;
	}

	@Override
	public void notifyed(EventMessage message) {
		Logger.d(getClass().getSimpleName() + " execute notify messageType :"
				+ message.type);
		// COMINGPUSH and COMINGMESSAGE are handled on the thread that delivers the event. The
		// other types move their view work onto the UI thread.
		if (message.type.equals(MessageType.COMINGPUSH)) {
			if (message.payload instanceof PushEntity) {
				PushEntity entity = (PushEntity) message.payload;
				// The subtype must not be null, because a switch on a null String throws.
				// Reception and competition pushes both fetch the task by id through the control;
				// other subtypes are ignored.
				switch (entity.getSubtype()) {
				case "reception":
				case "competition":
					control.getTask(entity.getTask_id(), true);
					break;
				default:
					break;
				}
			}
		} else if (message.type.equals(MessageType.APPUPDATEFROCE)) {
			handleForceUpdate(message);
		} else if (message.type.equals(MessageType.ORDER_GRABED)) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// grabView is null if this instance never received a task with remaining time.
					if (grabView != null) {
						grabView.showGrabed();
						grabView.show();
					}
					// Only the main entry screen hosts removable grab views, and they are keyed by
					// the type of the last task received.
					if (BaseActivity.this instanceof NewMainEntryActivity) {
						if (homeTaskEntity != null) {
							removeGrabView(homeTaskEntity.getType());
						}
					}
				}
			});
		} else if (message.type.equals(MessageType.ANNOUNCEMENT)) {
			handleAnnouncement(message);
		} else if (message.type.equals(MessageType.COMINGMESSAGE)) {
			onComingMessage();
		} else if (message.type.equals(MessageType.BAOBEIAPPLYPUSH)) {
			handleBaoBei(message);
		} else if (message.type.equals(MessageType.BAOBEIAPPLYPUSHFEDDBACK)) {
			handleBaoBeiFeedback(message);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The helper is created and started before initVar, the phone receiver and the image
		// options, because initVar reads from it.
		activityHelper = new ActivityHelper<>(this);
		activityHelper.onCreate();
		initVar();
		registerPhoneReceiver();
		initImageOptions();
	}

	@Override
	protected void onDestroy() {
		// The helper is torn down before super. The timer is cancelled so queued countdown
		// restarts are dropped, and the receiver is unregistered last.
		activityHelper.onDestroy();
		super.onDestroy();
		if (grabTimer != null) {
			grabTimer.cancel();
			grabTimer = null;
		}
		unregisterPhoneReceiver();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return activityHelper.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		activityHelper.onPause();
		// The forced-update listener is removed on pause, while the other six are removed only in
		// onStop. A paused but visible screen therefore still receives pushes but no update
		// dialog.
		EventCenter.getInstance().unregiestListener(this,
				MessageType.APPUPDATEFROCE);
	}

	@Override
	public void onRefresh(int requestCode, Bundle data) {

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		activityHelper.onResume();
		super.onResume();
		MobclickAgent.onResume(this);
		// Registers seven event types on every resume. APPUPDATEFROCE is removed again in onPause
		// and the rest in onStop.
		EventCenter.getInstance().regiestListener(this,
				MessageType.COMINGMESSAGE);
		EventCenter.getInstance().regiestListener(this,
				MessageType.APPUPDATEFROCE);
		EventCenter.getInstance().regiestListener(this, MessageType.COMINGPUSH);
		EventCenter.getInstance()
				.regiestListener(this, MessageType.ORDER_GRABED);
		EventCenter.getInstance().regiestListener(this,
				MessageType.ANNOUNCEMENT);
		EventCenter.getInstance().regiestListener(this,
				MessageType.BAOBEIAPPLYPUSH);
		EventCenter.getInstance().regiestListener(this,
				MessageType.BAOBEIAPPLYPUSHFEDDBACK);

		// Logs the simple class name of each screen as it comes to the front.
		Logger.i("current_view_activity", "(" + this.getClass().getSimpleName()
				+ ".java:1)");
	}

	@Override
	protected void onStart() {
		activityHelper.onStart();
		super.onStart();
	}

	@Override
	protected void onStop() {
		activityHelper.onStop();
		super.onStop();
		EventCenter.getInstance().unregiestListener(this,
				MessageType.COMINGMESSAGE);
		EventCenter.getInstance().unregiestListener(this, MessageType.COMINGPUSH);
		EventCenter.getInstance().unregiestListener(this,
				MessageType.ORDER_GRABED);
		EventCenter.getInstance().unregiestListener(this,
				MessageType.ANNOUNCEMENT);
		EventCenter.getInstance().unregiestListener(this,
				MessageType.BAOBEIAPPLYPUSH);
		EventCenter.getInstance().unregiestListener(this,
				MessageType.BAOBEIAPPLYPUSHFEDDBACK);
	}

	public void showTaskList(HomeTaskEntity task) {
		if (task != null) {
			if (this instanceof NewMainEntryActivity) {
				((NewMainEntryActivity) this).getTaskCallBackFromMain(task);
			}
			// Pop-ups appear only when this screen's simple name matches the top activity's, so an
			// instance that is not on top stays silent. If a pop-up is already showing, it
			// switches to its grabbed state and is refilled with the new task after two seconds.
			// Otherwise a task with time left gets a fresh view: a grab pop when there is no
			// competition info or a null object, and the grabbed state otherwise. For example, a
			// task with time_remind 0 and no pop-up showing displays nothing.
			if (getClass().getSimpleName().equals(getTopActivityName())) {
				if (grabView != null && grabView.isShow()) {
					grabView.showGrabed();
					scheduleGrabCountdown(grabView, task);
				} else if (task.getTime_remind() > 0) {
					grabView = new BottomPopGrabView(this);
					if (task.getItem().getCompetition_info() == null) {
						showGrabPop(task);
					} else if (task.getItem().getCompetition_info()
							.isNullObject()) {
						showGrabPop(task);
					} else {
						showGrabed(task);
					}
				}
			}
		}
	}

	private void stopDisconnectService() {
		// Turns the implicit action into an explicit intent. A null result means no matching
		// service was found, and nothing is started.
		Intent disconnect = ServiceUtil.createExplicitFromImplicitIntent(this,
				new Intent("com.dalmevio.chow.action.DISCONNECT"));
		if (disconnect != null) {
			startService(disconnect);
		}
	}

	/**
	 * getRunningTasks(1) returns only the front task, and the package prefix is cut off, so
	 * "a.b.NewMainEntryActivity" becomes "NewMainEntryActivity". When there is no dot, lastIndexOf
	 * gives -1 and the whole name is kept.
	 */
	private String getTopActivityName() {
		ActivityManager activityManager = (ActivityManager) this
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> runningTaskInfo = activityManager
				.getRunningTasks(1);
		ComponentName topConponent = runningTaskInfo.get(0).topActivity;
		String currentClassName = topConponent.getClassName();
		int dotIndex = currentClassName.lastIndexOf(".");
		currentClassName = currentClassName.substring(dotIndex + 1);
		return currentClassName;

	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		if (intent != null && intent.getComponent() != null) {
			if (!intent.getComponent().getClassName()
					.equals(NewMainEntryActivity.class.getName())) {
			}
		}
	}

	private void registerPhoneReceiver() {
		// An existing receiver object is reused but is registered again on each call. Only
		// onCreate calls this.
		if (phoneReceiver == null) {
			phoneReceiver = new PhoneReceiver(this);
		}
		IntentFilter phoneFilter = new IntentFilter();
		phoneFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		registerReceiver(phoneReceiver, phoneFilter);
	}

	private void unregisterPhoneReceiver() {
		if (phoneReceiver != null) {
			unregisterReceiver(phoneReceiver);
			phoneReceiver = null;
		}
	}

	private void initImageOptions() {
		// The same placeholder image covers loading, an empty URI and failure, with both memory
		// and disk caching on.
		imageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.showImageOnLoading(R.drawable.default_img_null)
				.showImageForEmptyUri(R.drawable.default_img_null)
				.showImageOnFail(R.drawable.default_img_null).build();
	}

	protected void showBaoBeiFeedBack(
			final BaobeiFeedBackEntity baobeiFeedBackEntity) {
		// The view is created once per activity and refilled on each push, so a new push replaces
		// the content already shown.
		if (baoBeiFeedBackView == null) {
			baoBeiFeedBackView = new BottomPopBaobeiFeedBackView(this);
		}
		baoBeiFeedBackView.fillData(baobeiFeedBackEntity);
		baoBeiFeedBackView.show();
	}

	protected void showBaoBei(final BaoBeiEntity baobeiEntity) {
		// An existing view is given the current control so its actions go through this activity's
		// control.
		if (baoBeiView == null) {
			baoBeiView = new BottomPopBaoBeiView(this, control);
		} else {
			baoBeiView.setControl(control);
		}
		baoBeiView.fillData(baobeiEntity);
		baoBeiView.show();
	}

	private void handleBaoBeiFeedback(final EventMessage message) {
		// Views are touched only inside runOnUiThread, so this handler can be called from any
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (message.payload instanceof BaobeiFeedBackEntity) {
					BaobeiFeedBackEntity baobeiFeedBackEntity = (BaobeiFeedBackEntity) message.payload;
					if (baobeiFeedBackEntity != null) {
						showBaoBeiFeedBack(baobeiFeedBackEntity);
					}
				}
			}
		});
	}

	private void handleBaoBei(final EventMessage message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (message.payload instanceof BaoBeiEntity) {
					BaoBeiEntity baobeiEntity = (BaoBeiEntity) message.payload;
					if (baobeiEntity != null) {
						showBaoBei(baobeiEntity);
					}
				}
			}
		});
	}

	private void handleAnnouncement(final EventMessage message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (message.payload instanceof PushAnnouncementEntity) {
					final PushAnnouncementEntity announcement = (PushAnnouncementEntity) message.payload;
					if (announcement != null) {
						showAnnouncement(announcement);
					}
				}
			}
		});
	}

	private void showAnnouncement(
			final PushAnnouncementEntity announcement) {
		// The submit listener is replaced on each call, so the button always opens the link of the
		// latest announcement.
		if (announcementView == null) {
			announcementView = new BottomAnnouncementView(this);
		}
		announcementView.setTitle(announcement.getTitle());
		announcementView.setinfo(announcement.getInfo());
		announcementView
				.setSubmitListener(new BaseAnnouncementView.SubmitListener() {
					@Override
					public void SubmitCallBack() {
						NavigateManager.gotoAnnouncemeDetailActivity(
								BaseActivity.this, announcement.getLinkUrl());
					}
				});
		announcementView.show();
	}

	private void handleForceUpdate(final EventMessage message) {
		// The payload is cast before posting, so a payload that is not an UpdateEntity throws on
		// the delivering thread. Only force == 1 shows a dialog.
		final UpdateEntity update = (UpdateEntity) message.payload;
		if (update.getForce() == 1) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (!forceUpdateShown) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								BaseActivity.this);
						builder.setCancelable(false);
						// The update_contents resource must accept one %s argument, which is
						// filled with the fixed name given here.
						builder.setMessage(String.format(getResources()
								.getString(R.string.update_contents),
								"示例房产"));
						builder.setPositiveButton(R.string.update_btn,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										// A logout flag of 1 makes performUpdate call
										// control.logout before the update starts.
										boolean logout = update.getLogout() == 1;
										performUpdate(update.getVersion(),
												update.getUrl(), logout);
									}
								});
						builder.show();
						forceUpdateShown = true;
					}
				}
			});
		}
	}

	private void showGrabed(HomeTaskEntity task) {
		grabView.showGrabed(task);
	}

	private void showGrabPop(final HomeTaskEntity task) {
		// The listener carries the task id, the type and the control. Its click action removes the
		// main screen's grab view of that type, and then the pop-up is shown and its countdown
		// started.
		grabView.fillData(task);
		GrabActionListener listener = new GrabActionListener(task.getId(),
				task.getType(), control);
		listener.setListener(new GrabActionListener.OnClickAction() {
			@Override
			public void clickAction() {
				removeGrabView(task.getType());
			}
		});
		grabView.setApplyListener(listener);
		grabView.show();
		grabView.startCountdown();
	}

	private void removeGrabView(String type) {
		if (this instanceof NewMainEntryActivity) {
			((NewMainEntryActivity) this).removeGrabview(type);
		}
	}

	private void scheduleGrabCountdown(final BottomPopGrabView grabView,
			final HomeTaskEntity task) {
		if (grabTimer == null) {
			grabTimer = new Timer();
		}
		// Runs once, 2000 ms later, on the timer's thread and then hops to the UI thread. Two
		// seconds are taken off time_remind to cover the delay, so 30 becomes 28, and then the
		// view is refilled and its countdown restarted.
		grabTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						task.setTime_remind(task.getTime_remind() - 2);
						grabView.hideGrabed();
						grabView.fillData(task);
						grabView.startCountdown();
					}
				});
			}
		}, 2 * 1000);
	}

	protected void performUpdate(String version, String url,
			Boolean forceLogout) {
		// Steps run in this order: an optional logout, a request to the disconnect service, a
		// "kill" broadcast of type text/plain, and finally the updater pop-up for the given url
		// and version.
		if (forceLogout) {
			control.logout(this);
		}
		Intent disconnect = ServiceUtil.createExplicitFromImplicitIntent(
				getApplicationContext(), new Intent("com.dalmevio.chow.action.DISCONNECT"));
		if (disconnect != null) {
			startService(disconnect);
		}
		Intent intentKill = new Intent("kill");
		intentKill.setType("text/plain");
		sendBroadcast(intentKill);
		App.getInstance().getUpdater().getUpdaterPopup(url, version).run();

	}
}
