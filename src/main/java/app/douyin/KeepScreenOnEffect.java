/*
 * Packs three small behaviours into one Function1, chosen by mode. Mode 0 is a disposable effect
 * that finds a View's hosting Activity, adds window flag 128 when enabled, and returns a releaser
 * that clears the flag. Mode 1 runs an action only when enabled. Any other mode fills a semantics
 * block that labels an RSS list and says whether it is refreshing, empty, or how many items it
 * holds.
 */
package app.douyin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.common.SharedOutlines;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class KeepScreenOnEffect implements Function1 {
    public final int mode;
    public final boolean enabled_0;
    public final Object target_1;

    public KeepScreenOnEffect(int mode, Object target, boolean enabled) {
        this.mode = mode;
        this.enabled_0 = enabled;
        this.target_1 = target;
    }

    /**
     * Shortcut for mode 0 with a View target.
     */
    public KeepScreenOnEffect(View target, boolean enabled) {
        this.mode = 0;
        this.target_1 = target;
        this.enabled_0 = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target;
        switch (this.mode) {
            case 0:
                View view = (View) this.target_1;
                DisposableEffectScope disposableEffect = (DisposableEffectScope) arg;
                Intrinsics.checkNotNullParameter(disposableEffect, "$this$DisposableEffect");
                Context rawContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(rawContext, "getContext(...)");

                // Unwrap Context wrappers to find the Activity
                Context currentContext = rawContext;
                Activity activity = null;
                // An Activity is itself a ContextWrapper, so the loop stops at the first Activity
                // in the chain; if the chain ends in a plain Context, activity stays null.
                while (currentContext instanceof ContextWrapper) {
                    if (currentContext instanceof Activity) {
                        activity = (Activity) currentContext;
                        break;
                    }
                    currentContext = ((ContextWrapper) currentContext).getBaseContext();
                }
                target = activity;

                Window window = target != null ? ((Activity) target).getWindow() : null;
                // With no Activity the window is null and nothing is added, yet a releaser is
                // still returned; on dispose it clears the flag even when enabled was false.
                if (this.enabled_0 && window != null) {
                    window.addFlags(128);
                }
                return new KeepScreenOnReleaser(window, 0);
            case 1:
                Function0 action = (Function0) this.target_1;
                if (this.enabled_0) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                List items = (List) this.target_1;
                SemanticsConfiguration semantics = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "RSS内容列表");
                // Refreshing takes precedence over the count: enabled gives "刷新中" (refreshing), an
                // empty list gives "无内容" (no content), and otherwise the helper wraps the item
                // count between "共 " and " 条", giving a total such as 3 items.
                String stateText = this.enabled_0 ? "刷新中" : items.isEmpty() ? "无内容" : SharedOutlines.startBuilder(items.size(), "共 ", " 条").toString();
                SemanticsPropertiesKt.setStateDescription(semantics, stateText);
                return Unit.INSTANCE;
        }
    }

}
