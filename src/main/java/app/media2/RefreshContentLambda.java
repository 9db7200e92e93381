/*
 * Composable-lambda body with two modes: kind 0 calls RefreshContent with the held content, and
 * any other kind provides bodyLarge as the ambient text style and nests a kind-0 instance inside
 * it. Both modes skip their work when the low bits of the changed flags read exactly 2 and the
 * composer is skipping.
 */
package app.media2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class RefreshContentLambda implements Function2 {
    public final ComposableLambda content;
    public final int kind;

    public RefreshContentLambda(ComposableLambda content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes 0 as changed flags, so RefreshContent decides skipping from its own
                    // comparison of content.
                    PullRefreshComposables.RefreshContent(this.content, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The inner lambda is remembered under a fixed key, so recompositions reuse it
                    // instead of allocating a new body.
                    TextKt.ProvideTextStyle(TypographyDefaults.typography.getBodyLarge(), (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1992506570, true, new RefreshContentLambda(this.content, 0), composer2, 54), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
