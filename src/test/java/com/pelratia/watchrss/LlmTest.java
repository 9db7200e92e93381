package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;
import openai.OpenAiApiStandIn;

/**
 * The LLM service against a stand-in OpenAI-style API on loopback (stubs/), with the provider and base URL
 * in the settings and the API key in the encrypted key store: the connection check
 * (LlmConnectivityActivity) sends a message and shows the reply, or the error of a key the service
 * refuses; an article's AI summary asks with the prompt preset picked on the prompt page (the first
 * until one is picked) over the article's text, and shows the reply with its token usage.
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
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> app.getContainer().getSyncManager().setLlmSettings("openai", "", api.baseUrl(), true, continuation));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    }

    @After
    public void stop() {
        api.close();
        new AppStartTest().drainMainLooper();
    }

    private String check(String apiKey, String expected) throws Exception {
        ((SharedPreferences) app.getContainer().getPreviewCache().prefs.getValue()).edit().putString("llm_api_key", apiKey).commit();
        // The screen loads the settings and the key after it comes up.
        AppStartTest.screenText(LlmConnectivityActivity.class, "已保存 API Key");
        String screen = AppStartTest.shownText("地址：" + api.baseUrl());
        assertTrue(screen, screen.contains("服务：openai") && screen.contains("地址：" + api.baseUrl()) && screen.contains("已保存 API Key"));
        assertEquals(null, AppStartTest.click("测试连接"));
        return AppStartTest.shownText(expected);
    }

    @Test
    public void theCheckShowsTheServicesReply() throws Exception {
        assertTrue(check("sk-watch", "You said").matches(".*连接成功 \\| 延迟 \\d+ ms \\| 回复：You said: Hi$"));
    }

    @Test
    public void aRefusedKeyShowsTheServicesError() throws Exception {
        assertTrue(check("sk-other", "Incorrect").endsWith("连接失败 | Incorrect API key provided"));
    }

    /** Opens the first article of a served feed and taps AI总结; returns the summary screen's text once the reply shows. */
    private String summaryOfFirstArticle() throws Exception {
        ((SharedPreferences) app.getContainer().getPreviewCache().prefs.getValue()).edit().putString("llm_api_key", "sk-watch").commit();
        try (LocalFeedServer feed = new LocalFeedServer()) {
            long id = feed.subscribe(app);
            LocalFeedServer.refreshFromHome(app, id);
            AppStartTest.screenText(FeedActivity.class, new android.content.Intent(app, FeedActivity.class).putExtra("channelId", id), "First post");
            assertEquals(DetailActivity.class, AppStartTest.click("First post"));
            AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "AI总结");
            assertEquals(LlmSummaryActivity.class, AppStartTest.clickAndWait("AI总结"));
            return AppStartTest.screenText(LlmSummaryActivity.class, AppStartTest.lastIntent, "You said");
        }
    }

    @Test
    public void anArticlesSummaryShowsTheReplyToThePromptAndArticle() throws Exception {
        String summary = summaryOfFirstArticle();
        assertTrue(summary, summary.contains("You said: 请用简洁的中文对以下文章进行摘要，不超过80字。\n\nFirst post\nOne | Token：输入 4 / 输出 4 / 合计 8"));
    }

    @Test
    public void theSummaryAsksWithThePresetPickedOnThePromptPage() throws Exception {
        AppStartTest.screenText(LlmPromptPresetActivity.class, "一句话总结");
        AppStartTest.click("一句话总结");
        // The page stores the pick in the background.
        for (int i = 0; i < 300 && !Integer.valueOf(4).equals(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(app.getContainer().getSyncManager().durationFlow, continuation))); i++) {
            Thread.sleep(10);
        }
        new AppStartTest().drainMainLooper();
        String summary = summaryOfFirstArticle();
        assertTrue(summary, summary.contains("You said: 请用一句话（不超过30字）概括以下文章的核心内容。\n\nFirst post\nOne"));
    }
}
