/*
 * Stores changed flags, a variant number, a SaveableStateHolder and composable content. On invoke
 * it switches on the variant and calls the matching composable again with the given Composer. The
 * Integer argument of invoke is unused; the stored flags, with the lowest bit set, are passed on.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import app.reader.support.ReaderUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable that takes a state holder and content. Variant 10 is
 * ReaderUtils.bindViewModelContent.
 */
public final class RestartCallback implements Function2<Composer, Integer, Unit> {
    public final int changed;
    /**
     * Only 10 is handled; any other value makes invoke throw IllegalStateException naming it.
     */
    public final int variant;
    public final SaveableStateHolder saveableStateHolder;
    public final ComposableLambda content;

    public RestartCallback(int changed, int variant, SaveableStateHolder saveableStateHolder, ComposableLambda content) {
        this.changed = changed;
        this.variant = variant;
        this.saveableStateHolder = saveableStateHolder;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (variant) {
            case 10:
                ReaderUtils.bindViewModelContent(saveableStateHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + variant);
        }
    }
}
