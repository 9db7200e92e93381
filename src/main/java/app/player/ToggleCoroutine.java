package app.player;

import app.feed.ui2.ComposeUiKt;
import paging.LifecycleScope;

/**
 * One coroutine body shared by three call sites. `state` picks the branch and the type `payload`
 * is cast to, so a state must always be paired with its payload type.
 */
public final class ToggleCoroutine extends eb.i_2 implements mb.f_2 {
    public final int state;
    public final Object payload;

    public ToggleCoroutine(int i, cb.c_2 continuation, Object obj) {
        super(3, continuation);
        this.state = i;
        this.payload = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Each invocation builds a new instance with the same state and payload and runs it at
        // once. Apart from the continuation, the incoming arguments are never read.
        switch (this.state) {
            case 0:
                yb.v_2 coroutineScope = (yb.v_2) obj;
                long j = ((n1.c_2) obj2).a;
                cb.c_2 continuation = (cb.c_2) obj3;
                ToggleCoroutine toggleCoroutine = new ToggleCoroutine(0, continuation, (v0.s0_2) this.payload);
                ya.y_2 unit = ya.y_2.a;
                toggleCoroutine.r(unit);
                return unit;
            case 1:
                bc.j_2 flowCollector = (bc.j_2) obj;
                Throwable th = (Throwable) obj2;
                cb.c_2 continuation2 = (cb.c_2) obj3;
                ToggleCoroutine toggleCoroutine2 = new ToggleCoroutine(1, continuation2, (LifecycleScope) this.payload);
                ya.y_2 unit2 = ya.y_2.a;
                toggleCoroutine2.r(unit2);
                return unit2;
            default:
                bc.j_2 flowCollector2 = (bc.j_2) obj;
                Throwable th2 = (Throwable) obj2;
                cb.c_2 continuation3 = (cb.c_2) obj3;
                ToggleCoroutine toggleCoroutine3 = new ToggleCoroutine(2, continuation3, (yb.m1_2) this.payload);
                ya.y_2 unit3 = ya.y_2.a;
                toggleCoroutine3.r(unit3);
                return unit3;
        }
    }

    @Override
    public final Object r(Object obj) {
        ya.y_2 unit = ya.y_2.a;
        Object obj2 = this.payload;
        switch (this.state) {
            case 0:
                // Every branch hands the resume value to ya.a_2.e before doing its own work.
                ya.a_2.e(obj);
                ComposeUiKt.cancelJob((v0.s0_2) obj2);
                return unit;
            case 1:
                ya.a_2.e(obj);
                ((LifecycleScope) obj2).getClass();
                return unit;
            default:
                ya.a_2.e(obj);
                ((yb.m1_2) obj2).c(null);
                return unit;
        }
    }
}
