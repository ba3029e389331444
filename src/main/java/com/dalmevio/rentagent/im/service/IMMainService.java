/*
 * Runs the IM connection as a sticky Android service. onStartCommand wraps incoming command
 * intents in messages for ServiceHandler, which calls handleIntent on one dedicated HandlerThread,
 * so every status change on the shared XMPP manager happens in order on that thread. handleIntent
 * maps connect, disconnect, toggle and network-change actions onto IMXmppManager.updateStatus,
 * forwards outgoing messages, and turns incoming chat, push and announcement intents into system
 * notifications through the show*Notification helpers and sendNotification. Most state lives in
 * static fields set up in onCreate, so static helpers such as displayToast and maybeAquireWakelock
 * depend on onCreate having run first. registerReceivers creates the XMPP manager lazily along
 * with two broadcast receivers, and onDestroy unregisters them and drops the manager.
 */
package com.dalmevio.rentagent.im.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.coolerfall.daemon.Daemon;
import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.receivers.ChowNetworkConnectivityReceiver;
import com.dalmevio.rentagent.im.receivers.ChowPublicIntentReceiver;
import com.dalmevio.rentagent.im.receivers.ChowStorageLowReceiver;
import com.dalmevio.rentagent.im.ui.entity.IMTagClass;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;
import com.dalmevio.rentagent.im.ui.entity.PushEntity;
import com.dalmevio.rentagent.im.ui.entity.PushMessage;
import com.dalmevio.rentagent.im.utils.ChowCrashedStartCounter;
import com.dalmevio.rentagent.im.utils.IMDisplayToast;
import com.dalmevio.rentagent.im.utils.IMLog;
import com.dalmevio.rentagent.im.utils.IMTools;
import com.dalmevio.rentagent.im.xmpp.XmppMsg;
import com.dalmevio.rentagent.im.xmpp.XmppStatus;
import com.dalmevio.rentagent.shareprefrence.DefaultSharePrefrence;
import com.dalmevio.rentagent.ui.activity.NewMainEntryActivity;
import com.dalmevio.rentagent.util.FormatUtil;
import com.dalmevio.rentagent.util.ServiceUtil;
import com.orhanobut.logger.Logger;

import de.devland.esperandro.Esperandro;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import org.jivesoftware.smackx.ping.PingManager;

public class IMMainService extends Service {

    /**
     * Also used as the name of the HandlerThread created in onCreate.
     */
    public static final String serviceName = IMTools.APP_TAG + ".Service";
    /**
     * Set to true at the end of onCreate's setup and to false at the start of onDestroy.
     */
    public static boolean isRunning = false;
    /**
     * Written only by updateListeners: true for connection statuses 2 to 6, false for status 1.
     */
    private static boolean listenersActive = false;
    /**
     * new Handler() binds to the looper of whichever thread first loads this class, so posted
     * toasts run on that thread.
     */
    private static volatile Handler toastHandler = new Handler();
    /**
     * Null until onCreate runs; sendToServiceHandler checks it and returns false rather than
     * queueing.
     */
    private static volatile ServiceHandler serviceHandler;
    private static volatile Looper serviceLooper;
    /**
     * Also marks whether the receivers are registered. registerReceivers sets it, and onDestroy
     * unregisters the receivers only when it is non-null, then clears it. Because it is static, a
     * value left over from an earlier instance in the same process suppresses registration.
     */
    private static IMXmppManager xmppManager;
    private static NotificationManager notificationManager;
    private static IMSettingsManager settingsManager;
    private static PowerManager powerManager;
    private static PowerManager.WakeLock wakeLock;
    private static BroadcastReceiver connectionChangedReceiver;
    private static BroadcastReceiver storageLowReceiver;
    private static Context appContext;
    private static Handler delayedDisconnectHandler;
    private static AlarmManager alarmManager;
    /**
     * A broadcast for the LOGIN_ALARM action. onStartCommand schedules it repeatedly through
     * alarmManager.
     */
    private static PendingIntent loginAlarmIntent;

