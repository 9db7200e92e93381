package app.sync;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import g2.u_2;

import kotlin.Unit;

/**
 * Compose UI internals (FocusGroupPropertiesNode's onEnter and onExit, moving focus into and out of
 * an embedded view) that R8 merged into AdaptedFunction. They use internal and private members of
 * the library.
 * Not in the build: moved verbatim out of AdaptedFunction's switch; the switchId each method
 * carried is in its name. No app code builds these switchIds.
 */
final class FocusGroupEnterExit {

    static Object invoke0(Object p0, Object receiver, Unit unit) {
        int direction = ((m1.b) p0).a;
        FocusHostNode hostNode = (FocusHostNode) receiver;
        // Throws NullPointerException here if the receiver is null, before any view is
        // touched.
        hostNode.getClass();
        View view = ReadAloudController.hostView(hostNode);
        // If the host view already holds focus or contains it, this returns early without
        // a search.
        if (view.isFocused() || view.hasFocus()) {
            return m1.n_2.b;
        }
        m1.g_2 ownerFocus = ((u_2) f2.f_2.w(hostNode)).getFocusOwner();
        View ownerView = (View) f2.f_2.w(hostNode);
        return m1.d_2.D(view, m1.d_2.I(direction), ReadAloudController.focusRect(ownerFocus, ownerView, view)) ? m1.n_2.b : m1.n_2.c;
    }

    static Object invoke1(Object p0, Object receiver, Unit unit) {
        int direction2 = ((m1.b) p0).a;
        FocusHostNode hostNode2 = (FocusHostNode) receiver;
        View view2 = ReadAloudController.hostView(hostNode2);
        if (!view2.hasFocus()) {
            return m1.n_2.b;
        }
        m1.g_2 focusOwner = ((u_2) f2.f_2.w(hostNode2)).getFocusOwner();
        View view3 = (View) f2.f_2.w(hostNode2);
        // A host that is not a ViewGroup has no children to search, so focus goes straight
        // to view3. This throws if view3 refuses it.
        if (!(view2 instanceof ViewGroup)) {
            if (view3.requestFocus()) {
                return m1.n_2.b;
            }
            throw new IllegalStateException("host view did not take focus");
        }
        Rect focusRect = ReadAloudController.focusRect(focusOwner, view3, view2);
        Integer searchDirection = m1.d_2.I(direction2);
        // 130 is View.FOCUS_DOWN. It is used when the direction has no mapping.
        int focusDirection = searchDirection != null ? searchDirection : 130;
        FocusFinder focusFinder = FocusFinder.getInstance();
        View lastFocused = hostNode2.lastFocused;
        // The search starts from lastFocused when one is recorded. Otherwise it starts
        // from focusRect.
        View findNextFocus = lastFocused != null ? focusFinder.findNextFocus((ViewGroup) view3, lastFocused, focusDirection) : focusFinder.findNextFocusFromRect((ViewGroup) view3, focusRect, focusDirection);
        // A candidate outside the host is ignored, and the code falls back to focusing
        // view3.
        if (findNextFocus != null && ReadAloudController.isSameHost(view2, findNextFocus)) {
            findNextFocus.requestFocus(focusDirection, focusRect);
            return m1.n_2.c;
        }
        if (view3.requestFocus()) {
            return m1.n_2.b;
        }
        throw new IllegalStateException("host view did not take focus");
    }
}
