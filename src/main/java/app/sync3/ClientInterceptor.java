package app.sync3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor added to the download client; the kind given at construction selects its variant
 * (only kind 0 is built, which sends each request on unchanged).
 */
public final class ClientInterceptor implements Interceptor {
    public final int kind;

    public ClientInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
