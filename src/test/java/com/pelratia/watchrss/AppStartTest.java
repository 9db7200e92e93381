package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start as Android runs it: Robolectric creates WatchRssApplication from the manifest and
 * launches MainActivity, which opens the first-run choice or the home list. Run alone
 * (`mvn -B -q test -Dtest=AppStartTest`), it prints the activity reached and its screen's text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches MainActivity and waits for the activity its startup flow starts. */
    static Class<?> startMain() throws Exception {
        // A watch has been up for more than the 600 ms in which SwipeBackActivity drops a second
        // launch; Robolectric's clock starts at 100 ms.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return Class.forName(next.getComponent().getClassName());
            }
            Thread.sleep(10);
        }
        throw new AssertionError("MainActivity started nothing");
    }

    /** Brings up the reached screen and returns the text its composition shows once it holds expected. */
    static String screenText(Class<?> reached, String expected) throws Exception {
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) reached).setup().get();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 300 && (texts.isEmpty() || !String.join(" | ", texts).contains(expected)); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        String text = String.join(" | ", texts);
        System.out.println("reached " + reached.getSimpleName() + ", screen shows: " + text);
        return text;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof ViewRootForTest) {
            // Robolectric draws no frame, and a lazy list lays out new rows in the draw pass, so
            // the test lays out as Compose's own test rule does before it reads the semantics.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                out.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    @Test
    public void aFreshInstallOpensTheFirstRunChoiceAndLogsTheStart() throws Exception {
        assertEquals(ConfigSelectionActivity.class, startMain());
        assertTrue(screenText(ConfigSelectionActivity.class, "从手机同步").contains("在手表上设置"));
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "app_log.txt");
        app.debug.AppLog.executor.submit(() -> { }).get();
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("日志系统初始化完成"));
    }

    @Test
    public void anInstallHoldingASubscriptionOpensTheHomeListShowingIt() throws Exception {
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        app.rss.sync.RssChannelDao channels = app.getContainer().getDatabase().getRssChannelDao();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            channels.insertChannel(new app.rss.sync.RssChannelEntity(0L, "http://127.0.0.1/feed.xml", "Local feed", null, null, null, 1L, 0L, false, false, false), continuation));
        assertEquals(HomeFeedListActivity.class, startMain());
        assertTrue(screenText(HomeFeedListActivity.class, "Local feed").startsWith("Local feed | 全部"));
    }
}
