/*
 * Orders Map.Entry objects by their String keys through ScreenUtils.compareNullable; any other key
 * type throws ClassCastException.
 */
package app.douyin;

import java.util.Comparator;
import java.util.Map;

import app.ui3.ScreenUtils;

public final class EntryKeyComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ScreenUtils.compareNullable((String) ((Map.Entry) first).getKey(), (String) ((Map.Entry) second).getKey());
   }
}
