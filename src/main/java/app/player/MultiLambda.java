/*
 * Serves as one Function1 object for many unrelated callbacks, with kind choosing which body runs
 * on each invoke. Several kinds are DisposableEffect bodies. They check the effect scope, then
 * either attach a ScreenLifecycleObserver to a lifecycle and return an ObserverRegistration for
 * the same owner and observer, or change the activity window and return an IndexedAction or
 * KeepScreenOnReleaser. The rest are an offset callback, a graphics-layer callback, an image-load
 * success handler, a template renderer, a LazyColumn builder, a JSON audio-chunk consumer, two
 * Account transformers and a history-entry click handler. Each branch works only on its own
 * receiver, payload and argument.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.douyin.KeepScreenOnReleaser;
import app.douyin.ObserverRegistration;
import app.favorite.FavoriteViewModel;
import app.feed.model.Account;
import app.feed.model.AccountRepository;
import app.feed.model.BrowserProfile;
import app.feed.model.ProfileFactory;
import app.lifecycle.ScreenLifecycleObserver;
import uihelpers.UiHelpersKt;
import app.reader.ActionLambdas;
import app.reader.TemplateEngine;
import app.rss.image.BlockScope;
import app.rss.image.ImageCache;
import app.rss.image.ImageLoaderHolder;
import app.screens.SwipeBackActivity;
import app.ui.ItemContentFactory;
import app.ui4.ConfirmDialog;

import com.pelratia.watchrss.BiliChannelInfoActivity;
import com.pelratia.watchrss.BiliSettingsActivity;
import com.pelratia.watchrss.DouyinDetailActivity;
import com.pelratia.watchrss.DouyinHistoryActivity;
import com.pelratia.watchrss.DouyinSettingsActivity;

import douyin.playback.HistoryEntry;
import douyin.playback.SubscriptionStore;
import douyin.playback.VideoItem;
import douyin.playback.VideoOrigin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** Merged single-argument lambdas, selected by kind. */
public final class MultiLambda implements kotlin.jvm.functions.Function1 {
    /**
     * kind picks the branch in invoke(); receiver and payload hold the captured values, and the types
     * they must have differ per kind. A mismatched pair fails with ClassCastException at the first
     * cast of that branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    /**
     * Arguments come as receiver, kind, payload, which is not the field order. Passing the two
     * captured values swapped still compiles and only fails when the branch casts them.
     */
    public MultiLambda(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kinds 0 to 14 have a body. Any other kind throws IllegalStateException naming the
        // kind, at call time rather than at construction.
        switch (kind) {
            case 0: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) receiver;
                FavoriteViewModel viewModel = (FavoriteViewModel) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                // The ints given to ScreenLifecycleObserver and ObserverRegistration differ per
                // branch: 1 and 1 here, 2 and 11 in kind 4, 3 and 12 in kind 5, and 4 and 13 in
                // kind 7. The observer is attached right away while the effect body runs, and the
                // registration receives that same observer instance and owner.
                ScreenLifecycleObserver observer = new ScreenLifecycleObserver(1, viewModel);
                owner.getLifecycle().addObserver(observer);
                return new ObserverRegistration(owner, 1, observer);
            }
            case 1: {
                View view = (View) receiver;
                androidx.compose.runtime.State mode = (androidx.compose.runtime.MutableState) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                Activity activity = null;
                // The loop unwraps ContextWrapper layers through getBaseContext until it meets an
                // Activity, and a context that is not a ContextWrapper ends the search. For
                // example, a theme wrapper around an Activity resolves to that Activity on the
                // second step.
                for (Context ctx = view.getContext();
                     ctx instanceof ContextWrapper;
                     ctx = ((ContextWrapper) ctx).getBaseContext()) {
                    if (ctx instanceof Activity) {
                        activity = (Activity) ctx;
                        break;
                    }
                }
                // Without an Activity the window is left alone and IndexedAction(0) is returned.
                // With one, IndexedAction(1) is returned after the bars are changed, so the two
                // results differ only by that index.
                if (activity == null) {
                    return new IndexedAction(0);
                }
                Window window = activity.getWindow();
                androidx.core.view.SoftwareKeyboardControllerCompat vcb = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
                WindowInsetsController controller =
                        (WindowInsetsController) window.getInsetsController();
                controller.setSystemBarsBehavior(2);
                // Expanded hides every system bar. Any other mode hides only the status bars and
                // shows the navigation bars again, which brings them back after leaving Expanded.
                // The ime type is masked out of each hide mask, so this code never hides the
                // keyboard.
                if (((PlayerScaleMode) mode.getValue()) == PlayerScaleMode.Expanded) {
                    controller.hide(WindowInsets.Type.systemBars() & ~WindowInsets.Type.ime());
                } else {
                    controller.hide(WindowInsets.Type.statusBars() & ~WindowInsets.Type.ime());
                    controller.show(WindowInsets.Type.navigationBars());
                }
                return new IndexedAction(1);
            }
            case 2: {
                androidx.compose.runtime.MutableFloatState x = (androidx.compose.runtime.MutableFloatState) receiver;
                androidx.compose.runtime.MutableFloatState y = (androidx.compose.runtime.MutableFloatState) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density) value, "$this$offset");
                // Kotlin roundToInt rounds to the nearest int with halves going up, so 12.5f
                // becomes 13 and -0.5f becomes 0. A NaN state value throws
                // IllegalArgumentException.
                int px = kotlin.math.MathKt.roundToInt(x.getFloatValue());
                int py = kotlin.math.MathKt.roundToInt(y.getFloatValue());
                long packed = app.common.CommonComposables.packInts(px, py);
                return app.compose.JvmBridges.IntOffset(packed);
            }
            case 3: {
                Context context = (Context) receiver;
                androidx.compose.runtime.State enabledState = (androidx.compose.runtime.MutableState) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                // Unlike kind 1, the context is not unwrapped. Only a context that is itself an
                // Activity yields a window. Otherwise no flag is added and the releaser gets a
                // null window.
                Window window = context instanceof Activity ? ((Activity) context).getWindow() : null;
                // Flag 128 is added only when enabledState is true at the moment the effect body
                // runs. The releaser is built in both cases.
                if (((Boolean) enabledState.getValue()).booleanValue() && window != null) {
                    window.addFlags(128);
                }
                return new KeepScreenOnReleaser(window, 1);
            }
            case 4: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) receiver;
                BiliChannelInfoActivity screen = (BiliChannelInfoActivity) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                ScreenLifecycleObserver observer = new ScreenLifecycleObserver(2, screen);
                owner.getLifecycle().addObserver(observer);
                return new ObserverRegistration(owner, 11, observer);
            }
            case 5: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) receiver;
                BiliSettingsActivity screen = (BiliSettingsActivity) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                ScreenLifecycleObserver observer = new ScreenLifecycleObserver(3, screen);
                owner.getLifecycle().addObserver(observer);
                return new ObserverRegistration(owner, 12, observer);
            }
            case 6: {
                DouyinHistoryActivity screen = (DouyinHistoryActivity) receiver;
                androidx.compose.runtime.MutableState versionState = (androidx.compose.runtime.MutableState) payload;
                HistoryEntry entry = (HistoryEntry) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                // When allowNavigation refuses, the click returns at once, with no refresh flag,
                // no store change and no new activity.
                if (!SwipeBackActivity.allowNavigation(screen)) {
                    return kotlin.Unit.INSTANCE;
                }
                int i = DouyinHistoryActivity.stable;
                // The order is refresh flag, store add, then a snapshot() taken after add() and
                // written to versionState, and startActivity last. So versionState is already
                // updated when the detail screen is started.
                screen.pendingRefresh.setValue(Boolean.TRUE);
                kotlin.Lazy subscriptionsLazy = screen.historyStore;
                SubscriptionStore subscriptions = (SubscriptionStore) subscriptionsLazy.getValue();
                // The item copies the entry's id, cover, video URL, title, author, like count and
                // timestamp. It sets the origin to BOOTSTRAP_CACHE, the next long to 0 and the
                // list to empty.
                VideoItem item = new VideoItem(
                        entry.id,
                        entry.coverUrl,
                        entry.videoUrl,
                        entry.title,
                        entry.author,
                        entry.likeCount,
                        entry.timestamp,
                        VideoOrigin.BOOTSTRAP_CACHE,
                        0L,
                        kotlin.collections.EmptyList.INSTANCE);
                subscriptions.add(item);
                versionState.setValue(((SubscriptionStore) subscriptionsLazy.getValue()).snapshot());
                int detailContextId = DouyinDetailActivity.stable;
                // The like-count text is built only for a positive likeCount, from the fixed
                // prefix and the number (for example, 15 gives the prefix followed by 15). A zero
                // or negative count passes null.
                Intent intent = UiHelpersKt.createDouyinDetailIntent(
                        screen,
                        entry.id,
                        entry.title,
                        entry.author,
                        entry.likeCount > 0L ? outline.OutlinedSteps.concatLong("点赞 ", entry.likeCount) : null,
                        entry.coverUrl,
                        entry.videoUrl);
                screen.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) receiver;
                DouyinSettingsActivity screen = (DouyinSettingsActivity) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                ScreenLifecycleObserver observer = new ScreenLifecycleObserver(4, screen);
                owner.getLifecycle().addObserver(observer);
                return new ObserverRegistration(owner, 13, observer);
            }
            case 8: {
                androidx.compose.runtime.State bounceScale = (androidx.compose.runtime.State) receiver;
                androidx.compose.runtime.State scaleState = (androidx.compose.runtime.State) payload;
                androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Alpha is 90 percent of the bounce value, so bounce 1 gives 0.9 and bounce 0
                // gives full transparency. Both scale axes use 0.96 plus 5 percent of scaleState,
                // so scale 0 gives 0.96 and scale 1 gives 1.01.
                float bounce = ConfirmDialog.readFloat(bounceScale);
                layer.setAlpha(bounce * 0.9f);
                float scale = ((Number) scaleState.getValue()).floatValue();
                layer.setScaleX(0.96f + scale * 0.05f);
                float scale2 = ((Number) scaleState.getValue()).floatValue();
                layer.setScaleY(0.96f + scale2 * 0.05f);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                String imageKey = (String) receiver;
                androidx.compose.runtime.MutableState aspectState = (androidx.compose.runtime.MutableState) payload;
                coil.compose.AsyncImagePainter.State.Success success = (coil.compose.AsyncImagePainter.State.Success) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(success, "success");
                ImageLoaderHolder loader = ImageLoaderHolder.INSTANCE;
                // recordDrawableRatio runs first with the full result, before any fallback lookup
                // in ImageCache below.
                loader.recordDrawableRatio(imageKey, success.getResult());
                Drawable drawable = (Drawable) success.getResult().getDrawable();
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                Float ratio;
                // The ratio is width over height when both intrinsic sizes are positive; for
                // example, 1920 by 1080 gives about 1.778. A drawable without an intrinsic size
                // reports -1, so it falls back to the cached ratio for imageKey and then to the
                // current aspectState value. If both are null, null is written.
                if (width > 0 && height > 0) {
                    ratio = Float.valueOf((float) width / height);
                } else {
                    ImageCache cache = ImageCache.INSTANCE;
                    ratio = cache.getRatio(imageKey);
                    if (ratio == null) {
                        ratio = (Float) aspectState.getValue();
                    }
                }
                aspectState.setValue(ratio);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Map variables = (Map) receiver;
                String name = (String) payload;
                BlockScope value2 = (BlockScope) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "block");
                // The block's content is rendered with the captured name and variables map, and
                // the rendered result is what this callback returns.
                return TemplateEngine.render(value2.content, name, variables);
            }
            case 11: {
                List items = (List) receiver;
                kotlin.jvm.functions.Function1 itemContent = (kotlin.jvm.functions.Function1) payload;
                androidx.compose.foundation.lazy.LazyListScope columnScope = (androidx.compose.foundation.lazy.LazyListScope) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LazyColumn");
                // One fixed header item comes first, then one row per list element. The row count
                // is read from items.size() when this builder runs. Keys are null, so rows are
                // keyed by position.
                columnScope.item(null, null, (kotlin.jvm.functions.Function3) ActionLambdas.toolbarLambda);
                columnScope.items(items.size(),
                        null,
                        new ItemContentFactory(11, items),
                        (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true,
                                new FeedItemsRenderer(items, 2, itemContent)));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                ByteArrayOutputStream audioStream = (ByteArrayOutputStream) receiver;
                kotlin.jvm.internal.Ref.BooleanRef flag = (kotlin.jvm.internal.Ref.BooleanRef) payload;
                JSONObject json = (JSONObject) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
                // A response without a code gets Integer.MIN_VALUE here, so it counts as an error
                // and throws. The message then reads code=0, because the second optInt uses its
                // default of 0.
                int code = json.optInt("code", Integer.MIN_VALUE);
                if (code != 0) {
                    // This one code only sets flag.element and returns, with no audio written and
                    // nothing thrown. 0x1312D00 is 20000000 in decimal.
                    if (code == 0x1312D00) {
                        flag.element = true;
                    } else {
                        int actualCode = json.optInt("code");
                        String message = json.optString("message");
                        // An empty or whitespace-only message is replaced by the fixed fallback
                        // text before the code is appended.
                        if (kotlin.text.StringsKt.isBlank(message)) {
                            message = "火山引擎朗读失败";
                        }
                        throw new IllegalStateException(
                                (message + " (code=" + actualCode + ")").toString());
                    }
                } else {
                    String base64 = json.optString("data");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(base64);
                    // Only non-blank data that is not the literal text null is decoded with Base64
                    // flag 0 and appended to audioStream, so chunks accumulate in call order.
                    // Malformed Base64 makes decode throw IllegalArgumentException.
                    if (!kotlin.text.StringsKt.isBlank(base64) && !base64.equals("null")) {
                        try {
                            audioStream.write(Base64.decode(base64, 0));
                        } catch (IOException e) {
                            // The IOException from the OutputStream signature is rethrown
                            // unchanged through sneakyThrow, so it escapes invoke without being
                            // wrapped.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                kotlin.jvm.internal.Ref.ObjectRef result = (kotlin.jvm.internal.Ref.ObjectRef) receiver;
                AccountRepository repository = (AccountRepository) payload;
                Account current = (Account) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
                ProfileFactory profileStore = repository.store.profiles;
                BrowserProfile candidate = current.browserProfile;
                BrowserProfile chosen;
                if (candidate != null) {
                    // getClass() here only forces a NullPointerException if profiles is null,
                    // before any profile is read.
                    profileStore.getClass();
                    int version = candidate.version;
                    // Only a profile with version 1 is kept. A profile of any other version, or a
                    // missing one, is replaced by createDefault().
                    chosen = version == 1 ? candidate : profileStore.createDefault();
                } else {
                    chosen = profileStore.createDefault();
                }
                result.element = chosen;
                // When the candidate is kept, the same Account is returned unchanged. When it was
                // replaced, a copy carries the new profile and the current time. result.element holds
                // the chosen profile either way.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(candidate, chosen)) {
                    current = Account.copy(
                            current, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, (BrowserProfile) result.element,
                            Long.valueOf(System.currentTimeMillis()), 32767);
                }
                return current;
            }
            case 14: {
                String text = (String) receiver;
                String password = (String) payload;
                Account current = (Account) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(current, "current");
                long now = System.currentTimeMillis();
                // Always returns a new copy, with the update time set to now, even when text and
                // password equal the stored values. The two strings go into the seventh and eighth
                // value slots of copy.
                return Account.copy(current, null, null, null, null, null, null, text, password, null,
                        null, null, null, null, null, now, 64767);
            }
            // Any other kind is the coroutines Handler dispatcher's delayed-resume cancellation
            // that the shrinker merged in here; it stands beside this class in a file of its own,
            // out of the build, and no app code builds it.
            default:
                throw new IllegalStateException("MultiLambda kind " + kind);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original exception is
        // thrown as is. The RuntimeException return type is never produced and lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
