/*
 * A suspend combiner of two values whose behaviour is selected by classId. Each invoke creates a
 * fresh instance with the same classId, stores the inputs in first and second, and evaluates it
 * immediately. Branch 0 resolves an optional override against a channel setting, and branch 1
 * reports whether an item's channel is an import channel. Branch 2 builds an LlmDraft from a
 * Triple and a Pair; any other classId builds an LlmSaveRequest from stored values and a draft.
 */
package app.favorite;

import app.sync3.RssChannel;
import app.sync3.RssItem;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MappingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                RssChannel channel = (RssChannel) this.first;
                Boolean bool = (Boolean) this.second;
                // An explicit Boolean takes priority. With null, it falls back to the channel's
                // useOriginalContent, or to false when the channel is also null. For example, a
                // channel with useOriginalContent true combined with an explicit false yields
                // false.
                return bool != null ? bool.booleanValue() : channel != null ? channel.useOriginalContent : false;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                RssItem item = (RssItem) this.first;
                // The second input is cast to List, so a null list would throw here.
                Iterator channels = ((List) this.second).iterator();
                Object found;
                // Find the channel the item belongs to.
                while (true) {
                    if (!channels.hasNext()) {
                        found = null;
                        break;
                    }
                    found = channels.next();
                    RssChannel candidate = (RssChannel) found;
                    // With a null item no candidate matches, so the loop ends with found null and
                    // the result is false.
                    if (item != null && candidate.id == item.channelId) {
                        break;
                    }
                }
                RssChannel rssChannel = (RssChannel) found;
                String str = rssChannel != null ? rssChannel.url : null;
                boolean isImported = false;
                // Imported content lives in channels with these internal placeholder URLs.
                if (str != null) {
                    // Trimming and lower-casing with Locale.ROOT lets surrounding spaces or mixed
                    // case still match, and keeps the result independent of the device locale.
                    String lower = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    // The first two checks are prefix matches without ignoring case, which the
                    // lower-casing makes unnecessary. The last check requires exact equality.
                    if (StringsKt.startsWith(lower, "https://watchrss.local/import-content", false)
                            || StringsKt.startsWith(lower, "https://watchrss.local/import-epub", false)
                            || lower.equals("watchrss://phone-imports")) {
                        isImported = true;
                    }
                }
                return isImported;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                Triple triple = (Triple) this.first;
                Pair pair = (Pair) this.second;
                // Unboxing throws if the Pair's second element is null.
                boolean enabled = (Boolean) pair.getSecond();
                return new LlmDraft((String) triple.getFirst(), (String) triple.getSecond(), (String) triple.getThird(), (String) pair.getFirst(), enabled);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Triple triple = (Triple) this.first;
                LlmDraft llmDraft = (LlmDraft) this.second;
                LlmProvider providerSelectionOrDefault = LlmProvider.lookup.fromId((String) triple.getFirst());
                String storedModel = (String) triple.getSecond();

                // The stored provider, model and base URL come first, followed by the draft's
                // provider, model, base URL, key and enabled flag. A null draft throws on the
                // first field access.
                return new LlmSaveRequest(providerSelectionOrDefault, storedModel, (String) triple.getThird(), llmDraft.provider, llmDraft.model, llmDraft.baseUrl, llmDraft.apiKey, llmDraft.enabled);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any classId other than 0, 1 or 2 falls to the default branch, the same as in
        // invokeSuspend.
        switch (this.classId) {
            case 0:
                MappingLambda pairLambda = new MappingLambda(3, (Continuation) obj3, 0);
                pairLambda.first = obj;
                pairLambda.second = obj2;
                return pairLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                MappingLambda pairLambda2 = new MappingLambda(3, (Continuation) obj3, 1);
                pairLambda2.first = obj;
                pairLambda2.second = obj2;
                return pairLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                MappingLambda pairLambda3 = new MappingLambda(3, (Continuation) obj3, 2);
                pairLambda3.first = obj;
                pairLambda3.second = obj2;
                return pairLambda3.invokeSuspend(Unit.INSTANCE);
            default:
                MappingLambda pairLambda4 = new MappingLambda(3, (Continuation) obj3, 3);
                pairLambda4.first = obj;
                pairLambda4.second = obj2;
                return pairLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }
    public Object second;
    public Object first;

    /**
     * Chooses the branch in both invoke and invokeSuspend, and is copied into each fresh instance.
     */
    public final int classId;
    public MappingLambda(int arity, Continuation completion, int classId) {
        super(arity, completion);
        this.classId=classId;
    }
}
