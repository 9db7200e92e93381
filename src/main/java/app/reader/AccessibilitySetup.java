package app.reader;

import android.view.View;

public final class AccessibilitySetup implements androidx.compose.runtime.DisposableEffectResult {
    public final View view;

    public final int importance;

    public final View.AccessibilityDelegate delegate;

    public AccessibilitySetup(View view, int importance, View.AccessibilityDelegate delegate) {
        this.view = view;
        this.importance = importance;
        this.delegate = delegate;
    }

    /**
     * Sets importance before the delegate, both on the captured view, every time dispose() runs.
     */
    @Override
    public final void dispose() {
        View view = this.view;
        view.setImportantForAccessibility(importance);
        view.setAccessibilityDelegate(delegate);
    }
}
