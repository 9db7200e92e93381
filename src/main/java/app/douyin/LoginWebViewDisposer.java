/*
 * Cleanup that runs when a disposable effect leaves composition. It logs how long the current
 * login stage lasted, then destroys the WebView held in state, if there is one. All four states
 * are read only at dispose time, so the log reflects their latest values.
 */
package app.douyin;

import android.webkit.WebView;

import app.debug.AppLog;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class LoginWebViewDisposer implements DisposableEffectResult {
    public final MutableState startedAtMsState;
    public final MutableState loadingState;
    public final MutableState stageState;
    public final MutableState webViewState;

    public LoginWebViewDisposer(MutableState startedAtMsState, MutableState loadingState, MutableState stageState, MutableState webViewState) {
        this.startedAtMsState = startedAtMsState;
        this.loadingState = loadingState;
        this.stageState = stageState;
        this.webViewState = webViewState;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // startedAtMsState must hold a wall-clock millisecond timestamp. For example, a start 1500
        // ms ago logs 1500ms and 1.5 seconds.
        long elapsedMs = System.currentTimeMillis() - ((Number) this.startedAtMsState.getValue()).longValue();
        double elapsedSeconds = elapsedMs / 1000.0d;
        File logFile = AppLog.logFile;
        // The logged stage number is the stored stage value minus one, followed by the loading
        // flag and both forms of the duration.
        AppLog.log("DouyinLogin", "\u7b2c" + (((Number) this.stageState.getValue()).intValue() - 1) + "\u6bb5" + (((Boolean) this.loadingState.getValue()).booleanValue() ? "loading" : "不loading") + "状态持续: " + elapsedMs + "ms (" + elapsedSeconds + "秒) [组件销毁]");
        // The destroy call runs only after the log line, and a null WebView is skipped.
        WebView webView = (WebView) this.webViewState.getValue();
        if (webView != null) {
            webView.destroy();
        }
    }
}
