/*
 * Supplies the content of a single lazy-list item in one of two forms, depending on which
 * constructor ran. Kind 0 draws the PlayerUiState message as full-width text in a faded copy of
 * textColor. Kind 1 draws a fixed notice as a quote-styled paragraph through
 * ScreenUtils.StyledText, with a flag read from the given State. Both kinds apply the 0x11
 * change-flag skip check before drawing.
 */
package app.player;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.favorite.PlayerUiState;
import app.ui3.ScreenUtils;
import app.rss.image.ParagraphKind;
import app.ui4.ArticleDetailKt;

public final class LoadingPlaceholder implements kotlin.jvm.functions.Function3 {
    /**
     * 0 from the PlayerUiState constructor and 1 from the State constructor; invoke casts source
     * to match.
     */
    public final int kind;
    public final long textColor;
    public final long fontSize;
    /**
     * A PlayerUiState for kind 0 and a State for kind 1.
     */
    public final Object source;

    public LoadingPlaceholder(long textColor, long fontSize, androidx.compose.runtime.State source) {
        this.kind = 1;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String description = ((PlayerUiState) source).message;
                    // A null message is drawn as the empty string.
                    String text = description == null ? "" : description;
                    // The drawn colour is JvmBridges.copy applied to 0.8 and textColor, not textColor
                    // itself.
                    long color = app.compose.JvmBridges.copy(0.8F, textColor);
                    // Text receives the full-width modifier, the derived colour and fontSize; all
                    // other style arguments are left null or zero.
                    app.compose.JvmBridges.Text(text, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), color, fontSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131056);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int changed = ((Number) o3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The indent is fixed at 0 for this placeholder.
                    float indent = 0;
                    boolean readBoolean = ArticleDetailKt.readBoolean((androidx.compose.runtime.State) source);
                    // Draws the fixed notice literal as a QUOTE paragraph, using the given
                    // textColor and fontSize, the zero indent and the flag read from source.
                    ScreenUtils.StyledText(
                            "\u539f\u6587\u52a0\u8f7d\u4e2d\uff0c\u60a8\u6b63\u5728\u67e5\u770bRSS\u5185\u5bb9...",
                            ParagraphKind.QUOTE, textColor, fontSize, indent, readBoolean, null, 0L, null, composer,
                            24630, 448);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public LoadingPlaceholder(PlayerUiState source, long textColor, long fontSize) {
        // Kind 0: source holds the PlayerUiState whose message is shown.
        this.kind = 0;
        this.source = source;
        this.textColor = textColor;
        this.fontSize = fontSize;
    }
}
