/*
 * Shows the page named by the intent's url extra in a WebView inside Compose content, with a
 * progress ring overlaid while it loads. onCreate restores the scale mode and picks a dark or
 * light theme from a blocking coroutine result before the window is built. It then hands the URL
 * and user agent to WebViewLambda. The static access$ methods let other classes reach
 * configureWebView, applyDarkMode, showLoading and setProgressAnimated, which share webView,
 * loadingRing, progress and progressAnimator. loadingVisible gates every ring update.
 */
package com.pelratia.watchrss;

import app.ui.ActionCoroutine;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui2.WebViewLambda;

import com.pelratia.watchrss.ui.widget.ProgressRingView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import androidx.activity.compose.ComponentActivityKt;

import app.screens.BackPressedLambda;
import app.screens.OverlayAnimatorListener;
import app.screens.PanelSize;
import app.screens.SwipeBackActivity;
import app.screens.WebProgressClient;
import app.screens.WebViewActivityClient;
import app.screens.WebViewProgressListener;
import app.screens.WebViewTask;

import androidx.webkit.WebViewFeature;

import app.rss.image.ToastUtils;

import androidx.webkit.WebSettingsCompat;

import kotlin.jvm.internal.Intrinsics;


import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

public final class WebViewActivity extends SwipeBackActivity {
    /** Read (and dropped) by ClickAction before it opens a page, only to initialise this class. */
    public static final int DEFAULT_CODE = 0;

    public final Lazy viewModel = LazyKt.lazy(new WebViewTask(this, 0));

