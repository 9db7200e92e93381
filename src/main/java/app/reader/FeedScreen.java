/*
 * Fills a LazyColumn in a fixed order: a header row and a summary row, then, only when items is
 * non-empty, one row per item followed by an actions row. Each row's body is a small holder object
 * built from this screen's fields and wrapped in a ComposableLambdaImpl. The per-item rows share
 * the items list with DispatchFunction factories that supply each row's key and content type.
 */
package app.reader;

import androidx.compose.runtime.internal.ComposableLambda;
import app.database.DispatchFunction;
import androidx.compose.foundation.lazy.LazyListScope;
import app.feed.ui.SemanticsLambda;
import androidx.compose.runtime.State;
import app.sync3.RssChannel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedScreen implements Function1 {
   public final List items;
   public final float horizontalPadding;
   public final RssChannel feed;
   public final boolean showHeader;
   public final Function0 onRefresh;
   public final State loadingState;
   public final boolean showEmptyMessage;
   public final float spacing;
   public final int layoutMode;
   public final Long feedId;
   public final Function1 onFeedSelected;
   public final Function0 onFeedLongPress;
   public final Long articleId;
   public final Function1 onArticleClick;
   public final Function0 onArticleLongPress;
   public final Function1 onMarkRead;
   public final Function1 onShare;
   public final Function1 onSave;
   public final Function1 onOpen;
   public final boolean isSelectionMode;
   public final Function0 onDismiss;

   public FeedScreen(List items, float horizontalPadding, RssChannel feed, boolean showHeader, Function0 onRefresh, State loadingState, boolean showEmptyMessage, float spacing, int layoutMode, Long feedId, Function1 onFeedSelected, Function0 onFeedLongPress, Long articleId, Function1 onArticleClick, Function0 onArticleLongPress, Function1 onMarkRead, Function1 onShare, Function1 onSave, Function1 onOpen, boolean isSelectionMode, Function0 onDismiss) {
      this.items = items;
      this.horizontalPadding = horizontalPadding;
      this.feed = feed;
      this.showHeader = showHeader;
      this.onRefresh = onRefresh;
      this.loadingState = loadingState;
      this.showEmptyMessage = showEmptyMessage;
      this.spacing = spacing;
      this.layoutMode = layoutMode;
      this.feedId = feedId;
      this.onFeedSelected = onFeedSelected;
      this.onFeedLongPress = onFeedLongPress;
      this.articleId = articleId;
      this.onArticleClick = onArticleClick;
      this.onArticleLongPress = onArticleLongPress;
      this.onMarkRead = onMarkRead;
      this.onShare = onShare;
      this.onSave = onSave;
      this.onOpen = onOpen;
      this.isSelectionMode = isSelectionMode;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object receiver) {
      LazyListScope scope = (LazyListScope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
      HeaderItem header = new HeaderItem(this.horizontalPadding, this.feed, this.showHeader, this.onRefresh, this.loadingState);
      // The fixed keys "header", "empty" and "actions" share the list's key space with the keys
      // keyFactory produces. LazyColumn requires all keys to be unique, so item keys must never
      // equal these strings.
      scope.item("header", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(71151389, true, header));
      SummaryItem summary = new SummaryItem(this.items, this.showEmptyMessage, this.horizontalPadding, this.spacing);
      // The summary row is added even when items is empty. SummaryItem receives the list itself
      // together with the showEmptyMessage flag.
      scope.item("empty", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1949307884, true, summary));
      // With an empty list, only the header and summary rows exist. Neither the item rows nor the
      // actions row is added.
      if (!this.items.isEmpty()) {
         SemanticsLambda keyLambda = new SemanticsLambda(22);
         SemanticsLambda typeLambda = new SemanticsLambda(23);
         int size = this.items.size();
         // All three pieces are built over this.items, so the key, content type and row drawn for
         // a given index come from the same list.
         DispatchFunction keyFactory = new DispatchFunction(keyLambda, 28, this.items);
         DispatchFunction typeFactory = new DispatchFunction(typeLambda, 29, this.items);
         PlaylistRowItem row = new PlaylistRowItem(this.items, this.spacing, this.horizontalPadding, this.layoutMode, this.feed, this.feedId, this.onFeedSelected, this.onFeedLongPress, this.articleId, this.onArticleClick, this.onArticleLongPress, this.onMarkRead, this.onShare, this.onSave, this.onOpen, this.loadingState);
         // size is read once here. The lazy list calls keyFactory, typeFactory and the row body
         // with indices from 0 up to size minus 1.
         scope.items(size, keyFactory, typeFactory, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, row));
         LazyItemContent actions = new LazyItemContent(this.horizontalPadding, this.isSelectionMode, this.onDismiss);
         // The actions row follows the item rows and receives only the padding, the selection flag
         // and onDismiss.
         scope.item("actions", null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(628903736, true, actions));
      }

      return Unit.INSTANCE;
   }
}
