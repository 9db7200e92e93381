/*
 * Serves as two different lambdas chosen by which constructor ran. Mode 0 fills a LazyColumn: an
 * optional channel header, then a loading item, an error item, or the paged rows followed by a
 * footer, depending on the paging refresh state. Mode 1 is a drawWithCache block that builds a
 * moving transparent-color-transparent gradient from an animated progress value and hands it to
 * the draw-with-content lambda. The progressState and content fields change meaning with the mode,
 * so they are cast differently in each branch.
 */
package app.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistContent implements Function1 {
    public final int mode;
    public final float scale;
    public final long color;
    /**
     * In mode 0 this holds the channel item, possibly null; in mode 1 it holds the animated
     * progress as a Number.
     */
    public final androidx.compose.runtime.State progressState;
    /**
     * In mode 0 this is the LazyPagingItems; in mode 1 it is a State passed on to the draw lambda.
     */
    public final Object content;

    /**
     * Sets mode 1, the gradient drawing branch.
     */
    public PlaylistContent(float scale, long color, androidx.compose.runtime.State progress, androidx.compose.runtime.State content) {
        this.mode = 1;
        this.scale = scale;
        this.color = color;
        this.progressState = progress;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.paging.compose.LazyPagingItems session = (androidx.paging.compose.LazyPagingItems) content;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                app.feed.model.ChannelItem channelItem = (app.feed.model.ChannelItem) progressState.getValue();
                long accentColor = color;
                // The header item is added only when a channel item is present, so a null value
                // just omits it.
                if (channelItem != null) {
                    app.ui2.ListItemContent content = new app.ui2.ListItemContent(channelItem, accentColor, scale);
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-2018469424, true, content));
                }
                // Exactly one of three layouts follows, decided by the refresh load state:
                // Loading, Error, or anything else.
                if (session.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Loading) {
                    ItemContent content2 = new ItemContent(session, 1);
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(619292961, true, content2));
                } else if (session.getLoadState().getRefresh() instanceof androidx.paging.LoadState.Error) {
                    ItemContent content3 = new ItemContent(session, 2);
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(2075828504, true, content3));
                } else {
                    // The item count comes from the current snapshot, so rows match the pages
                    // loaded at this moment.
                    int itemCount = session.getItemSnapshotList().size();
                    LazyItemRenderer content4 = new LazyItemRenderer(session, accentColor);
                    // No keys are given and the content type lambda returns null for every index,
                    // so rows are identified by position only.
                    lazyListScope.items(itemCount, null, index -> null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(1838620623, true, content4));
                    // The footer item is added after the rows only in the non-loading, non-error
                    // case.
                    ItemContent content5 = new ItemContent(session, 3);
                    lazyListScope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(2090867064, true, content5));
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.State animatableState = (androidx.compose.runtime.State) content;
                androidx.compose.ui.draw.CacheDrawScope drawScope = (androidx.compose.ui.draw.CacheDrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithCache");
                // Density times the stored scale gives the width value passed to the draw lambda.
                float width = drawScope.getDensity() * scale;
                float density = app.compose.JvmBridges.getWidth(app.compose.JvmBridges.getSize(drawScope));
                // Size is clamped to at least 1 so the gradient span stays non-zero before the
                // layout has a real size.
                if (density < 1.0f) {
                    density = 1.0f;
                }
                float height = app.compose.JvmBridges.getHeight(app.compose.JvmBridges.getSize(drawScope));
                if (height < 1.0f) {
                    height = 1.0f;
                }
                // Highlight band that slides across with the animated progress.
                float floatValue = ((Number) progressState.getValue()).floatValue() * density;
                // Example: with a 200px width and progress 0.5, floatValue is 100, so the gradient
                // runs from x = 100 - 160 = -60 to x = 100 + 50 = 150, top to bottom.
                androidx.compose.ui.graphics.Brush linearGradientBrush = app.compose.JvmBridges.linearGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent()), app.compose.JvmBridges.Color(color), app.compose.JvmBridges.Color(app.compose.JvmBridges.getTransparent())}), androidx.compose.ui.geometry.OffsetKt.Offset(floatValue - (0.8f * density), 0.0f), androidx.compose.ui.geometry.OffsetKt.Offset((density * 0.25f) + floatValue, height));
                // The cached result wraps the content drawing in a lambda given the width, the
                // brush and the animatable state.
                return drawScope.onDrawWithContent(new ui.controls.ScreenContentLambda(width, linearGradientBrush, animatableState, 4));
            }
        }
    }

    /**
     * Sets mode 0, the LazyColumn branch.
     */
    public PlaylistContent(androidx.paging.compose.LazyPagingItems content, androidx.compose.runtime.State progressState, long color, float scale) {
        this.mode = 0;
        this.content = content;
        this.progressState = progressState;
        this.color = color;
        this.scale = scale;
    }
}
