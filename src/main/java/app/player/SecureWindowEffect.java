package app.player;

import android.view.Window;

/**
 * Disposal of the window-flag effect: clears the flag again when it was requested.
 */
public final class SecureWindowEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final boolean keepSecure;
    public final Window window;

    public SecureWindowEffect(Window window, boolean keepSecure) {
        this.keepSecure = keepSecure;
        this.window = window;
    }

    @Override
    public final void dispose() {
        // Nothing is cleared when keepSecure is false. A null window is skipped, so this disposal
        // does not call into a missing window.
        if (this.keepSecure) {
            Window window = this.window;
            if (window != null) {
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                window.clearFlags(128);
            }
        }
    }
}
