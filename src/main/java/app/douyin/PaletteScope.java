package app.douyin;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Posted to the empty container that replaces a WebView which could not be created (WebViewLambda
 * kind 0), so the failure is reported once the container is attached: kind 0 shows the message the
 * way LoginWebViewClient shows a load failure (the message, the loading flag cleared) and hands it
 * to the screen's error callback.
 */
public final class PaletteScope implements Runnable {
    public final String message;
    public final Function1 onError;
    public final MutableState errorMessage;
    public final MutableState loading;
    public final int kind;

    public PaletteScope(String message, Function1 onError, MutableState errorMessage, MutableState loading, int kind) {
        this.message = message;
        this.onError = onError;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.errorMessage.setValue(this.message);
        this.loading.setValue(Boolean.FALSE);
        this.onError.invoke(this.message);
    }
}
