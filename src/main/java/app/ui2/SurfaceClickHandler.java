package app.ui2;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * The view factory handed to AndroidView by SurfaceContent (variant 0) and AdaptiveBoxContent
 * (variant 1): it builds the embedded view with factory and applies update to it once, so the
 * view is set up before its first layout. Both callers remember it until factory or update
 * changes; the tree shows no difference between the two variants.
 */
public final class SurfaceClickHandler implements Function1 {
    public final Function1 factory;
    public final Function1 update;
    public final int variant;

    public SurfaceClickHandler(Function1 factory, Function1 update, int variant) {
        this.factory = factory;
        this.update = update;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) this.factory.invoke((Context) obj);
        this.update.invoke(view);
        return view;
    }
}
