/*
 * Holds two Compose content lambdas in one class, and mode picks which body invoke runs. Mode 0
 * comes from the Density constructor and runs inside BoxWithConstraints. It measures the box's max
 * width in pixels and wraps a fixed label into lines that fit the widths from
 * WatchTokenHelper.computeBounds, measured with the given TextPaint, then draws it as full-width
 * Text. Mode 1 comes from the LazyListState constructor and runs inside a PullRefreshBox, showing
 * a LazyColumn whose content is a remembered PlaylistContent. Both bodies cache derived values
 * with composer.rememberedValue and rebuild them only when a keyed input changes.
 */
package app.player;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;

public final class CreditsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the invoke body: 0 runs the wrapped-text branch and any other value runs the list
     * branch. Each constructor sets it, and the meaning of every other field depends on it.
     */
    public final int mode;
    /**
     * A Density in mode 0 and a LazyListState in mode 1, cast to the matching type inside invoke.
     */
    public final Object source;
    /**
     * A Typeface in mode 0, read only as a remember key for the wrapped text; a State in mode 1,
     * handed to PlaylistContent and used as a key.
     */
    public final Object state;
    /**
     * In mode 0 this is passed as the fourth argument of JvmBridges.Text. In mode 1 it is a
     * remember key and a PlaylistContent argument.
     */
    public final long enabled;
    /**
     * Used by both modes as a remember key; mode 1 also passes it to PlaylistContent.
     */
    public final float scale;
    /**
     * A TextPaint that measures candidate lines in mode 0. In mode 1 it is LazyPagingItems,
     * compared by instance, so a new pager object rebuilds the list content.
     */
    public final Object scrollState;

    /**
     * Builds mode 1, the LazyColumn body shown inside a PullRefreshBox.
     */
    public CreditsContent(androidx.compose.foundation.lazy.LazyListState source, androidx.compose.runtime.State state, long enabled, float scale, androidx.paging.compose.LazyPagingItems scrollState) {
        mode = 1;
        this.source = source;
        this.state = state;
        this.enabled = enabled;
        this.scale = scale;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The composer hands back this marker when a group has nothing stored yet. Comparing
        // against it by identity makes the first composition compute each cached value.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        float scale = this.scale;
        Object source = this.source;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object scrollState = this.scrollState;
        Object state = this.state;
        switch (mode) {
            case 0:
                {
                    androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    androidx.compose.ui.unit.Density sideSpec = (androidx.compose.ui.unit.Density) source;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // When bits 1 and 2 of changed are clear, 4 or 2 is first added depending on
                    // composer.changed(boxScope). 0x13 is 19. For example, changed 16 with composer.changed
                    // false becomes 18 and can bypass the body, while changed 0 becomes 2 and
                    // always runs it.
                    if ((((changed & 6) == 0 ? changed | (composer.changed(boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Converts the box's max width constraint to pixels with the stored
                        // Density, so the cached widths and the wrapped text both follow density
                        // as well as width.
                        float maxWidth = app.compose.JvmBridges.toPx(sideSpec, app.compose.JvmBridges.getMaxWidth(boxScope));
                        composer.startReplaceGroup(-951395127);
                        // A bitwise or rather than a short-circuit or makes both composer.changed
                        // calls run on every pass. This keeps the composer's recorded comparison
                        // slots in the same order each time.
                        boolean widthChanged = composer.changed(maxWidth) | composer.changed(sideSpec);
                        Object rememberedWidths = composer.rememberedValue();
                        if (widthChanged || rememberedWidths == empty) {
                            // computeBounds returns a Pair that is read as the first line's width
                            // and every later line's width. Both halves are cast through Number,
                            // so any numeric box type is accepted.
                            rememberedWidths = app.media2.WatchTokenHelper.computeBounds(maxWidth, sideSpec);
                            composer.updateRememberedValue(rememberedWidths);
                        }
                        kotlin.Pair widths = (kotlin.Pair) rememberedWidths;
                        composer.endReplaceGroup();
                        float firstLineWidth = ((Number) widths.getFirst()).floatValue();
                        float otherLineWidth = ((Number) widths.getSecond()).floatValue();
                        composer.startReplaceGroup(-951389403);
                        boolean maxWidthChanged = composer.changed(maxWidth);
                        // The wrapped-text cache is keyed on scale, maxWidth and the Typeface. The
                        // TextPaint is read during measuring but is not one of the keys.
                        boolean inputsChanged = composer.changed(scale) | maxWidthChanged | composer.changed((Typeface) state);
                        Paint paint = (TextPaint) scrollState;
                        Object rememberedText = composer.rememberedValue();
                        if (inputsChanged || rememberedText == empty) {
                            String text = app.rss.image.ToastUtils.cleanText("哔哩哔哩");
                            // An empty cleaned result falls back to the raw literal without
                            // wrapping, so the line loop below never runs on an empty string.
                            if (text.length() == 0) {
                                rememberedText = "哔哩哔哩";
                            } else {
                                // Each limit is capped at maxWidth. For example, bounds of 500 and
                                // 320 in a 400 px box give limits of 400 and 320.
                                float firstLimit = Math.min(firstLineWidth, maxWidth);
                                float otherLimit = Math.min(otherLineWidth, maxWidth);
                                // Greedily fill each line up to its width limit, found by binary search.
                                ArrayList lines = new ArrayList<>();
                                int start = 0;
                                int lineIndex = 0;
                                while (start < text.length()) {
                                    float limit = lineIndex == 0 ? firstLimit : otherLimit;
                                    int high = text.length();
                                    int end = start;
                                    // Finds the largest end whose substring fits. The upper-biased
                                    // mid keeps end advancing so the search stops. With ten
                                    // characters of which six fit, mid goes to 5 (fits), 8 (high
                                    // becomes 7), 6 (fits) and 7 (high becomes 6), ending at 6.
                                    while (end < high) {
                                        int mid = (end + high + 1) / 2;
                                        String candidate = text.substring(start, mid);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
                                        if (paint.measureText(candidate) <= limit) {
                                            end = mid;
                                            continue;
                                        }
                                        high = mid - 1;
                                    }
                                    // When not even one character fits, that character is still
                                    // taken as its own line, so start always advances and the
                                    // outer loop ends.
                                    if (end <= start) {
                                        int next = start + 1;
                                        String line = text.substring(start, next);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                                        lines.add(line);
                                        start = next;
                                    } else {
                                        String line = text.substring(start, end);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                                        lines.add(line);
                                        start = end;
                                    }
                                    lineIndex++;
                                }
                                // Avoid lines holding a single character by merging or shifting characters between neighbours.
                                int index = 1;
                                // The scan starts at index 1 because a one-character first line
                                // has no earlier line to merge into.
                                while (index < lines.size()) {
                                    String current = (String) lines.get(index);
                                    if (current.length() == 1) {
                                        int previousIndex = index - 1;
                                        String previous = (String) lines.get(previousIndex);
                                        float previousLimit = previousIndex == 0 ? firstLimit : otherLimit;
                                        String joined = app.common.SharedOutlines.concat(previous, current);
                                        // Merges into the previous line when the joined width fits
                                        // that line's limit. The index stays put, because the
                                        // removal shifts the next line into this position.
                                        if (paint.measureText(joined) <= previousLimit) {
                                            lines.set(previousIndex, joined);
                                            lines.remove(index);
                                            continue;
                                        }
                                        // Otherwise moves the previous line's last character down,
                                        // making the current line two characters long, but only
                                        // when the previous line keeps at least one character.
                                        if (previous.length() > 1) {
                                            String shortened = kotlin.text.StringsKt.dropLast(previous, 1);
                                            String moved = kotlin.text.StringsKt.takeLast(previous, 1).concat(current);
                                            float currentLimit = index == 0 ? firstLimit : otherLimit;
                                            if (paint.measureText(moved) <= currentLimit) {
                                                lines.set(previousIndex, shortened);
                                                lines.set(index, moved);
                                                // Stepping back rechecks the shortened previous
                                                // line, which may now be one character itself. At
                                                // index 1 there is no earlier line to fix, so the
                                                // scan moves forward.
                                                if (previousIndex > 0) {
                                                    index--;
                                                    continue;
                                                }
                                                index++;
                                                continue;
                                            }
                                        }
                                        // As a last resort, pulls the first character of the
                                        // following line up if the pair fits. A following line
                                        // that empties is removed and the same index is checked
                                        // again.
                                        int nextIndex = index + 1;
                                        if (nextIndex < lines.size()) {
                                            String next = (String) lines.get(nextIndex);
                                            if (next.length() > 0) {
                                                String borrowed = current + kotlin.text.StringsKt.first(next);
                                                float currentLimit = index == 0 ? firstLimit : otherLimit;
                                                if (paint.measureText(borrowed) <= currentLimit) {
                                                    lines.set(index, borrowed);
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
                                // Lines are joined with newlines, no prefix or postfix, and limit
                                // -1. With no limit, every line is kept and the ellipsis argument
                                // never applies.
                                rememberedText = kotlin.collections.CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                            }
                            composer.updateRememberedValue(rememberedText);
                        }
                        String wrappedText = (String) rememberedText;
                        composer.endReplaceGroup();
                        // The text colour is onSurface from the ColorScheme supplied by
                        // LocalColorScheme at this point in the composition.
                        long color = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
                        app.compose.JvmBridges.Text(wrappedText, fillWidthModifier, color, this.enabled, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                                130544);
                    }
                    return unit;
                }
            default:
                {
                    // Mode 1 body, run as PullRefreshBox content. When changed masked with 0x11
                    // equals 16 and the composer is skipping, the previous list stays as it is.
                    androidx.compose.foundation.layout.BoxScope refreshScope = (androidx.compose.foundation.layout.BoxScope) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshScope, "$this$PullRefreshBox");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier fillSizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) source;
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementHolder = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.compose.JvmBridges.spacedBy(8);
                        composer.startReplaceGroup(63668431);
                        // The content lambda is remembered under the State, enabled, scale and the
                        // paging-items instance. Any change to these builds a new PlaylistContent;
                        // otherwise LazyColumn receives the same lambda object.
                        boolean stateChanged = composer.changed((androidx.compose.runtime.State) state) | composer.changed(this.enabled);
                        boolean inputsChanged = composer.changed(scale) | stateChanged | composer.changedInstance((androidx.paging.compose.LazyPagingItems) scrollState);
                        androidx.paging.compose.LazyPagingItems scroll = (androidx.paging.compose.LazyPagingItems) scrollState;
                        androidx.compose.runtime.State stateHolder = (androidx.compose.runtime.State) state;
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            PlaylistContent content = new PlaylistContent(scroll, stateHolder, this.enabled, this.scale);
                            composer.updateRememberedValue(content);
                            remembered = content;
                        }
                        kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) remembered;
                        composer.endReplaceGroup();
                        // Fills the box, scrolls through the caller's LazyListState and spaces
                        // items with spacedBy(8).
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillSizeModifier, listState, null, false, spacing, null, null, false, listContent, composer, 24582, 236);
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds mode 0, the wrapped-text body. Only this TextPaint is used to measure line widths;
     * the drawn Text takes its style from the JvmBridges.Text arguments.
     */
    public CreditsContent(androidx.compose.ui.unit.Density source, float scale, Typeface state, long enabled, TextPaint scrollState) {
        mode = 0;
        this.source = source;
        this.scale = scale;
        this.state = state;
        this.enabled = enabled;
        this.scrollState = scrollState;
    }
}
