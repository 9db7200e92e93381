package app.bluetooth;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.debug.AppLog;

/**
 * Structured log lines of the Bluetooth sync: "name event key=value ...". Each session gets its
 * own name from sessionName, so the lines of overlapping rounds can be told apart in the app log.
 */
public final class SyncLogger {

    public static final String TAG = "WatchRSS_BtSync";

    /** Numbers the sessions of this process; read by whoever names a session. */
    public static final AtomicInteger counter = new AtomicInteger();

    private SyncLogger() {
    }

    /** A new session name: the purpose plus a running number, e.g. "syncLibrary#3". */
    public static String sessionName(String purpose) {
        return purpose + "#" + counter.incrementAndGet();
    }

    public static String format(String name, String event, Map fields) {
        StringBuilder sb = new StringBuilder(name).append(' ').append(event);
        if (fields != null) {
            for (Object entry : fields.entrySet()) {
                Map.Entry field = (Map.Entry) entry;
                sb.append(' ').append(field.getKey()).append('=').append(field.getValue());
            }
        }
        return sb.toString();
    }

    public static void log(String name, String event, Map fields, Throwable error) {
        String line = format(name, event, fields);
        Log.i(TAG, line, error);
        AppLog.log(TAG, line);
    }

    public static void logFailure(String name, String event, Map fields, Throwable error) {
        String line = format(name, event, fields);
        Log.w(TAG, line, error);
        AppLog.log(TAG, line, error);
    }
}
