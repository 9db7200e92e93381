package app.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DecorViewRunnable implements Runnable {
    public final SwipeBackActivity activity;
    public final int mode;

    public DecorViewRunnable(SwipeBackActivity swipeBackActivity, int n) {
        this.mode = n;
        this.activity = swipeBackActivity;
    }

    @Override
    public final void run() {
        // Mode 0 calls getOnBackPressedDispatcher().onBackPressed() and then passes 0, 0 to overridePendingTransition to suppress the
        // transition animation. Every other mode resets the decor view's state.
        switch (this.mode) {
            case 0: {
                SwipeBackActivity swipeBackActivity = this.activity;
                swipeBackActivity.getOnBackPressedDispatcher().onBackPressed();
                swipeBackActivity.overridePendingTransition(0, 0);
                return;
            }
        }
        View view = this.activity.getWindow().getDecorView();
        // Fails fast if getDecorView returns null, before resetViewState can receive it.
        Intrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");
        SwipeBackActivity.resetViewState(view);
    }
}
