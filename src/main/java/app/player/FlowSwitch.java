/*
 * Wraps an upstream Flow so each value it emits passes through an app.feed.ContinuationSwitch
 * before reaching the downstream collector. A new wrapper is created for each collect call, so
 * separate collections share no collector state. The wrapper's own variant, fixed by this class's
 * variant, decides what happens to each value.
 */
package app.player;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowSwitch implements Flow {

    public final int variant;
    public final kotlinx.coroutines.flow.Flow upstream;

    public FlowSwitch(kotlinx.coroutines.flow.Flow upstream, int i) {
        this.variant = i;
        this.upstream = upstream;
    }

    // the variant picks which wrapping collector the downstream collector is given
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Variant mapping: 0 to 1, 1 to 6, 2 to 7, 3 to 8, 4 to 13, and any other value to 14. For
        // example, FlowSwitch(upstream, 4) collects through ContinuationSwitch variant 13.
        switch (this.variant) {
            case 0:
                app.feed.ContinuationSwitch collector = new app.feed.ContinuationSwitch(flowCollector, 1);
                Object result = this.upstream.collect(collector, continuation);
                // If upstream collection suspended, the suspension marker is handed back so the
                // caller suspends too. Otherwise a finished collection reports Unit, whatever
                // upstream returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            case 1:
                app.feed.ContinuationSwitch collector2 = new app.feed.ContinuationSwitch(flowCollector, 6);
                Object result2 = this.upstream.collect(collector2, continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
            case 2:
                app.feed.ContinuationSwitch collector3 = new app.feed.ContinuationSwitch(flowCollector, 7);
                Object result3 = this.upstream.collect(collector3, continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : Unit.INSTANCE;
            case 3:
                app.feed.ContinuationSwitch collector4 = new app.feed.ContinuationSwitch(flowCollector, 8);
                Object result4 = this.upstream.collect(collector4, continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : Unit.INSTANCE;
            case 4:
                app.feed.ContinuationSwitch collector5 = new app.feed.ContinuationSwitch(flowCollector, 13);
                Object result5 = this.upstream.collect(collector5, continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : Unit.INSTANCE;
            default:
                app.feed.ContinuationSwitch collector6 = new app.feed.ContinuationSwitch(flowCollector, 14);
                Object result6 = this.upstream.collect(collector6, continuation);
                return result6 == CoroutineSingletons.COROUTINE_SUSPENDED ? result6 : Unit.INSTANCE;
        }
    }
}
