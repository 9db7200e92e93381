/*
 * Orders objects using a ScoreProvider as target when kind is 0, or an array of Function1
 * selectors for any other kind. Because target is cast according to kind, a mismatch throws
 * ClassCastException.
 */
package app.handlers;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

// Kind 0 orders by descending score; any other kind compares by a chain of selectors, first difference wins.
public final class KeyComparator implements Comparator {
    public final int kind;
    public final Object target;

    public KeyComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        if (kind == 0) {
            ScoreProvider scoreProvider = (ScoreProvider) this.target;
            // Subtracting a's score from b's gives descending order: scores 1 and 0 put the
            // score-1 object first. With scores of 0 or 1, as ActionHandler.getScore returns, the
            // subtraction cannot overflow.
            return scoreProvider.getScore(b) - scoreProvider.getScore(a);
        }
        Function1[] selectors = (Function1[]) this.target;
        int result = 0;
        for (Function1 selector : selectors) {
            Comparable valueA = (Comparable) selector.invoke(a);
            Comparable valueB = (Comparable) selector.invoke(b);
            // compareValues orders null before any non-null value. The two selector results must
            // be Comparable with each other.
            result = kotlin.comparisons.ComparisonsKt.compareValues(valueA, valueB);
            if (result != 0) {
                return result;
            }
        }
        // With no selectors, or when every selector gives equal values, the objects compare as
        // equal (0).
        return result;
    }
}
