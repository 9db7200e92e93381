package app.database;

import android.view.InputDevice;
import android.view.KeyEvent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import geometry.PackedOffset;

import input.KeyEventHolder;
import input.KeyEvents;

import layout.DrawScope;
import layout.Placeable;

import platform.DelegatingKeyboardController;
import platform.SoftwareKeyboardController;

import focus.FocusHostRef;

import text.SelectionCallback;

import textfield.HandleState;
import textfield.TextFieldUtils;
import textfield.TextInputState;
import textfield.TextLayoutState;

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
        KeyEvent keyEvent = ((KeyEventHolder)object0).event;
        boolean handled;
        // Back key released while a selection is shown clears the selection
        if(((TextInputState)capturedA).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4) {
            int type = KeyEvents.getType(keyEvent);
            handled = true;
            // Only the release is consumed. The press of the same back key returns false.
            if(type == 1) {
                ((SelectionCallback)capturedB).deselect(null);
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
        DrawScope scope = (DrawScope)object0;
        ArrayList placements = TextFieldUtils.measuredPlaceables(((List)capturedA), ((TextLayoutState)capturedB).layoutResult);
        // A null result means nothing is placed.
        if(placements == null) {
            return Unit.INSTANCE;
        }
        int size = placements.size();
        for(int placementIndex = 0; placementIndex < size; ++placementIndex) {
            Pair pair = (Pair)placements.get(placementIndex);
            Placeable placeable = (Placeable)pair.getFirst();
            Function0 offsetProvider = (Function0)pair.getSecond();
            DrawScope.place(scope, placeable, (offsetProvider == null ? 0L : ((PackedOffset)offsetProvider.invoke()).packedValue));
        }
        return Unit.INSTANCE;
    }

    static Object kind13(Object object0, Object capturedA, Object capturedB) {
        KeyEvent keyEvent = ((KeyEventHolder)object0).event;
        FocusHostRef focusManager = (FocusHostRef)capturedA;
        InputDevice device = keyEvent.getDevice();
        boolean handled = false;
        // Only key-down events from a physical D-pad that is not a keyboard are handled
        if(device != null && (device.supportsSource(513) && (!device.isVirtual() && (KeyEvents.getType(keyEvent) == 2 && keyEvent.getSource() != 257)))) {
            // For each arrow key, the focus call's return value becomes the result.
            if(TextFieldUtils.isKeyCode(19, keyEvent)) {
                handled = ((androidx.compose.ui.focus.b)focusManager).d(5);
            }
            else if(TextFieldUtils.isKeyCode(20, keyEvent)) {
                handled = ((androidx.compose.ui.focus.b)focusManager).d(6);
            }
            else if(TextFieldUtils.isKeyCode(21, keyEvent)) {
                handled = ((androidx.compose.ui.focus.b)focusManager).d(3);
            }
            else if(TextFieldUtils.isKeyCode(22, keyEvent)) {
                handled = ((androidx.compose.ui.focus.b)focusManager).d(4);
            }
            else if(TextFieldUtils.isKeyCode(23, keyEvent)) {
                // The center key counts as handled even when there is no keyboard
                // controller to show.
                SoftwareKeyboardController keyboardController = ((TextInputState)capturedB).keyboardController;
                if(keyboardController != null) {
                    ((DelegatingKeyboardController)keyboardController).show();
                }
                handled = true;
            }
        }
        return handled;
    }

    static Object kind15(Object object0, Object capturedA, Object capturedB) {
        DrawScope scope = (DrawScope)object0;
        List placedList = (List)capturedA;
        int itemIndex = 0;
        // Either list may be null, and a null list places nothing.
        if(placedList != null) {
            int size = placedList.size();
            for(int placedIndex = 0; placedIndex < size; ++placedIndex) {
                Pair pair = (Pair)placedList.get(placedIndex);
                DrawScope.place(scope, ((Placeable)pair.getFirst()), ((PackedOffset)pair.getSecond()).packedValue);
            }
        }
        List lazyList = (List)capturedB;
        if(lazyList != null) {
            int size = lazyList.size();
            for(; itemIndex < size; ++itemIndex) {
                Pair pair = (Pair)lazyList.get(itemIndex);
                Placeable placeable = (Placeable)pair.getFirst();
                Function0 offsetProvider = (Function0)pair.getSecond();
                // A null provider places at packed offset 0. Otherwise the provider is
                // invoked on every call, so it reads the current offset.
                DrawScope.place(scope, placeable, (offsetProvider == null ? 0L : ((PackedOffset)offsetProvider.invoke()).packedValue));
            }
        }
        return Unit.INSTANCE;
    }
}
