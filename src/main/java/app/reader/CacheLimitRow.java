/*
 * Composable row content that draws a decrease chip, the formatted cache size and an increase
 * chip, separated by spacers of buttonPadding width. Both chips share onLimitChange. Each chip
 * gets a remembered LongValueCallback built from its own limit value and that shared callback, so
 * a new callback object is made only when a limit or onLimitChange changes. A null limit passes
 * false as the chip's third argument.
 */
package app.reader;

public final class CacheLimitRow implements kotlin.jvm.functions.Function3 {
    public final Long decreaseLimit;
    public final kotlin.jvm.functions.Function1 onLimitChange;
    public final float buttonPadding;
    public final long cacheSize;
    public final float valueSize;
    public final Long increaseLimit;

    public CacheLimitRow(Long decreaseLimit, kotlin.jvm.functions.Function1 onLimitChange, float buttonPadding, long cacheSize, float valueSize, Long increaseLimit) {
        this.decreaseLimit = decreaseLimit;
        this.onLimitChange = onLimitChange;
        this.buttonPadding = buttonPadding;
        this.cacheSize = cacheSize;
        this.valueSize = valueSize;
        this.increaseLimit = increaseLimit;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$WatchSettingsPillRow");
        // Skips the whole body when the changed flags report nothing new and the composer allows
        // skipping; otherwise every child is emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.graphics.vector.ImageVector removeIcon = app.tasks.FeedHelpers.getRemoveIcon();
            Long decrease = this.decreaseLimit;
            boolean canDecrease = decrease != null;
            // The replace group keeps the remembered decrease callback in its own slot, apart from
            // the increase one below, so the two never read each other's remembered value.
            composer.startReplaceGroup(496715180);
            boolean decreaseChanged = composer.changed(decrease) | composer.changed(this.onLimitChange);
            Long decreaseValue = this.decreaseLimit;
            kotlin.jvm.functions.Function1 onChange = this.onLimitChange;
            Object decreaseCallback = composer.rememberedValue();
            // Rebuilds the callback when decreaseLimit or onLimitChange changed, or on first
            // composition when the slot still holds the empty marker.
            if (decreaseChanged || decreaseCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                decreaseCallback = new LongValueCallback(decreaseValue, onChange, 0);
                composer.updateRememberedValue(decreaseCallback);
            }
            kotlin.jvm.functions.Function0 onDecrease = (kotlin.jvm.functions.Function0) decreaseCallback;
            composer.endReplaceGroup();
            // canDecrease is false when decreaseLimit is null, and onDecrease is the remembered
            // callback rather than a fresh lambda, so the chip sees the same object across
            // recompositions while its keys hold.
            uihelpers.UiHelpersKt.TagChip(removeIcon, "减少缓存上限", canDecrease, "settings/cache_decrease_button", onDecrease, composer, 3120);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(companion, this.buttonPadding), composer, 0);
            // The value label between the two spacers shows cacheSize after formatCacheSize, drawn
            // at valueSize.
            uihelpers.UiHelpersKt.LabelText(uihelpers.UiHelpersKt.formatCacheSize(this.cacheSize), this.valueSize, "settings/cache_value", composer, 384);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.width(companion, this.buttonPadding), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector addIcon = app.reader.support.ReaderUtils.getAddIcon();
            Long increase = this.increaseLimit;
            boolean canIncrease = increase != null;
            composer.startReplaceGroup(496737133);
            boolean increaseChanged = composer.changed(increase) | composer.changed(this.onLimitChange);
            Long increaseValue = this.increaseLimit;
            kotlin.jvm.functions.Function1 onChangeIncrease = this.onLimitChange;
            Object increaseCallback = composer.rememberedValue();
            // Same rule as the decrease side: rebuilt when increaseLimit or onLimitChange changes.
            // The last constructor argument, 1 instead of 0, is the only difference between how
            // the two callbacks are built.
            if (increaseChanged || increaseCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                increaseCallback = new LongValueCallback(increaseValue, onChangeIncrease, 1);
                composer.updateRememberedValue(increaseCallback);
            }
            kotlin.jvm.functions.Function0 onIncrease = (kotlin.jvm.functions.Function0) increaseCallback;
            composer.endReplaceGroup();
            uihelpers.UiHelpersKt.TagChip(addIcon, "增加缓存上限", canIncrease, "settings/cache_increase_button", onIncrease, composer, 3120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
