/*
 * Composable body run inside BoxWithConstraints that wraps a fixed title string into lines and
 * draws them full width. Each line's limit is firstLineWidth for the first line and otherLineWidth
 * for the rest, both capped at the box's maxWidth in pixels. A binary search on widths measured
 * with textPaint picks each break. A second pass then tries to get rid of lines that hold one
 * character. The joined text is remembered and rebuilt only when maxWidth, horizontalPadding or
 * typeface change, or on first use.
 */
package app.douyin;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;

import app.rss.image.ToastUtils;

public final class TitleWrapContent implements kotlin.jvm.functions.Function3 {
   public final androidx.compose.ui.unit.Density density;
   public final float horizontalPadding;
   public final Typeface typeface;
   public final long textColor;
   public final TextPaint textPaint;
   public final float firstLineWidth;
   public final float otherLineWidth;

   public TitleWrapContent(androidx.compose.ui.unit.Density density, float horizontalPadding, Typeface typeface, long textColor, TextPaint textPaint, float firstLineWidth, float otherLineWidth) {
      super();
      this.density = density;
      this.horizontalPadding = horizontalPadding;
      this.typeface = typeface;
      this.textColor = textColor;
      this.textPaint = textPaint;
      this.firstLineWidth = firstLineWidth;
      this.otherLineWidth = otherLineWidth;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
      // Bits 1-2 of changed say whether the scope changed. When they are unset the composer is
      // asked: 4 means changed, 2 means the same.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // Skips only when the scope is reported the same and the composer allows skipping; otherwise
      // it recomposes.
      if ((changed & 19) != 18 || !composer.getSkipping()) {
         float maxWidth = app.compose.JvmBridges.toPx(this.density, app.compose.JvmBridges.getMaxWidth(scope));
         // Pairs with endReplaceGroup below so the remembered text belongs to a stable group.
         composer.startReplaceGroup(1129211331);
         boolean keysChanged = composer.changed(maxWidth) | composer.changed(this.horizontalPadding) | composer.changed(this.typeface);
         Object cached = composer.rememberedValue();
         if (keysChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // If the cleaned title comes back empty, the raw literal is shown as is and the
            // wrapping is skipped.
            String title = ToastUtils.cleanText("\u6296\u97f3");
            if (title.length() == 0) {
               cached = "\u6296\u97f3";
            } else {
               // Both limits are capped so that no line is wider than the box even if the
               // configured widths are larger.
               float firstWidth = Math.min(this.firstLineWidth, maxWidth);
               float otherWidth = Math.min(this.otherLineWidth, maxWidth);
               ArrayList lines = new ArrayList<>();
               int start = 0;
               int lineIndex = 0;
               Paint paint;

               // Each pass takes one line starting at start and moves start past it until the
               // whole title is used.
               while (true) {
                  int length = title.length();
                  paint = this.textPaint;
                  if (start >= length) {
                     break;
                  }

                  float lineWidth = lineIndex == 0 ? firstWidth : otherWidth;
                  int high = title.length();
                  int low = start;
                  // binary search for the longest prefix that still fits the line
                  while (low < high) {
                     // Rounding mid up lets low = mid always make progress. Example: start 0 and
                     // length 5 give mid 3; if three characters fit, low becomes 3 and the next
                     // mid is 4.
                     int mid = (low + high + 1) / 2;
                     String candidate = title.substring(start, mid);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(candidate, "substring(...)");
                     if (paint.measureText(candidate) <= lineWidth) {
                        low = mid;
                        continue;
                     }

                     high = mid - 1;
                  }

                  // When not even one character fits, one character is taken anyway so the loop
                  // still moves forward.
                  if (low <= start) {
                     int end = start + 1;
                     String line = title.substring(start, end);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                     lines.add(line);
                     start = end;
                  } else {
                     String line = title.substring(start, low);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(line, "substring(...)");
                     lines.add(line);
                     start = low;
                  }

                  lineIndex++;
               }

               // avoid lines that hold a single character by merging or moving characters
               int index = 1;
               while (index < lines.size()) {
                  String line = (String) lines.get(index);
                  if (line.length() == 1) {
                     int prevIndex = index - 1;
                     String prev = (String) lines.get(prevIndex);
                     float prevWidth = prevIndex == 0 ? firstWidth : otherWidth;
                     String merged = app.common.SharedOutlines.concat(prev, line);
                     if (paint.measureText(merged) <= prevWidth) {
                        lines.set(prevIndex, merged);
                        lines.remove(index);
                        continue;
                     }

                     if (prev.length() > 1) {
                        String shortened = kotlin.text.StringsKt.dropLast(prev, 1);
                        String moved = kotlin.text.StringsKt.takeLast(prev, 1).concat(line);
                        // index is at least 1 here, so this limit is always otherWidth.
                        float width = index == 0 ? firstWidth : otherWidth;
                        if (paint.measureText(moved) <= width) {
                           lines.set(prevIndex, shortened);
                           lines.set(index, moved);
                           // The previous line just lost a character and may now be a single one,
                           // so it is checked again. The first line is never checked, so at
                           // prevIndex 0 the pass moves forward.
                           if (prevIndex > 0) {
                              index--;
                              continue;
                           }
                           index++;
                           continue;
                        }
                     }

                     // If pulling fails or there is no next line, the single character stays and
                     // the pass moves on.
                     int nextIndex = index + 1;
                     if (nextIndex < lines.size()) {
                        String next = (String) lines.get(nextIndex);
                        if (next.length() > 0) {
                           String pulled = line + kotlin.text.StringsKt.first(next);
                           float width = index == 0 ? firstWidth : otherWidth;
                           if (paint.measureText(pulled) <= width) {
                              lines.set(index, pulled);
                              String rest = next.substring(1);
                              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                              // An emptied next line is removed and the same index is checked
                              // again without advancing.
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

               // Joins with newlines and no limit on the number of lines.
               cached = kotlin.collections.CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            }

            composer.updateRememberedValue(cached);
         }

         String text = (String) cached;
         composer.endReplaceGroup();
         // Drawn in the theme's onSurface colour; textColor goes in the fourth Text argument.
         long color = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
         androidx.compose.ui.text.style.TextAlign textAlign = app.compose.JvmBridges.TextAlign(3);
         app.compose.JvmBridges.Text(text, modifier, color, this.textColor, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130544);
      } else {
         // Skipping keeps the text drawn by the last composition.
         composer.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
