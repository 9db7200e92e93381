/*
 * Pairs one VideoItem with one callback so the pair can be passed wherever a zero-argument
 * Function0 is expected. Invoking it hands the item to the callback and returns Unit. Both kinds
 * make the same call, so kind does not change the outcome.
 */
package app.douyin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import douyin.playback.VideoItem;

public final class DeferredCallback implements Function0 {
    public final int kind;
    public final Function1 f$0;
    public final VideoItem f$1;

    public DeferredCallback(Function1 callback, VideoItem item, int kind) {
        this.kind = kind;
        this.f$0 = callback;
        this.f$1 = item;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VideoItem item = this.f$1;
        switch (this.kind) {
            case 0:
                this.f$0.invoke(item);
                return unit;
            default:
                this.f$0.invoke(item);
                return unit;
        }
    }
}
