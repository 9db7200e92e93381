package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;

import app.reader.support.ReaderUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable: runs the composable again with the arguments it was called with.
 * Variant 5 is ReaderUtils.bindLifecycleContent.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final NavBackStackEntry entry;
    public final SaveableStateHolder saveableStateHolder;
    public final ComposableLambda content;
    public final int changed;
    public final int variant;

    public RestartLambda(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, ComposableLambda content, int changed, int variant) {
        this.entry = entry;
        this.saveableStateHolder = saveableStateHolder;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        switch (variant) {
            case 5:
                // The changed flags are re-marked as forced, as the compiler does for a restart.
                ReaderUtils.bindLifecycleContent(entry, saveableStateHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + variant);
        }
    }
}
