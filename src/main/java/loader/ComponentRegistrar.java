package loader;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavHostController;

import app.image.ImageUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged lambda; only the variant ImageUtils.rememberImageLoader builds is here. Variant 5 is the
 * restore half of the controller's Saver: a fresh controller that takes the saved state back.
 */
public final class ComponentRegistrar extends Lambda implements Function1 {
    public final int variant;
    public final Context context;

    public ComponentRegistrar(int variant, Context context) {
        super(1);
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object saved) {
        switch (this.variant) {
            default:
                NavHostController controller = ImageUtils.buildImageLoader(this.context);
                controller.restoreState((Bundle) saved);
                return controller;
        }
    }
}
