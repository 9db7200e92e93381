/*
 * Content placed in a WatchSurface box: a full-size LazyColumn whose rows come from a remembered
 * ScreenBuilder in its list mode. The list state, padding and spacing come from constructor
 * values. Title, the list, channelId and the two callbacks are handed to the builder, which is
 * rebuilt only when one of them changes.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScope;

public final class WatchSurfaceContent2 implements Function3 {
    public final long channelId;
    public final Function1 items;
    /**
     * Inset applied to every side of the list content.
     */
    public final float onClick;
    /**
     * Vertical gap between list items.
     */
    public final float onLongClick;
    public final List padding;
    public final Function1 radius;
    public final LazyListState shape;
    public final String title;

    public WatchSurfaceContent2(LazyListState repository, float f, float f2, long j, String str, Function1 function1, List list, Function1 function12) {
        this.shape = repository;
        this.onClick = f;
        this.onLongClick = f2;
        this.channelId = j;
        this.title = str;
        this.radius = function1;
        this.padding = list;
        this.items = function12;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope contentScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$WatchSurface");
        // Nothing is re-emitted when the flags masked with 17 equal 16 and the composer is
        // skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier listModifier = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            float inset = this.onClick;
            // The bottom gets 32 more than the inset. For example, inset 12 gives 12 on three
            // sides and 44 at the bottom.
            PaddingValues contentPadding = app.compose.JvmBridges.PaddingValues(inset, inset, inset, 32 + inset);
            HorizontalOrVertical itemSpacing = app.compose.JvmBridges.spacedBy(this.onLongClick);
            composer.startReplaceGroup(131265746);
            // The list is compared by instance and the rest with changed. Using | instead of ||
            // lets every check run and record its input on each pass.
            boolean inputsChanged = composer.changed(this.channelId) | composer.changed(this.title) | composer.changed(this.radius) | composer.changedInstance(this.padding) | composer.changed(this.items);
            Object obj4 = this.padding;
            Object obj5 = this.radius;
            Object rememberedBuilder = composer.rememberedValue();
            if (inputsChanged || rememberedBuilder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Argument order matches ScreenBuilder's list constructor: radius becomes the
                // query-row callback and items becomes the per-row callback.
                rememberedBuilder = new ScreenBuilder(this.title, (List) obj4, this.channelId, (Function1) obj5, this.items);
                composer.updateRememberedValue(rememberedBuilder);
            }
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(listModifier, this.shape, contentPadding, false, itemSpacing, null, null, false, (Function1) rememberedBuilder, composer, 6, 232);
        }
        return Unit.INSTANCE;
    }
}
