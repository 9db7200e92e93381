package app.screens;

import android.animation.Animator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * appcompat internals (ActionBarOverlayLayout's top animator listener: the animation ended or was
 * cancelled, so the current animator and the fling flag are cleared) that R8 merged into
 * OverlayAnimatorListener as mode 1. Not in the build: the fields are package-private in appcompat
 * (mCurrentActionBarTopAnimator, mAnimatingForFling), and appcompat is not a dependency here. No app
 * code builds mode 1.
 */
final class ActionBarOverlayTopAnimatorListener {
    android.view.KeyEvent.Callback target;

    void onAnimationCancel(Animator animator) {
        ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
        actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
        actionBarOverlayLayout.mAnimatingForFling = false;
        return;
    }

    void onAnimationEnd(Animator animation) {
        ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout)this.target;
        actionBarOverlayLayout.mCurrentActionBarTopAnimator = null;
        actionBarOverlayLayout.mAnimatingForFling = false;
    }
}
