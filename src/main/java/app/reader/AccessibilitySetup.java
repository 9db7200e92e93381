package app.reader;

import android.view.View;

public final class AccessibilitySetup implements v0.c0_2 {
    public final View view;

    public final int importance;

    public final View.AccessibilityDelegate delegate;

    public AccessibilitySetup(View view, int importance, View.AccessibilityDelegate delegate) {
        this.view = view;
        this.importance = importance;
        this.delegate = delegate;
    }

    /**
     * Sets importance before the delegate, both on the captured view, every time a() runs.
     */
    @Override
    public final void a() {
        View view = this.view;
        view.setImportantForAccessibility(importance);
        view.setAccessibilityDelegate(delegate);
    }
}