    /**
     * Must be assigned before configureWebView or applyDarkMode runs, and before onDestroy runs
     * with webViewCreated set. Each read throws an uninitialized-property exception while it is
     * null.
     */
    public WebView webView;
    public ProgressRingView loadingRing;
    /**
     * When false, showLoading, setProgressAnimated and hideLoading return without touching
     * loadingRing, so the ring may stay unassigned.
     */
    public boolean loadingVisible;
    /**
     * Start value of the next animation, in the range 0 to 1. It is set directly when a new target
     * does not exceed it.
     */
    public float progress;
    /**
     * Cancelled before a replacement starts and in onDestroy, so at most one animation drives the
     * ring.
     */
    public ValueAnimator progressAnimator;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public boolean webViewCreated;
    public boolean darkTheme = true;
    public PanelSize scaleMode = PanelSize.Standard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PanelSize mode = PanelSize.Standard;
        // A saved name that matches no constant, for example "Foo", makes valueOf throw. The
        // failure becomes null, and the mode falls back to Standard instead of crashing.
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("web_view_scale_mode");
            if (saved != null) {
                Object result;
                try {
                    result = PanelSize.valueOf(saved);
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                PanelSize panelSize = (PanelSize) result;
                if (panelSize != null) {
                    mode = panelSize;
                } else {
                    mode = PanelSize.Standard;
                }
            }
        }
        this.scaleMode = mode;
        // Blocks the main thread until ActionCoroutine yields a Boolean. This call and setTheme
        // must come before super.onCreate so the chosen theme applies when the window is built.
        boolean theme = ((Boolean) app.compose.JvmBridges.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ActionCoroutine(10, null, this))).booleanValue();
        this.darkTheme = theme;
        setTheme(theme ? R.style.Theme_WatchRSS_Translucent_Dark : R.style.Theme_WatchRSS_Translucent_Light);
        super.onCreate(savedInstanceState);
        hideSystemBars();
        String urlExtra = getIntent().getStringExtra("url");
        // A missing or blank url, such as "  ", ends the activity before any content or back
        // handling is set up.
        if (urlExtra == null || kotlin.text.StringsKt.isBlank(urlExtra)) {
            finish();
            return;
        }
        String ua = ToastUtils.getUserAgent(this);
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(388571124, true,
                new WebViewLambda(this, urlExtra, ua)));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // The callback is enabled from the start and tied to this activity's lifecycle, so it is
        // removed when the activity is destroyed.
        androidx.activity.OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressedLambda(this, 0));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Stored by enum name so that onCreate can restore it with PanelSize.valueOf.
        outState.putString("web_view_scale_mode", this.scaleMode.name());
    }

    @Override
    public final void onDestroy() {
        // The WebView is stopped and destroyed only when webViewCreated is true, since before that
        // webView may be unassigned and reading it would throw.
        if (this.webViewCreated) {
            WebView webView = this.webView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                webView = null;
            }
            webView.stopLoading();
            WebView webView2 = this.webView;
            if (webView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                webView2 = null;
            }
            webView2.destroy();
        }
        // Cancelling stops further update callbacks once the activity is gone.
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.onDestroy();
    }

    public final void configureWebView() {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView = null;
        }
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on, while file and content URL access are off. Overview
        // mode with a wide viewport fits pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        // Pinch zoom stays available, but no zoom buttons are drawn.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView2 = null;
        }
        webView2.setWebViewClient(new WebViewActivityClient(1, this));
        WebView webView3 = this.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView3 = null;
        }
        webView3.setWebChromeClient(new WebProgressClient(this));
    }

    private final void showLoading() {
        if (!this.loadingVisible) {
            return;
        }
        ProgressRingView ringView = this.loadingRing;
        if (ringView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingRing");
            ringView = null;
        }
        // 0 is View.VISIBLE, so the ring is made visible only when it is not visible already.
        if (ringView.getVisibility() != 0) {
            ProgressRingView ringView2 = this.loadingRing;
            if (ringView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingRing");
                ringView2 = null;
            }
            ringView2.setVisibility(0);
        }
    }

    private final void setProgressAnimated(float targetProgress, boolean finishOnComplete) {
        if (!this.loadingVisible) {
            return;
        }
        // The requested value is passed to RangesKt.coerceIn with the bounds 0 and 1 before it is used.
        float target = kotlin.ranges.RangesKt.coerceIn(targetProgress, 0.0f, 1.0f);
        // Progress never animates backwards. A target at or below the current value, for example
        // 0.3 after 0.6, cancels any running animation and is shown at once.
        if (target <= this.progress) {
            ValueAnimator runningAnimator = this.progressAnimator;
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            this.progress = target;
            ProgressRingView ringView = this.loadingRing;
            if (ringView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingRing");
                ringView = null;
            }
            ringView.setProgress(target);
            // With finishOnComplete, reaching 1 this way hides the ring immediately; otherwise the
            // ring stays at the new value.
            if (finishOnComplete && target >= 1.0f) {
                hideLoading();
                return;
            }
            return;
        }
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        float delta = target - this.progress;
        // For example, a delta of 0.4 gives 280 ms before RangesKt.coerceIn with the bounds 150 and 500 is
        // applied.
        long duration = (long) kotlin.ranges.RangesKt.coerceIn(delta * 700.0f, 150.0f, 500.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, target);
        DecelerateInterpolator decelerateInterpolator = this.interpolator;
        animator.setInterpolator(decelerateInterpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new WebViewProgressListener(this));
        if (finishOnComplete) {
            animator.addListener(new OverlayAnimatorListener(this, 0));
        }
        animator.start();
        // Kept so that the next call or onDestroy can cancel it.
        this.progressAnimator = animator;
    }

    public final void hideLoading() {
        if (!this.loadingVisible) {
            return;
        }
        ProgressRingView ringView = this.loadingRing;
        if (ringView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingRing");
            ringView = null;
        }
        // 8 is View.GONE, so the ring also stops taking layout space.
        ringView.setVisibility(8);
    }

    public final void applyDarkMode(boolean enable) {
        WebView webView = this.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView = null;
        }
        // -16777216 is opaque black and -1 is opaque white, so the area behind the page matches
        // the chosen mode.
        webView.setBackgroundColor(enable ? -16777216 : -1);
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView2 = null;
        }
        WebSettings settings = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        // Each WebSettingsCompat call runs only when the installed WebView reports the feature, so
        // older WebView versions skip it. The strategy is set to 2 whatever enable is, while force
        // dark switches between 2 (on) and 0 (off).
        if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
            WebSettingsCompat.setForceDarkStrategy(settings, 2);
        }
        if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
            int forceDarkMode = enable ? 2 : 0;
            WebSettingsCompat.setForceDark(settings, forceDarkMode);
        }
        if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
            // Algorithmic darkening follows enable directly on WebView versions that support it.
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, enable);
        }
    }

    /**
     * These static bridges forward to the instance methods so that code outside the class can call
     * them, including the private showLoading and setProgressAnimated.
     */
    public static final void access$applyDarkMode(WebViewActivity webViewActivity, boolean z) {
        webViewActivity.applyDarkMode(z);
    }

    public static final void access$configureWebView(WebViewActivity webViewActivity) {
        webViewActivity.configureWebView();
    }

    public static final void access$showLoading(WebViewActivity webViewActivity) {
        webViewActivity.showLoading();
    }

    public static final void access$setProgressAnimated(WebViewActivity webViewActivity, float f, boolean z) {
        webViewActivity.setProgressAnimated(f, z);
    }
}
