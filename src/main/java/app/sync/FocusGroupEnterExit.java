/*
 * Hands focus between Compose and an embedded Android view: invoke0 moves focus into the view and
 * invoke1 moves it back out. Each method unboxes the Compose focus direction, casts the receiver
 * to the group's properties node, and finds both the hosted view and the owner AndroidComposeView.
 * It returns FocusRequester's Default to let Compose carry on, or Cancel to stop it. On the
 * Android side, the work is done by the platform FocusFinder and requestFocus. The Compose
 * direction is converted to an Android one, and the rect of the element that currently has focus
 * serves as the search origin.
 */
package app.sync;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;

/**
 * Compose UI internals (FocusGroupPropertiesNode's onEnter and onExit, moving focus into and out of
 * an embedded view) that R8 merged into AdaptedFunction. They use internal and private members of
 * the library.
 * Not in the build: moved verbatim out of AdaptedFunction's switch; the switchId each method
 * carried is in its name. No app code builds these switchIds.
 */
final class FocusGroupEnterExit {

    /**
     * A view that is already focused, or that holds a focused descendant, needs no request, so
     * Compose's default handling goes on.
     */
    static Object invoke0(Object p0, Object receiver, Unit unit) {
        int direction = ((androidx.compose.ui.focus.FocusDirection) p0).unbox-impl();
        androidx.compose.ui.viewinterop.FocusGroupPropertiesNode hostNode = (androidx.compose.ui.viewinterop.FocusGroupPropertiesNode) receiver;
        hostNode.getClass();
        View view = androidx.compose.ui.viewinterop.FocusGroupNode_androidKt.getView(hostNode);
        if (view.isFocused() || view.hasFocus()) {
            return androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
        }
        // Focus moves into the view from the rect that currently holds focus in the owner. The
        // result is Default if the view took focus and Cancel if it refused.
        androidx.compose.ui.focus.FocusOwner ownerFocus = ((AndroidComposeView) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(hostNode)).getFocusOwner();
        View ownerView = (View) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(hostNode);
        return androidx.compose.ui.focus.FocusInteropUtils_androidKt.requestInteropFocus(view, androidx.compose.ui.focus.FocusInteropUtils_androidKt.toAndroidFocusDirection(direction), androidx.compose.ui.viewinterop.FocusGroupNode_androidKt.getCurrentlyFocusedRect(ownerFocus, ownerView, view)) ? androidx.compose.ui.focus.FocusRequester.Companion.getDefault() : androidx.compose.ui.focus.FocusRequester.Companion.getCancel();
    }

    /**
     * Only a view whose tree holds focus has anything to give up; otherwise Compose's default
     * handling applies.
     */
    static Object invoke1(Object p0, Object receiver, Unit unit) {
        int direction2 = ((androidx.compose.ui.focus.FocusDirection) p0).unbox-impl();
        androidx.compose.ui.viewinterop.FocusGroupPropertiesNode hostNode2 = (androidx.compose.ui.viewinterop.FocusGroupPropertiesNode) receiver;
        View view2 = androidx.compose.ui.viewinterop.FocusGroupNode_androidKt.getView(hostNode2);
        if (!view2.hasFocus()) {
            return androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
        }
        androidx.compose.ui.focus.FocusOwner focusOwner = ((AndroidComposeView) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(hostNode2)).getFocusOwner();
        View view3 = (View) androidx.compose.ui.node.DelegatableNodeKt.requireOwner(hostNode2);
        // A plain view has no children to search, so focus goes straight back to the owner view,
        // and a refusal there throws.
        if (!(view2 instanceof ViewGroup)) {
            if (view3.requestFocus()) {
                return androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
            }
            throw new IllegalStateException("host view did not take focus");
        }
        Rect focusRect = androidx.compose.ui.viewinterop.FocusGroupNode_androidKt.getCurrentlyFocusedRect(focusOwner, view3, view2);
        Integer searchDirection = androidx.compose.ui.focus.FocusInteropUtils_androidKt.toAndroidFocusDirection(direction2);
        // A Compose direction with no Android equivalent falls back to 130 for the search.
        int focusDirection = searchDirection != null ? searchDirection : 130;
        FocusFinder focusFinder = FocusFinder.getInstance();
        View lastFocused = hostNode2.getFocusedChild();
        // The search runs over the owner view's whole tree. It starts from the child the node last
        // saw focused if there is one, and otherwise from the focused rect.
        View findNextFocus = lastFocused != null ? focusFinder.findNextFocus((ViewGroup) view3, lastFocused, focusDirection) : focusFinder.findNextFocusFromRect((ViewGroup) view3, focusRect, focusDirection);
        // If the next view in that direction still lies inside the embedded view, focus moves
        // there and Cancel keeps Compose from leaving the group. Otherwise the owner view takes
        // focus back, and a refusal throws.
        if (findNextFocus != null && androidx.compose.ui.viewinterop.FocusGroupNode_androidKt.containsDescendant(view2, findNextFocus)) {
            findNextFocus.requestFocus(focusDirection, focusRect);
            return androidx.compose.ui.focus.FocusRequester.Companion.getCancel();
        }
        if (view3.requestFocus()) {
            return androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
        }
        throw new IllegalStateException("host view did not take focus");
    }
}
