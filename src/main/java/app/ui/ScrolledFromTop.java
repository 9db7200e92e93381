package app.ui;

/**
 * Derived-state calculation of UiHelpersKt.LoginQrContent. kind 0: whether the scroll state has
 * moved away from the top.
 */
public final class ScrolledFromTop implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ScrolledFromTop(int kind, Object target) {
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
