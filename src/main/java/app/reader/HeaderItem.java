/*
 * Lazy-list header content that emits a centered Box layout node, padded by headerPadding,
 * containing a FeedHeader. The title comes from the feed or falls back to a fixed string. The
 * header's enabled flag is the negation of the loading state, which is read during composition, so
 * a change in loading recomposes the header.
 */
package app.reader;

import app.playlist.PlaylistItemViewKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.sync3.RssChannel;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem implements Function3 {
   public final float headerPadding;
   public final RssChannel feed;
   public final boolean showIcon;
   public final Function0 onRefresh;
   public final State loading;

   public HeaderItem(float headerPadding, RssChannel feed, boolean showIcon, Function0 onRefresh, State loading) {
      this.headerPadding = headerPadding;
      this.feed = feed;
      this.showIcon = showIcon;
      this.onRefresh = onRefresh;
      this.loading = loading;
   }

   @Override
   public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)itemScope;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$item");
      // changed = 16 lets a skipping composer keep the previous header. Any value with bit 0 set,
      // such as 17, forces it to run.
      if ((changed & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // headerPadding is passed only as the fourth of the four padding values; the other three
         // stay 0.
         Modifier padded = app.compose.JvmBridges.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, 0.0F, this.headerPadding, 7);
         MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // The node calls must stay in this order: startNode, then createNode on first insertion
         // or useNode on recomposition, then the setters, then the child, then endNode.
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         app.compose.JvmBridges.set(policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
         app.compose.JvmBridges.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
         Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The composite key hash is written only on insertion or when it differs from the
         // remembered one, avoiding a redundant apply on every recomposition.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
         }

         app.compose.JvmBridges.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
         String title;
         if (this.feed != null) {
            title = this.feed.title;
         } else {
            title = null;
         }

         // Falls back to "RSS" both when feed is null and when the feed's title is null.
         if (title == null) {
            title = "RSS";
         }

         boolean enabled;
         // Unboxes the loading state's Boolean. While it is true, FeedHeader is passed enabled =
         // false.
         if (!(Boolean)this.loading.getValue()) {
            enabled = true;
         } else {
            enabled = false;
         }

         PlaylistItemViewKt.FeedHeader(title, this.showIcon, enabled, this.onRefresh, composer, 0);
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