    /**
     * Id of the HandlerThread. handleIntent compares it with the current thread and throws if they
     * differ.
     */
    private long threadId;

    private final IBinder binder = new LocalBinder();

    /**
     * Maps the status to an active flag: 1 gives inactive, 2 through 6 give active, and any other
     * value throws IllegalStateException. The argument is returned unchanged, so a caller can pass
     * the status through.
     */
    private int updateListeners(int initialState) {
        final int currentState;

        switch (initialState) {
            case 1:
                currentState = 0;
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                currentState = 1;
                break;
            default:
                throw new IllegalStateException("updateListeners found invalid  int: " + initialState);
        }
        if (currentState != 0 && !listenersActive) {
            listenersActive = true;
        } else if (currentState == 0) {
            listenersActive = false;
        }
        return initialState;
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every chat notification share one
     * PendingIntent, whose extras are replaced by the latest call. Tapping an older chat
     * notification therefore opens the newest user and goto values.
     */
    private PendingIntent createChatPendingIntent(UserEntity u, String goTo) {
        Intent chatIntent = new Intent(this, NewMainEntryActivity.class);
        // CLEAR_TOP plus SINGLE_TOP reuses an existing NewMainEntryActivity instead of stacking a
        // new one, so the extras arrive through onNewIntent in that case.
        chatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        chatIntent.putExtra("from", "chat");
        chatIntent.putExtra("goto", goTo);
        chatIntent.putExtra("user_entity", u);
        return PendingIntent.getActivity(this, 0, chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Gets the Looper of the main service thread
     */
    protected static Looper getLooper() {
        return serviceLooper;
    }

    /**
     * Posts under id 300, the same id as showPushNotification, so an announcement and a push
     * replace each other in the shade.
     */
    private void showAnnouncementNotification(PushAnnouncementEntity announcementEntity, boolean ring) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setTicker(announcementEntity.getTitle()).setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        builder.setContentText(announcementEntity.getTitle());
        builder.setContentIntent(PushMessage.makeAnnouncementIntent(this, announcementEntity));
        builder.setAutoCancel(true).setWhen(System.currentTimeMillis());
        sendNotification(300, builder.getNotification(), ring);
    }

    private void showPushNotification(PushEntity pushEntity, boolean ring) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setTicker(pushEntity.getText()).setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        builder.setContentText(pushEntity.getText());
        builder.setContentIntent(PushMessage.makeIntent(this, pushEntity));
        builder.setAutoCancel(true).setWhen(System.currentTimeMillis());
        sendNotification(300, builder.getNotification(), ring);
    }

    /**
     * Posts under id 200, so each new chat notification replaces the previous one.
     */
    private void showChatNotification(String ticker, String message, boolean ring, UserEntity u) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // The message must start with an integer and a '#'. For "1#hello" the flag is 1 and the
        // text shown is "hello". For "0#a#b" only the first '#' is consumed, leaving "a#b". A
        // non-numeric prefix throws NumberFormatException, and a message with no '#' makes the
        // substring run past the end and throw.
        int withImgFlag = Integer.parseInt(message.split("#")[0]);
        message = message.substring(message.split("#")[0].length() + 1);
        builder.setTicker(ticker).setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_notification).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        builder.setContentText(message);
        // A flag of 0 sends the tap to "chat"; any other value sends it to "conversation".
        builder.setContentIntent(createChatPendingIntent(u, withImgFlag == 0 ? "chat" : "conversation"));
        builder.setAutoCancel(true).setWhen(System.currentTimeMillis());
        sendNotification(200, builder.getNotification(), ring);
    }

    /**
     * Checks only the most recent task: the class name of its top activity must equal cmdName
     * exactly. With no tasks returned, the result is false.
     */
    private boolean isTopActivity(String cmdName) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        return runningTaskInfo.size() > 0 && cmdName.equals(runningTaskInfo.get(0).topActivity.getClassName());
    }

    private void registerReceivers() {
        // Redirects each CONNECTION_CHANGED broadcast at this service, so the action reaches
        // handleIntent through onStartCommand and the service thread.
        connectionChangedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                intent.setClass(IMMainService.this, IMMainService.class);
                startService(ServiceUtil.createExplicitFromImplicitIntent(context, intent));
            }
        };
        IntentFilter connectionChangedFilter = new IntentFilter("com.dalmevio.chow.action.CONNECTION_CHANGED");
        registerReceiver(connectionChangedReceiver, connectionChangedFilter);
        // Registered with a filter for ACTION_DEVICE_STORAGE_LOW only.
        storageLowReceiver = new ChowStorageLowReceiver();
        IntentFilter storageLowFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
        registerReceiver(storageLowReceiver, storageLowFilter);
        // Creating the manager here ties its existence to the two registrations above, which
        // onDestroy undoes as a pair.
        xmppManager = IMXmppManager.getInstance(this);
    }

    /**
     * Shows the toast by default. appContext must already be set by onCreate, or getString fails.
     */
    public static void displayToast(int resId, String user) {
        displayToast(appContext.getString(resId), user, true);
    }

    public static void displayToast(int resId, String user, boolean show) {
        displayToast(appContext.getString(resId), user, show);
    }

    /**
     * Displays a short lived android centric Toast message on the UI thread
     */
    public static void displayToast(String toast, String user, boolean show) {
        // Posting moves the toast off the service thread to toastHandler's thread, which is the
        // thread that loaded the class.
        toastHandler.post(new IMDisplayToast(toast, user, appContext, show));
    }

    /**
     * Handler running on the service thread
     */
    public static Handler getDelayedDisconnectHandler() {
        return delayedDisconnectHandler;
    }

    /**
     * Wake locks are reference-counted by default. Acquiring only when not held keeps the count at
     * one, so the single release in handleIntent frees it.
     */
    public static void maybeAquireWakelock() {
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    /**
     * what travels in arg1. onStartCommand passes the startId there, and ServiceHandler hands it
     * back to handleIntent.
     */
    public static boolean sendToServiceHandler(int what, Intent data) {
        if (serviceHandler != null) {
            Message msg = serviceHandler.obtainMessage();
            msg.arg1 = what;
            msg.obj = data;
            serviceHandler.sendMessage(msg);
            return true;
        } else {
            IMLog.w("sendToServiceHandler() called with " + data.getAction() + " when service handler is null");
        }
        return false;
    }

    public static boolean sendToServiceHandler(Intent data) {
        return sendToServiceHandler(0, data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Records the current network name before any network-change intent can be compared
        // against it.
        ChowNetworkConnectivityReceiver.setLastActiveNetworkName(this);
        powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may be off. handleIntent
        // holds it while it handles a received message.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, IMTools.APP_TAG + " WakeLock");
        settingsManager = IMSettingsManager.getSettingsManager(this);
        IMLog.initialize(settingsManager);
        IMTools.setLocale(settingsManager, this);

        // setup the MainServices thread to which we'll forward the startup
        // intent to the MainService Thread
        Logger.d("loop", "here");
        HandlerThread handlerThread = new HandlerThread(serviceName);
        handlerThread.start();
        threadId = handlerThread.getId();

        // getLooper blocks until the started thread has prepared its looper, so serviceHandler
        // never receives a null looper.
        serviceLooper = handlerThread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
        // really important that this be the SAME looper as serviceHandler!
        delayedDisconnectHandler = new Handler(serviceLooper);
        appContext = this;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        isRunning = true;
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent loginAlarmIntentReceiver = new Intent("com.dalmevio.chow.action.LOGIN_ALARM");
        // Request code 0 and flags 0 give one shared PendingIntent, so each setRepeating in
        // onStartCommand replaces the alarm rather than adding one.
        loginAlarmIntent = PendingIntent.getBroadcast(this, 0, loginAlarmIntentReceiver, 0);
        // if the lastStatus we knew about and the current status in this
        // service don't match then we should consider start this service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // Compares the persisted last status with the live one, which is 1 when no manager
            // exists yet. For example, lastStatus 3 and currentStatus 1 queue a CONNECT, whereas
            // lastStatus 4 never does.
            int lastStatus = XmppStatus.getInstance(this).getLastKnowState();
            int currentStatus = (xmppManager == null) ? 1 : xmppManager.getConnectionStatus();
            Logger.i("----", "lastStatus " + lastStatus);
            Logger.i("----", "currentStatus " + currentStatus);
            if (lastStatus != currentStatus && lastStatus != 4) {
                Logger.i("----", "执行Connect");
                startService(ServiceUtil.createExplicitFromImplicitIntent(appContext, new Intent("com.dalmevio.chow.action.CONNECT")));
                // Records a self-initiated restart through ChowCrashedStartCounter.
                ChowCrashedStartCounter.getInstance(this).count();
            }
        }
        ChowPublicIntentReceiver.initReceiver(this);
        Daemon.run(this, IMMainService.class, 1);

        // Receiver registration and the move to status 3 run off the main thread, on the service
        // thread, so they are ordered with handleIntent.
        serviceHandler.post(new Runnable() {
            @Override
            public void run()
            {
                // When a manager survives from an earlier instance in the same process, receivers
                // are not registered again, and only the status update runs.
                if (xmppManager == null) {
                    registerReceivers();
                }
                xmppManager.updateStatus(3);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The first alarm fires 5 minutes (300000 ms) after this call, then every 15 minutes
        // (900000 ms). Every start command pushes the first firing back again.
        long firstWake = SystemClock.elapsedRealtime() + 5 * 60 * 1000;
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, firstWake, 15 * 60 * 1000, loginAlarmIntent);
        // START_STICKY lets the system restart the service with a null intent. Before Gingerbread
        // this branch reconnects by itself; later versions rely on the lastStatus check in
        // onCreate.
        if (intent == null) {
            IMLog.i("onStartCommand(): Intent is null need init");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                Intent connectIntent = new Intent("com.dalmevio.chow.action.CONNECT");
                startService(ServiceUtil.createExplicitFromImplicitIntent(appContext, connectIntent));
                ChowCrashedStartCounter.getInstance(this).count();

            } else {
                IMLog.w("onStartCommand() null intent with Gingerbread or higher");
            }
        } else {
            IMLog.i("onStartCommand(): Intent " + intent.getAction());

            // handled directly rather than via the service handler
            if ("com.dalmevio.chow.action.BROADCAST_STATUS".equals(intent.getAction())) {
                // Both broadcastStatus arguments are the current status, so listeners get a
                // snapshot without a transition. This runs on the calling thread, not the service
                // thread.
                int curStatus = getConnectionStatus();
                IMXmppManager.broadcastStatus(this, curStatus, curStatus);
                IMLog.i("onStartCommand(): Intent com.dalmevio.chow.action.BROADCAST_STATUS");
            } else {
                // If serviceHandler is null, the intent is only logged and dropped.
                sendToServiceHandler(startId, intent);
                IMLog.i("onStartCommand(): Intent " + intent.getAction() + " -- sendToServiceHandler");
            }
        }
        // Asks the system to recreate the service after it is killed, which is what leads to the
        // null-intent branch above.
        return START_STICKY;
    }

    /**
     * Removes whatever was posted under id 2 through the shared notificationManager.
     */
    public void hideRingingNotification() {
        notificationManager.cancel(2);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onDestroy() {
        IMLog.i("MainService onDestroy(): IsRunning is set to false");
        ChowPublicIntentReceiver.onServiceStop();
        isRunning = false;
        // Receivers are registered only alongside the manager, so they are unregistered only when
        // it exists. Unregistering a receiver that was never registered would throw.
        if (xmppManager != null) {
            unregisterReceiver(connectionChangedReceiver);
            connectionChangedReceiver = null;
            unregisterReceiver(storageLowReceiver);
            storageLowReceiver = null;
            // Moves to status 1 before the ping helper is torn down and the manager reference is
            // dropped.
            xmppManager.updateStatus(1);
            xmppManager.connectionPing.onDestroy();
            xmppManager = null;
        }
        // Quitting the looper discards any commands still queued for handleIntent and ends the
        // HandlerThread.
        serviceLooper.quit();
        super.onDestroy();
        IMLog.i("MainService onDestroy(): service destroyed");
    }

    /**
     * Handles a command intent on the service thread
     */
    private void handleIntent(Intent intent, int startId) {

        // Lazily creates the manager, and the receivers with it, on the first command after a
        // destroy or a fresh start.
        if (xmppManager == null) {
            registerReceivers();
        }

        // A forced disconnect drops to status 1 before the action is applied. With CONNECT as the
        // action, the result is a reconnect.
        if (intent.getBooleanExtra("force", false)) {
            if (intent.getBooleanExtra("disconnect", false)) {
                xmppManager.updateStatus(1);
            }
        }

        // we confirm we're on a specific thread for the handling of the work.
        if (Thread.currentThread().getId() != threadId) {
            // Guards the rule that all manager status changes happen on the single HandlerThread,
            // which keeps them ordered.
            throw new IllegalThreadStateException();
        }

        final String action = intent.getAction();
        // Read once before the action, so TOGGLE and NETWORK_STATUS_CHANGED decide from the status
        // as it was on arrival.
        int initialState = getConnectionStatus();

        if ("com.dalmevio.chow.action.CONNECT".equals(action)) {
            xmppManager.updateStatus(3);
        } else if ("com.dalmevio.chow.stopservice".equals(action)) {
            stopSelf();
        } else if ("com.dalmevio.chow.action.DISCONNECT".equals(action)) {
            xmppManager.updateStatus(1);
        } else if ("com.dalmevio.chow.action.TOGGLE".equals(action)) {
            // Statuses 1 and 4 go to 3; statuses 2, 3, 5 and 6 go to 1. Any other value throws.
            switch (initialState) {
                case 1:
                case 4:
                    xmppManager.updateStatus(3);
                    break;
                case 2:
                case 3:
                case 5:
                case 6:
                    xmppManager.updateStatus(1);
                    break;
                default:
                    throw new IllegalStateException("Unkown initialState while handlingcom.dalmevio.chow.action.TOGGLE");
            }
        } else if ("com.dalmevio.chow.action.NETWORK_STATUS_CHANGED".equals(action)) {
            // Missing extras default to "not changed", "connected or connecting" and "connected",
            // so a bare intent changes nothing.
            boolean networkChanged = intent.getBooleanExtra("networkChanged", false);
            boolean hasNewPossibleNetwork = intent.getBooleanExtra("connectedOrConnecting", true);
            boolean hasNetworkConnection = intent.getBooleanExtra("connected", true);
            // Only the first matching rule applies. For example, connectedOrConnecting=false while
            // at 3 moves to 6. connected=true while at 5 or 6 moves to 3. networkChanged=true
            // while at 3 cycles through 1 back to 3 to reconnect on the new network.
            if (!hasNewPossibleNetwork
                    && (initialState == 3 || initialState == 2)) {
                xmppManager.updateStatus(6);
            } else if (hasNetworkConnection
                    && (initialState == 5 || initialState == 6)) {
                xmppManager.updateStatus(3);
            } else if (networkChanged && initialState == 3) {
                xmppManager.updateStatus(1);
                xmppManager.updateStatus(3);
            }
        }

        // Uses the status after this intent's action has been applied, not initialState.
        updateListeners(getConnectionStatus());

        if ("com.dalmevio.chow.action.SEND".equals(action)) {
            // Falls back to a plain body from the "message" extra when no XmppMsg parcel was
            // attached.
            XmppMsg xmppMsg = (XmppMsg) intent.getParcelableExtra("xmppMsg");
            if (xmppMsg == null) {
                String body = intent.getStringExtra("message");
                xmppMsg = new XmppMsg(body);
            }
            xmppManager.send(xmppMsg, intent.getStringExtra("to"), intent.getStringExtra("type"));
        } else if ("com.dalmevio.chow.action.MESSAGE_RECEIVED".equals(action)) {
            Logger.d("Service", "Receive invoked");
            // Held across the whole branch and released at its end on every path that doesn't
            // throw.
            maybeAquireWakelock();
            String messageBody = intent.getStringExtra("message");
            String fromUser = intent.getStringExtra("from");
            String type = intent.getStringExtra("type");
            String ticker = intent.getStringExtra("ticker");
            // The user_entity extra is what a tap on the chat notification reopens.
            UserEntity user = (UserEntity) intent.getSerializableExtra("user_entity");
            // 1.为了避免进入 同一聊天页面收到消息依然播放铃声。
            // notifyFlag 的结果： -1：为同一个联系人打开，不做处理。1：显示通知。
            int notifyFlag = isTopActivity("com.dalmevio.rentagent.im.ui.activity.EALLChatActivity") ? (fromUser
                    .equals(IMTagClass.tagKey) ? -1 : 1) : 1;
            // 2.当处于免打扰时间段 不做处理。
            DefaultSharePrefrence pre = Esperandro.getPreferences(DefaultSharePrefrence.class, App
                    .getInstance().getApplicationContext());
            // Every rule below is skipped inside the no-disturb range, including the timestamp
            // update, so messages arriving then do not affect the throttle.
            if (!FormatUtil.isInDisturbTimeRange(pre.no_disturb())) {
                // 3.当5秒内收到多条消息后只响铃一次。
                boolean ring = false;
                // The stored time is updated even when no notification is shown. With last=10000
                // and now=13000, the gap is 3000 ms, so no sound plays. A steady stream every 3 s
                // therefore rings only for the first message. Push and announcement intents share
                // the same stored time.
                long last = pre.notification_time();
                long now = System.currentTimeMillis();
                if (now - last > 5000) {
                    ring = true;
                }
                pre.notification_time(now);
                // 4.通知判断
                if (notifyFlag == 1) {
                    // Only type CHOW_NOTI_CHAT produces a notification; other types fall through
                    // silently. A null type throws here.
                    if (type.equals("CHOW_NOTI_CHAT")) {
                        showChatNotification(ticker, messageBody, ring, user);
                    }
                } else if (notifyFlag == 0) {
                    if (ring) {
                        try {
                            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            if (notification != null) {
                                MediaPlayer mPlayer = new MediaPlayer();
                                try {
                                    mPlayer.setDataSource(this, notification);
                                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                                    if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
                                        mPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                                        mPlayer.prepare();
                                        mPlayer.start();
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Matches the acquire above; because maybeAquireWakelock never nests, one release
            // frees it.
            wakeLock.release();
        } else if ("com.dalmevio.chow.action.OTHER_MESSAGE_RECEIVED".equals(action)) {
            Logger.d("Service", "Other Receive invoked");
        } else if ("com.dalmevio.chow.action.PRESENCE_CHANGED".equals(action)) {
            // presence changes need no handling here
        } else if ("com.dalmevio.chow.notification".equals(action)) {
            // 1.当处于免打扰时间段 不做处理。
            DefaultSharePrefrence pre = Esperandro.getPreferences(DefaultSharePrefrence.class, App
                    .getInstance().getApplicationContext());
            if (!FormatUtil.isInDisturbTimeRange(pre.no_disturb())) {
                // 2.当5秒内收到多条消息后只响铃一次。
                boolean ring = false;
                long last = pre.notification_time();
                long now = System.currentTimeMillis();
                if (now - last > 5000) {
                    ring = true;
                }
                pre.notification_time(now);
                // Gated by the same no-disturb range and shared five-second ring throttle as
                // received chat messages.
                PushEntity pushEntity = (PushEntity) intent.getSerializableExtra("pushEntity");
                showPushNotification(pushEntity, ring);
            }
        } else if ("com.dalmevio.chow.notification.announcement".equals(action)) {
            // 1.当处于免打扰时间段 不做处理。
            DefaultSharePrefrence pre = Esperandro.getPreferences(DefaultSharePrefrence.class, App
                    .getInstance().getApplicationContext());
            if (!FormatUtil.isInDisturbTimeRange(pre.no_disturb())) {
                // 2.当5秒内收到多条消息后只响铃一次。
                boolean ring = false;
                long last = pre.notification_time();
                long now = System.currentTimeMillis();
                if (now - last > 5000) {
                    ring = true;
                }
                pre.notification_time(now);
                // Same gating as push notifications. It also posts under id 300, so it replaces
                // any push notification shown.
                PushAnnouncementEntity announcementEntity = (PushAnnouncementEntity) intent.getSerializableExtra("announcementEntity");
                showAnnouncementNotification(announcementEntity, ring);
            }
        }
        int cstate = getConnectionStatus();
        if (cstate == 1) {
        }
    }

    /**
     * Reports false when there is no manager.
     */
    public boolean getCompressionStatus() {
        return (xmppManager == null) ? false : xmppManager.getCompressionStatus();
    }

    /**
     * Reports 1 when there is no manager, the same value onCreate assumes for a fresh start.
     */
    public int getConnectionStatus() {
        return (xmppManager == null) ? 1 : xmppManager.getConnectionStatus();
    }

    /**
     * Returns null when there is no manager, so callers must check.
     */
    public PingManager getPingManager() {
        return (xmppManager == null) ? null : xmppManager.getPingManger();
    }

    /**
     * Reports false when there is no manager.
     */
    public boolean getTLSStatus() {
        return (xmppManager == null) ? false : xmppManager.getTLSStatus();
    }

    /**
     * Attempts to send an XMPP message to a user.
     */
    public void send(XmppMsg xmppmsg, String user, String type) {
        // Runs on the caller's thread, unlike SEND intents, which go through the service thread.
        // Without a manager, the message is only logged.
        if (xmppManager != null) {
            xmppManager.send(xmppmsg, user, type);
        } else {
            IMLog.w("MainService send XmppMsg: _xmppMgr == null");
        }
    }

    public void send(String message, String user, String msgType) {
        send(new XmppMsg(message), user, msgType);
    }

    /**
     * Quiet-time bounds come from settings, defaulting to 23:59 start and 00:00 end. At 14:30, 14
     * < 23 and 14 > 0, so the notification may sound. At 23:59 and at 00:00, no clause holds, so
     * only lights are used. At 00:01, 0 equals endHour and 1 > 0, so sound is allowed again.
     */
    public void sendNotification(int id, Notification notification, boolean ring) {
        Calendar cal = Calendar.getInstance();
        int currHour = cal.get(Calendar.HOUR_OF_DAY);
        int currMin = cal.get(Calendar.MINUTE);
        int startHour = settingsManager.getInt("quiet_time_start_hour", 23);
        int startMin = settingsManager.getInt("quiet_time_start_minute", 59);
        int endHour = settingsManager.getInt("quiet_time_stop_hour", 0);
        int endMin = settingsManager.getInt("quiet_time_stop_minute", 0);
        if ((currHour < startHour && currHour > endHour) || (currHour == startHour && currMin < startMin)
                || (currHour == endHour && currMin > endMin)) {
            // Outside quiet time, sound is used only when the caller's ring throttle allows;
            // otherwise lights alone.
            if (ring)
                notification.defaults = Notification.DEFAULT_SOUND;
            else
                notification.defaults = Notification.DEFAULT_LIGHTS;
        } else {
            notification.defaults = Notification.DEFAULT_LIGHTS;
        }
        // The LED settings apply whether or not sound is used: blue, 1 s on and 1 s off.
        notification.ledARGB = Color.BLUE;
        notification.ledOnMS = 1000;
        notification.ledOffMS = 1000;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notificationManager.notify(id, notification);
    }

    /**
     * Command handler for the Main Services thread
     */
    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        // * Handle a received command
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is always the Intent and arg1 the startId, as packed by
            // sendToServiceHandler.
            IMMainService.this.handleIntent((Intent) msg.obj, msg.arg1);
        }
    }

    /**
     * Returned from onBind, so clients in the same process can call the public methods on the
     * running instance directly.
     */
    public class LocalBinder extends Binder {
        public IMMainService getService() {
            return IMMainService.this;
        }
    }
}
