package app.reader;

import java.util.Map;

/**
 * Renders one template block for MultiLambda kind 10, which no screen builds. The first commit does
 * not hold the template syntax, so rendering throws instead of guessing it.
 */
public final class TemplateEngine {
    private TemplateEngine() {
    }

    public static String render(String content, String name, Map variables) {
        throw new UnsupportedOperationException("TemplateEngine.render is not in the first commit");
    }
}
