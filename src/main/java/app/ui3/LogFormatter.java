package app.ui3;

/**
 * The shared step of the app's log lines: appends a label, a number and the next label, as in
 * " firstId=" 12 " lastId=".
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static StringBuilder appendField(StringBuilder builder, String label, long value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }
}
