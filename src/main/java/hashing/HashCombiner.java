package hashing;

/**
 * The hashCode step R8 outlined from the data classes: folds one int field into the running hash
 * and multiplies, as (hash + value) * multiplier (Integer.hashCode(value) is the value itself).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The same step for a String field (hash first here, as the call sites pass it). */
    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same step for a long field: (hash + Long.hashCode(value)) * multiplier. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
