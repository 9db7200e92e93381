package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import douyin.WebApiStandIn;

/**
 * Douyin against the stand-in web API on loopback (stubs/), which the app reaches through the
 * "api_base_url" setting of its "douyin_auth" preferences: the entry logs in with a pasted cookie
 * and lists the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class DouyinTest {
    private static final String COOKIE = "sessionid=watch-test";
    private WebApiStandIn api;
    private Context app;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        api = new WebApiStandIn();
        api.acceptCookie(COOKIE);
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("douyin_auth", Context.MODE_PRIVATE).edit().putString("api_base_url", api.baseUrl()).commit();
        // The login page asks for a validated Wi-Fi or cellular network, as a watch online has.
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(online).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void stop() {
        api.close();
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void theEntryLogsInWithAPastedCookieAndListsTheFeed() throws Exception {
        api.addVideo("7301000000000000001", "Morning run", "Runner A", 12, 3);
        api.addVideo("7301000000000000002", "City at night", "Walker B", 34, 3);
        String entry = AppStartTest.screenText(DouyinEntryActivity.class, new Intent(app, DouyinEntryActivity.class), "登录");
        assertTrue(entry, entry.contains("抖音") && entry.contains("未登录"));
        assertEquals(DouyinLoginActivity.class, AppStartTest.click("登录"));
        Intent login = AppStartTest.lastIntent;
        android.app.Activity entryScreen = AppStartTest.shown;
        AppStartTest.screenText(DouyinLoginActivity.class, login, "确定");
        AppStartTest.type(COOKIE);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppStartTest.click("确定");
        assertTrue(AppStartTest.shown.isFinishing());
        AppStartTest.shown = entryScreen;
        String feed = AppStartTest.shownText("Walker B");
        assertTrue(feed, feed.contains("Morning run") && feed.contains("Runner A") && feed.contains("City at night"));
    }
}
