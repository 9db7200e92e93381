/*
 * Keeps the modifier, painter, description, scale and changed flags of one FeedHelpers.ContentBox
 * call, and repeats that call with the Composer it is invoked with. The Integer argument of invoke
 * is ignored.
 */
package asyncimage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.tasks.FeedHelpers;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of FeedHelpers.ContentBox: emits the same image node again. */
public final class ContentRecompose implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    /**
     * The same painter object is handed back, so the node emitted again draws whatever that
     * painter holds at that time.
     */
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final ContentScale contentScale;
    public final int changed;

    public ContentRecompose(Modifier modifier, AsyncImagePainter painter, String contentDescription, ContentScale contentScale, int changed) {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.contentScale = contentScale;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the lowest flag bit before updateChangedFlags, so ContentBox runs its
        // body rather than skipping it.
        FeedHelpers.ContentBox(modifier, painter, contentDescription, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
