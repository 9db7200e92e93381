package app.sync3;

import java.util.LinkedHashMap;

public abstract class LruCacheHolder {
   /**
    * Guards every access to lruCache, reads included, because a get reorders an access-ordered
    * map.
    */
   public static final Object cacheLock = new Object();
   // Access-ordered, so iteration starts at the least recently used entry.
   public static final LinkedHashMap lruCache = new LinkedHashMap(200, 0.75F, true);
}
