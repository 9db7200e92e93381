/*
 * Gathers unrelated helpers: host canonicalization backed by an IPv6 parser, text-range adjustment
 * after a deletion, byte XOR and concatenation, HTML-to-preview extraction, duration and
 * error-message formatting, reflective construction, and Compose pieces for context-menu popups,
 * semantics lookup, navigation controllers, vector icons and Coil painters. canonicalizeHost hands
 * any host containing a colon to parseIpv6Address and re-encodes the bytes it returns, and
 * xorByteArrays delegates to xorBytesWithOffsets. renderLayoutContent emits a layout node holding
 * the caller's content followed by renderLazyContent's popup. The static state is the icon fields,
 * which the icon getters fill on first call, and PreviewCache's map, which createPreview reads and
 * writes only while holding PreviewCache.LOCK. Subclasses supply decodeImageBuffer, which
 * decodeImage calls only after validating the input buffer.
 */
package app.image;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import app.functions.StateSaver;
import androidx.navigation.compose.DialogNavigator;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.sync3.HtmlPreviewEntry;
import app.sync3.PreviewCache;
import app.sync3.RssPreview;


import okio.Buffer;

import coil.compose.AsyncImagePainter;

import androidx.compose.runtime.changelist.Operations;

import androidx.media3.common.util.Assertions;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.contextmenu.ContextMenuState;

import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import androidx.media3.common.Metadata;

import factories.ContextLambda;

import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import format.ByteFormatter;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.SolidColor;


import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import coil.ImageLoader;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.BoxKt;

import lazy.LazyContentRestarter;

import androidx.navigation.Navigator;
import loader.ComponentRegistrar;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavHostController;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.text.font.FontFamily;

import painter.RestartLambda;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.platform.InspectionModeKt;

import kotlin.random.Random;
import kotlin.random.Random.Default;

import kotlin.ranges.RangesKt;

import coil.request.ImageRequest;
import coil.request.ImageRequest.Builder;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.saveable.SaverKt;

import androidx.compose.runtime.saveable.Saver;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;

import androidx.compose.foundation.contextmenu.ContextMenuState.Status;
import androidx.compose.foundation.contextmenu.ContextMenuState.Status.Open;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import state.Updater;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskRunner;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import okhttp3.internal.Util;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

import androidx.webkit.internal.WebViewGlueCommunicator;

/**
 * Instances exist only through subclasses, which implement decodeImageBuffer; decodeImage is the
 * only other instance method.
 */
public abstract class ImageUtils {
    public static ImageVector cachedIcon;
    /**
     * Cache for getCloseIcon: null until its first call builds the vector, then returned as is.
     */
    public static ImageVector closeIcon;
    /**
     * Cache for getPlayArrowIcon, filled the same way on first use.
     */
    public static ImageVector playArrowIcon;
    public static ImageVector cachedOtherIcon;
    public static ImageVector cachedExtraIcon;

