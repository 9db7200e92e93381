package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.hints.HintTextKt;
import app.ui4.ArticleDetailKt;
import com.pelratia.watchrss.R;

/**
 * One class backs eleven composable bodies. Only $id picks which body e runs, so a constant's name
 * need not describe what it draws.
 */
public final class ReaderUiSlots implements mb.f_2 {
    /**
     * Ids 0 to 10 are each used once. Adding a constant with a new id lands in the default branch
     * unless a case is added for it.
     */
    public static final ReaderUiSlots article = new ReaderUiSlots(3);
    public static final ReaderUiSlots search = new ReaderUiSlots(6);
    public static final ReaderUiSlots openChannelHint = new ReaderUiSlots(8);
    public static final ReaderUiSlots searchHint = new ReaderUiSlots(9);
    public static final ReaderUiSlots rss = new ReaderUiSlots(4);
    public static final ReaderUiSlots ai = new ReaderUiSlots(2);
    public static final ReaderUiSlots email = new ReaderUiSlots(1);
    public static final ReaderUiSlots listItemSpacer = new ReaderUiSlots(0);
    public static final ReaderUiSlots debugTest = new ReaderUiSlots(5);
    public static final ReaderUiSlots noResultsMessage = new ReaderUiSlots(10);
    public static final ReaderUiSlots stopButton = new ReaderUiSlots(7);
    public final int $id;

    public ReaderUiSlots(int n) {
        this.$id = n;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.$id) {
            // Covers id 10 and any id outside 0 to 9.
            default: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$item, "$this$item");
                // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and
                // $composer.E() holds. For example 16 can skip, while 17 or 0 always emit. A skip
                // only calls $composer.S().
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                HintTextKt.HintText("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c", $composer, 6);
                break;
            }
            case 9: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                HintTextKt.HintText("\u8f93\u5165\u5173\u952e\u8bcd\u5f00\u59cb\u641c\u7d22", $composer, 6);
                break;
            }
            case 8: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                ArticleDetailKt.SectionTitle("\u70b9\u51fb\u5a92\u4f53\u67e5\u770b\u9891\u9053", $composer, 54);
                break;
            }
            case 7: {
                z.i1_2 $this$WatchButton = (z.i1_2)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                // Ids 2 to 7 make the same call and differ only in the label literal. The colour
                // comes from field q of the value read at s0.f0_2.a. Change all six together.
                s0.m2_2.b("\u6d4b\u8bd5", null, ((s0.d0_2)$composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 6: {
                z.i1_2 $this$WatchButton = (z.i1_2)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                s0.m2_2.b("\u4fdd\u5b58", null, ((s0.d0_2)$composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 5: {
                z.i1_2 $this$WatchButton = (z.i1_2)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                s0.m2_2.b("\u6587\u7ae0", null, ((s0.d0_2)$composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 4: {
                z.i1_2 $this$WatchButton = (z.i1_2)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                s0.m2_2.b("\u505c\u6b62", null, ((s0.d0_2)$composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 3: {
                z.i1_2 $this$WatchButton = (z.i1_2)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                s0.m2_2.b("\u4e0b\u4e00", null, ((s0.d0_2)$composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 2: {
                z.i1_2 $this$WatchButton = (z.i1_2)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                s0.m2_2.b("\u4e0a\u4e00", null, ((s0.d0_2)$composer.k(s0.f0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 1: {
                String it = (String)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                // The String is null-checked but not used by the body.
                nb.k.f(it, "it");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                // Full-width clipped box filled with the scheme's primary colour
                z.p_2.a(androidx.compose.foundation.a_2.b(l1.f_2.j(androidx.compose.foundation.layout.c_2.b(h1.l_2.a, 1.0f), f0.e_2.a), ((s0.d0_2)$composer.k(s0.f0_2.a)).a, o1.n0.a), $composer, 0);
                break;
            }
            case 0: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                v0.o_2 $composer = (v0.o_2)p1;
                int $changed = ((Number)p2).intValue();
                nb.k.f($this$item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.E()) {
                    $composer.S();
                    break;
                }
                // The spacer size comes from a dimension resource read through the composer, not
                // from a literal.
                float px = la.k.z(R.dimen.hey_distance_4dp, $composer);
                // This is the last case and has no break. A case added below it would need one
                // here.
                z.c_2.b(androidx.compose.foundation.layout.c_2.f(h1.l_2.a, px), $composer);
            }
        }
        // Every branch returns the same unit value.
        return ya.y_2.a;
    }
}
