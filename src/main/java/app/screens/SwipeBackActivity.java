/*
 * Base activity that adds a right-swipe-to-go-back gesture in dispatchTouchEvent, maps stem
 * buttons to the back dispatcher, routes rotary scroll events to registered handlers and throttles
 * activity launches. Touch handling and startActivity share lastNavigationTime and navigationMark.
 * A completed swipe, canNavigate or allowNavigation stamps the time. Once resumed, startActivity
 * then drops launches within 600 ms of that stamp unless a fresh mark lets one through. Lifecycle
 * callbacks reset the decor view's transforms and save or clear a resume intent in the
 * app_resume_state preferences. Subclasses tune behaviour through getResumeIntent, isSwipeBlocked,
 * shouldInterceptSwipe and supportsSwipeBack.
 */
package app.screens;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.animation.DecelerateInterpolator;

import com.pelratia.watchrss.HomeFeedListActivity;
import com.pelratia.watchrss.MainActivity;
import com.pelratia.watchrss.R;

import app.debug.AppLog;
import app.ui3.ScreenUtils;
import ui.controls.RotaryInputState;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;

public abstract class SwipeBackActivity extends androidx.activity.ComponentActivity {
    /**
     * Touch-down position, the origin for measuring horizontal drag and vertical drift in later
     * move and up events.
     */
    public float downX;
    public float downY;
    /**
     * True after a single-pointer down in the left 65% of the decor view while the drag may still
     * become a swipe. It is cleared once vertical drift exceeds the slop.
     */
    public boolean edgeSwipeTracking;
    /**
     * True once the drag is claimed as a swipe. From then on, events of the sequence are consumed
     * here and not passed to children.
     */
    public boolean swipeActive;
    /**
     * Current non-negative horizontal drag, compared against the exit threshold on release.
     */
    public float dragOffset;
    /**
     * Set when a release triggers the exit, so pause and end-of-sequence handling do not reset the
     * page. It is cleared on down and on resume.
     */
    public boolean exitPending;
    /**
     * Elapsed-realtime stamp of the last allowed navigation, used for the 600 ms throttle. It is
     * zeroed on resume so the next launch is not refused.
     */
    public long lastNavigationTime;
    /**
     * Stamp set by canNavigate and allowNavigation. A launch within 150 ms of it bypasses the
     * throttle once. It is cleared on pause and resume.
     */
    public long navigationMark;
    /**
     * Set on resume and never cleared here, so startActivity throttles only after the activity has
     * resumed once.
     */
    public boolean resumed;
    /**
     * Result of the window feature request in onCreate. When true, the custom gesture is skipped
     * entirely.
     */
    public boolean systemSwipeBackEnabled;
    /**
     * Stem key whose first down was seen, awaited by the matching up event to trigger back.
     */
    public Integer pendingKeyCode;
    public int extraState;
    /**
     * Posted 350 ms after a touch sequence ends on screens other than the home feed. It is removed
     * before each re-post and on pause, resume and swipe exit.
     */
    public final DecorViewRunnable resetRunnable = new DecorViewRunnable(this, 1);
    /**
     * DigitalCrownRegistration values whose insertion order sets their priority in
     * dispatchGenericMotionEvent.
     */
    public final LinkedHashMap crownRegistrations = new LinkedHashMap<>();
    /**
     * Rightward drag past which a tracked touch becomes a swipe, resolved lazily on first use.
     */
    public final kotlin.Lazy swipeStartDistance = kotlin.LazyKt.lazy(new TouchSlopProvider(this, 0));
    /**
     * Lower bound of the release distance needed to exit. The width-based 35% bound can exceed it.
     */
    public final kotlin.Lazy swipeExitDistance = kotlin.LazyKt.lazy(new TouchSlopProvider(this, 1));
    /**
     * Vertical drift limit: a drag must stay under it to start or finish a swipe, and exceeding it
     * stops tracking.
     */
    public final kotlin.Lazy swipeVerticalSlop = kotlin.LazyKt.lazy(new TouchSlopProvider(this, 2));

    /**
     * Intent saved on pause for resuming. The default null disables both saving and clearing.
     */
    public Intent getResumeIntent() {
        return null;
    }

    /**
     * Subclasses return true to swallow a qualifying swipe without navigating. Children still
     * receive a cancel.
     */
    public boolean isSwipeBlocked() {
        return false;
    }

