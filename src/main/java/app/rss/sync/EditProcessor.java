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

    /**
     * Applies the commands in list order to the buffer in secondary. The first failure aborts the
     * batch and is rethrown as a RuntimeException. Its message carries the buffer length,
     * composition, selection and a command listing. On success the new value replaces primary and
     * is returned.
     */
    public androidx.compose.ui.text.input.TextFieldValue applyEditCommands(List list) {
        androidx.compose.ui.text.TextRange selection = null;
        androidx.compose.ui.text.input.EditCommand command = null;
        try {
            int size = list.size();
            // Holds the last command attempted, which is handed to the error formatter.
            command = null;
            for (int i = 0; i < size; i++) {
                command = (androidx.compose.ui.text.input.EditCommand) list.get(i);
                command.a((d6.f_2) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((d6.d_2) ((d6.f_2) this.secondary).m).f();
            String composition = String.valueOf(((d6.f_2) this.secondary).d());
            d6.f_2 buffer = (d6.f_2) this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + androidx.compose.ui.text.TextRange.g(androidx.compose.ui.text.TextRangeKt.TextRange(buffer.i, buffer.j)) + "):");
            sb.append('\n');
            za.m_2.f0(list, sb, new t6.d0_2(command, 4, this), 60);
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string, e);
        }
        d6.f_2 buffer = (d6.f_2) this.secondary;
        androidx.compose.ui.text.AnnotatedString annotatedString = new androidx.compose.ui.text.AnnotatedString(((d6.d_2) buffer.m).toString(), null, 6);
        d6.f_2 currentBuffer = (d6.f_2) this.secondary;
        long range = androidx.compose.ui.text.TextRangeKt.TextRange(currentBuffer.i, currentBuffer.j);
        androidx.compose.ui.text.TextRange newSelection = new androidx.compose.ui.text.TextRange(range);
        if (!androidx.compose.ui.text.TextRange.f(((androidx.compose.ui.text.input.TextFieldValue) this.primary).b)) {
            selection = newSelection;
        }
        long length2 = selection != null ? selection.a : androidx.compose.ui.text.TextRangeKt.TextRange(androidx.compose.ui.text.TextRange.d(range), androidx.compose.ui.text.TextRange.e(range));
        androidx.compose.ui.text.TextRange composition = ((d6.f_2) this.secondary).d();
        androidx.compose.ui.text.input.TextFieldValue value = new androidx.compose.ui.text.input.TextFieldValue(annotatedString, length2, composition);
        this.primary = value;
        return value;
    }
}
