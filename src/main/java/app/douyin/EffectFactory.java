/*
 * Builds the body of a Compose DisposableEffect that attaches a player listener. invoke forwards
 * all 28 captured values, plus a variant number, to a new PlayerListener. It adds that listener to
 * the player of the slot in f$0. It then returns an ObserverRegistration built from the slot, a
 * code and the same listener. Kind 0 uses variant 0 with code 4, and any other kind uses variant 1
 * with code 5. The factory holds the values but never reads or writes their contents; only the
 * listener it creates works with them.
 */
package app.douyin;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.douyin.ObserverRegistration;

public final class EffectFactory implements Function1 {
    public final int kind;
    /**
     * The slot whose player gets the listener; it is also the listener's first argument. f$23 is a
     * second PlaybackSlot2 that is forwarded separately.
     */
    public final PlaybackSlot2 f$0;
    public final MutableState f$1;
    public final MutableState f$2;
    public final MutableState f$3;
    public final androidx.compose.runtime.MutableIntState f$4;
    public final MutableState f$5;
    public final MutableState f$6;
    public final MutableState f$7;
    public final Context f$8;
    public final MutableState f$9;
    public final androidx.compose.runtime.MutableIntState f$10;
    public final MutableState f$11;
    public final MutableState f$12;
    public final MutableState f$13;
    public final MutableState f$14;
    public final MutableState f$15;
    public final MutableState f$16;
    public final MutableState f$17;
    public final androidx.compose.runtime.MutableIntState f$18;
    /**
     * Forwarded to the listener unchanged, in the same position as it was received, as are the map
     * in f$20, the callback in f$21 and the pager state in f$26.
     */
    public final List f$19;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap f$20;
    public final Function1 f$21;
    public final MutableState f$22;
    public final PlaybackSlot2 f$23;
    public final MutableState f$24;
    /**
     * A plain int captured at construction; it is passed on as the listener's value argument.
     */
    public final int f$25;
    public final androidx.compose.foundation.pager.PagerState f$26;
    public final androidx.compose.runtime.MutableIntState f$27;

    /**
     * All values are stored unchanged. Only kind picks behaviour: id 0 gives listener variant 0, and
     * any other id gives variant 1.
     */
    public EffectFactory(PlaybackSlot2 playbackSlot, MutableState mutableState, MutableState mutableState2,
            MutableState mutableState3, androidx.compose.runtime.MutableIntState stateHolder, MutableState mutableState4, MutableState mutableState5,
            MutableState mutableState6, Context context, MutableState mutableState7, androidx.compose.runtime.MutableIntState stateHolder2,
            MutableState mutableState8, MutableState mutableState9, MutableState mutableState10,
            MutableState mutableState11, MutableState mutableState12, MutableState mutableState13,
            MutableState mutableState14, androidx.compose.runtime.MutableIntState stateHolder3, List list, androidx.compose.runtime.snapshots.SnapshotStateMap stateMap, Function1 callback,
            MutableState mutableState15, PlaybackSlot2 playbackSlot2, MutableState mutableState16, int value,
            androidx.compose.foundation.pager.PagerState config, androidx.compose.runtime.MutableIntState stateHolder4, int kind) {
        this.kind = kind;
        this.f$0 = playbackSlot;
        this.f$1 = mutableState;
        this.f$2 = mutableState2;
        this.f$3 = mutableState3;
        this.f$4 = stateHolder;
        this.f$5 = mutableState4;
        this.f$6 = mutableState5;
        this.f$7 = mutableState6;
        this.f$8 = context;
        this.f$9 = mutableState7;
        this.f$10 = stateHolder2;
        this.f$11 = mutableState8;
        this.f$12 = mutableState9;
        this.f$13 = mutableState10;
        this.f$14 = mutableState11;
        this.f$15 = mutableState12;
        this.f$16 = mutableState13;
        this.f$17 = mutableState14;
        this.f$18 = stateHolder3;
        this.f$19 = list;
        this.f$20 = stateMap;
        this.f$21 = callback;
        this.f$22 = mutableState15;
        this.f$23 = playbackSlot2;
        this.f$24 = mutableState16;
        this.f$25 = value;
        this.f$26 = config;
        this.f$27 = stateHolder4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The argument must be a DisposableEffectScope, or the cast fails. Its only
                    // other use is this non-null check, which names the receiver when it fails.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    PlaybackSlot2 slot = this.f$0;
                    PlayerListener listener = new PlayerListener(slot, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9,
                            f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22, f$23, f$24,
                            f$25, f$26, f$27, 0);
                    // Each invoke creates and adds a new listener instance. The
                    // ObserverRegistration receives that same instance, together with the slot it
                    // was added to.
                    slot.player.addListener(listener);
                    return new ObserverRegistration(slot, 4, listener);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                    PlaybackSlot2 slot = this.f$0;
                    PlayerListener listener = new PlayerListener(slot, f$1, f$2, f$3, f$4, f$5, f$6, f$7, f$8, f$9,
                            f$10, f$11, f$12, f$13, f$14, f$15, f$16, f$17, f$18, f$19, f$20, f$21, f$22, f$23, f$24,
                            f$25, f$26, f$27, 1);
                    slot.player.addListener(listener);
                    return new ObserverRegistration(slot, 5, listener);
                }
        }
    }
}
