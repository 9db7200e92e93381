/*
 * Holds three composable lambdas from PanelLambdas under the names titleContent, subtitleContent
 * and footerContent. Each is wrapped once at class initialization with a fixed key and tracking
 * off, so all callers share one instance per field.
 */
package app.douyin;

public abstract class SharedComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda titleContent;
    public static final androidx.compose.runtime.internal.ComposableLambda subtitleContent;
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent;

    static {
        titleContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1199306313, false, PanelLambdas.sharedLambda1);
        subtitleContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-901286419, false, PanelLambdas.sharedLambda2);
        footerContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-337410534, false, PanelLambdas.sharedLambda3);
    }
}
