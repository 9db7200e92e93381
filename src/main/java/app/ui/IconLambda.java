/*
 * A Compose content lambda that renders ArticleDetailKt.ArticleHeader for variant 0 and
 * ConfirmDialog.DialogIcon for any other variant, each with the captured modifier.
 */
package app.ui;

import app.ui4.ArticleDetailKt;
import app.ui4.ConfirmDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Only modifier and variant are kept. invoke passes fixed flag values through
     * updateChangedFlags: 1 for variant 0 and 7 otherwise.
     */
    public IconLambda(androidx.compose.ui.Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ArticleDetailKt.ArticleHeader(this.modifier, composer, changedFlags);
                break;
            default:
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                ConfirmDialog.DialogIcon(this.modifier, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
