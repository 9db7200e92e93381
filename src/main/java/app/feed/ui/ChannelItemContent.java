/*
 * Holds every argument of one UiHelpers.ArticleCard call so the card can be drawn again later
 * through a Function2 of a Composer and an Int. The fields are fixed at construction and handed
 * back to ArticleCard in the same order, with the stored flags passed through the Compose
 * runtime's updateChangedFlags.
 */
package app.feed.ui;

import androidx.compose.ui.unit.TextUnit;

import androidx.compose.runtime.Composer;
import app.ui.screen.UiHelpers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ChannelItemContent implements Function2 {
    public final String title;
    public final String summary;
    public final long id;
    public final TextUnit image;
    public final boolean enabled;
    public final String url;
    public final String label;
    public final Modifier style;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean selected;
    public final int flags;
    /**
     * Second flag word, forwarded to ArticleCard exactly as stored, while flags is adjusted before
     * use.
     */
    public final int changed;

    public ChannelItemContent(String title, String summary, long id, TextUnit image, boolean enabled, String url, String label, Modifier style, Function0 onClick, Function0 onLongClick, boolean selected, int flags, int changed) {
        this.title = title;
        this.summary = summary;
        this.id = id;
        this.image = image;
        this.enabled = enabled;
        this.url = url;
        this.label = label;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Casts obj to the Composer used for drawing; the Int in obj2 is unboxed and discarded, so it
     * must be a non-null Number, but its value never reaches ArticleCard.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first flag word changes: its lowest bit is set with | 1 and the result goes
        // through updateChangedFlags.
        UiHelpers.ArticleCard(this.title, this.summary, this.id, this.image, this.enabled, this.url, this.label, this.style, this.onClick, this.onLongClick, this.selected, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
