package app.db.schema;

import app.sync2.m0;

// Compose foundation's text field mouse selection observer, merged into DelegateHolder by R8.
public final class TextFieldMouseSelectionObserver {
    public Object delegate;

    public TextFieldMouseSelectionObserver(Object obj) {
        this.delegate = obj;
    }

    public void updateSelection(androidx.compose.ui.text.input.TextFieldValue value, long position, boolean isStart, c5.b adjustment) {
        androidx.compose.foundation.text.selection.TextFieldSelectionManager manager = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.delegate;
        // The mode is Cursor when b() accepts the adjusted result and Selection otherwise. The
        // call to f0_2.a passes false for both of its other flags.
        manager.n(androidx.compose.ui.text.TextRange.b(androidx.compose.foundation.text.selection.TextFieldSelectionManager.a(manager, value, position, isStart, false, adjustment, false)) ? m0.Cursor : m0.Selection);
    }
}
