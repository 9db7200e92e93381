package app.reader;

/**
 * Per-frame callback. Variants differ in the order of the two animated values given to l1.b.D, and
 * in whether the state write is guarded.
 */
public final class SliderValueChanged implements mb.c_2 {
    public final int variant;
    public final long bound;
    public final t.c_2 coroutineScope;
    public final long next;
    public final v0.s0_2 onCancel;
    public final v0.s0_2 onEmptyText;

    public SliderValueChanged(t.c_2 animatable, long l, long j, v0.s0_2 mutableState, v0.s0_2 mutableState2, int i) {
        this.variant = i;
        // coroutineScope holds the constructor's animatable; p1 brings a second animatable.
        this.coroutineScope = animatable;
        this.bound = l;
        this.next = j;
        this.onCancel = mutableState;
        this.onEmptyText = mutableState2;
    }

    @Override
    public final Object a(Object p1) {
        int variant = this.variant;
        t.c_2 animatable = (t.c_2) p1;
        switch (variant) {
            case 0:
                // Cases 0 and 1 always write, even if the offset has not changed.
                android.support.v4.media.session.c_2.I(android.support.v4.media.session.c_2.L(l1.b.D(((Number) animatable.e()).floatValue(), ((Number) this.coroutineScope.e()).floatValue()), android.support.v4.media.session.c_2.G(this.onCancel), this.bound, this.next), this.onEmptyText);
                break;
            case 1:
                android.support.v4.media.session.c_2.I(android.support.v4.media.session.c_2.L(l1.b.D(((Number) this.coroutineScope.e()).floatValue(), ((Number) animatable.e()).floatValue()), android.support.v4.media.session.c_2.G(this.onCancel), this.bound, this.next), this.onEmptyText);
                break;
            case 2: {
                long offset = android.support.v4.media.session.c_2.L(l1.b.D(((Number) animatable.e()).floatValue(), ((Number) this.coroutineScope.e()).floatValue()), android.support.v4.media.session.c_2.G(this.onCancel), this.bound, this.next);
                v0.s0_2 mutableState = this.onEmptyText;
                // Cases 2 and default write only when n1.c_2.c(offset, stored) is false, which
                // avoids a state write that could trigger recomposition.
                if (!n1.c_2.c(offset, android.support.v4.media.session.c_2.H(mutableState))) {
                    android.support.v4.media.session.c_2.I(offset, mutableState);
                }
                return ya.y_2.a;
            }
            default: {
                long offset2 = android.support.v4.media.session.c_2.L(l1.b.D(((Number) this.coroutineScope.e()).floatValue(), ((Number) animatable.e()).floatValue()), android.support.v4.media.session.c_2.G(this.onCancel), this.bound, this.next);
                v0.s0_2 mutableState2 = this.onEmptyText;
                if (!n1.c_2.c(offset2, android.support.v4.media.session.c_2.H(mutableState2))) {
                    android.support.v4.media.session.c_2.I(offset2, mutableState2);
                }
                return ya.y_2.a;
            }
        }
        // Cases 0 and 1 break to here.
        return ya.y_2.a;
    }
}
