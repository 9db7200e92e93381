/*
 * Lays out a video's title, and a meta line of author and likes, inside a BoxWithConstraints; a
 * composer invokes it as a content lambda with the scope and change flags. It converts the box's
 * max width and fontSize to pixels and remembers a TextPaint of that size. That paint fits the
 * title into one or two lines: the first up to 82% of the width, the second up to 68% and
 * shortened with an ellipsis when too long. The paint, title and meta text are each cached in
 * their own replace group, keyed on their inputs. A column node holding the title and an optional
 * row with the meta text is then emitted.
 */
package app.douyin;

import android.graphics.Paint;
import android.text.TextPaint;

import com.pelratia.watchrss.R;

import app.feed.ui2.ComposeUiKt;
import douyin.playback.VideoItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Captures density, the item and fontSize when constructed; invoke reads title, author and
 * likeCount from the item on every call.
 */
public final class VideoInfoOverlay implements Function3 {
    public final androidx.compose.ui.unit.Density density;
    public final VideoItem info;
    /**
     * Passed both to toPx for measuring and directly to the title Text, so the measured size and
     * the drawn size come from one value.
     */
    public final long fontSize;

    public VideoInfoOverlay(androidx.compose.ui.unit.Density density, VideoItem videoItem, long j) {
        this.density = density;
        this.info = videoItem;
        this.fontSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        VideoItem videoItem = info;
        String title = videoItem.title;
        // When bits 6 are clear, 4 or 2 is chosen from composer.changed on the scope. When the masked
        // result is 18 and composer.getSkipping() holds, composer.skipToGroupEnd() runs and none of the layout below
        // executes.
        if ((((changed & 6) == 0 ? changed | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Width and text size are converted to pixels so that every measureText comparison
            // below uses the same unit.
            float maxWidth = app.compose.JvmBridges.getMaxWidth(boxWithConstraintsScope);
            float maxWidthPx = app.compose.JvmBridges.toPx(density, maxWidth);
            float textSizePx = app.compose.JvmBridges.toPx(density, fontSize);
            // Each startReplaceGroup here is closed by endReplaceGroup before the next group
            // opens; the fixed keys keep the three remembered values apart.
            composer.startReplaceGroup(-1847320599);
            boolean textSizeChanged = composer.changed(textSizePx);
            Object cachedPaint = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The TextPaint is rebuilt only when textSizePx changed or the stored value is the
            // marker; otherwise the object from composer.rememberedValue() is reused. Flag 1 is
            // Paint.ANTI_ALIAS_FLAG.
            if (textSizeChanged || cachedPaint == emptyMarker) {
                TextPaint newPaint = new TextPaint(1);
                cachedPaint = newPaint;
                newPaint.setTextSize(textSizePx);
                composer.updateRememberedValue(cachedPaint);
            }
            Paint textPaint = (TextPaint) cachedPaint;
            composer.endReplaceGroup();
            long likeCount = videoItem.likeCount;
            String author = videoItem.author;
            composer.startReplaceGroup(-1847315375);
            // The non-short-circuit | makes every composer.changed call run on each pass, which
            // keeps the remembered slots read in the same order; with || a later call could be
            // skipped.
            boolean titleChanged = composer.changed(title) | composer.changed(maxWidthPx);
            boolean titleInputsChanged = composer.changed(textSizePx) | titleChanged;
            Object cachedTitle = composer.rememberedValue();
            if (titleInputsChanged || cachedTitle == emptyMarker) {
                // For example, a maxWidthPx of 1000 gives a first-line limit of 820 pixels and a
                // second-line limit of 680.
                float firstLineWidth = 0.82F * maxWidthPx;
                float secondLineWidth = 0.68F * maxWidthPx;
                // A null title becomes a fixed fallback literal. Otherwise the title is trimmed
                // and every newline becomes a space, so the text is a single line before it is
                // broken.
                String text = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trim(title == null ? "\u6296\u97f3\u89c6\u9891" : title).toString(), '\n', ' ', false);
                // A title made only of whitespace trims to empty and also falls back to the
                // literal.
                if (text.length() == 0) {
                    cachedTitle = "\u6296\u97f3\u89c6\u9891";
                } else {
                    float firstLineMax = Math.min(firstLineWidth, maxWidthPx);
                    float secondLineMax = Math.min(secondLineWidth, maxWidthPx);
                    // Text that fits within the first-line limit is kept whole; only longer text
                    // is split.
                    if (!(textPaint.measureText(text) <= firstLineMax)) {
                        // Longest prefix that fits on the first line
                        int high = text.length();
                        int low = 0;
                        // Binary search for the longest prefix that fits: low always fits, and
                        // high is the upper bound. For 10 chars where prefixes up to 6 fit, mid 5
                        // fits (low 5), mid 8 fails (high 7), mid 6 fits (low 6) and mid 7 fails
                        // (high 6), giving 6. Rounding mid up stops the loop from stalling when
                        // low equals mid.
                        while (low < high) {
                            int mid = (low + high + 1) / 2;
                            String prefix = text.substring(0, mid);
                            if (textPaint.measureText(prefix) <= firstLineMax) {
                                low = mid;
                                continue;
                            }
                            high = mid - 1;
                        }
                        // Keeps at least one char on the first line even when a single char does
                        // not fit, so the split always makes progress.
                        if (low < 1) {
                            low = 1;
                        }
                        String head = text.substring(0, low);
                        // Trailing whitespace at the break is dropped from the first line; the
                        // rest's leading whitespace is skipped below.
                        String firstLine = kotlin.text.StringsKt.trimEnd(head).toString();
                        String tail = text.substring(low);
                        int tailLength = tail.length();
                        int start = 0;
                        CharSequence trimmedTail;
                        // Skips leading chars for which CharsKt.isWhitespace holds. If every char does,
                        // trimmedTail is empty and only firstLine is kept.
                        while (true) {
                            if (start >= tailLength) {
                                trimmedTail = "";
                                break;
                            }
                            if (!kotlin.text.CharsKt.isWhitespace(tail.charAt(start))) {
                                trimmedTail = tail.subSequence(start, tail.length());
                                break;
                            }
                            start++;
                        }
                        String secondLine = trimmedTail.toString();
                        if (secondLine.length() != 0) {
                            // A second line that fits is joined unchanged.
                            if (!(textPaint.measureText(secondLine) <= secondLineMax)) {
                                boolean blank = kotlin.text.StringsKt.isBlank(secondLine);
                                String ellipsized = "\u2026";
                                // If kotlin.text.StringsKt.isBlank holds for secondLine, or the ellipsis alone is
                                // wider than secondLineMax, the second line becomes just the
                                // ellipsis.
                                if (!blank && !(textPaint.measureText("\u2026") > secondLineMax)) {
                                    // Longest prefix of the second line that fits with an ellipsis
                                    int end = secondLine.length();
                                    int fit = 0;
                                    // Same search as above, but each candidate is measured with
                                    // the ellipsis appended, so fit is the longest prefix that
                                    // still fits alongside it.
                                    while (fit < end) {
                                        int mid = (fit + end + 1) / 2;
                                        String candidate = secondLine.substring(0, mid);
                                        if (textPaint.measureText(candidate.concat("\u2026")) <= secondLineMax) {
                                            fit = mid;
                                            continue;
                                        }
                                        end = mid - 1;
                                    }
                                    // A fit of 0 means no char fits beside the ellipsis, so the
                                    // line stays the ellipsis alone.
                                    if (fit > 0) {
                                        String kept = secondLine.substring(0, fit);
                                        ellipsized = kept.concat("\u2026");
                                    }
                                }
                                cachedTitle = app.common.SharedOutlines.concat3(firstLine, "\n", ellipsized);
                            } else {
                                firstLine = app.common.SharedOutlines.concat3(firstLine, "\n", secondLine);
                                cachedTitle = firstLine;
                            }
                        } else {
                            cachedTitle = firstLine;
                        }
                    } else {
                        cachedTitle = text;
                    }
                }
                // Stores the result so that later passes with unchanged inputs reuse it instead of
                // measuring again.
                composer.updateRememberedValue(cachedTitle);
            }
            String titleText = (String) cachedTitle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1847299382);
            // The meta text depends only on author and likeCount, not on width or font size.
            boolean metaChanged = composer.changed(author) | composer.changed(likeCount);
            Object cachedMeta = composer.rememberedValue();
            if (metaChanged || cachedMeta == emptyMarker) {
                String authorName;
                if (author != null) {
                    authorName = kotlin.text.StringsKt.trim(author).toString();
                } else {
                    authorName = null;
                }
                if (authorName == null) {
                    authorName = "";
                }
                // A null author becomes "" and then, if kotlin.text.StringsKt.isBlank holds, a fixed fallback literal.
                // Likes of 0 or less give null. Scales: 999 stays "999"; 2500 uses 1000 and "k";
                // 25000 uses 10000 and "w"; 2000000 uses 1E06 and "m". The separator is a middle
                // dot.
                cachedMeta = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{kotlin.text.StringsKt.isBlank(authorName) ? "\u672a\u77e5\u4f5c\u8005" : authorName,
                        likeCount > 0L
                        ? app.common.SharedOutlines.concat("\u8d5e ",
                        likeCount < 1000L ? String.valueOf(likeCount)
                        : likeCount < 10000L ? ComposeUiKt.formatCompactCount(likeCount, 1000.0, "k")
                        : likeCount < 1000000L ? ComposeUiKt.formatCompactCount(likeCount, 10000.0, "w")
                        : ComposeUiKt.formatCompactCount(likeCount, 1E06, "m")) : null}), " \u00b7 ",
                        "", "", -1, "...", null);
                // filterNotNull drops the likes entry when it is null, so an item with no likes
                // shows the author alone with no separator; a limit of -1 means nothing is
                // truncated.
                composer.updateRememberedValue(cachedMeta);
            }
            String metaText = (String) cachedMeta;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column fills the width, spaces its children by a dimension resource and centers
            // them horizontally.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementDefaults = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.JvmBridges.spacedBy(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_2dp, composer, 0)), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On insertion a new layout node is created from nodeFactory; otherwise the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node in that order before its children are emitted.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.compose.JvmBridges.set(columnPolicy, setMeasurePolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.compose.JvmBridges.set(columnLocals, setLocals, composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() holds or the stored value differs, so
            // an unchanged hash is not rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                outline.OutlinedSteps.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.compose.JvmBridges.set(columnMaterialized, setModifier, composer);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // The title color is onSurface from the current LocalColorScheme; colorsLocal is
            // reused below for the meta color.
            long titleColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal));
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            androidx.compose.ui.text.style.TextAlign titleAlign = app.compose.JvmBridges.TextAlign(3);
            // The title receives the already broken titleText and the same fontSize that was used
            // to measure it.
            app.compose.JvmBridges.Text(titleText, titleModifier, titleColor, fontSize, null, null, null, 0L, null,
                    titleAlign, 0L, 2, false, 2, 0, null, null, composer, 48, 3120, 120304);
            composer.startReplaceGroup(144324103);
            // The row is emitted only when metaText fails kotlin.text.StringsKt.g0. Its composer.endNode() stays
            // inside this branch so it pairs with the row's composer.c0.
            if (!kotlin.text.StringsKt.isBlank(metaText)) {
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                int rowKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                // The row's node opens here, and the endNode at the end of this branch closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.compose.JvmBridges.set(rowPolicy, setMeasurePolicy, composer);
                app.compose.JvmBridges.set(rowLocals, setLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    outline.OutlinedSteps.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                app.compose.JvmBridges.set(rowMaterialized, setModifier, composer);
                // The meta text uses bodySmall typography and onSurfaceVariant color rather than
                // fontSize.
                androidx.compose.ui.text.TextStyle bodySmall = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                app.compose.JvmBridges.Text(
                        metaText, null, app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), 0L, null, null, null, 0L, null,
                        app.compose.JvmBridges.TextAlign(3), 0L, 2, false, 1, 0, null, bodySmall, composer, 0, 3120, 54778);
                // Closes only the row node; the column node stays open until after the group ends
                // below.
                composer.endNode();
            }
            // These two calls pair with composer.startReplaceGroup(144324103) and the column's composer.startReusableNode(), in
            // that order, and must stay outside the if.
            composer.endReplaceGroup();
            composer.endNode();
        }
        // Both the skipped path and the composed path return Unit.
        return Unit.INSTANCE;
    }
}
