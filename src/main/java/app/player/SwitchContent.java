package app.player;

import a.HistorySettingsKt;
import kd.UiHelpersKt;
import mb.Function2;
import app.feed.ui2.ComposeUiKt;
import app.ui4.ArticleDetailKt;
import app.ui4.TextContentKt;
import ya.Unit;

/**
 * kind chooses the text composable. Values 0 to 8 each have a case, and any other value falls
 * through to StatusText.
 */
public final class SwitchContent implements Function2 {

    public final String text;
    public final int kind;

    public SwitchContent(int arity, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        int kind = this.kind;
        v0.o_2 g = (v0.o_2) composerParam;
        ((Integer) changedParam).getClass();
        switch (kind) {
            case 0: {
                int phase = v0.d_2.g0(1);
                ArticleDetailKt.TitleText(this.text, g, phase);
                break;
            }
            case 1: {
                int phase = v0.d_2.g0(1);
                ArticleDetailKt.BodyText(this.text, g, phase);
                break;
            }
            case 2: {
                int phase = v0.d_2.g0(1);
                ArticleDetailKt.CaptionText(this.text, g, phase);
                break;
            }
            case 3: {
                // Cases 3, 6 and the default pass v0.d_2.g0(7). Every other case passes
                // v0.d_2.g0(1).
                int phase = v0.d_2.g0(7);
                HistorySettingsKt.HeaderText(this.text, g, phase);
                break;
            }
            case 4: {
                int phase = v0.d_2.g0(1);
                TextContentKt.LabelText(this.text, g, phase);
                break;
            }
            case 5: {
                int phase = v0.d_2.g0(1);
                ComposeUiKt.MessageText(this.text, g, phase);
                break;
            }
            case 6: {
                int phase = v0.d_2.g0(7);
                HistorySettingsKt.HintText(this.text, g, phase);
                break;
            }
            case 7: {
                int phase = v0.d_2.g0(1);
                android.support.v4.media.session.c_2.s(this.text, g, phase);
                break;
            }
            case 8: {
                int phase = v0.d_2.g0(1);
                android.support.v4.media.session.c_2.r(this.text, g, phase);
                break;
            }
            default: {
                int phase0 = v0.d_2.g0(7);
                UiHelpersKt.StatusText(this.text, g, phase0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
