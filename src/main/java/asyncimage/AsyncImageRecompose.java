/*
 * Keeps every argument of one FeedHelpers.LoadAsyncImage call and, when invoked with a Composer,
 * calls LoadAsyncImage again with them, so the image is composed with the same model, loader,
 * modifier and scale. The Integer passed to invoke is not read; only the stored flags go back in.
 */
package asyncimage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.tasks.FeedHelpers;

import coil.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of FeedHelpers.LoadAsyncImage: loads and draws the same image again. */
public final class AsyncImageRecompose implements Function2<Composer, Integer, Unit> {
    public final Object model;
    public final String contentDescription;
    public final ImageLoader imageLoader;
    public final Modifier modifier;
    public final ContentScale contentScale;
    /**
     * These are the changed flags of the first call; invoke ORs 1 into them before
     * updateChangedFlags adjusts them, and the lowest bit makes Compose run the body instead of
     * skipping it.
     */
    public final int changed;
    /**
     * The default-argument bits are passed back unchanged.
     */
    public final int defaults;

    public AsyncImageRecompose(Object model, String contentDescription, ImageLoader imageLoader, Modifier modifier, ContentScale contentScale, int changed, int defaults) {
        this.model = model;
        this.contentDescription = contentDescription;
        this.imageLoader = imageLoader;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        FeedHelpers.LoadAsyncImage(model, contentDescription, imageLoader, modifier, contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
