package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Brings a region of a node into view; execute may suspend, so callers must pass the result
 * through.
 */
public interface Preloader {

    /**
     * Brings the bounds that block supplies, relative to coordinator, into view.
     */
    Object execute(LayoutCoordinates coordinator, Function0 block, ContinuationImpl continuation);
}
