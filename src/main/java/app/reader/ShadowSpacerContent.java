package app.reader;

import app.ui4.ArticleDetailKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShadowSpacerContent implements Function2 {
    public final float $context;
    public final long $backgroundColor;
    public final long $disabledTextColor;

    /**
     * The int argument is not stored. invoke always passes v0.d_2.g0(1) instead.
     */
    public ShadowSpacerContent(float value, long endToShareOnArticle, long orDefaultprobe, int flags) {
        this.$context = value;
        this.$backgroundColor = endToShareOnArticle;
        this.$disabledTextColor = orDefaultprobe;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        v0.o_2 composer = (v0.o_2) o;
        int flags = v0.d_2.g0(1);
        ArticleDetailKt.drawTwoBars($context, $backgroundColor, $disabledTextColor, composer, flags);
        return Unit.INSTANCE;
    }
}
