/*
 * Compose content lambda that draws one of two composables taking a scale. The kind fixed at
 * construction picks which one, and the call always returns Unit.
 */
package app.douyin;

import app.ui4.ConfirmDialog;

/**
 * kind 0 renders ConfirmDialog.Content with scale. Any other kind calls CommonComposables.w with the same scale.
 * The constructor's middle argument is not stored.
 */
public final class ScaleLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float scale;

    public ScaleLambda(float scale, int unused, int kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument must be the Composer supplied by the runtime, or the cast throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 0: {
                // The changed mask is rebuilt from the constant 1 on each call, and the second
                // invoke argument is never read.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmDialog.Content(this.scale, composer, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.common.CommonComposables.w(this.scale, composer, flags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
