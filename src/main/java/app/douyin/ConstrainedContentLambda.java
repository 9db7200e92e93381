/*
 * Compose content lambda with two bodies chosen by kind, both wired to the same onClick. Kind 0
 * draws, inside BoxWithConstraints, a clickable card whose width comes from the box's maximum
 * width and whose height and corner radius come from theme tokens. Any other kind draws a centered
 * action box as a lazy-list item; SearchScreenLambda uses kind 1 for its list header.
 */
package app.douyin;

import androidx.compose.runtime.internal.ComposableLambda;
import app.feed.ui2.ComposeUiKt;
import app.media2.WatchTokenHelper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import uihelpers.UiHelpersKt;

public final class ConstrainedContentLambda implements Function3 {
   /**
    * Any value other than 0 takes the default branch.
    */
   public final int kind;
   public final Function0 onClick;

   public ConstrainedContentLambda(int kind, Function0 onClick) {
      this.kind = kind;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope)o;
            Composer composer = (Composer)o1;
            int changed = ((Number)o2).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
            // When the caller gave no information about the scope (bits 6 clear), its change state
            // is folded in: 4 if changed, 2 if not. Example: changed=16 with an unchanged scope
            // gives 18, and 18&19 is 18, so the group is skipped if the composer allows it. A
            // changed scope gives 20, and 20&19 is 16, so the card is recomposed.
            if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The card width is derived from the box's maximum width through getContentWidth,
               // so it follows the space the parent allows.
               float width = WatchTokenHelper.getContentWidth(app.compose.JvmBridges.getMaxWidth(scope), composer);
               PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
               // The card color comes from the surfaceVariant of the current Material color
               // scheme.
               ButtonColors colors = app.compose.JvmBridges.buttonColors(app.compose.JvmBridges.getSurfaceVariant((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, composer, 0, 14);
               // Each token read sits in its own replace group so the composer can match these
               // calls across recompositions.
               composer.startReplaceGroup(-1969931464);
               float cornerRadius = WatchTokenHelper.getTokens(composer).shapes.buttonDefaultRadius;
               composer.endReplaceGroup();
               RoundedCornerShape shape = app.compose.JvmBridges.RoundedCornerShape(cornerRadius);
               Modifier sized = app.compose.JvmBridges.width(androidx.compose.ui.Modifier.Companion, width);
               composer.startReplaceGroup(-267909100);
               float height = WatchTokenHelper.getTokens(composer).sizes.multipleItemHeight;
               composer.endReplaceGroup();
               Modifier modifier = app.compose.JvmBridges.height(sized, height);
               ComposableLambda footer = SharedComposables.footerContent;
               // The card's content is the shared footerContent, and the card's shape and size
               // come from the values computed above.
               ComposeUiKt.ClickableCard(this.onClick, modifier, false, shape, colors, null, footer, composer, 805306368, 484);
            }

            return unit;
         }
         default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)o;
            Composer composer = (Composer)o1;
            int changed = ((Number)o2).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            // Skips only when the change bits show nothing new and the composer reports it may
            // skip.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The centered box invokes the same onClick that kind 0 wires to its card.
               UiHelpersKt.CenteredActionBox(0, this.onClick, composer);
            }

            return unit;
         }
      }
   }
}
