package app.ui2;

import app.sync3.RssItem;
import app.ui4.ConfirmDialog;
import kd.UiHelpersKt;
import app.rss.image.ImageBlock;
import app.rss.image.ParagraphBlock;
import app.rss.image.ParagraphContent;
import app.rss.image.VideoBlock;
import mb.Function2;
import nb.Intrinsics;
import ya.Unit;

/**
 * One Function2 serves unrelated two-argument lambdas. caseIndex picks one, and the argument types
 * differ from case to case.
 */
public final class MultiCaseFunction implements Function2 {
    public final int caseIndex;

    public MultiCaseFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The first argument is dropped and only caseIndex is kept.
     */
    public MultiCaseFunction(int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            case 0: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                UiHelpersKt.BeianRecord(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) first;
                ParagraphBlock block = (ParagraphBlock) second;
                Intrinsics.checkNotNullParameter(block, "block");
                // This key format must match the ParagraphBlock branch of case 20. index keeps
                // keys apart when two paragraphs share kind and text hash.
                return "txt:" + block.kind + ":" + block.text.hashCode() + ":" + index;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                a.a_2.u(v0.d_2.g0(55), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                UiHelpersKt.SliderRow(v0.d_2.g0(55), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                String acc = (String) first;
                cb.f_2 element = (cb.f_2) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Elements are joined with ", " and no leading separator: "" then A gives "A", and
                // "A" then B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 5: {
                cb.h_2 acc = (cb.h_2) first;
                cb.f_2 element = (cb.f_2) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // element's key is removed from acc. If nothing is left, element alone is
                // returned.
                cb.h_2 clipped = acc.p(element.getKey());
                cb.i_2 empty = cb.i_2.h;
                if (clipped == empty) {
                    return element;
                }
                cb.d_2 key = cb.d_2.h;
                // An entry under cb.d_2.h in the remainder is pulled out and put first, so it ends
                // up outermost in the result.
                cb.e_2 interceptor = (cb.e_2) clipped.E(key);
                if (interceptor == null) {
                    return new cb.b(element, clipped);
                }
                clipped = clipped.p(key);
                return clipped == empty
                        ? new cb.b(interceptor, element)
                        : new cb.b(interceptor, (cb.h_2) new cb.b(element, clipped));
            }
            case 6: {
                int acc = (Integer) first;
                cb.f_2 element = (cb.f_2) second;
                // This counts elements, and the element itself is unused.
                return acc + 1;
            }
            case 7:
                ((Integer) first).getClass();
                ((Integer) second).getClass();
                return Unit.INSTANCE;
            case 8: {
                cb.f_2 element = (cb.f_2) second;
                if (element instanceof dc.v_2) {
                    // This counts dc.v_2 elements. An accumulator of 0 returns the first match
                    // itself, and a non-Integer accumulator counts as 1, so the second match gives
                    // 2 and the third gives 3. Other elements pass the accumulator through
                    // unchanged.
                    int previous = (first instanceof Integer) ? (Integer) first : 1;
                    return previous == 0 ? element : previous + 1;
                }
                return first;
            }
            case 9: {
                dc.v_2 found = (dc.v_2) first;
                cb.f_2 element = (cb.f_2) second;
                // The first dc.v_2 found is kept and later ones are ignored.
                if (found != null) {
                    return found;
                }
                return (element instanceof dc.v_2) ? (dc.v_2) element : null;
            }
            case 10: {
                dc.y_2 slots = (dc.y_2) first;
                cb.f_2 latest = (cb.f_2) second;
                if (latest instanceof dc.v_2) {
                    dc.v_2 slot = (dc.v_2) latest;
                    // The slot's value, read from slots.a, is stored at index d before d advances.
                    // Arrays b and c need room for every dc.v_2 element, or the store overflows.
                    Object saved = slot.d(slots.a);
                    Object[] savedValues = slots.b;
                    int index = slots.d;
                    savedValues[index] = saved;
                    dc.v_2[] slotElements = slots.c;
                    slots.d = index + 1;
                    slotElements[index] = slot;
                }
                return slots;
            }
            case 11: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                UiHelpersKt.PlayHistoryHeader(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                UiHelpersKt.EmptyHistoryPlaceholder(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                ConfirmDialog.showContent(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) first).getClass();
                RssItem item = (RssItem) second;
                Intrinsics.checkNotNullParameter(item, "item");
                return item.id;
            }
            case 15:
                ((Float) first).getClass();
                ((Float) second).getClass();
                return Unit.INSTANCE;
            case 16: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                ConfirmDialog.Container(h1.l_2.a, composer, v0.d_2.g0(7));
                return Unit.INSTANCE;
            }
            case 17: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                ConfirmDialog.Container(h1.l_2.a, composer, v0.d_2.g0(7));
                return Unit.INSTANCE;
            }
            case 18: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                UiHelpersKt.StatusBanner(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                UiHelpersKt.ChannelSettingsTitle(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                int index = (Integer) first;
                ParagraphContent block = (ParagraphContent) second;
                Intrinsics.checkNotNullParameter(block, "block");
                if (block instanceof ImageBlock) {
                    return "img:" + index + ":" + ((ImageBlock) block).url;
                }
                if (block instanceof VideoBlock) {
                    VideoBlock video = (VideoBlock) block;
                    String coverUrl = video.coverUrl;
                    // A null cover becomes "", so the key ends with an empty field after the last
                    // colon, as in "vid:2:" + url + ":".
                    if (coverUrl == null) {
                        coverUrl = "";
                    }
                    return "vid:" + index + ":" + video.url + ":" + coverUrl;
                }
                if (block instanceof ParagraphBlock) {
                    ParagraphBlock paragraph = (ParagraphBlock) block;
                    return "txt:" + paragraph.kind + ":" + paragraph.text.hashCode() + ":" + index;
                }
                // Any ParagraphContent other than these three types throws.
                throw new i7.c_2();
            }
            case 21: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                a.a_2.k(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                v0.o_2 composer = (v0.o_2) first;
                ((Integer) second).getClass();
                a.a_2.t(v0.d_2.g0(1), composer);
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean value = (Boolean) first;
                value.booleanValue();
                cb.f_2 element = (cb.f_2) second;
                return value;
            }
            case 24:
                return ((cb.h_2) first).D((cb.f_2) second);
            default:
                // Index 24 and every higher index take this same path.
                return ((cb.h_2) first).D((cb.f_2) second);
        }
    }
}
