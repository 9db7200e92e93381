/*
 * Coroutine body that receives a Boolean. When that value is false and the enabled state is true,
 * it passes the list's progress fraction to ComposeUiKt.maybeSaveProgress. Along with it go
 * toggles and update callbacks built over the scroll index and offset states, and the function
 * held in scrollCount. invoke makes a fresh copy through create, stores the Boolean in Z$0 and
 * runs invokeSuspend once. The body makes no suspending call, so it finishes within that call.
 */
package app.reader;

import app.ui2.StateToggle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.controls.StateUpdateCallback;
import app.feed.ui2.ComposeUiKt;

public final class ScrollToTopEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Boolean handed to invoke, copied in by create. A null Boolean fails when unboxed there.
     */
    public boolean Z$0;
    public final androidx.compose.runtime.MutableState $enabled;
    public final androidx.compose.foundation.lazy.LazyListState $listState;
    /**
     * Must hold a Function1 when the body runs, since its value is cast and passed as the last
     * argument to maybeSaveProgress.
     */
    public final androidx.compose.runtime.MutableState $scrollCount;
    public final androidx.compose.runtime.MutableState $scrollIndex;
    public final androidx.compose.runtime.MutableState $scrollOffset;

    public ScrollToTopEffect(androidx.compose.runtime.MutableState enabled, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.runtime.MutableState scrollCount, androidx.compose.runtime.MutableState scrollIndex,
            androidx.compose.runtime.MutableState scrollOffset, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$listState = listState;
        this.$scrollCount = scrollCount;
        this.$scrollIndex = scrollIndex;
        this.$scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Boolean value = (Boolean) o;
        // create returns a new instance over the same captured states, so each call works on its
        // own copy.
        ScrollToTopEffect effect = (ScrollToTopEffect) create(value, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded, and Unit is returned instead.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object saved, Continuation continuation) {
        androidx.compose.runtime.MutableState scrollIndex = this.$scrollIndex;
        androidx.compose.runtime.MutableState scrollOffset = this.$scrollOffset;
        ScrollToTopEffect effect = new ScrollToTopEffect($enabled, $listState, this.$scrollCount, scrollIndex,
                scrollOffset, continuation);
        effect.Z$0 = (Boolean) saved;
        return effect;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        boolean current = this.Z$0;
        Unit unit = Unit.INSTANCE;
        // Example: false with enabled true saves progress. true, or enabled false, does nothing.
        if (!current && (Boolean) $enabled.getValue()) {
            androidx.compose.runtime.MutableState scrollIndex = this.$scrollIndex;
            androidx.compose.runtime.MutableState scrollOffset = this.$scrollOffset;
            ComposeUiKt.maybeSaveProgress(ComposeUiKt.progressFraction($listState), false,
                    new StateToggle(scrollIndex, 27), new StateToggle(scrollOffset, 28),
                    new StateUpdateCallback(scrollIndex, 21), new StateUpdateCallback(scrollOffset, 22),
                    (Function1) this.$scrollCount.getValue());
        }
        return unit;
    }
}
