/*
 * Coroutine exception handler element whose handleException reads kind and does nothing else, so
 * any exception routed to it is dropped without logging or rethrowing. The kind set by each
 * constructor changes nothing else here.
 */
package app.image2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext.Key;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ImageScope extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    /**
     * Built from a key, kind is 1. The loader constructor passes kotlinx.coroutines.CoroutineExceptionHandler.Key and sets kind 0.
     */
    public ImageScope(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
        this.kind = 1;
    }

    private final void onStart() {
    }

    private final void onStop() {
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        int kind = this.kind;
    }

    /**
     * The loader argument only selects this overload; it is not stored.
     */
    public ImageScope(ImageLoaderImpl loader) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.kind = 0;
    }
}
