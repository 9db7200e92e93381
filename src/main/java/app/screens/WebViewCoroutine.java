/*
 * Suspend lambda for WebViewActivity with three bodies picked by mode, each reading a value from
 * state. Mode 0 shows a pending message string as a toast and clears it to null. Mode 1 copies a
 * PanelSize into the activity's scaleMode, and any other mode recreates the activity when the
 * stored dark flag differs from darkTheme. invoke goes through create, which keeps the mode, and
 * then runs invokeSuspend with Unit. No body suspends, so each one finishes in a single pass.
 */
package app.screens;

import android.webkit.WebView;

import com.pelratia.watchrss.WebViewActivity;

import app.rss.image.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class WebViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewActivity activity;
    public final MutableState state;
    public final int mode;

    public WebViewCoroutine(WebViewActivity webViewActivity, MutableState mutableState, Continuation continuation, int n) {
        super(2, continuation);
        this.mode = n;
        this.activity = webViewActivity;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope)object;
                Continuation continuation = (Continuation)object2;
                // Each invoke builds a fresh instance through create and runs its body with Unit.
                return ((WebViewCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope)object;
                Continuation continuation = (Continuation)object2;
                return ((WebViewCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        return ((WebViewCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The new instance must keep the same mode, otherwise create would run a different body than
        // the one launched.
        switch (this.mode) {
            case 0: {
                return new WebViewCoroutine(this.activity, this.state, continuation, 0);
            }
            case 1: {
                return new WebViewCoroutine(this.activity, this.state, continuation, 1);
            }
        }
        return new WebViewCoroutine(this.activity, this.state, continuation, 2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0: {
                // throwOnFailure rethrows if the resume value is a failure result, before any
                // state is touched.
                ResultKt.throwOnFailure(object);
                MutableState mutableState = this.state;
                String string2 = (String)mutableState.getValue();
                if (string2 != null) {
                    WebViewActivity webViewActivity = this.activity;
                    ToastUtils.showMessage(webViewActivity, string2);
                    // Clearing to null makes later runs skip the toast until a new message is
                    // stored; for example, "x" is shown once and state then reads null.
                    mutableState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                // The value is assigned as is, including null if the state holds null.
                PanelSize webViewScaleMode = (PanelSize)this.state.getValue();
                this.activity.scaleMode = webViewScaleMode;
                return Unit.INSTANCE;
            }
        }
        ResultKt.throwOnFailure(object);
        // For example, state true with darkTheme false triggers a recreate; equal values leave the
        // activity alone.
        if (((Boolean)this.state.getValue()).booleanValue() != this.activity.darkTheme) {
            WebViewActivity webViewActivity = this.activity;
            // The URL is read only once the WebView has been created; if webViewCreated is set but
            // webView is still null, the uninitialized-property exception is thrown.
            if (this.activity.webViewCreated) {
                WebView webView = this.activity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                String url = webView.getUrl();
                // A null or blank URL is not written, so any existing url extra is kept in that
                // case.
                if (url != null && !StringsKt.isBlank(url)) {
                    webViewActivity.getIntent().putExtra("url", url);
                }
            }
            // recreate runs whether or not a URL was saved.
            webViewActivity.recreate();
        }
        return Unit.INSTANCE;
    }
}
