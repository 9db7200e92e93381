/*
 * Two shared composable lambdas, each wrapping one static PreviewContent instance with a fixed key
 * and tracking off, so every caller reuses the same objects.
 */
package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewComposables {

    public static final ComposableLambda subscribeAddressLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1096043695, false, PreviewContent.subscribeAddressPreview);

    public static final ComposableLambda feedUrlLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(508651952, false, PreviewContent.feedUrlPreview);
}
