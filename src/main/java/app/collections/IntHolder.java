/*
 * Holds one mutable int. toString prints it as "IntRef(element = N)@" followed by the object's
 * hashCode in hexadecimal.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntHolder {
   public int value = 0;

   @Override
   public final String toString() {
      int value = this.value;
      int hashCode = this.hashCode();
      CharsKt.checkRadix(16);
      String hex = Integer.toString(hashCode, 16);
      Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
      return "IntRef(element = " + value + ")@" + hex;
   }
}
