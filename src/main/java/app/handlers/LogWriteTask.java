package app.handlers;

import android.util.Log;

import app.debug.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File work for AppLog, run on AppLog.executor so it never overlaps. Variant 11 appends entry to
 * file (the same append as TaskRunnable kind 11); variant 14 prepares file when the log starts.
 * Any other variant does nothing.
 */
public final class LogWriteTask implements Runnable {

    public final int variant;
    public final File file;
    public final String entry;

    public LogWriteTask(int variant, File file) {
        this(variant, file, null);
    }

    public LogWriteTask(int variant, File file, String entry) {
        this.variant = variant;
        this.file = file;
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Failures are reported to logcat and never thrown, so one bad write cannot kill the log
        // thread.
        try {
            switch (this.variant) {
                case 11:
                    prepare(this.file);
                    // Each entry ends in a newline; append mode keeps the earlier entries.
                    try (FileOutputStream stream = new FileOutputStream(this.file, true)) {
                        stream.write((this.entry + "\n").getBytes(StandardCharsets.UTF_8));
                    }
                    return;
                case 14:
                    // At startup the file is created, or rotated if the last run left it over the
                    // limit, so the new run's entries start within the size cap.
                    prepare(this.file);
                    return;
                default:
                    return;
            }
        } catch (IOException | RuntimeException e) {
            Log.e("AppLogger", "写入日志失败", e);
        }
    }

    // Rotates a file past the size cap before anything more is added, then creates a missing
    // file with its parent directories.
    private static void prepare(File file) throws IOException {
        if (file.length() > AppLog.MAX_LOG_BYTES) {
            AppLog.rotate(file);
        }
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        }
    }
}
