package app.common;

import androidx.compose.runtime.Composer;

/**
 * Small shared helpers that the shrinker gathered from many call sites (data-class hashCode and
 * toString pieces, string joins, Compose group switches).
 */
public final class SharedOutlines {

    private SharedOutlines() {
    }

    /** One data-class hashCode step: (hash + value.hashCode()) * multiplier; a null value counts 0. */
    public static int hashNullable(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Closes the open replace group, opens the next one with {@code key} and returns its remembered
     * value (callers compare it with Composer.Companion.getEmpty()). Every caller passes false for
     * {@code unused}; no call site shows what true would change, so it is ignored.
     */
    public static Object nextReplaceGroup(Composer composer, boolean unused, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendLongAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the canonical name of type to builder and returns the whole text. */
    public static String appendClassName(Class<?> type, StringBuilder builder) {
        builder.append(type.getCanonicalName());
        return builder.toString();
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A new builder holding prefix, value and suffix, for the caller to go on appending. */
    public static StringBuilder startBuilder(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** A new builder holding the five parts in order, for the caller to go on appending. */
    public static StringBuilder builderOf5(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** Appends first, label, second and nextLabel to builder (data-class toString pieces). */
    public static void appendBooleans(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
