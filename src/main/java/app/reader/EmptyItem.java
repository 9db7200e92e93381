/*
 * Lazy-list item content that shows or hides an expandable block depending on whether a feed and
 * its entries are present. The colors and elevation given at construction are passed unchanged to
 * a BlurFadeContent2 body, which animateExpandable draws at full width.
 */
package app.reader;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.Composer;
import app.sync3.RssItem;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyItem implements Function3 {
   public final RssItem feedInfo;
   public final List entries;
   public final long textColor;
   public final long linkColor;
   public final long dividerColor;
   public final long backgroundColor;
   public final float elevation;

   public EmptyItem(RssItem feedInfo, List entries, long textColor, long linkColor, long dividerColor, long backgroundColor, float elevation) {
      this.feedInfo = feedInfo;
      this.entries = entries;
      this.textColor = textColor;
      this.linkColor = linkColor;
      this.dividerColor = dividerColor;
      this.backgroundColor = backgroundColor;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)itemScope;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // Bit 4 set with bit 0 clear, for example changed = 16, lets a skipping composer reuse the
      // previous output. 17 forces the body to run.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         boolean visible;
         // visible is true when feedInfo is null or entries is empty. entries is dereferenced only
         // once feedInfo is non-null, because && short-circuits.
         if (this.feedInfo != null && !this.entries.isEmpty()) {
            visible = false;
         } else {
            visible = true;
         }

         Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
         long background = this.backgroundColor;
         float shadow = this.elevation;
         long text = this.textColor;
         long link = this.linkColor;
         long divider = this.dividerColor;
         // rememberComposableLambda keeps one lambda instance across recompositions and swaps in
         // the fresh BlurFadeContent2 each time, so new colors reach the body.
         ComposeUiKt.animateExpandable(visible, modifier, null, 0.0F, 0, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1246314013, true, new BlurFadeContent2(text, link, divider, background, shadow), composer, 54), composer, 196656);
      }

      return Unit.INSTANCE;
   }
}
