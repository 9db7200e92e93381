/*
 * Composable Function2 that draws its text with one of ten text composables, chosen by kind. Kinds
 * 0 to 8 each map to one composable, and any other kind, negative ones included, falls through to
 * UiHelpersKt.SectionTitle. Each branch passes the text, the composer and a changed-flags value
 * computed from a constant.
 */
package app.player;

import widgets.HistorySettingsKt;
import uihelpers.UiHelpersKt;
import kotlin.jvm.functions.Function2;
import app.feed.ui2.ComposeUiKt;
import app.ui4.ArticleDetailKt;
import app.ui4.TextContentKt;
import kotlin.Unit;

public final class SwitchContent implements Function2 {

    public final String text;
    public final int kind;

    /**
     * The arity argument is accepted but not kept, so only kind and text decide what invoke draws.
     */
    public SwitchContent(int arity, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int kind = this.kind;
        androidx.compose.runtime.Composer g = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // The incoming changed value is only cast and null-checked above, and the flags passed on
        // come from each case's constant. Example: kind 2 draws ArticleDetailKt.CaptionText, kind
        // 6 draws HintText, and kind 9 or -1 draws SectionTitle.
        switch (kind) {
            case 0: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ArticleDetailKt.TitleText(this.text, g, phase);
                break;
            }
            case 1: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ArticleDetailKt.BodyText(this.text, g, phase);
                break;
            }
            case 2: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ArticleDetailKt.CaptionText(this.text, g, phase);
                break;
            }
            case 3: {
                // Cases 3, 6 and the default pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7). Every other case passes
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                HistorySettingsKt.HeaderText(this.text, g, phase);
                break;
            }
            case 4: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TextContentKt.LabelText(this.text, g, phase);
                break;
            }
            case 5: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiKt.MessageText(this.text, g, phase);
                break;
            }
            case 6: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                app.hints.HintTextKt.HintText(this.text, g, phase);
                break;
            }
            case 7: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.common.CommonComposables.s(this.text, g, phase);
                break;
            }
            case 8: {
                int phase = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                app.common.CommonComposables.r(this.text, g, phase);
                break;
            }
            default: {
                // Reached for every kind outside 0 to 8, so an unknown kind still draws the text
                // rather than nothing.
                int phase0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                UiHelpersKt.SectionTitle(this.text, g, phase0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
