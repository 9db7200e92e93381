/*
 * Content lambda for a WatchSurface box that shows a full-size LazyColumn whose rows come from a
 * remembered CommentListContent. It uses the same padding, spacing and remember pattern as
 * WatchSurfaceContent2, but with no paging source or row content lambda. The remembered
 * CommentListContent is rebuilt only when the index, one of three states, the view model or the
 * feed callback changes, and LazyColumn runs it to build the rows.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.favorite.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WatchSurfaceSection implements Function3 {
    public final float $color;
    public final Function1 $feed;
    public final long $index;
    public final State $offset;
    public final State $time;
    public final androidx.compose.foundation.lazy.LazyListState $spec;
    public final SearchViewModel $viewModel;
    public final float $weight;
    public final State $width;

    public WatchSurfaceSection(androidx.compose.foundation.lazy.LazyListState spec, float weight, float color, long index, MutableState time, SearchViewModel viewModel, Function1 feed,
        MutableState offset, MutableState width) {
        this.$spec = spec;
        this.$weight = weight;
        this.$color = color;
        this.$index = index;
        this.$time = time;
        this.$viewModel = viewModel;
        this.$feed = feed;
        this.$offset = offset;
        this.$width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
        // Skip when the composer reports nothing has changed
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            float padding = this.$weight;
            // Example: a weight of 12 gives padding of 12, 12, 12 and 44.
            androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(padding, padding, padding, 32 + padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.JvmBridges.spacedBy(this.$color);
            composer.startReplaceGroup(-386460910);
            // Here $width replaces the paging items and row content as an input. The bitwise OR
            // makes every changed call run.
            boolean changed = composer.changed(this.$index) | composer.changed(this.$time) | composer.changedInstance(this.$viewModel) | composer.changed(this.$feed) | composer.changed(this.$offset) | composer.changed(this.$width);
            Object remembered = composer.rememberedValue();
            // The list content is rebuilt only on a reported change or when the stored slot still
            // holds androidx.compose.runtime.Composer.Companion.getEmpty().
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The argument order maps $time to the header's mids slot, $offset to the events
                // slot and $width to the more-items slot. As a result, the events and more
                // sections appear only while the $offset and $width lists are non-empty.
                CommentListContent listContent = new CommentListContent(this.$index, this.$viewModel, this.$feed, this.$time, this.$offset, this.$width);
                composer.updateRememberedValue(listContent);
                remembered = listContent;
            }
            Function1 content = (Function1) remembered;
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.$spec, contentPadding, false, spacing, null, null, false, content, composer, 0, 232);
        }
        return Unit.INSTANCE;
    }
}
