/*
 * Splits text on one character with Guava's Splitter: forChar keeps the splitter in secondary, and
 * splitToList runs it and copies the pieces into an unmodifiable list.
 */
package app.rss.sync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Guava's Splitter on one character (its strategy and trimmer), merged into ArticleStore by R8.
public final class CharSplitter {
    public Object primary;
    public Object secondary;

    public CharSplitter() {
    }

    public static CharSplitter forChar(char c) {
        com.google.common.base.CharMatcher matcher = com.google.common.base.CharMatcher.is(c);
        com.google.common.base.Splitter strategy = com.google.common.base.Splitter.on(matcher);
        CharSplitter splitter = new CharSplitter();
        splitter.secondary = strategy;
        splitter.primary = com.google.common.base.CharMatcher.none();
        return splitter;
    }

    public List splitToList(CharSequence charSequence) {
        // Throws a NullPointerException on null input before any splitting starts.
        charSequence.getClass();
        java.util.Iterator iterator = ((com.google.common.base.Splitter) this.secondary).split(charSequence).iterator();
        ArrayList arrayList = new ArrayList();
        // Empty pieces are kept, so "a,,b" split on ',' gives [a, , b], and an empty input gives
        // one empty piece.
        while (iterator.hasNext()) {
            arrayList.add((String) iterator.next());
        }
        return Collections.unmodifiableList(arrayList);
    }
}
