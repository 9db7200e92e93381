package com.pelratia.watchrss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;

// EXPLORATORY, NOT COMMITTED
@RunWith(RobolectricTestRunner.class)
public class SweepTest {
    static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
    static final List<org.robolectric.android.controller.ActivityController<?>> ctrls = new ArrayList<>();

    static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> out = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(nodes(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
    static void add(SemanticsNode n, List<SemanticsNode> out) { out.add(n); for (SemanticsNode c : n.getChildren()) add(c, out); }

    static String label(SemanticsNode n) {
        StringBuilder sb = new StringBuilder();
        List<SemanticsNode> all = new ArrayList<>(); add(n, all);
        for (SemanticsNode m : all) {
            List<AnnotatedString> t = m.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null) for (AnnotatedString a : t) sb.append(a.getText()).append(' ');
            List<String> cd = m.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (cd != null) for (String a : cd) sb.append('[').append(a).append("] ");
            String tag = m.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
            if (tag != null) sb.append('#').append(tag).append(' ');
        }
        String s = sb.toString().trim();
        return s.length() > 40 ? s.substring(0, 40) : s;
    }

    static void idle(int ms) throws Exception {
        for (int i = 0; i < ms / 16; i++) {
            androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            Thread.sleep(2);
        }
    }

    static Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<Activity> c = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        org.robolectric.android.controller.ActivityController<Activity> ctl = Robolectric.buildActivity(c, intent).setup();
        ctrls.add(ctl);
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        idle(1500);
        return ctl.get();
    }

    static void end() throws Exception {
        for (org.robolectric.android.controller.ActivityController<?> c : ctrls) {
            try { c.pause().stop().destroy(); } catch (Throwable e) { }
        }
        ctrls.clear();
        idle(600);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    static String key(Intent i) {
        StringBuilder sb = new StringBuilder(i.getComponent().getShortClassName());
        Bundle b = i.getExtras();
        if (b != null) { TreeSet<String> ks = new TreeSet<>(b.keySet()); for (String k : ks) sb.append(' ').append(k).append('=').append(b.get(k)); }
        return sb.toString();
    }

    static final Set<String> SKIP0 = new HashSet<>(Arrays.asList(System.getProperty("sweep.skip", ".ContactDeveloperActivity").split(",")));

    @Test
    public void sweep() throws Exception {
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        DeviceKeyStore.install();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        LocalFeedServer server = new LocalFeedServer();
        bilibili.WebApiStandIn api = new bilibili.WebApiStandIn();
        app.getSharedPreferences("bili_account", android.content.Context.MODE_PRIVATE).edit().putString("api_base_url", api.baseUrl()).commit();
        api.addVideo(170001L, "BV17x411w7KC", 2001L, "Watch video one", "Uploader A", 95);
        api.addVideo(170002L, "BV17x411w7KD", 2002L, "Watch video two", "Uploader B", 300);
        api.addComment(170001L, "Viewer X", "Nice one");
        long id = server.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        end();
        Deque<Intent> queue = new ArrayDeque<>();
        Set<String> seen = new LinkedHashSet<>();
        String start = System.getProperty("sweep.start", "HomeFeedListActivity");
        for (String s0 : start.split(",")) {
            String s = s0.split("\\?")[0];
            Intent in = new Intent(app, Class.forName("com.pelratia.watchrss." + s));
            if (s0.contains("?")) for (String kv : s0.split("\\?")[1].split("&")) {
                String kk = kv.split("=")[0], vv = kv.split("=")[1];
                if (vv.startsWith("L")) in.putExtra(kk, Long.parseLong(vv.substring(1)));
                else if (vv.startsWith("B")) in.putExtra(kk, Boolean.parseBoolean(vv.substring(1)));
                else in.putExtra(kk, vv.substring(1));
            }
            if (s.equals("FeedActivity") || s.equals("ChannelDetailActivity") || s.equals("RssPlayerActivity")) in.putExtra("channelId", id);
            queue.add(in);
        }
        int max = Integer.getInteger("sweep.max", 40);
        StringBuilder report = new StringBuilder();
        while (!queue.isEmpty() && seen.size() < max) {
            Intent in = queue.poll();
            String k = key(in);
            if (!seen.add(k) || SKIP0.contains(in.getComponent().getShortClassName())) continue;
            System.out.println("### SCREEN " + k);
            int count;
            List<String> labels = new ArrayList<>();
            try {
                Activity a = launch(in);
                List<SemanticsNode> ns = nodes(a.getWindow().getDecorView());
                count = 0;
                for (SemanticsNode n : ns) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) { labels.add("C:" + label(n)); count++; }
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) { labels.add("L:" + label(n)); count++; }
                }
            } catch (Throwable e) {
                report.append("LAUNCH FAIL ").append(k).append(": ").append(e).append('\n');
                e.printStackTrace(System.out);
                end();
                continue;
            }
            flush(report, k, "launch");
            end();
            System.out.println("### actions " + labels);
            for (int i = 0; i < labels.size() && i < 25; i++) {
                try {
                    Activity a = launch(in);
                    List<SemanticsNode> ns = nodes(a.getWindow().getDecorView());
                    int c = 0; SemanticsNode target = null; boolean lng = false;
                    for (SemanticsNode n : ns) {
                        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) { if (c++ == i) { target = n; } }
                        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) { if (c++ == i) { target = n; lng = true; } }
                        if (target != null) break;
                    }
                    if (target == null) { report.append("  (node gone) ").append(k).append(' ').append(labels.get(i)).append('\n'); end(); continue; }
                    try {
                        if (lng) target.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction().invoke();
                        else target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    } catch (Throwable e) {
                        report.append("CLICK THREW ").append(k).append(' ').append(labels.get(i)).append(": ").append(e).append('\n');
                        e.printStackTrace(System.out);
                    }
                    idle(1500);
                    Intent next;
                    while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                        if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                            System.out.println("   -> " + key(next));
                            queue.add(next);
                        } else System.out.println("   -> ext " + next);
                    }
                    flush(report, k, labels.get(i));
                } catch (Throwable e) {
                    report.append("FAIL ").append(k).append(' ').append(labels.get(i)).append(": ").append(e).append('\n');
                    e.printStackTrace(System.out);
                }
                end();
                flush(report, k, labels.get(i) + " (end)");
            }
        }
        System.out.println("##### SEEN " + seen);
        System.out.println("##### REPORT\n" + report);
        server.close();
    }

    static void flush(StringBuilder report, String k, String what) {
        if (!crashes.isEmpty()) {
            for (Throwable t : crashes) {
                report.append("CRASH ").append(k).append(" / ").append(what).append(": ").append(t).append('\n');
                t.printStackTrace(System.out);
            }
            crashes.clear();
        }
    }
}
