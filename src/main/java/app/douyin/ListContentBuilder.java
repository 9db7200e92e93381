/*
 * Serves as the content lambda of a lazy column. When it is invoked with the LazyListScope
 * receiver, it adds exactly one item whose composable body is a FeedRefreshItem built from the
 * nine captured values, then returns Unit. The fields only carry those values from construction
 * into that item; nothing here reads them otherwise or changes them.
 */
package app.douyin;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.internal.Intrinsics;

public final class ListContentBuilder implements Function1 {
    public final float divider;
    public final float elevation;
    public final float enabled;
    public final Function0 lineHeight;
    public final boolean minLines;
    public final Function0 spacing;
    public final Function0 textStyle;
    public final boolean textSize;
    public final float underline;

    public ListContentBuilder(float enabled, Function0 lineHeight, float divider, float elevation, boolean minLines, Function0 spacing, Function0 textStyle, float underline, boolean textSize) {
        this.enabled = enabled;
        this.lineHeight = lineHeight;
        this.divider = divider;
        this.elevation = elevation;
        this.minLines = minLines;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.underline = underline;
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyListScope = (LazyListScope) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The item is added with no key and no content type (both null). Its body is wrapped as a
        // tracked composable lambda with a fixed group key.
        lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1844361700, true, new FeedRefreshItem(this.enabled, this.lineHeight, this.divider, this.elevation, this.minLines, this.spacing, this.textStyle, this.underline, this.textSize)));
        return Unit.INSTANCE;
    }
}
