package app.sync;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;

import g2.u_2;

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
        x0.d_2 listeners = ((u_2) receiver).x0;
        // A runnable is registered once. Registering the same runnable again is ignored.
        if (!listeners.i(runnable)) {
            listeners.c(runnable);
        }
        return unit;
    }

    static Object invoke10(Object p0, Object receiver, Unit unit) {
        int direction3 = ((m1.b) p0).a;
        u_2 composeOwner2 = (u_2) receiver;
        composeOwner2.getClass();
        // Directions 7 and 8 return false without searching.
        if (direction3 == 7 || direction3 == 8) {
            return false;
        }
        Integer searchDirection2 = m1.d_2.I(direction3);
        // Any other direction without a mapping is an error.
        if (searchDirection2 == null) {
            throw new IllegalStateException("Invalid focus direction");
        }
        int intValue = ((Number) searchDirection2).intValue();
        n1.d_2 focusRoot = composeOwner2.w();
        Rect rect = focusRoot != null ? o1.n0.x(focusRoot) : null;
        FocusFinder focusFinder2 = FocusFinder.getInstance();
        // With no focus root rect, the search starts from the view that currently has
        // focus.
        View findNextFocus2 = rect == null ? focusFinder2.findNextFocus(composeOwner2, composeOwner2.findFocus(), intValue) : focusFinder2.findNextFocusFromRect(composeOwner2, rect, intValue);
        boolean moved = false;
        if (findNextFocus2 != null) {
            moved = m1.d_2.D(findNextFocus2, intValue, rect);
        }
        return moved;
    }
}
