package app.player;

import app.ui4.ArticleDetailKt;
import app.feed.model.Page;
import app.favorite.ProfileViewModel;
import app.feed.ui2.ComposeUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of two bodies: kind 0 draws an EpisodeCard for a Page, and any other kind draws a
 * retryPanel for a ProfileViewModel.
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
                // The captured value must match the kind, or this cast throws ClassCastException.
                Page page = (Page) this.$value;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ArticleDetailKt.EpisodeCard(page, this.$isTablet, this.$onClick, composer, v0.d_2.g0(1));
                break;
            default:
                // Any kind other than 0 lands here.
                ProfileViewModel viewModel = (ProfileViewModel) this.$value;
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ComposeUiKt.retryPanel(viewModel, this.$isTablet, this.$onClick, composer2, v0.d_2.g0(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
