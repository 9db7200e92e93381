/*
 * Animator listener whose end callback, in mode 0, hides the WebViewActivity loading view once
 * page progress reaches 1.0. Cancellation always defers to AnimatorListenerAdapter, and an end in
 * any other mode does nothing.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.KeyEvent;

import com.pelratia.watchrss.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final KeyEvent.Callback target;
    public final int mode;

    public OverlayAnimatorListener(KeyEvent.Callback target, int mode) {

        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            default:
                super.onAnimationCancel(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                WebViewActivity webViewActivity = (WebViewActivity)this.target;
                // For example, progress 0.6 leaves the loading view shown when the animation ends;
                // only 1.0 or more hides it.
                if (webViewActivity.progress >= 1.0f) {
                    webViewActivity.hideLoading();
                }
                return;
        }
    }
}
