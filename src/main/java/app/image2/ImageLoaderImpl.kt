/*
 * Builds a Coil image pipeline and runs requests through it. At construction, init adds mappers,
 * keyers, fetchers and a BitmapFactory decoder on top of the seed registry, and puts
 * EngineInterceptor after the seed's interceptors. execute fills in the defaults, ties the request
 * to its lifecycle, resolves the size and runs the interceptor chain on the request's interceptor
 * dispatcher. Any throwable other than cancellation is turned into an ErrorResult by
 * RequestService. A RealImageLoader made from the same constructor arguments backs RequestService,
 * SystemCallbacks and EngineInterceptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import coil.ComponentRegistry
import coil.EventListener
import coil.RealImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.transition.TransitionTarget
import coil.fetch.AssetUriFetcher
import coil.fetch.BitmapFetcher
import coil.fetch.ByteBufferFetcher
import coil.fetch.ContentUriFetcher
import coil.fetch.DrawableFetcher
import coil.fetch.FileFetcher
import coil.fetch.HttpUriFetcher
import coil.fetch.ResourceUriFetcher
import coil.intercept.EngineInterceptor
import coil.intercept.RealInterceptorChain
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import coil.key.UriKeyer
import coil.key.FileKeyer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import coil.util.awaitStarted
import coil.util.toImmutableList
import coil.map.ByteArrayMapper
import coil.map.FileUriMapper
import coil.map.HttpUrlMapper
import coil.map.ResourceIntMapper
import coil.map.ResourceUriMapper
import coil.map.StringMapper
import coil.memory.MemoryCache
import coil.disk.DiskCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.request.NullRequestData
import coil.request.NullRequestDataException
import coil.request.DefaultRequestOptions
import coil.request.BaseRequestDelegate
import coil.request.RequestService
import coil.target.Target
import coil.util.ImageLoaderOptions
import coil.util.SystemCallbacks
import okhttp3.Call
import okhttp3.HttpUrl

/**
 * The lazy caches and call factory are passed on unchanged. memoryCacheLazy is kept as a property
 * so that execute can force it.
 */
