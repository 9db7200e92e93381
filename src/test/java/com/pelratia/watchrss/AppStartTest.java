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
    @org.junit.Before
    public void cleanState() {
        CleanState.reset();
    }


    /**
     * Ends the activities a test brought up and runs what their screens left queued on the main
     * looper: Compose's main-thread dispatcher outlives a test, and a dispatch left queued at a
     * test's end would keep it waiting in the next.
     */
    @org.junit.After
    public void drainMainLooper() {
        for (org.robolectric.android.controller.ActivityController<?> started : controllers) {
            try {
                started.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or destroyed by its own flow
            }
        }
        controllers.clear();
        for (int i = 0; i < 60; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        List<Throwable> thrown = new ArrayList<>(crashes);
        crashes.clear();
        assertTrue("thrown on the main thread: " + thrown, thrown.isEmpty());
    }

    /** The activities a test brought up, destroyed after it so that their compositions end. */
    static final List<org.robolectric.android.controller.ActivityController<?>> controllers = new ArrayList<>();

    /** Launches MainActivity and waits for the activity its startup flow starts. */
    static Class<?> startMain() throws Exception {
        // A watch has been up for more than the 600 ms in which SwipeBackActivity drops a second
        // launch; Robolectric's clock starts at 100 ms.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        controllers.add(Robolectric.buildActivity(MainActivity.class).setup());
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

    /**
     * What the app threw on the main thread outside a call of the test since the last drain (a
     * failed coroutine, which on a watch would end the app); the screens' tests fail on any.
     */
    static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The activity that screenText brought up last, and the intent the last click started. */
    static Activity shown;
    static Intent lastIntent;

    /** Brings up the reached screen and returns the text its composition shows once it holds expected. */
    static String screenText(Class<?> reached, String expected) throws Exception {
        return screenText(reached, null, expected);
    }

    /** The same for a screen started with intent (null: a plain launch). */
    static String screenText(Class<?> reached, Intent intent, String expected) throws Exception {
        @SuppressWarnings("unchecked")
        org.robolectric.android.controller.ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) reached, intent).setup();
        controllers.add(controller);
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        shown = controller.get();
        return shownText(expected);
    }

    /**
     * How many 10 ms steps a test waits at most for what a screen's work brings (fetches on
     * loopback, database writes): generous, since a loaded machine runs them slowly, and spent only
     * while the awaited thing has not come.
     */
    static final int WAIT_STEPS = 1500;

    /** The text the shown screen holds once it contains expected (or after WAIT_STEPS). */
    static String shownText(String expected) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < WAIT_STEPS && (texts.isEmpty() || !String.join(" | ", texts).contains(expected)); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            texts.clear();
            collect(shown.getWindow().getDecorView(), texts);
        }
        String text = String.join(" | ", texts);
        System.out.println("reached " + shown.getClass().getSimpleName() + ", screen shows: " + text);
        return text;
    }

    /** Clicks the row of the shown screen whose text is label, as a tap does, and returns the activity it starts. */
    static Class<?> click(String label) throws Exception {
        return click(shown.getWindow().getDecorView(), label);
    }

    /** The same on the window under root (a dialog's, say). */
    static Class<?> click(View root, String label) throws Exception {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode node : nodes(root)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            String tag = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
            if (text != null && text.size() == 1 && text.get(0).getText().equals(label) || label.equals(tag)) {
                // The tap lands on the clickable that holds the text (a button around its label).
                SemanticsNode target = node;
                while (!target.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                    target = target.getParent();
                }
                found.add(target);
            }
        }
        assertEquals(label, 1, found.size());
        found.get(0).getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        lastIntent = next;
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** Clicks label and waits for the activity the tap starts, also where a coroutine starts it later. */
    static Class<?> clickAndWait(String label) throws Exception {
        Class<?> started = click(label);
        for (int i = 0; i < WAIT_STEPS && started == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            lastIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            started = lastIntent == null ? null : Class.forName(lastIntent.getComponent().getClassName());
        }
        return started;
    }

    /** The texts the composition under view shows, in tree order. */
    private static void collect(View view, List<String> out) {
        for (SemanticsNode node : nodes(view)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString part : text) {
                    out.add(part.getText());
                }
            }
        }
    }

    /** Types text into the shown screen's text field, as the keyboard does, and returns the field. */
    static SemanticsNode type(String text) {
        for (SemanticsNode node : nodes(shown.getWindow().getDecorView())) {
            if (node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString.Builder(text).toAnnotatedString());
                return node;
            }
        }
        throw new AssertionError("no text field on " + shown.getClass().getSimpleName());
    }

    /** Every semantics node of the compositions under view, in tree order. */
    static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            // Robolectric draws no frame, and a lazy list lays out new rows in the draw pass, so
            // the test lays out as Compose's own test rule does before it reads the semantics.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            addTree(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(nodes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void addTree(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            addTree(child, out);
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
    public void theFirstRunChoiceOpensTheSetupOnTheWatchOrThePhoneLinkOneLaunchPerTap() throws Exception {
        assertEquals(ConfigSelectionActivity.class, startMain());
        screenText(ConfigSelectionActivity.class, "从手机同步");
        assertEquals(OobeActivity.class, click("在手表上设置"));
        // SwipeBackActivity drops a launch that follows another within 600 ms (a double tap).
        assertEquals(null, click("从手机同步"));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(700));
        assertEquals(BluetoothConnectionActivity.class, click("从手机同步"));
    }

    /** Taps label (a text or a test tag) on the shown screen a while after the last tap; returns the screen's text after it and what it started. */
    private static String tap(String label, Class<?>[] started) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        started[0] = click(label);
        for (int i = 0; i < 100; i++) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        List<String> texts = new ArrayList<>();
        collect(shown.getWindow().getDecorView(), texts);
        Intent later = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started[0] == null && later != null) {
            started[0] = Class.forName(later.getComponent().getClassName());
        }
        return String.join(" | ", texts);
    }

    @Test
    public void theSetupOnTheWatchAsksForTheTermsAndWarnsOfflineThenOpensHome() throws Exception {
        startMain();
        screenText(ConfigSelectionActivity.class, "从手机同步");
        assertEquals(OobeActivity.class, click("在手表上设置"));
        assertTrue(screenText(OobeActivity.class, lastIntent, "下一页").contains("腕上RSS"));
        Class<?>[] started = new Class<?>[1];
        String agreement = tap("下一页", started);
        assertTrue(agreement, agreement.contains("同意《用户协议》与《隐私政策》。"));
        // The terms page does not go on until its box is ticked.
        assertTrue(tap("下一页", started).contains("请勾选"));
        tap("oobe/agreement_checkbox", started);
        assertTrue(tap("下一页", started).contains("自定义"));
        assertTrue(tap("下一页", started).contains("未检测到可用互联网"));
        assertTrue(tap("继续", started).contains("你没有连接到互联网，确定要继续吗"));
        tap("oobe/offline_warning_confirm_button", started);
        assertTrue(shown.isFinishing());
        assertEquals(HomeFeedListActivity.class, started[0]);
    }

    @Test
    public void anInstallHoldingASubscriptionOpensTheHomeListShowingIt() throws Exception {
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        app.rss.sync.RssChannelDao channels = app.getContainer().getDatabase().getRssChannelDao();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            channels.insertChannel(new app.rss.sync.RssChannelEntity(0L, "http://127.0.0.1/feed.xml", "Local feed", null, null, null, 1L, 0L, false, false, false), continuation));
        assertEquals(HomeFeedListActivity.class, startMain());
        assertTrue(screenText(HomeFeedListActivity.class, "Local feed").startsWith("我的 | Local feed | 未读 0"));
    }
}
