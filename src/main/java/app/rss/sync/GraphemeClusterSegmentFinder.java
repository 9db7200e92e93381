/*
 * Finds grapheme cluster boundaries in the text held in primary by asking the TextPaint in
 * secondary for cursor positions across the whole text, read as left-to-right. Cursor option 0
 * moves forward and 2 moves backward, and each method returns -1 when no such position exists.
 */
package app.rss.sync;

import android.text.TextPaint;

// Compose text's grapheme cluster segment finder over TextPaint.getTextRunCursor, merged into
// ArticleStore by R8.
public final class GraphemeClusterSegmentFinder implements androidx.compose.ui.text.android.selection.SegmentFinder {
    public Object primary;
    public Object secondary;

    public GraphemeClusterSegmentFinder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public int previousStartBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
    }

    @Override
    public int nextEndBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        return textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
    }

    @Override
    public int nextStartBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        int textRunCursor = textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 0);
        // A start is accepted only when a further edge follows it, since a segment must begin
        // there; if the second forward lookup finds none, -1 is returned.
        return (textRunCursor == -1 || ((TextPaint) this.secondary).getTextRunCursor((CharSequence) this.primary, 0, ((CharSequence) this.primary).length(), false, textRunCursor, 0) == -1) ? -1 : textRunCursor;
    }

    @Override
    public int previousEndBoundary(int i) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence charSequence = (CharSequence) this.primary;
        int textRunCursor = textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, i, 2);
        // The mirror of nextStartBoundary: an end counts only when another edge lies before it,
        // otherwise -1 is returned.
        return (textRunCursor == -1 || ((TextPaint) this.secondary).getTextRunCursor((CharSequence) this.primary, 0, ((CharSequence) this.primary).length(), false, textRunCursor, 2) == -1) ? -1 : textRunCursor;
    }
}
