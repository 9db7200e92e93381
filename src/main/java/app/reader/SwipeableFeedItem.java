package app.reader;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.sync3.SavedItem;
import app.sync3.RssItem;
import app.rss.image.ToastUtils;

public final class SwipeableFeedItem implements Function3 {
    public final SavedItem $feedItem;
    public final float $estimatedHeightDp;
    public final boolean $verticalPadding;
    public final Function1 $text;

    public SwipeableFeedItem(SavedItem feedItem, float estimatedHeightDp, boolean verticalPadding, Function1 onClick) {
        this.$feedItem = feedItem;
        this.$estimatedHeightDp = estimatedHeightDp;
        this.$verticalPadding = verticalPadding;
        this.$text = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier swipeModifier = (Modifier) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(swipeModifier, "swipeModifier");
        // When the caller's changed bits say nothing about swipeModifier, composer.changed on
        // swipeModifier supplies that bit before the skip check.
        if ((((changed & 6) == 0 ? changed | (composer.changed(swipeModifier) ? 4 : 2) : changed) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SavedItem feedItem = this.$feedItem;
            RssItem item = feedItem.item;
            String title = item.title;
            String summary = item.summary;
            // A null summary is replaced with fixed placeholder text, so the subtitle never holds
            // "null".
            String shownSummary = summary == null ? "\u6682\u65e0\u6458\u8981" : summary;
            String subtitle = feedItem.channelTitle + " \u00b7 " + ToastUtils.formatTime(feedItem.savedAt) +
                    "\n" + shownSummary;
            Modifier paddedModifier = app.compose.JvmBridges.padding(swipeModifier, 0.0F, 0.0F, 0.0F,
                    $estimatedHeightDp, 7);
            composer.startReplaceGroup(-1895429266);
            Function1 onClick = this.$text;
            // The single | makes both composer.changed calls run every time. With || the second check
            // would be skipped whenever the first reports a change.
            boolean invalid = composer.changed(onClick) | composer.changed(feedItem);
            Object remembered = composer.rememberedValue();
            // The click action is rebuilt when onClick or feedItem changes, or when the slot still
            // holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the stored one is reused.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ActionInvoker(onClick, feedItem, 1);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            app.common.CommonComposables.SavedRowCard(title, subtitle, paddedModifier, $verticalPadding, onItemClick,
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
