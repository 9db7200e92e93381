package util;

/** The StringBuilder helper R8 outlined from the toString methods of the search result classes. */
public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /** Appends value, label, value2 and label2 in that order (a null value as "null"). */
    public static void append(StringBuilder sb, Object value, String label, Object value2, String label2) {
        sb.append(value);
        sb.append(label);
        sb.append(value2);
        sb.append(label2);
    }
}
