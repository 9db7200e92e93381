package app.image2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.r0_2
import decoder.DefaultDecoder
import effect.EffectTarget
import fetcher.FetchAdapter
import fetcher.UriFetcher
import interceptor.CoreInterceptor
import interceptor.InterceptorChain
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import keys.DataObserver
import keys.FileKey
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import lifecycles.awaitLifecycleStarted
import lists.readOnlyCopy
import mapper.DataMapper
import memory.MemoryCache
import request.LoadError
import request.LoadRequest
import request.LoadResult
import request.LoadSuccess
import request.NoData
import request.NullDataException
import request.RequestDefaults
import request.RequestDelegate
import source.RemoteSource
import target.LoadTarget
import util.LoaderOptions
import util.SystemCallbacks
import web.WebAddress

class ImageLoaderImpl(
    context: Context,
    val defaults: RequestDefaults,
    val memoryCacheLazy: Lazy<MemoryCache?>,
    diskLazy: Lazy<*>,
    callLazy: Lazy<*>,
    builderSeed: QueueItem,
    settings: LoaderOptions,
) {
    val requestService: RemoteSource
    val registry: QueueItem
    val interceptors: List<Any?>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))

        // The same systemProxy is handed to RemoteSource and, at the end of init, registered for
        // component callbacks.
        val systemProxy = SystemCallbacks(this, context, settings.callbackOption)

        requestService = RemoteSource(this, systemProxy)

        val builder = r0_2(builderSeed)

        builder.apply {
            i(DataMapper(2), WebAddress::class.java)
            i(DataMapper(5), String::class.java)
            i(DataMapper(1), Uri::class.java)
            i(DataMapper(4), Uri::class.java)
            i(DataMapper(3), Integer::class.java)
            i(DataMapper(0), ByteArray::class.java)
        }
        // Entries are added straight into the builder's own list, so they reach the read-only keys
        // copy below.
        val keys = builder.k_2 as ArrayList<Any?>
        keys.add(Pair(DataObserver(), Uri::class.java))
        keys.add(Pair(FileKey(settings.keyerOption), File::class.java))
        builder.apply {
            e(UriFetcher(callLazy, diskLazy, settings.fetcherOption), Uri::class.java)
            e(FetchAdapter(5), File::class.java)
            e(FetchAdapter(0), Uri::class.java)
            e(FetchAdapter(3), Uri::class.java)
            e(FetchAdapter(6), Uri::class.java)
            e(FetchAdapter(4), Drawable::class.java)
            e(FetchAdapter(1), Bitmap::class.java)
            e(FetchAdapter(2), ByteBuffer::class.java)
        }
        val decoders = builder.m as ArrayList<Any?>
        decoders.add(DefaultDecoder(settings.decoderOption, settings.decoderMode))

        val componentRegistry = readOnlyCopy(builder.i as ArrayList<*>)
        registry = QueueItem(
            componentRegistry,
            readOnlyCopy(builder.j as ArrayList<*>),
            readOnlyCopy(keys),
            readOnlyCopy(builder.l as ArrayList<*>),
            readOnlyCopy(decoders)
        )
        // CoreInterceptor always runs after every entry of componentRegistry, because it is
        // appended last.
        interceptors = componentRegistry + CoreInterceptor(this, requestService)

        AtomicBoolean(false)

        // Registered last, once every field is assigned, because systemProxy holds a reference to
        // this loader.
        context.registerComponentCallbacks(systemProxy)
    }

    fun reportError(
        detector: LoadError,
        manager: LoadTarget?,
        reader: RequestEventListener
    ) {
        val worker = detector.request
        if (manager is EffectTarget) {
            worker.effectFactory
        }
    }

    /** execute the request **/
    suspend fun execute(request: LoadRequest, type: Int): LoadResult {
        val aura = request.lifecycle
        val imageJob = coroutineContext.job
        // The delegate observes the request lifecycle, and the finally block removes it on every
        // exit path, including cancellation.
        val job = RequestDelegate(aura, imageJob)

        // Set up the request.
        val rule = request.newBuilder().apply {
            defaults = this@ImageLoaderImpl.defaults
            overrides = null
        }.build()
        val keeper = RequestEventListener.NONE

        // Apart from cancellation, every throwable becomes a LoadError result, so callers only
        // ever see cancellation thrown.
        try {
            // Fail before starting if data is null.
            if (rule.data == NoData) throw NullDataException("The request's data is null.")

            aura.addObserver(job)
            // Type 0 requests wait until the lifecycle has started.
            if (type == 0)
                rule.lifecycle.awaitLifecycleStarted()

            memoryCacheLazy.value
            rule.target?.onStart(null)
            // The size is resolved on the caller's context, before the switch to rule.dispatcher.
            val size = rule.sizeResolver.size()

            // Run the interceptors on the request's dispatcher.
            val returnValue = withContext(rule.dispatcher) {
                InterceptorChain(this@ImageLoaderImpl, rule, size, keeper, null).proceed()
            }
            when (returnValue) {
                is LoadSuccess -> {
                    val target = rule.target
                    if (target is EffectTarget) {
                        returnValue.request.effectFactory
                    }
                }
                is LoadError -> reportError(returnValue, rule.target, keeper)
            }
            return returnValue
        } catch (throwable: Throwable) {
            // This is rethrown so cancellation propagates instead of being reported as a load
            // error.
            if (throwable is CancellationException)
                throw throwable
            else {
                val detectorResult = requestService.errorResult(rule, throwable)
                reportError(detectorResult, rule.target, keeper)
                return detectorResult
            }
        } finally {
            job.lifecycle.removeObserver(job)
        }
    }
}
