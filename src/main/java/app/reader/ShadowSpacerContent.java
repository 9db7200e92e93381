/*
 * Composable callback that calls ArticleDetailKt.drawTwoBars with the stored float and two colors.
 */
package app.reader;

import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShadowSpacerContent implements Function2 {
    /**
     * Holds the constructor's first float argument and passes it on as drawTwoBars' first
     * argument.
     */
    public final float $context;
    public final long $backgroundColor;
    public final long $disabledTextColor;

    /**
     * The int argument is not stored. invoke always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ShadowSpacerContent(float value, long endToShareOnArticle, long orDefaultprobe, int flags) {
        this.$context = value;
        this.$backgroundColor = endToShareOnArticle;
        this.$disabledTextColor = orDefaultprobe;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ArticleDetailKt.drawTwoBars($context, $backgroundColor, $disabledTextColor, composer, flags);
        return Unit.INSTANCE;
    }
}
