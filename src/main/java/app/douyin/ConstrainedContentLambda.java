package app.douyin;

import app.collections.ComposableBlock;
import app.feed.ui2.ComposeUiKt;
import app.media2.WatchTokenHelper;
import app.pipeline.Composer;
import functions.Function0;
import functions.Function3;
import internal.Intrinsics;
import lang.Unit;
import layout.BoxWithConstraintsScope;
import layout.PaddingSpec;
import material.ButtonColors;
import material.ButtonDefaults;
import material.ColorSchemeKey;
import material.ColorSchemeValues;
import modifier.Modifier;
import modifier.ModifierCompanion;
import shapes.CornerShapeKt;
import shapes.RoundedCornerShape;
import kd.UiHelpersKt;

/**
 * Kind 0 draws a width-fitted card button inside BoxWithConstraints. Any other kind draws a column
 * with an action as a lazy item. Both call onClick.
 */
public final class ConstrainedContentLambda implements Function3 {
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
            // If bits 1 and 2 are unset, the flags are filled from whether scope changed (4
            // changed, 2 same). Skipping happens only when masking with 19 gives 18.
            if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The button width comes from the box's constraints.
               float width = WatchTokenHelper.getContentWidth(scope.b(), composer);
               PaddingSpec padding = ButtonDefaults.a;
               ButtonColors colors = ButtonDefaults.a(((ColorSchemeValues)composer.consume(ColorSchemeKey.LOCAL)).buttonColor, 0L, composer, 14);
               composer.Y(-1969931464);
               // Corner radius and height are read from theme tokens, so both follow the current
               // theme.
               float cornerRadius = WatchTokenHelper.getTokens(composer).shapes.buttonCorner;
               composer.q(false);
               RoundedCornerShape shape = CornerShapeKt.roundedCornerShape(cornerRadius);
               Modifier sized = androidx.compose.foundation.layout.c_2.n(ModifierCompanion.INSTANCE, width);
               composer.Y(-267909100);
               float height = WatchTokenHelper.getTokens(composer).sizes.buttonHeight;
               composer.q(false);
               // The height is applied after the width, on the same modifier chain.
               Modifier modifier = androidx.compose.foundation.layout.c_2.f(sized, height);
               ComposableBlock footer = SharedComposables.footerContent;
               ComposeUiKt.ClickableCard(this.onClick, modifier, false, shape, colors, null, footer, composer, 805306368, 484);
            }

            return unit;
         }
         default: {
            androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2)o;
            Composer composer = (Composer)o1;
            int changed = ((Number)o2).intValue();
            // Kind 1 is what the search list header uses.
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               UiHelpersKt.ColumnWithAction(0, this.onClick, composer);
            }

            return unit;
         }
      }
   }
}
