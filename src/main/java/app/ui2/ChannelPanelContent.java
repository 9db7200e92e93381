/*
 * Supplies one of two composable bodies, picked by the mode its constructor sets. Mode 0 is a
 * full-screen black, clickable surface that centres a BoxWithConstraints holding a ShareQrContent
 * built from the stored link, title, note, padding, width fraction and retry callback. Mode 1 is a
 * column of four channel action buttons, each with a spacer above it. All three constructors fill
 * the same eight fields, and invoke casts the fields back to the types its branch expects, so the
 * constructor used decides which branch reads them correctly. Mode 0 remembers an interaction
 * source and a semantics function across recompositions, while mode 1 builds its column node by
 * hand between startReusableNode and endNode.
 */
package app.ui2;

import app.feed.ui.SemanticsLambda;
import app.sync3.RssChannel;
import app.media2.WatchTokenHelper;
import app.ui2.WatchButtons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPanelContent implements Function3 {
   // 0: share overlay surface, 1: channel action buttons
   public final int mode;
   /**
    * In mode 0, the fraction of the box's maxWidth given to the QR code; in mode 1, the height of
    * the spacer placed above each button.
    */
   public final float widthOrGap;
   /**
    * In mode 0, the link string to encode; in mode 1, the RssChannel, which may be null and which
    * drives every button's enabled flag.
    */
   public final Object linkOrChannel;
   /**
    * In mode 0, the padding around the QR card; in mode 1, the size passed to each actionButton.
    */
   public final float paddingOrButtonSize;
   /**
    * In mode 0, runs on a tap anywhere on the black surface; in mode 1, the first button's click
    * handler.
    */
   public final Function0 onDismissOrSettings;
   /**
    * In mode 0, handed to ShareQrContent to run when no bitmap can be made; in mode 1, the second
    * button's click handler.
    */
   public final Function0 onRetryOrSearch;
   /**
    * In mode 0, a title String; in mode 1, the third button's Function0.
    */
   public final Object titleOrOnShare;
   /**
    * In mode 0, a note String; in mode 1, the fourth button's Function0.
    */
   public final Object noteOrOnMarkRead;

   /**
    * The share overlay (mode 0, ShareQrActivity's page): the code of link, widthFraction of the
    * screen wide, with its title and note under it, padding dp around; a tap anywhere runs
    * onDismiss, and onRetry runs when the code cannot be made.
    */
   public ChannelPanelContent(float widthFraction, String link, float padding, Function0 onDismiss, Function0 onRetry, String title, String note) {
      this.mode = 0;
      this.widthOrGap = widthFraction;
      this.linkOrChannel = link;
      this.paddingOrButtonSize = padding;
      this.onDismissOrSettings = onDismiss;
      this.onRetryOrSearch = onRetry;
      this.titleOrOnShare = title;
      this.noteOrOnMarkRead = note;
   }

   /**
    * Builds the mode 1 button column; channel may be null, and then every button is passed enabled
    * false.
    */
   public ChannelPanelContent(float gap, RssChannel channel, float buttonSize, Function0 onSettings, Function0 onSearch, Function0 onShare, Function0 onMarkRead) {
      this.mode = 1;
      this.widthOrGap = gap;
      this.linkOrChannel = channel;
      this.paddingOrButtonSize = buttonSize;
      this.onDismissOrSettings = onSettings;
      this.onRetryOrSearch = onSearch;
      this.titleOrOnShare = onShare;
      this.noteOrOnMarkRead = onMarkRead;
   }

   /**
    * scopeArg is a BoxScope in mode 0 and a BoxWithConstraintsScope in mode 1; both branches
    * return Unit.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Any mode other than 0 runs the button column, and the constructors only ever set 0 or 1.
      switch(mode) {
      case 0: {
         androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         // Fails at once if the scope receiver is null, before any composer group is opened.
         Intrinsics.checkNotNullParameter(scope, "$this$WatchSurface");
         // The body is replaced by composer.skipToGroupEnd() only when bits 0x11 of changed equal 16 and
         // composer.getSkipping() holds.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The black rectangle background fills the whole box; the clickable and semantics
            // modifiers are chained onto this same modifier.
            androidx.compose.ui.Modifier background = app.compose.JvmBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion,
                  1.0F), app.compose.JvmBridges.getBlack(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Each startReplaceGroup here is matched by the endReplaceGroup just after its
            // remembered value, which keeps each remembered slot in a fixed place across
            // recompositions.
            composer.startReplaceGroup(-1425340134);
            Object rememberedSource = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A stored value is reused once present; outline.OutlinedSteps.rememberNewInteractionSource runs only while the slot holds the
            // empty marker.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedSource == empty ? outline.OutlinedSteps.rememberNewInteractionSource(composer) : rememberedSource);
            composer.endReplaceGroup();
            // onDismissOrSettings is the click handler for the whole surface, so a tap anywhere
            // runs the dismiss callback.
            androidx.compose.ui.Modifier clickable = app.compose.JvmBridges.clickable(background, interactionSource, null, false, null, onDismissOrSettings, 28);
            composer.startReplaceGroup(-1425334947);
            Object rememberedSemantics = composer.rememberedValue();
            // SemanticsLambda(9) is built only when the slot is empty and is then stored, so later
            // passes reuse the same function instance.
            if (rememberedSemantics == empty) {
               rememberedSemantics = new SemanticsLambda(9);
               composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 semantics = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            // The semantics are attached with mergeDescendants false.
            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, semantics);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // These casts use the mode 0 types, which only the first and third constructors store.
            String link = (String) this.linkOrChannel;
            String title = (String) this.titleOrOnShare;
            String note = (String) this.noteOrOnMarkRead;
            float padding = paddingOrButtonSize;
            float widthFraction = widthOrGap;
            Function0 onRetry = onRetryOrSearch;
            // The QR content needs the box's maxWidth, so it is wrapped in BoxWithConstraints,
            // centred, and given as a remembered composable lambda around a mode 0 ShareQrContent.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(withSemantics, alignment, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-879881989, true, new ShareQrContent(widthFraction, link, onRetry, title, note, padding), composer, 54), composer, 3120, 4);
         }
         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         // If bits 6 of changed are clear, 4 or 2 is ORed in depending on whether scope changed.
         // For example, changed 0 with an unchanged scope gives 2, and 2 & 0x13 is 2, not 18, so
         // the body runs.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The button width is derived from the box's maxWidth through
            // WatchTokenHelper.getContentWidth, so it follows the space available.
            float itemSize = WatchTokenHelper.getContentWidth(app.compose.JvmBridges.getMaxWidth(scope), composer);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            RssChannel channel = (RssChannel) this.linkOrChannel;
            Function0 onShare = (Function0) this.titleOrOnShare;
            Function0 onMarkRead = (Function0) this.noteOrOnMarkRead;
            // This is a column measure policy with top arrangement and horizontal centring; it
            // lays out the spacers and buttons in the order they are emitted.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
            // keyHash and localMap are read before composer.startReusableNode(). After the node branch, policy,
            // map, key hash and modifier are written in that order.
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On the first composition a new UI node is made from the factory; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            app.compose.JvmBridges.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            app.compose.JvmBridges.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten when composer.getInserting() is set or the stored value differs from
            // keyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               outline.OutlinedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
            // The same gap is used before each of the four buttons, so the spacers are all equal.
            float gap = widthOrGap;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, gap), composer, 0);
            // hasChannel and the later channel != null checks give the first three buttons the
            // same enabled state.
            boolean hasChannel = channel != null;
            float buttonSize = paddingOrButtonSize;
            // Each actionButton gets a label string, its enabled flag, the measured width, the
            // button size, its click callback and a second string.
            WatchButtons.actionButton("\u8bbe\u7f6e", hasChannel, itemSize, buttonSize, onDismissOrSettings, "\u9891\u9053\u8bbe\u7f6e\u6309\u94ae", composer, 196614);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, gap), composer, 0);
            WatchButtons.actionButton("\u641c\u7d22", channel != null, itemSize, buttonSize, onRetryOrSearch, "\u9891\u9053\u5185\u641c\u7d22\u6309\u94ae", composer,
                  196614);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, gap), composer, 0);
            WatchButtons.actionButton("\u5206\u4eab", channel != null, itemSize, buttonSize, onShare, "\u5206\u4eab\u9891\u9053\u6309\u94ae", composer,
                  196614);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(modifier, gap), composer, 0);
            // The fourth button also needs unreadCount above zero, so a channel with 0 unread
            // items shows it disabled.
            WatchButtons.actionButton("\u6807\u8bb0\u5df2\u8bfb", channel != null && channel.unreadCount > 0, itemSize, buttonSize, onMarkRead,
                  "\u6807\u8bb0\u5168\u90e8\u5df2\u8bfb\u6309\u94ae", composer, 196614);
            // Must stay after the last button so all four sit between composer.startReusableNode() and this call.
            composer.endNode();
         }
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Builds the same mode 0 surface as the first constructor, with its arguments in a different
    * order; each field gets the same meaning.
    */
   public ChannelPanelContent(Function0 onDismiss, float widthFraction, String link, Function0 onRetry, String title, String note, float padding) {
      this.mode = 0;
      this.onDismissOrSettings = onDismiss;
      this.widthOrGap = widthFraction;
      this.linkOrChannel = link;
      this.onRetryOrSearch = onRetry;
      this.titleOrOnShare = title;
      this.noteOrOnMarkRead = note;
      this.paddingOrButtonSize = padding;
   }
}
