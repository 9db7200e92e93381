/*
 * Runs one of three coroutine bodies, chosen by variant. Variants 0 and 1 turn path into a message
 * through ErrorFormatter.resolve and show it as a toast when the message is non-null. Any other
 * variant reads media metadata from path with a MediaMetadataRetriever and returns what
 * MetadataExtractor.extract yields, or null if an exception is thrown. invoke asks create for a
 * new instance with the same variant, context and path, then runs invokeSuspend with Unit, so
 * every copy shares the context and path fixed at construction.
 */
package app.ui;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import app.reader.MetadataExtractor;
import app.rss.image.ErrorFormatter;
import app.rss.image.ToastUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumArtLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. 0 and 1 show a toast and any other
     * value extracts metadata. create maps every value other than 0 or 1 to 2, which still reaches
     * the default branch.
     */
    public final int variant;
    public final Context context;
    public final String path;

    public AlbumArtLoader(int i, Context context, Continuation continuation, String str) {
        // The arity 2 matches Function2: invoke receives the coroutine scope and the continuation.
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call builds a fresh instance through create and runs it, so state from one run
                // never carries into the next.
                return ((AlbumArtLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AlbumArtLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AlbumArtLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new AlbumArtLoader(0, this.context, (Continuation) continuation, this.path);
            case 1:
                return new AlbumArtLoader(1, this.context, (Continuation) continuation, this.path);
            default:
                return new AlbumArtLoader(2, this.context, (Continuation) continuation, this.path);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                // Rethrows before any work if the value handed in carries a failure.
                ResultKt.throwOnFailure(obj);
                String str = this.path;
                String result = ErrorFormatter.resolve(context, str);
                // A null message shows nothing, and the branch returns Unit either way.
                if (result != null) {
                    ToastUtils.show(context, result, 0);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                String str2 = this.path;
                String result2 = ErrorFormatter.resolve(context, str2);
                if (result2 != null) {
                    ToastUtils.show(context, result2, 0);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // A new retriever is made for each run. The finally block releases it on both the
                // success and the failure path, after the return value has been computed.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    MetadataExtractor.setSource(mediaMetadataRetriever, context, this.path);
                    return MetadataExtractor.extract(mediaMetadataRetriever);
                } catch (Exception unused) {
                    // Any exception from setting the source or from extracting yields null instead
                    // of propagating to the caller.
                    return null;
                } finally {
                    try {
                        // An IOException from release is swallowed so that it cannot replace the
                        // extracted result or the null.
                        mediaMetadataRetriever.release();
                    } catch (java.io.IOException releaseFailure) {
                    }
                }
        }
    }
}
