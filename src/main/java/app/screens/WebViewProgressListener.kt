/*
 * Copies each animated progress value into the WebView screen's progress field and its loading
 * ring.
 */
package app.screens

import android.animation.ValueAnimator
import com.pelratia.watchrss.WebViewActivity

internal class WebViewProgressListener(private val activity: WebViewActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes a float animator; any other value type throws ClassCastException.
        val value = animation.getAnimatedValue() as Float
        activity.progress = value
        activity.loadingRing.setProgress(value)
    }
}
