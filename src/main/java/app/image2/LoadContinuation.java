/*
 * Suspension frame for ImageLoaderImpl.execute: it keeps the request, listener, bitmap, delegate
 * and loader across pauses, along with the label and the resumed result.
 */
package app.image2;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public coil.request.BaseRequestDelegate cacheEntry;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final ImageLoaderImpl loader;
    public ImageLoaderImpl mediaSource;
    public coil.request.ImageRequest imageRequest;
    public coil.EventListener listener;

    public LoadContinuation(ImageLoaderImpl imageLoaderImpl, ContinuationImpl continuation) {
        super(continuation);
        this.loader = imageLoaderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so execute continues from label instead of starting over
        // with a new frame.
        this.label |= Integer.MIN_VALUE;
        return ImageLoaderImpl.execute(this.loader, null, 0, this);
    }
}