    /**
     * Receives the rightward drag. Returning true leaves this event to the children and keeps
     * tracking, so later moves are evaluated again.
     */
    public boolean shouldInterceptSwipe(float f) {
        return false;
    }

    /**
     * Claims a navigation slot. It returns false if one was taken under 600 ms ago. Otherwise it
     * stamps both time fields so a startActivity within 150 ms passes. Example: claims at 1000 and
     * 1400 give true, then false.
     */
    public static boolean canNavigate(SwipeBackActivity swipeBackActivity) {
        long now = SystemClock.elapsedRealtime();
        if (now - swipeBackActivity.lastNavigationTime < 600) {
            return false;
        }
        swipeBackActivity.lastNavigationTime = now;
        swipeBackActivity.navigationMark = now;
        return true;
    }

    /**
     * Recursively restores a view tree to rest: it clears pressed, selected and activated states,
     * animators and alpha. Tags can exempt scale or translation from the reset. If either tag is
     * set, running property animations are not cancelled, so an exempt animation keeps going.
     */
    public static void resetViewState(View view) {
        boolean skipScale = kotlin.jvm.internal.Intrinsics.areEqual(view.getTag(R.id.tag_skip_scale_reset), Boolean.TRUE);
        boolean skipTranslation = kotlin.jvm.internal.Intrinsics.areEqual(view.getTag(R.id.tag_skip_translation_reset), Boolean.TRUE);
        boolean z = skipScale || skipTranslation;
        view.setPressed(false);
        view.setSelected(false);
        view.setActivated(false);
        view.setStateListAnimator(null);
        view.clearAnimation();
        if (!z) {
            view.animate().cancel();
        }
        if (!skipScale) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        view.setAlpha(1.0f);
        if (!skipTranslation) {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    resetViewState(childAt);
                }
            }
        }
    }

    /**
     * Same claim rule as canNavigate: it refuses within 600 ms of the last navigation, otherwise
     * it stamps lastNavigationTime and navigationMark.
     */
    public static boolean allowNavigation(SwipeBackActivity swipeBackActivity) {
        long now = SystemClock.elapsedRealtime();
        if (now - swipeBackActivity.lastNavigationTime < 600) {
            return false;
        }
        swipeBackActivity.lastNavigationTime = now;
        swipeBackActivity.navigationMark = now;
        return true;
    }

    /**
     * Returns a partly dragged page to rest. The home feed is reset at once because its decor view
     * is never translated during a drag. Other screens animate back over 200 ms, then run
     * ViewActionRunnable on the view.
     */
    public final void animateSlideBack(View view) {
        if (this instanceof HomeFeedListActivity) {
            view.setTranslationX(0.0f);
        } else {
            view.animate().translationX(0.0f).setDuration(200L).setInterpolator(new DecelerateInterpolator()).withEndAction(new ViewActionRunnable(view, 0)).start();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A context that is already wrapped is passed through as is, so wrappers are not nested.
        if (!(context instanceof AppContextWrapper)) {
            context = new AppContextWrapper(context);
        }
        super.attachBaseContext(context);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        // Scroll events from the checked source record their time in RotaryInputState even when
        // the axis value is zero.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_SCROLL && motionEvent.isFromSource(2)) {
            long eventTime = motionEvent.getEventTime();
            // A non-positive event time falls back to the current uptime, so lastEventTime always
            // gets a positive value.
            if (eventTime <= 0) {
                eventTime = SystemClock.uptimeMillis();
            }
            RotaryInputState.lastEventTime = eventTime;
            float axisValue = motionEvent.getAxisValue(9);
            // A zero axis value skips the handlers and goes to normal dispatch.
            if (axisValue != 0.0f) {
                Collection values = this.crownRegistrations.values();
                // The loop works on a snapshot, so handlers may change the registrations during
                // dispatch.
                List registrations = kotlin.collections.CollectionsKt.toList((Iterable) values);
                ListIterator iterator = registrations.listIterator(registrations.size());
                // The most recently registered handler gets the rotation first.
                while (true) {
                    ListIterator reverseIterator = iterator;
                    if (!reverseIterator.hasPrevious()) {
                        break;
                    }
                    DigitalCrownRegistration digitalCrownRegistration = (DigitalCrownRegistration) reverseIterator.previous();
                    // The first enabled handler that returns true consumes the event. If none
                    // does, the event falls through to the framework.
                    if (digitalCrownRegistration.supportsDigitalCrown && ((Boolean) digitalCrownRegistration.handler.invoke(axisValue)).booleanValue()) {
                        return true;
                    }
                }
            }
        }
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only the two stem keys are remapped. Every other key goes through unchanged.
        if (keyEvent.getKeyCode() != KeyEvent.KEYCODE_STEM_1 && keyEvent.getKeyCode() != KeyEvent.KEYCODE_STEM_2) {
            return super.dispatchKeyEvent(keyEvent);
        }
        int action = keyEvent.getAction();
        if (action != KeyEvent.ACTION_DOWN) {
            // Stem actions other than down and up are swallowed too, so stem keys never reach the
            // framework's default handling.
            if (action != KeyEvent.ACTION_UP) {
                return true;
            }
            Integer num = this.pendingKeyCode;
            // Back fires only on an uncancelled up of the same key whose down was recorded. A lone
            // up, or an up for the other stem key, does nothing.
            boolean matchesDown = num != null && num.intValue() == keyEvent.getKeyCode() && !keyEvent.isCanceled();
            // Cleared before acting, so each press triggers back at most once.
            this.pendingKeyCode = null;
            if (matchesDown) {
                String keyName = KeyEvent.keyCodeToString(keyEvent.getKeyCode());
                File logFile = AppLog.logFile;
                AppLog.log("Input", "映射硬件返回键: " + keyName + " -> 应用内返回");
                getOnBackPressedDispatcher().onBackPressed();
                return true;
            }
        } else if (keyEvent.getRepeatCount() == 0) {
            // Only the first down is recorded. Auto-repeat downs are swallowed without restarting
            // the press.
            this.pendingKeyCode = Integer.valueOf(keyEvent.getKeyCode());
        }
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        View decorView = getWindow().getDecorView();
        int actionMasked = motionEvent.getActionMasked();
        // The gesture runs only when the subclass allows swipe back and the system feature was not
        // enabled in onCreate. Otherwise every event goes to the children, with the
        // end-of-sequence reset below.
        boolean swipeSupported = supportsSwipeBack();
        boolean consumed = false;
        DecorViewRunnable runnable = this.resetRunnable;
        // A rightward drag that starts on the left part of the screen slides the page out and goes back.
        swipe:
        {
            if (swipeSupported && !this.systemSwipeBackEnabled) {
                float offset = 0.0f;
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    kotlin.Lazy verticalSlop = this.swipeVerticalSlop;
                    if (actionMasked != MotionEvent.ACTION_UP) {
                        if (actionMasked != MotionEvent.ACTION_MOVE) {
                            if (actionMasked != MotionEvent.ACTION_CANCEL) {
                                // Other actions, such as extra pointers, are consumed only while a
                                // swipe is active.
                                consumed = this.swipeActive;
                            } else if (!this.swipeActive) {
                                this.edgeSwipeTracking = false;
                                this.swipeActive = false;
                                this.dragOffset = 0.0f;
                                consumed = this.swipeActive;
                            } else {
                                // A cancel during a swipe animates the page back instead of
                                // exiting.
                                animateSlideBack(decorView);
                                this.edgeSwipeTracking = false;
                                this.swipeActive = false;
                                this.dragOffset = 0.0f;
                                consumed = true;
                            }
                        } else {
                            // Only a tracked touch that has not yet become a swipe is tested for
                            // starting one.
                            if (this.edgeSwipeTracking && !this.swipeActive) {
                                float dx = motionEvent.getX() - this.downX;
                                float dy = motionEvent.getY() - this.downY;
                                float absDx = Math.abs(dx);
                                float absDy = Math.abs(dy);
                                // A swipe starts when the rightward drag exceeds the start
                                // distance, is mostly horizontal and stays under the vertical
                                // slop. Example with start 20 and slop 30: dx 25, dy 10 qualifies.
                                // dx 25, dy 28 fails because 25 is not greater than 28. Any
                                // negative dx fails.
                                if (dx > ((Number) this.swipeStartDistance.getValue()).floatValue() && absDx > absDy && absDy < ((Number) verticalSlop.getValue()).floatValue()) {
                                    if (shouldInterceptSwipe(dx)) {
                                        break swipe;
                                    }
                                    if (isSwipeBlocked()) {
                                        // Children get a copy with action 3, ACTION_CANCEL, so
                                        // their pressed states and gestures end. The swipe is
                                        // dropped, and later events of the sequence reach the
                                        // children again.
                                        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                                        cancelEvent.setAction(3);
                                        super.dispatchTouchEvent(cancelEvent);
                                        cancelEvent.recycle();
                                        this.edgeSwipeTracking = false;
                                        this.swipeActive = false;
                                        this.dragOffset = 0.0f;
                                        consumed = true;
                                        break swipe;
                                    }
                                    // The gesture is claimed here, and children get a cancel
                                    // because they receive no further events of this sequence.
                                    this.swipeActive = true;
                                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                                    cancelEvent.setAction(3);
                                    super.dispatchTouchEvent(cancelEvent);
                                    cancelEvent.recycle();
                                }
                                // Too much vertical drift ends tracking for the rest of the
                                // sequence, leaving vertical scrolling to the children.
                                if (absDy > ((Number) verticalSlop.getValue()).floatValue()) {
                                    this.edgeSwipeTracking = false;
                                }
                            }
                            if (!this.swipeActive) {
                                consumed = this.swipeActive;
                            } else {
                                // The drag is clamped at zero, so moving left past the start point
                                // cannot pull the page left.
                                float dragX = motionEvent.getX() - this.downX;
                                if (!(dragX < 0.0f)) {
                                    offset = dragX;
                                }
                                this.dragOffset = offset;
                                // The home feed records the offset, but its decor view stays in
                                // place.
                                if (!(this instanceof HomeFeedListActivity)) {
                                    decorView.setTranslationX(offset);
                                }
                                consumed = true;
                            }
                        }
                    } else if (!this.swipeActive) {
                        // An up without a swipe only resets tracking and is passed to the
                        // children.
                        this.edgeSwipeTracking = false;
                        this.swipeActive = false;
                        this.dragOffset = 0.0f;
                        consumed = this.swipeActive;
                    } else {
                        float distance = this.dragOffset;
                        float absDy = Math.abs(motionEvent.getY() - this.downY);
                        // Exit needs the drag beyond both the exit distance and 35% of the width,
                        // with vertical drift still under the slop. Example: on a 400 px wide view
                        // with exit distance 50, the bound is max(50, 140) = 140. A 150 px release
                        // exits, and a 120 px release slides back.
                        if (distance > Math.max(((Number) this.swipeExitDistance.getValue()).floatValue(), decorView.getWidth() * 0.35f)
                                && absDy < ((Number) verticalSlop.getValue()).floatValue()) {
                            if (!(this instanceof HomeFeedListActivity)) {
                                // exitPending keeps pause and end-of-sequence handling from
                                // resetting the page. The stamp starts the 600 ms throttle. The
                                // pending reset is removed so it cannot undo the slide-out.
                                this.exitPending = true;
                                this.lastNavigationTime = SystemClock.elapsedRealtime();
                                decorView.removeCallbacks(runnable);
                                float width = decorView.getWidth();
                                // The target is at least 1 px even for an unmeasured view. A
                                // DecorViewRunnable built with 0 runs when the slide ends.
                                float targetX = width < 1.0f ? 1.0f : width;
                                decorView.animate().translationX(targetX).setDuration(200L).setInterpolator(new DecelerateInterpolator()).withEndAction(new DecorViewRunnable(this, 0)).start();
                            } else {
                                this.exitPending = true;
                                this.lastNavigationTime = SystemClock.elapsedRealtime();
                                decorView.removeCallbacks(runnable);
                                // The home feed exits through the back dispatcher immediately,
                                // with the window transition animation suppressed.
                                decorView.setTranslationX(0.0f);
                                getOnBackPressedDispatcher().onBackPressed();
                                overridePendingTransition(0, 0);
                            }
                        } else {
                            // A release that is too short or too vertical returns the page to
                            // rest.
                            animateSlideBack(decorView);
                        }
                        this.edgeSwipeTracking = false;
                        this.swipeActive = false;
                        this.dragOffset = 0.0f;
                        consumed = true;
                    }
                } else {
                    // A new down cancels any running slide and starts tracking only for a single
                    // pointer in the left 65% of a measured view. Example: on a view 400 px wide,
                    // x 260 qualifies and x 270 does not.
                    decorView.animate().cancel();
                    decorView.setTranslationX(0.0f);
                    this.exitPending = false;
                    int width = decorView.getWidth();
                    this.edgeSwipeTracking = width > 0 && motionEvent.getPointerCount() == 1 && motionEvent.getX() <= ((float) width) * 0.65f;
                    this.swipeActive = false;
                    this.dragOffset = 0.0f;
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    // Downs are never consumed, so children always see the start of a sequence.
                    consumed = this.swipeActive;
                }
            }
        }
        // Consumed events skip the children. At the end of a sequence, the delayed reset is
        // re-armed unless the page is exiting or is the home feed.
        if (consumed) {
            if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                decorView.removeCallbacks(runnable);
                if (!this.exitPending && !(this instanceof HomeFeedListActivity)) {
                    decorView.postDelayed(runnable, 350L);
                }
            }
            return true;
        }
        // Unconsumed events go to the children. At the end of a sequence, screens other than the
        // home feed are reset now, and the reset runnable is posted for 350 ms later.
        boolean dispatched = super.dispatchTouchEvent(motionEvent);
        if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL) {
            return dispatched;
        }
        decorView.removeCallbacks(runnable);
        boolean isHomeFeed = this instanceof HomeFeedListActivity;
        if (!isHomeFeed) {
            resetViewState(decorView);
        }
        if (!isHomeFeed) {
            decorView.postDelayed(runnable, 350L);
        }
        return dispatched;
    }

    /**
     * Enabled for every subclass except MainActivity, unless a subclass overrides it.
     */
    public boolean supportsSwipeBack() {
        return !(this instanceof MainActivity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean swipeSupported = supportsSwipeBack();
        boolean z = false;
        if (swipeSupported) {
            // Device identity strings are searched case-insensitively for either vendor marker,
            // and the first match decides.
            List deviceInfo = kotlin.collections.CollectionsKt.listOf(new String[]{Build.MANUFACTURER, Build.BRAND, Build.PRODUCT, Build.DEVICE, Build.MODEL,
                    Build.FINGERPRINT});
            if (!deviceInfo.isEmpty()) {
                // OPPO watches offer a system swipe-to-exit window feature that replaces the custom gesture.
                for (String value : (List<String>) deviceInfo) {
                    if (!kotlin.text.StringsKt.contains(value, "oppo", true) && !kotlin.text.StringsKt.contains(value, "oplus", true)) {
                        continue;
                    }
                    // A matching device that is not a watch stops the search with the feature left
                    // off.
                    if (!getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        break;
                    }
                    Object result;
                    // Any throw from the request is caught, logged with its type and message, and
                    // treated as false, so creation continues.
                    try {
                        result = requestWindowFeature(11);
                    } catch (Throwable th) {
                        result = kotlin.ResultKt.createFailure(th);
                    }
                    Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                    if (failure != null) {
                        File logFile = AppLog.logFile;
                        String message = failure.getMessage();
                        AppLog.log("SwipeBack", "系统右滑退出特性启用失败: " + failure.getClass().getSimpleName() + ": " + (message == null ? "" : message));
                        result = Boolean.FALSE;
                    }
                    // The request's boolean result becomes the flag. Only one request is made.
                    z = (Boolean) result;
                    break;
                }
            }
        }
        // Stays false whenever swipe back is unsupported or no identity string matched.
        this.systemSwipeBackEnabled = z;
        File logFile = AppLog.logFile;
        AppLog.log("Activity", "启动: ".concat(getClass().getSimpleName()));
    }

    @Override
    public void onDestroy() {
        // Runs only on a real finish, not a configuration-driven destroy. The saved entry is
        // cleared only if it still equals this screen's resolved resume intent, so an entry saved
        // by another screen survives.
        if (isFinishing()) {
            Intent resumeIntent = getResumeIntent();
            if (resumeIntent != null) {
                Intent safeIntent = ScreenUtils.resolveSafeIntent(this, resumeIntent);
                if (safeIntent != null && kotlin.jvm.internal.Intrinsics.areEqual(getSharedPreferences("app_resume_state", 0).getString("intent_uri", null), safeIntent.toUri(1))) {
                    ScreenUtils.clearResumeIntent(this);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The resume intent is saved on every pause. Intents that resolve outside this package are
        // not saved.
        Intent resumeIntent = getResumeIntent();
        if (resumeIntent != null) {
            ComponentName component = resumeIntent.getComponent();
            Intent savedIntent = null;
            resolve:
            {
                if (component == null) {
                    // An implicit intent is resolved to a concrete component. One that resolves to
                    // nothing, or to another package, is dropped.
                    component = resumeIntent.resolveActivity(getPackageManager());
                    if (component == null || !kotlin.jvm.internal.Intrinsics.areEqual(component.getPackageName(), getPackageName())) {
                        component = null;
                    }
                    if (component == null) {
                        break resolve;
                    }
                }
                // An explicit intent naming another package is dropped too.
                if (kotlin.jvm.internal.Intrinsics.areEqual(component.getPackageName(), getPackageName())) {
                    // The intent is rebuilt with only its component and extras, so action, data
                    // and flags of the original are not stored.
                    savedIntent = new Intent().setComponent(component).replaceExtras(resumeIntent);
                }
            }
            if (savedIntent != null) {
                getSharedPreferences("app_resume_state", 0).edit().putString("intent_uri", savedIntent.toUri(1)).apply();
            }
        }
        // The pending delayed reset is cancelled. The page is reset now unless it is sliding out,
        // so an exiting swipe keeps its off-screen position.
        getWindow().getDecorView().removeCallbacks(this.resetRunnable);
        if (!this.exitPending) {
            View decorView = getWindow().getDecorView();
            resetViewState(decorView);
        }
        // An unused navigation mark expires across a pause.
        this.navigationMark = 0L;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // From here on, startActivity applies its throttle.
        this.resumed = true;
        getWindow().getDecorView().removeCallbacks(this.resetRunnable);
        // Clears exit and throttle state so the returning screen is interactive and its next
        // launch is not refused.
        this.exitPending = false;
        this.lastNavigationTime = 0L;
        this.navigationMark = 0L;
        View decorView = getWindow().getDecorView();
        // Restores transforms left by an earlier swipe or press before the screen shows again.
        resetViewState(decorView);
        File logFile = AppLog.logFile;
        AppLog.log("Activity", "活跃: ".concat(getClass().getSimpleName()));
    }

    public final void hideSystemBars() {
        // Lets content extend under the system bars, then hides the bar types in the mask and sets
        // the controller's bars behaviour.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        androidx.core.view.WindowInsetsControllerCompat windowInsetsController = new androidx.core.view.WindowInsetsControllerCompat(window, decorView);
        windowInsetsController.hide(1 & ~8);
        windowInsetsController.setSystemBarsBehavior(2);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Routes through the two-argument overload, so single-argument launches also pass the
        // throttle.
        startActivity(intent, null);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        boolean allowed = true;
        // Drops launches that follow another navigation too quickly, unless they come right after a marked tap.
        throttle:
        {
            // Before the first resume, no throttling applies.
            if (this.resumed) {
                long now = SystemClock.elapsedRealtime();
                long mark = this.navigationMark;
                // A mark from canNavigate or allowNavigation within 150 ms lets the launch through
                // and is used up. A claim at 1000 lets a launch at 1100 pass. A launch at 1200
                // instead finds only 200 ms since that claim and is dropped.
                if (mark != 0) {
                    if (now - mark <= 150) {
                        this.navigationMark = 0L;
                        break throttle;
                    }
                    this.navigationMark = 0L;
                }
                // Outside the bypass, a launch under 600 ms after the last navigation is refused,
                // and an allowed launch becomes the new stamp. Example: with a stamp at 1000, a
                // launch at 1300 is refused and one at 1700 is allowed and stamped.
                if (now - this.lastNavigationTime < 600) {
                    allowed = false;
                } else {
                    this.lastNavigationTime = now;
                    this.navigationMark = 0L;
                }
                if (!allowed) {
                    // The log names the target's short class name, else the action, else unknown.
                    ComponentName component = intent.getComponent();
                    String shortClassName;
                    if (component == null || (shortClassName = component.getShortClassName()) == null) {
                        shortClassName = intent.getAction();
                        if (shortClassName == null) {
                            shortClassName = "unknown";
                        }
                    }
                    File logFile = AppLog.logFile;
                    AppLog.log("Navigation", "拦截连续页面启动: " + getClass().getSimpleName() + " -> " + shortClassName);
                }
            }
        }
        // A refused launch is dropped with only the log entry. The caller gets no error.
        if (!allowed) {
            return;
        }
        super.startActivity(intent, bundle);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
    }
}
