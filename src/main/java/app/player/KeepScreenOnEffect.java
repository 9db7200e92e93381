/*
 * Runs as the body of a Compose DisposableEffect. It finds the Activity that hosts the view and,
 * when keepScreenOn is set, asks that Activity's window to keep the screen on. It then returns a
 * SecureWindowEffect built from that window and clearOnDispose as the effect's result. The window
 * is null when no Activity is found, and then no flag is set.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeepScreenOnEffect implements Function1 {
    public final View view;
    public final boolean keepScreenOn;
    public final boolean clearOnDispose;

    public KeepScreenOnEffect(View view, boolean keepScreenOn, boolean clearOnDispose) {
        this.view = view;
        this.keepScreenOn = keepScreenOn;
        this.clearOnDispose = clearOnDispose;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) scope, "$this$DisposableEffect");

        View view = this.view;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Walk the wrapper chain up to the hosting activity, if any
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }
                // Each pass removes one wrapper layer, and a context that is not a ContextWrapper
                // ends the search with null.
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                context = null;
                break;
            }
        }

        Window window = null;
        Activity activity = (Activity) context;
        if (activity != null) {
            window = activity.getWindow();
        }

        boolean keepOn = this.keepScreenOn;
        if (keepOn && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The window, which may be null, goes to the returned result along with clearOnDispose
        // even when keepScreenOn was false.
        return new SecureWindowEffect(window, this.clearOnDispose);
    }
}
