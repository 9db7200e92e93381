/*
 * Composable body for a BoxScope that lays out a scrollable, padded, horizontally centred column.
 * The column holds a wrapped title drawn by TitleWrapContent, a channel title line, a fixed
 * address line and a hint line, then a stack of pill buttons with spacers between them. The
 * column's layout node is built by hand through the composer: start the node, create or reuse it,
 * set measure policy, locals, key hash and modifier, emit the children, end the node. Three
 * buttons always appear; a fourth, wired to onLoginClick, appears only when isLoggedIn is false.
 */
package app.douyin;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class WatchSurfaceContent implements kotlin.jvm.functions.Function3 {
   /**
    * ScrollState given to verticalScroll so the column scrolls when its content is taller than the
    * box.
    */
   public final androidx.compose.foundation.ScrollState boxWeight;
   public final float padding;
   public final float spacing;
   public final String channelTitle;
   public final float gapAfterTitle;
   public final String unreadHint;
   public final float verticalSpacing;
   public final float buttonWidth;
   public final float buttonHeight;
   public final kotlin.jvm.functions.Function0 onSettingsClick;
   public final kotlin.jvm.functions.Function0 onHistoryClick;
   public final kotlin.jvm.functions.Function0 onMarkReadClick;
   public final boolean isLoggedIn;
   public final kotlin.jvm.functions.Function0 onLoginClick;
   public final androidx.compose.ui.unit.Density density;
   /**
    * The title fields from here down are only passed to TitleWrapContent.
    */
   public final float titlePadding;
   public final Typeface titleTypeface;
   public final long titleColor;
   public final TextPaint titlePaint;
   public final float maxTitleWidth;
   public final float maxLineWidth;

   public WatchSurfaceContent(androidx.compose.foundation.ScrollState boxWeight, float padding, float spacing, String channelTitle, float gapAfterTitle, String unreadHint, float verticalSpacing, float buttonWidth, float buttonHeight, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function0 onHistoryClick, kotlin.jvm.functions.Function0 onMarkReadClick, boolean isLoggedIn, kotlin.jvm.functions.Function0 onLoginClick, androidx.compose.ui.unit.Density density, float titlePadding, Typeface titleTypeface, long titleColor, TextPaint titlePaint, float maxTitleWidth, float maxLineWidth) {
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
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
      // Skips only when nothing forces recomposition and the composer allows skipping; the earlier
      // output is kept.
      if ((changed & 17) == 16) {
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
         }
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      // Padding is applied after verticalScroll, so it sits inside the scrolled content and moves
      // with it.
      androidx.compose.ui.Modifier columnModifier = app.compose.JvmBridges.padding(
         androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), this.boxWeight, true, null, false),
         this.padding
      );
      androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
      // The key hash and locals are read before the node is started so that they describe this
      // call site.
      int compositeKeyHash = composer.getCompoundKeyHash();
      androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
      androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
      kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      // On first insertion a new layout node is built from the ComposeUiNode constructor; later
      // compositions reuse the existing node.
      if (composer.getInserting()) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }

      app.compose.JvmBridges.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
      app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
      kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written only on insertion or when it differs from the remembered one.
      if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
         outline.OutlinedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
      }

      app.compose.JvmBridges.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
      // The title needs the box's maximum width to wrap, hence BoxWithConstraints rather than a
      // plain Box. A new TitleWrapContent is passed on every run and rememberComposableLambda
      // keeps the lambda instance stable.
      androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(
         androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
         null, false,
         (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
            946061304, true,
            new TitleWrapContent(this.density, this.titlePadding, this.titleTypeface, this.titleColor, this.titlePaint, this.maxTitleWidth, this.maxLineWidth),
            composer
         , 54),
         composer,
         3078,
         6
      );
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, this.spacing), composer, 0);
      androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
      androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
      androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
      // The channel title uses bodySmall in onSurfaceVariant; the address line below uses
      // onSurface.
      long titleTextColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal));
      androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      androidx.compose.ui.text.style.TextAlign titleAlign = app.compose.JvmBridges.TextAlign(3);
      app.compose.JvmBridges.Text(this.channelTitle, titleModifier, titleTextColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016);
      // The same gap sits above and below the address line.
      float gap = this.gapAfterTitle;
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, gap), composer, 0);
      androidx.compose.ui.text.TextStyle urlStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
      long urlColor = app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal));
      app.compose.JvmBridges.Text("https://www.douyin.com", androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), urlColor, 0L, null, null, null, 0L, null, app.compose.JvmBridges.TextAlign(3), 0L, 0, false, 0, 0, null, urlStyle, composer, 54, 0, 65016);
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, gap), composer, 0);
      androidx.compose.ui.text.TextStyle hintStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
      long hintColor = app.compose.JvmBridges.getOnSurfaceVariant((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal));
      androidx.compose.ui.Modifier hintModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      androidx.compose.ui.text.style.TextAlign hintAlign = app.compose.JvmBridges.TextAlign(3);
      app.compose.JvmBridges.Text(this.unreadHint, hintModifier, hintColor, 0L, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65016);
      // The same spacing comes before the first button and between each pair of buttons.
      float buttonSpacing = this.verticalSpacing;
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, buttonSpacing), composer, 0);
      float width = this.buttonWidth;
      float height = this.buttonHeight;
      // The pill buttons share width and height; the settings and history buttons pass true as the
      // second argument.
      app.common.CommonComposables.ChannelPillButton("\u8bbe\u7f6e", true, width, height, this.onSettingsClick, null, composer, 54, 32);
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, buttonSpacing), composer, 0);
      app.common.CommonComposables.ChannelPillButton("\u64ad\u653e\u5386\u53f2", true, width, height, this.onHistoryClick, null, composer, 54, 32);
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, buttonSpacing), composer, 0);
      // The test tag lets UI tests find this button; it is the only button that passes false as
      // the second argument.
      androidx.compose.ui.Modifier markReadModifier = androidx.compose.ui.platform.TestTagKt.testTag(modifierCompanion, "douyin/channel_info/mark_read_button");
      app.common.CommonComposables.ChannelPillButton("\u6807\u8bb0\u5df2\u8bfb", false, width, height, this.onMarkReadClick, markReadModifier, composer, 196614, 0);
      // The optional button sits in its own replaceable group so it can appear or disappear
      // between recompositions. endReplaceGroup() below closes the group.
      composer.startReplaceGroup(-1432234788);
      // The spacer sits inside the condition, so a logged-in user sees no extra gap after the last
      // button.
      if (!this.isLoggedIn) {
         androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, buttonSpacing), composer, 0);
         app.common.CommonComposables.ChannelPillButton("\u767b\u5f55", true, width, height, this.onLoginClick, null, composer, 54, 32);
      }

      composer.endReplaceGroup();
      // Trailing spacer of 3 before endNode() closes the column node opened above.
      androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifierCompanion, 3), composer, 0);
      // Closes the node opened by startReusableNode; the children emitted above become its
      // content.
      composer.endNode();
      return kotlin.Unit.INSTANCE;
   }
}
