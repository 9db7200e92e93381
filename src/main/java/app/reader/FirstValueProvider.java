/*
 * Supplies the index of the first item currently visible in a LazyListState, for callers that need
 * a scroll position as a Function0.
 */
package app.reader;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class FirstValueProvider implements Function0 {
   public final LazyListState source;
   public final int fallback;

   public FirstValueProvider(LazyListState source, int fallback) {
      this.source = source;
      this.fallback = fallback;
   }

   @Override
   public final Object invoke() {
      // firstOrNull yields null when no item is visible, and then fallback is returned instead;
      // the int result is boxed to Integer by the Object return.
      LazyListItemInfo entry = (LazyListItemInfo)CollectionsKt.firstOrNull((List)this.source.getLayoutInfo().getVisibleItemsInfo());
      int value;
      if (entry != null) {
         value = entry.getIndex();
      } else {
         value = this.fallback;
      }

      return value;
   }
}
