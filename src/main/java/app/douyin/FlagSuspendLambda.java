package app.douyin;

/**
 * Suspend lambda that takes a Boolean and returns it unchanged. Both variants behave the same way.
 */
public final class FlagSuspendLambda extends eb.i_2 implements mb.e_2 {
    public boolean result;
    public final int variant;

    public FlagSuspendLambda(int arity, cb.c_2 completion, int variant) {
        this.variant = variant;
        super(arity, completion);
    }

    @Override
    public final cb.c_2 p(cb.c_2 completion, Object obj) {
        switch (this.variant) {
            case 0:
                FlagSuspendLambda flagSuspendLambda = new FlagSuspendLambda(2, completion, 0);
                flagSuspendLambda.result = ((Boolean) obj).booleanValue();
                return flagSuspendLambda;
            default:
                FlagSuspendLambda flagSuspendLambda2 = new FlagSuspendLambda(2, completion, 1);
                flagSuspendLambda2.result = ((Boolean) obj).booleanValue();
                return flagSuspendLambda2;
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.variant;
        boolean value = ((Boolean) obj).booleanValue();
        cb.c_2 completion = (cb.c_2) obj2;
        switch (variant) {
            case 0:
                return ((FlagSuspendLambda) p(completion, Boolean.valueOf(value))).r(ya.y_2.a);
            default:
                return ((FlagSuspendLambda) p(completion, Boolean.valueOf(value))).r(ya.y_2.a);
        }
    }

    @Override
    public final Object r(Object obj) {
        switch (this.variant) {
            case 0:
                ya.a_2.e(obj);
                break;
            default:
                ya.a_2.e(obj);
                break;
        }
        // Returns the captured flag directly, with no suspension point.
        return Boolean.valueOf(this.result);
    }
}