    /**
     * Returns the host in canonical form, or null if it is not acceptable. A host with a colon is
     * read as an IPv6 literal, with or without surrounding brackets, and re-printed in shortest
     * form; anything else goes through IDN to ASCII, is lowercased and is checked character by
     * character. Example: "[0:0:0:0:0:0:0:1]" becomes "::1", and "Example.COM" becomes
     * "example.com".
     */
    public static final String canonicalizeHost(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringsKt.contains(str, ":", false)) {
            // Brackets are dropped by parsing only the characters between them; an unbracketed
            // literal is parsed whole.
            InetAddress inetAddress = (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]", false)) ? parseIpv6Address(1, str.length() - 1, str) : parseIpv6Address(0, str.length(), str);
            // Malformed IPv6 text yields null rather than an exception.
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                // Locate the longest run of zero groups so it can be written as "::".
                int start = 0;
                int longestRunLength = 0;
                // -1 means no run has been chosen, so no "::" is written.
                int longestRunOffset = -1;
                while (start < address.length) {
                    int end = start;
                    // Steps one group (two bytes) at a time while both bytes are zero; end stays
                    // even, so end + 1 is at most 15 while end < 16.
                    while (end < 16 && address[end] == 0 && address[end + 1] == 0) {
                        end += 2;
                    }
                    int runLength = end - start;
                    // Only runs of at least two groups are compressed, and a later run must be
                    // strictly longer to win, so ties keep the first. Example: 1:0:0:2:0:0:3:4 has
                    // two 4-byte runs and prints as 1::2:0:0:3:4.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = start;
                        longestRunLength = runLength;
                    }
                    // Moves past the nonzero group that ended the run, or past the end of the
                    // address.
                    start = end + 2;
                }
                Buffer textBuffer = new Buffer();
                int index = 0;
                while (index < address.length) {
                    if (index == longestRunOffset) {
                        // Writes a colon (byte 58) for the compressed run; the group before it
                        // wrote no trailing colon, so this and the next group's leading colon
                        // together form "::".
                        textBuffer.writeByte(58);
                        index += longestRunLength;
                        // A run that reaches the last group has no following group to supply the
                        // second colon, so it is written here. A run at the start gets its second
                        // colon from the next group, giving "::1"; a run at the end gives "1::".
                        if (index == 16) {
                            textBuffer.writeByte(58);
                        }
                    } else {
                        // Groups are joined by a leading colon, except the first.
                        if (index > 0) {
                            textBuffer.writeByte(58);
                        }
                        byte high = address[index];
                        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                        // Joins the group's two bytes into an unsigned 16-bit value and writes it
                        // as lowercase hex without leading zeros, e.g. bytes 0x00 0xab give "ab".
                        textBuffer.writeHexadecimalUnsignedLong(((high & 255) << 8) | (address[index + 1] & 255));
                        index += 2;
                    }
                }
                return textBuffer.readString(Charsets.UTF_8);
            }
            if (address.length == 4) {
                // IPv4-mapped addresses come back in dotted form.
                return inetAddress.getHostAddress();
            }
            throw new AssertionError("Invalid IPv6 address: '" + str + "'");
        }
        try {
            // IDN.toASCII converts non-ASCII labels to their ASCII-compatible form and throws
            // IllegalArgumentException for labels it rejects, which the catch below turns into
            // null.
            String ascii = IDN.toASCII(str);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            // A fixed locale keeps the lowercasing independent of the device language.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // An empty result is rejected.
            if (lowerCase.length() == 0) {
                return null;
            }
            int length = lowerCase.length();
            for (int i = 0; i < length; i++) {
                char charAt = lowerCase.charAt(i);
                // Rejects control characters (31 and below), 127 and above, and each of space # %
                // / : ? @ [ \ ].
                if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", charAt, 0, false) != -1) {
                    return null;
                }
            }
            return lowerCase;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Always throws IllegalArgumentException naming the rejected type and pointing to
     * androidx.compose.foundation.Image, so any statement after a call to it is never reached.
     */
    public static void throwUnsupportedImageType(String str) {
        String hint = "If you wish to display this " + str + ", use androidx.compose.foundation.Image.";
        throw new IllegalArgumentException("Unsupported type: " + str + ". " + hint);
    }

    /**
     * Returns the range shifted as if the text in removed had been deleted. Both ranges are packed
     * start/end values. RangesKt that only touch removed, with range.end == removed.start, are left
     * unchanged.
     */
    public static final long intersectSelection(long range, long removed) {
        // Worked cases with range [10,20): removed [2,5) shifts it to [7,17); removed [15,25) cuts
        // it to [10,15); removed [5,12) gives [5,13); removed [12,14) gives [10,18); removed
        // [0,30) collapses it to [0,0); removed [25,30) leaves it unchanged.
        int start = app.compose.JvmBridges.getStart(range);
        int end = app.compose.JvmBridges.getEnd(range);
        int length;
        // Overlap test for half-open intervals: true only when each one starts before the other
        // ends.
        if (app.compose.JvmBridges.getStart(removed) < app.compose.JvmBridges.getEnd(range) && app.compose.JvmBridges.getStart(range) < app.compose.JvmBridges.getEnd(removed)) {
            // The deletion covers the whole range, so the range collapses to an empty range at the
            // deletion point.
            if (app.compose.JvmBridges.getStart(removed) <= app.compose.JvmBridges.getStart(range) && app.compose.JvmBridges.getEnd(range) <= app.compose.JvmBridges.getEnd(removed)) {
                start = app.compose.JvmBridges.getStart(removed);
                end = start;
            } else if (app.compose.JvmBridges.getStart(range) <= app.compose.JvmBridges.getStart(removed) && app.compose.JvmBridges.getEnd(removed) <= app.compose.JvmBridges.getEnd(range)) {
                length = app.compose.JvmBridges.getLength(removed);
                end -= length;
            } else {
                // Partial overlap: if the deletion starts inside the range, the tail is cut at the
                // deletion start. Otherwise the deletion covers the head, so the start moves to
                // the deletion start and the end moves back by the removed length.
                int removedStart = app.compose.JvmBridges.getStart(removed);
                if (start >= app.compose.JvmBridges.getEnd(removed) || removedStart > start) {
                    end = app.compose.JvmBridges.getStart(removed);
                } else {
                    start = app.compose.JvmBridges.getStart(removed);
                    length = app.compose.JvmBridges.getLength(removed);
                    end -= length;
                }
            }
        } else if (end > app.compose.JvmBridges.getStart(removed)) {
            start -= app.compose.JvmBridges.getLength(removed);
            length = app.compose.JvmBridges.getLength(removed);
            end -= length;
        }
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /**
     * XORs length bytes read from first and second into output with relative get and put, so each
     * of the three buffers advances its position by length.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer first, ByteBuffer second, int length) {
        // A negative length, or any buffer with fewer than length bytes remaining, is rejected
        // before anything is read or written, so a failing call leaves every position untouched.
        if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (first.get() ^ second.get()));
        }
    }

    /**
     * Returns a new array of length bytes, each first[firstOffset + i] ^ second[secondOffset + i].
     * Example: first {1,2,3}, second {3,3}, offsets 1 and 0, length 2 gives {2^3, 3^3} = {1, 0}.
     */
    public static final byte[] xorBytesWithOffsets(int firstOffset, int secondOffset, int length, byte[] first, byte[] second) {
        // Written as first.length - length < firstOffset rather than firstOffset + length >
        // first.length, so a large offset cannot overflow int and pass the bound.
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }

    /**
     * Element-wise XOR of two equal-length arrays into a new array; a length mismatch throws
     * before any work is done.
     */
    public static final byte[] xorByteArrays(byte[] first, byte[] second) {
        if (first.length != second.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorBytesWithOffsets(0, 0, first.length, first, second);
    }

    /**
     * Appends obj to sb. A non-null transform decides the text entirely; otherwise a CharSequence
     * or null is appended as is, a Character as its single char, and anything else through
     * toString(). StringBuilder appends a null CharSequence as the four characters "null".
     */
    public static void appendValue(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) obj.toString());
        }
    }

    /**
     * Shows the context-menu popup while stateHolder's status is Open, positioned at the rounded
     * offset held by that Open status; in any other status it emits nothing. Either way it
     * registers a restart callback, so Compose can run it again with the same arguments when the
     * state it read changes.
     */
    public static final void renderLazyContent(final ContextMenuState stateHolder, final Function0 function0, Modifier modifier, Function1 contentState, Composer composer, int changed) {
        int changedInstance;
        composer.startRestartGroup(645832757);
        // changed carries the caller's per-parameter change bits. Where the caller left a
        // parameter's bits empty, the composer is asked, and 4 (changed) or 2 (unchanged) is
        // recorded for stateHolder, 32 or 16 for function0.
        if ((changed & 6) == 0) {
            changedInstance = (composer.changed(stateHolder) ? 4 : 2) | changed;
        } else {
            changedInstance = changed;
        }
        if ((changed & 48) == 0) {
            changedInstance |= composer.changedInstance(function0) ? 32 : 16;
        }
        // 384 fills the modifier's slot unconditionally, so the modifier argument plays no part in
        // the skip decision.
        int dirty = changedInstance | 384;
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(contentState) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear, stateHolder, function0 and contentState each carry their
        // unchanged bit (2, 16 and 1024), and the composer permits skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Status value = (Status) stateHolder.getStatus();
            // Not open: the restart group is closed early and LazyContentRestarter is registered
            // instead, so nothing is remembered or shown.
            if (!(value instanceof Open)) {
                ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
                if (scopeEndRestartGroup == null) {
                    return;
                }
                scopeEndRestartGroup.updateScope(new LazyContentRestarter(stateHolder, function0, contentState, changed));
                return;
            }
            // The position provider is remembered, and it is rebuilt only on first composition or
            // when the Open status object changes, so recompositions at the same offset reuse it.
            boolean zChanged = composer.changed(value);
            Object nextSlot = composer.rememberedValue();
            if (zChanged || nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                nextSlot = app.compose.JvmBridges.ContextMenuPopupPositionProvider(app.compose.JvmBridges.round(app.compose.JvmBridges.getOffset((Open) value)));
                composer.updateRememberedValue(nextSlot);
            }
            // dirty & 8176 keeps bits 4 to 12, which hold the bits of function0, the modifier slot
            // and contentState, and drops stateHolder's bits, which do not describe the provider
            // passed first.
            ContextMenuUi_androidKt.ContextMenuPopup((ContextMenuPopupPositionProvider) nextSlot, function0, null, contentState, composer, dirty & 8176, 4);
            modifier = androidx.compose.ui.Modifier.Companion;
        }
        ScopeUpdateScope scopeEndRestartGroup2 = composer.endRestartGroup();
        if (scopeEndRestartGroup2 == null) {
            return;
        }
        // Runs again with the same stateHolder, function0 and contentState. The modifier passed is
        // the companion when the popup was composed, or the original argument when the group was
        // skipped.
        scopeEndRestartGroup2.updateScope(new RestartLambda(stateHolder, function0, modifier, contentState, changed, 5));
    }

    /**
     * Emits one layout node that measures its children with a top-start box policy, holding
     * composableLambda's content and then the popup from renderLazyContent. When interactive is
     * true, the node's modifier adds context-menu gestures bound to stateHolder; when false, the
     * plain Modifier companion is used. The modifier parameter only reaches the restart callback,
     * not the node.
     */
    public static final void renderLayoutContent(final ContextMenuState stateHolder, final Function0 function0, final Function1 contentState, Modifier modifier, final boolean interactive, final ComposableLambda composableLambda, Composer composer, int changed) {
        Modifier restartModifier;
        composer.startRestartGroup(-84584070);
        int changedInstance = changed;
        // Change bits follow renderLazyContent's scheme: 4/2 for stateHolder, 32/16 for function0,
        // 256/128 for contentState, 16384/8192 for interactive and 131072/65536 for
        // composableLambda; 3072 fills the modifier slot.
        if ((changed & 6) == 0) {
            changedInstance |= composer.changed(stateHolder) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changedInstance |= composer.changedInstance(function0) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changedInstance |= composer.changedInstance(contentState) ? 256 : 128;
        }
        int dirty = changedInstance | 3072;
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(interactive) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 131072 : 65536;
        }
        // Composes unless each slot shows its unchanged bit (mask 74899 compared with 74898) and
        // the composer may skip.
        if ((dirty & 74899) != 74898 || !composer.getSkipping()) {
            restartModifier = androidx.compose.ui.Modifier.Companion;
            Modifier contentModifier;
            if (interactive) {
                ContextMenuState inputHandler = stateHolder;
                contentModifier = ContextMenuGestures_androidKt.contextMenuGestures(restartModifier, inputHandler);
            } else {
                contentModifier = restartModifier;
            }
            // Children are placed at the top-start corner, layered in the order they are emitted.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int currentCompoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 composeNode = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node is created through ComposeUiNode's constructor when inserting; otherwise
            // the existing node is reused and only has its properties set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insertion, or when the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompoundKeyHash))) {
                outline.OutlinedSteps.setCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, nodeSetter);
            }
            app.compose.JvmBridges.set(modifierC, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // (dirty >> 15) & 14 moves composableLambda's slot (bits 16 to 18) down to bits 1 to
            // 3, the first-parameter slot, so the content sees whether the lambda changed.
            composableLambda.invoke(composer, (dirty >> 15) & 14);
            // dirty & 126 passes stateHolder's and function0's bits through. (dirty << 3) & 7168
            // shifts contentState's slot up three bits, because contentState is the third
            // parameter here but the fourth in renderLazyContent; e.g. unchanged 128 becomes 1024.
            // The modifier slot gets null, and renderLazyContent fills that slot's bits itself.
            renderLazyContent(stateHolder, function0, null, contentState, composer, (dirty & 126) | ((dirty << 3) & 7168));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // Skipped: the original modifier is kept for the restart callback.
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup == null) {
            return;
        }
        scopeEndRestartGroup.updateScope(new Updater(stateHolder, function0, contentState, restartModifier, interactive, composableLambda, changed));
    }

    /**
     * Puts value in the upper 32 bits of a long and leaves the lower 32 bits zero; & binds tighter
     * than |, so the right-hand term is 0. Example: packHigh(3) is 0x0000000300000000 and
     * packHigh(-1) is 0xFFFFFFFF00000000.
     */
    public static final long packHigh(int value) {
        return (long) value << 32 | 0 & 0xffffffffL;
    }

    /**
     * Builds an Android text paragraph for text in textStyle with no extra span styles or
     * placeholders (both lists are empty). It resolves fonts with decodeOptions and units with
     * imageMapper, then hands the intrinsics to JvmBridges.AndroidParagraph with maxLines, false
     * and constraints.
     */
    public static Paragraph createAsyncImage(String text, TextStyle textStyle, long constraints, Density imageMapper, FontFamily.Resolver decodeOptions, int maxLines, int flags) {
        EmptyList emptyList;
        return app.compose.JvmBridges.AndroidParagraph(new AndroidParagraphIntrinsics(text, textStyle, emptyList = EmptyList.INSTANCE, emptyList, decodeOptions, imageMapper), maxLines, false, constraints);
    }

    /**
     * Builds the SemanticsNode for layoutNode from the first semantics modifier node in its
     * modifier chain, searching head to tail and into delegates, together with the layout node's
     * collapsed semantics configuration. Fails a null check if the chain has no such node or the
     * configuration is null, so callers may pass only nodes known to carry semantics.
     */
    public static final SemanticsNode findSemanticsNode(LayoutNode layoutNode, boolean mergingEnabled) {
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        // Kind bit 8 is the one tested throughout this search. The aggregate set covers this node
        // and every node after it, so zero here means there is nothing to find.
        int semanticsKind = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (semanticsKind != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    // Depth-first walk of current and its delegates, using stack only once a node
                    // has more than one matching delegate.
                    while (current != null) {
                        if (current instanceof SemanticsModifierNode) {
                            found = current;
                            break search;
                        }
                        if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    // The first matching delegate becomes current; from the second
                                    // on, current (if still set) and each further delegate are
                                    // pushed. Example: if delegates A and B both match, the stack
                                    // holds [A, B] and B is examined first.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // Exactly one matching delegate: descend into it directly without
                            // touching the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise continue with the most recently pushed node, or leave this
                        // chain entry when the stack is empty.
                        current = (stack == null || stack.isEmpty()) ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                    }
                }
                // No later node in the chain has the semantics kind, so the search stops early.
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(found);
        Modifier.Node outerNode = ((Modifier.Node) (SemanticsModifierNode) found).getNode();
        SemanticsConfiguration configuration = layoutNode.getCollapsedSemantics$ui_release();
        Intrinsics.checkNotNull(configuration);
        return new SemanticsNode(outerNode, mergingEnabled, layoutNode, configuration);
    }

    /**
     * Creates a NavHostController for context and registers three navigators on its provider: a
     * graph navigator, which receives the provider itself, then ComposeNavigator and
     * DialogNavigator.
     */
    public static final NavHostController buildImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        NavHostController imageLoader = new NavHostController(context);
        NavigatorProvider componentRegistry = imageLoader.getNavigatorProvider();
        componentRegistry.addNavigator(new ComposeNavGraphNavigator(componentRegistry));
        ComposeNavigator expiryInterceptor = new ComposeNavigator();
        imageLoader.getNavigatorProvider().addNavigator(expiryInterceptor);
        DialogNavigator timeoutInterceptor = new DialogNavigator();
        imageLoader.getNavigatorProvider().addNavigator(timeoutInterceptor);
        return imageLoader;
    }

    /**
     * Logs at FINE on TaskRunner's logger as the queue name, a space, str left-justified to 22
     * characters, ": " and the task name. Example: queue "Q1", str "scheduled" (9 characters, so
     * 13 spaces of padding) and task "T" give "Q1 scheduled", 13 spaces, then ": T".
     */
    public static final void logDebugMessage(Task logEntry, TaskQueue logContext, String str) {
        TaskRunner.Companion.getClass();
        TaskRunner.Companion.getLogger().fine(logContext.getName$okhttp() + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logEntry.getName());
    }

    /**
     * Builds an RssPreview from a text snippet and an image URL taken from the HTML in content, or
     * from summary when content is null or blank, with imageUrl taking priority for the image.
     * Parsed results are shared through PreviewCache under its lock and keyed by the HTML, so
     * later calls with the same HTML reuse the stored entry while it stays cached.
     */
    public static RssPreview createPreview(String summary, String content, String imageUrl, String baseUrl) {
        String foundImage = null;
        String explicitImage;
        // A non-blank imageUrl is trimmed and kept; otherwise explicitImage is null.
        if (imageUrl == null || (explicitImage = StringsKt.trim(imageUrl).toString()) == null || explicitImage.length() == 0) {
            explicitImage = null;
        }
        // Picks the HTML source: non-blank content first, then non-blank summary. When neither
        // exists, the preview has no text and only the explicit image.
        source: {
            if (content != null) {
                if (StringsKt.isBlank(content)) {
                    content = null;
                }
                if (content != null) {
                    break source;
                }
            }
            if (summary != null) {
                content = StringsKt.isBlank(summary) ? null : summary;
            } else {
                content = null;
            }
            if (content == null) {
                return new RssPreview(null, explicitImage);
            }
        }
        Object initialLock = PreviewCache.LOCK;
        // Entries are keyed by the SHA-256 of the HTML; the oldest is evicted past 200.
        String key;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = content.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] hash = digest.digest(bytes);
            Intrinsics.checkNotNull(hash);
            // The hash bytes are joined with no separator, each formatted by ByteFormatter. If
            // hashing throws, the String's hash code is used as the key instead.
            key = ArraysKt.joinToString(hash, "", "", "", -1, "...", new ByteFormatter(9));
        } catch (Exception e) {
            key = String.valueOf(content.hashCode());
        }
        Object keyLock = PreviewCache.LOCK;
        Intrinsics.checkNotNullParameter(key, "key");
        Object lock = PreviewCache.LOCK;
        LinkedHashMap entries;
        HtmlPreviewEntry entry;
        // Only the map lookup runs under the lock and parsing runs unlocked, so two threads
        // missing on the same key can both parse, and the later put replaces the earlier entry.
        synchronized (lock) {
            entries = PreviewCache.ENTRIES;
            entry = (HtmlPreviewEntry) entries.get(key);
        }
        if (entry == null) {
            Document document = app.common.CommonComposables.parseHtml(content);
            document.outputSettings().prettyPrint(false);
            // Script and style elements are removed before the text is read, so their contents
            // never reach the snippet.
            document.select("script,style").remove();
            String text = document.text();
            Intrinsics.checkNotNullExpressionValue(text, "text(...)");
            // Runs of whitespace, newlines included, collapse to single spaces before trimming.
            Pattern pattern = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            String collapsed = pattern.matcher(text).replaceAll(" ");
            Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
            String snippet = StringsKt.trim(collapsed).toString();
            // Empty text becomes null. Text longer than 60 characters is cut to 60, its trailing
            // spaces are dropped, and it is passed with "..." to SharedOutlines.concat. Example: a
            // 75-character snippet whose 60th character is a space keeps 59 characters before the
            // suffix.
            if (snippet.length() == 0) {
                snippet = null;
            } else if (snippet.length() > 60) {
                snippet = app.common.SharedOutlines.concat(StringsKt.trimEnd(StringsKt.take(snippet, 60)).toString(), "...");
            }
            // Only the first img with a src attribute is considered, and its trimmed src is kept
            // only if non-empty.
            Element image = document.selectFirst("img[src]");
            if (image != null) {
                String src = image.attr("src");
                if (src != null) {
                    String trimmedSrc = StringsKt.trim(src).toString();
                    if (trimmedSrc != null && trimmedSrc.length() != 0) {
                        foundImage = trimmedSrc;
                    }
                }
            }
            // The entry holds only what came from the HTML. The explicit imageUrl is applied after
            // the cache, so items that share HTML can still carry their own images.
            entry = new HtmlPreviewEntry(snippet, foundImage);
            synchronized (lock) {
                entries.put(key, entry);
                // One removal per insert is enough, because each put grows the map by at most one
                // entry.
                if (entries.size() > 200) {
                    Iterator iterator = entries.entrySet().iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
        }
        // With no explicit image, the cached HTML image, possibly null, is resolved against
        // baseUrl by MediaUtils.resolveUrl.
        String previewImage = explicitImage == null ? app.media2.MediaUtils.resolveUrl(entry.previewImageUrl, baseUrl) : explicitImage;
        return new RssPreview(entry.summary, previewImage);
    }

    /**
     * Concatenates the arrays in order into one new array; with no arguments the result is empty.
     * The size check runs before each addition, so a total above Integer.MAX_VALUE raises
     * GeneralSecurityException instead of wrapping negative. Example: two arrays of 2^30 bytes
     * fail, because 2^30 > 2^31 - 1 - 2^30.
     */
    public static byte[] concatByteArrays(byte[]... arrays) throws GeneralSecurityException {
        int totalLength = 0;
        for (byte[] array : arrays) {
            if (totalLength > Integer.MAX_VALUE - array.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLength += array.length;
        }
        byte[] result = new byte[totalLength];
        int offset = 0;
        for (byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Creates an instance of cls through its declared no-argument constructor and casts it to
     * ViewModel. Each reflection failure, including an exception thrown by the constructor itself,
     * is rethrown as a RuntimeException naming the class.
     */
    public static ViewModel createViewModel(Class cls) {
        try {
            // Passing null to getDeclaredConstructor and newInstance means no parameter types and
            // no arguments; a constructor that is not accessible fails with
            // IllegalAccessException.
            Object instance = cls.getDeclaredConstructor(null).newInstance(null);
            Intrinsics.checkNotNullExpressionValue(instance, "{\n            modelClass\u2026).newInstance()\n        }");
            return (ViewModel) instance;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    /**
     * Parses input[pos, limit) as an IPv6 literal into a 16-byte address, or returns null for
     * malformed text. address is filled group by group from the front: byteCount counts bytes
     * written, compressBegin marks where "::" occurred and groupOffset marks the start of the
     * group being read. Example: "1::2" writes 00 01, reserves two zero bytes, writes 00 02, then
     * moves that last group to bytes 14-15 and zeroes the rest, giving 1:0:0:0:0:0:0:2.
     */
    public static final InetAddress parseIpv6Address(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int byteCount = 0;
            int compressBegin = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // All eight groups are filled but input remains.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // "::" may appear once. It counts as a zero group (byteCount grows by 2), and
                // compressBegin points just past it, where the following groups start.
                if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    if (compressBegin != -1) {
                        return null;
                    }
                    byteCount += 2;
                    compressBegin = byteCount;
                    // Input ending in "::" has nothing more to read.
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    // Each group after the first must follow a colon; a '.' instead means the
                    // group just read was the first IPv4 octet.
                    if (byteCount != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // An embedded IPv4 address fills the last four bytes.
                                int v4Index;
                                // Rewinds to the previous group: its two bytes and its text, which
                                // groupOffset still points at, are reread as the first decimal
                                // octet.
                                int v4Start = v4Index = byteCount - 2;
                                int digitEnd;
                                // Reads dot-separated decimal octets up to limit, so the IPv4 part
                                // must end the input.
                                for (; groupOffset < limit; groupOffset = digitEnd) {
                                    if (v4Index == 16) {
                                        return null;
                                    }
                                    if (v4Index != v4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int octet = 0;
                                    for (digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
                                        char charAt = input.charAt(digitEnd);
                                        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // Leading zeros are rejected: a 0 followed by another
                                        // digit fails, as in "01" or "00".
                                        if (octet == 0 && groupOffset != digitEnd) {
                                            return null;
                                        }
                                        octet = octet * 10 + charAt - 48;
                                        // Fails as soon as the value passes 255.
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (digitEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[v4Index] = (byte) octet;
                                    v4Index++;
                                }
                                if (v4Index == byteCount + 2) {
                                    byteCount += 2;
                                    break;
                                }
                            }
                            // Any other character after a group, or an IPv4 part with the wrong
                            // number of octets, is invalid.
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                // Reads hex digits until the first non-hex character, which the next iteration
                // checks as a separator.
                int groupValue = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    int hexDigit = Util.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // Empty groups, as after ":::" or a trailing single colon, and groups of five or
                // more digits are invalid.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                // Stores the group big-endian: high byte first, then low byte.
                int lowIndex = byteCount + 1;
                address[byteCount] = (byte) (0xff & groupValue >>> 8);
                byteCount += 2;
                address[lowIndex] = (byte) (groupValue & 0xff);
            }
            // Fewer than 16 bytes is valid only when "::" was present.
            if (byteCount != 16) {
                if (compressBegin == -1) {
                    return null;
                }
                // Expand "::" by shifting the trailing groups to the end.
                int trailingLength = byteCount - compressBegin;
                System.arraycopy(address, compressBegin, address, 16 - trailingLength, trailingLength);
                // Zero-fills the gap left between the leading groups and the moved trailing ones.
                // Example: with compressBegin 4 and byteCount 6, bytes 4-5 move to 14-15 and bytes
                // 4-13 are cleared.
                Arrays.fill(address, compressBegin, 16 - byteCount + compressBegin, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Exceptions, including the UnknownHostException that getByAddress declares, are
            // rethrown unchanged and undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads SupportLibReflectionUtil through the WebView provider's class loader without
     * initializing it at lookup, then calls its static no-argument createWebViewProviderFactory
     * and casts the result to InvocationHandler. Reflection failures propagate as the declared
     * checked exceptions.
     */
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebViewGlueCommunicator.getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory", null).invoke(null, null);
    }

    /**
     * Maps code to a message. 401, 500 and 501 each return their own fixed text whatever message
     * holds; any other code returns message when it is non-blank, otherwise a fixed fallback.
     */
    public static final String errorMessage(String message, int code) {
        if (code != 401) {
            if (code != 500) {
                if (code != 501) {
                    if (message != null) {
                        if (StringsKt.isBlank(message)) {
                            message = null;
                        }
                        if (message != null) {
                            return message;
                        }
                    }
                    return "\u52a0\u8f7d\u5931\u8d25";
                }
                return "\u89e3\u6790\u5931\u8d25";
            }
            return "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25";
        }
        return "\u9700\u8981\u767b\u5f55";
    }

    /**
     * Formats a nanosecond count as a rounded value in µs, ms or s, padded on the left to six
     * characters. The thresholds sit at 999500 and 999500000, so a value that would round to 1000
     * of one unit moves to the next. Example: 999499 ns computes 999 with " µs", 999500 ns
     * computes 1 with " ms", and 1234567 ns also computes 1 with " ms".
     */
    public static final String formatDuration(long nanos) {
        String formatted;
        // Negative values mirror the positive branches, subtracting the half unit so rounding goes
        // away from zero. Each suffix is three characters (" s " carries a trailing space), so
        // values line up in columns.
        if (nanos <= -999500000) {
            StringBuilder sb = new StringBuilder();
            formatted = app.common.SharedOutlines.appendLongAndClose((nanos - 500000000) / 1000000000, " s ", sb);
        } else if (nanos <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            formatted = app.common.SharedOutlines.appendLongAndClose((nanos - 500000) / 1000000, " ms", sb2);
        } else if (nanos <= 0) {
            StringBuilder sb3 = new StringBuilder();
            formatted = app.common.SharedOutlines.appendLongAndClose((nanos - 500) / 1000, " µs", sb3);
        } else if (nanos < 999500) {
            StringBuilder sb4 = new StringBuilder();
            formatted = app.common.SharedOutlines.appendLongAndClose((nanos + 500) / 1000, " µs", sb4);
        } else if (nanos < 999500000) {
            StringBuilder sb5 = new StringBuilder();
            formatted = app.common.SharedOutlines.appendLongAndClose((nanos + 500000) / 1000000, " ms", sb5);
        } else {
            StringBuilder sb6 = new StringBuilder();
            formatted = app.common.SharedOutlines.appendLongAndClose((nanos + 500000000) / 1000000000, " s ", sb6);
        }
        // %6s right-aligns and does not cut longer strings.
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    /**
     * Turns each int into one char after clamping it to 0..65535 and appends the chars in order,
     * so a code above 65535 becomes char 65535 rather than a surrogate pair.
     */
    public static String codePointsToString(int... codes) throws IOException {
        Intrinsics.checkNotNullParameter(codes, "codes");
        StringBuilder sb = new StringBuilder();
        ((Appendable) sb).append((CharSequence) "");
        int count = 0;
        for (int code : codes) {
            count++;
            if (count > 1) {
                ((Appendable) sb).append((CharSequence) "");
            }
            ((Appendable) sb).append((CharSequence) String.valueOf((char) RangesKt.coerceIn(code, 0, 65535)));
        }
        ((Appendable) sb).append((CharSequence) "");
        return sb.toString();
    }

    /**
     * Returns the filled Close vector, building it on the first call and caching it in closeIcon.
     * The path outlines an X of two crossing diagonal bars in a 24 by 24 viewport, symmetric about
     * (12,12), filled with solid black.
     */
    public static final ImageVector getCloseIcon() {
        ImageVector cached = ImageUtils.closeIcon;
        if (cached != null) {
            return cached;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = app.compose.JvmBridges.getDefaultFillType();
        SolidColor brush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        PathBuilder path = new PathBuilder();
        path.moveTo(19.0F, 6.41F);
        path.lineTo(17.59F, 5.0F);
        path.lineTo(12.0F, 10.59F);
        path.lineTo(6.41F, 5.0F);
        path.lineTo(5.0F, 6.41F);
        path.lineTo(10.59F, 12.0F);
        path.lineTo(5.0F, 17.59F);
        path.lineTo(6.41F, 19.0F);
        path.lineTo(12.0F, 13.41F);
        path.lineTo(17.59F, 19.0F);
        path.lineTo(19.0F, 17.59F);
        path.lineTo(13.41F, 12.0F);
        path.close();
        app.compose.JvmBridges.addPath(builder, path.getNodes(), brush);
        return ImageUtils.closeIcon = builder.build();
    }

    /**
     * Returns the first semantics modifier node whose getShouldMergeDescendantSemantics() is true,
     * searched through layoutNode's chain as in findSemanticsNode, or null when there is none.
     */
    public static final SemanticsModifierNode findMergingSemanticsModifier(LayoutNode layoutNode) {
        Modifier.Node node = (Modifier.Node) layoutNode.getNodes$ui_release().getHead$ui_release();
        int semanticsKind = node.getAggregateChildKindSet$ui_release() & 8;
        Modifier.Node found = null;
        if (semanticsKind != 0) {
            search: for (; node != null; node = node.getChild$ui_release()) {
                if ((node.getKindSet$ui_release() & 8) != 0) {
                    Modifier.Node current = node;
                    MutableVector stack = null;
                    while (current != null) {
                        // A semantics node that does not merge is passed over without looking into
                        // its delegates; only delegating nodes that are not semantics nodes are
                        // descended into.
                        if (current instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) current).getShouldMergeDescendantSemantics()) {
                                found = current;
                                break search;
                            }
                        } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                            int count = 0;
                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                if ((delegate.getKindSet$ui_release() & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = (stack == null || stack.isEmpty()) ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                    }
                }
                if ((node.getAggregateChildKindSet$ui_release() & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) found;
    }

    /**
     * Returns the filled PlayArrow vector, cached in playArrowIcon after the first build. The path
     * is a triangle: from (8,5) down 14 to (8,19), then by (11,-7) to (19,12), then closed back to
     * (8,5).
     */
    public static final ImageVector getPlayArrowIcon() {
        ImageVector cached = playArrowIcon;
        if (cached != null) {
            return cached;
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = app.compose.JvmBridges.ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = app.compose.JvmBridges.getDefaultFillType();
        SolidColor brush = app.compose.JvmBridges.SolidColor(app.compose.JvmBridges.getBlack());
        ArrayList list = new ArrayList<>(32);
        list.add(new MoveTo(8.0F, 5.0F));
        list.add(new RelativeVerticalTo(14.0F));
        list.add(new RelativeLineTo(11.0F, -7.0F));
        list.add(Close.INSTANCE);
        app.compose.JvmBridges.addPath(builder, list, brush);
        return playArrowIcon = builder.build();
    }

    /**
     * Returns six ints built from a random seed in [0, 10000) and the three arguments. In order:
     * the seed's low byte; the seed shifted right by 8; the low byte's 0xaa bits with bit 0 set;
     * first ORed with the low byte's 0x55 bits; the shifted part's 0xaa bits ORed with second; and
     * its 0x55 bits ORed with third.
     */
    public static List mixWithRandom(int first, int second, int third) {
        Default defaultRandom = Random.Default;
        double scaled = Random.Default.nextDouble() * 10000.0;
        ArrayList list = new ArrayList<>();
        // Example: seed 1234 (0x4d2) gives 210 and 4, then 131, first | 80, second (since 4 & 0xaa
        // is 0) and 4 | third. The second value is at most 39, because 9999 >> 8 is 39.
        int seed = (int) scaled;
        list.add(Integer.valueOf(seed & 0xff));
        list.add(Integer.valueOf(seed >> 8));
        list.add(Integer.valueOf(((Number) list.get(0)).intValue() & 0xaa | 1));
        list.add(Integer.valueOf(first | ((Number) list.get(0)).intValue() & 0x55));
        list.add(Integer.valueOf(((Number) list.get(1)).intValue() & 0xaa | second));
        list.add(Integer.valueOf(((Number) list.get(1)).intValue() & 0x55 | third));
        return list;
    }

    /**
     * Returns an AsyncImagePainter remembered at this call site and refreshed on each composition
     * with the given transform, state callback, content scale, filter quality, loader and request,
     * plus the inspection-mode flag as preview. The painter is created once per call site, so
     * later calls update its request rather than replace the painter.
     */
    public static final AsyncImagePainter rememberAsyncPainter(ImageRequest request, ImageLoader loader, Function1 transform, Function1 onState, ContentScale contentScale, int filterQuality, Composer composer) {
        composer.startReplaceableGroup(-2020614074);
        // A null request is replaced by one built from the local Context with null data.
        if (request == null) {
            Builder builder = new Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            builder.data(request);
            request = builder.build();
        }
        Object data = request.getData();
        // Rejects data the message directs elsewhere: an unbuilt ImageRequest.Builder, or
        // ImageBitmap, ImageVector and Painter values, which belong in foundation Image.
        if (data instanceof Builder) {
            throw new IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
        }
        if (data instanceof ImageBitmap) {
            throwUnsupportedImageType("ImageBitmap");
            throw null;
        }
        if (data instanceof ImageVector) {
            throwUnsupportedImageType("ImageVector");
            throw null;
        }
        if (data instanceof Painter) {
            throwUnsupportedImageType("Painter");
            throw null;
        }
        // A request that carries its own target is rejected.
        if (request.getTarget() != null) {
            throw new IllegalArgumentException("request.target must be null.");
        }
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The painter is created only on the first composition at this position, and later
        // compositions reuse it, so the setters below must carry every new argument.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new AsyncImagePainter(request, loader);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        AsyncImagePainter painter = (AsyncImagePainter) remembered;
        painter.setTransform$coil_compose_base_release(transform);
        painter.setOnState$coil_compose_base_release(onState);
        painter.setContentScale$coil_compose_base_release(contentScale);
        app.compose.JvmBridges.setFilterQuality(painter, filterQuality);
        painter.setPreview$coil_compose_base_release((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode()));
        painter.setImageLoader$coil_compose_base_release(loader);
        painter.setRequest$coil_compose_base_release(request);
        // onRemembered runs on every composition, after all the setters.
        painter.onRemembered();
        composer.endReplaceGroup();
        return painter;
    }

    /**
     * Returns a NavHostController held by rememberSaveable, keyed on a copy of the components
     * array, saved with StateSaver and restored through ComponentRegistrar for the local Context.
     * Each component is then added to the controller's provider on every composition.
     */
    public static final NavHostController rememberImageLoader(Navigator[] components, Composer composer) {
        composer.startReplaceableGroup(-312215566);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object[] inputs = Arrays.copyOf(components, components.length);
        ComponentRegistrar restore = new ComponentRegistrar(5, context);
        Saver autoSaver = SaverKt.autoSaver();
        NavHostController imageLoader = (NavHostController) app.compose.JvmBridges.rememberSaveable(inputs, SaverKt.Saver(StateSaver.INSTANCE, restore), null, new ContextLambda(12, context), composer, 72, 4);
        for (Navigator component : components) {
            imageLoader.getNavigatorProvider().addNavigator(component);
        }
        composer.endReplaceGroup();
        return imageLoader;
    }

    public static final void pushIntArgument(Operations args, int index, int value) {
        // The pushed mask, the operation on top and intArgs are private to Operations, so the
        // check and the write go through its own WriteScope.setInt.
        // The operation's ints are the last entries of intArgs. For example, with size 10 and 3
        // ints, index 1 goes to slot 8.
        app.compose.JvmBridges.setInt(args, index, value);
    }

    /**
     * Object arguments go through JvmBridges.setObject instead of setInt; index and value pass
     * through unchanged.
     */
    public static final void pushObjectArgument(Operations args, int index, Object value) {
        app.compose.JvmBridges.setObject(args, index, value);
    }

    /**
     * Subclasses decode the buffer's contents. decodeImage calls this only after checking that the
     * buffer starts at position 0 and wraps an array from offset 0.
     */
    public abstract Metadata decodeImageBuffer(MetadataInputBuffer request, ByteBuffer byteBuffer);

    public Metadata decodeImage(MetadataInputBuffer request) {
        ByteBuffer byteBuffer = request.data;
        // getClass() throws on a null data buffer before any check runs.
        byteBuffer.getClass();
        // Requires position 0, an accessible backing array and array offset 0, so the subclass can
        // read array() from index 0; otherwise checkArgument throws IllegalArgumentException.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeImageBuffer(request, byteBuffer);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable passes through
        // unchanged. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
