/*
 * A click handler that starts a RefreshCoroutine in the given scope and returns at once, without
 * waiting for the refresh. The coroutine receives the paged items and the refreshing flag, and
 * variant 0 maps to coroutine variant 0 while any other value maps to 1.
 */
package app.player;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class LaunchOnClick implements Function0 {

    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.paging.compose.LazyPagingItems items;
    public final MutableState refreshing;

    public LaunchOnClick(kotlinx.coroutines.CoroutineScope scope, androidx.paging.compose.LazyPagingItems items, MutableState mutableState, int i) {
        this.variant = i;
        this.scope = scope;
        this.items = items;
        this.refreshing = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.refreshing;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.paging.compose.LazyPagingItems items = this.items;
        switch (i) {
            case 0:
                // With an empty context and default start, the coroutine inherits the scope's
                // context and is scheduled right away. Cancelling the scope also cancels the
                // refresh.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(items, mutableState, null, 0));
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 starts RefreshCoroutine variant 1.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(items, mutableState, null, 1));
                return Unit.INSTANCE;
        }
    }
}
