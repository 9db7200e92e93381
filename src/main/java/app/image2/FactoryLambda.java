/*
 * Zero-argument factory; its shared INSTANCE returns a new OkHttpClient with default settings on
 * every invoke, so each caller owns a separate client.
 */
package app.image2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class FactoryLambda extends Lambda implements Function0 {
    public static final FactoryLambda INSTANCE = new FactoryLambda(0);

    @Override
    public final Object invoke() {
        return new OkHttpClient();
    }

    public FactoryLambda(int arity) {
        super(arity);
    }
}
