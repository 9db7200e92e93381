/*
 * One coroutine class with two bodies chosen by mode. In mode 0 it compares the item's id with the
 * id held in a state and, for a different item, resets the progress, active, marker and elapsed
 * states. In mode 1 it checks the text and key and builds a provider-specific OkHttp request from
 * the config. It then either has the client write the audio file, or executes the request, checks
 * the status and writes the body bytes to the file. Mode 1 returns a Result holding the File or
 * the error, and it logs failures before returning.
 */
package app.reader;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.debug.AppLog;
import app.sync3.RssItem;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import readaloud.ProviderSwitchMap;
import readaloud.ReadAloudClient;
import readaloud.ReadAloudConfig;
import readaloud.ReadAloudProvider;

/**
 * Coroutine body with two modes: mode 0 resets the reading states when another item is shown,
 * mode 1 synthesizes the read-aloud audio into a file.
 */
public final class SynthesizeAudioJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by the constructor that was used: 0 from the one taking the reading states, 1 from the
     * one taking the client. create rebuilds a job with the matching constructor, so the mode carries
     * over to every copy.
     */
    public final int mode;
    /**
     * In mode 0 holds the RssItem. If that item is null, the body changes no state.
     */
    public Object receiver;
    // In mode 0 these slots hold the item's reading states instead.
    public final Object client;
    /**
     * Mode 1: the text to read aloud. It is trimmed before use, and a value that is empty after
     * trimming fails.
     */
    public final Object text;
    /**
     * Mode 1: a blank key fails before any request is built.
     */
    public final Object apiKey;
    /**
     * Mode 1: its provider selects the request builder and decides whether the client writes the
     * file itself.
     */
    public final Object config;
    /**
     * Mode 1: the target file, which is also the value inside a success Result.
     */
    public final Object audioFile;

    /**
     * Stores lastItemIdState in client, progressState in text, activeState in apiKey, markerState
     * in config and elapsedState in audioFile. The body casts them back in that same pairing.
     */
    public SynthesizeAudioJob(RssItem item, androidx.compose.runtime.MutableState lastItemIdState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState activeState,
            androidx.compose.runtime.MutableState markerState, androidx.compose.runtime.MutableState elapsedState, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        receiver = item;
        client = lastItemIdState;
        text = progressState;
        apiKey = activeState;
        config = markerState;
        audioFile = elapsedState;
    }

    /**
     * Both modes build a fresh job through create and run its body once. Mode 0 always returns
     * Unit, while mode 1 returns what its body returns, normally the boxed Result.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        switch (mode) {
            case 0:
                {
                    SynthesizeAudioJob job = (SynthesizeAudioJob) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((SynthesizeAudioJob) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new SynthesizeAudioJob((RssItem) this.receiver, (androidx.compose.runtime.MutableState) client, (androidx.compose.runtime.MutableState) text,
                        (androidx.compose.runtime.MutableState) apiKey, (androidx.compose.runtime.MutableState) config, (androidx.compose.runtime.MutableState) audioFile, continuation);
            default:
                {
                    SynthesizeAudioJob job = new SynthesizeAudioJob((ReadAloudClient) client, (String) text,
                            (String) apiKey, (ReadAloudConfig) config, (File) audioFile, continuation);
                    job.receiver = value;
                    return job;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int mode = this.mode;
        Object audioFile = this.audioFile;
        Object config = this.config;
        Object apiKey = this.apiKey;
        Object text = this.text;
        Object client = this.client;
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.MutableState lastItemId = (androidx.compose.runtime.MutableState) client;
                    ResultKt.throwOnFailure(o);
                    RssItem item = (RssItem) this.receiver;
                    if (item != null) {
                        long id = item.id;
                        Long value = (Long) lastItemId.getValue();
                        // The state must hold a Long or null. Example: with 7 stored and an item
                        // of id 7, nothing changes. With id 9, or an empty state, 9 is stored and
                        // the other states reset.
                        if (value == null || id != value.longValue()) {
                            lastItemId.setValue(new Long(id));
                            androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) text;
                            float readProgress = item.readingProgress;
                            // Progress restarts from the item's saved readingProgress. After that,
                            // the active state becomes false, the marker -1 and the elapsed value
                            // 0.
                            progressState.setValue(new Float(readProgress));
                            ((androidx.compose.runtime.MutableState) apiKey).setValue(Boolean.FALSE);
                            ((androidx.compose.runtime.MutableState) config).setValue(-1.0F);
                            ((androidx.compose.runtime.MutableState) audioFile).setValue(0L);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(o);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ReadAloudClient readAloudClient = (ReadAloudClient) client;
                    File cacheDir = readAloudClient.cacheDir;
                    String content = (String) text;
                    String key = (String) apiKey;
                    ReadAloudConfig readAloudConfig = (ReadAloudConfig) config;
                    File file = (File) audioFile;
                    Object result = file;
                    done: {
                        Throwable error;
                        failed: {
                            Response response;
                            try {
                                // The client's cache directory is created when missing, before any
                                // input check.
                                if (!cacheDir.exists()) {
                                    cacheDir.mkdirs();
                                }
                                // Example: "  hi " becomes "hi", which is the text the request
                                // carries. "   " trims to empty and throws
                                // IllegalArgumentException, which ends up in the failure Result
                                // and does not escape.
                                String trimmed = StringsKt.trim(content).toString();
                                if (trimmed.length() <= 0) {
                                    throw new IllegalArgumentException("\u6717\u8bfb\u5185\u5bb9\u4e3a\u7a7a");
                                }
                                // Fails in the same way, before any request exists.
                                if (StringsKt.isBlank(key)) {
                                    throw new IllegalArgumentException("\u672a\u914d\u7f6e\u6717\u8bfb API Key");
                                }
                                // Ordinals 0 and 4 use the default builder and 1 to 3 each use
                                // their own. Any other ordinal throws
                                // NoWhenBranchMatchedException, which is also caught into the
                                // failure Result.
                                int ordinal = readAloudConfig.provider.ordinal();
                                okhttp3.Request request;
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        request = ReadAloudClient.buildSecondProviderRequest(readAloudClient,
                                                readAloudConfig, key, trimmed);
                                    } else if (ordinal == 2) {
                                        request = ReadAloudClient.buildThirdProviderRequest(readAloudClient,
                                                readAloudConfig, key, trimmed);
                                    } else if (ordinal == 3) {
                                        request = ReadAloudClient.buildFourthProviderRequest(readAloudClient,
                                                readAloudConfig, key, trimmed);
                                    } else {
                                        if (ordinal != 4) {
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        request = ReadAloudClient.buildDefaultRequest(readAloudClient,
                                                readAloudConfig, key, trimmed);
                                    }
                                } else {
                                    request = ReadAloudClient.buildDefaultRequest(readAloudClient, readAloudConfig,
                                            key, trimmed);
                                }
                                ReadAloudProvider provider = readAloudConfig.provider;
                                // This switch goes through ProviderSwitchMap's table rather than
                                // the raw ordinal, so case 5 is whichever provider that table maps
                                // there. Only that case skips the HTTP call.
                                switch (ProviderSwitchMap.$SwitchMap$readaloud$ReadAloudProvider[provider.ordinal()]) {
                                    case 5:
                                        // This provider writes the audio itself.
                                        ReadAloudClient.synthesizeToFile(readAloudClient, request, file);
                                        // Leaves result as the file, with no response to close.
                                        break done;
                                    default:
                                        // execute is a blocking OkHttp call that holds the current
                                        // thread until the server answers. Network errors are
                                        // caught just below.
                                        response = readAloudClient.httpClient.newCall(request).execute();
                                        break;
                                }
                            } catch (Throwable e1) {
                                // Any failure before a response exists, input checks included,
                                // goes straight to the failure Result.
                                error = e1;
                                break failed;
                            }
                            try {
                                // A missing body counts as zero bytes, so a successful response
                                // without a body writes an empty file.
                                ResponseBody body = response.body();
                                byte[] bytes;
                                if (body != null) {
                                    bytes = body.bytes();
                                } else {
                                    bytes = new byte[0];
                                }
                                // For a failed response, error.message from a JSON body is used.
                                // Bad JSON, a missing error object or a blank message falls back
                                // to "HTTP " followed by response.code(). For example,
                                // {"error":{"message":"quota"}} gives "quota" and a plain-text
                                // body gives the HTTP text.
                                if (!response.isSuccessful()) {
                                    Object none = null;
                                    Object message;
                                    try {
                                        JSONObject errorObject = new JSONObject(new String(bytes, Charsets.UTF_8))
                                                .optJSONObject("error");
                                        if (errorObject != null) {
                                            message = errorObject.optString("message");
                                        } else {
                                            message = null;
                                        }
                                    } catch (Throwable e1) {
                                        // A parse failure becomes a Result.Failure value, and the
                                        // next line then treats it like a missing message.
                                        message = ResultKt.createFailure(e1);
                                    }
                                    String detail = (String) (!(message instanceof Result.Failure) ? message : none);
                                    if (detail == null) {
                                        detail = "";
                                    }
                                    String reason = StringsKt.isBlank(detail) ? "HTTP " + response.code() : detail;
                                    // Thrown inside the try that holds the response, so it takes
                                    // the same close-and-record path as a write error.
                                    throw new IllegalStateException(reason.toString());
                                }
                                // Missing parent folders are created before writing. A file with
                                // no parent skips this step.
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                // Replaces any earlier contents of the file.
                                FilesKt.writeBytes(file, bytes);
                            } catch (Throwable e1) {
                                // Any failure after the response exists goes to CloseableKt.closeFinally together
                                // with the response. It is then rethrown and kept as the job's
                                // failure.
                                try {
                                    kotlin.io.CloseableKt.closeFinally(response, e1);
                                    throw e1;
                                } catch (Throwable e3) {
                                    error = e3;
                                    break failed;
                                }
                            }
                            try {
                                // On success the response is closed here and result stays the
                                // file. If close throws, that error becomes the failure even
                                // though the file was already written.
                                response.close();
                                break done;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        // Reached only through break failed, and it wraps the recorded error.
                        result = ResultKt.createFailure(error);
                    }
                    // When JvmBridges.exceptionOrNull finds a throwable in the result, it is
                    // logged with AppLog.error under the ReadAloudSynthesis tag.
                    Throwable failure = app.compose.JvmBridges.exceptionOrNull(result);
                    if (failure != null) {
                        File logFile = AppLog.logFile;
                        AppLog.error("ReadAloudSynthesis", "Synthesize failed", failure);
                    }
                    // The Result is boxed as the coroutine's return value.
                    return app.compose.JvmBridges.boxResult(result);
                }
        }
    }

    /**
     * Mode 1: receiver is filled in later by create with the coroutine scope.
     */
    public SynthesizeAudioJob(ReadAloudClient client, String text, String apiKey, ReadAloudConfig config,
            File audioFile, Continuation continuation) {
        super(2, continuation);
        mode = 1;
        this.client = client;
        this.text = text;
        this.apiKey = apiKey;
        this.config = config;
        this.audioFile = audioFile;
    }
}
