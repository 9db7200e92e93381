/*
 * Watches pairs of list positions and calls onLoadMore when scrolling nears the end. The first
 * value of each pair is compared with the second minus three. Loading is requested only when more
 * can be loaded, nothing is loading or refreshing, and the list is active.
 */
package app.player;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PlayerStateCollector implements FlowCollector {

    public final MutableState canLoadMore;
    public final MutableState loading;
    public final MutableState refreshing;
    public final MutableState active;
    public final Function0 onLoadMore;

    public PlayerStateCollector(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function0 function0) {
        this.canLoadMore = mutableState;
        this.loading = mutableState2;
        this.refreshing = mutableState3;
        this.active = mutableState4;
        this.onLoadMore = function0;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        int lastIndex = ((Number) pair.getFirst()).intValue();
        // asks for more once the last index is within three items of the end
        if (lastIndex >= ((Number) pair.getSecond()).intValue() - 3 && ((Boolean) this.canLoadMore.getValue()).booleanValue() && !((Boolean) this.loading.getValue()).booleanValue() && !((Boolean) this.refreshing.getValue()).booleanValue() && ((Boolean) this.active.getValue()).booleanValue()) {
            this.onLoadMore.invoke();
        }
        return Unit.INSTANCE;
    }
}
