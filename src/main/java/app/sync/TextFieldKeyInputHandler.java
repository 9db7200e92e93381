/*
 * Turns one Android key event into an edit of a Compose text field and returns whether the key was
 * consumed. An event with action 0 that carries a non-control character becomes a one-character
 * commit, merged first with any accent pending in the field's DeadKeyCombiner. Any other event of
 * type 2 is mapped through the field's key mapping to a numbered command. That command runs
 * against a prepared selection built from the current value, the layout and the shared selection
 * state. The field's value changes only through onValueChange, and only when the text or the
 * selection really changed.
 */
package app.sync;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.TextFieldKeyInput$process$2;
import androidx.compose.foundation.text.TextFieldKeyInput;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.compose.ui.text.TextRange;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Compose foundation internals (the legacy text field's key input: typed characters and key
 * commands) that R8 merged into AdaptedFunction. They use internal members of the library.
 * Not in the build: moved verbatim out of AdaptedFunction's switch; the switchId each method
 * carried is in its name. No app code builds these switchIds.
 */
final class TextFieldKeyInputHandler {

    static Object invoke8(Object p0, Object receiver, Unit unit) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) p0).unbox-impl();
        TextFieldKeyInput keyInput = (TextFieldKeyInput) receiver;
        androidx.compose.foundation.text.selection.TextPreparedSelectionState selectionState = keyInput.preparedSelectionState;
        boolean editable = keyInput.editable;
        androidx.compose.ui.text.input.CommitTextCommand commitCommand = null;
        // An event that cannot type text, including a dead key that leaves commitCommand null,
        // falls through to the command mapping below.
        if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            DeadKeyCombiner deadKeys = keyInput.keyCombiner;
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint;
            if ((0x80000000 & unicodeChar) != 0) {
                // dead key: keep its accent for the next character
                deadKeys.deadKeyCode = unicodeChar & 0x7fffffff;
                // A dead key types nothing by itself, so no commit is built for this event.
                codePoint = null;
            } else {
                // The pending accent is used once and then cleared. getDeadChar returns 0 when the
                // accent and the character do not combine, and in that case the plain character is
                // typed without the accent.
                Integer pendingDeadChar = deadKeys.deadKeyCode;
                if (pendingDeadChar != null) {
                    deadKeys.deadKeyCode = null;
                    int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                    codePoint = deadChar != 0 ? Integer.valueOf(deadChar) : null;
                    if (codePoint == null) {
                        codePoint = unicodeChar;
                    }
                } else {
                    codePoint = unicodeChar;
                }
            }
            if (codePoint != null) {
                // appendCodePoint turns a character outside the basic plane into a surrogate pair,
                // and the 1 places the cursor just after the committed text.
                String typed = new StringBuilder().appendCodePoint(codePoint).toString();
                commitCommand = new androidx.compose.ui.text.input.CommitTextCommand(typed, 1);
            }
        }
        boolean handled;
        if (commitCommand != null) {
            // On a read-only field, a typed character is reported as unhandled. After an edit, the
            // cached horizontal caret position is dropped because it belonged to the old caret.
            if (editable) {
                keyInput.apply(kotlin.collections.CollectionsKt.listOf(commitCommand));
                selectionState.cachedX = null;
                handled = true;
            } else {
                handled = false;
            }
        } else if (androidx.compose.ui.input.key.KeyEvent_androidKt.getType(keyEvent) == 2) {
            // Command 0 means the mapping has no command for this key, so the event goes
            // unhandled.
            int command = keyInput.keyMapping.map(keyEvent);
            if (command == 0) {
                handled = false;
            } else {
                int editsText;
                // Splits the commands into two groups: those with editsText 0 run on any field,
                // and those with editsText 1 run only on an editable field.
                switch (command) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        editsText = 0;
                        break;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                        editsText = 1;
                        break;
                    default:
                        throw null;
                }
                if (editsText == 0 || editable) {
                    // The command may clear consumed to report the key as unhandled. It starts as
                    // true, so a command that never touches it counts as handled.
                    Ref.BooleanRef consumed = new Ref.BooleanRef();
                    consumed.element = true;
                    TextFieldKeyInput$process$2 keyCommand = new TextFieldKeyInput$process$2(command, keyInput, consumed);
                    TextFieldValue currentValue = keyInput.value;
                    // The command works on this prepared copy, built from the current value, the
                    // offset mapping, the last text layout and the shared selection state, and
                    // never on the field's value directly.
                    TextFieldPreparedSelection selection = new TextFieldPreparedSelection(currentValue, keyInput.offsetMapping, keyInput.state.getLayoutResult(), selectionState);
                    keyCommand.invoke(selection);
                    // Comparing afterwards means a command that changes neither text nor selection
                    // sends no onValueChange. The copy takes the new text and selection and keeps
                    // the rest of the current value.
                    boolean sameSelection = TextRange.equals-impl0(selection.selection, currentValue.getSelection-d9O1mEE());
                    androidx.compose.ui.text.AnnotatedString newText = selection.annotatedString;
                    if (!sameSelection || !Intrinsics.areEqual(newText, currentValue.getAnnotatedString())) {
                        keyInput.onValueChange.invoke(TextFieldValue.copy$default(currentValue, newText, selection.selection, 4));
                    }
                    // Marks the undo manager so that the next change starts a new undo snapshot; a
                    // field without an undo manager skips this step.
                    UndoManager textState = keyInput.undoManager;
                    if (textState != null) {
                        textState.forceNextSnapshot = true;
                    }
                    handled = consumed.element;
                } else {
                    handled = false;
                }
            }
        } else {
            // Events of any other type are reported as not handled.
            handled = false;
        }
        return handled;
    }
}
