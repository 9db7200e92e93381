/*
 * Runs one of two short coroutine bodies for DouyinEntryActivity, chosen by which constructor
 * built it: the argument order (state, activity) gives selector 0 and (activity, state) gives 1.
 * Branch 0 shows a pending message once as a toast and then clears it. Branch 1 opens the video
 * flow once the feed state allows it. create rebuilds through the matching constructor so the
 * selector is kept, and invoke creates a fresh instance and runs its body straight away.
 */
package app.screens;

import app.favorite.DouyinFeedUiState;
import androidx.compose.runtime.MutableState;
import app.rss.image.ToastUtils;
import kotlin.coroutines.Continuation;
import com.pelratia.watchrss.DouyinEntryActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DouyinEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int switchingField;
    public final DouyinEntryActivity activity;
    /**
     * Branch 0 reads this as a nullable String; branch 1 reads it as a DouyinFeedUiState.
     */
    public final MutableState pendingUrl;

    public DouyinEntryCoroutine(DouyinEntryActivity activity, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.switchingField = 1;
        this.activity = activity;
        this.pendingUrl = state;
    }

    /**
     * Both branches do the same thing: create a new coroutine for this scope and continuation, run
     * its body with Unit, and return Unit. The body itself never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchingField;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                DouyinEntryCoroutine coroutine = (DouyinEntryCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                DouyinEntryCoroutine coroutine = (DouyinEntryCoroutine) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.switchingField) {
            case 0:
                return new DouyinEntryCoroutine(this.pendingUrl, this.activity, continuation);
            default:
                return new DouyinEntryCoroutine(this.activity, this.pendingUrl, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchingField) {
            case 0: {
                // Rethrows if the resumed result is a failure, before any state is touched.
                ResultKt.throwOnFailure(obj);
                MutableState pendingUrl = this.pendingUrl;
                String value = (String) pendingUrl.getValue();
                if (value != null) {
                    ToastUtils.show(this.activity, value);
                    // Setting the state to null marks the message as consumed, so a rerun of this
                    // body does not toast it again.
                    pendingUrl.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                DouyinEntryActivity douyinEntryActivity = this.activity;
                if (douyinEntryActivity.autoEnterFlow) {
                    MutableState state = this.pendingUrl;
                    // Enter the feed only once logged in, on the title page and with items loaded
                    if (((DouyinFeedUiState) state.getValue()).isLoggedIn && ((DouyinFeedUiState) state.getValue()).showTitlePage
                            && !((DouyinFeedUiState) state.getValue()).items.isEmpty()) {
                        String str = douyinEntryActivity.resumeAwemeId;
                        // The flag is cleared before the flow opens, so later runs triggered by
                        // new state skip this block. The flow therefore opens at most once each
                        // time the flag is set. The saved id is read first and dropped after use.
                        douyinEntryActivity.autoEnterFlow = false;
                        douyinEntryActivity.getViewModel().openVideoFlow(str);
                        douyinEntryActivity.resumeAwemeId = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DouyinEntryCoroutine(MutableState state, DouyinEntryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.switchingField = 0;
        this.pendingUrl = state;
        this.activity = activity;
    }
}
