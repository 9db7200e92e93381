/*
 * Static helpers for a reader app, grouped by task. A sync path turns a saved article into body
 * metadata: buildArticleRecord streams gzip-compressed JSON (writeGzipJson, writeJsonString)
 * through a chunk-hashing stream and pairs the digest with a SHA-256 of the article's fields
 * (computeMetadataHash, sha256Hex). Compose helpers scope navigation content, track an interaction
 * flag, build shadow and scroll modifiers, measure multi-pointer gestures, and build vector icons
 * that are cached in static fields. Parsers read RSS 1.0/RDF feeds, EXIF-oriented bitmaps and
 * transport-stream clock values. The only shared mutable state is the icon fields and
 * NavigatorNames.cache.
 */
package app.reader.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;

import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import callbacks.RestartCallback;

import kotlin.text.CharsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.Collections;

import content.ContentBody;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.debug.ValueMapper;

import app.ui4.ArticleDetailKt;

import androidx.exifinterface.media.ExifInterface;


import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;

import feed.FeedItem;
import feed.FeedResponse;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.RoundRect;


import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEvent;

import interaction.InteractionCollector;
import androidx.compose.foundation.interaction.InteractionSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.media3.common.ParserException;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;

import androidx.navigation.compose.BackStackEntryIdViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator.Name;
import navigation.NavigatorNames;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.compose.foundation.ClipScrollableContainerKt;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.NoOpOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;

import androidx.media3.common.util.ParsableByteArray;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.recyclerview.widget.RecyclerView;

import restart.RestartLambda;

import rss.ChannelTag;
import rss.CreatorTag;
import rss.DateTag;
import rss.DescriptionTag;
import rss.FeedBuilder;
import rss.ImageTag;
import rss.ItemTag;
import rss.LanguageTag;
import rss.LinkTag;
import rss.SubjectTag;
import rss.TitleTag;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.pager.PagerState;

import kotlin.io.CloseableKt;

import app.sync3.ArticleBodyMetadata;
import app.sync3.ChunkHashingOutputStream;
import app.sync3.SyncedSavedArticle;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontVariation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import xml.CollectionsHelper;

/**
 * Every helper here is static; an instance only carries the view given to the constructor.
 */
public final class ReaderUtils {

    /**
     * Cache for getAddIcon: null until its first call, then reused.
     */
    public static ImageVector addIcon;

    /**
     * Cache for getArrowBackIcon, filled on first use.
     */
    public static ImageVector arrowBackIcon;

    /**
     * Cache for getPanoramaFishEyeIcon, filled on first use.
     */
    public static ImageVector panoramaFishEyeIcon;

    /**
     * Cache for getWarningIcon, filled on first use.
     */
    public static ImageVector warningIcon;

    public static ImageVector extraIcon;

    public static ImageVector spareIcon;

    public static ImageVector cachedIcon;

    public View overlayView;

    public final View view;

    public ReaderUtils(View view) {
        this.view = view;
    }

