package app.reader;

import app.collections.ComposableLambda;

public abstract class PreviewComposables {

    /**
     * Each preview is wrapped once as a static lambda and shared across compositions.
     */
    public static final ComposableLambda subscribeAddressLambda = new ComposableLambda(1096043695, PreviewContent.subscribeAddressPreview, false);

    public static final ComposableLambda feedUrlLambda = new ComposableLambda(508651952, PreviewContent.feedUrlPreview, false);
}
