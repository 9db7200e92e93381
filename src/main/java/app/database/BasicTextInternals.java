/*
 * Key and placement handlers for Compose text fields and BasicText. Each takes the incoming value
 * (a key event or a placement scope) and two captured objects, and returns a boxed result: a
 * Boolean for the key handlers, true when the event was consumed, or Unit for the placement
 * blocks. The methods share no state and read only their arguments.
 */
package app.database;

import android.view.InputDevice;
import android.view.KeyEvent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.input.key.KeyEvent_androidKt;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.focus.FocusManager;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextFieldFocusModifier_androidKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.LinksTextMeasurePolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose foundation text internals (text field key input, BasicText placement) that R8 merged into
 * DispatchFunction. They read private and internal members of the library.
 * Not in the build: moved verbatim out of DispatchFunction's switch; the caseIndex each method
 * carried is in its name. No app code builds these kinds.
 */
final class BasicTextInternals {

    static Object kind11(Object object0, Object capturedA, Object capturedB) {
        // unbox-impl yields the platform android.view.KeyEvent inside the Compose value class, so
        // Android key codes, source and device can be read directly.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent)object0).unbox-impl();
        boolean handled;
        // Back key released while a selection is shown clears the selection
        if(((LegacyTextFieldState)capturedA).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4) {
            int type = KeyEvent_androidKt.getType(keyEvent);
            handled = true;
            // Only the release of Back deselects and reports the event consumed; the press of Back
            // returns false, so other handlers still receive it.
            if(type == 1) {
                ((TextFieldSelectionManager)capturedB).deselect(null);
            }
            else {
                handled = false;
            }
        }
        else {
            handled = false;
        }
        return handled;
    }

    static Object kind12(Object object0, Object capturedA, Object capturedB) {
        PlacementScope scope = (PlacementScope)object0;
        // A null result means there is nothing to place, and the block returns without placing
        // anything; the flag from the policy decides whether link ranges are measured.
        ArrayList placements = BasicTextKt.measureWithTextRangeMeasureConstraints(((List)capturedA), ((LinksTextMeasurePolicy)capturedB).shouldMeasureLinks);
        if(placements == null) {
            return Unit.INSTANCE;
        }
        int size = placements.size();
        for(int placementIndex = 0; placementIndex < size; ++placementIndex) {
            Pair pair = (Pair)placements.get(placementIndex);
            Placeable placeable = (Placeable)pair.getFirst();
            Function0 offsetProvider = (Function0)pair.getSecond();
            // A null provider places the child at packed offset 0, IntOffset(0, 0); otherwise the
            // provider is invoked now, so the offset reflects state at placement time rather than
            // at measure time.
            PlacementScope.place$default(scope, placeable, (offsetProvider == null ? 0L : ((IntOffset)offsetProvider.invoke()).unbox-impl()));
        }
        return Unit.INSTANCE;
    }

    static Object kind13(Object object0, Object capturedA, Object capturedB) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent)object0).unbox-impl();
        FocusManager focusManager = (FocusManager)capturedA;
        InputDevice device = keyEvent.getDevice();
        boolean handled = false;
        // Only key-down events from a physical D-pad that is not a keyboard are handled
        if(device != null && (device.supportsSource(513) && (!device.isVirtual() && (KeyEvent_androidKt.getType(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
            // D-pad up, down, left and right map to focus directions 5, 6, 3 and 4, and the result
            // is whatever moveFocus reports, so a move with no target leaves the event unconsumed.
            if(TextFieldFocusModifier_androidKt.isKeyCode(keyEvent, 19)) {
                handled = focusManager.moveFocus(5);
            }
            else if(TextFieldFocusModifier_androidKt.isKeyCode(keyEvent, 20)) {
                handled = focusManager.moveFocus(6);
            }
            else if(TextFieldFocusModifier_androidKt.isKeyCode(keyEvent, 21)) {
                handled = focusManager.moveFocus(3);
            }
            else if(TextFieldFocusModifier_androidKt.isKeyCode(keyEvent, 22)) {
                handled = focusManager.moveFocus(4);
            }
            else if(TextFieldFocusModifier_androidKt.isKeyCode(keyEvent, 23)) {
                // The centre key is always reported handled, even when the field has no keyboard
                // controller; the cast assumes the controller is the delegating implementation.
                SoftwareKeyboardController keyboardController = ((LegacyTextFieldState)capturedB).getKeyboardController();
                if(keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController)keyboardController).show();
                }
                handled = true;
            }
        }
        return handled;
    }

    static Object kind15(Object object0, Object capturedA, Object capturedB) {
        PlacementScope scope = (PlacementScope)object0;
        List placedList = (List)capturedA;
        // This counter is declared before both loops but only drives the second one.
        int itemIndex = 0;
        // Either list may be null; children with offsets fixed in the list are placed before those
        // whose offsets come from providers.
        if(placedList != null) {
            int size = placedList.size();
            for(int placedIndex = 0; placedIndex < size; ++placedIndex) {
                Pair pair = (Pair)placedList.get(placedIndex);
                PlacementScope.place$default(scope, ((Placeable)pair.getFirst()), ((IntOffset)pair.getSecond()).unbox-impl());
            }
        }
        List lazyList = (List)capturedB;
        if(lazyList != null) {
            int size = lazyList.size();
            for(; itemIndex < size; ++itemIndex) {
                Pair pair = (Pair)lazyList.get(itemIndex);
                Placeable placeable = (Placeable)pair.getFirst();
                Function0 offsetProvider = (Function0)pair.getSecond();
                // Same rule as the fixed-offset loop's counterpart in the other placement block: a
                // missing provider means the origin.
                PlacementScope.place$default(scope, placeable, (offsetProvider == null ? 0L : ((IntOffset)offsetProvider.invoke()).unbox-impl()));
            }
        }
        return Unit.INSTANCE;
    }
}
