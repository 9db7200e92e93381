/*
 * Static helpers for sync. They classify channel URLs and turn RssChannelEntity rows into
 * SyncedRssSource or RssSourceSyncStateEntity records. They also append deletion records to a
 * source list and hash URLs. hashNormalizedUrl and extractHost both pass input through
 * withHttpsScheme before parsing it with java.net.URI. hashNormalizedUrl then feeds its result to
 * sha256Hex. toFeedItem and buildItemRecord both date records with latestTimestamp. None of the
 * methods keep state between calls.
 */
package app.sync3;

import app.rss.sync.RssChannelEntity;
import app.rss.sync.RssSourceSyncStateEntity;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;

public abstract class FeedUtils {
   public static final kotlin.text.Regex.Companion sharedInstance = kotlin.text.Regex.Companion;

   public static final boolean isWatchRssImportUrl(RssChannelEntity channel) {
      String url = channel.url;
      if (url != null) {
         String trimmed = StringsKt.trim(url).toString();
         if (trimmed != null) {
            String normalized = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            if (StringsKt.startsWith(normalized, "https://watchrss.local/import-content", false) || StringsKt.startsWith(normalized, "https://watchrss.local/import-epub", false) || Intrinsics.areEqual(normalized, "watchrss://phone-imports")) {
               return true;
            }

            return false;
         }
      }

      return false;
   }

   public static final boolean isNonImportHttpUrl(RssChannelEntity channel) {
      // The exclusion compares the whole address, so only exactly the import-content URL is
      // rejected. That URL with a path or query after it still counts as a plain http URL.
      return isHttpUrl(channel.url) && !Intrinsics.areEqual(StringsKt.trim(channel.url).toString().toLowerCase(Locale.ROOT), "https://watchrss.local/import-content");
   }

