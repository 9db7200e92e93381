/*
 * A Function2 that runs a composable again with its stored flag and two actions. Kind 0 calls
 * CommonComposables.BiliFeedHeader, and any other kind calls ArticleDetailKt.LoginStatusRow.
 */
package app.player;

public final class ToggleActionRunner implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 firstAction;
    /**
     * Passed first to the target composable, ahead of the two actions.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 secondAction;

    public ToggleActionRunner(boolean z, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int defaults, int kind) {
        this.kind = kind;
        this.enabled = z;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The flag and the actions are passed in stored order. updateChangedFlags(1)
                // supplies the changed argument.
                app.common.CommonComposables.BiliFeedHeader(this.enabled, this.firstAction, this.secondAction, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Any kind other than 0 reaches this branch, with the same argument order as kind
                // 0.
                app.ui4.ArticleDetailKt.LoginStatusRow(this.enabled, this.firstAction, this.secondAction, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
