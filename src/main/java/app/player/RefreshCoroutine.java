/*
 * A coroutine body that sets a refreshing flag, asks the paged items to refresh, then clears the
 * flag. Its two variants behave identically, and create keeps the variant so a copy made for a new
 * continuation runs the same branch. The body has no suspension point, so it finishes within the
 * single invokeSuspend call that invoke makes.
 */
package app.player;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;
    public final androidx.paging.compose.LazyPagingItems items;
    public final MutableState refreshing;

    public RefreshCoroutine(androidx.paging.compose.LazyPagingItems items, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.items = items;
        this.refreshing = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        MutableState mutableState = this.refreshing;
        switch (i) {
            case 0:
                // create ignores the scope argument; only the continuation is new.
                return new RefreshCoroutine(this.items, mutableState, continuation, 0);
            default:
                return new RefreshCoroutine(this.items, mutableState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                // invoke returns Unit directly instead of the invokeSuspend result, which matches
                // because the body always finishes in that call.
                refreshCoroutine.invokeSuspend(unit);
                return unit;
            default:
                RefreshCoroutine refreshCoroutine2 = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                refreshCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        MutableState mutableState = this.refreshing;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(obj);
                // The flag is set before refresh() and cleared after it returns; if refresh()
                // throws, the flag stays true.
                mutableState.setValue(Boolean.TRUE);
                this.items.refresh();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Same steps as case 0, kept as a separate branch for variant 1.
                ResultKt.throwOnFailure(obj);
                mutableState.setValue(Boolean.TRUE);
                this.items.refresh();
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
