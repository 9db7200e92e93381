package app.douyin;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Column content for the channel surface: wrapped title box, channel title, fixed site text and
 * unread hint, then a stack of buttons. The last button appears only when not logged in.
 */
public final class WatchSurfaceContent implements mb.f_2 {
   public final u.j1_2 boxWeight;
   public final float padding;
   public final float spacing;
   public final String channelTitle;
   public final float gapAfterTitle;
   public final String unreadHint;
   public final float verticalSpacing;
   public final float buttonWidth;
   public final float buttonHeight;
   public final mb.a_2 onSettingsClick;
   public final mb.a_2 onHistoryClick;
   public final mb.a_2 onMarkReadClick;
   public final boolean isLoggedIn;
   public final mb.a_2 onLoginClick;
   public final a3.b density;
   public final float titlePadding;
   public final Typeface titleTypeface;
   public final long titleColor;
   public final TextPaint titlePaint;
   public final float maxTitleWidth;
   public final float maxLineWidth;

   public WatchSurfaceContent(u.j1_2 boxWeight, float padding, float spacing, String channelTitle, float gapAfterTitle, String unreadHint, float verticalSpacing, float buttonWidth, float buttonHeight, mb.a_2 onSettingsClick, mb.a_2 onHistoryClick, mb.a_2 onMarkReadClick, boolean isLoggedIn, mb.a_2 onLoginClick, a3.b density, float titlePadding, Typeface titleTypeface, long titleColor, TextPaint titlePaint, float maxTitleWidth, float maxLineWidth) {
      super();
      this.boxWeight = boxWeight;
      this.padding = padding;
      this.spacing = spacing;
      this.channelTitle = channelTitle;
      this.gapAfterTitle = gapAfterTitle;
      this.unreadHint = unreadHint;
      this.verticalSpacing = verticalSpacing;
      this.buttonWidth = buttonWidth;
      this.buttonHeight = buttonHeight;
      this.onSettingsClick = onSettingsClick;
      this.onHistoryClick = onHistoryClick;
      this.onMarkReadClick = onMarkReadClick;
      this.isLoggedIn = isLoggedIn;
      this.onLoginClick = onLoginClick;
      this.density = density;
      this.titlePadding = titlePadding;
      this.titleTypeface = titleTypeface;
      this.titleColor = titleColor;
      this.titlePaint = titlePaint;
      this.maxTitleWidth = maxTitleWidth;
      this.maxLineWidth = maxLineWidth;
   }

   @Override
   public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
      z.s_2 scope = (z.s_2) scopeArg;
      v0.o_2 composer = (v0.o_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      nb.k.f(scope, "$this$WatchSurface");
      // The body is skipped only when the flags report no change and the composer allows skipping.
      if ((changed & 17) == 16) {
         if (composer.E()) {
            composer.S();
            return ya.y_2.a;
         }
      }

      h1.l_2 modifierCompanion = h1.l_2.a;
      // Full-width column that gets boxWeight and then inner padding.
      h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
         l1.f_2.E(androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0F), this.boxWeight),
         this.padding
      );
      h1.e_2 horizontalAlignment = h1.b.u;
      z.v_2 measurePolicy = z.u_2.a(z.k.c, horizontalAlignment, composer, 48);
      int compositeKeyHash = composer.P;
      v0.c1_2 localMap = composer.m();
      h1.o_2 materializedModifier = h1.a_2.c(columnModifier, composer);
      f2.k.c.getClass();
      f2.i_2 nodeFactory = f2.j_2.b;
      composer.c0();
      // On insertion a new node is created; otherwise the existing node is reused.
      if (composer.O) {
         composer.l(nodeFactory);
      } else {
         composer.l0();
      }

      v0.d_2.c0(measurePolicy, f2.j_2.f, composer);
      v0.d_2.c0(localMap, f2.j_2.e, composer);
      f2.h_2 setCompositeKeyHash = f2.j_2.g;
      // The composite key hash is written only on insertion or when it differs from the stored
      // value.
      if (composer.O || !nb.k.a(composer.N(), compositeKeyHash)) {
         n.k.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }

      v0.d_2.c0(materializedModifier, f2.j_2.d, composer);
      // The title box gets this surface's density, typeface, paint and widths. Wrapping therefore
      // follows maxTitleWidth for the first line and maxLineWidth for the rest.
      z.c_2.a(
         androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F),
         null,
         d1.b.c(
            946061304,
            new TitleWrapContent(this.density, this.titlePadding, this.titleTypeface, this.titleColor, this.titlePaint, this.maxTitleWidth, this.maxLineWidth),
            composer
         ),
         composer,
         3078,
         6
      );
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, this.spacing), composer);
      v0.e2_2 typographyLocal = s0.q2_2.a;
      o2.j0_2 titleStyle = ((s0.p2_2) composer.k(typographyLocal)).l;
      v0.e2_2 colorSchemeLocal = s0.f0_2.a;
      long titleTextColor = ((s0.d0_2) composer.k(colorSchemeLocal)).s;
      h1.o_2 titleModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
      z2.i_2 titleAlign = new z2.i_2(3);
      s0.m2_2.b(this.channelTitle, titleModifier, titleTextColor, 0L, null, null, 0L, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
      // The same gap is used before and after the site text.
      float gap = this.gapAfterTitle;
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap), composer);
      o2.j0_2 urlStyle = ((s0.p2_2) composer.k(typographyLocal)).l;
      long urlColor = ((s0.d0_2) composer.k(colorSchemeLocal)).q;
      s0.m2_2.b("https://www.douyin.com", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), urlColor, 0L, null, null, 0L, new z2.i_2(3), 0L, 0, false, 0, 0, null, urlStyle, composer, 54, 0, 65016);
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap), composer);
      o2.j0_2 hintStyle = ((s0.p2_2) composer.k(typographyLocal)).l;
      long hintColor = ((s0.d0_2) composer.k(colorSchemeLocal)).s;
      h1.o_2 hintModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
      z2.i_2 hintAlign = new z2.i_2(3);
      s0.m2_2.b(this.unreadHint, hintModifier, hintColor, 0L, null, null, 0L, hintAlign, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65016);
      float buttonSpacing = this.verticalSpacing;
      // verticalSpacing separates every pair of buttons, and all buttons share one width and
      // height.
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSpacing), composer);
      float width = this.buttonWidth;
      float height = this.buttonHeight;
      android.support.v4.media.session.c_2.c("\u8bbe\u7f6e", true, width, height, this.onSettingsClick, null, composer, 54, 32);
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSpacing), composer);
      android.support.v4.media.session.c_2.c("\u64ad\u653e\u5386\u53f2", true, width, height, this.onHistoryClick, null, composer, 54, 32);
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSpacing), composer);
      // Only this button gets a modifier, a fixed id string. The others pass null.
      h1.o_2 markReadModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "douyin/channel_info/mark_read_button");
      android.support.v4.media.session.c_2.c("\u6807\u8bb0\u5df2\u8bfb", false, width, height, this.onMarkReadClick, markReadModifier, composer, 196614, 0);
      // The optional button sits in its own replaceable group so it can appear or disappear
      // between recompositions. q(false) below closes the group.
      composer.Y(-1432234788);
      if (!this.isLoggedIn) {
         z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, buttonSpacing), composer);
         android.support.v4.media.session.c_2.c("\u767b\u5f55", true, width, height, this.onLoginClick, null, composer, 54, 32);
      }

      composer.q(false);
      // Trailing spacer of 3 before q(true) closes the column node opened above.
      z.c_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 3), composer);
      composer.q(true);
      return ya.y_2.a;
   }
}
