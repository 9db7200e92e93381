/*
 * Serves as either a draw-with-content block or a LazyColumn builder. The draw kinds paint the
 * node's content first, then a rounded rectangle filled with the captured gradient, using radius
 * for both corner axes. The list kind adds a header item built from the string and a skeleton item
 * built from radius, each under a fixed key.
 */
package app.reader;

import app.screens.WatchSurfaceContent;
import app.ui2.LazyItemContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Kind picks the behaviour: 0 and 1 run the same drawing code in an onDrawWithContent scope, any
 * other kind fills a LazyColumn. So value must be an androidx.compose.ui.graphics.LinearGradient for kinds 0 and 1 and a String
 * otherwise, or the cast throws ClassCastException.
 */
public final class SavedLoadingContent implements Function1 {

    public final int kind;

    public final Object value;

    /**
     * radius is used in pixels as both corner radii when drawing. For the list kind it is passed
     * as the float argument to LazyItemContent.
     */
    public final float radius;

    public SavedLoadingContent(float f, int i, Object obj) {
        this.kind = i;
        this.value = obj;
        this.radius = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.node.LayoutNodeDrawScope) obj, "$this$onDrawWithContent");
                ((androidx.compose.ui.node.LayoutNodeDrawScope) obj).drawContent();
                // Drawing after drawContent puts the gradient rectangle over the content. Swapping
                // the two calls would let the content cover it.
                app.compose.JvmBridges.drawRoundRect(
                        (androidx.compose.ui.node.LayoutNodeDrawScope) obj,
                        (androidx.compose.ui.graphics.LinearGradient) this.value,
                        0L,
                        0L,
                        androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(this.radius, this.radius),
                        0.0f,
                        null,
                        246);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((androidx.compose.ui.node.LayoutNodeDrawScope) obj, "$this$onDrawWithContent");
                ((androidx.compose.ui.node.LayoutNodeDrawScope) obj).drawContent();
                app.compose.JvmBridges.drawRoundRect(
                        (androidx.compose.ui.node.LayoutNodeDrawScope) obj,
                        (androidx.compose.ui.graphics.LinearGradient) this.value,
                        0L,
                        0L,
                        androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(this.radius, this.radius),
                        0.0f,
                        null,
                        246);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                WatchSurfaceContent header = new WatchSurfaceContent((String) this.value, 3);
                // Keys must stay unique within the LazyColumn, since a duplicate key makes
                // LazyColumn throw. Stable keys also let it keep item state across recomposition.
                lazyListScope.item("saved_loading_header", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1015221524, true, header));
                // The skeleton gets the same radius value that the draw kinds use as a corner
                // radius.
                LazyItemContent lazyItemContent = new LazyItemContent(9, this.radius);
                lazyListScope.item("saved_loading_skeleton", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(1147186069, true, lazyItemContent));
                return Unit.INSTANCE;
        }
    }
}
