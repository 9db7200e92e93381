/*
 * Supplies the body shown inside a BlurFadeVisibility block. It uses
 * Placeholders.compactPlaceholder when autoReadingMode is true, and otherwise
 * Placeholders.paddedPlaceholder with the two stored floats.
 */
package app.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import placeholders.Placeholders;

public final class BlurFadeContent3 implements Function3 {
    public final boolean $autoReadingMode;
    public final float $oldValue;
    public final float $skeletonDelayMs;

    /**
     * The first float is stored in $oldValue and the second in $skeletonDelayMs. Only the padded
     * placeholder reads them.
     */
    public BlurFadeContent3(float fromHint, float fromLabel, boolean autoReadingMode) {
        this.$autoReadingMode = autoReadingMode;
        this.$oldValue = fromHint;
        this.$skeletonDelayMs = fromLabel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$BlurFadeVisibility");
        // When the changed bits report nothing new and the composer allows skipping, the previous
        // output is kept.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ($autoReadingMode) {
            // Each branch opens its own replace group, so flipping the flag replaces the whole
            // placeholder rather than sharing slots with the other one.
            composer.startReplaceGroup(697207387);
            Placeholders.compactPlaceholder(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(697298248);
            Placeholders.paddedPlaceholder($oldValue, $skeletonDelayMs, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