   /**
    * Appends deletion records from newItems whose URL is not already among existing, converted to
    * SyncedRssSource. Records not marked deleted are skipped. An empty newItems returns existing
    * itself.
    */
   public static final List mergeNewItems(List existing, String defaultSourceDeviceId, List newItems) {
      if (newItems.isEmpty()) {
         return existing;
      } else {
         // For example, existing holds URL a and newItems holds deleted a, deleted b and live c.
         // Only b is appended.
         LinkedHashSet existingUrls = new LinkedHashSet();
         Iterator existingIterator = existing.iterator();

         while(existingIterator.hasNext()) {
            SyncedRssSource source = (SyncedRssSource)existingIterator.next();
            existingUrls.add(source.url);
         }

         ArrayList deletedItems = new ArrayList();
         Iterator newIterator = newItems.iterator();

         while(newIterator.hasNext()) {
            Object element = newIterator.next();
            RssSourceSyncStateEntity item = (RssSourceSyncStateEntity)element;
            if (item.deleted && !existingUrls.contains(item.url)) {
               deletedItems.add(element);
            }
         }

         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(deletedItems, 10));
         int size = deletedItems.size();
         int index = 0;

         while(index < size) {
            RssSourceSyncStateEntity item = (RssSourceSyncStateEntity)deletedItems.get(index);
            index++;
            // A blank sourceDeviceId on the record is replaced by defaultSourceDeviceId. Every
            // other field is copied across as it is.
            SyncedRssSource source = new SyncedRssSource(item.url, StringsKt.isBlank(item.sourceDeviceId) ? defaultSourceDeviceId : item.sourceDeviceId, item.title, item.description, item.siteUrl, item.imageUrl, item.createdAt, item.updatedAt, item.sortOrder, item.isPinned, item.deleted, item.deletedAt);
            mapped.add(source);
         }

         // Kotlin's plus builds a new list, so the caller's existing list is not modified.
         return CollectionsKt.plus(existing, mapped);
      }
   }

   public static final String hashNormalizedUrl(String url) {
      Object normalizedUrl;
      try {
         // Adding https first makes "example.com/a" parse with a host. Without a scheme,
         // java.net.URI would read the whole input as a path.
         URI uri = new URI(withHttpsScheme(url));
         String scheme = uri.getScheme();
         Intrinsics.checkNotNullExpressionValue(scheme, "getScheme(...)");
         String lowerScheme = scheme.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
         String host = uri.getHost();
         if (host == null) {
            host = "";
         }

         String lowerHost = host.toLowerCase(Locale.ROOT);
         Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
         String bareHost = StringsKt.removePrefix(lowerHost, "www.");
         String path = uri.getRawPath();
         if (path == null) {
            path = "";
         }

         if (StringsKt.isBlank(path)) {
            path = "/";
         }

         String query = uri.getRawQuery();
         String querySuffix = null;
         if (query != null) {
            if (StringsKt.isBlank(query)) {
               query = null;
            }

            if (query != null) {
               querySuffix = "?".concat(query);
            }
         }

         normalizedUrl = lowerScheme + "://" + bareHost + path + (querySuffix == null ? "" : querySuffix);
      } catch (Throwable e) {
         // The failure is held as a Result.Failure so the check below can fall back instead of
         // throwing.
         normalizedUrl = ResultKt.createFailure(e);
      }

      // Unparseable URLs are hashed in their trimmed original form.
      if (app.compose.JvmBridges.exceptionOrNull(normalizedUrl) != null) {
         normalizedUrl = StringsKt.trim(url).toString();
      }

      // The cast holds because both branches leave a String in normalizedUrl at this point.
      return sha256Hex((String)normalizedUrl);
   }

   /**
    * Each element is put into the JSONArray as it is. Strings come out quoted and escaped, and an
    * empty list gives "[]".
    */
   public static final String toJsonArrayString(List items) {
      JSONArray array = new JSONArray();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         array.put(element);
      }

      String json = array.toString();
      Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
      return json;
   }

   /**
    * Builds a live record: siteUrl is null, deleted is false, deletedAt is 0 and updatedAt comes
    * from latestTimestamp. A null description becomes "".
    */
   public static final SyncedRssSource toFeedItem(RssChannelEntity channel, String sourceDeviceId) {
      String description = channel.description;
      if (description == null) {
         description = "";
      }

      return new SyncedRssSource(channel.url, sourceDeviceId, channel.title, description, (String)null, channel.imageUrl, channel.createdAt, latestTimestamp(channel), channel.sortOrder, channel.isPinned, false, 0L);
   }

   public static final String extractHost(String url) {
      Object fallback = "";
      Object host;
      try {
         String rawHost = new URI(withHttpsScheme(url)).getHost();
         host = StringsKt.removePrefix(rawHost == null ? "" : rawHost, "www.");
      } catch (Throwable e) {
         host = ResultKt.createFailure(e);
      }

      return StringsKt.trim((String)(!(host instanceof kotlin.Result.Failure) ? host : fallback)).toString();
   }

   /** The title a phone source without one is listed under: its host, or else its address. */
   public static final String defaultTitle(String url) {
      String host = extractHost(url);
      return StringsKt.isBlank(host) ? StringsKt.trim(url).toString() : host;
   }

   public static final boolean isHttpUrl(String url) {
      String normalized = StringsKt.trim(url).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
      return StringsKt.startsWith(normalized, "http://", false) || StringsKt.startsWith(normalized, "https://", false);
   }

   public static final String withHttpsScheme(String url) {
      String normalized = StringsKt.trim(url).toString();
      return !StringsKt.startsWith(normalized, "http://", true) && !StringsKt.startsWith(normalized, "https://", true) ? "https://" + normalized : normalized;
   }

   /**
    * Feeds the UTF-8 bytes of the string into SHA-256 piece by piece. It then joins the 32 digest
    * bytes with an empty separator, prefix and postfix, and no limit. Each byte is rendered by
    * ValueMapper.
    */
   public static final String sha256Hex(String value) {
      try {
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         int length = value.length();
         int startIndex = 0;

         // Hashes in chunks of up to 8192 chars without splitting a surrogate pair.
         while(startIndex < length) {
            int endIndex = startIndex + 8192;
            if (endIndex > length) {
               endIndex = length;
            }

            // Steps back one char when a chunk would end on a high surrogate, so getBytes never
            // encodes half of a pair. This keeps the digest equal to hashing the whole string at
            // once. For example, if char 8191 is a high surrogate, the chunk holds 8191 chars and
            // the next one starts at that char. The final chunk is never shortened.
            if (endIndex < value.length() && Character.isHighSurrogate(value.charAt(endIndex - 1))) {
               --endIndex;
            }

            String chunk = value.substring(startIndex, endIndex);
            Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
            startIndex = endIndex;
            byte[] bytes = chunk.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            digest.update(bytes);
         }

         byte[] hash = digest.digest();
         Intrinsics.checkNotNull(hash);
         return kotlin.collections.ArraysKt.joinToString(hash, "", "", "", -1, "...", new app.debug.ValueMapper(8));
      } catch (Throwable e) {
         // Any failure, such as a missing SHA-256 provider, is rethrown as it is without being
         // wrapped.
         throw sneakyThrow(e);
      }
   }

   /**
    * Returns the largest of lastFetchedAt (0 when null), sortOrder and createdAt. For example, a
    * null lastFetchedAt with sortOrder 5 and createdAt 1000 gives 1000.
    */
   public static final long latestTimestamp(RssChannelEntity channel) {
      Long lastFetchedAt = channel.lastFetchedAt;
      long fetched = lastFetchedAt != null ? lastFetchedAt.longValue() : 0L;
      long other = Math.max(channel.sortOrder, channel.createdAt);
      return Math.max(fetched, other);
   }

   /**
    * A live record takes updatedAt from latestTimestamp and has deletedAt 0. A deletion record
    * uses deletedAt when it is positive and the current time otherwise, clears isPinned, and
    * stores the same value as deletedAt. For example, deleted with deletedAt 0 at time T gives
    * updatedAt T and deletedAt T.
    */
   public static final RssSourceSyncStateEntity buildItemRecord(RssChannelEntity channel, String sourceDeviceId, boolean deleted, long deletedAt) {
      long updatedAt;
      if (deleted) {
         Long positiveDeletedAt = deletedAt > 0L ? deletedAt : null;
         updatedAt = positiveDeletedAt != null ? positiveDeletedAt : System.currentTimeMillis();
      } else {
         updatedAt = latestTimestamp(channel);
      }

      String description = channel.description;
      if (description == null) {
         description = "";
      }

      return new RssSourceSyncStateEntity(channel.url, sourceDeviceId, channel.title, description, (String)null, channel.imageUrl, channel.createdAt, updatedAt, channel.sortOrder, deleted ? false : channel.isPinned, deleted, deleted ? updatedAt : 0L);
   }

   /**
    * Same as buildItemRecord for a live, non-deleted channel.
    */
   public static RssSourceSyncStateEntity toItemRecord(RssChannelEntity channel, String sourceDeviceId) {
      return buildItemRecord(channel, sourceDeviceId, false, 0L);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
