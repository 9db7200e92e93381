package com.pelratia.watchrss;

/**
 * What outlives Robolectric's reset between tests: the app's static caches and singletons (the
 * sandbox's classes stay loaded for the whole run), and the screens' test helpers' own statics.
 * Each test class calls reset before its tests, so that every test starts as a fresh install does,
 * whatever ran before it.
 */
public final class CleanState {
    private CleanState() {
    }

    public static void reset() {
        synchronized (parsing.ParsedBlocksCache.lock) {
            parsing.ParsedBlocksCache.cache.clear();
        }
        // The image loader and the image cache's file loader hold an earlier application.
        app.rss.image.ImageLoaderHolder.INSTANCE.setPrivateImageLoader(null);
        app.rss.image.ImageCache.INSTANCE.setFileLoader(null);
        app.rss.image.ImageCache.INSTANCE.getMemoryCache().evictAll();
        app.rss.image.ImageCache.INSTANCE.getRawRatioCache().evictAll();
        app.startup.AppInitializer.instance = null;
        app.nav.Navigator.instance = null;
        app.reader.ReaderActions.readerRepository = null;
        douyin.playback.DouyinFeedSignalsKt.lastTickMillis = 0L;
        douyin.playback.PlaybackAdvance.activeAwemeId = null;
        douyin.playback.PlaybackAdvance.nextAwemeId = null;
        // The process-wide Douyin playback cache (records, posters, the exit snapshot's files).
        douyin.playback.PlaybackCache.reset();
        // The Douyin video flow's player sessions (a screen left open by a failed test keeps one).
        synchronized (app.douyin.PlayerPoolUtils.lock) {
            app.douyin.PlayerPoolUtils.sessions.clear();
        }
        ui.controls.RotaryInputState.lastEventTime = 0L;
        // Compose's main dispatcher posts its run once and waits for it: a snapshot write from a
        // thread an earlier test left running can make it post just before Robolectric empties the
        // main looper between tests, and then no screen of a later test recomposes. Running the
        // lost frame here frees it (nothing pending: it does nothing).
        try {
            Object dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            java.lang.reflect.Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
            callback.setAccessible(true);
            ((android.view.Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(System.nanoTime());
        } catch (ReflectiveOperationException changed) {
            throw new AssertionError(changed);
        }
        AppStartTest.controllers.clear();
        AppStartTest.crashes.clear();
        AppStartTest.shown = null;
        AppStartTest.lastIntent = null;
    }
}
