/*
 * Updates a text field's selection from a mouse position and sets the selection handle state to
 * match, working through the TextFieldSelectionManager held as an untyped delegate.
 */
package app.db.schema;

import androidx.compose.foundation.text.HandleState;

// Compose foundation's text field mouse selection observer, merged into DelegateHolder by R8.
public final class TextFieldMouseSelectionObserver {
    /**
     * Must hold a TextFieldSelectionManager, since updateSelection casts it without checking.
     */
    public Object delegate;

    public TextFieldMouseSelectionObserver(Object obj) {
        this.delegate = obj;
    }

    public void updateSelection(androidx.compose.ui.text.input.TextFieldValue value, long position, boolean isStart, androidx.compose.foundation.text.selection.SelectionAdjustment adjustment) {
        androidx.compose.foundation.text.selection.TextFieldSelectionManager manager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.delegate;
        // A collapsed range (start equals end) means nothing is selected, so the cursor handle
        // shows; range 4..4 gives Cursor, 4..9 gives Selection.
        androidx.compose.foundation.text.selection.TextFieldSelectionManager.access$setHandleState(manager, androidx.compose.ui.text.TextRange.getCollapsed-impl(androidx.compose.foundation.text.selection.TextFieldSelectionManager.access$updateSelection(manager, value, position, isStart, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection);
    }
}
