/*
 * Composable body for a BoxWithConstraints that hard-wraps a channel title to the box width and
 * shows it as one Text. It converts the maximum width to pixels and gets a first-line and an
 * other-line width limit from computeBounds. It then splits the cleaned title into lines by
 * measuring with the given TextPaint, and rebalances one-character lines against their neighbours.
 * The bounds and the wrapped string are each cached in the composer's remembered slots, so the
 * measuring runs again only when their key values change, and a null label or null title falls
 * back to a fixed placeholder string.
 */
package app.reader;

import app.feed.ui.SemanticsLambda;
import app.media2.WatchTokenHelper;
import app.rss.image.ToastUtils;
import app.sync3.RssChannel;

import java.util.ArrayList;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class WrappedTextBlock implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.unit.Density density;
    public final RssChannel label;
    public final float spacing;
    public final Typeface typeface;
    public final long color;
    public final TextPaint paint;

    public WrappedTextBlock(androidx.compose.ui.unit.Density density, RssChannel label, float spacing, Typeface typeface, long color, TextPaint paint) {
        this.density = density;
        this.label = label;
        this.spacing = spacing;
        this.typeface = typeface;
        this.color = color;
        this.paint = paint;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Number) flags).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the bits under mask 6 are zero, the caller left the scope's change state open. The
        // composer is then asked (4 changed, 2 unchanged), and the answer is merged into the flags
        // before testing the skip condition.
        if ((((changed & 6) == 0 ? (composer.changed(boxWithConstraintsScope) ? 4 : 2) | changed : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final androidx.compose.ui.unit.Density density = this.density;
            final float maxWidthPx = app.compose.JvmBridges.toPx(density, app.compose.JvmBridges.getMaxWidth(boxWithConstraintsScope));
            final float spacing = this.spacing;
            final TextPaint textPaint = this.paint;
            composer.startReplaceGroup(617520334);
            // Bounds depend only on the pixel width and density, so those two values key the
            // remembered Pair.
            boolean boundsChanged = composer.changed(maxWidthPx) | composer.changed(density);
            Object boundsValue = composer.rememberedValue();
            if (boundsChanged || boundsValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                boundsValue = WatchTokenHelper.computeBounds(maxWidthPx, density);
                composer.updateRememberedValue(boundsValue);
            }
            kotlin.Pair bounds = (kotlin.Pair) boundsValue;
            composer.endReplaceGroup();
            float firstLineLimit = ((Number) bounds.getFirst()).floatValue();
            float otherLineLimit = ((Number) bounds.getSecond()).floatValue();
            final RssChannel rssChannel = this.label;
            String title = rssChannel != null ? rssChannel.title : null;
            composer.startReplaceGroup(617526094);
            final Typeface typeface = this.typeface;
            // The wrapped string is recomputed only when title, pixel width, spacing or typeface
            // changes.
            boolean textChanged = composer.changed(title) | composer.changed(maxWidthPx) | composer.changed(spacing) | composer.changed(typeface);
            Object wrappedValue = composer.rememberedValue();
            if (textChanged || wrappedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                String source;
                if (rssChannel == null || (source = rssChannel.title) == null) {
                    source = "加载中...";
                }
                final String prepared = ToastUtils.cleanText(source);
                // When cleaning leaves nothing, the uncleaned source string is stored as the
                // result instead of wrapping.
                if (prepared.length() != 0) {
                    // Each limit is capped at the box width, so a bound larger than the box never
                    // lets a line overflow it.
                    final float firstWidth = Math.min(firstLineLimit, maxWidthPx);
                    final float otherWidth = Math.min(otherLineLimit, maxWidthPx);
                    ArrayList lines = new ArrayList();
                    int start = 0;
                    int lineIndex = 0;
                    while (start < prepared.length()) {
                        float lineWidth = lineIndex == 0 ? firstWidth : otherWidth;
                        int low = start;
                        int high = prepared.length();
                        // Binary search for the longest piece starting at start that fits the line width
                        while (low < high) {
                            // Rounding the midpoint up keeps the loop moving when low and high
                            // differ by one, and low ends as the largest end index whose piece
                            // measures within lineWidth. Example: with six characters of which
                            // four fit, start 0 and high 6 give mid 3 (fits, low 3), mid 5 (too
                            // wide, high 4), then mid 4 (fits, low 4), so the piece is the first
                            // four characters.
                            int mid = ((high + low) + 1) / 2;
                            String candidate = prepared.substring(start, mid);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
                            if (textPaint.measureText(candidate) <= lineWidth) {
                                low = mid;
                                continue;
                            }
                            high = mid - 1;
                        }
                        // If not even one character fits, one character is emitted anyway, so
                        // start always advances and the outer loop ends.
                        if (low <= start) {
                            int next = start + 1;
                            String singleChar = prepared.substring(start, next);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleChar, "substring(...)");
                            lines.add(singleChar);
                            start = next;
                        } else {
                            String piece = prepared.substring(start, low);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(piece, "substring(...)");
                            lines.add(piece);
                            start = low;
                        }
                        lineIndex++;
                    }
                    // Rebalance lines made of a single character with their neighbours where they fit
                    int index = 1;
                    while (index < lines.size()) {
                        String current = (String) lines.get(index);
                        if (current.length() == 1) {
                            int previousIndex = index - 1;
                            String previous = (String) lines.get(previousIndex);
                            float previousWidth = previousIndex == 0 ? firstWidth : otherWidth;
                            String merged = previous + current;
                            // First choice: append the lone character to the previous line if the
                            // result still fits that line's width. The list then shrinks and the
                            // same index is checked again without advancing.
                            if (textPaint.measureText(merged) <= previousWidth) {
                                lines.set(previousIndex, merged);
                                lines.remove(index);
                                continue;
                            }
                            // Second choice: move the previous line's last character onto this
                            // one, giving a two-character line. After a move the index steps back
                            // one place when possible, since the shortened previous line may now
                            // be a single character itself.
                            if (previous.length() > 1) {
                                String shortened = kotlin.text.StringsKt.dropLast(previous, 1);
                                String moved = kotlin.text.StringsKt.takeLast(previous, 1).concat(current);
                                float currentWidth = index == 0 ? firstWidth : otherWidth;
                                if (textPaint.measureText(moved) <= currentWidth) {
                                    lines.set(previousIndex, shortened);
                                    lines.set(index, moved);
                                    if (previousIndex > 0) {
                                        index--;
                                        continue;
                                    }
                                    index++;
                                    continue;
                                }
                            }
                            // Third choice: pull the first character of the following line onto
                            // this one. If that empties the following line, it is removed and this
                            // index is examined again.
                            int nextIndex = index + 1;
                            if (nextIndex < lines.size()) {
                                String next = (String) lines.get(nextIndex);
                                if (next.length() > 0) {
                                    String pulled = current + kotlin.text.StringsKt.first(next);
                                    float currentWidth = index == 0 ? firstWidth : otherWidth;
                                    if (textPaint.measureText(pulled) <= currentWidth) {
                                        lines.set(index, pulled);
                                        String rest = next.substring(1);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                        if (rest.length() == 0) {
                                            lines.remove(nextIndex);
                                            continue;
                                        }
                                        lines.set(nextIndex, rest);
                                    }
                                }
                            }
                        }
                        index++;
                    }
                    // Lines are joined with newline separators; the limit of -1 means no
                    // truncation, so the truncation string is never appended.
                    wrappedValue = kotlin.collections.CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                } else {
                    wrappedValue = source;
                }
                composer.updateRememberedValue(wrappedValue);
            }
            String displayText = (String) wrappedValue;
            composer.endReplaceGroup();
            // Reads the onSurface colour from the Material 3 LocalColorScheme of the current
            // composition.
            final long contentColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceGroup(617549974);
            Object semanticsValue = composer.rememberedValue();
            // The semantics block has no keys, so it is created once on first composition and
            // reused afterwards.
            if (semanticsValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsValue = new SemanticsLambda(14);
                composer.updateRememberedValue(semanticsValue);
            }
            kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) semanticsValue;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(fillModifier, false, semanticsBlock);
            androidx.compose.ui.text.style.TextAlign textStyleConfig = app.compose.JvmBridges.TextAlign(3);
            app.compose.JvmBridges.Text(displayText, semanticsModifier, contentColor, this.color, null, null, null, 0L, null, textStyleConfig, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130544);
        }
        return kotlin.Unit.INSTANCE;
    }
}
