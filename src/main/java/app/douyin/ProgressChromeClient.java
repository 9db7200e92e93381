/*
 * WebChromeClient that turns the WebView's 0–100 load progress into a shared float state and flags
 * completion once progress reaches 100.
 */
package app.douyin;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class ProgressChromeClient extends WebChromeClient {
    public final MutableState<Boolean> loadedState;
    /**
     * Shared progress value; this client writes at most 0.45 to it.
     */
    public final androidx.compose.runtime.MutableFloatState progressState;

    public ProgressChromeClient(androidx.compose.runtime.MutableFloatState progress, MutableState<Boolean> mutableState) {
        this.progressState = progress;
        this.loadedState = mutableState;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // Page load progress fills at most 45% of the bar and never moves backwards
        float f = (i / 100.0f) * 0.45f;
        androidx.compose.runtime.MutableFloatState progress = this.progressState;
        // Example: a report of 60 gives 0.27, which is written only if the stored value is lower.
        if (f > progress.getFloatValue()) {
            progress.setFloatValue(f);
        }
        // Completion is flagged even when the progress value was not raised on this call.
        if (i >= 100) {
            this.loadedState.setValue(Boolean.TRUE);
        }
    }
}
