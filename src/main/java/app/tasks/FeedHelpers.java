/*
 * Static helpers for feed lists, RSS parsing and Compose UI. Lists of VideoItem are merged,
 * searched and trimmed by awemeId, and RSS XML is read event by event with a pull parser into a
 * FeedBuilder, while RssItem text fields are chosen through sanitizeText. On the Compose side,
 * LoadAsyncImage prepares an ImageRequest and hands the remembered painter to ContentBox, which
 * emits the layout node. Other helpers walk semantics trees, adjust typefaces, binary-search
 * paragraph lists, check list bounds, register navigation routes and build vector icons. Static
 * state is limited to public ImageVector fields, four of which are caches filled on the first call
 * to their getters and returned from then on.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.navigation.compose.ComposeNavigator.Destination;
import androidx.navigation.compose.ComposeNavigator;

import app.image.ImageUtils;

import coil.ImageLoader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;


import app.reader.support.ReaderUtils;


import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import app.semantics.TextSemanticsConfig;

import app.sync3.RssItem;

import androidx.compose.ui.unit.IntRectKt;

import asyncimage.AsyncImageRecompose;
import asyncimage.ContentRecompose;
import coil.compose.ConstraintsSizeResolver;
import coil.compose.AsyncImagePainter;
import androidx.compose.ui.Alignment;
import coil.compose.AsyncImagePainter;
import coil.compose.ContentPainterElement;
import asyncimage.ImageProvider;

import java.io.Closeable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import douyin.playback.VideoItem;

import androidx.compose.ui.draw.ClipKt;


import feedmodel.EntryInfo;
import feedmodel.FeedResponse;

import feedtags.AuthorEmailTag;
import feedtags.AuthorTag;
import feedtags.CategoryTag;
import feedtags.ContentUrlTag;
import feedtags.CountTag;
import feedtags.FeedBuilder;
import feedtags.FeedInput;
import feedtags.FeedTag;
import feedtags.IdTag;
import feedtags.ImageTag;
import feedtags.ItemTag;
import feedtags.LinkTag;
import feedtags.MediaDescriptionTag;
import feedtags.MediaHeadTag;
import feedtags.MediaTitleTag;
import feedtags.MediaUrlTag;
import feedtags.PublishedTag;
import feedtags.RightsTag;
import feedtags.SummaryTag;
import feedtags.TextTag;
import feedtags.TitleTag;
import feedtags.UpdatedTag;
import feedtags.ViewsTag;

import kotlin.sequences.SequencesKt;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.TypefaceHelperMethodsApi28;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.Rect;


import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;

import androidx.compose.ui.layout.ContentScale;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.runtime.collection.MutableVector;

import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function2;


import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.compose.ui.graphics.SolidColor;


import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import coil.request.ImageRequest;
import coil.request.ImageRequest.Builder;


import kotlin.text.StringsKt;
import text.RegexMatchResult;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.ParagraphInfo;


import coil.size.SizeResolvers;
import coil.size.SizeResolver;
import coil.size.Size;

import androidx.compose.ui.unit.IntRect;

import androidx.compose.ui.graphics.vector.ImageVector;

import xml.CollectionsHelper;

public abstract class FeedHelpers {
    public static ImageVector fallbackIcon;

    /**
     * Puts the deduplicated recent items into the feed list and returns at most i items when i is
     * positive, or all of them when i is zero or negative. Recent items are keyed by trimmed
     * awemeId, so the first item per id wins and items with blank ids are dropped. Where the feed
     * already holds some recent ids, the recent block replaces the stretch of the feed from the
     * first to the last such position; otherwise it goes in front of the feed.
     */
    public static final List mergeRecentItems(List feedItems, List recentItems, int i) {
        Intrinsics.checkNotNullParameter(feedItems, "feedItems");
        Intrinsics.checkNotNullParameter(recentItems, "recentItems");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = recentItems.iterator();
        while (it.hasNext()) {
            VideoItem videoItem = (VideoItem) it.next();
            // Trimming affects only the map key; the stored item keeps its own untrimmed awemeId,
            // and that is what the later set and comparisons use.
            String obj = StringsKt.trim(videoItem.awemeId).toString();
            if (obj.length() > 0) {
                linkedHashMap.putIfAbsent(obj, videoItem);
            }
        }
        Collection values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        List list = CollectionsKt.toList(values);
        // With no usable recent items, the feed passes through with only the limit applied; the
        // reverse holds when the feed is empty.
        if (list.isEmpty()) {
            return i > 0 ? CollectionsKt.take(feedItems, i) : feedItems;
        }
        if (feedItems.isEmpty()) {
            return i > 0 ? CollectionsKt.take(list, i) : list;
        }
        // Set of the kept recent ids, used to filter feed items so that no id appears both in the
        // recent block and among the remaining feed items.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            linkedHashSet.add(((VideoItem) it2.next()).awemeId);
        }
        // Collects, in ascending order, the feed positions whose id is a recent id; the first and
        // last of them bound the stretch that the recent block replaces.
        IntRange indices = CollectionsKt.getIndices(feedItems);
        ArrayList arrayList = new ArrayList();
        IntIterator it3 = indices.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (linkedHashSet.contains(((VideoItem) feedItems.get(((Number) next).intValue())).awemeId)) {
                arrayList.add(next);
            }
        }
        List plus;
        // No overlap: recent items come first, followed by every feed item whose id is not in the
        // recent set.
        if (arrayList.isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it4 = feedItems.iterator();
            while (it4.hasNext()) {
                Object next2 = it4.next();
                if (!linkedHashSet.contains(((VideoItem) next2).awemeId)) {
                    arrayList2.add(next2);
                }
            }
            plus = CollectionsKt.plus(list, arrayList2);
        } else {
            // Example: feed [A, B, C, D, E] and recent [C, X, B] give matching positions 1 and 2,
            // so before is [A], after is [D, E] and the result is [A, C, X, B, D, E]. Feed items
            // strictly between the first and last match whose ids are not recent fall in neither
            // part and are left out.
            int firstIndex = ((Number) CollectionsKt.first(arrayList)).intValue();
            int lastIndex = ((Number) CollectionsKt.last(arrayList)).intValue();
            List before = CollectionsKt.take(feedItems, firstIndex);
            ArrayList arrayList3 = new ArrayList();
            for (Object next3 : before) {
                if (!linkedHashSet.contains(((VideoItem) next3).awemeId)) {
                    arrayList3.add(next3);
                }
            }
            // The drop count is one past the last match, so after starts at the first feed
            // position beyond it.
            lastIndex++;
            List after = CollectionsKt.drop(feedItems, lastIndex);
            ArrayList arrayList4 = new ArrayList();
            for (Object next4 : after) {
                if (!linkedHashSet.contains(((VideoItem) next4).awemeId)) {
                    arrayList4.add(next4);
                }
            }
            plus = CollectionsKt.plus(CollectionsKt.plus(arrayList3, list), arrayList4);
        }
        // The limit is applied after merging, so with i = 3 the example above yields [A, C, X].
        return i > 0 ? CollectionsKt.take(plus, i) : plus;
    }

    /**
     * Returns the awemeId of the item after the one whose id equals the trimmed str, wrapping to
     * the first item, and null for an empty list. A null or blank str yields the last item's id.
     * An id not found in the list is handled like the last item, so the first item's id comes
     * back. Example: for ids [A, B, C], "B" gives C, "C" gives A and "Z" gives A.
     */
    public static final String findNextItemId(String str, List list) {
        VideoItem videoItem;
        if (list.isEmpty()) {
            return null;
        }
        String str2 = "";
        if (str != null) {
            String obj = StringsKt.trim(str).toString();
            if (obj != null) {
                str2 = obj;
            }
        }
        if (str2.length() == 0) {
            VideoItem videoItem2 = (VideoItem) CollectionsKt.lastOrNull(list);
            if (videoItem2 != null) {
                return videoItem2.awemeId;
            }
            return null;
        }
        // Linear search for the first exact match; i ends as its position, or -1 when no item
        // matches.
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Intrinsics.areEqual(((VideoItem) it.next()).awemeId, str2)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        boolean z = false;
        // z is true only for a match that has a successor; a match on the last index and a miss
        // both fall through to index 0.
        if (i >= 0 && i < CollectionsKt.getLastIndex(list)) {
            z = true;
        }
        // the item after the current one, wrapping to the first
        videoItem = (VideoItem) CollectionsKt.getOrNull(list, z ? i + 1 : 0);
        if (videoItem == null) {
            return null;
        }
        return videoItem.awemeId;
    }

    /**
     * Returns obj unchanged unless it is an Android Typeface and at least one synthesis branch
     * applies; in that case a new Typeface is made with the chosen weight and italic flag. The
     * weight branch runs for i equal to 1 or 2 and the slant branch for i equal to 1 or 3, and the
     * slant branch needs i2 to be non-zero. Weight applies only when the requested weight differs
     * from the font's, is at least normal, and the font's own weight is below normal.
     */
    public static final Object adjustTypeface(int i, Object obj, Font fontFamilyHolder, FontWeight textDecorationHolder, int i2) {
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        boolean z4 = false;
        boolean z;
        // Example: with the font at weight 300 and textDecorationHolder at 700, 700 >= 400 and 300
        // < 400, so z is true and weight 700 is used. A font already at 400 that is asked for 700
        // gives z false, because it is not lighter than normal.
        if ((i == 1 || i == 2) && !Intrinsics.areEqual(fontFamilyHolder.getWeight(), textDecorationHolder)) {
            FontWeight textDecorationHolder2 = FontWeight.Companion.getNormal();
            z = textDecorationHolder.compareTo(textDecorationHolder2) >= 0 && Intrinsics.compare(fontFamilyHolder.getWeight().getWeight(), textDecorationHolder2.getWeight()) < 0;
        } else {
            z = false;
        }
        boolean z2;
        if (i == 1 || i == 3) {
            fontFamilyHolder.getClass();
            z2 = i2 != 0;
        } else {
            z2 = false;
        }
        if (!z2 && !z) {
            return obj;
        }
        // The requested weight replaces the font's weight only when weight synthesis applies;
        // otherwise the font keeps its own weight and only the slant changes.
        int i3 = z ? textDecorationHolder.getWeight() : fontFamilyHolder.getWeight().getWeight();
        // With slant synthesis the new typeface is italic only when i2 is 1; without it, it keeps
        // the font's own style.
        if (z2) {
            if (i2 == 1) {
                z4 = true;
            }
        } else {
            z4 = app.compose.JvmBridges.getStyle(fontFamilyHolder) == 1;
        }
        // The API 28 helper builds the result from the base typeface, a numeric weight and an
        // italic flag.
        return TypefaceHelperMethodsApi28.INSTANCE.create((Typeface) obj, i3, z4);
    }

    /**
     * Walks the semantics tree under semanticsNode depth first with an explicit stack. Each node
     * that can be scrolled vertically by offset goes to adjustByDeltaHandler, wrapped with depth i
     * + 1, its rounded bounds in root and its coordinator. Nodes whose coordinator is transparent,
     * that are invisible to the user or disabled, or whose rounded bounds are empty are skipped
     * together with their whole subtree. A reported node is searched by a recursive call at the
     * deeper depth instead of having its children pushed here.
     */
    public static final void traverseSemanticsNodes(SemanticsNode semanticsNode, int i, Function1 adjustByDeltaHandler) {
        // Stack of pending nodes; 16 is only the starting array capacity. Nodes are taken from the
        // end, so the last pushed child is visited first.
        MutableVector mutableVector = new MutableVector(new SemanticsNode[16], 0);
        List children = semanticsNode.getChildren(false, false);
        outer:
        while (true) {
            // Each pass of the outer loop pushes one child list: first the root's children, then,
            // after a plain node is popped, that node's children.
            mutableVector.addAll(mutableVector.getSize(), children);
            while (mutableVector.isNotEmpty()) {
                SemanticsNode semanticsNode2 = (SemanticsNode) mutableVector.removeAt(mutableVector.getSize() - 1);
                NodeCoordinator outerCoordinator = semanticsNode2.getOuterCoordinator();
                SemanticsConfiguration semanticsScope = semanticsNode2.getConfig();
                // A null coordinator does not count as transparent here; once such a node passes
                // the property tests, the check below throws for it.
                boolean isDetached = outerCoordinator != null ? outerCoordinator.isTransparent() : false;
                SemanticsConfiguration properties = semanticsScope;
                if (!isDetached && !properties.contains(SemanticsProperties.INSTANCE.getInvisibleToUser()) && !properties.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    NodeCoordinator outerCoordinator2 = semanticsNode2.getOuterCoordinator();
                    if (outerCoordinator2 == null) {
                        // A node that passed the checks needs a coordinator to measure its bounds,
                        // so a node without one throws IllegalStateException.
                        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException("Expected semantics node to have a coordinator.");
                        throw null;
                    }
                    IntRect intRect = IntRectKt.roundToIntRect(LayoutCoordinatesKt.boundsInRoot(outerCoordinator2));
                    // Empty or inverted rectangles, such as a node whose width rounds to zero, are
                    // dropped here along with their descendants.
                    if (intRect.getLeft() < intRect.getRight() && intRect.getTop() < intRect.getBottom()) {
                        Function2 function22 = (Function2) androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(semanticsScope, SemanticsActions.INSTANCE.getScrollByOffset());
                        ScrollAxisRange scrollAxisRange = (ScrollAxisRange) androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(properties, SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                        // A node qualifies only when it has a scroll-by-offset action and a
                        // vertical scroll range whose maximum is above zero; a node that scrolls
                        // only horizontally takes the else path.
                        if (function22 != null && scrollAxisRange != null && ((Number) ((Function0) scrollAxisRange.getMaxValue()).invoke()).floatValue() > 0.0f) {
                            int i2 = i + 1;
                            adjustByDeltaHandler.invoke(new ScrollCaptureCandidate(semanticsNode2, i2, intRect, outerCoordinator2));
                            // The recursion restarts from this node's children with the higher
                            // depth, so a nested scroller is reported one level deeper than the
                            // scroller that encloses it; continue then resumes popping the current
                            // stack.
                            traverseSemanticsNodes(semanticsNode2, i2, adjustByDeltaHandler);
                            continue;
                        }
                        // A visible node that does not scroll contributes its children, which the
                        // outer loop pushes onto the same stack at the same depth i.
                        children = semanticsNode2.getChildren(false, false);
                        continue outer;
                    }
                }
            }
            return;
        }
    }

    /**
     * Composable that loads obj with the given ImageLoader and draws it through ContentBox. obj
     * may already be an ImageRequest; anything else becomes the data of a new request built with
     * the composition's local Context. When the request has no size resolver of its own, one is
     * chosen from contentScale before the painter is remembered. i and i2 are passed into the
     * recompose lambda so that a restart calls this function again with the same arguments.
     */
    public static final void LoadAsyncImage(Object obj, String str, ImageLoader imageLoaderImpl, Modifier modifier, ContentScale contentScale, Composer composerImpl, int i, int i2) {
        Function1 imageConfig = AsyncImagePainter.Companion.getDefaultTransform();
        composerImpl.startRestartGroup(-2030202961);
        int defaultRequest = app.compose.JvmBridges.getDefaultFilterQuality();
        ImageRequest imageRequest2;
        if (obj instanceof ImageRequest) {
            imageRequest2 = (ImageRequest) obj;
        } else {
            Builder requestBuilder = new Builder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            requestBuilder.data(obj);
            imageRequest2 = requestBuilder.build();
        }
        composerImpl.startReplaceGroup(402368983);
        // A request that defines its own size resolver keeps it; only requests without one get a
        // resolver here.
        if (imageRequest2.getDefined().getSizeResolver() == null) {
            SizeResolver defaultTransition;
            // ContentScale.None draws the image unscaled, so it is requested at its original size
            // rather than sized from layout constraints.
            if (Intrinsics.areEqual(contentScale, ContentScale.Companion.getNone())) {
                Size transitionOptions = Size.ORIGINAL;
                defaultTransition = SizeResolvers.create(transitionOptions);
            } else {
                // The constraints resolver is remembered, so recompositions reuse the same
                // instance, and that instance is also attached to the modifier below.
                composerImpl.startReplaceGroup(-492369756);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new ConstraintsSizeResolver();
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                composerImpl.endReplaceGroup();
                defaultTransition = (SizeResolver) rememberedValue;
            }
            // The request is rebuilt through newBuilder, so only the size resolver changes.
            Builder builder = imageRequest2.newBuilder();
            builder.size(defaultTransition);
            imageRequest2 = builder.build();
        }
        composerImpl.endReplaceGroup();
        int i3 = i >> 9;
        // The painter is created from the final request, so it sees the resolver chosen above.
        AsyncImagePainter rememberImageRequest = ImageUtils.rememberAsyncPainter(imageRequest2, imageLoaderImpl, imageConfig, null, contentScale, 1, composerImpl);
        SizeResolver imageTransition = imageRequest2.getSizeResolver();
        // A ConstraintsSizeResolver is also a Modifier; chaining it into the modifier lets it
        // receive the layout constraints that drive the requested size. The last argument is
        // ContentBox's change-flag word, derived from bits of i by shifting and masking.
        ContentBox(imageTransition instanceof ConstraintsSizeResolver ? modifier.then((Modifier) imageTransition) : modifier, rememberImageRequest, str, contentScale, composerImpl, ((i << 3) & 896) | (i3 & 7168) | (i3 & 57344) | (458752 & i3) | (i3 & 3670016));
        // endRestartGroup returns null when this scope needs no restart; otherwise the scope gets
        // a lambda that reruns the call with the captured arguments.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new AsyncImageRecompose(obj, str, imageLoaderImpl, modifier, contentScale, i, i2));
    }

    /**
     * Emits one layout node. Its modifier clips to bounds, adds a content description in semantics
     * when str is not null, and draws the painter centered with contentScale at full alpha and
     * with no color filter. Its measure policy is ImageProvider.INSTANCE. The node is created on
     * first composition and reused later, and its properties are set on every pass.
     */
    public static final void ContentBox(Modifier modifier, AsyncImagePainter imageLoadState, String str, ContentScale contentScale, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(10290533);
        // Clipping sits after the semantics modifier and before the painter element, so a drawing
        // that overflows under the chosen content scale is cut at the node's bounds.
        Modifier then = ClipKt.clipToBounds(str != null ? androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, new TextSemanticsConfig(str, 1)) : modifier).then(new ContentPainterElement(imageLoadState, Alignment.Companion.getCenter(), contentScale, 1.0f, null));
        composerImpl.startReplaceGroup(544976794);
        // The compound key hash is read before the node starts, so it identifies this call site;
        // it is stored on the node below.
        int i3 = composerImpl.getCompoundKeyHash();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, then);
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        Function0 composeNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        composerImpl.startReplaceGroup(1405779621);
        composerImpl.startNode();
        // While inserting, the node is built from the ComposeUiNode constructor; on recomposition
        // the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(composeNode);
        } else {
            composerImpl.useNode();
        }
        // Measure policy, composition locals and modifier are set on every pass, which keeps the
        // node in step with the latest arguments.
        app.compose.JvmBridges.set(ImageProvider.INSTANCE, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
        app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
        app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
        Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is applied only on insert or when it differs from the remembered value,
        // which avoids repeated writes on recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
            composerImpl.updateRememberedValue(i3); composerImpl.apply(i3, nodeSetter);
        }
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.updateScope(new ContentRecompose(modifier, imageLoadState, str, contentScale, i));
    }

    /**
     * Packs two floats into one long, with the raw bits of f in the high 32 bits and those of f2
     * in the low 32 bits. The mask keeps only the low 32 bits of f2, because a negative float has
     * its sign bit set and widening its int bits would fill the high half with ones and overwrite
     * f. Example: f = 1.0f and f2 = -1.0f give 0x3F800000BF800000.
     */
    public static final long packFloats(float f, float f2) {
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Accepts indices from 0 to size - 1. For a list of 3, index 3 or -1 throws
     * IndexOutOfBoundsException with the size in the message, and an empty list rejects every
     * index.
     */
    public static final void checkIndexInBounds(int i, List list) {
        int size = list.size();
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("Index " + i + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Validates the half-open range [i, i2). i2 may equal the size, so for a list of 3 the range
     * (3, 3) is accepted as empty while (0, 4) throws. Order is checked first, so (5, 2) reports
     * the order error even though 5 is past the list.
     */
    public static final void checkRangeBounds(int i, int i2, List list) {
        int size = list.size();
        if (i > i2) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + i + ") is greater than toIndex (" + i2 + ").");
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + i + ") is less than 0.");
        }
        if (i2 <= size) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + i2 + ") is more than than the list size (" + size + ")");
    }

    /**
     * find(int) resets the matcher before searching from i, so earlier matcher state does not
     * affect the result. No match gives null, and a start i outside 0 to the input length makes
     * find throw IndexOutOfBoundsException.
     */
    public static final RegexMatchResult matchFrom(Matcher matcher, int i, CharSequence charSequence) {
        if (matcher.find(i)) {
            return new RegexMatchResult(matcher, charSequence);
        }
        return null;
    }

    /**
     * Closes the resource when it is not null and ignores any IOException from close; unchecked
     * exceptions still reach the caller.
     */
    public static void closeQuietly(Closeable closableResource) {
        if (closableResource != null) {
            try {
                // lets the IOException catch compile when close() declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                closableResource.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Registers a composable destination that shows content under route str in the graph. The
     * navigator is looked up from the graph's provider by the name registered for
     * ComposeNavigator. A null route gives id 0 and a blank one throws IllegalArgumentException;
     * otherwise the id is the hashCode of the route after a fixed deep-link prefix, so two
     * destinations with the same route get the same id.
     */
    public static void addRoute(NavGraphBuilder navGraphBuilder, String str, ComposableLambda content) {
        NavigatorProvider navigatorProvider = navGraphBuilder.getProvider();
        navigatorProvider.getClass();
        ComposeNavigator routeNavigator = (ComposeNavigator) navigatorProvider.getNavigator(ReaderUtils.getNavigatorName(ComposeNavigator.class));
        NavDestination composeDestination = new Destination(routeNavigator, (kotlin.jvm.functions.Function4) content);
        int i = 0;
        if (str == null) {
            composeDestination.setId(0);
        } else {
            if (StringsKt.isBlank(str)) {
                throw new IllegalArgumentException("Cannot have an empty route");
            }
            String concat = "android-app://androidx.navigation/".concat(str);
            composeDestination.setId(concat.hashCode());
        }
        // The lookup uses the route still stored on the destination, so it has to run before the
        // new route is assigned below.
        // finds the deep link made from the previous route
        // NavDestination.setRoute adds the route's deep link and drops the previous route's one
        // itself; its deep link list is not reachable from here.
        composeDestination.setRoute(str);
        // The destination is added only after its id and route are set.
        navGraphBuilder.addDestination(composeDestination);
    }

    /**
     * Edges count as inside: for a rect from (0, 0) to (10, 10), the points (10, 5) and (0, 0)
     * return true and (10.1, 5) returns false. A NaN coordinate fails every comparison, so it
     * returns false.
     */
    public static final boolean containsPoint(Rect rect, float f, float f2) {
        float f3 = rect.getLeft();
        if (f <= rect.getRight() && f3 <= f) {
            float f4 = rect.getTop();
            if (f2 <= rect.getBottom() && f4 <= f2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for null or blank input and trimmed text otherwise. Text longer than 16384
     * characters comes back as is, untrimmed, so a long value keeps its leading and trailing
     * whitespace. Example: "  hi " becomes "hi".
     */
    public static final String sanitizeText(String str) {
        if (str == null) {
            return null;
        }
        if (StringsKt.isBlank(str)) {
            return null;
        }
        return str.length() <= 16384 ? StringsKt.trim(str).toString() : str;
    }

    /**
     * Drops the items before the first item whose awemeId equals the trimmed str, so that item
     * becomes the head. The list comes back unchanged when it is empty, str is null or blank, the
     * id is not found, or the match is already first. Example: ids [A, B, C] with " B " give [B,
     * C].
     */
    public static final List dropItemsUpToId(String str, List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        String obj = str != null ? StringsKt.trim(str).toString() : null;
        if (obj == null) {
            obj = "";
        }
        if (items.isEmpty() || obj.length() == 0) {
            return items;
        }
        Iterator it = items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((VideoItem) it.next()).awemeId, obj)) {
                break;
            }
            i++;
        }
        // i is -1 for a miss and 0 for a match at the head; the i <= 0 test covers both.
        return i <= 0 ? items : CollectionsKt.drop(items, i);
    }

    /**
     * Picks the first non-null sanitized field in priority order: with z, originalContent, then
     * content, then description; without z, content, then description. A blank field counts as
     * missing, so the result is null when every candidate is null or blank.
     */
    public static final String selectPreferredLink(RssItem rssItem, boolean z) {
        Intrinsics.checkNotNullParameter(rssItem, "<this>");
        String sanitizeText = sanitizeText(rssItem.originalContent);
        String sanitizeText2 = sanitizeText(rssItem.content);
        String sanitizeText3 = sanitizeText(rssItem.description);
        return z ? sanitizeText != null ? sanitizeText : sanitizeText2 != null ? sanitizeText2 : sanitizeText3 : sanitizeText2 != null ? sanitizeText2 : sanitizeText3;
    }

    /**
     * Reads parser events until END_DOCUMENT, or until the coroutine scope is no longer active,
     * filling a FeedBuilder, and returns what was built in either case. z2 is true between a feed
     * start and end tag, and z between an item start and end tag; these flags decide whether a
     * field goes to the entry, the channel or meta. feedInput.baseUrl is used only to resolve
     * links that start with a slash.
     */
    public static final FeedResponse parseFeed(CoroutineScope coroutineScope, XmlPullParser xmlPullParser, FeedInput feedInput) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(coroutineScope, "<this>");
        Intrinsics.checkNotNullParameter(feedInput, "input");
        String str = feedInput.baseUrl;
        FeedBuilder feedBuilder = new FeedBuilder();
        boolean z = false;
        int eventType = xmlPullParser.getEventType();
        boolean z2 = false;
        // Event 1 is XmlPullParser.END_DOCUMENT, 2 is START_TAG and 3 is END_TAG.
        while (eventType != 1) {
            // Cancellation is checked once per event, so a cancelled scope stops parsing at the
            // next event and returns a partial feed instead of throwing.
            if (!kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope)) {
                break;
            }
            if (eventType == 2) {
                if (CollectionsHelper.isTag(xmlPullParser, FeedTag.INSTANCE)) {
                    z2 = true;
                } else if (CollectionsHelper.isTag(xmlPullParser, ItemTag.INSTANCE)) {
                    z = true;
                } else {
                    if (CollectionsHelper.isTag(xmlPullParser, TitleTag.INSTANCE)) {
                        // An entry's title is the entry's: read into the feed's, every entry's
                        // title replaced the feed's and no entry had one.
                        if (z) {
                            feedBuilder.entry.title = CollectionsHelper.readText(xmlPullParser);
                        } else if (z2) {
                            feedBuilder.channel.title = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, SummaryTag.INSTANCE)) {
                        if (z) {
                            feedBuilder.entry.summary = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, CategoryTag.INSTANCE)) {
                        if (z) {
                            String readText = CollectionsHelper.readText(xmlPullParser);
                            String attributeValue = xmlPullParser.getAttributeValue(null, "term");
                            if (attributeValue != null) {
                                attributeValue = StringsKt.trim(attributeValue).toString();
                            }
                            // An element with empty text falls back to its trimmed term attribute;
                            // null text stays null, and a null result adds no category.
                            String str2 = (readText != null && readText.length() == 0) ? attributeValue : readText;
                            EntryInfo entryInfo = feedBuilder.entry;
                            if (str2 != null) {
                                List list = entryInfo.categories;
                                list.add(str2);
                            } else {
                                entryInfo.getClass();
                            }
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, IdTag.INSTANCE)) {
                        if (z) {
                            feedBuilder.entry.id = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, PublishedTag.INSTANCE)) {
                        if (z) {
                            String str3 = null;
                            // A malformed published element is tolerated: the exception is
                            // swallowed, published becomes null and addCategory is called with
                            // null.
                            try {
                                str3 = CollectionsHelper.readText(xmlPullParser);
                            } catch (XmlPullParserException unused) {
                            }
                            feedBuilder.entry.published = str3;
                            feedBuilder.addCategory(str3);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, AuthorTag.INSTANCE)) {
                        if (z) {
                            EntryInfo entryInfo2 = feedBuilder.entry;
                            String readText2 = CollectionsHelper.readText(xmlPullParser);
                            // The first author or author email seen for an entry wins; later ones
                            // are read and discarded.
                            if (entryInfo2.author == null) {
                                entryInfo2.author = readText2;
                            }
                        } else if (z2) {
                            feedBuilder.meta.author = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, AuthorEmailTag.INSTANCE)) {
                        if (z) {
                            EntryInfo entryInfo3 = feedBuilder.entry;
                            String readText3 = CollectionsHelper.readText(xmlPullParser);
                            if (entryInfo3.author == null) {
                                entryInfo3.author = readText3;
                            }
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, UpdatedTag.INSTANCE)) {
                        // Updated is stored only at feed level and applies whenever z2 is set,
                        // including inside an item.
                        if (z2) {
                            feedBuilder.meta.updated = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, RightsTag.INSTANCE)) {
                        if (z) {
                            String readText4 = CollectionsHelper.readText(xmlPullParser);
                            feedBuilder.entry.rights = readText4;
                            feedBuilder.addCategory(readText4);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, TextTag.INSTANCE)) {
                        if (z) {
                            feedBuilder.entry.content = CollectionsHelper.readText(xmlPullParser);
                        } else if (z2) {
                            feedBuilder.meta.id = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, LinkTag.INSTANCE)) {
                        // Links are handled only inside the feed element; there, z decides between
                        // the entry link and the feed-level link, and a later link replaces an
                        // earlier one.
                        if (z2) {
                            String attributeValue2 = xmlPullParser.getAttributeValue(null, "href");
                            String trim = attributeValue2 != null ? StringsKt.trim(attributeValue2).toString() : null;
                            String attributeValue3 = xmlPullParser.getAttributeValue(null, "rel");
                            String trim2 = attributeValue3 != null ? StringsKt.trim(attributeValue3).toString() : null;
                            // A relative href such as /post/1 with rel alternate gets baseUrl in
                            // front of it; with any other rel value a relative href stays as it
                            // is.
                            if (str != null && Intrinsics.areEqual(trim2, "alternate") && trim != null && StringsKt.startsWith(trim, "/", false)) {
                                trim = str.concat(trim);
                            }
                            // Links whose rel is edit, self or enclosure are skipped, and a link
                            // with no rel attribute is kept.
                            if (!Intrinsics.areEqual(trim2, "edit") && !Intrinsics.areEqual(trim2, "self") && !Intrinsics.areEqual(trim2, "enclosure")) {
                                if (z) {
                                    feedBuilder.entry.link = trim;
                                } else {
                                    feedBuilder.meta.link = trim;
                                }
                            }
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, ImageTag.INSTANCE)) {
                        // This and the media and stats fields below are taken only inside an item.
                        if (z) {
                            feedBuilder.image.url = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, MediaHeadTag.INSTANCE)) {
                        if (z) {
                            feedBuilder.stats.head = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, MediaDescriptionTag.INSTANCE)) {
                        if (z) {
                            feedBuilder.stats.description = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, MediaTitleTag.INSTANCE)) {
                        if (z) {
                            feedBuilder.stats.mediaTitle = CollectionsHelper.readText(xmlPullParser);
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, ContentUrlTag.INSTANCE)) {
                        if (z) {
                            String attributeValue4 = xmlPullParser.getAttributeValue(null, "url");
                            feedBuilder.stats.contentUrl = attributeValue4 != null ? StringsKt.trim(attributeValue4).toString() : null;
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, MediaUrlTag.INSTANCE)) {
                        if (z) {
                            String attributeValue5 = xmlPullParser.getAttributeValue(null, "url");
                            feedBuilder.stats.mediaUrl = attributeValue5 != null ? StringsKt.trim(attributeValue5).toString() : null;
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, ViewsTag.INSTANCE)) {
                        if (z) {
                            String attributeValue6 = xmlPullParser.getAttributeValue(null, "views");
                            String trim3 = attributeValue6 != null ? StringsKt.trim(attributeValue6).toString() : null;
                            // After trimming, toIntOrNull turns a non-numeric or out-of-range
                            // views value into null instead of throwing; " 12 " becomes 12.
                            Integer intOrNull = trim3 != null ? StringsKt.toIntOrNull(trim3) : null;
                            feedBuilder.stats.views = intOrNull;
                        }
                    } else if (CollectionsHelper.isTag(xmlPullParser, CountTag.INSTANCE) && z) {
                        String attributeValue7 = xmlPullParser.getAttributeValue(null, "count");
                        String trim4 = attributeValue7 != null ? StringsKt.trim(attributeValue7).toString() : null;
                        Integer intOrNull2 = trim4 != null ? StringsKt.toIntOrNull(trim4) : null;
                        feedBuilder.stats.count = intOrNull2;
                    }
                }
            } else if (eventType == 3) {
                // Closing an item completes the current entry through endEntry before z is
                // cleared, so fields read after this point belong to the next entry or to the
                // feed.
                if (CollectionsHelper.isTag(xmlPullParser, ItemTag.INSTANCE)) {
                    feedBuilder.endEntry();
                    z = false;
                } else if (CollectionsHelper.isTag(xmlPullParser, FeedTag.INSTANCE)) {
                    z2 = false;
                }
            }
            eventType = xmlPullParser.next();
        }
        return feedBuilder.build();
    }

    /**
     * Binary search over paragraphs sorted by character offset, each covering the half-open range
     * [startIndex, endIndex). Returns the index of the paragraph that contains offset i, or
     * -(insertion point + 1) when none does. Example: with ranges [0,5), [5,12) and [12,20), i = 7
     * checks index 1, where 5 <= 7 < 12, and returns 1; i = 20 moves past all three and returns
     * -4.
     */
    public static final int binarySearchByStart(int i, List list) {
        int compare;
        int lastIndex = list.size() - 1;
        int i2 = 0;
        while (i2 <= lastIndex) {
            // The unsigned shift halves the sum without turning negative when it exceeds
            // Integer.MAX_VALUE.
            int i3 = (i2 + lastIndex) >>> 1;
            ParagraphInfo lineSegment = (ParagraphInfo) list.get(i3);
            if (lineSegment.getStartIndex() > i) {
                compare = 1;
            } else {
                compare = lineSegment.getEndIndex() <= i ? -1 : 0;
            }
            if (compare < 0) {
                i2 = i3 + 1;
            } else {
                if (compare <= 0) {
                    return i3;
                }
                lastIndex = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * The same search as binarySearchByStart, on line indices: returns the paragraph whose
     * [startLineIndex, endLineIndex) contains line i, or -(insertion point + 1).
     */
    public static final int binarySearchByEnd(int i, ArrayList arrayList) {
        int compare;
        int lastIndex = arrayList.size() - 1;
        int i2 = 0;
        while (i2 <= lastIndex) {
            int i3 = (i2 + lastIndex) >>> 1;
            ParagraphInfo lineSegment = (ParagraphInfo) arrayList.get(i3);
            if (lineSegment.getStartLineIndex() > i) {
                compare = 1;
            } else {
                compare = lineSegment.getEndLineIndex() <= i ? -1 : 0;
            }
            if (compare < 0) {
                i2 = i3 + 1;
            } else {
                if (compare <= 0) {
                    return i3;
                }
                lastIndex = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Finds the paragraph whose vertical span [top, bottom) contains y = f. A y at or above zero's
     * edge, that is y <= 0, returns 0, and a y at or below the last paragraph's bottom returns the
     * last index, so points outside the text still map to a paragraph. A y in a gap between
     * paragraphs returns -(insertion point + 1). A non-empty list is needed when f > 0, because
     * last() throws on an empty list.
     */
    public static final int searchLineForY(ArrayList arrayList, float f) {
        int compare;
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((ParagraphInfo) CollectionsKt.last(arrayList)).getBottom()) {
            return CollectionsKt.getLastIndex(arrayList);
        }
        int lastIndex = arrayList.size() - 1;
        int i = 0;
        while (i <= lastIndex) {
            int i2 = (i + lastIndex) >>> 1;
            ParagraphInfo lineSegment = (ParagraphInfo) arrayList.get(i2);
            if (lineSegment.getTop() > f) {
                compare = 1;
            } else {
                compare = lineSegment.getBottom() <= f ? -1 : 0;
            }
            if (compare < 0) {
                i = i2 + 1;
            } else {
                if (compare <= 0) {
                    return i2;
                }
                lastIndex = i2 - 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Calls function1, in order, for each non-empty paragraph that overlaps the range packed in j.
     * The scan starts at the paragraph containing getMin(j), found by binarySearchByStart, and
     * stops at the first paragraph whose start is at or past getMax(j). Example: with ranges
     * [0,5), [5,12) and [12,20), a range from 3 to 12 visits indices 0 and 1 and stops at index 2,
     * because 12 >= 12.
     */
    public static final void forEachLineInRange(ArrayList arrayList, long j, Function1 function1) {
        int binarySearchByStart = binarySearchByStart(app.compose.JvmBridges.getMin(j), arrayList);
        int size = arrayList.size();
        for (int i = binarySearchByStart; i < size; i++) {
            ParagraphInfo lineSegment = (ParagraphInfo) arrayList.get(i);
            if (lineSegment.getStartIndex() >= app.compose.JvmBridges.getMax(j)) {
                return;
            }
            // Empty paragraphs, whose start and end are equal, are skipped but do not end the
            // scan.
            if (lineSegment.getStartIndex() != lineSegment.getEndIndex()) {
                function1.invoke(lineSegment);
            }
        }
    }

    /**
     * Cache for getAutoAwesomeIcon; null until the first call builds the vector.
     */
    public static ImageVector autoAwesomeIconCache;

    /**
     * Builds the icon once on a 24 by 24 viewport from three black filled paths and caches it, so
     * later calls return the same ImageVector. The first path is a four-point star centered at
     * (19, 5), spanning x 15 to 23 and y 1 to 9. The second has the same shape centered at (19,
     * 19). The third is a larger star centered at (9, 12), with a second subpath that traces a
     * smaller star inside it.
     */
    public static final ImageVector getAutoAwesomeIcon() {
        ImageVector imageVector = autoAwesomeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Outlined.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder keyframeIndex = new PathBuilder();
        // The relative moves from (19, 9) reach (20.25, 6.25), (23, 5), (20.25, 3.75) and (19, 1),
        // then come back through (17.75, 3.75), (15, 5) and (17.75, 6.25); close returns to the
        // start.
        keyframeIndex.moveTo(19.0f, 9.0f);
        keyframeIndex.lineToRelative(1.25f, -2.75f);
        keyframeIndex.lineToRelative(2.75f, -1.25f);
        keyframeIndex.lineToRelative(-2.75f, -1.25f);
        keyframeIndex.lineToRelative(-1.25f, -2.75f);
        keyframeIndex.lineToRelative(-1.25f, 2.75f);
        keyframeIndex.lineToRelative(-2.75f, 1.25f);
        keyframeIndex.lineToRelative(2.75f, 1.25f);
        keyframeIndex.close();
        app.compose.JvmBridges.addPath(builder, keyframeIndex.getNodes(), solidColorBrush);
        SolidColor solidColorBrush2 = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder keyframeIndex2 = new PathBuilder();
        keyframeIndex2.moveTo(19.0f, 15.0f);
        keyframeIndex2.lineToRelative(-1.25f, 2.75f);
        keyframeIndex2.lineToRelative(-2.75f, 1.25f);
        keyframeIndex2.lineToRelative(2.75f, 1.25f);
        keyframeIndex2.lineToRelative(1.25f, 2.75f);
        keyframeIndex2.lineToRelative(1.25f, -2.75f);
        keyframeIndex2.lineToRelative(2.75f, -1.25f);
        keyframeIndex2.lineToRelative(-2.75f, -1.25f);
        keyframeIndex2.close();
        app.compose.JvmBridges.addPath(builder, keyframeIndex2.getNodes(), solidColorBrush2);
        SolidColor solidColorBrush3 = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder keyframeIndex3 = new PathBuilder();
        keyframeIndex3.moveTo(11.5f, 9.5f);
        keyframeIndex3.lineTo(9.0f, 4.0f);
        keyframeIndex3.lineTo(6.5f, 9.5f);
        keyframeIndex3.lineTo(1.0f, 12.0f);
        keyframeIndex3.lineToRelative(5.5f, 2.5f);
        keyframeIndex3.lineTo(9.0f, 20.0f);
        keyframeIndex3.lineToRelative(2.5f, -5.5f);
        keyframeIndex3.lineTo(17.0f, 12.0f);
        keyframeIndex3.lineTo(11.5f, 9.5f);
        keyframeIndex3.close();
        // The inner subpath passes through (9, 15.17), (5.83, 12), (9, 8.83) and (12.17, 12),
        // wound in the opposite direction to the outer star, which runs from x 1 to 17 and y 4 to
        // 20.
        keyframeIndex3.moveTo(9.99f, 12.99f);
        keyframeIndex3.lineTo(9.0f, 15.17f);
        keyframeIndex3.lineToRelative(-0.99f, -2.18f);
        keyframeIndex3.lineTo(5.83f, 12.0f);
        keyframeIndex3.lineToRelative(2.18f, -0.99f);
        keyframeIndex3.lineTo(9.0f, 8.83f);
        keyframeIndex3.lineToRelative(0.99f, 2.18f);
        keyframeIndex3.lineTo(12.17f, 12.0f);
        keyframeIndex3.lineTo(9.99f, 12.99f);
        keyframeIndex3.close();
        app.compose.JvmBridges.addPath(builder, keyframeIndex3.getNodes(), solidColorBrush3);
        ImageVector build = builder.build();
        autoAwesomeIconCache = build;
        return build;
    }

    /**
     * Cache for getCheckIcon, filled on its first call.
     */
    public static ImageVector checkIconCache;

    /**
     * Returns the center of a size packed as two floats, with width in the high 32 bits and height
     * in the low 32 bits, as an Offset holding half of each. The sentinel constant marks an
     * unspecified size, and that case throws. Example: a 100 by 40 size gives the offset (50, 20).
     */
    public static final long halfSize(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        return app.compose.JvmBridges.Offset(Float.intBitsToFloat((int) (j >> 32)) / 2.0f, Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f);
    }

    /**
     * Builds once and caches a check mark on a 24 by 24 viewport. It goes from (9, 16.17) to
     * (4.83, 12), then to (3.41, 13.41), down to (9, 19), up to (21, 7), on to (19.59, 5.59), and
     * closes back to (9, 16.17).
     */
    public static final ImageVector getCheckIcon() {
        ImageVector imageVector = checkIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        // 32 is only the list's starting capacity; seven nodes are added.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(9.0f, 16.17f));
        arrayList.add(new PathNode.LineTo(4.83f, 12.0f));
        arrayList.add(new PathNode.RelativeLineTo(-1.42f, 1.41f));
        arrayList.add(new PathNode.LineTo(9.0f, 19.0f));
        arrayList.add(new PathNode.LineTo(21.0f, 7.0f));
        arrayList.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
        arrayList.add(PathNode.Close.INSTANCE);
        app.compose.JvmBridges.addPath(builder, arrayList, solidColorBrush);
        ImageVector build = builder.build();
        checkIconCache = build;
        return build;
    }

    /**
     * Returns the value stored under key, or null when the configuration holds none; the
     * instanceof test passes for any non-null value, so a value of any type is returned.
     */
    public static final Object getConfigValue(SemanticsConfiguration semanticsScope, SemanticsPropertyKey key) {
        Object obj = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(semanticsScope, key);
        if (obj instanceof Object) {
            return obj;
        }
        return null;
    }

    /**
     * Cache for getPauseIcon, filled on its first call.
     */
    public static ImageVector pauseIconCache;

    /**
     * Builds once and caches two filled bars on a 24 by 24 viewport, the first from x 6 to 10 and
     * the second from x 14 to 18, both spanning y 5 to 19.
     */
    public static final ImageVector getPauseIcon() {
        ImageVector imageVector = pauseIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder keyframeIndex = new PathBuilder();
        keyframeIndex.moveTo(6.0f, 19.0f);
        keyframeIndex.horizontalLineToRelative(4.0f);
        keyframeIndex.lineTo(10.0f, 5.0f);
        keyframeIndex.lineTo(6.0f, 5.0f);
        keyframeIndex.verticalLineToRelative(14.0f);
        keyframeIndex.close();
        keyframeIndex.moveTo(14.0f, 5.0f);
        keyframeIndex.verticalLineToRelative(14.0f);
        keyframeIndex.horizontalLineToRelative(4.0f);
        keyframeIndex.lineTo(18.0f, 5.0f);
        keyframeIndex.horizontalLineToRelative(-4.0f);
        keyframeIndex.close();
        app.compose.JvmBridges.addPath(builder, keyframeIndex.getNodes(), solidColorBrush);
        ImageVector build = builder.build();
        pauseIconCache = build;
        return build;
    }

    /**
     * Cache for getRemoveIcon, filled on its first call.
     */
    public static ImageVector removeIconCache;

    /**
     * Builds once and caches a single filled bar from x 5 to 19 and y 11 to 13. It starts at (19,
     * 13), goes across to (5, 13), up 2, right 14 and down 2, then closes.
     */
    public static final ImageVector getRemoveIcon() {
        ImageVector imageVector = removeIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Outlined.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = app.compose.JvmBridges.getDefaultFillType();
        SolidColor solidColorBrush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathNode.MoveTo(19.0f, 13.0f));
        arrayList.add(new PathNode.HorizontalTo(5.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(-2.0f));
        arrayList.add(new PathNode.RelativeHorizontalTo(14.0f));
        arrayList.add(new PathNode.RelativeVerticalTo(2.0f));
        arrayList.add(PathNode.Close.INSTANCE);
        app.compose.JvmBridges.addPath(builder, arrayList, solidColorBrush);
        ImageVector build = builder.build();
        removeIconCache = build;
        return build;
    }

    /**
     * True when originalContent is null, empty or only whitespace; the item's other fields are not
     * consulted.
     */
    public static final boolean hasNoTitle(RssItem rssItem) {
        Intrinsics.checkNotNullParameter(rssItem, "<this>");
        String originalContent = rssItem.originalContent;
        return originalContent == null || StringsKt.isBlank(originalContent);
    }

    /**
     * Maps each single-bit value from 1 to 256 to its bit position, 0 to 8; for example, 16 gives
     * 4 and 256 gives 8. Any other value, including 0, negative numbers and combined flags such as
     * 3, throws IllegalArgumentException.
     */
    public static int typeToIndex(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        if (i != 16) {
                            if (i != 32) {
                                if (i != 64) {
                                    if (i != 128) {
                                        if (i == 256) {
                                            return 8;
                                        }
                                        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + i);
                                    }
                                    return 7;
                                }
                                return 6;
                            }
                            return 5;
                        }
                        return 4;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Wraps a suspending producer block in a lazy Iterator through Kotlin's sequence builder. The
     * block runs only as hasNext or next are called and pauses at each yielded value, so each item
     * is produced on demand.
     */
    public static Iterator createCallbackFlow(Function2 producer) {
        return SequencesKt.iterator(producer);
    }
}
