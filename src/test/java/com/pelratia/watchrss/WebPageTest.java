package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.screens.PanelSize;

/**
 * The in-app browser (WebViewActivity, as the players' 在其他应用中打开 open an http link): its page
 * is the first commit's (AdaptiveBoxContent), whose toggle cycles the page's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebPageTest.DarkeningWebView.class, instrumentedPackages = "androidx.webkit")
public class WebPageTest {
    /**
     * The watch's WebView takes the page's dark setting, as a WebView that reports the feature
     * does; Robolectric's reports it (by the framework's level) and then refuses it, so the page
     * would show only its set-up error.
     */
    @Implements(androidx.webkit.WebSettingsCompat.class)
    public static class DarkeningWebView {
        @Implementation
        protected static void setAlgorithmicDarkeningAllowed(android.webkit.WebSettings settings, boolean allow) {
        }
    }

    @Before
    public void clean() {
        CleanState.reset();
    }

    @After
    public void stop() {
        new AppStartTest().drainMainLooper();
    }

    /** 放大, 缩小 and 标准 step the page through its three sizes, and a recreated page keeps its size. */
    @Test
    public void theToggleCyclesThePageSizeAndARecreatedPageKeepsIt() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "http://127.0.0.1/page");
        assertTrue(AppStartTest.screenText(WebViewActivity.class, page, "放大").contains("放大"));
        AppStartTest.click("放大");
        assertTrue(AppStartTest.shownText("缩小").contains("缩小"));
        assertEquals(PanelSize.Expanded, ((WebViewActivity) AppStartTest.shown).scaleMode);
        AppStartTest.click("缩小");
        assertTrue(AppStartTest.shownText("标准").contains("标准"));
        assertEquals(PanelSize.Shrunk, ((WebViewActivity) AppStartTest.shown).scaleMode);
        // A recreation (a theme change, say) brings the page back at the size it had.
        AppStartTest.shown = AppStartTest.controllers.get(AppStartTest.controllers.size() - 1).recreate().get();
        assertTrue(AppStartTest.shownText("标准").contains("标准"));
        AppStartTest.click("标准");
        assertTrue(AppStartTest.shownText("放大").contains("放大"));
        assertEquals(PanelSize.Standard, ((WebViewActivity) AppStartTest.shown).scaleMode);
    }
}
