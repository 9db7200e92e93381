package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelratia.watchrss.WatchRssApplication;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rss.sync.RssChannelEntity;
import app.sync3.LocalFeedServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Adding a subscription on the watch (AddRssActivity's view model): the typed address is looked up
 * and previewed, and the confirmed preview is stored as a channel.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRssTest {
    private LocalFeedServer server;
    private WatchRssApplication app;
    private UrlInputViewModel viewModel;

    @Before
    public void open() throws Exception {
        com.pelratia.watchrss.CleanState.reset();
        server = new LocalFeedServer();
        app = (WatchRssApplication) RuntimeEnvironment.getApplication();
        viewModel = new UrlInputViewModel(app.getContainer().getSubscriptionRepository());
    }

    @After
    public void close() {
        server.close();
    }

    /** Runs the main looper (the view model's scope) until the form's state passes the check. */
    private AddRssUiState await(Predicate<AddRssUiState> done) throws Exception {
        for (int i = 0; i < 500; i++) {
            AddRssUiState state = (AddRssUiState) viewModel.stateFlow.getValue();
            if (done.test(state)) {
                return state;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        throw new AssertionError("form stuck at " + viewModel.stateFlow.getValue());
    }

    private RssChannelEntity storedChannel(String url) throws Exception {
        return (RssChannelEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            app.getContainer().getDatabase().getRssChannelDao().getChannelByUrl(url, continuation));
    }

    @Test
    public void aTypedFeedAddressIsPreviewedAndAddedAsAChannel() throws Exception {
        viewModel.updateUrl(" " + server.url() + " ");
        viewModel.submitUrl();
        AddRssUiState previewed = await(state -> state.step == AddStep.PREVIEW);
        assertEquals("Server feed", previewed.preview.title);
        assertEquals(2, ((List<?>) previewed.preview.items).size());
        viewModel.confirmPreview();
        AddRssUiState added = await(state -> state.createdChannelId != null);
        RssChannelEntity channel = storedChannel(server.url());
        assertEquals("Server feed", channel.title);
        assertEquals(added.createdChannelId.longValue(), channel.channelId);
    }

    @Test
    public void anAddressAlreadySubscribedGoesToTheExistingChannel() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getContainer().getDatabase().getRssChannelDao()
            .insertChannel(new RssChannelEntity(0L, server.url(), "Mine", null, null, null, 1L, 0L, false, false, false), continuation));
        viewModel.updateUrl(server.url());
        viewModel.submitUrl();
        AddRssUiState state = await(s -> s.step == AddStep.EXISTING);
        assertEquals("Mine", state.existingChannel.title);
        assertNull(state.preview);
    }

    @Test
    public void aFeedThatDoesNotLoadStaysAtTheInputWithItsMessage() throws Exception {
        server.status = 404;
        viewModel.updateUrl(server.url());
        viewModel.submitUrl();
        AddRssUiState state = await(s -> s.errorMessage != null);
        assertEquals(AddStep.INPUT, state.step);
        assertTrue(state.errorMessage, state.errorMessage.contains("404"));
        assertNull(storedChannel(server.url()));
    }
}
