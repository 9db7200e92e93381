/*
 * Three-argument callbacks whose behavior is chosen by kind, with target holding the object acted
 * on. Kinds 0 and 1 take an id and two flags and close a detail activity; kind 0 may first hand
 * the id back to the caller. Kinds 2 to 4 take a cause, a value and a coroutine context. They
 * release a mutex, dispose a handle, or pass the cause to a dispatcher.
 */
package app.screens;

import android.content.Intent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.DisposableHandle;
import app.player.LambdaDispatcher;

import com.pelratia.watchrss.DetailActivity;
import com.pelratia.watchrss.DouyinDetailActivity;

public final class DetailActionLambda implements Function3 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public DetailActionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                DetailActivity detailActivity = (DetailActivity) obj;
                long jLongValue = ((Long) p1).longValue();
                boolean zBooleanValue = ((Boolean) p2).booleanValue();
                boolean zBooleanValue2 = ((Boolean) p3).booleanValue();
                // The result is set only when the screen came from watch later, both flags are
                // true and the id is positive. For example, an id of 0 or either flag false skips
                // it, and the activity just finishes.
                if (detailActivity.fromWatchLater && zBooleanValue && zBooleanValue2 && jLongValue > 0) {
                    Intent intentPutExtra = new Intent().putExtra("removeWatchLaterId", jLongValue);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    // -1 is Activity.RESULT_OK; the caller receives the id under the
                    // removeWatchLaterId extra.
                    detailActivity.setResult(-1, intentPutExtra);
                }
                detailActivity.finish();
                return Unit.INSTANCE;
            }
            case 1: {
                DouyinDetailActivity douyinDetailActivity = (DouyinDetailActivity) obj;
                long jLongValue2 = ((Long) p1).longValue();
                boolean zBooleanValue3 = ((Boolean) p2).booleanValue();
                boolean zBooleanValue4 = ((Boolean) p3).booleanValue();
                // This kind finishes without setting a result, whatever the id and flags.
                douyinDetailActivity.finish();
                return Unit.INSTANCE;
            }
            case 2: {
                MutexImpl lock = (MutexImpl) obj;
                Throwable cause = (Throwable) p1;
                Unit unit = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;
                // Clear the owner, then unlock without an owner check.
                lock.unlock(null);
                return Unit.INSTANCE;
            }
            case 3: {
                DisposableHandle lockHandle = (DisposableHandle) obj;
                Throwable cause2 = (Throwable) p1;
                Unit unit2 = (Unit) p2;
                CoroutineContext context2 = (CoroutineContext) p3;
                lockHandle.dispose();
                return Unit.INSTANCE;
            }
            default: {
                LambdaDispatcher lambdaDispatcher = (LambdaDispatcher) obj;
                Throwable cause3 = (Throwable) p1;
                CoroutineContext context3 = (CoroutineContext) p3;
                // Forwards only the cause to the dispatcher.
                lambdaDispatcher.invoke(cause3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 2, so this instance releases the given mutex; marker is not kept.
     */
    public DetailActionLambda(MutexImpl target, Object marker) {
        this.kind = 2;
        this.target = target;
    }
}
