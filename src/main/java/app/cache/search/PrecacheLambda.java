/*
 * Downloads the first length bytes of a stream into the media cache under a given cache key. The
 * URL and key are trimmed, and each is validated along with the length before any I/O. A failed
 * check or any thrown error is returned as a failed Result instead of escaping, and success
 * returns Unit.
 */
package app.cache.search;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.DataSpec;
import androidx.media3.common.util.Assertions;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.Map;

public final class PrecacheLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $url;
    public final String $cacheKey;
    public final long $length;
    public final StreamCache $cacheFactory;
    public final Map $headers;

    public PrecacheLambda(String url, String cacheKey, long length, StreamCache streamCache, Map headers, Continuation continuation) {
        super(2, continuation);
        this.$url = url;
        this.$cacheKey = cacheKey;
        this.$length = length;
        this.$cacheFactory = streamCache;
        this.$headers = headers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope and runs it straight away
        // with Unit.
        return ((PrecacheLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrecacheLambda precacheLambda = new PrecacheLambda(this.$url, this.$cacheKey, this.$length, this.$cacheFactory, this.$headers, continuation);
        precacheLambda.L$0 = obj;
        return precacheLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value = Unit.INSTANCE;
        // If the coroutine was resumed with a failure, it is rethrown here before any work is
        // done.
        ResultKt.throwOnFailure(obj);
        String url = StringsKt.trim(this.$url).toString();
        String cacheKey = StringsKt.trim(this.$cacheKey).toString();
        // The checks run in this order, so a blank URL reports empty_url even when the key is
        // blank too; for example, "  " trims to "" and fails here.
        if (url.length() == 0) {
            return app.compose.JvmBridges.boxResult(ResultKt.createFailure(new IllegalArgumentException("empty_url")));
        }
        if (cacheKey.length() == 0) {
            return app.compose.JvmBridges.boxResult(ResultKt.createFailure(new IllegalArgumentException("empty_cache_key")));
        }
        long length = this.$length;
        // Zero is rejected as well, so for example a length of 0 gives invalid_length.
        if (length <= 0) {
            return app.compose.JvmBridges.boxResult(ResultKt.createFailure(new IllegalArgumentException("invalid_length")));
        }
        Object outcome;
        try {
            // The data source comes from the StreamCache factory, keyed by the trimmed cache key
            // and carrying the caller's headers.
            CacheDataSource dataSource = (CacheDataSource) this.$cacheFactory.createDataSource(cacheKey, this.$headers).createDataSource();
            Map map = Collections.EMPTY_MAP;
            Uri uri = Uri.parse(url);
            Assertions.checkStateNotNull(uri, "The uri must be set.");
            // The request reads bytes 0 to length-1 and stores them under the cache key. The
            // per-request header map is empty, so headers reach the request only through the data
            // source.
            DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setHttpRequestHeaders(map).setPosition(0L).setLength(length).setKey(cacheKey).build();
            // cache() blocks until the whole range is written or an error is thrown; no temporary
            // buffer and no progress listener are passed.
            new CacheWriter(dataSource, dataSpec, null, null).cache();
            outcome = value;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // Only a failure replaces the Unit default, so success returns Unit.
        if (outcome instanceof Failure) {
            value = outcome;
        }
        return app.compose.JvmBridges.boxResult(value);
    }
}
