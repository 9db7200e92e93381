/*
 * Implements one-argument functions chosen by classId. They redact parts of regex matches, print
 * bytes as two-digit hex, read fields from FeedEntry, join map entries into key=value text, read
 * stored account or cookie values from SharedPreferences, and pick a CoroutineDispatcher out of a
 * coroutine context element. The id is set at construction, so an instance always runs the same
 * branch of invoke. The argument must be the type that branch casts to, or a ClassCastException
 * follows.
 */
package app.debug;

import android.content.SharedPreferences;

import app.feed.model.Account;
import app.feed.model.PrettyJsonHolder;
import app.feed.model.WebApiUtils;

import app.sync3.FeedEntry;
import app.sync3.FeedUtils;

import kotlin.coroutines.CoroutineContext.Element;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.MatchResult;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.Result.Failure;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    /**
     * Selects the branch of invoke; 0 to 20 pick a case, and any other value, negative ones
     * included, falls to the cookie lookup.
     */
    public final int classId;

    public ValueMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless case 19 decodes an account, so a failed decode returns null.
        Object result = null;
        switch (this.classId) {
            case 0:
                MatchResult match = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match, "match");
                // Keeps capture groups 1 and 2 and drops the rest of the match: groups "a" and "b"
                // give "ab<redacted>"; a pattern with fewer groups makes this get throw
                // IndexOutOfBoundsException.
                Object str = ((java.util.List) match.getGroupValues()).get(1);
                Object str2 = ((java.util.List) match.getGroupValues()).get(2);
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(str2);
                sb.append("<redacted>");
                return sb.toString();
            case 1:
                MatchResult match2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match2, "match");
                return ((java.util.List) match2.getGroupValues()).get(1) + "<redacted>";
            case 2:
                MatchResult match3 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(match3, "match");
                return ((java.util.List) match3.getGroupValues()).get(1) + "=<redacted>";
            case 3:
                // A Byte is printed as unsigned two-digit lowercase hex, so 10 gives "0a" and -1
                // gives "ff"; these cases use the default locale, unlike case 15.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 5:
                FeedEntry it = (FeedEntry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.label;
            case 6:
                FeedEntry entry = (FeedEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Reading the field initialises FeedUtils.
                kotlin.text.Regex.Companion regex = FeedUtils.sharedInstance;
                // True when any of the four timestamps or the id is positive, so lastUserFetchTime
                // 5 alone gives true, while all zero or negative gives false.
                if (kotlin.comparisons.ComparisonsKt.maxOf(entry.lastFeedFetchTime, new long[]{entry.lastUserFetchTime, entry.id, entry.createdTime, entry.updatedTime}) > 0L) {
                    return true;
                }
                return false;
            case 7:
                FeedEntry item = (FeedEntry) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.key;
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 11:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 12:
                // Works as a plain null test, so it accepts an argument of any type.
                if (obj == null) {
                    return true;
                }
                return false;
            case 13:
                return obj;
            case 14:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15:
                // Same hex output as the other byte cases, but pinned to Locale.US.
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 16:
                Map.Entry<String, String> entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "<destruct>");
                String first = (String) entry2.getKey();
                String second = (String) entry2.getValue();
                // A null key or value throws here instead of reaching the encoder.
                Intrinsics.checkNotNull(first);
                String encoded = WebApiUtils.INSTANCE.encodeRfc3986(first);
                Intrinsics.checkNotNull(second);
                String encoded2 = WebApiUtils.INSTANCE.encodeRfc3986(second);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(encoded);
                sb2.append("=");
                sb2.append(encoded2);
                return sb2.toString();
            case 17:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 18:
                Map.Entry<String, String> entry3 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry3, "<destruct>");
                String first2 = (String) entry3.getKey();
                String second2 = (String) entry3.getValue();
                // Unlike case 16, nothing is encoded or null-checked, so a null value is appended
                // as the text "null".
                StringBuilder sb3 = new StringBuilder();
                sb3.append(first2);
                sb3.append("=");
                sb3.append(second2);
                return sb3.toString();
            case 19:
                String json = ((SharedPreferences) obj).getString("account_json", null);
                // A missing account_json key yields null without any decoding.
                if (json != null) {
                    Object decoded;
                    try {
                        decoded = (Account) PrettyJsonHolder.prettyJson.decodeFromString(Account.Companion.serializer(), json);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    if (!(decoded instanceof Failure)) {
                        result = decoded;
                    }
                    return (Account) result;
                }
                return null;
            case 20:
                Element element = (Element) obj;
                // Passes the element through only when it is a dispatcher, otherwise null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            default:
                // Reached for every classId not listed above; returns the stored cookie string, or
                // null if absent.
                SharedPreferences prefs = (SharedPreferences) obj;
                return prefs.getString("cookie", null);
        }
    }
}
