/*
 * Effect body for a Compose DisposableEffect: on start it sets the held view's accessibility
 * importance to 2 and installs the first delegate. It then returns an AccessibilitySetup built
 * from the view, the stored importance and the second delegate, which DisposableEffect keeps as
 * the result it disposes later.
 */
package app.reader;

import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityEffect implements Function1 {
    public final View view;
    public final int importance;
    public final View.AccessibilityDelegate accessibilityDelegate;
    public final View.AccessibilityDelegate restoredDelegate;

    public AccessibilityEffect(View view, View.AccessibilityDelegate accessibilityDelegate, int importance, View.AccessibilityDelegate accessibilityDelegate2) {
        this.view = view;
        this.accessibilityDelegate = accessibilityDelegate;
        this.importance = importance;
        this.restoredDelegate = accessibilityDelegate2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        View view = this.view;
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO; the stored importance is not applied here, and
        // only the returned object receives it.
        view.setImportantForAccessibility(2);
        view.setAccessibilityDelegate(this.accessibilityDelegate);
        return new AccessibilitySetup(view, importance, restoredDelegate);
    }
}
