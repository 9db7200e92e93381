package app.douyin;

/**
 * Loading, empty and error content are created once when the class initialises. Each has a fixed
 * key.
 */
public abstract class FeedComposables {
    public static final d1.a_2 errorContent;
    public static final d1.a_2 emptyContent;
    public static final d1.a_2 loadingContent;

    static {
        loadingContent = new d1.a_2(-1875963276, ContentLambdas.feedLoading, false);
        emptyContent = new d1.a_2(1947006611, ContentLambdas.feedEmpty, false);
        errorContent = new d1.a_2(231864803, PanelLambdas.feedError, false);
    }
}
