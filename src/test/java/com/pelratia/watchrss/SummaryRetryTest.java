package com.pelratia.watchrss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync3.LocalFeedServer;
import openai.OpenAiApiStandIn;

/**
 * The summary panel's 重试 (ComposeUiKt.retryPanel): a summary the service refused shows its error;
 * once the key is put right on the connection page, 重试 asks again and the summary shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SummaryRetryTest {
    private OpenAiApiStandIn api;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        DeviceKeyStore.install();
        api = new OpenAiApiStandIn("sk-watch");
    }

    @After
    public void stop() {
        api.close();
        new AppStartTest().drainMainLooper();
    }

    /** Saves the OpenAI provider, the stand-in's address and apiKey on the connection page (from the settings page). */
    private void enterTheService(String apiKey) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "AI 连通性");
        assertEquals(LlmConnectivityActivity.class, AppStartTest.click("AI 连通性"));
        AppStartTest.screenText(LlmConnectivityActivity.class, AppStartTest.lastIntent, "服务商：");
        // The provider button steps through the providers; OpenAI follows these (a second time round, from openai itself).
        String page = AppStartTest.shownText("服务商：");
        if (!page.contains("服务商：openai")) {
            for (String provider : new String[] {"未设置", "deepseek", "qwen", "zhipu", "public_welfare"}) {
                AppStartTest.click("服务商：" + provider);
                AppStartTest.shownText("服务商：");
            }
        }
        LlmTest.typeInto("llm/base_url", api.baseUrl());
        LlmTest.typeInto("llm/api_key", apiKey);
        AppStartTest.click("保存");
        AppStartTest.shownText("API Key 已配置");
    }

    @Test
    public void aRefusedSummaryIsAskedAgainByItsRetry() throws Exception {
        enterTheService("sk-other");
        new AppStartTest().drainMainLooper();
        WatchRssApplication app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        try (LocalFeedServer feed = new LocalFeedServer()) {
            long id = feed.subscribe(app);
            LocalFeedServer.refreshFromHome(app, id);
            AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), "First post");
            assertEquals(DetailActivity.class, AppStartTest.click("First post"));
            AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "AI总结");
            assertEquals(LlmSummaryActivity.class, AppStartTest.clickAndWait("AI总结"));
            String refused = AppStartTest.screenText(LlmSummaryActivity.class, AppStartTest.lastIntent, "重试");
            assertTrue(refused, refused.contains("Incorrect API key provided") && !refused.contains("You said"));
            Activity summary = AppStartTest.shown;
            // The summary stays open under the settings pages meanwhile.
            enterTheService("sk-watch");
            AppStartTest.shown = summary;
            AppStartTest.click("重试");
            String asked = AppStartTest.shownText("You said");
            assertTrue(asked, asked.contains("You said: 请用简洁的中文对以下文章进行摘要") && !asked.contains("Incorrect"));
        }
    }
}
