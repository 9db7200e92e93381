package app.debug;

import android.util.Log;

import app.handlers.LogWriteTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's file log. Each entry goes to logcat at once and is appended to logFile on one
 * background thread, so callers never wait on the disk and entries keep their call order.
 */
public final class AppLog {

    /**
     * Some callers read this only to make sure the class is initialised before they log.
     */
    public static final AppLog INSTANCE = new AppLog();

    /**
     * Set by the application (files/app_log.txt) before its first log call. Until then entries
     * reach logcat only.
     */
    public static volatile File logFile;

    /**
     * One thread, so appends and rotations never overlap and entries stay in call order. A daemon
     * thread, so it never keeps the process alive.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AppLog");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * 5 × 1024 × 1024: a file longer than this is rotated before the next entry is appended.
     */
    public static final long MAX_LOG_BYTES = 5242880L;

    // Guarded by its own lock, since SimpleDateFormat is not thread-safe and callers log from any
    // thread.
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        write("D", tag, message, null);
    }

    public static void log(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
        write("D", tag, message, throwable);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
        write("I", tag, message, null);
    }

    /**
     * The throwable may be null; when present its stack trace follows the message in the file.
     */
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
        write("E", tag, message, throwable);
    }

    /**
     * Debug trace: logcat only, never the file. Release builds drop these calls (only the null
     * check on message is left at the call sites), so they must not carry anything the uploaded
     * log needs.
     */
    public static void d(String message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
        Log.d("AppLog", message);
    }

    /**
     * Moves file aside as "<name>.1", replacing an older one, so one previous log is kept and the
     * live file starts empty. If the rename fails the file is emptied instead, so it still stops
     * growing. Runs on the executor thread, from the write tasks.
     */
    public static void rotate(File file) {
        File backup = new File(file.getPath() + ".1");
        if (backup.exists() && !backup.delete()) {
            Log.w("AppLogger", "无法删除旧日志: " + backup);
        }
        if (file.renameTo(backup)) {
            return;
        }
        try {
            new FileOutputStream(file, false).close();
        } catch (IOException e) {
            Log.e("AppLogger", "日志轮转失败", e);
        }
    }

    private static void write(String level, String tag, String message, Throwable throwable) {
        File file = logFile;
        if (file == null) {
            return;
        }
        // The time is taken here, at the call, not when the executor gets to the entry.
        String time;
        synchronized (TIME_FORMAT) {
            time = TIME_FORMAT.format(new Date());
        }
        StringBuilder entry = new StringBuilder(time).append(' ').append(level).append('/').append(tag).append(": ").append(message);
        if (throwable != null) {
            entry.append('\n').append(Log.getStackTraceString(throwable).trim());
        }
        executor.execute(new LogWriteTask(11, file, entry.toString()));
    }
}
