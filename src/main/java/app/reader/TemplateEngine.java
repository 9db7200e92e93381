package app.reader;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders one template block for MultiLambda kind 10: each {{key}} marker in the block's content
 * becomes the string of variables' value for that key. The first commit does not hold the marker
 * syntax; double braces are the plainest. A marker whose key has no value is kept as it is, and the
 * block's name is not part of its text.
 */
public final class TemplateEngine {
    private static final Pattern MARKER = Pattern.compile("\\{\\{\\s*([^{}\\s]+)\\s*\\}\\}");

    private TemplateEngine() {
    }

    public static String render(String content, String name, Map variables) {
        Matcher matcher = MARKER.matcher(content);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            Object value = variables.get(matcher.group(1));
            matcher.appendReplacement(out, Matcher.quoteReplacement(value != null ? String.valueOf(value) : matcher.group()));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
