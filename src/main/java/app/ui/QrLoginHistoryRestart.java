/*
 * Replays one of two three-argument composables of UiHelpersKt when Compose restarts its scope:
 * kind 3 calls LoginQrContent, and any other kind calls HistoryList, each with the captured
 * arguments and changed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import uihelpers.UiHelpersKt;

/**
 * Restart lambda shared by two composables of UiHelpersKt with three arguments each:
 * kind 3 replays LoginQrContent, kind 4 replays HistoryList.
 */
public final class QrLoginHistoryRestart implements kotlin.jvm.functions.Function2 {
    /**
     * first, second and third are untyped so that both composables fit; they are cast at the call,
     * so captured values that do not match the kind throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public QrLoginHistoryRestart(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit set by | 1 forces the replay to run its body instead of skipping it.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 3:
                UiHelpersKt.LoginQrContent((app.favorite.QrLoginState) this.first, (kotlin.jvm.functions.Function0) this.second,
                        (kotlin.jvm.functions.Function0) this.third, composer, flags);
                break;
            default:
                UiHelpersKt.HistoryList((java.util.List) this.first, (kotlin.jvm.functions.Function1) this.second,
                        (kotlin.jvm.functions.Function0) this.third, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
