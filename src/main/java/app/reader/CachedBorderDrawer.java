/*
 * Builds the cached draw step for a moving gradient border. From the layout size, the density and
 * a progress State, it makes a transparent-accent-transparent linear gradient shifted along the
 * width. It passes that gradient, with a stroke width, to a GradientBorderDrawer. The two variants
 * differ only in the gradient's start offset and in the variant number handed on.
 */
package app.reader;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CachedBorderDrawer implements Function1 {
    public final int variant;
    public final float sizeScale;
    public final long accentColor;
    public final State progress;

    /**
     * variant is the last constructor argument, although it is the first field.
     */
    public CachedBorderDrawer(float sizeScale, long accentColor, State progress, int variant) {
        this.variant = variant;
        this.sizeScale = sizeScale;
        this.accentColor = accentColor;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0: {
                CacheDrawScope drawScope = (CacheDrawScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithCache");
                // Stroke width is multiplied by density, so sizeScale is in density-independent
                // units.
                float strokeWidth = drawScope.getDensity() * this.sizeScale;
                float width = app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(drawScope));
                // Clamping width and height to at least 1 keeps the gradient's start and end apart
                // when the layout has zero size.
                if (width < 1.0f) width = 1.0f;
                float height = app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(drawScope));
                if (height < 1.0f) height = 1.0f;
                // Reading progress here makes the cache block run again whenever progress changes,
                // which rebuilds the brush.
                float v1 = ((Number) progress.getValue()).floatValue() * width;
                List list = CollectionsKt.listOf(app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()), app.compose.JvmBridges.Color(this.accentColor), app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()));
                // Example: width 200 and progress 0.5 give v1 = 100, so start x = 100 - 170 = -70
                // at the top and end x = 150 at the bottom. Variant 1 starts at 100 - 160 = -60
                // instead.
                long start = androidx.compose.ui.geometry.OffsetKt.Offset(v1 - 0.85f * width, 0.0f);
                long end = androidx.compose.ui.geometry.OffsetKt.Offset(v1 + 0.25f * width, height);
                Brush brush = app.compose.JvmBridges.linearGradient(list, start, end);
                return drawScope.onDrawWithContent(new GradientBorderDrawer(strokeWidth, 0, brush));
            }
            default: {
                CacheDrawScope drawScope = (CacheDrawScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithCache");
                float strokeWidth = drawScope.getDensity() * this.sizeScale;
                float width = app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(drawScope));
                if (width < 1.0f) width = 1.0f;
                float height = app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(drawScope));
                if (height < 1.0f) height = 1.0f;
                float v1 = ((Number) progress.getValue()).floatValue() * width;
                List list = CollectionsKt.listOf(app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()), app.compose.JvmBridges.Color(this.accentColor), app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()));
                long start = androidx.compose.ui.geometry.OffsetKt.Offset(v1 - 0.8f * width, 0.0f);
                long end = androidx.compose.ui.geometry.OffsetKt.Offset(v1 + 0.25f * width, height);
                Brush brush = app.compose.JvmBridges.linearGradient(list, start, end);
                return drawScope.onDrawWithContent(new GradientBorderDrawer(strokeWidth, 1, brush));
            }
        }
    }
}
