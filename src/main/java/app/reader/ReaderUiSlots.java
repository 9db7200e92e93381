/*
 * Each instance stores an id chosen at construction. invoke casts its three arguments to a
 * receiver, a Composer and an int of change flags, checks that the receiver is not null, and then
 * draws or skips the body for that id. Ids 0, 8, 9 and 10 expect a LazyItemScope receiver, ids 2
 * to 7 a RowScope and id 1 a String, so a receiver of the wrong type throws ClassCastException.
 * The public constants are shared singletons created once at class load, one for each id from 0 to
 * 10.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.hints.HintTextKt;
import app.ui4.ArticleDetailKt;
import com.pelratia.watchrss.R;

/**
 * One class backs eleven composable bodies. Only $id picks which body invoke runs, so a constant's name
 * need not describe what it draws.
 */
public final class ReaderUiSlots implements kotlin.jvm.functions.Function3 {
    /**
     * Ids 0 to 10 each appear exactly once among these constants.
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
    /**
     * Id 10 has no case of its own and is served by the default branch.
     */
    public static final ReaderUiSlots noResultsMessage = new ReaderUiSlots(10);
    public static final ReaderUiSlots stopButton = new ReaderUiSlots(7);
    /**
     * Read only by invoke's switch. Any id outside 0 to 9 runs the default branch.
     */
    public final int $id;

    /**
     * The constructor is public, so ids beyond 10 can be created, and they also fall into the
     * default branch.
     */
    public ReaderUiSlots(int n) {
        this.$id = n;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Every branch reaches the single return of Unit at the end, whether it drew or skipped.
        switch (this.$id) {
            // Covers id 10 and any unlisted id: a LazyItemScope item showing a hint text literal.
            default: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                // A null receiver makes checkNotNullParameter throw before any skip decision is
                // made. This holds in every branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // The body is skipped only when bit 0x10 is set, bit 0x01 is clear and
                // $composer.getSkipping() holds. For example 16 can skip, while 17 or 0 always emit. A skip
                // only calls $composer.skipToGroupEnd().
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    // break leads to the shared return of Unit.
                    break;
                }
                // Only the literal differs from the id 9 branch. The composer and the flag value
                // are the same.
                HintTextKt.HintText("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7ed3\u679c", $composer, 6);
                break;
            }
            // Id 9 is a hint text in a list item, with the same shape as the default branch and a
            // different literal.
            case 9: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                HintTextKt.HintText("\u8f93\u5165\u5173\u952e\u8bcd\u5f00\u59cb\u641c\u7d22", $composer, 6);
                break;
            }
            // Id 8 draws a section title in a list item rather than a hint, and its flag argument
            // differs from the HintText calls.
            case 8: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                ArticleDetailKt.SectionTitle("\u70b9\u51fb\u5a92\u4f53\u67e5\u770b\u9891\u9053", $composer, 54);
                break;
            }
            // Id 7 and the five cases after it take a RowScope receiver.
            case 7: {
                androidx.compose.foundation.layout.RowScope $this$WatchButton = (androidx.compose.foundation.layout.RowScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                // Ids 2 to 7 make the same call and differ only in the label literal. The colour
                // comes from field onSurface of the value read at androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(). Change all six together.
                app.compose.JvmBridges.Text("\u6d4b\u8bd5", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 6: {
                androidx.compose.foundation.layout.RowScope $this$WatchButton = (androidx.compose.foundation.layout.RowScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                app.compose.JvmBridges.Text("\u4fdd\u5b58", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 5: {
                androidx.compose.foundation.layout.RowScope $this$WatchButton = (androidx.compose.foundation.layout.RowScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                app.compose.JvmBridges.Text("\u6587\u7ae0", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 4: {
                androidx.compose.foundation.layout.RowScope $this$WatchButton = (androidx.compose.foundation.layout.RowScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                app.compose.JvmBridges.Text("\u505c\u6b62", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 3: {
                androidx.compose.foundation.layout.RowScope $this$WatchButton = (androidx.compose.foundation.layout.RowScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                app.compose.JvmBridges.Text("\u4e0b\u4e00", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope $this$WatchButton = (androidx.compose.foundation.layout.RowScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$WatchButton, "$this$WatchButton");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                app.compose.JvmBridges.Text("\u4e0a\u4e00", null, app.compose.JvmBridges.getOnSurface((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                break;
            }
            // Id 1 takes a String receiver. The cast throws ClassCastException for any other type,
            // and a null string makes checkNotNullParameter throw.
            case 1: {
                String it = (String)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                // Full-width clipped box filled with the scheme's primary colour
                androidx.compose.foundation.layout.BoxKt.Box(app.compose.JvmBridges.background(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), app.compose.JvmBridges.getPrimary((androidx.compose.material3.ColorScheme) $composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), $composer, 0);
                break;
            }
            // Id 0 is a vertical spacer in a list item. This instance is also wrapped by
            // UiSlots.itemSlot.
            case 0: {
                LazyItemScope $this$item = (LazyItemScope)p0;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer)p1;
                int $changed = ((Number)p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 0x11) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    break;
                }
                // The spacer height is read from a dimension resource through the composer rather
                // than fixed in code.
                float px = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.hey_distance_4dp, $composer, 0);
                // This is the last case, so control leaves the switch without a break.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.compose.JvmBridges.height(androidx.compose.ui.Modifier.Companion, px), $composer, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
