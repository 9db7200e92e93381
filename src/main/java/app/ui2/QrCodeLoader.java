package app.ui2;

import android.graphics.Bitmap;

/**
 * The state receives a Bitmap for variant 0 and Boolean.TRUE for any other variant. Readers must
 * expect the type that matches the variant they launched.
 */
public final class QrCodeLoader extends eb.i_2 implements mb.e_2 {
    public final int variant;
    public final v0.s0_2 state;

    public QrCodeLoader(v0.s0_2 state, cb.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call builds a fresh copy through p and runs r on that copy, so this
                // instance's fields never change.
                return ((QrCodeLoader) p((cb.c_2) obj2, (yb.v_2) obj)).r(ya.y_2.a);
            default:
                return ((QrCodeLoader) p((cb.c_2) obj2, (yb.v_2) obj)).r(ya.y_2.a);
        }
    }

    @Override
    public final cb.c_2 p(cb.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new QrCodeLoader(this.state, continuation, 0);
            default:
                return new QrCodeLoader(this.state, continuation, 1);
        }
    }

    @Override
    public final Object r(Object obj) {
        Object value;
        int variant = this.variant;
        v0.s0_2 mutableState = this.state;
        switch (variant) {
            case 0:
                ya.a_2.e(obj);
                // Variant 0 renders the group link as a 200px QR bitmap; variant 1 only flags readiness.
                Bitmap bitmap = app.rss.image.ToastUtils.createQrCode("https://qm.qq.com/q/ExampleGroup", 200);
                value = bitmap;
                break;
            default:
                ya.a_2.e(obj);
                value = Boolean.TRUE;
                break;
        }
        // Both branches end in this single write, once per run.
        mutableState.setValue(value);
        return ya.y_2.a;
    }
}
