package app.sync;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Compose UI internals (AndroidComposeView's end-of-layout listener registration and its focus
 * search into views) that R8 merged into AdaptedFunction. They use internal members of the library.
 * Not in the build: moved verbatim out of AdaptedFunction's switch; the switchId each method
 * carried is in its name. No app code builds these switchIds.
 */
final class AndroidComposeViewCallbacks {

    static Object invoke9(Object p0, Object receiver, Unit unit) {
        Function0 runnable = (Function0) p0;
        AndroidComposeView listeners = (AndroidComposeView) receiver;
        // A runnable is registered once. Registering the same runnable again is ignored.
        listeners.registerOnEndApplyChangesListener(runnable);
        return unit;
    }

    static Object invoke10(Object p0, Object receiver, Unit unit) {
        int direction3 = ((androidx.compose.ui.focus.FocusDirection) p0).unbox-impl();
        AndroidComposeView composeOwner2 = (AndroidComposeView) receiver;
        composeOwner2.getClass();
        // Directions 7 and 8 return false without searching.
        if (direction3 == 7 || direction3 == 8) {
            return false;
        }
        Integer searchDirection2 = androidx.compose.ui.focus.FocusInteropUtils_androidKt.toAndroidFocusDirection(direction3);
        // Any other direction without a mapping is an error.
        if (searchDirection2 == null) {
            throw new IllegalStateException("Invalid focus direction");
        }
        int intValue = ((Number) searchDirection2).intValue();
        androidx.compose.ui.geometry.Rect focusRoot = composeOwner2.onFetchFocusRect();
        Rect rect = focusRoot != null ? androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect(focusRoot) : null;
        FocusFinder focusFinder2 = FocusFinder.getInstance();
        // With no focus root rect, the search starts from the view that currently has
        // focus.
        View findNextFocus2 = rect == null ? focusFinder2.findNextFocus(composeOwner2, composeOwner2.findFocus(), intValue) : focusFinder2.findNextFocusFromRect(composeOwner2, rect, intValue);
        boolean moved = false;
        if (findNextFocus2 != null) {
            moved = androidx.compose.ui.focus.FocusInteropUtils_androidKt.requestInteropFocus(findNextFocus2, intValue, rect);
        }
        return moved;
    }
}
