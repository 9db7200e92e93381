/*
 * Dispose result paired with the keep-screen-on effect: when the effect leaves composition, it
 * clears window flag 128 on the captured window.
 */
package app.douyin;

import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;

public final class KeepScreenOnReleaser implements DisposableEffectResult {
    public final int mode;
    public final Window window_0;

    public KeepScreenOnReleaser(Window window, int mode) {
        this.mode = mode;
        this.window_0 = window;
    }

    @Override
    public final void dispose() {
        // Both modes do the same thing; a null window, as happens when no Activity was found,
        // makes dispose a no-op.
        switch (this.mode) {
            case 0:
                Window window = this.window_0;
                if (window != null) {
                    window.clearFlags(128);
                    break;
                }
                break;
            default:
                Window window2 = this.window_0;
                if (window2 != null) {
                    window2.clearFlags(128);
                    break;
                }
                break;
        }
    }
}
