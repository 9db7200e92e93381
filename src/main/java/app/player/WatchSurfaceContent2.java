/*
 * Content lambda for a WatchSurface box that lays out a full-size LazyColumn. Its rows come from a
 * remembered QueueContent built from paged items, the index, the view model, the feed callback,
 * two states and a row content lambda. The LazyListState, padding and spacing come straight from
 * the fields. The list content is remembered inside a replace group, so one QueueContent is reused
 * across recompositions until one of its inputs changes.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.favorite.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class WatchSurfaceContent2 implements Function3 {
    public final float $color;
    public final Function2 $content;
    public final Function1 $feed;
    public final long $index;
    public final androidx.paging.compose.LazyPagingItems $navigator;
    public final State $offset;
    public final androidx.compose.foundation.lazy.LazyListState $spec;
    public final State $time;
    public final SearchViewModel $viewModel;
    public final float $weight;

    public WatchSurfaceContent2(androidx.compose.foundation.lazy.LazyListState spec, float weight, float color, long index, MutableState time, SearchViewModel viewModel, Function1 feed,
        MutableState offset, androidx.paging.compose.LazyPagingItems navigator, Function2 content) {
        this.$spec = spec;
        this.$weight = weight;
        this.$color = color;
        this.$index = index;
        this.$time = time;
        this.$viewModel = viewModel;
        this.$feed = feed;
        this.$offset = offset;
        this.$navigator = navigator;
        this.$content = content;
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
            // Three sides use the weight value and the fourth is 32 larger, so a weight of 8 gives
            // 8, 8, 8 and 40.
            androidx.compose.foundation.layout.PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(padding, padding, padding, 32 + padding);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.JvmBridges.spacedBy(this.$color);
            composer.startReplaceGroup(-249641117);
            // Bitwise OR instead of || makes every changed call run, so the composer checks and
            // records each input on every pass. changed compares values, while changedInstance
            // compares identity for the view model and the paging items.
            boolean changed = composer.changed(this.$index) | composer.changed(this.$time) | composer.changedInstance(this.$viewModel) | composer.changed(this.$feed) | composer.changed(this.$offset) | composer.changedInstance(this.$navigator) | composer.changed(this.$content);
            Object remembered = composer.rememberedValue();
            // A new QueueContent is built only on a reported change or when the stored slot still
            // holds androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the stored instance is reused.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                QueueContent queueContent = new QueueContent(this.$navigator, this.$index, this.$viewModel, this.$feed, this.$time, this.$offset, this.$content);
                composer.updateRememberedValue(queueContent);
                remembered = queueContent;
            }
            Function1 listContent = (Function1) remembered;
            // endReplaceGroup must match the startReplaceGroup above on every path through this
            // branch, including when the remembered value is reused.
            composer.endReplaceGroup();
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.$spec, contentPadding, false, spacing, null, null, false, listContent, composer, 0, 232);
        }
        return Unit.INSTANCE;
    }
}
