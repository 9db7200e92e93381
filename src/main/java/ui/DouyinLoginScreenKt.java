package ui;

import android.graphics.Matrix;

import androidx.compose.foundation.lazy.LazyListState;

import app.player.PlayerScaleMode;

/**
 * Two helpers of SuspendTask ids 0 and 4, which no screen builds: the matrix that places a video
 * frame of videoSize in a view of viewSize (both packed IntSize values) under a scale mode and a
 * rotation, and the scroll position of a list as a fraction. The first commit holds neither body,
 * so both throw instead of guessing the geometry.
 */
public final class DouyinLoginScreenKt {
    private DouyinLoginScreenKt() {
    }

    public static Matrix buildDisplayMatrix(long viewSize, long videoSize, PlayerScaleMode mode, int rotationDegrees) {
        throw new UnsupportedOperationException("buildDisplayMatrix is not in the first commit");
    }

    public static float readScrollFraction(LazyListState state) {
        throw new UnsupportedOperationException("readScrollFraction is not in the first commit");
    }

    /**
     * Suspended by app.douyin.PageLoadContinuation (its fields State, MutableState, MutableIntState,
     * PlaybackSlot2, String are the saved parameters), which nothing builds; the first commit holds
     * no body, so it throws.
     */
    public static Object pollForDeviceTicket(androidx.compose.runtime.State state, androidx.compose.runtime.MutableState target,
            androidx.compose.runtime.MutableIntState counter, app.douyin.PlaybackSlot2 slot, String key,
            kotlin.coroutines.Continuation<Object> continuation) {
        throw new UnsupportedOperationException("pollForDeviceTicket is not in the first commit");
    }
}
