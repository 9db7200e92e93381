package app.reader;

import app.favorite.DelayedSettingAction;
import app.favorite.SettingsViewModel;
import app.hints.PreferenceOption;
import app.sync.ChannelSyncContinuation;
import app.tasks.BackgroundTaskLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Kind selects the branch, and the bound receiver is this.receiver. Kinds 0–3 need a SettingsViewModel,
 * kind 4 a androidx.compose.material.pullrefresh.PullRefreshState, and the default a receiver fed a Throwable.
 */
public final class DispatchingAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public final int kind;

    public DispatchingAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null argument; kind 1 does the same.
                long longValue = ((Number) obj).longValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                settingsViewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChannelSyncContinuation(settingsViewModel, longValue, null, 6));
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) this.receiver;
                settingsViewModel2.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedSettingAction(settingsViewModel2, intValue, null, 1));
                return Unit.INSTANCE;
            case 2:
                // Unlike kind 1, a null Integer is passed on as is.
                Integer integer = (Integer) obj;
                SettingsViewModel settingsViewModel3 = (SettingsViewModel) this.receiver;
                settingsViewModel3.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(settingsViewModel3, integer, null, 22));
                return Unit.INSTANCE;
            case 3:
                PreferenceOption itemCounter = (PreferenceOption) obj;
                // Kind 3 rejects a null counter.
                Intrinsics.checkNotNullParameter(itemCounter, "p0");
                SettingsViewModel settingsViewModel4 = (SettingsViewModel) this.receiver;
                settingsViewModel4.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskLambda(settingsViewModel4, itemCounter, null, 23));
                return Unit.INSTANCE;
            case 4:
                float delta = ((Number) obj).floatValue();
                androidx.compose.material.pullrefresh.PullRefreshState pullState = (androidx.compose.material.pullrefresh.PullRefreshState) this.receiver;
                // While refreshing, the drag is not consumed and 0 is returned.
                    // The distance never goes below 0. Only the change actually applied is
                    // reported as consumed: distance 10 with delta -15 becomes 0 and consumes -10.
                        // past the threshold the indicator follows with growing resistance
                        // A negative overshoot counts as no tension.
                        // With threshold 100 and the adjusted pulled distance at 200: overshoot 1, factor 1 -
                        // 0.25 = 0.75, position 175. Tension is capped at 2, where the factor
                        // peaks at 1, so the position never exceeds twice the threshold.
                // The drag goes to the library's own onPull, the function this reference names.
                return Float.valueOf(pullState.onPull$material_release(delta));
            default:
                // A library reference R8 merged in here (receiver and method not identified); it
                // stands beside this class in a file of its own, out of the build. No caller in the
                // tree builds this kind.
                throw new IllegalStateException("DispatchingAction kind " + this.kind);
        }
    }
}
