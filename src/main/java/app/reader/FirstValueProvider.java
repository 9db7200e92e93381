package app.reader;

import kotlin.collections.CollectionsKt;
import data.Entry;
import app.db.schema.Repository;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class FirstValueProvider implements Function0 {
   public final Repository source;
   public final int fallback;

   public FirstValueProvider(Repository source, int fallback) {
      this.source = source;
      this.fallback = fallback;
   }

   @Override
   public final Object invoke() {
      // When firstOrNull gives null, fallback is returned. Otherwise the first entry's value is
      // returned, boxed as an Integer.
      Entry entry = (Entry)CollectionsKt.firstOrNull((List)this.source.getSnapshot().items);
      int value;
      if (entry != null) {
         value = entry.value;
      } else {
         value = this.fallback;
      }

      return value;
   }
}
