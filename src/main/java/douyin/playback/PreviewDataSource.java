/*
 * Media3 data source that serves a video from the in-memory cache of PlaybackCacheManager and
 * falls back to a network source when the cache cannot supply the bytes. open only records the
 * request's URI, position and length, and no data moves until read. Each read asks
 * manager.readCached for the bytes at position. A failure or pending answer makes openUpstream
 * look up a remote URL for the cache URI and open a source from upstreamFactory at the current
 * position; after that, every read goes to that source. With no remote source known, a pending
 * answer is polled every 50 ms until data, end of input or close, and close resets all state so
 * the instance can be opened again.
 */
package douyin.playback;

import android.net.Uri;
import app.common.SharedOutlines;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.debug.AppLog;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreviewDataSource extends androidx.media3.datasource.BaseDataSource {
    /**
     * String form of uri, used as the key for manager.readCached and openUpstream. It is non-null
     * only between open and close, and open treats a leftover value as a dirty reopen.
     */
    public String uriString;
    public Uri uri;
    /**
     * The spec given to open, kept so openUpstream can derive the network request from it; null
     * when closed.
     */
    public androidx.media3.datasource.DataSpec dataSpec;
    /**
     * Network source opened by openUpstream. Once it is set, read sends every request to it
     * instead of the cache, until close.
     */
    public androidx.media3.datasource.DataSource upstream;
    public boolean opened;
    /**
     * Absolute byte offset in the resource of the next byte to return. Both read paths advance it
     * by the count they return.
     */
    public long position;
    public final PlaybackCacheManager manager;
    public final androidx.media3.datasource.DataSource.Factory upstreamFactory;
    /**
     * Reset to an empty map by open and close, and returned as is by getResponseHeaders.
     */
    public Map responseHeaders;
    /**
     * Bytes still allowed by the spec's length, clamped at 0. A value of -1 means the length is
     * unknown and reads are not limited.
     */
    public long bytesRemaining;
    /**
     * Volatile so the RAM wait loop in read sees a close() made on another thread and stops
     * polling.
     */
    public volatile boolean closed;

    public PreviewDataSource(PlaybackCacheManager manager, androidx.media3.datasource.DataSource.Factory upstreamFactory){
        // false tells BaseDataSource that this is not a network source when it reports transfers
        // to listeners.
        super(false);
        this.manager=manager;
        this.upstreamFactory=upstreamFactory;
        responseHeaders=kotlin.collections.MapsKt.emptyMap();
        bytesRemaining=-1L;
        closed=true;
    }

    @Override
    public final long open(androidx.media3.datasource.DataSpec dataSpec){
        // A second open without a close in between closes the previous request first. A failure
        // there is logged and swallowed, so the new open still proceeds.
        if(opened||uriString!=null){
            File logFile=AppLog.logFile;
            AppLog.error("DouyinPreviewDataSource","dirty reopen uri="+uriString+" -> "+dataSpec.uri,null);
            Object result;
            try{
                close();
                result=kotlin.Unit.INSTANCE;
            }catch(Throwable th){
                result=kotlin.ResultKt.createFailure(th);
            }
            Throwable th=app.compose.JvmBridges.exceptionOrNull(result);
            if(th!=null){
                File errorLogFile=AppLog.logFile;
                AppLog.error("DouyinPreviewDataSource","failed to reset preview data source before reopen",th);
            }
        }
        // Listeners are told the transfer is initializing before any state is set, and that it has
        // started once the fields are ready.
        transferInitializing(dataSpec);
        uriString=(uri=dataSpec.uri).toString();
        this.dataSpec=dataSpec;
        responseHeaders=kotlin.collections.MapsKt.emptyMap();
        long start=dataSpec.position;
        // A negative spec position is treated as 0.
        this.position=start<0L?0L:start;
        // C.LENGTH_UNSET (-1) passes through unchanged, leaving reads unbounded.
        bytesRemaining=dataSpec.length;
        closed=false;
        opened=true;
        transferStarted(dataSpec);
        File logFile=AppLog.logFile;
        Uri openedUri=dataSpec.uri;
        long openedPosition=this.position;
        long openedLength=dataSpec.length;
        AppLog.info("DouyinPreviewDataSource","CACHE_OPEN uri="+openedUri+" position="+openedPosition+" length="+openedLength);
        // Returns the spec's length unchanged, so an unbounded request reports an unknown length.
        // No byte is checked against the cache here.
        return dataSpec.length;
    }

    @Override
    public final void close(){
        // wasOpened ensures transferEnded() fires only for a source that was open, so a repeated close resets
        // fields and nothing more.
        boolean wasOpened=this.opened;
        closed=true;
        this.opened=false;
        // A failure closing the upstream is logged rather than thrown, so the reset below always
        // runs.
        androidx.media3.datasource.DataSource current=upstream;
        if(current!=null){
            Object result;
            try{
                current.close();
                result=kotlin.Unit.INSTANCE;
            }catch(Throwable th){
                result=kotlin.ResultKt.createFailure(th);
            }
            Throwable th=app.compose.JvmBridges.exceptionOrNull(result);
            if(th!=null){
                File logFile=AppLog.logFile;
                AppLog.error("DouyinPreviewDataSource","failed to close upstream data source",th);
            }
        }
        upstream=null;
        uriString=null;
        uri=null;
        dataSpec=null;
        responseHeaders=kotlin.collections.MapsKt.emptyMap();
        position=0L;
        bytesRemaining=-1L;
        if(wasOpened){
            transferEnded();
        }
    }

    @Override
    public final Map getResponseHeaders(){return responseHeaders;}

    @Override
    public final Uri getUri(){return uri;}

    @Override
    public final int read(byte[] buffer,int offset,int length)throws InterruptedIOException,UnsupportedEncodingException,androidx.media3.common.ParserException,androidx.media3.datasource.HttpDataSource.HttpDataSourceException,androidx.media3.datasource.cache.Cache.CacheException{
        try{
            ReadPending pending=ReadPending.INSTANCE;
            ReadEnd end=ReadEnd.INSTANCE;
            int count=0;
            // A zero-length request returns 0 before any state check, as the DataSource contract
            // requires.
            if(length==0){
                return 0;
            }
            // If the source is not opened, has no bytes left, or has no URI, the read reports end
            // of input (-1).
            if(opened){
                long remaining=this.bytesRemaining;
                if(remaining!=0L){
                    String cacheUri=this.uriString;
                    if(cacheUri!=null){
                        // Caps the request at the bytes left; for example, length 8192 with 3000
                        // left reads at most 3000.
                        int toRead=remaining!=-1L?(int)Math.min(length,remaining):length;
                        androidx.media3.datasource.DataSource current=upstream;
                        // Once the network fallback is open it serves every read, and the cache is
                        // not asked again.
                        if(current!=null){
                            return readUpstream(current,buffer,offset,toRead);
                        }
                        // The answer is bytes, end, pending (not in memory yet) or a failure, and
                        // each case is handled below.
                        ReadResult result=manager.readCached(cacheUri,this.position,buffer,offset,toRead);
                        if(result instanceof ReadBytes){
                            count=((ReadBytes)result).count;
                        }else if(result.equals(end)){
                            count=-1;
                        }else{
                            if(!result.equals(pending)){
                                if(!(result instanceof ReadFailure)){
                                    throw new NoWhenBranchMatchedException();
                                }
                                // A cache failure is rethrown only when no remote source can be
                                // opened. Otherwise the same read is served by the network at the
                                // same position.
                                if(!openUpstream(cacheUri)){
                                    throw ((ReadFailure)result).error;
                                }
                                androidx.media3.datasource.DataSource opened=upstream;
                                if(opened==null){
                                    return -1;
                                }
                                return readUpstream(opened,buffer,offset,toRead);
                            }
                            // For pending data the network is preferred when a remote source is
                            // known. Only without one does the loop below wait for the cache.
                            if(openUpstream(cacheUri)){
                                androidx.media3.datasource.DataSource opened=upstream;
                                if(opened==null){
                                    return -1;
                                }
                                return readUpstream(opened,buffer,offset,toRead);
                            }
                            PlaybackCacheManager cache=manager;
                            long start=this.position;
                            String key=StringsKt.trim((CharSequence)cacheUri).toString();
                            if(key==null){
                                key="";
                            }
                            // A URI that trims to empty cannot name a cache entry, so it fails
                            // instead of polling with no end.
                            if(key.length()==0){
                                throw new IOException("empty Douyin playback cache URI");
                            }
                            if(toRead>0){
                                // Polls every 50 ms until bytes arrive, the cache reports the end,
                                // a failure is thrown, or close() sets closed. The end and close
                                // cases both leave count at -1.
                                while(true){
                                    if(!closed){
                                        ReadResult next=cache.readCached(key,start,buffer,offset,toRead);
                                        if(next instanceof ReadBytes){
                                            count=((ReadBytes)next).count;
                                            break;
                                        }
                                        if(!next.equals(end)){
                                            if(next instanceof ReadFailure){
                                                throw ((ReadFailure)next).error;
                                            }
                                            if(!next.equals(pending)){
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            // count doubles as a flag so RAM_WAIT is logged only once
                                            if(count==0){
                                                File logFile=AppLog.logFile;
                                                AppLog.info("DouyinPreviewCache",
                                                        "RAM_WAIT uri="+key+" position="+start+" requested="+toRead);
                                                count=1;
                                            }
                                            try{
                                                Thread.sleep(50L);
                                                continue;
                                            }catch(InterruptedException interrupted){
                                                // Restores the interrupt flag before turning the
                                                // interruption into an IOException, so code further
                                                // up can still see it.
                                                Thread.currentThread().interrupt();
                                                throw new IOException("interrupted while waiting for Douyin RAM cache",
                                                        interrupted);
                                            }
                                        }
                                    }
                                    count=-1;
                                    break;
                                }
                            }
                        }
                        // Both cache paths arrive here. Position and bytesRemaining advance by the
                        // count; for example, position 4096 plus 1000 bytes read gives 5096.
                        if(count!=-1){
                            long before=this.position;
                            long read=count;
                            this.position=before+read;
                            long left=this.bytesRemaining;
                            if(left!=-1L){
                                long rest=left-read;
                                this.bytesRemaining=rest<0L?0L:rest;
                            }
                            bytesTransferred(count);
                            return count;
                        }
                    }
                }
            }
            return -1;
        }catch(Throwable undeclared){
            // Anything thrown, checked or not, leaves unchanged through sneakyThrow instead of
            // being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public final boolean openUpstream(String cacheUri)throws InterruptedIOException,UnsupportedEncodingException,androidx.media3.common.ParserException,androidx.media3.datasource.HttpDataSource.HttpDataSourceException,androidx.media3.datasource.cache.Cache.CacheException,java.io.IOException{
        // Already on the network, so there is nothing to open.
        if(upstream!=null){
            return true;
        }
        androidx.media3.datasource.DataSpec spec=this.dataSpec;
        // Without an open spec there is nothing to build the request from, so the result is false.
        if(spec!=null){
            PlaybackCacheManager cache=manager;
            RemoteSource source=null;
            String key;
            if(cacheUri!=null){
                key=StringsKt.trim((CharSequence)cacheUri).toString();
            }else{
                key=null;
            }
            if(key==null){
                key="";
            }
            if(key.length()!=0){
                // Under manager.lock, a source registered for the trimmed URI wins. Otherwise a
                // CacheEntry stored under that URI supplies its remote URI and headers, if it has
                // a remote URI.
                synchronized(cache.lock){
                    RemoteSource registered=(RemoteSource)cache.remoteSources.get(key);
                    if(registered==null){
                        CacheEntry entry=(CacheEntry)cache.entries.get(key);
                        if(entry!=null){
                            String remoteUri=entry.remoteUri;
                            if(remoteUri!=null){
                                source=new RemoteSource(remoteUri,entry.headers);
                            }
                        }
                    }else{
                        source=registered;
                    }
                }
            }
            if(source!=null){
                long specLength=spec.length;
                long upstreamLength=-1L;
                // The upstream length is what the spec still covers from the current position.
                // Spec position 0, length 5000 and position 3000 give 2000; an unknown length
                // stays -1, and an overrun clamps to 0.
                if(specLength!=-1L){
                    upstreamLength=spec.position+specLength-this.position;
                    if(upstreamLength<0L){
                        upstreamLength=0L;
                    }
                }
                Map requestHeaders=spec.httpRequestHeaders;
                // MapsKt.plus gives the right-hand map priority, so the source's headers replace
                // any spec headers of the same name.
                Map mergedHeaders=kotlin.collections.MapsKt.plus(requestHeaders,source.headers);
                // When the remote URI is the cache URI string itself, the spec's Uri object is
                // reused. Otherwise the remote string is parsed.
                Uri upstreamUri=Intrinsics.areEqual(source.uri,cacheUri)?spec.uri:Uri.parse(source.uri);
                androidx.media3.datasource.DataSpec.Builder builder=spec.buildUpon();
                builder.setUri(upstreamUri);
                // Starting at the current position makes the network continue where the cache
                // stopped.
                builder.setPosition(this.position);
                builder.setLength(upstreamLength);
                builder.setHttpRequestHeaders(mergedHeaders);
                androidx.media3.datasource.DataSpec upstreamSpec=builder.build();
                (upstream=upstreamFactory.createDataSource()).open(upstreamSpec);
                File logFile=AppLog.logFile;
                String remote=source.uri;
                long start=this.position;
                AppLog.info("DouyinPreviewDataSource",
                        SharedOutlines.builderOf5("UPSTREAM_OPEN cacheUri=",cacheUri," remote=",remote,
                        " position=").append(start).append(" length=").append(upstreamLength).toString());
                return true;
            }
        }
        // false also covers a blank URI and an unknown remote source; the caller then rethrows or
        // waits on the cache.
        return false;
    }

    public final int readUpstream(androidx.media3.datasource.DataSource source,byte[] buffer,int offset,int length)throws InterruptedIOException,UnsupportedEncodingException,androidx.media3.common.ParserException,androidx.media3.datasource.HttpDataSource.HttpDataSourceException,androidx.media3.datasource.cache.Cache.CacheException,java.io.IOException{
        int read=source.read(buffer,offset,length);
        // End of input leaves position and bytesRemaining untouched.
        if(read==-1){
            return -1;
        }
        long before=this.position;
        long readBytes=read;
        this.position=before+readBytes;
        long remaining=this.bytesRemaining;
        if(remaining!=-1L){
            long rest=remaining-readBytes;
            this.bytesRemaining=rest<0L?0L:rest;
        }
        bytesTransferred(read);
        return read;
    }

    /**
     * Generic rethrow: the unchecked cast lets a checked Throwable leave without being declared or
     * wrapped. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)throws T{
        throw (T)thrown;
    }
}
