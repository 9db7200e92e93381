package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.handlers.LogWriteTask;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The application's log file: the start prepares it, and every entry lands in it in call order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppLogTest {
    @org.junit.Before
    public void cleanState() {
        com.pelratia.watchrss.CleanState.reset();
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void detach() {
        AppLog.logFile = null;
    }

    private static void drain() throws Exception {
        AppLog.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void startupPreparesTheFileAndEntriesAreAppendedInOrder() throws Exception {
        File file = new File(folder.getRoot(), "logs/app_log.txt");
        AppLog.logFile = file;
        AppLog.executor.execute(new LogWriteTask(14, file));
        AppLog.log("AppLogger", "日志系统初始化完成");
        AppLog.error("Sync", "failed", new IllegalStateException("boom"));
        drain();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.get(0).endsWith("AppLogger: 日志系统初始化完成"));
        assertTrue(lines.get(1).endsWith("Sync: failed"));
        assertTrue(String.join("\n", lines).contains("IllegalStateException: boom"));
    }

    @Test
    public void anOversizedFileIsRotatedAtStartup() throws Exception {
        File file = folder.newFile("app_log.txt");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(AppLog.MAX_LOG_BYTES + 1);
        }
        AppLog.executor.execute(new LogWriteTask(14, file));
        drain();
        assertEquals(AppLog.MAX_LOG_BYTES + 1, new File(file.getPath() + ".1").length());
        assertTrue(file.exists());
        assertEquals(0, file.length());
    }
}
