/*
 * Captures the arguments of one ArticleRows.articleRow call and, when invoked with a Composer,
 * runs that call again with them.
 */
package app.reader;

import app.articles.ArticleRows;
import app.sync3.RssItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Fields are final, so each replay draws the same item, subtitle, row state and callbacks.
 */
public final class ArticleRow implements Function2 {

    public final RssItem item;

    public final String subtitle;

    public final int index;

    public final ArticleRowState rowState;

    public final boolean selected;

    public final boolean showThumbnail;

    public final boolean compact;

    public final androidx.compose.ui.Modifier modifier;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public ArticleRow(RssItem rssItem, String str, int i, ArticleRowState articleRowState, boolean z, boolean z2, boolean z3, androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02, int changed) {
        this.item = rssItem;
        this.subtitle = str;
        this.index = i;
        this.rowState = articleRowState;
        this.selected = z;
        this.showThumbnail = z2;
        this.compact = z3;
        this.modifier = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags word is derived from the constant 1. The int passed to invoke is unboxed but
        // does not affect it.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow articleRow's parameter order, with composer and flags last. index and
        // modifier are passed through untouched.
        ArticleRows.articleRow(this.item, this.subtitle, this.index, this.rowState, this.selected, this.showThumbnail, this.compact, this.modifier, this.onClick, this.onLongClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
