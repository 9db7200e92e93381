/*
 * Supplies the IntOffset for an offset modifier from the Density receiver, taking its value from
 * the shared offsetState.
 */
package app.reader;

import app.feed.ui2.ComposeUiKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetModifier implements Function1 {
   public final boolean applyOffset;
   public final MutableState offsetState;

   public OffsetModifier(MutableState offsetState, boolean applyOffset) {
      this.applyOffset = applyOffset;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke(Object receiver) {
      Intrinsics.checkNotNullParameter((Density)receiver, "$this$offset");
      // Only the vertical component is shifted, and only while enabled.
      int verticalOffset;
      // When applyOffset is false, offsetState is not read at all, so the result is packInts(0, 0)
      // whatever the state holds.
      if (this.applyOffset) {
         verticalOffset = ComposeUiKt.roundFloatToInt(app.common.CommonComposables.readDragOffset(this.offsetState));
      } else {
         verticalOffset = 0;
      }

      // packInts takes x first, then y, so x is always 0.
      long packed = app.common.CommonComposables.packInts(0, verticalOffset);
      return app.compose.JvmBridges.IntOffset(packed);
   }
}
