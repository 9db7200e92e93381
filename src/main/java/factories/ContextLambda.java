package factories;

import android.content.Context;

import app.image.ImageUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambda; only the variant ImageUtils.rememberImageLoader builds is here. Variant 12 makes
 * the first navigation controller when nothing was saved.
 */
public final class ContextLambda extends Lambda implements Function0 {
    public final int variant;
    public final Context context;

    public ContextLambda(int variant, Context context) {
        super(0);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default:
                return ImageUtils.buildImageLoader(this.context);
        }
    }
}
