/*
 * Compose content lambda that forwards one captured value, a tablet flag and a click callback to a
 * drawing function chosen by kind, with updateChangedFlags(1) as the changed flags. The value
 * field is typed Object and cast inside each branch. The caller must therefore pair kind 0 with a
 * Page and any other kind with a LlmSummaryViewModel; a mismatch throws ClassCastException when
 * the lambda is composed.
 */
package app.player;

import app.ui4.ArticleDetailKt;
import app.feed.model.Page;
import app.favorite.LlmSummaryViewModel;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of two bodies: kind 0 draws an EpisodeCard for a Page, and any other kind draws a
 * retryPanel for a LlmSummaryViewModel (the first commit named it ProfileViewModel).
 */
public final class ContentBinder implements Function2 {
    public final int kind;
    public final Object $value;
    public final boolean $isTablet;
    public final Function0 $onClick;

    public ContentBinder(Object value, boolean isTablet, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$value = value;
        this.$isTablet = isTablet;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Page page = (Page) this.$value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ArticleDetailKt.EpisodeCard(page, this.$isTablet, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                LlmSummaryViewModel viewModel = (LlmSummaryViewModel) this.$value;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUiKt.retryPanel(viewModel, this.$isTablet, this.$onClick, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
