/*
 * Packs many small one-argument lambdas into one class, choosing among them by the selector fixed
 * at construction. Most branches set accessibility semantics on a SemanticsConfiguration: a fixed
 * content description, optionally a role, or hiding the node. The rest are key selectors,
 * predicates, mappers and formatters for items, files, video variants, strings, bytes, regex
 * matches and JSON elements. Each branch casts its argument to the type it expects, so passing the
 * wrong type for a selector throws ClassCastException.
 */
package app.reader;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import app.json.ElementProvider;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import douyin.playback.CacheFileRef;
import douyin.playback.VideoItem;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import app.sync3.SavedItem;
import app.sync3.RssItem;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import app.ui2.InitialValueFactory;
import app.video.VideoCodec;
import app.video.VideoVariant;
import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances hold no state besides the selector, so one instance per selector value serves every
 * call.
 */
public final class SemanticsDescriber2 implements Function1 {
    public final int selector;

    public SemanticsDescriber2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // Selectors 0 to 28 each have a branch. Any other value falls to the default branch, which
        // quotes a string for use in a regex.
        switch (selector) {
            case 0: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Sets a fixed content description, a literal in the code, which screen readers
                // announce for this node.
                SemanticsPropertiesKt.setContentDescription(scope, "\u68c0\u6d4b\u8fde\u63a5\u72b6\u6001\u6309\u94ae");
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u505c\u6b62\u6717\u8bfb");
                // Besides the description, this branch sets a role through setRole with argument
                // 0, as branches 2, 5, 6 and 13 also do.
                app.compose.JvmBridges.setRole(scope, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u67e5\u770b\u5f53\u524d\u6587\u7ae0");
                app.compose.JvmBridges.setRole(scope, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Hides the node from accessibility services; branches 7 and 10 do the same.
                SemanticsPropertiesKt.invisibleToUser(scope);
                return Unit.INSTANCE;
            }
            case 4: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u64ad\u653e\u63a7\u5236\u6309\u94ae");
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u64ad\u653e\u4e0a\u4e00\u9996");
                app.compose.JvmBridges.setRole(scope, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u64ad\u653e\u4e0b\u4e00\u9996");
                app.compose.JvmBridges.setRole(scope, 0);
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(scope);
                return Unit.INSTANCE;
            }
            case 8: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u9875\u9762\u6807\u9898\uff1aRSS\u63a8\u8350");
                return Unit.INSTANCE;
            }
            case 9: {
                RssItem it = (RssItem) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Key selector that maps an RssItem to its id.
                return it.id;
            }
            case 10: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.invisibleToUser(scope);
                return Unit.INSTANCE;
            }
            case 11: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u9875\u9762\u8bf4\u660e\uff1a\u4fdd\u5b58\u5728\u672c\u5730\uff0c\u79bb\u7ebf\u53ef\u8bfb\uff0c\u957f\u6309\u53ef\u62d6\u52a8\u6392\u5e8f");
                return Unit.INSTANCE;
            }
            case 12: {
                SavedItem it = (SavedItem) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Same for a SavedItem, reading the id of its wrapped item.
                return it.item.id;
            }
            case 13: {
                SemanticsConfiguration scope = (SemanticsConfiguration) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "\u64a4\u56de\u6309\u94ae");
                app.compose.JvmBridges.setRole(scope, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                File it = (File) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // True only for an existing regular file; directories and missing paths give
                // false. Branch 15 does the same without the explicit null check.
                return it.isFile();
            }
            case 15: {
                File it = (File) arg;
                return it.isFile();
            }
            case 16: {
                Byte b = (Byte) arg;
                // Formats one byte as two lowercase hex digits, showing a negative byte as its
                // unsigned value: 10 gives "0a" and -1 gives "ff". Branch 22 is identical.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 17: {
                VideoItem it = (VideoItem) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.playUrl;
            }
            case 18: {
                CacheFileRef it = (CacheFileRef) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Maps a cache reference to its key field; branch 19 is identical.
                return it.key;
            }
            case 19: {
                CacheFileRef it = (CacheFileRef) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.key;
            }
            case 20: {
                VideoVariant it = (VideoVariant) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps variants whose playUrl has at least one non-whitespace character.
                return Boolean.valueOf(!StringsKt.isBlank(it.playUrl));
            }
            case 21: {
                VideoVariant it = (VideoVariant) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Keeps every variant whose codec is not H265, including a variant with a null
                // codec.
                return Boolean.valueOf(it.codec != VideoCodec.H265);
            }
            case 22: {
                Byte b = (Byte) arg;
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 23: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Trims leading and trailing whitespace and returns a String.
                return StringsKt.trim(it).toString();
            }
            case 24: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(!StringsKt.isBlank(it));
            }
            case 25: {
                String token = (String) arg;
                Intrinsics.checkNotNullParameter(token, "token");
                // Splits at the first '='. Example: " name = v" gives sep 6, substring " name "
                // and label "name". A token with no '=' (sep -1), a token starting with '=' (sep
                // 0), or a token whose part before '=' is blank, such as "  =x", yields null.
                int sep = StringsKt.indexOf(token, '=', 0, false);
                if (sep > 0) {
                    String substring = token.substring(0, sep);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String label = StringsKt.trim(substring).toString();
                    if (!StringsKt.isBlank(label)) {
                        return label;
                    }
                }
                return null;
            }
            case 26: {
                MatchResult match = (MatchResult) arg;
                Intrinsics.checkNotNullParameter(match, "matchResult");
                // groupValues holds the whole match at index 0 and the capture groups after it.
                // The regex must therefore have at least one group, or get(1) throws
                // IndexOutOfBoundsException. An unmatched optional group yields an empty string.
                List groupList = (List) match.getGroupValues();
                return (CharSequence) groupList.get(1);
            }
            case 27: {
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Builds the descriptor with five named, non-optional elements and no annotations.
                // Each element's descriptor comes from an ElementProvider wrapping an
                // InitialValueFactory with its own selector, 24 to 28.
                buildSerialDescriptor.element("JsonPrimitive", new ElementProvider(new InitialValueFactory(24)), kotlin.collections.CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonNull", new ElementProvider(new InitialValueFactory(25)), kotlin.collections.CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonLiteral", new ElementProvider(new InitialValueFactory(26)), kotlin.collections.CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonObject", new ElementProvider(new InitialValueFactory(27)), kotlin.collections.CollectionsKt.emptyList(), false);
                buildSerialDescriptor.element("JsonArray", new ElementProvider(new InitialValueFactory(28)), kotlin.collections.CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 28: {
                Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) arg;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Renders one object entry as the quoted key, a colon and the value's string form,
                // with no spaces: key a with value 1 gives "a":1.
                StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                return result;
            }
            default: {
                String it = (String) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the string so that a regex matches it literally: "a.b" becomes \Qa.b\E.
                String quoted = Pattern.quote(it);
                Intrinsics.checkNotNullExpressionValue(quoted, "quote(...)");
                return quoted;
            }
        }
    }
}
