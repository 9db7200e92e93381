package app.rss.sync;

/**
 * Pieces of the entities' generated hashCode and toString that the shrinker outlined into shared
 * static methods; each caller keeps the statements before and after the piece.
 */
public final class EntityOutlines {
    private EntityOutlines() {
    }

    /** One hashCode step for an int field: (hash + value) * multiplier. */
    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** One hashCode step for a float field: (hash + Float.hashCode(value)) * multiplier. */
    public static int hashWithFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A new builder holding prefix, value and infix, for the caller to go on appending. */
    public static StringBuilder startBuilder(long value, String prefix, String infix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(infix);
        return builder;
    }

    /** Appends the last long field and the closing text, and returns the whole text. */
    public static String appendLongAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends a label, a long field and the next field's label (the middle of a toString). */
    public static void appendLong(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }
}
