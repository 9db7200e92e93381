/*
 * Runs at process start to set up a file-backed log, record the startup time for performance
 * tracking, and start the BluetoothSyncService as an activity-lifecycle and screen on/off
 * observer. ServiceFactory builds both the AppContainer returned by getContainer and that service
 * on first access, using indexes 0 and 1. The order in onCreate matters: the log file is set
 * before anything is logged, and the tracker registers for callbacks and broadcasts before start
 * is called.
 */
package com.pelratia.watchrss;

import app.handlers.LogWriteTask;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.SystemClock;

import app.screens.ServiceFactory;

import app.inject.provider.AppContainer;

import app.debug.AppLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import perf.StartupMonitor;
import perf.PerfTracker;

import app.bluetooth.BluetoothSyncService;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class WatchRssApplication extends Application {
    // ServiceFactory reads it before building a service; nothing else uses the value.
    public static final int DEFAULT_CODE = 0;
    private final Lazy container = LazyKt.lazy(new ServiceFactory(this, 0));
    public final Lazy lifecycleTracker = LazyKt.lazy(new ServiceFactory(this, 1));

    public final AppContainer getContainer() {
        return (AppContainer) this.container.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The log file lives in the app's private files directory. It is stored on AppLog before
        // the LogWriteTask is queued on AppLog.executor and before the first message is logged.
        File fileInit = new File(getFilesDir(), "app_log.txt");
        AppLog.logFile = fileInit;
        AppLog.executor.execute(new LogWriteTask(14, fileInit));
        AppLog.log("AppLogger", "日志系统初始化完成");
        String message = "应用启动 - " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullParameter(message, "message");
        AppLog.log("Application", message);

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Only the first recorded start time is kept, so a value set earlier in the process stays.
        if (PerfTracker.appStartMs == null) {
            PerfTracker.appStartMs = elapsedRealtime;
        }
        PerfTracker.log("application_created", PerfTracker.session, elapsedRealtime, "appMs=0");
        // Reading the field forces the class to be initialised here.
        Object startupMonitor = StartupMonitor.instance;

        BluetoothSyncService tracker = (BluetoothSyncService) this.lifecycleTracker.getValue();
        Application application = tracker.getApplication();
        application.registerActivityLifecycleCallbacks(tracker);
        BroadcastReceiver screenReceiver = tracker.getScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        // Screen on and off broadcasts reach only receivers registered at runtime, so this
        // registration is what delivers them to the tracker.
        application.registerReceiver(screenReceiver, filter);
        tracker.start();
    }
}
