package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.icons.ShareIconKt;
import app.favorite.PlayerUiState;
import app.ui4.ConfirmDialog;

/**
 * Lazy-list item that lays out one full-width row: a favorite button, a 12-wide spacer, then a
 * share button.
 */
public final class ArticleActionsItem implements mb.f_2 {
    public final PlayerUiState uiState;
    public final long favoriteBackground;
    public final long background;
    public final long favoriteForeground;
    public final long foreground;
    public final long favoriteAccent;
    public final long accent;
    public final float buttonSize;
    public final float iconSize;
    public final mb.a_2 onFavorite;
    public final mb.a_2 onShare;
    public final v0.d2_2 busyState;

    public ArticleActionsItem(PlayerUiState uiState, long favoriteBackground, long background, long favoriteForeground,
            long foreground, long favoriteAccent, long accent, float buttonSize, float iconSize, mb.a_2 onFavorite,
            mb.a_2 onShare, v0.d2_2 busyState) {
        this.uiState = uiState;
        this.favoriteBackground = favoriteBackground;
        this.background = background;
        this.favoriteForeground = favoriteForeground;
        this.foreground = foreground;
        this.favoriteAccent = favoriteAccent;
        this.accent = accent;
        this.buttonSize = buttonSize;
        this.iconSize = iconSize;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.busyState = busyState;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        LazyItemScope scope = (LazyItemScope) o;
        v0.o_2 composer = (v0.o_2) o1;
        int changed = ((Number) o2).intValue();
        nb.k.f(scope, "$this$item");
        // When changed masked with 0x11 equals 16 and composer.E() is true, only composer.S() runs
        // and no row is emitted.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            h1.l_2 modifierCompanion = h1.l_2.a;
            h1.o_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            z.h1_2 rowPolicy = z.f1_2.b(z.k.e, h1.b.r, composer, 54);
            int compositeKeyHash = composer.P;
            v0.c1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer);
            f2.k.c.getClass();
            f2.i_2 nodeFactory = f2.j_2.b;
            composer.c0();
            // composer.O selects between composer.l(nodeFactory) and composer.l0(). The c0 setters
            // below run in both cases.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            v0.d_2.c0(rowPolicy, f2.j_2.f, composer);
            v0.d_2.c0(localMap, f2.j_2.e, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written when composer.O is set or the stored value differs from
            // compositeKeyHash.
            if (composer.O || !nb.k.a(composer.N(), compositeKeyHash)) {
                n.k.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            v0.d_2.c0(materialized, f2.j_2.d, composer);
            t1.f_2 favoriteIcon = l1.b.f0();
            boolean favorite = uiState.favorite;
            long background = this.background;
            // Only the favorite button switches colours on uiState.favorite. The share button
            // always uses the plain background, foreground and accent.
            long backgroundColor = favorite ? favoriteBackground : background;
            long foreground = this.foreground;
            long foregroundColor = favorite ? favoriteForeground : foreground;
            long accent = this.accent;
            long accentColor = favorite ? favoriteAccent : accent;
            v0.d2_2 busyState = this.busyState;
            // Both buttons are disabled while busyState holds true. The state is read again for
            // the share button rather than reusing this value.
            boolean enabled = !(Boolean) busyState.getValue();
            float buttonSize = this.buttonSize;
            float iconSize = this.iconSize;
            ConfirmDialog.actionButton(favoriteIcon, "\u6536\u85cf", backgroundColor, foregroundColor, accentColor,
                    buttonSize, iconSize, enabled, onFavorite, composer, 196656);
            z.c_2.b(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 12), composer);
            ConfirmDialog.actionButton(ShareIconKt.getShareIcon(), "\u5206\u4eab", background, foreground, accent,
                    buttonSize, iconSize, !(Boolean) busyState.getValue(), onShare, composer, 196656);
            composer.q(true);
        }
        return ya.y_2.a;
    }
}