    /**
     * Hashes the whole array in one call and returns it as text. An empty array still yields a
     * 32-byte digest, so the result is never empty.
     */
    public static String sha256Hex(byte[] bArr) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] digest = messageDigest.digest(bArr);
        Intrinsics.checkNotNull(digest);
        // Empty separator, prefix and postfix, with limit -1 so the "..." truncation marker never
        // appears; each byte is rendered by ValueMapper(3).
        return ArraysKt.joinToString(digest, "", "", "", -1, "...", new ValueMapper(3));
    }

    public static void writeJsonString(java.io.OutputStreamWriter outputStreamWriter, String str) throws IOException {
        outputStreamWriter.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // The nested ifs and the switch cover disjoint cases, so each character is escaped at
            // most once; each non-default branch appends its escape and moves to the next
            // character.
            if (charAt != '\f') {
                if (charAt != '\r') {
                    if (charAt != '\"') {
                        if (charAt != '\\') {
                            switch (charAt) {
                                case '\b':
                                    outputStreamWriter.append("\\b");
                                    continue;
                                case '\t':
                                    outputStreamWriter.append("\\t");
                                    continue;
                                case '\n':
                                    outputStreamWriter.append("\\n");
                                    continue;
                                default:
                                    if (charAt < ' ') {
                                        // Other control characters become a four-digit \\u escape.
                                        outputStreamWriter.append("\\u");
                                        CharsKt.checkRadix(16);
                                        String num = Integer.toString(charAt, 16);
                                        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
                                        outputStreamWriter.append(StringsKt.padStart(num, 4, '0'));
                                        // This break leaves only the switch, and the for loop goes
                                        // on with the next character.
                                        break;
                                    } else {
                                        // Printable ASCII and all non-ASCII characters, including
                                        // surrogates, are written unchanged; the writer's charset
                                        // does the encoding.
                                        outputStreamWriter.append(charAt);
                                        continue;
                                    }
                            }
                        } else {
                            outputStreamWriter.append("\\\\");
                        }
                    } else {
                        outputStreamWriter.append("\\\"");
                    }
                } else {
                    outputStreamWriter.append("\\r");
                }
            } else {
                outputStreamWriter.append("\\f");
            }
        }
        // Closing quote; an empty str yields "".
        outputStreamWriter.append('\"');
    }

    /**
     * Bit 2 of mask replaces the given holder with FontWeight.Companion.getNormal(), and the options
     * are always new defaults.
     */
    public static Font newWithDefaults(FontWeight textDecorationHolder, int mask) {
        FontWeight textDecorationHolder2;
        // Bit 2 set means the caller wants the default weight, so the passed textDecorationHolder
        // is ignored, even if it is non-null.
        if ((mask & 2) != 0) {
            textDecorationHolder2 = FontWeight.Companion.getNormal();
        } else {
            textDecorationHolder2 = textDecorationHolder;
        }
        return app.compose.JvmBridges.DeviceFontFamilyNameFont(textDecorationHolder2, new FontVariation.Settings());
    }

    /**
     * Provides entry as the ViewModelStoreOwner, LifecycleOwner and SavedStateRegistryOwner seen
     * by composableLambda. View models, lifecycle-aware effects and saved state in that content
     * are then scoped to this back stack entry.
     */
    public static final void bindLifecycleContent(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(-1579360880);
        // The three provides calls must stay together; content that gets one owner from a
        // different entry than the others would mix scopes. The body is remembered with
        // rememberComposableLambda so recomposition reuses it.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{LocalViewModelStoreOwner.INSTANCE.provides(entry), AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().provides(entry), AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().provides(entry)}, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-52928304, true, new ContentBody(changed, 11, saveableStateHolder, composableLambda), composer, 54), composer, 56);
        // startRestartGroup and endRestartGroup must pair on every path. A null scope means
        // nothing inside read state, so no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On recomposition, RestartLambda calls this method again with the same arguments.
        scope.updateScope(new RestartLambda(entry, saveableStateHolder, composableLambda, changed, 5));
    }

    /**
     * Scopes the content to an BackStackEntryIdViewModel from the current ViewModelStoreOwner and wraps it
     * in a SaveableStateProvider keyed by that view model's id.
     */
    public static final void bindViewModelContent(SaveableStateHolder saveableStateHolder, ComposableLambda composableLambda, Composer composer, int changed) {
        ViewModel createViewModel;
        composer.startRestartGroup(1211832233);
        composer.startReplaceableGroup(1729797275);
        // Throws rather than falling back, because the view model below must come from the
        // caller's store; bindLifecycleContent provides one.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners that carry default creation extras, such as navigation entries, pass them on;
        // otherwise creation runs with empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
        composer.startReplaceableGroup(-1566358618);
        // The view model is looked up or created in the owner's store, so repeated compositions
        // with the same owner get the same instance and id.
        createViewModel = ArticleDetailKt.createViewModel(owner, Reflection.getOrCreateKotlinClass(BackStackEntryIdViewModel.class), null, extras);
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        BackStackEntryIdViewModel viewModel = (BackStackEntryIdViewModel) createViewModel;
        // Held weakly so the view model does not keep the holder reachable after the composition
        // that owns it goes away.
        viewModel.saveableStateHolderRef = new WeakReference(saveableStateHolder);
        // Keying by the view model's id ties the saved UI state to the owner's lifetime: it
        // survives recomposition and configuration change and follows the owner.
        saveableStateHolder.SaveableStateProvider(viewModel.getId(), (Function2) composableLambda, composer, (changed & 112) | 520);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Restarts this method with the same holder and lambda.
        scope.updateScope(new RestartCallback(changed, 10, saveableStateHolder, composableLambda));
    }

    /**
     * Returns on the first character whose code is 128 or higher or which is a letter. Examples:
     * "123-" gives false, "a1" gives true, a lone accented letter gives true, and an empty string
     * gives false.
     */
    public static final boolean hasLetterOrNonAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Intrinsics.compare(charAt, 128) >= 0 || Character.isLetter(charAt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the owner and key fields into a new CacheKey; the ref itself is not kept.
     */
    public static final douyin.playback.CacheKey toSimpleRecord(douyin.playback.CacheFileRef cacheFileRef) {
        return new douyin.playback.CacheKey(cacheFileRef.owner, cacheFileRef.key);
    }

    /**
     * Never throws: a missing path or a directory gives an empty array, and any read error is
     * caught as a Result failure and also becomes an empty array. Callers therefore cannot tell an
     * empty file from a failed read.
     */
    public static final byte[] readFileBytes(File file) {
        Object createFailure;
        try {
            if (file.isFile()) {
                createFailure = FilesKt.readBytes(file);
            } else {
                createFailure = new byte[0];
            }
        } catch (Throwable th) {
            createFailure = kotlin.ResultKt.createFailure(th);
        }
        Object obj = createFailure;
        // A successful read is a byte[] and passes through; only a failure is replaced.
        if (createFailure instanceof kotlin.Result.Failure) {
            obj = new byte[0];
        }
        return (byte[]) obj;
    }

    /**
     * Sums the positions of pointers that were down in both the previous and the current event
     * (current or previous position, per useCurrent). It then combines the sum and count with
     * JvmBridges.div; averageSelectedSize uses the result as the reference point.
     */
    public static final long totalSelectedSize(PointerEvent probeResults, boolean useCurrent) {
        long sum = 0;
        int count = 0;
        for (int i = 0; i < probeResults.getChanges().size(); i++) {
            PointerInputChange probeResult = (PointerInputChange) probeResults.getChanges().get(i);
            // Pointers that just went down or just lifted are skipped, so both positions of each
            // counted pointer belong to the ongoing gesture.
            if (probeResult.getPressed() && probeResult.getPreviousPressed()) {
                if (useCurrent) {
                    sum = app.compose.JvmBridges.plus(sum, app.compose.JvmBridges.getPosition(probeResult));
                } else {
                    sum = app.compose.JvmBridges.plus(sum, app.compose.JvmBridges.getPreviousPosition(probeResult));
                }
                count++;
            }
        }
        // Returned when no pointer qualifies, for example during a single tap-down event, so
        // callers can test for it instead of dividing by zero.
        if (count == 0) {
            // Packed "unspecified" offset value.
            return 9205357640488583168L;
        }
        // count is at least 1 here.
        return app.compose.JvmBridges.div((float) count, sum);
    }

    /**
     * Mean distance of qualifying pointers from the point computed by totalSelectedSize, using the
     * same useCurrent choice. Gives 0 when no pointer qualifies.
     */
    public static final float averageSelectedSize(PointerEvent probeResults, boolean useCurrent) {
        long totalSelectedSize = totalSelectedSize(probeResults, useCurrent);
        // Guards the division below: the sentinel appears exactly when count would be 0 in the
        // loop.
        if (app.compose.JvmBridges.equals(totalSelectedSize, 9205357640488583168L)) {
            return 0.0f;
        }
        float total = 0.0f;
        int count = 0;
        for (int i = 0; i < probeResults.getChanges().size(); i++) {
            PointerInputChange probeResult = (PointerInputChange) probeResults.getChanges().get(i);
            // The filter must match totalSelectedSize, so count here equals the count used there
            // and is above 0.
            if (probeResult.getPressed() && probeResult.getPreviousPressed()) {
                if (useCurrent) {
                    total += app.compose.JvmBridges.getDistance(app.compose.JvmBridges.minus(app.compose.JvmBridges.getPosition(probeResult), totalSelectedSize));
                } else {
                    total += app.compose.JvmBridges.getDistance(app.compose.JvmBridges.minus(app.compose.JvmBridges.getPreviousPosition(probeResult), totalSelectedSize));
                }
                count++;
            }
        }
        // Example: two pointers each 50 px from the reference point give (50 + 50) / 2 = 50.
        return total / count;
    }

    /**
     * Returns a Boolean state that starts false and is updated by an InteractionCollector running
     * in a LaunchedEffect. The two rememberedValue reads must stay in this order, since composer
     * slots are matched by position across recompositions.
     */
    public static final MutableState rememberFlag(InteractionSource interactionSource, Composer composer) {
        // First slot: the flag itself, created once and kept across recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        // Second slot: the collector block, built with the first interactionSource and the flag
        // state.
        Object rememberedBlock = composer.rememberedValue();
        if (rememberedBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedBlock = new InteractionCollector(interactionSource, mutableState, null, 2);
            composer.updateRememberedValue(rememberedBlock);
        }
        // Keyed on interactionSource: a different source cancels and restarts the effect, while an
        // unchanged one keeps the running collector.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(interactionSource, (Function2) rememberedBlock, composer, 0);
        return mutableState;
    }

    /**
     * Returns 0 when the layout has no children, the adapter has no items, or either end child is
     * null.
     */
    public static int computeBeforeScroll(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        // Checked first so the helper calls below never get a null view.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smoothScrollbarEnabled) {
            ((RecyclerView.LayoutParams) startChild.getLayoutParams()).getClass();
            throw null;
        }
        // Pixel span from the start edge of startChild to the end edge of endChild, decorations
        // included.
        int extent = orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
        // Capped at the visible space. Example: start at 10, end at 900, total space 800 gives
        // min(800, 890) = 800.
        return Math.min(orientationHelper.getTotalSpace(), extent);
    }

    /**
     * Same empty and null guards as computeBeforeScroll; with the smooth scrollbar off, the result
     * is the adapter item count.
     */
    public static int computeAfterScroll(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (smoothScrollbarEnabled) {
            orientationHelper.getDecoratedEnd(endChild);
            orientationHelper.getDecoratedStart(startChild);
            ((RecyclerView.LayoutParams) startChild.getLayoutParams()).getClass();
            throw null;
        }
        // Example: a state reporting 57 items gives 57.
        return state.getItemCount();
    }

    /**
     * Decodes the first length bytes of data and rotates the bitmap clockwise to match its EXIF
     * orientation tag. It throws a ParserException when the bytes are not a decodable image.
     */
    public static Bitmap decodeOrientedBitmap(int length, byte[] data) throws IOException {
        // A null result means BitmapFactory could not decode the bytes; a non-null bitmap is
        // required before any EXIF work.
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, length, null);
        if (decodeByteArray == null) {
            throw ParserException.createForMalformedContainer("Could not decode image data", new IllegalStateException());
        }
        int degrees = 0;
        ExifInterface exifReader;
        // The EXIF block is read from the whole array, not only the first length bytes. The stream
        // is closed once the ExifInterface constructor has parsed it.
        try (InputStream inputStream = new ByteArrayInputStream(data)) {
            exifReader = new ExifInterface(inputStream);
        }
        // When the tag is absent, degrees stays 0 and maps to no rotation.
        String orientation = exifReader.getAttribute("Orientation");
        if (orientation != null) {
            try {
                degrees = exifReader.getAttributeInt("Orientation", 1);
            } catch (NumberFormatException unused) {
                degrees = 1;
            }
        }
        // Map the EXIF orientation tag to a clockwise rotation.
        switch (degrees) {
            case 3:
            case 4:
                degrees = 180;
                break;
            case 5:
            case 8:
                degrees = 270;
                break;
            case 6:
            case 7:
                degrees = 90;
                break;
            default:
                degrees = 0;
                break;
        }
        // Example: tag 6 gives 90, so a 400x300 bitmap comes back as 300x400. Otherwise the
        // decoded bitmap itself is returned.
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Filtering is off; the source bitmap is still referenced by the caller's variable and
            // is not recycled here.
            return Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
        }
        return decodeByteArray;
    }

    /**
     * Takes the x or y component of JvmBridges.getUpDownDifference(state), chosen by the pager's
     * layout orientation.
     */
    public static final float mainAxisSize(PagerState state) {
        if (state.getLayoutInfo().getOrientation() == Orientation.Horizontal) {
            return app.compose.JvmBridges.getX(app.compose.JvmBridges.getUpDownDifference(state));
        }
        return app.compose.JvmBridges.getY(app.compose.JvmBridges.getUpDownDifference(state));
    }

    /**
     * Maps a duration in ms to a buffer size in bytes. Zero or negative means unknown and gets the
     * 4 MiB maximum.
     */
    public static final int computeCacheSize(long j) {
        long j2;
        // Example: 0 gives 4194304.
        if (j <= 0) {
            return 4194304;
        }
        // 256 KiB per second of the given duration (capped at 30 s), between 512 KiB and 4 MiB.
        long max = Math.max(524288L, (Math.min(j, 30000L) * 262144) / 1000);
        // Examples: 1000 ms gives 262144, raised to 524288; 10000 ms gives 2621440; 30000 ms or
        // more gives 7864320, capped to 4194304.
        if (max > 4194304) {
            j2 = 4194304;
        } else {
            j2 = max;
        }
        return (int) j2;
    }

    /**
     * Pull-parses an RSS 1.0/RDF document from the parser's current event and collects channel
     * fields, the image resource and items into a FeedBuilder. It stops at end of document or as
     * soon as the coroutine scope is cancelled, returning whatever was built so far.
     */
    public static final FeedResponse parseRdfMetadata(CoroutineScope coroutineScope, XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        FeedBuilder builder = new FeedBuilder();
        int eventType = xmlPullParser.getEventType();
        boolean inItem = false;
        boolean inChannel = false;
        // 1 is XmlPullParser.END_DOCUMENT; the isActive check lets cancellation end a long parse
        // between events.
        for (; eventType != 1 && kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope); eventType = xmlPullParser.next()) {
            ItemTag itemTag = ItemTag.INSTANCE;
            ChannelTag channelTag = ChannelTag.INSTANCE;
            // 2 is START_TAG. The channel and item flags decide where each field goes.
            if (eventType == 2) {
                // The channel and item tags only set flags; their end tags (3, END_TAG) clear them
                // below.
                if (CollectionsHelper.isTag(xmlPullParser, channelTag)) {
                    inChannel = true;
                } else if (CollectionsHelper.isTag(xmlPullParser, itemTag)) {
                    inItem = true;
                } else {
                    // Channel wins: while inChannel is true, title, link, description and date go
                    // to the channel even inside an item. Outside both, these tags are read by
                    // neither branch.
                    if (CollectionsHelper.isTag(xmlPullParser, TitleTag.INSTANCE)) {
                        if (inChannel) {
                            builder.channel.title = CollectionsHelper.readText(xmlPullParser);
                        } else if (inItem) {
                            builder.currentItem.title = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, LinkTag.INSTANCE)) {
                        if (inChannel) {
                            builder.channel.link = CollectionsHelper.readText(xmlPullParser);
                        } else if (inItem) {
                            builder.currentItem.link = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, DescriptionTag.INSTANCE)) {
                        if (inChannel) {
                            builder.channel.description = CollectionsHelper.readText(xmlPullParser);
                        } else if (inItem) {
                            builder.currentItem.description = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, DateTag.INSTANCE)) {
                        if (inChannel) {
                            builder.channel.date = CollectionsHelper.readText(xmlPullParser);
                        } else if (inItem) {
                            builder.currentItem.date = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, SubjectTag.INSTANCE)) {
                        // Subjects accumulate in the current item's list; a null text read is
                        // dropped rather than added.
                        if (inItem) {
                            FeedItem item = builder.currentItem;
                            String readText = CollectionsHelper.readText(xmlPullParser);
                            if (readText != null) {
                                item.subjects.add(readText);
                            }
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, CreatorTag.INSTANCE)) {
                        if (inItem) {
                            builder.currentItem.creator = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, ImageTag.INSTANCE)) {
                        // Not gated by any flag: any image start tag sets the resource, so the
                        // last one wins, and a missing attribute sets it to null.
                        builder.image.resource = xmlPullParser.getAttributeValue(null, "rdf:resource");
                    } else if (CollectionsHelper.isTag(xmlPullParser, LanguageTag.INSTANCE) && inChannel) {
                        builder.channel.language = CollectionsHelper.readText(xmlPullParser);
                    }
                }
            } else if (eventType == 3 && CollectionsHelper.isTag(xmlPullParser, itemTag)) {
                // Ending an item tells the builder to finish the current item, so following item
                // fields start from a fresh one.
                builder.finishItem();
                inItem = false;
            } else if (eventType == 3 && CollectionsHelper.isTag(xmlPullParser, channelTag)) {
                inChannel = false;
            }
        }
        // Also reached after cancellation, so a partially read feed is still built.
        return builder.build();
    }

    /**
     * Builds the icon on first call and stores it in addIcon; later calls return the same
     * instance. Two threads calling at once may each build one, and the last assignment wins.
     */
    public static final ImageVector getAddIcon() {
        ImageVector imageVector = addIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // A 24x24 viewport at 24 units; the false argument is the one getArrowBackIcon passes as
        // true.
        ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder path = new PathBuilder();
        // Traces a plus sign: a vertical bar from 11 to 13 and a horizontal bar from 11 to 13
        // crossing it, each 14 units long, from 5 to 19.
        path.moveTo(19.0f, 13.0f);
        path.horizontalLineToRelative(-6.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-6.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineTo(5.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(6.0f);
        path.horizontalLineToRelative(6.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        app.compose.JvmBridges.addPath(imageVectorBuilder, path.getNodes(), solidColorBrush);
        ImageVector built = imageVectorBuilder.build();
        // Caching here makes every later call skip the path construction.
        addIcon = built;
        return built;
    }

    /**
     * Same lazy caching as getAddIcon, stored in arrowBackIcon.
     */
    public static final ImageVector getArrowBackIcon() {
        ImageVector imageVector = arrowBackIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // Unlike the other icons, it passes true for the boolean argument, matching its
        // AutoMirrored name.
        ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int fillType = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder path = new PathBuilder();
        // Traces a left-pointing arrow: a 2-unit shaft from y 11 to 13 ending at x 20, and a head
        // from the tip at (4,12) out to (12,4) and (12,20).
        path.moveTo(20.0f, 11.0f);
        path.horizontalLineTo(7.83f);
        path.lineToRelative(5.59f, -5.59f);
        path.lineTo(12.0f, 4.0f);
        path.lineToRelative(-8.0f, 8.0f);
        path.lineToRelative(8.0f, 8.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(7.83f, 13.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        app.compose.JvmBridges.addPath(imageVectorBuilder, path.getNodes(), solidColorBrush);
        ImageVector built = imageVectorBuilder.build();
        arrowBackIcon = built;
        return built;
    }

    /**
     * Returns the Navigator.Name annotation value for cls, caching it in NavigatorNames.cache. It
     * throws IllegalArgumentException when the annotation is missing or its value is empty.
     */
    public static String getNavigatorName(Class cls) {
        LinkedHashMap linkedHashMap = NavigatorNames.cache;
        String str = (String) linkedHashMap.get(cls);
        // Cache miss: read the annotation through reflection once per class.
        if (str == null) {
            Name annotation = (Name) cls.getAnnotation(Name.class);
            if (annotation != null) {
                str = annotation.value();
            } else {
                str = null;
            }
            // Empty names are rejected like missing ones, so the cache never holds an empty
            // string.
            if (str == null || str.length() <= 0) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for " + cls.getSimpleName());
            }
            // Cached only after validation; a class that throws is looked up again on every call.
            linkedHashMap.put(cls, str);
        }
        Intrinsics.checkNotNull(str);
        return str;
    }

    /**
     * Lazily built and cached in panoramaFishEyeIcon, like the other icons.
     */
    public static final ImageVector getPanoramaFishEyeIcon() {
        ImageVector imageVector = panoramaFishEyeIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Filled.PanoramaFishEye", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder path = new PathBuilder();
        // First subpath: a circle of radius 10 centered at (12,12).
        path.moveTo(12.0f, 2.0f);
        path.curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
        path.reflectiveCurveToRelative(4.47f, 10.0f, 10.0f, 10.0f);
        path.reflectiveCurveToRelative(10.0f, -4.47f, 10.0f, -10.0f);
        path.reflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f);
        path.close();
        // Second subpath: a circle of radius 8 at the same center, drawn inside the first to form
        // a ring.
        path.moveTo(12.0f, 20.0f);
        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
        path.close();
        app.compose.JvmBridges.addPath(imageVectorBuilder, path.getNodes(), solidColorBrush);
        ImageVector built = imageVectorBuilder.build();
        panoramaFishEyeIcon = built;
        return built;
    }

    /**
     * Lazily built and cached in warningIcon.
     */
    public static final ImageVector getWarningIcon() {
        ImageVector imageVector = warningIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder imageVectorBuilder = app.compose.JvmBridges.ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder path = new PathBuilder();
        // A triangle with its base from (1,21) to (23,21) and its apex at (12,2).
        path.moveTo(1.0f, 21.0f);
        path.horizontalLineToRelative(22.0f);
        path.lineTo(12.0f, 2.0f);
        path.lineTo(1.0f, 21.0f);
        path.close();
        // A 2x2 square from x 11 to 13 and y 16 to 18.
        path.moveTo(13.0f, 18.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(2.0f);
        path.close();
        // A 2x4 bar from x 11 to 13 and y 10 to 14, above the square.
        path.moveTo(13.0f, 14.0f);
        path.horizontalLineToRelative(-2.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(4.0f);
        path.close();
        app.compose.JvmBridges.addPath(imageVectorBuilder, path.getNodes(), solidColorBrush);
        ImageVector built = imageVectorBuilder.build();
        warningIcon = built;
        return built;
    }

    /**
     * True when the main-axis size is not positive; NaN also gives true, because NaN > 0 is false.
     */
    public static final boolean isEmptySize(PagerState state) {
        state.getLayoutInfo().getClass();
        mainAxisSize(state);
        return true ^ (mainAxisSize(state) > 0.0f);
    }

    /**
     * True only when all eight radii (x and y of every corner) equal the top-left x radius,
     * compared with exact float equality. Example: all radii 4f gives true; the same with a
     * bottom-left y of 3f gives false.
     */
    public static final boolean hasUniformCornerRadii(RoundRect bounds) {
        if (app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusY(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) && app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopRightCornerRadius(bounds)) && app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusY(app.compose.JvmBridges.getTopRightCornerRadius(bounds)) && app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getBottomRightCornerRadius(bounds)) && app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusY(app.compose.JvmBridges.getBottomRightCornerRadius(bounds)) && app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getBottomLeftCornerRadius(bounds)) && app.compose.JvmBridges.getCornerRadiusX(app.compose.JvmBridges.getTopLeftCornerRadius(bounds)) == app.compose.JvmBridges.getCornerRadiusY(app.compose.JvmBridges.getBottomLeftCornerRadius(bounds))) {
            return true;
        }
        return false;
    }

    /**
     * Produces the sync metadata for an article: SHA-256 digest, byte count and per-chunk hashes
     * of its gzip-compressed JSON body, plus a hash of its other fields.
     */
    public static ArticleBodyMetadata buildArticleRecord(SyncedSavedArticle syncedSavedArticle) {
        String sha256Hex;
        Intrinsics.checkNotNullParameter(syncedSavedArticle, "article");
        // The stream only hashes and counts what passes through it; the compressed bytes are not
        // kept here.
        ChunkHashingOutputStream stream = new ChunkHashingOutputStream(Collections.EMPTY_SET);
        // Must finish before computeDigest: writeGzipJson closes the gzip stream, which writes the
        // trailer into the hashing stream.
        writeGzipJson(syncedSavedArticle.contentHtml, syncedSavedArticle.contentText, stream);
        String metadataHash = computeMetadataHash(syncedSavedArticle);
        Intrinsics.checkNotNullParameter(metadataHash, "metadataHash");
        // Finalizes the digest after all body bytes have been written.
        stream.computeDigest();
        // A missing digest is recorded as an empty string rather than null.
        if (stream.digestHex != null) {
            sha256Hex = stream.digestHex;
        } else {
            sha256Hex = "";
        }
        // The chunk hashes are copied to a list, so later changes to the stream's collection do
        // not affect the record.
        return new ArticleBodyMetadata(sha256Hex, stream.totalBytes, CollectionsKt.toList(stream.chunkHashes), metadataHash);
    }

    // Writes {"contentHtml":...,"contentText":...} as gzip-compressed JSON; contentHtml is omitted when null.
    public static void writeGzipJson(String str, String str2, ChunkHashingOutputStream chunkHashingOutputStream) {
        try {
            // Gzip wraps the hashing stream, so the digest and totalBytes cover compressed bytes.
            // The same text always gives the same compressed bytes only under the same deflater
            // settings.
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(chunkHashingOutputStream);
            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream, Charsets.UTF_8);
                try {
                    outputStreamWriter.append('{');
                    // A null contentHtml drops both the key and its trailing comma. Example: null
                    // and "hi" give {"contentText":"hi"}.
                    if (str != null) {
                        writeJsonString(outputStreamWriter, "contentHtml");
                        outputStreamWriter.append(':');
                        writeJsonString(outputStreamWriter, str);
                        outputStreamWriter.append(',');
                    }
                    writeJsonString(outputStreamWriter, "contentText");
                    outputStreamWriter.append(':');
                    writeJsonString(outputStreamWriter, str2);
                    outputStreamWriter.append('}');
                } catch (Throwable th) {
                    // On failure the writer is closed with the error attached as suppressed, then
                    // the original error is rethrown.
                    CloseableKt.closeFinally(outputStreamWriter, th);
                    throw th;
                }
                // Closing the writer flushes buffered characters into the gzip stream and closes
                // it; the explicit gzip close below then has no further effect.
                outputStreamWriter.close();
            } catch (Throwable th) {
                CloseableKt.closeFinally(gZIPOutputStream, th);
                throw th;
            }
            // Closing gzip also closes the hashing stream beneath it.
            gZIPOutputStream.close();
        } catch (Throwable th) {
            // IOException and others leave this method as thrown, with no checked declaration
            // needed.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds a JSONObject of the article's fields and hashes its string form. Adding, renaming or
     * reordering keys, or changing the version number, changes every resulting hash.
     */
    public static String computeMetadataHash(SyncedSavedArticle syncedSavedArticle) {
        try {
            Intrinsics.checkNotNullParameter(syncedSavedArticle, "article");
            JSONObject jSONObject = new JSONObject();
            // Part of the hashed input, so a change here makes all previously stored metadata
            // hashes differ.
            jSONObject.put("bodyEncodingVersion", 2);
            jSONObject.put("articleId", syncedSavedArticle.articleId);
            jSONObject.put("sourceDeviceId", syncedSavedArticle.sourceDeviceId);
            jSONObject.put("url", syncedSavedArticle.url);
            jSONObject.put("title", syncedSavedArticle.title);
            jSONObject.put("siteName", syncedSavedArticle.siteName);
            jSONObject.put("excerpt", syncedSavedArticle.excerpt);
            jSONObject.put("imageUrl", syncedSavedArticle.imageUrl);
            jSONObject.put("importedAt", syncedSavedArticle.importedAt);
            jSONObject.put("updatedAt", syncedSavedArticle.updatedAt);
            jSONObject.put("independentSaved", syncedSavedArticle.independentSaved);
            jSONObject.put("independentChangedAt", syncedSavedArticle.independentChangedAt);
            jSONObject.put("independentSortOrder", syncedSavedArticle.independentSortOrder);
            jSONObject.put("rssSourceUrl", syncedSavedArticle.rssSourceUrl);
            jSONObject.put("rssSourceTitle", syncedSavedArticle.rssSourceTitle);
            jSONObject.put("favoriteSaved", syncedSavedArticle.favoriteSaved);
            jSONObject.put("favoriteChangedAt", syncedSavedArticle.favoriteChangedAt);
            jSONObject.put("favoriteSortOrder", syncedSavedArticle.favoriteSortOrder);
            jSONObject.put("watchLaterSaved", syncedSavedArticle.watchLaterSaved);
            jSONObject.put("watchLaterChangedAt", syncedSavedArticle.watchLaterChangedAt);
            jSONObject.put("watchLaterSortOrder", syncedSavedArticle.watchLaterSortOrder);
            jSONObject.put("deleted", syncedSavedArticle.deleted);
            jSONObject.put("deletedAt", syncedSavedArticle.deletedAt);
            // The hash depends on this exact serialization. JSONObject.put with a null value
            // removes the key, so null fields are absent from the hashed text rather than written
            // as null.
            String jSONObject2 = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
            // UTF-8 fixes the byte form, so the same text hashes the same on every device.
            byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            return sha256Hex(bytes);
        } catch (Throwable th) {
            // The checked NoSuchAlgorithmException from sha256Hex passes through unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Adds a shadow graphics-layer element with elevation f and the given shape. Both color
     * arguments use the default shadow color.
     */
    public static final Modifier applyShadow(Modifier modifier, float f, Shape roundedShape, int mask) {
        boolean clip;
        // clip is false only when bit 4 of mask is set and f is 0 or less. Examples: f 0 with mask
        // 4 gives false; f 0 with mask 0 gives true; f 2 gives true.
        if ((mask & 4) == 0 || Float.compare(f, 0) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        long color = GraphicsLayerScopeKt.getDefaultShadowColor();
        // The only case that returns the modifier untouched: no elevation and no clipping, so a
        // layer would add nothing.
        if (Float.compare(f, 0) <= 0 && !clip) {
            return modifier;
        }
        // Otherwise the element is appended after the existing modifier chain.
        return modifier.then(app.compose.JvmBridges.ShadowGraphicsLayerElement(f, roundedShape, clip, color, color));
    }

    // Reads the 33-bit PCR base from a transport stream packet's adaptation field.
    public static long parsePcrTimestamp(ParsableByteArray parsableByteArray, int startOfPacket, int pcrPid) {
        // Reads one packet starting at startOfPacket. The negative sentinel is returned when the
        // packet is too short, the header's 8388608 bit is set, or the masked field does not equal
        // pcrPid.
        parsableByteArray.setPosition(startOfPacket);
        long j = -9223372036854775807L;
        // Four header bytes plus at least one adaptation length byte are needed before reading
        // anything.
        if (parsableByteArray.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = parsableByteArray.readInt();
        // The header is read as a big-endian 4-byte int, and the fixed masks below test single
        // bits and fields of it.
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        // Packets for any other pid leave the sentinel in place.
        if (((2096896 & header) >> 8) != pcrPid) {
            return -9223372036854775807L;
        }
        // Reading happens in order: bit 32 of the header, an adaptation length byte of at least 7,
        // at least 7 bytes remaining, then bit 16 of the flags byte. Failing any check keeps the
        // sentinel.
        if ((header & 32) != 0 && parsableByteArray.readUnsignedByte() >= 7 && parsableByteArray.bytesLeft() >= 7 && (parsableByteArray.readUnsignedByte() & 16) == 16) {
            byte[] bArr = new byte[6];
            parsableByteArray.readBytes(bArr, 0, 6);
            // The top 33 bits of the 6 bytes: bytes 0 to 3 give 32 bits and the top bit of byte 4
            // the last one. Example: byte 3 = 1 and byte 4 = 128 give (1<<1)|(128>>7) = 3.
            j = ((bArr[0] & 255L) << 25) | ((bArr[1] & 255L) << 17) | ((bArr[2] & 255L) << 9) | ((bArr[3] & 255L) << 1) | ((bArr[4] & 255L) >> 7);
        }
        return j;
    }

    /**
     * Builds a scrollable modifier: clipping along the scroll axis, then an overscroll effect,
     * then scrollable with direction chosen from layout direction.
     */
    public static final Modifier applyScrollable(Modifier modifier, ScrollableState scrollableState, Orientation shapeDirection, boolean enabled, FlingBehavior shapeAnimator, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, BringIntoViewSpec bringIntoViewSpec, Composer composer, int mask) {
        OverscrollEffect overscrollEffect;
        // Bit 64 of mask means the caller left bringIntoViewSpec at its default, so it becomes
        // null.
        if ((mask & 64) != 0) {
            bringIntoViewSpec = null;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) composer.consume(OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
        // With an overscroll configuration, the effect is remembered and rebuilt only when context
        // or configuration changes; without one, no edge effect is drawn.
        if (overscrollConfiguration != null) {
            composer.startReplaceGroup(1586021609);
            boolean changed = composer.changed(context) | composer.changed(overscrollConfiguration);
            Object remembered = composer.rememberedValue();
            // changed is evaluated for both values before the check, so both comparisons update
            // the composer's stored inputs.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new AndroidEdgeEffectOverscrollEffect(context, overscrollConfiguration);
                composer.updateRememberedValue(remembered);
            }
            overscrollEffect = (AndroidEdgeEffectOverscrollEffect) remembered;
            composer.endReplaceGroup();
        } else {
            // An empty replace group with its own key keeps the slot layout distinct from the
            // other branch when the configuration appears or disappears.
            composer.startReplaceGroup(1586120933);
            composer.endReplaceGroup();
            overscrollEffect = NoOpOverscrollEffect.INSTANCE;
        }
        Modifier modifier2 = modifier;
        // Clipping follows the scroll axis, so content is clipped only in the direction it
        // scrolls.
        if (shapeDirection == Orientation.Vertical) {
            modifier2 = ClipScrollableContainerKt.clipScrollableContainer(modifier2, Orientation.Vertical);
        } else {
            modifier2 = ClipScrollableContainerKt.clipScrollableContainer(modifier2, Orientation.Horizontal);
        }
        Modifier withOverscroll = modifier2.then(overscrollEffect.getEffectModifier());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        // Horizontal scrolling in a right-to-left layout is not reversed.
        boolean rtlHorizontal = true;
        // rtlHorizontal is true only for a horizontal scroller in a right-to-left layout.
        if (layoutDirection != LayoutDirection.Rtl || shapeDirection == Orientation.Vertical) {
            rtlHorizontal = false;
        }
        // The sixth argument is scrollable's reverseDirection: true for vertical or left-to-right
        // horizontal, false for right-to-left horizontal.
        return ScrollableKt.scrollable(withOverscroll, scrollableState, shapeDirection, overscrollEffect, enabled, !rtlHorizontal, shapeAnimator, interactionSource, bringIntoViewSpec);
    }

    /**
     * Throws th as is, checked exceptions included; the unchecked cast is erased, so nothing is
     * wrapped. It never returns normally, and callers write throw rethrowUnchecked(th) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
