package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.favorite.PlayerUiState;
import app.ui3.ScreenUtils;
import app.rss.image.ParagraphKind;
import app.ui4.ArticleDetailKt;

/**
 * Lazy-list item with two kinds. Kind 0 shows the PlayerUiState description; kind 1 shows a fixed
 * quote-styled message. The constructor used sets both the kind and the type of source.
 */
public final class LoadingPlaceholder implements mb.f_2 {
    public final int kind;
    public final long textColor;
    public final long fontSize;
    public final Object source;

    public LoadingPlaceholder(long textColor, long fontSize, v0.d2_2 source) {
        this.kind = 1;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.source = source;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                v0.o_2 composer = (v0.o_2) o2;
                int changed = ((Number) o3).intValue();
                nb.k.f(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.S();
                } else {
                    String description = ((PlayerUiState) source).description;
                    // A null description renders as empty text instead of failing.
                    String text = description == null ? "" : description;
                    // The drawn colour is o1.s_2.c applied to 0.8 and textColor, not textColor
                    // itself.
                    long color = o1.s_2.c(0.8F, textColor);
                    s0.m2_2.b(text, androidx.compose.foundation.layout.c_2.d(h1.l_2.a, 1.0F), color, fontSize, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131056);
                }
                return ya.y_2.a;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) o;
                v0.o_2 composer = (v0.o_2) o2;
                int changed = ((Number) o3).intValue();
                nb.k.f(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.S();
                } else {
                    // Indent is zero for this message. The boolean read from source is passed on
                    // unchanged.
                    float indent = 0;
                    boolean readBoolean = ArticleDetailKt.readBoolean((v0.d2_2) source);
                    ScreenUtils.StyledText(
                            "\u539f\u6587\u52a0\u8f7d\u4e2d\uff0c\u60a8\u6b63\u5728\u67e5\u770bRSS\u5185\u5bb9...",
                            ParagraphKind.QUOTE, textColor, fontSize, indent, readBoolean, null, 0L, null, composer,
                            24630, 448);
                }
                return ya.y_2.a;
            }
        }
    }

    /**
     * Parameter order differs from the other constructor: source comes first here.
     */
    public LoadingPlaceholder(PlayerUiState source, long textColor, long fontSize) {
        this.kind = 0;
        this.source = source;
        this.textColor = textColor;
        this.fontSize = fontSize;
    }
}
