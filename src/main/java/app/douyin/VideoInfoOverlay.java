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
 * Compose content lambda that draws the title and the author/likes line of one VideoItem. invoke
 * receives the constraints scope, the composer and the changed flags, in that order.
 */
public final class VideoInfoOverlay implements Function3 {
    public final a3.b density;
    public final VideoItem info;
    public final long fontSize;

    public VideoInfoOverlay(a3.b density, VideoItem videoItem, long j) {
        this.density = density;
        this.info = videoItem;
        this.fontSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.t_2 boxWithConstraintsScope = (z.t_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        VideoItem videoItem = info;
        String title = videoItem.title;
        // When bits 6 are clear, 4 or 2 is chosen from composer.f on the scope. When the masked
        // result is 18 and composer.E() holds, composer.S() runs and none of the layout below
        // executes.
        if ((((changed & 6) == 0 ? changed | (composer.f(boxWithConstraintsScope) ? 4 : 2) : changed) & 0x13) == 18
                && composer.E()) {
            composer.S();
        } else {
            float maxWidth = boxWithConstraintsScope.b();
            // Width and font size are converted to pixels here because measureText works in
            // pixels.
            float maxWidthPx = density.B(maxWidth);
            float textSizePx = density.h0(fontSize);
            composer.Y(-1847320599);
            boolean textSizeChanged = composer.c(textSizePx);
            Object cachedPaint = composer.N();
            v0.n0 emptyMarker = v0.l_2.a;
            // The TextPaint is rebuilt only when textSizePx changed or the stored value is the
            // marker; otherwise the object from composer.N() is reused. Flag 1 is
            // Paint.ANTI_ALIAS_FLAG.
            if (textSizeChanged || cachedPaint == emptyMarker) {
                TextPaint newPaint = new TextPaint(1);
                cachedPaint = newPaint;
                newPaint.setTextSize(textSizePx);
                composer.i0(cachedPaint);
            }
            Paint textPaint = (TextPaint) cachedPaint;
            composer.q(false);
            long likeCount = videoItem.likeCount;
            String author = videoItem.author;
            composer.Y(-1847315375);
            // The wrapped title is keyed on title, maxWidthPx and textSizePx. The paint object
            // itself is not a key, only its size.
            boolean titleChanged = composer.f(title) | composer.c(maxWidthPx);
            boolean titleInputsChanged = composer.c(textSizePx) | titleChanged;
            Object cachedTitle = composer.N();
            if (titleInputsChanged || cachedTitle == emptyMarker) {
                // Example: maxWidthPx 400 gives 328 px for the first line and 272 px for the
                // second.
                float firstLineWidth = 0.82F * maxWidthPx;
                float secondLineWidth = 0.68F * maxWidthPx;
                // A null title falls back to the fixed literal before any measuring.
                String text = vb.u_2.N(vb.n_2.z0(title == null ? "\u6296\u97f3\u89c6\u9891" : title).toString(), '\n', ' ');
                // An empty result also uses the fallback literal rather than an empty title.
                if (text.length() == 0) {
                    cachedTitle = "\u6296\u97f3\u89c6\u9891";
                } else {
                    float firstLineMax = Math.min(firstLineWidth, maxWidthPx);
                    float secondLineMax = Math.min(secondLineWidth, maxWidthPx);
                    // Text that fits in firstLineMax is kept as a single line with no ellipsis.
                    if (!(textPaint.measureText(text) <= firstLineMax)) {
                        // Longest prefix that fits on the first line
                        int high = text.length();
                        int low = 0;
                        while (low < high) {
                            // Rounding mid up keeps the loop moving. With low 0 and high 1, mid is
                            // 1; rounding down would give 0 and the loop would never end. low ends
                            // as the longest prefix length that fits.
                            int mid = (low + high + 1) / 2;
                            String prefix = text.substring(0, mid);
                            if (textPaint.measureText(prefix) <= firstLineMax) {
                                low = mid;
                                continue;
                            }
                            high = mid - 1;
                        }
                        // Forcing at least one char keeps the first line from being empty when
                        // even one char overflows, which would push the whole text into the tail.
                        if (low < 1) {
                            low = 1;
                        }
                        String head = text.substring(0, low);
                        String firstLine = vb.n_2.B0(head).toString();
                        String tail = text.substring(low);
                        int tailLength = tail.length();
                        int start = 0;
                        CharSequence trimmedTail;
                        // Skips leading chars for which l1.f_2.r holds. If every char does,
                        // trimmedTail is empty and only firstLine is kept.
                        while (true) {
                            if (start >= tailLength) {
                                trimmedTail = "";
                                break;
                            }
                            if (!l1.f_2.r(tail.charAt(start))) {
                                trimmedTail = tail.subSequence(start, tail.length());
                                break;
                            }
                            start++;
                        }
                        String secondLine = trimmedTail.toString();
                        if (secondLine.length() != 0) {
                            // A second line that fits is appended after a newline unchanged.
                            if (!(textPaint.measureText(secondLine) <= secondLineMax)) {
                                boolean blank = vb.n_2.g0(secondLine);
                                String ellipsized = "\u2026";
                                // If vb.n_2.g0 holds for secondLine, or the ellipsis alone is
                                // wider than secondLineMax, the second line becomes just the
                                // ellipsis.
                                if (!blank && !(textPaint.measureText("\u2026") > secondLineMax)) {
                                    // Longest prefix of the second line that fits with an ellipsis
                                    int end = secondLine.length();
                                    int fit = 0;
                                    while (fit < end) {
                                        // Same upward-rounding search, but each candidate is
                                        // measured with the ellipsis attached.
                                        int mid = (fit + end + 1) / 2;
                                        String candidate = secondLine.substring(0, mid);
                                        if (textPaint.measureText(candidate.concat("\u2026")) <= secondLineMax) {
                                            fit = mid;
                                            continue;
                                        }
                                        end = mid - 1;
                                    }
                                    // fit 0 means no char fits beside the ellipsis, so the bare
                                    // ellipsis is kept.
                                    if (fit > 0) {
                                        String kept = secondLine.substring(0, fit);
                                        ellipsized = kept.concat("\u2026");
                                    }
                                }
                                cachedTitle = android.support.v4.media.session.a_2.j(firstLine, "\n", ellipsized);
                            } else {
                                firstLine = android.support.v4.media.session.a_2.j(firstLine, "\n", secondLine);
                                cachedTitle = firstLine;
                            }
                        } else {
                            cachedTitle = firstLine;
                        }
                    } else {
                        cachedTitle = text;
                    }
                }
                composer.i0(cachedTitle);
            }
            String titleText = (String) cachedTitle;
            composer.q(false);
            composer.Y(-1847299382);
            // Meta text is keyed on author and likeCount only.
            boolean metaChanged = composer.f(author) | composer.e(likeCount);
            Object cachedMeta = composer.N();
            if (metaChanged || cachedMeta == emptyMarker) {
                String authorName;
                if (author != null) {
                    authorName = vb.n_2.z0(author).toString();
                } else {
                    authorName = null;
                }
                if (authorName == null) {
                    authorName = "";
                }
                // A null author becomes "" and then, if vb.n_2.g0 holds, a fixed fallback literal.
                // Likes of 0 or less give null. Scales: 999 stays "999"; 2500 uses 1000 and "k";
                // 25000 uses 10000 and "w"; 2000000 uses 1E06 and "m". The separator is a middle
                // dot.
                cachedMeta = za.m_2.g0(za.l_2.N(new String[]{vb.n_2.g0(authorName) ? "\u672a\u77e5\u4f5c\u8005" : authorName,
                        likeCount > 0L
                        ? android.support.v4.media.session.a_2.v("\u8d5e ",
                        likeCount < 1000L ? String.valueOf(likeCount)
                        : likeCount < 10000L ? ComposeUiKt.formatCompactCount(likeCount, 1000.0, "k")
                        : likeCount < 1000000L ? ComposeUiKt.formatCompactCount(likeCount, 10000.0, "w")
                        : ComposeUiKt.formatCompactCount(likeCount, 1E06, "m")) : null}), " \u00b7 ",
                        null, null, null, 62);
                composer.i0(cachedMeta);
            }
            String metaText = (String) cachedMeta;
            composer.q(false);
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            z.m0 arrangementDefaults = z.k.a;
            z.v_2 columnPolicy = z.u_2.a(z.k.h(la.k.z(R.dimen.hey_distance_2dp, composer)), h1.b.u, composer, 48);
            int columnKeyHash = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.c0(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.c0(columnLocals, setLocals, composer);
            f2.h_2 setCompositeKeyHash = f2.j_2.g;
            // The key hash is written only when composer.O holds or the stored value differs, so
            // an unchanged hash is not rewritten.
            if (composer.O || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                n.k.v(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.c0(columnMaterialized, setModifier, composer);
            v0.e2_2 colorsLocal = s0.f0_2.a;
            long titleColor = ((s0.d0_2) composer.k(colorsLocal)).q;
            h1.o_2 titleModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            z2.i_2 titleAlign = new z2.i_2(3);
            s0.m2_2.b(titleText, titleModifier, titleColor, fontSize, null, null, 0L,
                    titleAlign, 0L, 2, false, 2, 0, null, null, composer, 48, 3120, 120304);
            composer.Y(144324103);
            // The row is emitted only when metaText fails vb.n_2.g0. Its composer.q(true) stays
            // inside this branch so it pairs with the row's composer.c0.
            if (!vb.n_2.g0(metaText)) {
                h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                z.h1_2 rowPolicy = z.f1_2.b(z.k.e, h1.b.r, composer, 54);
                int rowKeyHash = composer.P;
                v0.c1_2 rowLocals = composer.m();
                h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                v0.d_2.c0(rowPolicy, setMeasurePolicy, composer);
                v0.d_2.c0(rowLocals, setLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                    n.k.v(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                }
                v0.d_2.c0(rowMaterialized, setModifier, composer);
                o2.j0_2 bodySmall = ((s0.p2_2) composer.k(s0.q2_2.a)).l;
                s0.m2_2.b(
                        metaText, null, ((s0.d0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L,
                        new z2.i_2(3), 0L, 2, false, 1, 0, null, bodySmall, composer, 0, 3120, 54778);
                composer.q(true);
            }
            // These two calls pair with composer.Y(144324103) and the column's composer.c0, in
            // that order, and must stay outside the if.
            composer.q(false);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
