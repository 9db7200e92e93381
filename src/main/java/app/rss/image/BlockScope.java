package app.rss.image;

/**
 * One block of a text template as MultiLambda kind 10 receives it: the raw content between the
 * block's markers, which TemplateEngine renders with the caller's variables. No code in the first
 * commit builds one.
 */
public final class BlockScope {
    public final String content;

    public BlockScope(String content) {
        this.content = content;
    }
}
