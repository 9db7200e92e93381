/*
 * Recompose callback that calls ArticleDetailKt.login again with the five captured values and the
 * caller's composer. The constructor's changed and the invoke changed argument are both ignored.
 * The fixed value 28033 is passed through updateChangedFlags on every call.
 */
package app.reader;

import app.ui4.ArticleDetailKt;
import java.util.List;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final long startColor;

    public final long endColor;

    public final List labels;

    public final List values;

    public final float height;

    public ListLambda(long startColor, long endColor, List labels, List values, float height, int changed) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.labels = labels;
        this.values = values;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(28033);
        ArticleDetailKt.login(startColor, endColor, labels, values, height, (androidx.compose.runtime.Composer) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
