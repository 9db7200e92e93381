/*
 * One Function1 class serves four unrelated callbacks, chosen by kind. Kind 0 builds a WebView
 * with login and progress clients from a Context. Kind 1 sets up an activity's WebView once. Kind
 * 2 registers a lifecycle observer and returns a removal handle. The default kind returns a copy
 * of an Account with added cookies. The six Object fields take different roles for each kind and
 * invoke() casts them back, so a kind only works with the constructor that filled its fields in
 * that layout. Kinds 0 and 1 catch WebView failures and report them through state or a callback
 * instead of throwing.
 */
package app.douyin;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.LazyListState;
import app.debug.AppLog;
import app.feed.model.Account;
import app.reader.PauseObserver;
import app.rss.image.ToastUtils;
import com.pelratia.watchrss.WebViewActivity;

import java.util.Map;

public final class WebViewLambda implements kotlin.jvm.functions.Function1 {
    public final Object holder;
    public final int kind;
    public final Object state0;
    public final Object state1;
    public final Object state2;
    public final Object url;

    /**
     * Serves kinds 1 and 2, depending on the kind the caller passes. Kind 1 casts holder to
     * WebViewActivity and url to a String page address. Kind 2 uses holder as the LifecycleOwner
     * and url as a LazyListState.
     */
    public WebViewLambda(androidx.lifecycle.LifecycleOwner owner, Object url, androidx.compose.runtime.MutableState state0, androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableState state2, int kind) {
        this.kind = kind;
        this.holder = owner;
        this.url = url;
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
    }

    /**
     * cookieBuvid3 is stored in holder and fallbackBuvid3 in url; invoke() reads them back from those
     * fields.
     */
    public WebViewLambda(String buvid3, String buvid4, String bNut, String cookieBuvid3, String fallbackBuvid3) {
        this.kind = 3;
        this.state0 = buvid3;
        this.state1 = buvid4;
        this.state2 = bNut;
        this.holder = cookieBuvid3;
        this.url = fallbackBuvid3;
    }

    /**
     * Always produces kind 0. holder keeps the progress state and url keeps the error callback,
     * and invoke() casts them back in those roles.
     */
    public WebViewLambda(androidx.compose.runtime.MutableState state0, androidx.compose.runtime.MutableState state1, androidx.compose.runtime.MutableFloatState progressState, androidx.compose.runtime.MutableState state2, kotlin.jvm.functions.Function1 onError) {
        this.kind = 0;
        this.state0 = state0;
        this.state1 = state1;
        this.holder = progressState;
        this.state2 = state2;
        this.url = onError;
    }

