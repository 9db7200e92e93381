package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The update AdaptiveBoxContent hands the in-app browser's embedded view: the view is laid out at
 * the size mode's pixel size (AdaptiveBoxContent remembers one per rounded size), so the page
 * reflows to the width it is shown at.
 */
public final class ViewSizeUpdater implements Function1 {
    public final int widthPx;
    public final int heightPx;

    public ViewSizeUpdater(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(this.widthPx, this.heightPx));
        } else if (params.width != this.widthPx || params.height != this.heightPx) {
            params.width = this.widthPx;
            params.height = this.heightPx;
            view.setLayoutParams(params);
        }
        return Unit.INSTANCE;
    }
}
