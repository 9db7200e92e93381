package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;
import openai.OpenAiApiStandIn;

/**
 * The LLM service against a stand-in OpenAI-style API on loopback (stubs/), set up as a user does:
 * from the settings page's AI 连通性 entry, the connection page takes the provider, the base URL (the
 * stand-in's address) and the API key and saves them (the settings and the encrypted key store);
 * its test sends a message and shows the reply, or the error of a key the service refuses; an
 * article's AI summary then asks with the prompt preset picked on the prompt page (the first until
 * one is picked) over the article's text, and shows the reply; the settings page's AI switches
 * reach the article and its summary.
 */
@RunWith(RobolectricTestRunner.class)
public class LlmTest {
    private OpenAiApiStandIn api;
    private WatchRssApplication app;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        DeviceKeyStore.install();
        api = new OpenAiApiStandIn("sk-watch");
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        api.close();
        new AppStartTest().drainMainLooper();
    }

    /** Types text into the shown screen's field tagged tag. */
    static void typeInto(String tag, String text) {
        for (androidx.compose.ui.semantics.SemanticsNode node : AppStartTest.nodes(AppStartTest.shown.getWindow().getDecorView())) {
            if (tag.equals(node.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getTestTag(), () -> null))
                    && node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText())) {
                node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new androidx.compose.ui.text.AnnotatedString.Builder(text).toAnnotatedString());
                return;
            }
        }
        throw new AssertionError("no field " + tag);
    }

    /** Opens the connection page from the settings page, enters the OpenAI provider, the stand-in's address and apiKey, and saves them. */
    private void enterTheService(String apiKey) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "AI 连通性");
        assertEquals(LlmConnectivityActivity.class, AppStartTest.click("AI 连通性"));
        AppStartTest.screenText(LlmConnectivityActivity.class, AppStartTest.lastIntent, "服务商：未设置");
        for (String provider : new String[] {"未设置", "deepseek", "qwen", "zhipu", "public_welfare"}) {
            AppStartTest.click("服务商：" + provider);
            AppStartTest.shownText("服务商：");
        }
        typeInto("llm/base_url", api.baseUrl());
        typeInto("llm/api_key", apiKey);
        AppStartTest.click("保存");
        String screen = AppStartTest.shownText("OpenAI (ChatGPT)");
        // The four stored values reach the page one flow at a time: the provider can show before the address.
        for (int i = 0; i < 50; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(screen, screen.contains("服务商 | OpenAI (ChatGPT)") && screen.contains("API Key 已配置"));
    }

    private String check(String apiKey, String expected) throws Exception {
        enterTheService(apiKey);
        assertEquals(null, AppStartTest.click("开始测试"));
        return AppStartTest.shownText(expected);
    }

    @Test
    public void theCheckShowsTheServicesReply() throws Exception {
        assertTrue(check("sk-watch", "You said").matches(".*连接成功 \\| 延迟 \\d+ ms \\| 回复：You said: Hi.*"));
    }

    @Test
    public void aRefusedKeyShowsTheServicesError() throws Exception {
        assertTrue(check("sk-other", "Incorrect").contains("连接失败 | Incorrect API key provided"));
    }

    /** Subscribes to feed, opens its first article and returns the article page's text once it holds expected. */
    private String openFirstArticle(LocalFeedServer feed, String expected) throws Exception {
        long id = feed.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        AppStartTest.screenText(FeedActivity.class, new android.content.Intent(app, FeedActivity.class).putExtra("channelId", id), "First post");
        assertEquals(DetailActivity.class, AppStartTest.click("First post"));
        return AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, expected);
    }

    /** Opens the first article of a served feed and taps AI总结; returns the summary screen's text once the reply shows. */
    private String summaryOfFirstArticle() throws Exception {
        enterTheService("sk-watch");
        new AppStartTest().drainMainLooper();
        try (LocalFeedServer feed = new LocalFeedServer()) {
            openFirstArticle(feed, "AI总结");
            assertEquals(LlmSummaryActivity.class, AppStartTest.clickAndWait("AI总结"));
            return AppStartTest.screenText(LlmSummaryActivity.class, AppStartTest.lastIntent, "You said");
        }
    }

    /** Flips the settings page's switch label from the state before to the state after, as the page shows them. */
    private static void flip(String label, String before, String after) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        String page = AppStartTest.screenText(SettingsActivity.class, label + " | " + before);
        assertTrue(page, page.contains(label + " | " + before));
        AppStartTest.click(label);
        page = AppStartTest.shownText(label + " | " + after);
        assertTrue(page, page.contains(label + " | " + after));
        new AppStartTest().drainMainLooper();
    }

    @Test
    public void anArticlesSummaryShowsTheReplyToThePromptAndArticle() throws Exception {
        String summary = summaryOfFirstArticle();
        assertTrue(summary, summary.contains("You said: 请用简洁的中文对以下文章进行摘要，不超过80字。\n\nFirst post\nOne") && !summary.contains("Token"));
    }

    /**
     * The settings page's AI switches reach the article: with 自动总结 on, the article's AI总结 row
     * shows its summary as it opens; 显示 Token 用量 shows the summary's token usage; with AI 总结
     * turned off (the connection page's 保存 turned it on), the article shows no summary.
     */
    @Test
    public void theSettingsPagesAiSwitchesReachTheArticleAndItsSummary() throws Exception {
        enterTheService("sk-watch");
        new AppStartTest().drainMainLooper();
        flip("自动总结", "已关闭", "已开启");
        flip("显示 Token 用量", "已关闭", "已开启");
        try (LocalFeedServer feed = new LocalFeedServer()) {
            String article = openFirstArticle(feed, "You said");
            assertTrue(article, article.contains("AI总结 | You said: 请用简洁的中文对以下文章进行摘要，不超过80字。\n\nFirst post\nOne"));
            android.content.Intent articleIntent = AppStartTest.lastIntent;
            assertEquals(LlmSummaryActivity.class, AppStartTest.clickAndWait("AI总结"));
            String summary = AppStartTest.screenText(LlmSummaryActivity.class, AppStartTest.lastIntent, "Token");
            assertTrue(summary, summary.contains("Token：输入 4 / 输出 4 / 合计 8"));
            new AppStartTest().drainMainLooper();
            flip("AI 总结", "已开启", "已关闭");
            article = AppStartTest.screenText(DetailActivity.class, articleIntent, "AI总结");
            assertTrue(article, !article.contains("You said"));
        }
    }

    /** With AI 总结 off, the article's AI总结 opens the connection page, which stays: no summary is asked for. */
    @Test
    public void withAiSummaryOffTheArticlesAiSummaryGivesNoSummary() throws Exception {
        enterTheService("sk-watch");
        new AppStartTest().drainMainLooper();
        flip("AI 总结", "已开启", "已关闭");
        try (LocalFeedServer feed = new LocalFeedServer()) {
            openFirstArticle(feed, "AI总结");
            assertEquals(LlmConnectivityActivity.class, AppStartTest.clickAndWait("AI总结"));
            AppStartTest.screenText(LlmConnectivityActivity.class, AppStartTest.lastIntent, "API Key 已配置");
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertEquals(null, org.robolectric.Shadows.shadowOf(app).getNextStartedActivity());
            assertTrue(!AppStartTest.shown.isFinishing());
        }
    }

    @Test
    public void theSummaryAsksWithThePresetPickedOnThePromptPage() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "总结提示词：简洁摘要");
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        assertEquals(LlmPromptPresetActivity.class, AppStartTest.click("总结提示词：简洁摘要"));
        AppStartTest.screenText(LlmPromptPresetActivity.class, AppStartTest.lastIntent, "一句话总结");
        // The page stores the pick in the background. One collection of the stored preset, begun
        // before the pick, sees it: its later values come from the store's memory, while a read of
        // the file begun as the store first writes it can fail with FileNotFoundException.
        java.util.concurrent.CountDownLatch read = new java.util.concurrent.CountDownLatch(1);
        java.util.concurrent.FutureTask<Object> stored = new java.util.concurrent.FutureTask<>(() -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(app.getContainer().getSyncManager().durationFlow, (value, next) -> {
                    read.countDown();
                    return Integer.valueOf(4).equals(value);
                }, continuation)));
        new Thread(stored).start();
        assertTrue(read.await(10, java.util.concurrent.TimeUnit.SECONDS));
        AppStartTest.click("一句话总结");
        assertEquals(4, stored.get(10, java.util.concurrent.TimeUnit.SECONDS));
        new AppStartTest().drainMainLooper();
        String summary = summaryOfFirstArticle();
        assertTrue(summary, summary.contains("You said: 请用一句话（不超过30字）概括以下文章的核心内容。\n\nFirst post\nOne"));
    }
}
