package app.ui;

/**
 * Derived-state calculation of UiHelpersKt.LoginQrContent. kind 0: whether the scroll state has
 * moved away from the top.
 */
public final class g0_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public g0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return Boolean.valueOf(((androidx.compose.foundation.ScrollState) this.target).getValue() > 0);
        }
    }
}
