package app.reader;

import app.common.CoroutinesRoom;
import app.helpers.ComposeNodeHelper;
import app.layout.BoxMeasurer;
import app.pipeline.AnimatableState;
import app.pipeline.ComposeStateKt;
import app.pipeline.Composer;
import app.pipeline.CompositionLocalMap;
import app.sync3.RssChannel;
import app.ui.Alignment;
import app.ui.AlignmentUtils;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.layout.MeasurePolicy;
import app.ui.node.ComposeNode;
import app.ui.node.ComposeNodeCompanion;
import app.ui.node.ComposeNodeFactories;
import app.ui.node.NodeSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Header row of the feed list: a box node that holds the title, the icon flag and the refresh
 * action.
 */
public final class HeaderItem implements Function3 {
   public final float headerPadding;
   public final RssChannel feed;
   public final boolean showIcon;
   public final Function0 onRefresh;
   public final AnimatableState loading;

   public HeaderItem(float headerPadding, RssChannel feed, boolean showIcon, Function0 onRefresh, AnimatableState loading) {
      this.headerPadding = headerPadding;
      this.feed = feed;
      this.showIcon = showIcon;
      this.onRefresh = onRefresh;
      this.loading = loading;
   }

   @Override
   public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2)itemScope;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // Keeps the previous output when the change flags and the composer both allow skipping.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier padded = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.instance, 0.0F, 0.0F, 0.0F, this.headerPadding, 7);
         MeasurePolicy policy = BoxMeasurer.measurePolicy(Alignment.headerAlignment, false);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.currentLocals();
         Modifier materialized = AlignmentUtils.materializeModifier(padded, composer);
         ComposeNodeCompanion.companion.getClass();
         ComposeNode nodeConstructor = ComposeNodeFactories.nodeConstructor;
         // The node is started, then created on first insert or reused afterwards. Its properties
         // must be set before the content, and the node must be closed by the matching end(true).
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ComposeStateKt.updateNode(policy, ComposeNodeFactories.measurePolicySetter, composer);
         ComposeStateKt.updateNode(locals, ComposeNodeFactories.localMapSetter, composer);
         NodeSetter keyHashSetter = ComposeNodeFactories.keyHashSetter;
         // The key hash is only written on insert or when it differs from the remembered one,
         // which avoids redundant node updates.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodeHelper.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
         }

         ComposeStateKt.updateNode(materialized, ComposeNodeFactories.modifierSetter, composer);
         String title;
         if (this.feed != null) {
            title = this.feed.title;
         } else {
            title = null;
         }

         // Falls back to "RSS" when there is no feed or the feed has no title.
         if (title == null) {
            title = "RSS";
         }

         boolean enabled;
         // Refresh is disabled while loading. The state must hold a non-null Boolean, otherwise
         // unboxing throws.
         if (!(Boolean)this.loading.getValue()) {
            enabled = true;
         } else {
            enabled = false;
         }

         CoroutinesRoom.header(title, this.showIcon, enabled, this.onRefresh, composer, 0);
         composer.end(true);
      }

      return Unit.INSTANCE;
   }
}
