package app.ui2;

/**
 * Runs action each time it is started. Both variants behave the same and differ only in the
 * variant they copy.
 */
public final class InvokeOnceAction extends eb.i_2 implements mb.e_2 {

    public final int variant;

    public final mb.a_2 action;

    public InvokeOnceAction(mb.a_2 action, cb.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.action = action;
    }

    @Override
    public final cb.c_2 p(cb.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new InvokeOnceAction(this.action, continuation, 0);
            default:
                return new InvokeOnceAction(this.action, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        int i = this.variant;
        ya.y_2 unit = ya.y_2.a;
        mb.a_2 function0 = this.action;
        switch (i) {
            case 0:
                ya.a_2.e(obj);
                function0.b();
                return unit;
            default:
                ya.a_2.e(obj);
                function0.b();
                return unit;
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.variant;
        yb.v_2 scope = (yb.v_2) obj;
        cb.c_2 continuation = (cb.c_2) obj2;
        switch (i) {
            case 0:
                ((InvokeOnceAction) p(continuation, scope)).r(ya.y_2.a);
                return ya.y_2.a;
            default:
                ((InvokeOnceAction) p(continuation, scope)).r(ya.y_2.a);
                return ya.y_2.a;
        }
    }
}