    @Override
    public final Object invoke(Object arg) {
        // All six fields are read before the switch, whatever the kind. Each case then casts only
        // the fields its constructor filled.
        int kind = this.kind;
        Object state2 = this.state2;
        Object state1 = this.state1;
        Object state0 = this.state0;
        Object url = this.url;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) state0;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) state1;
                androidx.compose.runtime.MutableFloatState progressState = (androidx.compose.runtime.MutableFloatState) holder;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) state2;
                kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) url;
                Context context = (Context) arg;
                ViewGroup view;
                try {
                    // Every step from construction through loadUrl sits inside the try. A failure
                    // at any step, including a device that cannot create a WebView, therefore
                    // reaches the catch, and the partly configured WebView is dropped.
                    WebView webView = new WebView(context);
                    view = webView;
                    webView.setLayerType(2, null);
                    webView.setBackgroundColor(0);
                    WebSettings settings = webView.getSettings();
                    // These settings, the desktop user agent and both clients are applied before
                    // loadUrl, so the first request already uses them.
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/144.0.0.0 Safari/537.36 Edg/144.0.0.0");
                    settings.setLoadWithOverviewMode(true);
                    settings.setUseWideViewPort(true);
                    // Both clients get the caller's state objects: firstState and secondState go
                    // to the page client, progressState and thirdState to the chrome client. Their
                    // updates reach the Compose UI through these objects.
                    webView.setWebViewClient(new LoginWebViewClient(firstState, secondState));
                    webView.setWebChromeClient(new ProgressChromeClient(progressState, thirdState));
                    webView.loadUrl("https://www.douyin.com/chat?isPopup=1");
                } catch (Throwable th) {
                    AppLog.error("DouyinLoginScreen", "Failed to initialize WebView", th);
                    String message = ToastUtils.webViewUnavailableMessage(context);
                    // The device-specific message from ToastUtils takes precedence, and the fixed
                    // text is used only when it returns null.
                    String text = message == null
                            ? "当前设备无法初始化 WebView，无法打开登录页"
                            : message;
                    // Fall back to an empty container and report the error once it is attached
                    view = new FrameLayout(context);
                    view.post(new PaletteScope(text, onError, firstState, secondState, 0));
                }
                return view;
            }
            case 1: {
                WebViewActivity webViewActivity = (WebViewActivity) holder;
                String pageUrl = (String) url;
                androidx.compose.runtime.State darkModeState = (androidx.compose.runtime.MutableState) state0;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) state1;
                androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) state2;
                WebView webView = (WebView) arg;
                // webViewCreated makes this a one-time setup. Later calls that pass another
                // WebView change nothing, so the activity keeps the first instance.
                if (!webViewActivity.webViewCreated) {
                    // The flag and the field are set before configureWebView runs. A failure in
                    // the try therefore still leaves webViewCreated true, and later calls skip the
                    // setup.
                    webViewActivity.webViewCreated = true;
                    webViewActivity.webView = webView;
                    try {
                        webViewActivity.configureWebView();
                        // darkModeState must hold a non-null Boolean. It is read once here, so
                        // later changes to it are not applied by this callback.
                        webViewActivity.applyDarkMode((Boolean) darkModeState.getValue());
                        WebView createdView = webViewActivity.webView;
                        createdView.loadUrl(pageUrl);
                    } catch (Throwable th) {
                        AppLog.error("WebViewActivity", "Failed to load WebView url: " + pageUrl, th);
                        // As in kind 0, the message from ToastUtils takes precedence over the
                        // fixed fallback, and the same text is written to both errorState and
                        // messageState.
                        String message = ToastUtils.webViewUnavailableMessage(webViewActivity);
                        if (message == null) {
                            message = "当前设备无法初始化 WebView，无法打开此页面";
                        }
                        errorState.setValue(message);
                        messageState.setValue(message);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) holder;
                LazyListState repository = (LazyListState) url;
                androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) state0;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) state1;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) state2;
                androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
                // Each call creates and adds a new PauseObserver. The returned
                // LifecycleObserverRemoval receives the lifecycle and this exact observer
                // instance.
                PauseObserver pauseObserver = new PauseObserver(repository, firstState, secondState, thirdState);
                lifecycle.addObserver(pauseObserver);
                return new LifecycleObserverRemoval(lifecycle, 14, pauseObserver);
            }
            default: {
                String buvid3 = (String) state0;
                String buvid4 = (String) state1;
                String bNut = (String) state2;
                String cookieBuvid3 = (String) holder;
                String fallbackBuvid3 = (String) url;
                Account account = (Account) arg;
                Map cookies = account.cookies;
                // One timestamp is taken once and passed in both time positions of the copy, so
                // the two values are identical.
                long currentTimeMillis = System.currentTimeMillis();
                kotlin.collections.builders.MapBuilder builder = new kotlin.collections.builders.MapBuilder();
                // buvid3 falls back to the second candidate when the first is blank
                if (cookieBuvid3 != null && !kotlin.text.StringsKt.isBlank(cookieBuvid3)) {
                    builder.put("buvid3", cookieBuvid3);
                } else if (fallbackBuvid3 != null && !kotlin.text.StringsKt.isBlank(fallbackBuvid3)) {
                    builder.put("buvid3", fallbackBuvid3);
                }
                // buvid4 and b_nut are added only when non-blank. For example, a buvid4 of "  " is
                // skipped, and any existing cookie of that name in the account map stays as it
                // was.
                if (buvid4 != null && !kotlin.text.StringsKt.isBlank(buvid4)) {
                    builder.put("buvid4", buvid4);
                }
                if (bNut != null && !kotlin.text.StringsKt.isBlank(bNut)) {
                    builder.put("b_nut", bNut);
                }
                java.util.Map added = builder.build();
                // The cookie map is replaced with cookies plus added only when something was added.
                // Otherwise the account's own map is passed on.
                if (!added.isEmpty()) {
                    if (!added.isEmpty()) {
                        // toMutableMap returns a new map, so the account's own map is not changed.
                        // putAll then overwrites entries that have the same names.
                        cookies = kotlin.collections.MapsKt.toMutableMap(cookies);
                        cookies.putAll(added);
                    }
                }
                // A null argument keeps the account's current buvid3, buvid4 or bNut. A blank
                // non-null string still replaces the field even though no cookie was added for it,
                // so a buvid4 of "" sets the field to "" but adds no cookie. The buvid3 field
                // comes from the first constructor argument, not from the cookie candidates chosen
                // above.
                return Account.copy(account, cookies, null, buvid3 == null ? account.buvid3 : buvid3, buvid4 == null ? account.buvid4 : buvid4, bNut == null ? account.bNut : bNut,
                        null, null, null, currentTimeMillis, null, null, null, null, null, currentTimeMillis, 64398);
            }
        }
    }
}
