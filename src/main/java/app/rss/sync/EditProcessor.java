/*
 * Applies a batch of Compose edit commands to the EditingBuffer held in secondary and turns the
 * buffer into a new TextFieldValue, which is stored in primary so the next batch starts from it.
 * primary must hold a TextFieldValue and secondary an EditingBuffer before applyEditCommands is
 * called.
 */
package app.rss.sync;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// Compose text input's EditProcessor (the last value and the editing buffer), merged into
// ArticleStore by R8; it reads the buffer's internal fields.
public final class EditProcessor {
    public Object primary;
    public Object secondary;

    public EditProcessor(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public androidx.compose.ui.text.input.TextFieldValue applyEditCommands(List list) {
        androidx.compose.ui.text.TextRange selection = null;
        androidx.compose.ui.text.input.EditCommand command = null;
        try {
            int size = list.size();
            command = null;
            // Commands run in list order on the same buffer, and command is set before each
            // applyTo, so on failure it holds the command that threw.
            for (int i = 0; i < size; i++) {
                command = (androidx.compose.ui.text.input.EditCommand) list.get(i);
                command.applyTo((androidx.compose.ui.text.input.EditingBuffer) this.secondary);
            }
        } catch (Exception e) {
            // Any exception becomes a RuntimeException whose message gives the buffer's length,
            // composition and selection and then lists the whole batch, passing the failing
            // command and this processor to the formatter.
            StringBuilder sb = new StringBuilder();
            int length = ((androidx.compose.ui.text.input.EditingBuffer) this.secondary).getLength$ui_text_release();
            String composition = String.valueOf(((androidx.compose.ui.text.input.EditingBuffer) this.secondary).getComposition$ui_text_release());
            androidx.compose.ui.text.input.EditingBuffer buffer = (androidx.compose.ui.text.input.EditingBuffer) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + androidx.compose.ui.text.TextRange.toString-impl(androidx.compose.ui.text.TextRangeKt.TextRange(buffer.getSelectionStart$ui_text_release(), buffer.getSelectionEnd$ui_text_release())) + "):");
            sb.append('\n');
            kotlin.collections.CollectionsKt.joinTo$default(list, sb, new androidx.compose.ui.text.input.EditProcessor$generateBatchErrorMessage$1$1(command, this), 60);
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string, e);
        }
        androidx.compose.ui.text.input.EditingBuffer buffer = (androidx.compose.ui.text.input.EditingBuffer) this.secondary;
        androidx.compose.ui.text.AnnotatedString annotatedString = new androidx.compose.ui.text.AnnotatedString(buffer.toString(), null, 6);
        androidx.compose.ui.text.input.EditingBuffer currentBuffer = (androidx.compose.ui.text.input.EditingBuffer) this.secondary;
        long range = androidx.compose.ui.text.TextRangeKt.TextRange(currentBuffer.getSelectionStart$ui_text_release(), currentBuffer.getSelectionEnd$ui_text_release());
        androidx.compose.ui.text.TextRange newSelection = new androidx.compose.ui.text.TextRange(range);
        // The buffer's selection is kept as it is only when the previous value's selection was not
        // reversed; otherwise it is flipped, so a buffer selection of 2..5 becomes 5..2.
        if (!androidx.compose.ui.text.TextRange.getReversed-impl(((androidx.compose.ui.text.input.TextFieldValue) this.primary).getSelection-d9O1mEE())) {
            selection = newSelection;
        }
        long length2 = selection != null ? selection.unbox-impl() : androidx.compose.ui.text.TextRangeKt.TextRange(androidx.compose.ui.text.TextRange.getMax-impl(range), androidx.compose.ui.text.TextRange.getMin-impl(range));
        // The composition range is copied from the buffer unchanged and may be null.
        androidx.compose.ui.text.TextRange composition = ((androidx.compose.ui.text.input.EditingBuffer) this.secondary).getComposition$ui_text_release();
        androidx.compose.ui.text.input.TextFieldValue value = new androidx.compose.ui.text.input.TextFieldValue(annotatedString, length2, composition);
        // Storing the value makes it the reference whose selection direction the next batch
        // follows.
        this.primary = value;
        return value;
    }
}
