/*
 * Holds three composable lambdas built from ContentLambdas.feedLoading, ContentLambdas.feedEmpty
 * and PanelLambdas.feedError. Each is wrapped once at class initialization with a fixed key and
 * tracking off, so all callers share one instance per field.
 */
package app.douyin;

public abstract class FeedComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda errorContent;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyContent;
    public static final androidx.compose.runtime.internal.ComposableLambda loadingContent;

    static {
        loadingContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1875963276, false, ContentLambdas.feedLoading);
        emptyContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1947006611, false, ContentLambdas.feedEmpty);
        errorContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(231864803, false, PanelLambdas.feedError);
    }
}
