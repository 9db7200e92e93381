package app.ui;

import kd.UiHelpersKt;
import mb.Function2;
import ya.Unit;

/**
 * Variant 0 comes from the first constructor and handles drag deltas on an animatable. Variants 1
 * and 2 come from the second constructor and show a String with amount. Variant 1 takes a String
 * as secondary and variant 2 takes an h1.o_2.
 */
public final class VolumeStepLambda implements Function2 {
    public final int variant;
    public final float amount;
    public final Object primary;
    public final Object secondary;

    public VolumeStepLambda(t.c_2 animatable, float f, dc.c_2 scope) {
        this.variant = 0;
        this.primary = animatable;
        this.amount = f;
        this.secondary = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                z1.p_2 change = (z1.p_2) obj;
                float floatValue = ((Number) obj2).floatValue();
                change.a();
                t.c_2 animatable = (t.c_2) this.primary;
                dc.c_2 scope = (dc.c_2) this.secondary;
                // With amount 80, offset -70 plus delta -20 gives -90 and the target becomes -80.
                // Offset -10 plus delta +30 gives 20 and the target becomes 0.
                float f = this.amount;
                // Keep the dragged offset within [-amount, 0].
                yb.x_2.t(scope, null, null, new AlphaAnimationCoroutine(animatable, l1.b.Q(((Number) animatable.e()).floatValue() + floatValue, -f, 0.0f), null, 2), 3);
                break;
            case 1:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Fixed changed bits of 385 are used here, not captured ones.
                int changedFlags = v0.d_2.g0(385);
                UiHelpersKt.ValueLabel((String) this.primary, this.amount, (String) this.secondary, composer, changedFlags);
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = v0.d_2.g0(385);
                android.support.v4.media.session.c_2.D((String) this.primary, this.amount, (h1.o_2) this.secondary, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

    public VolumeStepLambda(String str, float f, Object obj, int i, int i2) {
        this.variant = i2;
        this.primary = str;
        this.amount = f;
        this.secondary = obj;
    }
}
