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

import java.util.LinkedHashSet;
import java.util.Set;

import app.sync3.LocalFeedServer;
import readaloud.ReadAloudController;
import readaloud.ReadAloudPhase;
import readaloud.ReadAloudUiState;
import openai.OpenAiApiStandIn;

/**
 * Reading an article aloud from its page against a stand-in OpenAI-style API on loopback (stubs/),
 * whose address and key are entered on the read-aloud service page (settings page → 朗读服务 → 保存):
 * the article's title and body are synthesized and played to their end; a key the service refuses
 * ends in the error state with its message; with no key saved, the read-aloud settings open instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    private LocalFeedServer feed;
    private OpenAiApiStandIn speech;
    private WatchRssApplication app;
    private ReadAloudController controller;

    @Before
    public void serve() throws Exception {
        CleanState.reset();
        DeviceKeyStore.install();
        feed = new LocalFeedServer();
        speech = new OpenAiApiStandIn("sk-voice");
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        controller = app.getContainer().getWidgetTabsController();
    }

    @After
    public void stop() {
        feed.close();
        speech.close();
        new AppStartTest().drainMainLooper();
    }

    /** Opens the read-aloud service page from the settings page and saves the stand-in's address and apiKey there. */
    private void enterTheService(String apiKey) throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "朗读服务");
        assertEquals(ReadAloudApiSettingsActivity.class, AppStartTest.click("朗读服务"));
        AppStartTest.screenText(ReadAloudApiSettingsActivity.class, AppStartTest.lastIntent, "未保存 API Key");
        LlmTest.typeInto("read_aloud/base_url", speech.baseUrl());
        LlmTest.typeInto("read_aloud/api_key", apiKey);
        AppStartTest.click("保存");
        assertTrue(AppStartTest.shownText("已保存 API Key").contains("已保存 API Key | 已保存"));
        new AppStartTest().drainMainLooper();
    }

    /** Enters the speech service (the stand-in's address and apiKey; none for null), then taps 朗读 on the first article; returns the screen it opens. */
    private Class<?> readFirstArticle(String apiKey) throws Exception {
        return readArticle(apiKey, "First post");
    }

    /** The same on the article titled title. */
    private Class<?> readArticle(String apiKey, String title) throws Exception {
        if (apiKey != null) {
            enterTheService(apiKey);
        }
        long id = feed.subscribe(app);
        LocalFeedServer.refreshFromHome(app, id);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(FeedActivity.class, new Intent(app, FeedActivity.class).putExtra("channelId", id), title);
        assertEquals(DetailActivity.class, AppStartTest.click(title));
        AppStartTest.screenText(DetailActivity.class, AppStartTest.lastIntent, "朗读");
        return AppStartTest.clickAndWait("朗读");
    }

    /** The read-aloud phases (with the error message, if any) that follow the idle start, until the state comes to last. */
    private Set<String> phasesUntil(String last) throws Exception {
        Set<String> seen = new LinkedHashSet<>();
        String current = "IDLE";
        for (int i = 0; i < AppStartTest.WAIT_STEPS && (seen.isEmpty() || !current.equals(last)); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
            ReadAloudUiState state = controller.uiState.getValue();
            current = state.errorMessage == null ? state.phase.name() : state.phase + ": " + state.errorMessage;
            if (!current.equals("IDLE") || !seen.isEmpty()) seen.add(current);
        }
        return seen;
    }

    @Test
    public void theArticleIsSpokenAndPlayedToItsEnd() throws Exception {
        assertEquals(ReadAloudPlaybackActivity.class, readFirstArticle("sk-voice"));
        Set<String> phases = phasesUntil("IDLE");
        assertTrue(phases.toString(), phases.contains("READY"));
        assertEquals(java.util.List.of("First post\nOne"), speech.spoken);
        // Played to its end, the last entry ends the reading and the queue.
        assertEquals(new ReadAloudUiState(), controller.uiState.getValue());
    }

    /** The queue is the channel's articles as its feed lists them (the newest first): 朗读 on the second of three reads it as 2 / 3 under the channel's title, and 下一篇 reads the third. */
    @Test
    public void theQueueIsTheChannelsArticlesAndNextReadsTheThird() throws Exception {
        feed.feed = feed.feed.replace("</channel>", "<item><title>Third post</title><link>http://example.org/3</link><description>Three</description></item></channel>");
        assertEquals(ReadAloudPlaybackActivity.class, readArticle("sk-voice", "Second post"));
        String shown = AppStartTest.screenText(ReadAloudPlaybackActivity.class, AppStartTest.lastIntent, "2 / 3");
        assertTrue(shown, shown.startsWith("Second post | Server feed | 2 / 3"));
        AppStartTest.click("下一篇");
        shown = AppStartTest.shownText("3 / 3");
        assertTrue(shown, shown.startsWith("First post | Server feed | 3 / 3"));
        phasesUntil("IDLE");
        assertTrue(speech.spoken.toString(), speech.spoken.contains("First post\nOne"));
    }

    /**
     * 停止朗读 tapped while the article is being synthesized leaves reading stopped once the
     * synthesis returns, not in the error state of the cancelled job. The main looper is run a task
     * at a time until the reading is at 正在合成语音; its return then waits for the paused looper.
     */
    @Test
    public void stoppingWhileSynthesizingStaysStopped() throws Exception {
        assertEquals(ReadAloudPlaybackActivity.class, readFirstArticle("sk-voice"));
        AppStartTest.screenText(ReadAloudPlaybackActivity.class, AppStartTest.lastIntent, "停止朗读");
        org.robolectric.shadows.ShadowLooper main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < AppStartTest.WAIT_STEPS && controller.uiState.getValue().phase != ReadAloudPhase.SYNTHESIZING; i++) {
            if (controller.uiState.getValue().phase == ReadAloudPhase.IDLE && !main.isIdle()) main.runOneTask();
            else Thread.sleep(10);
        }
        assertEquals(ReadAloudPhase.SYNTHESIZING, controller.uiState.getValue().phase);
        kotlinx.coroutines.Job reading = controller.playJob;
        AppStartTest.click("停止朗读");
        for (int i = 0; i < AppStartTest.WAIT_STEPS && !reading.isCompleted(); i++) {
            main.idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        String shown = AppStartTest.screenText(ReadAloudPlaybackActivity.class, "未在朗读");
        assertTrue(shown, shown.contains("未在朗读") && speech.spoken.size() == 1);
    }

    @Test
    public void aRefusedKeyEndsInTheErrorStateWithTheServicesMessage() throws Exception {
        assertEquals(ReadAloudPlaybackActivity.class, readFirstArticle("sk-other"));
        assertTrue(phasesUntil("ERROR: Incorrect API key provided").contains("ERROR: Incorrect API key provided"));
        assertTrue(speech.spoken.isEmpty());
    }

    /**
     * The provider stepped to on the service page is the one the reading's request is built for
     * (SynthesizeAudioJob): Azure's request carries the key as a subscription key, not the bearer
     * token the OpenAI-style stand-in takes, so the right key is refused and nothing is spoken.
     */
    @Test
    public void theProviderChosenOnTheServicePageBuildsTheRequest() throws Exception {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        AppStartTest.screenText(SettingsActivity.class, "朗读服务");
        AppStartTest.click("朗读服务");
        AppStartTest.screenText(ReadAloudApiSettingsActivity.class, AppStartTest.lastIntent, "服务商：OPENAI");
        AppStartTest.click("服务商：OPENAI");
        AppStartTest.shownText("服务商：AZURE");
        LlmTest.typeInto("read_aloud/base_url", speech.baseUrl());
        LlmTest.typeInto("read_aloud/region", "eastasia");
        LlmTest.typeInto("read_aloud/api_key", "sk-voice");
        AppStartTest.click("保存");
        assertTrue(AppStartTest.shownText("已保存 API Key").contains("已保存 API Key | 已保存"));
        new AppStartTest().drainMainLooper();
        assertEquals(ReadAloudPlaybackActivity.class, readFirstArticle(null));
        assertTrue(phasesUntil("ERROR: Incorrect API key provided").contains("ERROR: Incorrect API key provided"));
        assertTrue(speech.spoken.isEmpty());
    }

    /** The read-aloud settings' voice test (试听) synthesizes a sample and shows the first commit's result card. */
    @Test
    public void theVoiceTestShowsTheSynthesizedSample() throws Exception {
        enterTheService("sk-voice");
        AppStartTest.screenText(ReadAloudApiSettingsActivity.class, "试听");
        AppStartTest.click("试听");
        String shown = AppStartTest.shownText("KB 音频");
        assertTrue(shown, shown.contains("测试成功 | 已生成 ") && speech.spoken.size() == 1);
    }

    @Test
    public void withNoKeyTheReadAloudSettingsOpenForTheArticle() throws Exception {
        assertEquals(ReadAloudApiSettingsActivity.class, readFirstArticle(null));
        assertTrue(AppStartTest.lastIntent.getLongExtra("item_id", -1L) > 0L);
    }
}
