/*
 * One coroutine class does three jobs, selected by lambdaKind, which is fixed by the constructor
 * that ran. Kind 0 writes an exit snapshot: starting at the anchor, up to six items whose video
 * bytes can be loaded go into numbered slot files in the cache directory, and the store generation
 * is re-checked between steps. Kind 1 moves a pending thumbnail bitmap into the shown state unless
 * it is suppressed. Kind 2 hands focus handling to CollectionsHelper.applyFocus. create rebuilds
 * an instance of the same kind, and invoke runs its body once.
 */
package app.douyin;

import android.graphics.Bitmap;

import app.debug.AppLog;
import app.favorite.FocusRequester;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.List;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import douyin.playback.PlaybackCacheManager;
import douyin.playback.PlaybackCache;
import douyin.playback.PlaybackExitSnapshotRecord;
import douyin.playback.VideoItem;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import helpers.CollectionsHelper;
import app.video.VideoVariant;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class PreviewSnapshotWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend: 0 for the snapshot, 1 for thumbnail
     * promotion, any other value for focus. Only the constructors set it.
     */
    public final int lambdaKind;
    /**
     * The three Object slots and flag hold different types for each kind. Each constructor fixes
     * their meaning, and create casts them back in the same positions.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final boolean flag;

    /**
     * Kind 0 takes the items, playback URIs keyed by aweme id, an anchor index and whether to
     * clear the store afterwards. A null anchor yields no records, which empties the snapshot
     * directory.
     */
    public PreviewSnapshotWriter(List items, Map playbackUris, Integer anchorIndex, boolean clearWhenDone, Continuation continuation) {
        super(2, continuation);
        this.lambdaKind = 0;
        this.firstArg = items;
        this.secondArg = playbackUris;
        this.thirdArg = anchorIndex;
        this.flag = clearWhenDone;
    }

    /**
     * Kind 1 does nothing when suppressed is true. Otherwise it promotes whatever bitmap the
     * pending state holds.
     */
    public PreviewSnapshotWriter(boolean suppressed, MutableState pendingThumbnail, MutableState shownThumbnail, String key, Continuation continuation) {
        super(2, continuation);
        this.lambdaKind = 1;
        this.flag = suppressed;
        this.firstArg = pendingThumbnail;
        this.secondArg = shownThumbnail;
        this.thirdArg = key;
    }

    /**
     * Kind 2 puts the requester in secondArg and the items in firstArg, the reverse of kind 0's
     * layout. create reads them back from the same positions.
     */
    public PreviewSnapshotWriter(FocusRequester focusRequester, List items, String key, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.lambdaKind = 2;
        this.secondArg = focusRequester;
        this.firstArg = items;
        this.thirdArg = key;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.lambdaKind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0: {
                PreviewSnapshotWriter lambda = (PreviewSnapshotWriter) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PreviewSnapshotWriter lambda = (PreviewSnapshotWriter) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                PreviewSnapshotWriter lambda = (PreviewSnapshotWriter) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.lambdaKind) {
            case 0:
                return new PreviewSnapshotWriter((List) this.firstArg, (Map) this.secondArg, (Integer) this.thirdArg, this.flag, continuation);
            case 1:
                return new PreviewSnapshotWriter(this.flag, (MutableState) this.firstArg, (MutableState) this.secondArg, (String) this.thirdArg, continuation);
            default:
                return new PreviewSnapshotWriter((FocusRequester) this.secondArg, (List) this.firstArg, (String) this.thirdArg, this.flag, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.lambdaKind) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    PlaybackCacheManager cacheStore = PlaybackCache.manager;
                    List items = (List) this.firstArg;
                    Map playbackUris = (Map) this.secondArg;
                    Integer anchorIndex = (Integer) this.thirdArg;
                    PlaybackCacheManager store = PlaybackCache.manager;
                    // The generation is read once under the store lock. Every later isCurrent call
                    // checks against this captured value, and each stage of the write goes ahead
                    // only while it passes.
                    long generation;
                    synchronized (store.lock) {
                        generation = store.generation;
                    }
                    boolean clearWhenDone = this.flag;
                    Intrinsics.checkNotNullParameter(items, "items");
                    Intrinsics.checkNotNullParameter(playbackUris, "playbackUrisByAwemeId");
                    if (store.isCurrent(generation)) {
                        File cacheDir;
                        // The directory is also read under the lock. With no directory, nothing is
                        // written, and the store is cleared only when clearWhenDone is set and the
                        // generation still passes.
                        synchronized (store.lock) {
                            cacheDir = store.cacheDir;
                        }
                        if (cacheDir == null) {
                            if (clearWhenDone && store.isCurrent(generation)) {
                                store.clear();
                            }
                        } else if (store.isCurrent(generation)) {
                            cacheDir.mkdirs();
                            Iterable snapshotItems;
                            if (anchorIndex != null) {
                                // The anchor is clamped into [0, lastIndex]. With 10 items and
                                // anchor 12, start is 9, so only item 9 is a candidate. With
                                // anchor -3, start is 0, giving items 0 to 5. An empty list has
                                // lastIndex -1, which is bounded to 0, and getOrNull then finds
                                // nothing.
                                int start = kotlin.ranges.RangesKt.coerceIn(anchorIndex.intValue(), 0, Math.max(0, CollectionsKt.getLastIndex(items)));
                                List buffer = CollectionsKt.createListBuilder();
                                // up to six items starting at the anchor position
                                for (int offset = 0; offset < 6; offset++) {
                                    // getOrNull drops indexes past the end, so a start near the
                                    // tail yields fewer than six candidates.
                                    VideoItem candidate = (VideoItem) CollectionsKt.getOrNull(items, start + offset);
                                    if (candidate != null) {
                                        buffer.add(candidate);
                                    }
                                }
                                snapshotItems = CollectionsKt.build(buffer);
                            } else {
                                snapshotItems = EmptyList.INSTANCE;
                            }
                            ArrayList records = new ArrayList();
                            for (VideoItem videoItem : (Iterable<VideoItem>) snapshotItems) {
                                // The URI is looked up by aweme id. Surrounding whitespace is
                                // trimmed, and an empty result counts as missing.
                                String uri = (String) playbackUris.get(videoItem.awemeId);
                                String trimmedUri = null;
                                if (uri != null) {
                                    CharSequence trim = StringsKt.trim(uri);
                                    String trimmed = trim != null ? trim.toString() : null;
                                    if ((trimmed == null || trimmed.length() <= 0) ? false : true) {
                                        trimmedUri = trimmed;
                                    }
                                }
                                // Bytes are loaded from the mapped URI first, with the item's
                                // playUrl as the fallback. An empty array counts as missing in
                                // both cases. Items with no bytes from either source are dropped,
                                // so slots are numbered densely over the kept records only.
                                byte[] loadedBytes = store.loadBytesFromUri(trimmedUri);
                                if (loadedBytes == null || loadedBytes.length == 0) {
                                    loadedBytes = null;
                                }
                                if (loadedBytes == null) {
                                    loadedBytes = store.loadBytesFromUri(videoItem.playUrl);
                                    if (loadedBytes == null || loadedBytes.length == 0) {
                                        loadedBytes = null;
                                    }
                                }
                                // The poster is loaded only for items that have video bytes, and a
                                // record can carry a null poster.
                                PlaybackExitSnapshotRecord snapshotRecord = loadedBytes != null ? new PlaybackExitSnapshotRecord(videoItem, loadedBytes, store.loadPoster(videoItem)) : null;
                                if (snapshotRecord != null) {
                                    records.add(snapshotRecord);
                                }
                            }
                            // With nothing cached, any previous snapshot directory is deleted
                            // rather than left in place, and a SNAPSHOT_SKIP line is logged.
                            if (records.isEmpty()) {
                                File logFile = AppLog.logFile;
                                AppLog.log("DouyinPreviewCache", "SNAPSHOT_SKIP reason=no_cached_bytes");
                                PlaybackCacheManager.deleteRecursively(cacheDir);
                                if (clearWhenDone && store.isCurrent(generation)) {
                                    store.clear();
                                }
                            } else {
                                // Existing snapshot files are wiped and the directory is recreated
                                // before writing, so slot files from an earlier, longer snapshot
                                // cannot remain beside the new ones.
                                PlaybackCacheManager.deleteRecursively(cacheDir);
                                cacheDir.mkdirs();
                                if (store.isCurrent(generation)) {
                                    int slot = 0;
                                    boolean interrupted = false;
                                    for (Object element : records) {
                                        int nextSlot = slot + 1;
                                        // A negative slot can only come from int overflow;
                                        // throwIndexOverflow throws in that case.
                                        if (slot < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        PlaybackExitSnapshotRecord record = (PlaybackExitSnapshotRecord) element;
                                        // The generation is re-checked before each record. If the
                                        // check fails, the loop stops, and interrupted then blocks
                                        // the final clear while files already written stay on
                                        // disk.
                                        if (!store.isCurrent(generation)) {
                                            interrupted = true;
                                            break;
                                        }
                                        VideoItem snapshotItem = record.item;
                                        byte[] videoBytes = record.bytes;
                                        byte[] posterBytes = record.posterBytes;
                                        // Each slot writes its metadata, bytes and poster to .tmp
                                        // files first, then renames them onto the final slot
                                        // names.
                                        File metadataFile = new File(cacheDir, PlaybackCacheManager.metadataName(slot));
                                        File bytesFile = new File(cacheDir, PlaybackCacheManager.bytesName(slot));
                                        File posterFile = new File(cacheDir, PlaybackCacheManager.posterName(slot));
                                        File metadataTmp = new File(cacheDir, PlaybackCacheManager.metadataName(slot).concat(".tmp"));
                                        File bytesTmp = new File(cacheDir, PlaybackCacheManager.bytesName(slot).concat(".tmp"));
                                        File posterTmp = new File(cacheDir, PlaybackCacheManager.posterName(slot).concat(".tmp"));
                                        // A null or empty poster counts as absent. In that case
                                        // any old poster file and temp file for this slot are
                                        // deleted instead of written.
                                        boolean hasPoster = (posterBytes == null || posterBytes.length == 0) ? false : true;
                                        // Metadata goes into Properties text. Null text fields are
                                        // stored as empty strings, numbers as String.valueOf, and
                                        // sourceOrigin and codec by their enum names.
                                        Properties properties = new Properties();
                                        properties.setProperty("awemeId", snapshotItem.awemeId);
                                        properties.setProperty("playUrl", snapshotItem.playUrl);
                                        String coverUrl = snapshotItem.coverUrl;
                                        if (coverUrl == null) {
                                            coverUrl = "";
                                        }
                                        properties.setProperty("coverUrl", coverUrl);
                                        String title = snapshotItem.title;
                                        if (title == null) {
                                            title = "";
                                        }
                                        properties.setProperty("title", title);
                                        String author = snapshotItem.author;
                                        if (author == null) {
                                            author = "";
                                        }
                                        properties.setProperty("author", author);
                                        properties.setProperty("likeCount", String.valueOf(snapshotItem.likeCount));
                                        properties.setProperty("playUrlResolvedAtMs", String.valueOf(snapshotItem.playUrlResolvedAtMs));
                                        properties.setProperty("durationMs", String.valueOf(snapshotItem.durationMs));
                                        properties.setProperty("sourceOrigin", snapshotItem.sourceOrigin.name());
                                        List variants = snapshotItem.variants;
                                        // Variants are flattened into variants.count plus indexed
                                        // keys. For example, two variants give variants.0.* and
                                        // variants.1.*, each with playUrl, codec, bitrate, width,
                                        // height, definition, quality and gearName.
                                        properties.setProperty("variants.count", String.valueOf(variants.size()));
                                        int variantIndex = 0;
                                        for (Object variantEntry : variants) {
                                            int nextVariantIndex = variantIndex + 1;
                                            if (variantIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            VideoVariant videoVariant = (VideoVariant) variantEntry;
                                            String prefix = "variants." + variantIndex;
                                            properties.setProperty(prefix.concat(".playUrl"), videoVariant.playUrl);
                                            properties.setProperty(prefix + ".codec", videoVariant.codec.name());
                                            properties.setProperty(prefix + ".bitrate", String.valueOf(videoVariant.bitrate));
                                            properties.setProperty(prefix + ".width", String.valueOf(videoVariant.width));
                                            properties.setProperty(prefix + ".height", String.valueOf(videoVariant.height));
                                            String definitionKey = prefix + ".definition";
                                            String definition = videoVariant.definition;
                                            if (definition == null) {
                                                definition = "";
                                            }
                                            properties.setProperty(definitionKey, definition);
                                            String qualityKey = prefix + ".quality";
                                            String quality = videoVariant.quality;
                                            if (quality == null) {
                                                quality = "";
                                            }
                                            properties.setProperty(qualityKey, quality);
                                            String gearNameKey = prefix + ".gearName";
                                            String gearName = videoVariant.gearName;
                                            if (gearName == null) {
                                                gearName = "";
                                            }
                                            properties.setProperty(gearNameKey, gearName);
                                            variantIndex = nextVariantIndex;
                                        }
                                        StringWriter writer = new StringWriter();
                                        String metadata;
                                        try {
                                            // Properties.store also writes a date comment line
                                            // before the entries, even with a null comment. If
                                            // serialisation fails, the writer is closed and the
                                            // failure is rethrown; on success it is closed after
                                            // the text is taken.
                                            properties.store(writer, null);
                                            metadata = writer.toString();
                                            Intrinsics.checkNotNullExpressionValue(metadata, "toString(...)");
                                        } catch (Throwable failure) {
                                            try {
                                                throw failure;
                                            } finally {
                                                CloseableKt.closeFinally(writer, failure);
                                            }
                                        }
                                        writer.close();
                                        // Metadata is written as UTF-8 text, and the video bytes
                                        // are written as given.
                                        FilesKt.writeText(metadataTmp, metadata, Charsets.UTF_8);
                                        FilesKt.writeBytes(bytesTmp, videoBytes);
                                        if (hasPoster) {
                                            FilesKt.writeBytes(posterTmp, posterBytes);
                                        } else {
                                            posterFile.delete();
                                            posterTmp.delete();
                                        }
                                        // Renames happen in the order metadata, bytes, poster, and
                                        // the poster rename happens only when a poster was
                                        // written.
                                        metadataTmp.renameTo(metadataFile);
                                        bytesTmp.renameTo(bytesFile);
                                        if (hasPoster) {
                                            posterTmp.renameTo(posterFile);
                                        }
                                        File logFile = AppLog.logFile;
                                        // Each written slot is logged with its id, byte count and
                                        // slot index.
                                        AppLog.log("DouyinPreviewCache", "SNAPSHOT_WRITE awemeId=" + record.item.awemeId + " bytes=" + record.bytes.length + " slot=" + slot);
                                        slot = nextSlot;
                                    }
                                    // The store is cleared only after an uninterrupted write loop
                                    // whose generation still passes, and only when clearWhenDone
                                    // is set.
                                    if (!interrupted && clearWhenDone && store.isCurrent(generation)) {
                                        store.clear();
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    // The bitmap is moved: the shown state receives it and the pending state is
                    // set to null, so a given pending bitmap is promoted once.
                    MutableState pendingThumbnail = (MutableState) this.firstArg;
                    ResultKt.throwOnFailure(result);
                    if (!this.flag) {
                        Bitmap bitmap = (Bitmap) pendingThumbnail.getValue();
                        if (bitmap != null) {
                            MutableState shownThumbnail = (MutableState) this.secondArg;
                            String key = (String) this.thirdArg;
                            shownThumbnail.setValue(bitmap);
                            pendingThumbnail.setValue(null);
                            String hexString = Integer.toHexString(key.hashCode());
                            Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(...)");
                            Intrinsics.checkNotNullParameter("thumbnail promote key=" + hexString + " size=" + bitmap.getWidth() + "x" + bitmap.getHeight(), "message");
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(result);
                    // Kind 2 passes the requester's target along with the items, key and enabled
                    // flag to the helper, and does nothing else.
                    CollectionsHelper.applyFocus(((FocusRequester) this.secondArg).target, (List) this.firstArg, (String) this.thirdArg, this.flag);
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Any throwable from the three branches, checked or not, passes through sneakyThrow
            // unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