class ImageLoaderImpl(
    context: Context,
    val defaults: DefaultRequestOptions,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    diskLazy: Lazy<DiskCache?>,
    callLazy: Lazy<Call.Factory>,
    builderSeed: ComponentRegistry,
    settings: ImageLoaderOptions,
) {
    val requestService: RequestService
    val registry: ComponentRegistry
    /**
     * The seed's interceptors come first and EngineInterceptor comes last, so every chain ends in
     * the engine.
     */
    val interceptors: List<Any?>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ImageScope(this))

        // The same systemProxy is handed to RemoteSource and, at the end of init, registered for
        // component callbacks.
        // coil's SystemCallbacks, RequestService and EngineInterceptor take coil's own loader, so a
        // RealImageLoader built from the same arguments stands for this copy there.
        val realLoader = RealImageLoader(context, defaults, memoryCacheLazy, diskLazy, callLazy, EventListener.Factory.NONE, builderSeed, settings, null)
        val systemProxy = SystemCallbacks(realLoader)

        requestService = RequestService(realLoader, systemProxy, null)

        val builder = ComponentRegistry.Builder(builderSeed)

        builder.apply {
            add(HttpUrlMapper(), HttpUrl::class.java)
            add(StringMapper(), String::class.java)
            add(FileUriMapper(), Uri::class.java)
            add(ResourceUriMapper(), Uri::class.java)
            add(ResourceIntMapper(), Int::class.javaObjectType)
            add(ByteArrayMapper(), ByteArray::class.java)
        }
        // Keyers are appended straight into the builder's list as (keyer, type) pairs.
        val keys = builder.keyers as ArrayList<Any?>
        keys.add(Pair(UriKeyer(), Uri::class.java))
        // File cache keys include the last-modified time only when
        // settings.addLastModifiedToFileCacheKey is set.
        keys.add(Pair(FileKeyer(settings.addLastModifiedToFileCacheKey), File::class.java))
        // For a Uri, fetcher factories are tried in the order they were added, so HttpUriFetcher
        // sees it before the asset, content and resource fetchers.
        builder.apply {
            add(HttpUriFetcher.Factory(callLazy, diskLazy, settings.respectCacheHeaders), Uri::class.java)
            add(FileFetcher.Factory(), File::class.java)
            add(AssetUriFetcher.Factory(), Uri::class.java)
            add(ContentUriFetcher.Factory(), Uri::class.java)
            add(ResourceUriFetcher.Factory(), Uri::class.java)
            add(DrawableFetcher.Factory(), Drawable::class.java)
            add(BitmapFetcher.Factory(), Bitmap::class.java)
            add(ByteBufferFetcher.Factory(), ByteBuffer::class.java)
        }
        val decoders = builder.decoderFactories as ArrayList<Any?>
        // This is the only decoder added here. Decoding is limited to
        // settings.bitmapFactoryMaxParallelism at once and follows the configured EXIF orientation
        // policy.
        decoders.add(BitmapFactoryDecoder.Factory(settings.bitmapFactoryMaxParallelism, settings.bitmapFactoryExifOrientationPolicy))

        // The seed interceptors are copied before build(), so they can be joined with
        // EngineInterceptor below.
        val componentRegistry = builder.interceptors.toImmutableList()
        // The registry's own constructor is private; build() makes the same read-only copies.
        registry = builder.build()
        interceptors = componentRegistry + EngineInterceptor(realLoader, systemProxy, requestService, null)

        AtomicBoolean(false)

        // Registers systemProxy so that the context's component callbacks reach it.
        context.registerComponentCallbacks(systemProxy)
    }

    fun reportError(
        detector: ErrorResult,
        manager: Target?,
        reader: EventListener
    ) {
        val worker = detector.request
        if (manager is TransitionTarget) {
            worker.transitionFactory
        }
    }

    /** execute the request **/
    suspend fun execute(request: ImageRequest, type: Int): ImageResult {
        val aura = request.lifecycle
        val imageJob = coroutineContext.job
        // BaseRequestDelegate links the request lifecycle to this coroutine's Job, so destroying
        // the lifecycle cancels the request.
        val job = BaseRequestDelegate(aura, imageJob)

        // Set up the request.
        val rule = request.newBuilder().apply {
            // Unset options are filled from this loader's defaults. Every later step uses rule
            // rather than request.
            defaults(this@ImageLoaderImpl.defaults)
        }.build()
        // A no-op listener, so no events are reported.
        val keeper = EventListener.NONE

        try {
            // Fail before starting if data is null.
            if (rule.data == NullRequestData) throw NullRequestDataException()

            // The observer is removed in finally, whether the request succeeds, fails or is
            // cancelled.
            aura.addObserver(job)
            // Type 0 requests wait until the lifecycle has started.
            if (type == 0)
                rule.lifecycle.awaitStarted()

            // Reading the value makes the lazy memory cache get created before the chain runs.
            memoryCacheLazy.value
            // The target is told the request started, with no placeholder drawable.
            rule.target?.onStart(null)
            // This may suspend, for example until a view has been measured.
            val size = rule.sizeResolver.size()

            // Run the interceptors on the request's dispatcher.
            val returnValue = withContext(rule.interceptorDispatcher) {
                // The chain starts at index 0 with rule as both the initial and the current
                // request.
                RealInterceptorChain(rule, interceptors, 0, rule, size, keeper, false).proceed(rule)
            }
            when (returnValue) {
                is SuccessResult -> {
                    val target = rule.target
                    if (target is TransitionTarget) {
                        returnValue.request.transitionFactory
                    }
                }
                is ErrorResult -> reportError(returnValue, rule.target, keeper)
            }
            return returnValue
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so that it propagates, instead of becoming an ErrorResult.
            if (throwable is CancellationException)
                throw throwable
            else {
                // Any other throwable, such as NullRequestDataException from the null-data check,
                // becomes an ErrorResult that is returned rather than thrown.
                val detectorResult = requestService.errorResult(rule, throwable)
                reportError(detectorResult, rule.target, keeper)
                return detectorResult
            }
        } finally {
            // Runs on every exit path and detaches the delegate from the lifecycle.
            aura.removeObserver(job)
        }
    }
}
