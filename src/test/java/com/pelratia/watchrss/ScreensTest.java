package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The profile menu's screens come up with their content: settings (its view model, the playback
 * observer and the feed repository it is handed), a channel's settings (its view model from the
 * app's factory), and the two QR pages (filing record and user group), whose callers leave the
 * card's modifier to its default and draw before the QR code is made; the Bilibili search page and
 * the log upload page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @org.junit.Before
    public void cleanState() {
        CleanState.reset();
    }


    @After
    public void drain() {
        new AppStartTest().drainMainLooper();
    }

    private void shows(Class<?> screen, String expected) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        String text = AppStartTest.screenText(screen, expected);
        assertTrue(screen.getSimpleName() + ": " + text, text.contains(expected));
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void theSettingsChannelSettingsAndQrPagesShowTheirContent() throws Exception {
        shows(SettingsActivity.class, "阅读主题");
        shows(ChannelSettingsActivity.class, "删除频道");
        shows(BeianActivity.class, "工信部备案");
        shows(JoinGroupActivity.class, "加入 QQ 群");
        // The Bilibili search page asks for the trending words as it opens (here with no network).
        shows(BiliSearchActivity.class, "搜索");
        // The log upload page reads the app's log as it opens (the page itself is a web view).
        shows(LogUploadActivity.class, "");
    }

    /** The settings job: a step of the article font size is stored, so the next visit shows it. */
    @Test
    public void aFontSizeStepOnTheSettingsIsStoredAndShownOnTheNextVisit() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertTrue(AppStartTest.screenText(SettingsActivity.class, "14sp").contains("字体大小 | 14sp"));
        AppStartTest.click("settings/font_increase_button");
        assertTrue(AppStartTest.shownText("16sp").contains("字体大小 | 16sp"));
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertTrue(AppStartTest.screenText(SettingsActivity.class, "16sp").contains("字体大小 | 16sp"));
    }

    /** Each entry of the about page opens its document; the licences page lists the libraries. */
    @Test
    public void theAboutPagesEntriesOpenTheirDocuments() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(AboutActivity.class, "贡献者");
        for (String entry : new String[] {"项目自介", "隐私政策", "用户协议", "贡献者", "开源许可与清单"}) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            assertEquals(entry, InfoActivity.class, AppStartTest.click(entry));
        }
        assertTrue(AppStartTest.screenText(InfoActivity.class, AppStartTest.lastIntent, "jsoup").contains("jsoup：MIT License"));
    }

    /**
     * Each entry of the settings page opens its screen, which comes up with its content (the two
     * performance pages of the first commit close as they open); 高级 opens the advanced settings.
     */
    @Test
    public void everyEntryOfTheSettingsPageOpensItsScreen() throws Exception {
        DeviceKeyStore.install();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "长文章性能测试");
        android.app.Activity settings = AppStartTest.shown;
        Object[][] entries = {
            {"AI 连通性", LlmConnectivityActivity.class, "开始测试"}, {"总结提示词：简洁摘要", LlmPromptPresetActivity.class, "提示词预设"},
            {"朗读服务", ReadAloudApiSettingsActivity.class, "试听"}, {"抖音 Cookie 登录", DouyinLoginActivity.class, "返回"},
            {"重新进行初始设置", OobeActivity.class, "下一页"}, {"长列表性能测试", com.pelratia.watchrss.debug.PerfLargeListActivity.class, null},
            {"长文章性能测试", com.pelratia.watchrss.debug.PerfLargeArticleActivity.class, null}, {"高级", AdvancedSettingsActivity.class, "缓存上限"},
        };
        for (Object[] entry : entries) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
            AppStartTest.shown = settings;
            assertEquals((String) entry[0], entry[1], AppStartTest.click((String) entry[0]));
            String opened = AppStartTest.screenText((Class<?>) entry[1], AppStartTest.lastIntent, entry[2] == null ? "" : (String) entry[2]);
            assertTrue(entry[0] + ": " + opened, entry[2] == null ? AppStartTest.shown.isFinishing() : opened.contains((String) entry[2]));
        }
    }

    /** The AI switches of the settings page are stored: a visit after turning on 自动总结 shows it on. */
    @Test
    public void theSettingsPagesAiSwitchesAreStored() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertTrue(AppStartTest.screenText(SettingsActivity.class, "自动总结").contains("自动总结 | 已关闭"));
        AppStartTest.click("自动总结");
        assertTrue(AppStartTest.shownText("自动总结 | 已开启").contains("自动总结 | 已开启"));
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertTrue(AppStartTest.screenText(SettingsActivity.class, "自动总结 | 已开启").contains("自动总结 | 已开启"));
    }

    /** The advanced settings screen's cache limit step is stored, so the next visit shows it. */
    @Test
    public void aCacheLimitStepOnTheAdvancedSettingsSticks() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        String before = AppStartTest.screenText(AdvancedSettingsActivity.class, "缓存上限");
        assertTrue(before, before.contains("缓存上限 | 512M"));
        AppStartTest.click("settings/cache_increase_button");
        assertTrue(AppStartTest.shownText("1000M").contains("缓存上限 | 1000M"));
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertTrue(AppStartTest.screenText(AdvancedSettingsActivity.class, "1000M").contains("缓存上限 | 1000M"));
    }

    /** Taps what label names on the shown screen (a text, a test tag or an icon's description) a while after the last tap. */
    private static void tap(String label) throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            java.util.List<String> described = node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (described != null && described.contains(label)) {
                while (!node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                    node = node.getParent();
                }
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        AppStartTest.click(label);
    }

    /** The first-run custom page's choices are kept: the settings page shows them after the setup. */
    @Test
    public void theFirstRunCustomPagesChoicesShowInTheSettings() throws Exception {
        AppStartTest.startMain();
        AppStartTest.screenText(ConfigSelectionActivity.class, "从手机同步");
        assertEquals(OobeActivity.class, AppStartTest.click("在手表上设置"));
        AppStartTest.screenText(OobeActivity.class, AppStartTest.lastIntent, "下一页");
        tap("下一页");
        tap("oobe/agreement_checkbox");
        tap("下一页");
        assertTrue(AppStartTest.shownText("自定义").contains("14sp"));
        tap("oobe/custom_theme_toggle");
        tap("增大字体");
        assertTrue(AppStartTest.shownText("16sp").contains("16sp"));
        tap("oobe/custom_media_guard_switch");
        tap("下一页");
        tap("继续");
        tap("oobe/offline_warning_confirm_button");
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        String settings = AppStartTest.screenText(SettingsActivity.class, "16sp");
        assertTrue(settings, settings.contains("阅读主题 | 浅色") && settings.contains("字体大小 | 16sp"));
        // 音量保护 turned on leaves 静音开播上限 as it was.
        assertTrue(settings, settings.contains("音量保护 | 已开启") && settings.contains("静音开播上限 | 10%"));
    }

    /** The contact page's two buttons open the user group's page and the log upload's privacy page. */
    @Test
    public void theContactPagesButtonsOpenTheGroupAndTheLogUpload() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertTrue(AppStartTest.screenText(ContactDeveloperActivity.class, "上传日志").contains("联系开发者 | 加群 | 上传日志"));
        assertEquals(JoinGroupActivity.class, AppStartTest.clickAndWait("加群"));
        new AppStartTest().drainMainLooper();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(ContactDeveloperActivity.class, "上传日志");
        assertEquals(LogUploadPrivacyActivity.class, AppStartTest.clickAndWait("上传日志"));
    }
}
