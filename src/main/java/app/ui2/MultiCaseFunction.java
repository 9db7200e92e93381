/*
 * Gathers many small two-argument behaviours, selected by caseIndex across 25 numbered cases and a
 * default. Several cases wrap a no-argument composable: they take a Composer and an Integer and
 * pass fixed flags through updateChangedFlags. Cases 1, 14 and 20 build stable list-item keys from
 * an index and an item. Cases 4 to 10, 23, 24 and the default take an accumulator and a coroutine
 * context element and return the next accumulator. Cases 7 and 15 only check their argument types
 * and return Unit.
 */
package app.ui2;

import app.sync3.RssItem;
import app.ui4.ConfirmDialog;
import uihelpers.UiHelpersKt;
import app.rss.image.ImageBlock;
import app.rss.image.ParagraphBlock;
import app.rss.image.ContentBlock;
import app.rss.image.VideoBlock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MultiCaseFunction implements Function2 {
    public final int caseIndex;

    public MultiCaseFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Only caseIndex is stored, so objects from either constructor behave the same for the same
     * caseIndex.
     */
    public MultiCaseFunction(int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpersKt.BeianQrCode(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) first;
                ParagraphBlock block = (ParagraphBlock) second;
                Intrinsics.checkNotNullParameter(block, "block");
                // The index keeps repeated paragraphs apart. For example, kind p, a text hash of
                // 42 and index 3 give txt:p:42:3. Two different texts with the same hash, kind and
                // index would give the same key.
                return "txt:" + block.kind + ":" + block.text.hashCode() + ":" + index;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ConfirmDialog.showContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpersKt.SliderRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                String acc = (String) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element descriptions with commas. An empty accumulator and element A give
                // "A", and then element B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 5: {
                kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The element's key is removed from the accumulator first, so a new element
                // replaces an older one with the same key. If nothing else remains, the element
                // alone is the result.
                kotlin.coroutines.CoroutineContext clipped = acc.minusKey(element.getKey());
                kotlin.coroutines.EmptyCoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                if (clipped == empty) {
                    return element;
                }
                kotlin.coroutines.ContinuationInterceptor.Key key = kotlin.coroutines.ContinuationInterceptor.Key;
                // An entry under kotlin.coroutines.ContinuationInterceptor.Key in the remainder is pulled out and put first, so it ends
                // up outermost in the result.
                kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) clipped.get(key);
                if (interceptor == null) {
                    return new kotlin.coroutines.CombinedContext(clipped, element);
                }
                clipped = clipped.minusKey(key);
                return clipped == empty
                        ? new kotlin.coroutines.CombinedContext(element, interceptor)
                        : new kotlin.coroutines.CombinedContext((kotlin.coroutines.CoroutineContext) new kotlin.coroutines.CombinedContext(clipped, element), interceptor);
            }
            case 6: {
                int acc = (Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // Counts the elements visited, whatever their type. Starting from 0, three
                // elements give 3.
                return acc + 1;
            }
            // Cases 7 and 15 accept two Integers or two Floats, throw on a wrong type or a null,
            // and otherwise do nothing.
            case 7:
                ((Integer) first).getClass();
                ((Integer) second).getClass();
                return Unit.INSTANCE;
            case 8: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                if (element instanceof kotlinx.coroutines.ThreadContextElement) {
                    // This counts kotlinx.coroutines.ThreadContextElement elements. An accumulator of 0 returns the first match
                    // itself, and a non-Integer accumulator counts as 1, so the second match gives
                    // 2 and the third gives 3. Other elements pass the accumulator through
                    // unchanged.
                    int previous = (first instanceof Integer) ? (Integer) first : 1;
                    return previous == 0 ? element : previous + 1;
                }
                return first;
            }
            case 9: {
                kotlinx.coroutines.ThreadContextElement found = (kotlinx.coroutines.ThreadContextElement) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                // The first kotlinx.coroutines.ThreadContextElement found is kept and later ones are ignored.
                if (found != null) {
                    // Once a match is held, every later call returns it unchanged. A non-null
                    // accumulator that is not a ThreadContextElement would fail the cast above.
                    return found;
                }
                return (element instanceof kotlinx.coroutines.ThreadContextElement) ? (kotlinx.coroutines.ThreadContextElement) element : null;
            }
            case 10: {
                ThreadContextSlots slots = (ThreadContextSlots) first;
                kotlin.coroutines.CoroutineContext.Element latest = (kotlin.coroutines.CoroutineContext.Element) second;
                if (latest instanceof kotlinx.coroutines.ThreadContextElement) {
                    kotlinx.coroutines.ThreadContextElement slot = (kotlinx.coroutines.ThreadContextElement) latest;
                    // The slot's value, read from slots.context, is stored at index slots.index before the index advances.
                    // Arrays values and elements need room for every kotlinx.coroutines.ThreadContextElement element, or the store overflows.
                    Object saved = slot.updateThreadContext(slots.context);
                    Object[] savedValues = slots.values;
                    int index = slots.index;
                    savedValues[index] = saved;
                    kotlinx.coroutines.ThreadContextElement[] slotElements = slots.elements;
                    slots.index = index + 1;
                    slotElements[index] = slot;
                }
                // The same slots object is returned so that the next step keeps filling it from
                // the advanced index.
                return slots;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpersKt.PlayHistoryHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpersKt.EmptyHistoryPlaceholder(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ConfirmDialog.showContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) first).getClass();
                RssItem item = (RssItem) second;
                Intrinsics.checkNotNullParameter(item, "item");
                // The key depends only on the item's id, and the index is ignored. Two items with
                // equal ids would therefore get equal keys.
                return item.id;
            }
            case 15:
                ((Float) first).getClass();
                ((Float) second).getClass();
                return Unit.INSTANCE;
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                // Cases 16 and 17 do the same thing.
                ConfirmDialog.Container(androidx.compose.ui.Modifier.Companion, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ConfirmDialog.Container(androidx.compose.ui.Modifier.Companion, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpersKt.StatusBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                UiHelpersKt.ChannelSettingsTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                int index = (Integer) first;
                ContentBlock block = (ContentBlock) second;
                Intrinsics.checkNotNullParameter(block, "block");
                // Each block type has its own key prefix. For example, image url u at index 2
                // gives img:2:u, and a video with a null cover gives vid:2:url: with an empty
                // final part. Paragraphs use the same format as case 1.
                if (block instanceof ImageBlock) {
                    return "img:" + index + ":" + ((ImageBlock) block).url;
                }
                if (block instanceof VideoBlock) {
                    VideoBlock video = (VideoBlock) block;
                    String coverUrl = video.coverUrl;
                    if (coverUrl == null) {
                        coverUrl = "";
                    }
                    return "vid:" + index + ":" + video.url + ":" + coverUrl;
                }
                if (block instanceof ParagraphBlock) {
                    ParagraphBlock paragraph = (ParagraphBlock) block;
                    return "txt:" + paragraph.kind + ":" + paragraph.text.hashCode() + ":" + index;
                }
                // Any ContentBlock subtype other than these three throws here.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ConfirmDialog.showContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).getClass();
                ConfirmDialog.showContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean value = (Boolean) first;
                // The accumulator is returned unchanged and the element is ignored. A null
                // accumulator throws when it is unboxed.
                value.booleanValue();
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                return value;
            }
            case 24:
                // Case 24 and the default both merge the element into the accumulator with
                // CoroutineContext.plus.
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext.Element) second);
            default:
                return ((kotlin.coroutines.CoroutineContext) first).plus((kotlin.coroutines.CoroutineContext.Element) second);
        }
    }
}
