/*
 * Runs one view action chosen by action: it either resets the view's horizontal translation to
 * zero or asks the system InputMethodManager to show the soft keyboard for that view.
 */
package app.screens;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable {
    // 0 resets the horizontal translation, anything else shows the soft keyboard.
    public final int action;
    public final View view;

    public ViewActionRunnable(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.view.setTranslationX(0.0f);
                return;
            default:
                // The service is looked up through the view's own context, and showSoftInput is
                // called with no flags.
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
