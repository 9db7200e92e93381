package outline;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Shared outlined fragments that the callers invoke as static methods. Each method is the
 * middle part of an inline sequence; the statements before and after it stay at the call site.
 */
public final class OutlinedSteps {
    private OutlinedSteps() {
    }

    // ---- Compose ----

    /**
     * The write step of a layout node's composite-key-hash update. Callers run it only when the
     * composer is inserting or the remembered value differs from the hash: the hash is stored as
     * the remembered value and then applied to the node through the setter
     * (ComposeUiNode.Companion.getSetCompositeKeyHash()).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void setCompositeKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    /**
     * The creation step of remember { MutableInteractionSource() }: callers invoke it only while
     * the slot holds Composer.Companion.getEmpty(); the new source is stored in the slot and
     * returned.
     */
    public static MutableInteractionSource rememberNewInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    // ---- hashCode steps: (hash + value.hashCode()) * multiplier ----

    /** Adds a long field to a running hash and multiplies by the given factor (31). */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Adds a non-null object field (a list here) to a running hash and multiplies. */
    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Adds a boolean field to a running hash and multiplies. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // ---- toString / message building ----

    /** Appends four strings in order (the middle of a data-class toString). */
    public static void append4(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /** Concatenates five parts: prefix, value, separator, value, suffix. */
    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb.toString();
    }

    /** Starts a builder with prefix + number + infix; the caller appends the rest. */
    public static StringBuilder startBuilder(int value, String prefix, String infix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(infix);
        return sb;
    }

    /** prefix + number + suffix. */
    public static String concatAround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number (the callers pass a long). */
    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }
}
